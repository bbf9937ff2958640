/*
 * Models one recharge method as a small tree: the top object holds a few strings and a list of
 * ChsBean entries, and each ChsBean in turn holds a list of UsersBean and a list of bvosBean. No
 * class assigns its own fields, so values stay null or 0 until filled from outside, and callers
 * must handle a null chs, users or bvos list. Every level implements Serializable, so the whole
 * tree can go through Java serialization as one object.
 */
package com.example.obs.player.data.dto;

import java.io.Serializable;
import java.util.List;

/**
 * A recharge method of loadNewRechargeList.do with its channels (chs).
 */
public class RechargenDto implements Serializable {
    private String mt;
    private String icon;
    private String sn;
    private String re;
    /**
     * May be null rather than empty; check before iterating.
     */
    private List<ChsBean> chs;

    public String getMt() {
        return mt;
    }

    public String getIcon() {
        return icon;
    }

    public String getSn() {
        return sn;
    }

    public String getRe() {
        return re;
    }

    public List<ChsBean> getChs() {
        return chs;
    }

    /**
     * One element of chs. Three fields, ret, ish and dit, are ints that read 0 when unset; two are
     * lists; the other nineteen are strings, so any numeric use of them needs parsing outside this
     * class.
     */
    public static class ChsBean implements Serializable {
        private String rat;
        private String user;
        private List<UsersBean> users;
        private String slo;
        private String cot;
        private String sid;
        private String set;
        private int ret;
        private String sel;
        private String ciu;
        private int ish;
        /**
         * min and max, like the other strings, are handed back exactly as stored; comparing them
         * as numbers needs parsing, and a null or non-numeric value is not caught here.
         */
        private String min;
        private String max;
        private String tips;
        private int dit;
        private String din;
        private String die;
        private String dim;
        private String wqu;
        private String erd;
        private String cn;
        private String wu;
        private String er;
        private List<bvosBean> bvos;

        public String getRat() {
            return rat;
        }

        public String getUser() {
            return user;
        }

        public List<UsersBean> getUsers() {
            return users;
        }

        public String getSlo() {
            return slo;
        }

        public String getCot() {
            return cot;
        }

        public String getSid() {
            return sid;
        }

        public String getSet() {
            return set;
        }

        public int getRet() {
            return ret;
        }

        public String getSel() {
            return sel;
        }

        public String getCiu() {
            return ciu;
        }

        public int getIsh() {
            return ish;
        }

        public String getMin() {
            return min;
        }

        public String getMax() {
            return max;
        }

        public String getTips() {
            return tips;
        }

        public int getDit() {
            return dit;
        }

        public String getDin() {
            return din;
        }

        public String getDie() {
            return die;
        }

        public String getDim() {
            return dim;
        }

        public String getWqu() {
            return wqu;
        }

        public String getErd() {
            return erd;
        }

        public String getCn() {
            return cn;
        }

        public String getWu() {
            return wu;
        }

        public String getEr() {
            return er;
        }

        public List<bvosBean> getBvos() {
            return bvos;
        }

        /**
         * Element type of users; every field is a string except openType, an int that reads 0 when
         * unset.
         */
        public static class UsersBean implements Serializable {
            private String nickname;
            private String excess;
            private String showExcess;
            private String qq;
            private String wechat;
            private String url;
            private int openType;

            public String getNickname() {
                return nickname;
            }

            public String getExcess() {
                return excess;
            }

            public String getShowExcess() {
                return showExcess;
            }

            public String getQq() {
                return qq;
            }

            public String getWechat() {
                return wechat;
            }

            public String getUrl() {
                return url;
            }

            public int getOpenType() {
                return openType;
            }
        }

        /**
         * Element type of bvos, named with a lowercase initial; all five fields are strings.
         * Renaming the class changes its serialized form, so objects written by Java serialization
         * under the current name would no longer load.
         */
        public static class bvosBean implements Serializable {
            private String sid;
            private String scn;
            private String srn;
            private String sbn;
            private String ao;

            public String getSid() {
                return sid;
            }

            public String getScn() {
                return scn;
            }

            public String getSrn() {
                return srn;
            }

            public String getSbn() {
                return sbn;
            }

            public String getAo() {
                return ao;
            }
        }
    }
}
