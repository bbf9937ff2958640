/*
 * Wraps a list of invite code beans; getList returns the field itself, which is null when nothing
 * filled it, so check before iterating.
 */
package com.example.obs.player.data.db.entity;

import java.util.List;

/**
 * Body of /client/subGroup/loadUserInviteCode.do (Webservice.loadUserInviteCode).
 */
public class LoadUserInviteCodeEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String inviteCode;

        public String getInviteCode() {
            return inviteCode;
        }
    }
}
