/*
 * Defines two nested shapes, a rule description and a task entry; the outer type itself holds no
 * fields, so an instance of it carries no data.
 */
package com.example.obs.player.data.dto;

/**
 * Body of /user/task/loadUserTaskList.do (Webservice.loadUserTaskList).
 */
public class UserTaskListDto {

    public static class RuleDescBean {
        private String promotionRuleDesc;

        public String getPromotionRuleDesc() {
            return promotionRuleDesc;
        }
    }

    public static class UserTaskListBean {
        private String taskName;
        /**
         * isOver and isReceive are ints that read 0 when unset, while achieveNum and taskCondition
         * stay strings with no numeric parsing here.
         */
        private int isOver;
        private int isReceive;
        private String sid;
        private String achieveNum;
        private String taskCondition;

        public String getTaskName() {
            return taskName;
        }

        public int getIsOver() {
            return isOver;
        }

        public int getIsReceive() {
            return isReceive;
        }

        public String getSid() {
            return sid;
        }

        public String getAchieveNum() {
            return achieveNum;
        }

        public String getTaskCondition() {
            return taskCondition;
        }
    }
}
