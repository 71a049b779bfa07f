/*
 * Six int counters for summary figures: two ratios, AI and total project counts, and online and
 * offline counts. All default to 0 and are stored exactly as given. Nothing here checks that
 * onlineNum and offlineNum add up to anything or that the ratios stay within a range.
 */
package cn.dorbetec.zz.ai.data;

public class AiSnapStatisticsData {
    /**
     * aiRadio and onlineRadio are ints, so they can hold only whole numbers.
     */
    private int aiRadio;
    private int aiProjectTotal;
    private int projectTotal;
    private int onlineRadio;
    /**
     * onlineNum and offlineNum are set independently; changing one does not change the other.
     */
    private int onlineNum;
    private int offlineNum;

    public int getAiRadio() {
        return aiRadio;
    }

    public void setAiRadio(int aiRadio) {
        this.aiRadio = aiRadio;
    }

    public int getAiProjectTotal() {
        return aiProjectTotal;
    }

    public void setAiProjectTotal(int aiProjectTotal) {
        this.aiProjectTotal = aiProjectTotal;
    }

    public int getProjectTotal() {
        return projectTotal;
    }

    public void setProjectTotal(int projectTotal) {
        this.projectTotal = projectTotal;
    }

    public int getOnlineRadio() {
        return onlineRadio;
    }

    public void setOnlineRadio(int onlineRadio) {
        this.onlineRadio = onlineRadio;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public int getOfflineNum() {
        return offlineNum;
    }

    public void setOfflineNum(int offlineNum) {
        this.offlineNum = offlineNum;
    }

}
