package com.example.obs.applibrary.http;

import java.io.Serializable;

/**
 * Read side of a request result.
 */
public class Resource<T> implements Serializable {
    protected Status status;
    protected T body;
    protected String message;
    protected String code;

    public Status getStatus() {
        return status;
    }

    public T getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    public boolean isSuccess() {
        return status == Status.SUCCESS;
    }

    /** No usable answer (network or parse failure), as opposed to a server refusal (FAILED). */
    public boolean isError() {
        return status == Status.ERROR;
    }
}
