/*
 * One static helper does a blocking HTTP round trip and reports through ServerResponseCallback,
 * and read drains a stream into a UTF-8 string. Because request blocks, callers need to run it off
 * the main thread.
 */
package com.pribenia.directpmmodicallprank.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Talks to the more-apps server. Its base address is the setting "moreapps.url" (a system
 * property), to which the path of each request is added.
 */
public class AppApiClient {

    /**
     * Sends the request on the calling thread and answers on it too: onSuccess with a status below
     * 400, onFailure with an error status, or with status 0 when no answer came. A post sends
     * params as its body.
     */
    public static void request(String params, String path, boolean post, ServerResponseCallback callback) {
        // Stays 0 if the exchange fails before a status is read, so onFailure(0, message) means no
        // answer arrived.
        int status = 0;
        String body;
        try {
            // If the property is unset, the string begins with "null", the URL is rejected, and
            // the callback gets status 0.
            HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("moreapps.url") + path).openConnection();
            if (post) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                // Writing the bytes sends them as the body. For a non-post nothing is written and
                // the connection's default method is used.
                connection.getOutputStream().write(params.getBytes("UTF-8"));
            }
            status = connection.getResponseCode();
            // getInputStream throws on error statuses, so the error stream is read instead. That
            // stream can be null, which read turns into an empty body. Example: a 404 reaches
            // onFailure(404, body).
            body = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
        } catch (IOException e) {
            // An IOException raised after getResponseCode keeps that status, so a failure while
            // reading a 200 body is reported as onFailure(200, message).
            callback.onFailure(status, e.toString());
            return;
        }
        // The callbacks run outside the try, so an exception thrown by a callback is not mistaken
        // for a network failure.
        if (status < 400) {
            callback.onSuccess(status, body);
        } else {
            callback.onFailure(status, body);
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Copies up to 4096 bytes per read until read returns -1 at end of stream.
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        // Decoding once at the end keeps a multi-byte character whole even when it was split
        // across two reads.
        return out.toString("UTF-8");
    }
}
