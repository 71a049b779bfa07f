package cn.dorbetec.commonmodule.waitsend;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.send.WaitSendData;

import java.util.List;

/**
 * A bar (a list header) telling how many of a screen's items still wait to be sent (the send
 * queue's WaitSendData of the screen's request types); hidden when none wait.
 */
public class WsView extends LinearLayout {

    private final TextView tvWs;

    public WsView(Context ctx) {
        super(ctx);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.parseColor("#FFF3CD"));
        int pad = ComponentInitUtil.dip2px(8);
        setPadding(pad, pad, pad, pad);
        tvWs = new TextView(ctx);
        addView(tvWs);
        setVisibility(GONE);
    }

    /** Counts the waiting sends of data's request types and shows or hides the bar. */
    public void initWs(WaitSendTypeData data) {
        int count = 0;
        SytevioDbUtil db = SytevioApplication.getInstance() == null ? null : SytevioApplication.getInstance().getDbUtil();
        if (db != null && data != null && StrUtil.notEmptyOrNull(data.getItypes())) {
            StringBuilder in = new StringBuilder();
            for (String t : data.getItypes().split(",")) {
                if (t.trim().matches("-?\\d+")) {
                    in.append(in.length() > 0 ? "," : "").append(t.trim());
                }
            }
            if (in.length() > 0) {
                List<WaitSendData> list = db.findAllByWhere(WaitSendData.class, "itype in (" + in + ")");
                count = list == null ? 0 : list.size();
            }
        }
        if (count == 0) {
            setVisibility(GONE);
            return;
        }
        tvWs.setText(count + "条" + (data.getName() == null ? "" : data.getName()) + "待发送");
        setVisibility(VISIBLE);
    }
}
