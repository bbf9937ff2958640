/*
 * One server reply, made mutable on top of Resource. It adds the envelope strings sessionID, isTip
 * and valid, which callbacks fill through setters. The two factories build replies that carry no
 * answer: LOADING with all fields null, and ERROR with only a message. The two-argument
 * constructor builds a FAILED reply with a code.
 */
package com.example.obs.applibrary.http;

import java.io.Serializable;

/**
 * One server answer: the envelope fields (code, msg, sessionID, isTip, valid), the decoded obj as
 * body, and the stage it belongs to.
 */
public class WebResponse<T> extends Resource<T> implements Serializable {
    private String sessionID;
    private String isTip;
    private String valid;

    /**
     * Status stays null until setStatus is called, and while it is null both isSuccess and isError
     * return false.
     */
    public WebResponse() {
    }

    /** A failed answer with the given code and message. */
    public WebResponse(String code, String message) {
        // The fields are assigned directly because Resource declares them protected and gives them
        // no setters.
        this.code = code;
        this.message = message;
        this.status = Status.FAILED;
    }

    public static <T> WebResponse<T> createLoadIng() {
        WebResponse<T> response = new WebResponse<>();
        response.status = Status.LOADING;
        return response;
    }

    public static <T> WebResponse<T> createError(String message) {
        WebResponse<T> response = new WebResponse<>();
        response.status = Status.ERROR;
        response.message = message;
        return response;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getIsTip() {
        return isTip;
    }

    public void setIsTip(String isTip) {
        this.isTip = isTip;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }
}
