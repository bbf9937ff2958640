package com.example.obs.applibrary.http;

/**
 * Stage of a request: LOADING while it runs, then SUCCESS (code "0000"), FAILED (any other code)
 * or ERROR (no usable answer).
 */
public enum Status {
    LOADING, SUCCESS, FAILED, ERROR
}
