package com.example.obs.applibrary.http;

import com.example.obs.applibrary.http.fileupload.FileLoadCall;

/**
 * Callback of the form requests (ObjectLoader) and uploads: it reads the server envelope into a
 * WebResponse of T and handles expired sessions and server notices. The envelope handling is the
 * one FileLoadCall implements; both kinds of request share it. T is read from the (anonymous)
 * subclass's type argument.
 */
public abstract class LoadCall<T> extends FileLoadCall<T> {
}
