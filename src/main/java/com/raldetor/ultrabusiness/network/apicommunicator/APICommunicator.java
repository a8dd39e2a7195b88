package com.raldetor.ultrabusiness.network.apicommunicator;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.network.reachability.Reachability;
import com.raldetor.ultrabusiness.util.Config;
import com.raldetor.ultrabusiness.util.LogUtils;

import cz.msebera.android.httpclient.Header;

import java.util.Map;

public class APICommunicator {

	/**
	 * Each call builds its own AsyncHttpClient, so headers never carry over between requests.
	 * Returns null when offline, after the listener has already been told.
	 */
	public static HTTPClient get(Context context, String url, Map<String, String> params, Map<String, String> headers, ResponseStatusListener rsListener) {
		if (Reachability.isNetworkAvailable(context)) {
			AsyncHttpClient client = new AsyncHttpClient();
			RequestParams requestParams = new RequestParams(params);

			// headers must not be null; pass an empty map when none are needed.
			for (String key : headers.keySet()) {
				client.addHeader(key, headers.get(key));
			}
			client.get(context, Config.route(url), requestParams, new MyAsyncHttpResponseHandler(rsListener));

			HTTPClient httpClient = new HTTPClient(client);
			return httpClient;
		} else {
			// Code 1000 is reported on the caller's thread before null is returned, not through
			// the HTTP handler.
			rsListener.onRequestFailure(1000, context.getString(R.string.internet_not_available));
		}
		return null;
	}

	public static HTTPClient post(Context context, String url, Map<String, String> params, Map<String, String> headers, ResponseStatusListener rsListener) {
		if (Reachability.isNetworkAvailable(context)) {
			AsyncHttpClient client = new AsyncHttpClient();
			RequestParams requestParams = new RequestParams(params);

			for (String key : headers.keySet()) {
				client.addHeader(key, headers.get(key));
			}
			Log.e("BANNER_send"," = "+url);
			client.post(context, Config.route(url), requestParams, new MyAsyncHttpResponseHandler(rsListener));

			HTTPClient httpClient = new HTTPClient(client);
			return httpClient;
		} else {
			rsListener.onRequestFailure(1000, context.getString(R.string.internet_not_available));
		}
		return null;
	}

	public static HTTPClient patch(Context context, String url, Map<String, String> headers, ResponseStatusListener rsListener) {

		if (Reachability.isNetworkAvailable(context)) {
			AsyncHttpClient client = new AsyncHttpClient();

			for (String key : headers.keySet()) {
				client.addHeader(key, headers.get(key));
			}

			// No body entity is sent; only the URL and headers carry the request.
			client.patch(context, Config.route(url), null, new MyAsyncHttpResponseHandler(rsListener));

			HTTPClient httpClient = new HTTPClient(client);
			return httpClient;
		} else {
			rsListener.onRequestFailure(1000, context.getString(R.string.internet_not_available));
		}
		return null;
	}

	public static HTTPClient delete(Context context, String url, Map<String, String> headers, ResponseStatusListener rsListener) {

		if (Reachability.isNetworkAvailable(context)) {
			AsyncHttpClient client = new AsyncHttpClient();

			for (String key : headers.keySet()) {
				client.addHeader(key, headers.get(key));
			}

			client.delete(context, Config.route(url), new MyAsyncHttpResponseHandler(rsListener));

			HTTPClient httpClient = new HTTPClient(client);
			return httpClient;
		} else {
			rsListener.onRequestFailure(1000, context.getString(R.string.internet_not_available));
		}
		return null;
	}

	/**
	 * Adapts the library callbacks to ResponseStatusListener; one instance per request.
	 */
	private static class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler {
		private ResponseStatusListener responseStatusListener;

		public MyAsyncHttpResponseHandler(ResponseStatusListener resListener) {
			this.responseStatusListener = resListener;
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			// Decoded with the platform default charset; a null body reaches the listener as null.
			String response = null;
			if (responseBody != null) {
				response = new String(responseBody);
			}
			LogUtils.printLogs("onSuccess Response", response);
			responseStatusListener.onRequestSuccess(response);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			// The error body is only logged; the listener gets the status code and the exception
			// message instead.
			String response = null;
			if (responseBody != null) {
				response = new String(responseBody);
			}
			LogUtils.printLogs("onFailure Response", response);
			responseStatusListener.onRequestFailure(statusCode, error.getMessage());
		}
	}
}
