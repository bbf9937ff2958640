/*
 * Wraps one UserModelBean whose only field, excess, is a string; both levels stay null until
 * filled from outside.
 */
package com.example.obs.player.data.dto;

/**
 * Body of /sys/index/loadConfigInfo.do (Webservice.loadUserSampleInfo).
 */
public class UserSampleInfo {
    private UserModelBean userModel;

    public UserModelBean getUserModel() {
        return userModel;
    }

    public static class UserModelBean {
        private String excess;

        public String getExcess() {
            return excess;
        }
    }
}
