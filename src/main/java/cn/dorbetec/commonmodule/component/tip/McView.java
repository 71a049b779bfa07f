package cn.dorbetec.commonmodule.component.tip;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.MsgCenterData;

import java.util.List;

/**
 * The "new messages" bar over a message list: how many unread messages of the list's business
 * types (for one business item, when given) the message center holds; hidden when none.
 */
public class McView extends LinearLayout {

    private final String pjId;
    private final TextView tvCount;

    public McView(Context context) {
        this(context, null);
    }

    /** pjId: the project whose messages count (null: any). */
    public McView(Context context, String pjId) {
        super(context);
        this.pjId = pjId;
        setGravity(Gravity.CENTER);
        tvCount = new TextView(context);
        tvCount.setTextColor(Color.WHITE);
        tvCount.setBackgroundColor(Color.DKGRAY);
        int pad = ComponentInitUtil.dip2px(6);
        tvCount.setPadding(pad * 2, pad, pad * 2, pad);
        addView(tvCount);
        tvCount.setVisibility(GONE);
    }

    /** Counts the unread messages of businessTypes about businessId (null: any) and shows the bar. */
    public void initMc(int[] businessTypes, String businessId) {
        int count = 0;
        SytevioDbUtil db = SytevioApplication.getInstance().getDbUtil();
        List<MsgCenterData> list = db == null ? null : db.findAllByWhereNoCo(MsgCenterData.class, "readed = 1");
        if (list != null) {
            for (MsgCenterData msg : list) {
                if (!typeOf(msg.getBusiness_type(), businessTypes)) {
                    continue;
                }
                if (businessId != null && !businessId.equals(msg.getSupId())) {
                    continue;
                }
                if (pjId != null && msg.getPjId() != null && !pjId.equals(msg.getPjId())) {
                    continue;
                }
                count++;
            }
        }
        if (count > 0) {
            tvCount.setText(count + "条新消息");
            tvCount.setVisibility(VISIBLE);
        } else {
            tvCount.setVisibility(GONE);
        }
    }

    private static boolean typeOf(Object type, int[] types) {
        if (type == null || types == null) {
            return false;
        }
        for (int t : types) {
            if (String.valueOf(t).equals(String.valueOf(type))) {
                return true;
            }
        }
        return false;
    }
}
