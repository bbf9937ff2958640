/*
 * Read-only holder for one member's profile: names, avatar, own and parent rebate values and a
 * creation time. All six are strings with getters only, so rebate values need parsing before
 * arithmetic, and an unfilled field reads null.
 */
package com.example.obs.player.data.db.entity.group;

/**
 * Body of /client/subGroup/getUserMessage.do (Webservice.getUserMessage).
 */
public class ItmeMeberEntity {
    private String nickname;
    private String headPortrait;
    private String rebates;
    private String parentRebates;
    private String createTime;
    private String username;

    public String getNickname() {
        return nickname;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getRebates() {
        return rebates;
    }

    public String getParentRebates() {
        return parentRebates;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUsername() {
        return username;
    }
}
