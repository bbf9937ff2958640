/*
 * Holds the site switches from the web config body. Most switches are a SetBean, a wrapper whose
 * only field is the string set. openIsRegister has its own class of the same shape, and bu carries
 * four separate strings. Both the wrapper and its set value are null when the key is absent, so
 * callers must check each level before reading a switch. The fields have no setters and are only
 * filled when the body is parsed.
 */
package com.example.obs.player.data;

/**
 * Site switches from getWebConfig; each switch arrives as {"set": value}.
 */
public class GetWebConfigDto {
    private SetBean lm;
    private SetBean oi;
    private SetBean rm;
    private SetBean iv;
    private SetBean ov;
    private SetBean p;
    private SetBean m;
    private SetBean inviteCodeIsNeed;
    private OpenIsRegisterBean openIsRegister;
    private BuBean bu;

    public SetBean getLm() {
        return lm;
    }

    public SetBean getOi() {
        return oi;
    }

    public SetBean getRm() {
        return rm;
    }

    public SetBean getIv() {
        return iv;
    }

    public SetBean getOv() {
        return ov;
    }

    public SetBean getP() {
        return p;
    }

    public SetBean getM() {
        return m;
    }

    public SetBean getInviteCodeIsNeed() {
        return inviteCodeIsNeed;
    }

    public OpenIsRegisterBean getOpenIsRegister() {
        return openIsRegister;
    }

    public BuBean getBu() {
        return bu;
    }

    public static class SetBean {
        private String set;

        public String getSet() {
            return set;
        }
    }

    public static class OpenIsRegisterBean {
        private String set;

        public String getSet() {
            return set;
        }
    }

    public static class BuBean {
        private String n1;
        private String n2;
        private String u1;
        private String u2;

        public String getN1() {
            return n1;
        }

        public String getN2() {
            return n2;
        }

        public String getU1() {
            return u1;
        }

        public String getU2() {
            return u2;
        }
    }
}
