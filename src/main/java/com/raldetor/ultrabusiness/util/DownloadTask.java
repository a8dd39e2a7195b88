package com.raldetor.ultrabusiness.util;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.Button;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadTask {
    private static final String TAG = "Download Task";
    private Context context;
    private Button buttonText;
    private String downloadUrl = "", downloadFileName = "";

    public static final String downloadDirectory = "Androhub Downloads";
    public static final String mainUrl = "https://www.cmu.edu/blackboard/files/";

    public DownloadTask(String url) {
        this.downloadUrl = url;

        DownloadFileFromURL downloadTask = new DownloadFileFromURL();
        downloadTask.execute(downloadUrl);
    }

    public static class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... f_url) {
            Log.d(TAG, "doInBackground: ");
            try {
                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                conection.connect();
                // this will be useful so that you can show a tipical 0-100% progress bar
                int lenghtOfFile = conection.getContentLength();

                // download the file
                InputStream input = new BufferedInputStream(url.openStream(), 8192);

                // Output stream
                OutputStream output = new FileOutputStream("/sdcard/downloadedfile.xls");

                byte data[] = new byte[1024];

                long total = 0;
                int count;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    publishProgress(""+(int)((total*100)/lenghtOfFile));

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

            } catch (Exception e) {
                Log.e("Error: ", "Download failed", e);
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            Log.d(TAG,"onProgressUpdate:  " );
        }

        @Override
        protected void onPostExecute(String file_url) {
            Log.d(TAG, "onPostExecute: sucess ");
            String imagePath = Environment.getExternalStorageDirectory().toString() + "/downloadedfile.jpg";

        }

    }
}
