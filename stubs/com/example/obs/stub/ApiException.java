// Stand-in for the app's HTTP backend: a refusal with one of the backend's codes, answered as a failed envelope.
package com.example.obs.stub;

public class ApiException extends RuntimeException {
    public final String code;

    public ApiException(String code, String msg) {
        super(msg);
        this.code = code;
    }
}
