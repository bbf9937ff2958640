// Stand-in for the app's HTTP backend: the response envelope the app parses
// ({code, msg, obj, sessionID, isTip, valid}; code "0000" = success).
package com.example.obs.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public class Envelope {
    public static final String OK = "0000";
    static final Gson GSON = new Gson();

    private final String code;
    private String msg;
    private final JsonElement obj;
    private String sessionID;
    private String isTip = "1";

    private Envelope(String code, String msg, JsonElement obj) {
        this.code = code;
        this.msg = msg;
        this.obj = obj;
    }

    /** Success; obj is a JsonElement, a String (sent as a JSON string) or an object Gson writes. */
    public static Envelope ok(Object obj) {
        JsonElement el = obj instanceof JsonElement ? (JsonElement) obj : GSON.toJsonTree(obj);
        return new Envelope(OK, "success", el);
    }

    public static Envelope fail(String code, String msg) {
        return new Envelope(code, msg, JsonNull.INSTANCE);
    }

    public Envelope session(String sessionID) {
        this.sessionID = sessionID;
        return this;
    }

    /** A message other than "success" (screens toast it). */
    public Envelope msg(String msg) {
        this.msg = msg;
        return this;
    }

    /** isTip "0": the app shows msg in a notice dialog. */
    public Envelope tip(String msg) {
        this.msg = msg;
        this.isTip = "0";
        return this;
    }

    String toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("obj", obj);
        o.addProperty("isTip", isTip);
        if (sessionID != null) o.addProperty("sessionID", sessionID);
        return o.toString();
    }
}
