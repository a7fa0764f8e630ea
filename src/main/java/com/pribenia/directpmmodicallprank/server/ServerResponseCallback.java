/*
 * AppApiClient calls exactly one of these per request, on the thread that made the request. Status
 * 0 in onFailure means no HTTP answer arrived.
 */
package com.pribenia.directpmmodicallprank.server;

/**
 * Answer of one AppApiClient request: the HTTP status and the body that came with it.
 */
public interface ServerResponseCallback {
    void onSuccess(int status, String response);

    void onFailure(int status, String response);
}
