/*
 * Holds the body of the good-sort endpoint as a list of rows, each describing one game entry by
 * id, display name, link, numeric show type, game type and type name. No setters exist, so the
 * fields are only set reflectively when the body is parsed, and a key missing from the body leaves
 * its getter returning null (or 0 for showType).
 */
package com.example.obs.player.data;

import java.util.List;

/**
 * Body of /gameShow/findGoodSort.do (Webservice.findGoodSort).
 */
public class FindGoodSortjDto {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String gameId;
        private String showName;
        private String url;
        private int showType;
        private String gameType;
        private String typeName;

        public String getGameId() {
            return gameId;
        }

        public String getShowName() {
            return showName;
        }

        public String getUrl() {
            return url;
        }

        public int getShowType() {
            return showType;
        }

        public String getGameType() {
            return gameType;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
