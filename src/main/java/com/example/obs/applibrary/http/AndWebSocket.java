package com.example.obs.applibrary.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * Text/binary WebSocket client. connect() opens a new socket to the url; the listener hears about
 * the opening, each message, a failure and a close by the server. closed() closes the socket
 * itself; after that, nothing more from that socket reaches the listener. Reconnecting is left to
 * the listener (connect() may be called again on the same object).
 */
public class AndWebSocket {
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build();
    private String url;
    private AndWebSocketListener listener;
    private WebSocket webSocket;

    public interface AndWebSocketListener {
        void onMessage(String text);

        void onMessage(byte[] bytes);

        void onConnectSuccess();

        void onFail();

        void onClosed();
    }

    public AndWebSocket url(String url) {
        this.url = url;
        return this;
    }

    public AndWebSocket callBack(AndWebSocketListener listener) {
        this.listener = listener;
        return this;
    }

    public synchronized void connect() {
        webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                if (isCurrent(socket)) {
                    listener.onConnectSuccess();
                }
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                if (isCurrent(socket)) {
                    listener.onMessage(text);
                }
            }

            @Override
            public void onMessage(WebSocket socket, ByteString bytes) {
                if (isCurrent(socket)) {
                    listener.onMessage(bytes.toByteArray());
                }
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(code, reason);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                if (isCurrent(socket)) {
                    listener.onClosed();
                }
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                if (isCurrent(socket)) {
                    listener.onFail();
                }
            }
        });
    }

    private synchronized boolean isCurrent(WebSocket socket) {
        return socket == webSocket && listener != null;
    }

    /** Sends a text frame; false when there is no open socket. */
    public synchronized boolean send(String text) {
        return webSocket != null && webSocket.send(text);
    }

    public synchronized void closed() {
        if (webSocket != null) {
            WebSocket socket = webSocket;
            webSocket = null;
            socket.close(1000, "closed");
        }
    }
}
