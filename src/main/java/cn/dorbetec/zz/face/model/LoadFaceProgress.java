/*
 * An immutable snapshot of face-data loading progress. All three values are fixed in the
 * constructor and only read afterwards, so a new instance is needed for each update.
 */
package cn.dorbetec.zz.face.model;

/**
 * 人脸数据加载进度：已处理 cur 条，共 total 条，tips 为提示文字。
 */
public class LoadFaceProgress {

    private final int cur;
    private final int total;
    private final String tips;

    public LoadFaceProgress(int cur, int total, String tips) {
        this.cur = cur;
        this.total = total;
        this.tips = tips;
    }

    public int getCur() {
        return cur;
    }

    public int getTotal() {
        return total;
    }

    public String getTips() {
        return tips;
    }
}
