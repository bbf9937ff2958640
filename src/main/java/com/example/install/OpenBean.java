package com.example.install;

import java.io.Serializable;

/**
 * Answer of the install "open" ping: the install id and the invite code it is attributed to.
 * Cached on disk with Java serialization.
 */
class OpenBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String inviteCode;

    public String getId() {
        return id;
    }

    public String getInviteCode() {
        return inviteCode;
    }
}
