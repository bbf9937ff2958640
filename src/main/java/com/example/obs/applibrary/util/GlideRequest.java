package com.example.obs.applibrary.util;

import com.bumptech.glide.RequestBuilder;

import java.io.File;

/**
 * A Glide RequestBuilder whose load methods keep the GlideRequest type.
 */
public class GlideRequest<T> extends RequestBuilder<T> {

    GlideRequest(Class<T> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    @Override
    public GlideRequest<T> load(String url) {
        return (GlideRequest<T>) super.load(url);
    }

    @Override
    public GlideRequest<T> load(File file) {
        return (GlideRequest<T>) super.load(file);
    }

    @Override
    public GlideRequest<T> load(Integer resourceId) {
        return (GlideRequest<T>) super.load(resourceId);
    }
}
