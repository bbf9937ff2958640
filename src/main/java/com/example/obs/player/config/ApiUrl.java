package com.example.obs.player.config;

/**
 * An endpoint of UrlConfig: base address plus path; toString() gives the full URL.
 */
public class ApiUrl extends com.example.obs.applibrary.http.ApiUrl {

    public ApiUrl(String host, String path) {
        super(host, path);
    }
}
