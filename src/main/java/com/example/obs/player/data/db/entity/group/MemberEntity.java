/*
 * Holds one page of member rows with ids, avatar, names, user type, cNum and rebate values. Every
 * value, ids and rebates included, is a String, so numeric use needs parsing; getRows returns the
 * list itself, which is null until filled.
 */
package com.example.obs.player.data.db.entity.group;

import java.util.List;

/**
 * Body of /client/subGroup/getMembersForPage.do (Webservice.getMembersForPage).
 */
public class MemberEntity {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String id;
        private String headPortrait;
        private String nickname;
        private String username;
        private String userType;
        private String cNum;
        private String rebates;

        public String getId() {
            return id;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUsername() {
            return username;
        }

        public String getUserType() {
            return userType;
        }

        public String getCNum() {
            return cNum;
        }

        public String getRebates() {
            return rebates;
        }
    }
}
