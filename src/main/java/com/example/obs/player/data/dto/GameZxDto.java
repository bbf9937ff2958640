/*
 * Nests two lists of strings, each paired with a String named least, under one selectList object.
 * GameZxDto holds a SelectListBean, which holds an FbBean and an SbBean of identical shape. Every
 * accessor only stores or returns a reference, so any level left unset reads null.
 */
package com.example.obs.player.data.dto;

import java.util.List;

public class GameZxDto {


    private SelectListBean selectList;

    public SelectListBean getSelectList() {
        return selectList;
    }

    public void setSelectList(SelectListBean selectList) {
        this.selectList = selectList;
    }

    public static class SelectListBean {


        private FbBean fb;
        private SbBean sb;

        public FbBean getFb() {
            return fb;
        }

        public void setFb(FbBean fb) {
            this.fb = fb;
        }

        public SbBean getSb() {
            return sb;
        }

        public void setSb(SbBean sb) {
            this.sb = sb;
        }

        public static class SbBean {

            private String least;
            /**
             * getList hands back the stored List itself, not a copy, so adding to or clearing the
             * returned list also changes this object's contents.
             */
            private List<String> list;

            public String getLeast() {
                return least;
            }

            public void setLeast(String least) {
                this.least = least;
            }

            public List<String> getList() {
                return list;
            }

            public void setList(List<String> list) {
                this.list = list;
            }
        }

        public static class FbBean {

            private String least;
            private List<String> list;

            public String getLeast() {
                return least;
            }

            public void setLeast(String least) {
                this.least = least;
            }

            public List<String> getList() {
                return list;
            }

            public void setList(List<String> list) {
                this.list = list;
            }
        }
    }
}
