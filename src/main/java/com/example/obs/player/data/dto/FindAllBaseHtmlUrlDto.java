/*
 * Holds three independent entries of the same five-field shape: a title, a URL, an int type, an
 * int validity flag and a long sid. The outer object reaches them through three getter/setter
 * pairs. No method reads another: each setter replaces one reference and each getter returns it,
 * so an entry stays null until its setter runs. The three nested classes are separate types with
 * identical members, so an instance of one cannot be passed to another's setter without copying
 * field by field.
 */
package com.example.obs.player.data.dto;

public class FindAllBaseHtmlUrlDto {


    /**
     * Fields and accessors keep the upper-case spelling. Under JavaBeans naming, a getter whose
     * name after "get" starts with two capitals keeps that name as the property name, so
     * getCOLOR_VARIETY exposes COLOR_VARIETY. Renaming either the field or its accessors changes
     * what bean-based tools see.
     */
    private COLORVARIETYBean COLOR_VARIETY;
    private HELPBean HELP;
    private PROXYBean PROXY;

    public COLORVARIETYBean getCOLOR_VARIETY() {
        return COLOR_VARIETY;
    }

    public void setCOLOR_VARIETY(COLORVARIETYBean COLOR_VARIETY) {
        this.COLOR_VARIETY = COLOR_VARIETY;
    }

    public HELPBean getHELP() {
        return HELP;
    }

    public void setHELP(HELPBean HELP) {
        this.HELP = HELP;
    }

    public PROXYBean getPROXY() {
        return PROXY;
    }

    public void setPROXY(PROXYBean PROXY) {
        this.PROXY = PROXY;
    }
    /**
     * Has the same members as HELPBean and COLORVARIETYBean, but a change to one of the three does
     * not carry over to the others.
     */
    public static class PROXYBean {

        private String helpTitle;
        /**
         * helpType is a plain int, so an entry whose setter was never called reads 0 rather than
         * null.
         */
        private int helpType;
        private String helpUrl;
        /**
         * isValid is an int, not a boolean, so any int value can be stored, and an unset entry
         * reports 0.
         */
        private int isValid;
        /**
         * sid is a primitive long here, so it can never be absent; an unset one reads 0L.
         */
        private long sid;

        public long getSid() {
            return sid;
        }

        public void setSid(long sid) {
            this.sid = sid;
        }

        public String getHelpTitle() {
            return helpTitle;
        }

        public void setHelpTitle(String helpTitle) {
            this.helpTitle = helpTitle;
        }

        public String getHelpUrl() {
            return helpUrl;
        }

        public void setHelpUrl(String helpUrl) {
            this.helpUrl = helpUrl;
        }

        public int getHelpType() {
            return helpType;
        }

        public void setHelpType(int helpType) {
            this.helpType = helpType;
        }

        public int getIsValid() {
            return isValid;
        }

        public void setIsValid(int isValid) {
            this.isValid = isValid;
        }
    }

    public static class HELPBean {

        private String helpTitle;
        private int helpType;
        private String helpUrl;
        private int isValid;
        private long sid;

        public long getSid() {
            return sid;
        }

        public void setSid(long sid) {
            this.sid = sid;
        }

        public String getHelpTitle() {
            return helpTitle;
        }

        public void setHelpTitle(String helpTitle) {
            this.helpTitle = helpTitle;
        }

        public String getHelpUrl() {
            return helpUrl;
        }

        public void setHelpUrl(String helpUrl) {
            this.helpUrl = helpUrl;
        }

        public int getHelpType() {
            return helpType;
        }

        public void setHelpType(int helpType) {
            this.helpType = helpType;
        }

        public int getIsValid() {
            return isValid;
        }

        public void setIsValid(int isValid) {
            this.isValid = isValid;
        }
    }

    public static class COLORVARIETYBean {

        private String helpTitle;
        private int helpType;
        private String helpUrl;
        private int isValid;
        private long sid;

        public long getSid() {
            return sid;
        }

        public void setSid(long sid) {
            this.sid = sid;
        }

        public String getHelpTitle() {
            return helpTitle;
        }

        public void setHelpTitle(String helpTitle) {
            this.helpTitle = helpTitle;
        }

        public String getHelpUrl() {
            return helpUrl;
        }

        public void setHelpUrl(String helpUrl) {
            this.helpUrl = helpUrl;
        }

        public int getHelpType() {
            return helpType;
        }

        public void setHelpType(int helpType) {
            this.helpType = helpType;
        }

        public int getIsValid() {
            return isValid;
        }

        public void setIsValid(int isValid) {
            this.isValid = isValid;
        }
    }
}
