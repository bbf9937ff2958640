/*
 * Holds a wallet balance and a list of per-platform entries, each with its own balance string.
 * Both levels have a setter for excess, so a caller can change a shown amount on the parsed object
 * without building a new one.
 */
package com.example.obs.player.bean;

import java.util.List;

/**
 * Body of loadGameExcessList.do: wallet balance and the balance on each game platform.
 */
public class ExchangeBean {
    private String excess;
    /**
     * isGameTransfer stays the raw string from the response; this class gives it no meaning.
     */
    private String isGameTransfer;
    private List<PlatformsBean> platforms;

    public String getExcess() {
        return excess;
    }

    public void setExcess(String excess) {
        this.excess = excess;
    }

    public String getIsGameTransfer() {
        return isGameTransfer;
    }

    public List<PlatformsBean> getPlatforms() {
        return platforms;
    }

    public static class PlatformsBean {
        private String id;
        private String name;
        private String excess;
        private String backgroundImg;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getExcess() {
            return excess;
        }

        public void setExcess(String excess) {
            this.excess = excess;
        }

        public String getBackgroundImg() {
            return backgroundImg;
        }
    }
}
