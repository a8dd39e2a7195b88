package com.raldetor.ultrabusiness.network.apicommunicator;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.raldetor.ultrabusiness.util.LogUtils;

public class HTTPClient {

	AsyncHttpClient asyncHttpClient = null;

	public HTTPClient(AsyncHttpClient asyncHttpClient) {
		this.asyncHttpClient = asyncHttpClient;

	}

	/**
	 * Cancels requests this client started for the given context, interrupting ones already
	 * running.
	 */
	public void cancelRequest(Context context) {
		if (asyncHttpClient != null) {
			LogUtils.printLogs("Cancel Request");
			asyncHttpClient.cancelRequests(context, true);
		}
	}

}
