// Stands in for the OpenInstall SDK's error type (com.fm.openinstall.model.Error); the app never reads it.
package com.fm.openinstall.model;

public class Error {
    private final String errorMsg;

    public Error(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        return errorMsg;
    }
}
