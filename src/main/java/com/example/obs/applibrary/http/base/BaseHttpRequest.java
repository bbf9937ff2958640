/*
 * Sends asynchronous OkHttp requests: a subclass supplies the Request through builderRequest,
 * request() builds a fresh client, enqueues the call, and routes the outcome to requestSuccess or
 * requestFailed. The timeout fields are read only when getClient runs, so the setters must be
 * called before request() to have any effect. Every client this class builds speaks only HTTP/1.1
 * and opens its sockets through a custom factory that tunes each socket the same way.
 */
package com.example.obs.applibrary.http.base;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseHttpRequest {
    /**
     * 1048576 bytes is 1 MiB, applied as both the send and the receive buffer size of every socket
     * this class opens.
     */
    private static final int DEFAULT_BUFFER_SIZE = 1048576;
    protected final String LOG_TAG = "HttpRequest";
    protected String requestUrl;
    /**
     * Timeouts are in milliseconds: 5 s to connect, and 20 s for each read and write. Subclasses
     * may change them through the setters, as the download request does for connect.
     */
    private int connectTimeout = 5000;
    private int readTimeout = 20000;
    private int writeTimeout = 20000;

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    /**
     * Called on the caller's thread inside request(), before anything is enqueued; it must return
     * a complete Request for requestUrl.
     */
    public abstract Request builderRequest();

    /**
     * Builds a new client on every call, so requests share no connection pool or dispatcher, and
     * the timeout values in effect at this moment are the ones used.
     */
    public OkHttpClient getClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .writeTimeout(writeTimeout,TimeUnit.MILLISECONDS)
                .socketFactory(new SocketFactory() {
                    // Every overload applies the same three settings: Nagle's algorithm is off, so
                    // small writes go out at once, and both buffers are 1 MiB. The overloads that
                    // connect in the constructor apply these settings only after the connection is
                    // made.
                    @Override
                    public Socket createSocket() throws IOException {
                        Socket socket = new Socket();
                        socket.setTcpNoDelay(true);
                        socket.setReceiveBufferSize(DEFAULT_BUFFER_SIZE);
                        socket.setSendBufferSize(DEFAULT_BUFFER_SIZE);
                        return socket;
                    }

                    @Override
                    public Socket createSocket(String s, int i) throws IOException {
                        Socket socket = new Socket(s,i);
                        socket.setTcpNoDelay(true);
                        socket.setReceiveBufferSize(DEFAULT_BUFFER_SIZE);
                        socket.setSendBufferSize(DEFAULT_BUFFER_SIZE);
                        return socket;
                    }

                    @Override
                    public Socket createSocket(String s, int i, InetAddress inetAddress, int i1) throws IOException {
                        Socket socket = new Socket(s,i,inetAddress,i1);
                        socket.setTcpNoDelay(true);
                        socket.setReceiveBufferSize(DEFAULT_BUFFER_SIZE);
                        socket.setSendBufferSize(DEFAULT_BUFFER_SIZE);
                        return socket;
                    }

                    @Override
                    public Socket createSocket(InetAddress inetAddress, int i) throws IOException {
                        Socket socket = new Socket(inetAddress,i);
                        socket.setTcpNoDelay(true);
                        socket.setReceiveBufferSize(DEFAULT_BUFFER_SIZE);
                        socket.setSendBufferSize(DEFAULT_BUFFER_SIZE);
                        return socket;
                    }

                    @Override
                    public Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress1, int i1) throws IOException {
                        Socket socket = new Socket(inetAddress,i,inetAddress1,i1);
                        socket.setTcpNoDelay(true);
                        socket.setReceiveBufferSize(DEFAULT_BUFFER_SIZE);
                        socket.setSendBufferSize(DEFAULT_BUFFER_SIZE);
                        return socket;
                    }
                })
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .build();
        return client;
    }

    public void request() {
        // OkHttp runs the call on its dispatcher thread, so both handlers run off the caller's
        // thread. The Response is not closed here; requestSuccess owns its body.
        getClient().newCall(builderRequest()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                requestFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                requestSuccess(response);
            }
        });
    }

    protected abstract void requestSuccess(Response response);

    /**
     * Receives connection, timeout and cancellation failures; an HTTP error status still arrives
     * through requestSuccess.
     */
    protected abstract void requestFailed(IOException e);

    /**
     * Milliseconds; OkHttp treats zero as no timeout.
     */
    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
    }
}
