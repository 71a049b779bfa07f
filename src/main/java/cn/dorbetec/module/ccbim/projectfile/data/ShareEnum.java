/*
 * Lists the six share targets, each with a numeric code from 1 to 6, a Chinese display label and a
 * drawable resource, and maps a code back to its constant.
 */
package cn.dorbetec.module.ccbim.projectfile.data;

import com.sytevio.wq.modules.work.R;

public enum ShareEnum {
    WEIXIN(1,"微信", R.drawable.icon_share_weixin),
    QQ(2,"QQ", R.drawable.icon_share_qq),
    PENGYOUQUAN(3,"朋友圈", R.drawable.icon_share_quan),
    QZONE(4,"QQ空间", R.drawable.icon_share_qone),
    LIANJIE(5,"生成链接", R.drawable.icon_share_lianjie),
    QR(6,"生成二维码", R.drawable.icon_share_qr);




    private int value;

    private String strName;
    private int res;

    private ShareEnum(int value,String strName, int res) {
        this.value = value;
        this.strName = strName;
        this.res = res;
    }

    public String strName() {
        return this.strName;
    }


    public int value() {
        return this.value;
    }

    public int getRes() {
        return res;
    }

    /**
     * Scans the constants in declaration order and returns the first with that code, falling back
     * to WEIXIN, e.g. 5 gives LIANJIE and 9 gives WEIXIN; being an instance method, it is called
     * through any constant.
     */
    public ShareEnum getShareEnum(int value) {
        for (ShareEnum resEnum : ShareEnum.values()) {
            if (resEnum.value() == value) {
                return resEnum;
            }
        }

        return WEIXIN;
    }
}
