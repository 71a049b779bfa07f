/*
 * Shows stored message-center messages as plain text rows in a ListView built in code. onCreate
 * reads every stored row, newest first, and keeps those whose business type is in getTypes() and
 * whose project matches the optional pjId. Subclasses narrow the list by overriding getTypes. A
 * tapped row goes to MsgListHandler, and when the read flag is set, the whole filtered list goes
 * through readDo.
 */
package cn.dorbetec.commonmodule.msgcenter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.MsgCenterData;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of the message center of some business types (extra "key_mc_type", an int[]),
 * of one project when "pjId" is given, newest first, under the title "mcTitle"; with
 * "key_mc_readed" they are marked read. Route /message/center (in the checked-in route table).
 * The view is made in code.
 */
public class MsgCenterActivity extends SharedDetailTitleActivity {

    public static final String KEY_MC_TYPE = "key_mc_type";
    public static final String KEY_MC_READED = "key_mc_readed";
    public static final String KEY_MC_TITLE = "mcTitle";
    public static final String KEY_PJ_ID = "pjId";

    /**
     * Filled once in onCreate and never reloaded; the adapter and the click listener both index
     * into it by position, so its order is the display order.
     */
    private final List<MsgCenterData> msgs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView lvMsg = new ListView(this);
        setContentView(lvMsg);
        String title = getIntent().getStringExtra(KEY_MC_TITLE);
        sharedTitleView.initTopBanner(StrUtil.notEmptyOrNull(title) ? title : "消息");
        int[] types = getTypes();
        String pjId = getIntent().getStringExtra(KEY_PJ_ID);
        SytevioDbUtil db = getDbUtil();
        // Every row is read with the always-true condition 1 = 1 and ordered by gmtCreate
        // descending; all filtering happens in memory below, and without a database helper the
        // list stays empty.
        List<MsgCenterData> all = db == null ? null
                : db.findAllByWhereOrderByNoCo(MsgCenterData.class, "1 = 1", "gmtCreate desc");
        if (all != null) {
            for (MsgCenterData msg : all) {
                // An empty or missing pjId keeps messages of all projects; otherwise the message's
                // pjId must equal it exactly.
                if (typeOf(msg.getBusiness_type(), types)
                        && (StrUtil.isEmptyOrNull(pjId) || pjId.equals(msg.getPjId()))) {
                    msgs.add(msg);
                }
            }
        }
        lvMsg.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return msgs.size();
            }

            @Override
            public Object getItem(int position) {
                return msgs.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused only if it is a TextView, which every row made here is.
                TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(MsgCenterActivity.this);
                int pad = ComponentInitUtil.dip2px(15);
                tv.setPadding(pad, pad, pad, pad);
                MsgCenterData msg = msgs.get(position);
                StringBuilder sb = new StringBuilder();
                if (StrUtil.notEmptyOrNull(msg.getTitle())) {
                    sb.append(msg.getTitle()).append('\n');
                }
                if (StrUtil.notEmptyOrNull(msg.getContent())) {
                    sb.append(msg.getContent()).append('\n');
                }
                if (msg.getGmtCreate() != null) {
                    sb.append(TimeUtils.getDateYMDHM(msg.getGmtCreate()));
                }
                // The pieces are joined with newlines and then trimmed, so a message with only a
                // title, such as Notice followed by a newline, shows just Notice.
                tv.setText(sb.toString().trim());
                return tv;
            }
        });
        lvMsg.setOnItemClickListener((parent, view, position, id) ->
                MsgListHandler.getInstance().msgCenterItemClick(this, msgs.get(position)));
        // This runs after the filtering, so only the messages shown here are marked read.
        if (getIntent().getBooleanExtra(KEY_MC_READED, false)) {
            readDo(msgs);
        }
    }

    /** The business types whose messages are listed. */
    protected int[] getTypes() {
        // A null or empty array makes typeOf accept every business type.
        return getIntent().getIntArrayExtra(KEY_MC_TYPE);
    }

    /** Marks the unread ones of mcDatas read, here and on the server (by their send numbers). */
    public static void readDo(List<MsgCenterData> mcDatas) {
        if (mcDatas == null || mcDatas.isEmpty()) {
            return;
        }
        List<String> ids = new ArrayList<>();
        StringBuilder sendNos = new StringBuilder();
        for (MsgCenterData msg : mcDatas) {
            // Only a readed value of exactly 1 counts as unread and is set to 0; null, 0 and any
            // other value are skipped, so already read messages are not reported again.
            if (msg == null || msg.getReaded() == null || msg.getReaded() != 1) {
                continue;
            }
            msg.setReaded(0);
            // Local ids and send numbers are collected separately; positive send numbers are
            // joined with commas, so 12 and 15 give 12,15.
            if (StrUtil.notEmptyOrNull(msg.getId())) {
                ids.add(msg.getId());
            }
            if (msg.getSendNo() != null && msg.getSendNo() > 0) {
                sendNos.append(sendNos.length() == 0 ? "" : ",").append(msg.getSendNo());
            }
        }
        // Both calls are made even when nothing was unread, then with an empty id list and an
        // empty string.
        TalkListUtil.getInstance().mcRead(null, ids);
        TalkListUtil.getInstance().netRead(sendNos.toString());
    }

    private static boolean typeOf(Object type, int[] types) {
        // With no types there is no filter, so every message matches, even one with a null type.
        if (types == null || types.length == 0) {
            return true;
        }
        if (type == null) {
            return false;
        }
        for (int t : types) {
            // Comparing through String.valueOf lets a type stored as the Integer 5 or as the
            // string 5 both match the int 5.
            if (String.valueOf(t).equals(String.valueOf(type))) {
                return true;
            }
        }
        return false;
    }
}
