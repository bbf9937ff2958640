/*
 * Holds one string value plus a list of per-entry rows, with plain getters and setters and no
 * validation. The outer value is a String while the nested cRebate is a double, so the two are
 * read differently and nothing here converts one into the other.
 */
package com.example.obs.player.bean;

import java.util.List;

public class RebateBean {

    /**
     * Read and written only through getCRebate and setCRebate, so code that looks this value up by
     * accessor name must use those names.
     */
    private String cRebates;
    private List<GamesRebatesListBean> gamesRebatesList;

    public String getCRebate() {
        return cRebates;
    }

    public void setCRebate(String cRebates) {
        this.cRebates = cRebates;
    }

    public List<GamesRebatesListBean> getGamesRebatesList() {
        return gamesRebatesList;
    }

    public void setGamesRebatesList(List<GamesRebatesListBean> gamesRebatesList) {
        this.gamesRebatesList = gamesRebatesList;
    }

    /**
     * Row type for gamesRebatesList. gameType and cRebate are primitives that read 0 and 0.0 when
     * unset, while rebate and id read null. rebate stays a string even though cRebate in the same
     * row is numeric.
     */
    public static class GamesRebatesListBean {

        private int gameType;
        private double cRebate;
        private String rebate;
        private String id;

        public int getGameType() {
            return gameType;
        }

        public void setGameType(int gameType) {
            this.gameType = gameType;
        }

        public double getCRebate() {
            return cRebate;
        }

        public void setCRebate(double cRebate) {
            this.cRebate = cRebate;
        }

        public String getRebate() {
            return rebate;
        }

        public void setRebate(String rebate) {
            this.rebate = rebate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
