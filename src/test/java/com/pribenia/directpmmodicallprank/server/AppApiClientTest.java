/*
 * Checks AppApiClient.request against the local more-apps server that Host.startServer is expected
 * to start, whose address the moreapps.url property holds. A known list path must reach onSuccess
 * with 200 and icon addresses built from that address. An unknown path must reach onFailure with
 * 404. A port with no listener must reach onFailure with status 0.
 */
package com.pribenia.directpmmodicallprank.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pribenia.directpmmodicallprank.Host;

import org.junit.Test;

import java.net.InetAddress;
import java.net.ServerSocket;

public class AppApiClientTest {

    /** Records which callback answered, with what. */
    private static final class Answer implements ServerResponseCallback {
        /**
         * These fields are read right after request returns, so the test relies on the callback
         * having run by then.
         */
        String kind;
        int status;
        String body;

        public void onSuccess(int status, String response) {
            kind = "success";
            this.status = status;
            body = response;
        }

        public void onFailure(int status, String response) {
            kind = "failure";
            this.status = status;
            body = response;
        }
    }

    private static Answer request(String path) {
        Answer answer = new Answer();
        AppApiClient.request("", path, false, answer);
        return answer;
    }

    @Test
    public void aListIsASuccessAnUnknownPathOrNoServerAFailure() throws Exception {
        Host.startServer();
        Answer list = request("megaprank_splash/289/2");
        assertEquals("success", list.kind);
        assertEquals(200, list.status);
        assertTrue(list.body.contains("\"app_icon\":\"" + System.getProperty("moreapps.url") + "icons/ringtone.png\""));

        Answer unknown = request("megaprank_splash/289/9");
        assertEquals("failure", unknown.kind);
        assertEquals(404, unknown.status);

        String server = System.getProperty("moreapps.url");
        int closedPort;
        // Binding port 0 picks a free loopback port, and closing the socket leaves nothing
        // listening there.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("moreapps.url", "http://127.0.0.1:" + closedPort + "/");
        try {
            Answer none = request("megaprank_splash/289/1");
            assertEquals("failure", none.kind);
            assertEquals(0, none.status);
        } finally {
            // This is restored even when an assertion fails, so later requests reach the real
            // server again.
            System.setProperty("moreapps.url", server);
        }
    }
}
