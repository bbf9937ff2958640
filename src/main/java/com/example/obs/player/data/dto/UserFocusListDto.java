/*
 * Holds a list of rows, each describing one anchor by id, image, name, room, invite code and an
 * int liveStatus, plus a boolean focus flag.
 */
package com.example.obs.player.data.dto;

import java.util.List;

/**
 * Body of /user/fans/loadUserFocusList.do (Webservice.loadUserFocusList).
 */
public class UserFocusListDto {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * A primitive boolean, false until set; setFocus is the only setter in the file, so this
         * is the one field a holder of a row can flip in place, and the change affects only that
         * row object.
         */
        private boolean focus;
        private String anchorId;
        private String anchorImg;
        private String anchorName;
        private int liveStatus;
        private String inviteCode;
        private String roomId;
        private String vsid;

        public boolean isFocus() {
            return focus;
        }

        public void setFocus(boolean focus) {
            this.focus = focus;
        }

        public String getAnchorId() {
            return anchorId;
        }

        public String getAnchorImg() {
            return anchorImg;
        }

        public String getAnchorName() {
            return anchorName;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getVsid() {
            return vsid;
        }
    }
}
