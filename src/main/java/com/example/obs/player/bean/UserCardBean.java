/*
 * Holds a user card response: two flag strings, isf and ism, and a nested UserModelBean with an
 * id, isDisable, nickname and headPortrait. All of them are read-only strings.
 */
package com.example.obs.player.bean;

/**
 * Body of /video/showUserInfo.do (Webservice.showUserInfo).
 */
public class UserCardBean {
    private String isf;
    private String ism;
    private UserModelBean userModel;

    public String getIsf() {
        return isf;
    }

    public String getIsm() {
        return ism;
    }

    public UserModelBean getUserModel() {
        return userModel;
    }

    public static class UserModelBean {
        private String id;
        /**
         * isDisable is kept as a string; this class does no boolean conversion.
         */
        private String isDisable;
        private String nickname;
        private String headPortrait;

        public String getId() {
            return id;
        }

        public String getIsDisable() {
            return isDisable;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }
    }
}
