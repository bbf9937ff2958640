/*
 * Holds a list of user rows, each with an id, avatar, nickname and a focus flag.
 */
package com.example.obs.player.data.db.entity.niuren;

import java.util.List;

/**
 * Body of /plan/getUserSubList.do (Webservice.getUserSubList).
 */
public class UserSubEntity {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private boolean focus;
        private String fansUserId;
        private String headPortrait;
        private String nickname;

        public boolean isFocus() {
            return focus;
        }

        /**
         * focus is the only field with a setter, so a screen can change it locally without
         * refetching the list; it reads false until set.
         */
        public void setFocus(boolean focus) {
            this.focus = focus;
        }

        public String getFansUserId() {
            return fansUserId;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
