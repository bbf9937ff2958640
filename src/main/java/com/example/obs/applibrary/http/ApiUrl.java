/*
 * toString concatenates host and path with nothing between them, so exactly one of the two should
 * hold the separating slash.
 */
package com.example.obs.applibrary.http;

/**
 * An endpoint: base address plus path.
 */
public class ApiUrl {
    private final String host;
    private final String path;

    public ApiUrl(String host, String path) {
        this.host = host;
        this.path = path;
    }

    @Override
    public String toString() {
        return host + path;
    }
}
