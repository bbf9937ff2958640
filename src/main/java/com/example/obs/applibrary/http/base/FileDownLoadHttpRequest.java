/*
 * Downloads a URL into a local file and reports progress, speed, success or failure through a
 * FileDownCallBack. Callers chain downUrl, downFilePath and downCallBack, then start either with
 * startDown, which uses the base client, or with startDown2, which uses the client from
 * getUnsafeOkHttpClient. Both paths hand the response to requestSuccess. It streams the body into
 * the file and updates the total, process and speedS fields that every progress callback reads.
 * Without a callback, every event is dropped.
 */
package com.example.obs.applibrary.http.base;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownLoadHttpRequest extends BaseHttpRequest {
    private File downFilePath;
    private FileDownCallBack fileDownCallBack;
    /**
     * Body length from the response; OkHttp reports -1 when the length is unknown, and the
     * callback receives that value unchanged.
     */
    private long total;
    /**
     * Bytes written so far; speedS holds the latest measured rate in bytes per second.
     */
    private long process = 0l;
    private long speedS = 0l;

    public FileDownLoadHttpRequest(){
        super();
        // Raises only the connect timeout, to 50 s; read and write keep the 20 s base defaults.
        setConnectTimeout(50000);
    }

    @Override
    public Request builderRequest() {
        Request request = new Request.Builder().url(requestUrl).build();
        requestLog();
        return request;
    }

    @Override
    protected void requestSuccess(Response response) {
        InputStream is = null;
        byte[] buf = new byte[1024];
        int len = 0;
        FileOutputStream fos = null;
                try {
            is = response.body().byteStream();
                    total = response.body().contentLength();
            // The body stream is already open at this check. On an error status or a missing
            // target the finally block still closes it, and no file is created.
            if (!response.isSuccessful() || downFilePath == null) {
                downFailed(new IOException("Download failed: HTTP " + response.code()));
                return;
            }
            if (is != null && downFilePath != null) {
                        long sum = 0;
                        // Opening this stream truncates any existing file at downFilePath.
                        fos = new FileOutputStream(downFilePath);
                        process = 0l;
                        long stime = System.currentTimeMillis();
                        long lastTime = 0l;
                        // Copies in 1 KB chunks until end of stream. A read or write error leaves
                        // a partial file and goes to downFailed.
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            process = sum;
                            long etime = System.currentTimeMillis();
                            // Speed is sampled once after the first second and then every 3 s.
                            // Both branches require more than 1000 ms to have passed, so the
                            // whole-second divisor below is never zero.
                            if (etime - stime > 3000 || (lastTime == 0l && etime - stime > 1000)) {
                                // lastTime holds a byte count, the sum at the previous sample, so
                                // lastSum is the bytes received since then. Example: a first
                                // sample at 1500 ms with 300000 bytes gives 300000 / (1500/1000 =
                                // 1) = 300000 B/s. A next sample 3200 ms later with 1260000 bytes
                                // gives 960000 / 3 = 320000 B/s.
                                long lastSum = lastTime == 0l ? sum : sum - lastTime;
                                speedS = (long) ((float) lastSum / ((etime - stime) / 1000));// bytes per second
                                lastTime = sum;
                                stime = etime;
                            }
                            // Fires after every chunk on OkHttp's worker thread, while speedS
                            // changes only at sample points.
                            process();
                        }
                        fos.flush();
                        fos.close();
            }
            // Reached after a finished copy, and also when the body stream is null.
            downSuccess();
                } catch (FileNotFoundException e) {
                    downFailed(e);
                } catch (IOException e) {
                    downFailed(e);
                } finally {
                    // Closes both streams whatever happened. fos may already be closed on the
                    // normal path, and a second close is harmless. Errors while closing are only
                    // printed.
                    try {
                        if (is != null){
                            is.close();
                        }
                    } catch (IOException e) {
                e.printStackTrace();
            }
                    try {
                if (fos != null){
                        fos.close();
                        }
                    } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void requestFailed(IOException e) {
        // Call-level failures reach the callback by the same route as copy errors.
        downFailed(e);
    }

    private void process() {
        if (fileDownCallBack != null) {
            fileDownCallBack.downLoading(total, process, speedS);
        }
    }

    private void downSuccess() {
        if (fileDownCallBack != null) {
            fileDownCallBack.downSuccess();
        }
    }

    private void downFailed(IOException e) {
        if (fileDownCallBack != null) {
            fileDownCallBack.requestFailed(e);
        }
    }

    /**
     * Starts the fluent chain; the URL is only stored, and nothing is sent until startDown or
     * startDown2 runs.
     */
    public static FileDownLoadHttpRequest downUrl(String url) {
        FileDownLoadHttpRequest httpRequest = new FileDownLoadHttpRequest();
        httpRequest.requestUrl = url;
        return httpRequest;
    }

    /**
     * The path is not checked here; an unusable one surfaces as a FileNotFoundException during the
     * download.
     */
    public FileDownLoadHttpRequest downFilePath(String path) {
        return downFilePath(new File(path));
    }

    public FileDownLoadHttpRequest downFilePath(File file) {
        this.downFilePath = file;
        return this;
    }

    public FileDownLoadHttpRequest downCallBack(FileDownCallBack fileDownCallBack) {
        this.fileDownCallBack = fileDownCallBack;
        return this;
    }

    public void startDown() {
        request();
    }

    /**
     * The client from getUnsafeOkHttpClient keeps OkHttp's default timeouts and sockets rather
     * than the ones configured here. If building the client or the request throws, the stack trace
     * is printed and no callback runs.
     */
    public void startDown2() {
        try {
            OkHttpClient client = getUnsafeOkHttpClient();
            client.newCall(builderRequest()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    requestFailed(e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    requestSuccess(response);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestLog() {

    }

    /**
     * Builds a standalone client from an otherwise default builder. Its server certificate checks
     * are delegated to the platform's default X509 trust manager.
     */
    public static OkHttpClient getUnsafeOkHttpClient() {
        try {
            // Create a trust manager that validates server certificate chains with the platform defaults
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted roots.
            tmf.init((KeyStore) null);
            // Takes the first manager returned; a non-X509 manager would throw ClassCastException,
            // which is wrapped below.
            final X509TrustManager defaultTm = (X509TrustManager) tmf.getTrustManagers()[0];
            final TrustManager[] trustAllCerts = new TrustManager[] {new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    defaultTm.checkServerTrusted(chain, authType);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return defaultTm.getAcceptedIssuers();
                }
            }
            };

            // Install the trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());

            // Create an ssl socket factory with our trust manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // OkHttp needs the matching trust manager alongside the socket factory to clean
            // certificate chains.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustAllCerts[0]);

            return builder.build();
        } catch (Exception e) {
            // Any setup failure becomes unchecked, and startDown2 catches and prints it.
            throw new RuntimeException(e);
        }
    }
}
