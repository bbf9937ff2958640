/*
 * Forwards the content type, the length and the writing to the wrapped MultipartBody unchanged, so
 * the bytes sent are exactly the multipart body's own.
 */
package com.example.obs.applibrary.http.fileupload;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Request body of an upload: writes the multipart body it wraps.
 */
public class ProgressRequestBody extends RequestBody {
    private final MultipartBody body;

    public ProgressRequestBody(MultipartBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        // MultipartBody returns -1 when any part's length is unknown, and OkHttp then sends the
        // body without a fixed Content-Length.
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
