/*
 * Wraps one UserModelBean of seven string profile fields; every read goes through a getter and
 * nothing here assigns them.
 */
package com.example.obs.player.data.dto;

/**
 * Body of /user/customer/loadUserInfoDetail.do (Webservice.loadUserInfoDetail) and loadUserInfoDetailShow.do.
 */
public class UserDetailsDto {
    /**
     * Null until set, so chained calls such as getUserModel().getName() throw NullPointerException
     * when it was never filled.
     */
    private UserModelBean userModel;

    public UserModelBean getUserModel() {
        return userModel;
    }

    /**
     * Static, so it can be created without an enclosing UserDetailsDto instance.
     */
    public static class UserModelBean {
        private String name;
        private String username;
        private String nickname;
        private String headPortrait;
        private String phone;
        private String wechat;
        private String qq;

        public String getName() {
            return name;
        }

        public String getUsername() {
            return username;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getPhone() {
            return phone;
        }

        public String getWechat() {
            return wechat;
        }

        public String getQq() {
            return qq;
        }
    }
}
