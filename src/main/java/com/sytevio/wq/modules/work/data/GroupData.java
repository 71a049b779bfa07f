/*
 * Search-result record built on BaseData. It holds group identity, worker identity and photo, unit
 * name, and score and ticket figures together with the people linked to each, all as Strings with
 * plain accessors. The nested SearchTypeEnums maps a numeric search mode to its label and input
 * prompt, and its int lookup falls back to worker search for any code it does not match.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.data.BaseData;

public class GroupData extends BaseData {
    private String groupId;
    private String groupName;
    /**
     * Percentages and counts here are stored as text, so any arithmetic has to parse them first
     * and must cope with null or non-numeric values.
     */
    private String scorePercent;
    private String ticketPercent;
    private String idCard;//身份证号
    private String workerPhoto;
    private String workerName;
    private String scoreNumber;
    private String ticketNumber;
    private String wkId;
    private String unitName;
    private String groupMan;
    private String ticketMan;
    private String scoreMan;


    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }


    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getGroupMan() {
        return groupMan;
    }

    public void setGroupMan(String groupMan) {
        this.groupMan = groupMan;
    }

    public String getTicketMan() {
        return ticketMan;
    }

    public void setTicketMan(String ticketMan) {
        this.ticketMan = ticketMan;
    }

    public String getScoreMan() {
        return scoreMan;
    }

    public void setScoreMan(String scoreMan) {
        this.scoreMan = scoreMan;
    }

    public String getTicketPercent() {
        return ticketPercent;
    }

    public void setTicketPercent(String ticketPercent) {
        this.ticketPercent = ticketPercent;
    }

    public String getScorePercent() {
        return scorePercent;
    }

    public void setScorePercent(String scorePercent) {
        this.scorePercent = scorePercent;
    }

    public String getWorkerPhoto() {
        return workerPhoto;
    }

    public void setWorkerPhoto(String workerPhoto) {
        this.workerPhoto = workerPhoto;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public String getScoreNumber() {
        return scoreNumber;
    }

    public void setScoreNumber(String scoreNumber) {
        this.scoreNumber = scoreNumber;
    }

    public String getWkId() {
        return wkId;
    }

    public void setWkId(String wkId) {
        this.wkId = wkId;
    }

    /**
     * 选中的搜索类型枚举（1：工人， 2：班组）
     */
    public enum SearchTypeEnums {

        SEARCH_WORKER(1, "按工人搜索", "输入工人姓名/身份证号"),
        SEARCH_GROUPS(2, "按班组搜索", "输入班组名称");

        private int value;
        private String description;
        /**
         * Holds the input prompt shown for this mode, for example 输入班组名称 for SEARCH_GROUPS.
         */
        private String key;

        private SearchTypeEnums(int value, String description, String key) {
            this.value = value;
            this.description = description;
            this.key = key;
        }

        public int value() {
            return value;
        }

        public String description() {
            return description;
        }

        public String key() {
            return key;
        }

        /**
         * Adds an int lookup next to the enum's implicit valueOf(String). It scans the constants
         * for a matching value, so 2 gives SEARCH_GROUPS, while any other code such as 0 or 3
         * gives SEARCH_WORKER, which means this method never returns null.
         */
        public static SearchTypeEnums valueOf(int value) {
            for (SearchTypeEnums tce : SearchTypeEnums.values()) {
                if (tce.value() == value)
                    return tce;
            }
            return SEARCH_WORKER;
        }
    }
}
