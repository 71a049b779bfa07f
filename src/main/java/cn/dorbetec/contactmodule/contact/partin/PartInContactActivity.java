/*
 * Shows the participants named by the "mids" extra as a list of text rows and reports removals
 * back to its caller. loadMore turns mids into SelData rows through ContactDataUtil. The
 * PartInContactHander singleton can take over row clicks, long clicks, row styling and activity
 * results, and its result can trigger a reload. removePartInSuccess drops a participant, rebuilds
 * mids and sets the activity result. showDeletePartInPopup offers that removal from a one-choice
 * dialog.
 */
package cn.dorbetec.contactmodule.contact.partin;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.contact.ContactViewUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;

/**
 * The participants of an entity, one row each: extras title, coId, data (the entity, a BaseData)
 * and "mids" (the participants' mids, comma separated). The modules registered in
 * PartInContactHander style the rows, handle long clicks (e.g. removing a participant) and
 * results; a removed participant is given back under "delMid".
 */
public class PartInContactActivity extends SharedTitleActivity {

    /**
     * Read from the starting intent and written back, updated, in the result.
     */
    public static final String KEY_MIDS = "mids";
    public static final String KEY_DEL_MID = "delMid";

    /**
     * The adapter's data; loadMore and removePartInSuccess change it and then refresh the list.
     */
    private final List<SelData> partIns = new ArrayList<>();
    /**
     * A comma-separated list of mids; after a removal it is rebuilt from the remaining rows.
     */
    private String mids;
    private BaseData partInData;
    private PartInAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView lvPartIn = new ListView(this);
        setContentView(lvPartIn);
        // A missing title shows as an empty banner instead of null.
        String title = getTitleParam();
        sharedTitleView.initTopBanner(title == null ? "" : title);
        mids = getIntent().getStringExtra(KEY_MIDS);
        // Only a BaseData is kept; otherwise partInData stays null and the handler calls receive
        // null.
        if (dataParam instanceof BaseData) {
            partInData = (BaseData) dataParam;
        }
        adapter = new PartInAdapter();
        lvPartIn.setAdapter(adapter);
        // A click listener from the handler replaces the default behaviour, which passes the
        // tapped participant to ContactViewUtil.selClick.
        AdapterView.OnItemClickListener itemClick = PartInContactHander.getInstance().getOnItemClick(this, null);
        if (itemClick != null) {
            lvPartIn.setOnItemClickListener(itemClick);
        } else {
            lvPartIn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ContactViewUtil.selClick(PartInContactActivity.this, partIns.get(position));
                }
            });
        }
        lvPartIn.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The handler's return value decides whether the long click is consumed.
                return PartInContactHander.getInstance().itemLongClick(PartInContactActivity.this,
                        partIns.get(position), partInData);
            }
        });
        // Runs after the adapter is attached, so the first load refreshes a list that is already
        // on screen.
        loadMore();
    }

    /** Reads the participants again and shows them. */
    public void loadMore() {
        // The list is cleared before loading, so a null or empty mids leaves it empty instead of
        // stale.
        partIns.clear();
        if (mids != null && mids.length() > 0) {
            List<SelData> list = ContactDataUtil.getManContactsByMids(mids);
            if (list != null) {
                partIns.addAll(list);
            }
        }
        // Guards calls made before onCreate has created the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** The participant mid was removed from the entity: drops it from the list and the result. */
    public void removePartInSuccess(String mid) {
        if (mid == null) {
            return;
        }
        // Walks backwards so removing a row does not shift rows not yet visited; every row whose
        // mid or sId equals the id, ignoring case, is removed.
        for (int i = partIns.size() - 1; i >= 0; i--) {
            SelData data = partIns.get(i);
            if (mid.equalsIgnoreCase(data.getMid()) || mid.equalsIgnoreCase(data.getsId())) {
                partIns.remove(i);
            }
        }
        // Joins the remaining mids with commas and no trailing comma: with rows m1, m2 and m3,
        // removing "M2" leaves mids as "m1,m3".
        StringBuilder sb = new StringBuilder();
        for (SelData data : partIns) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(data.getMid());
        }
        mids = sb.toString();
        Intent result = new Intent();
        result.putExtra(KEY_MIDS, mids);
        result.putExtra(KEY_DEL_MID, mid);
        // Set again on each removal, so the caller receives the current mids and only the most
        // recently removed id.
        setResult(RESULT_OK, result);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** A list with one choice, removing the participant data (whose id is sId) from the list. */
    public static void showDeletePartInPopup(final PartInContactActivity ctx, final SelData data, final String sId) {
        if (ctx == null || data == null) {
            return;
        }
        final Dialog[] dialog = new Dialog[1];
        // The dialog's single entry is labelled with the participant's name, or nothing after the
        // prefix when the name is null. Choosing it calls removePartInSuccess with sId, not with
        // data's mid.
        dialog[0] = DialogUtil.initLongClickDialog(ctx, null,
                new String[]{"移除" + (data.getmName() == null ? "" : data.getmName())},
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ctx.removePartInSuccess(sId);
                    }
                });
        dialog[0].show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The handler's true result reloads the rows from the current mids.
        if (PartInContactHander.getInstance().onActivityResult(requestCode, resultCode, data, partInData)) {
            loadMore();
        }
    }

    private class PartInAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return partIns.size();
        }

        @Override
        public Object getItem(int position) {
            return partIns.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no ids of their own, so the position serves as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled TextView is reused, otherwise a new one is made.
            TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(PartInContactActivity.this);
            int pad = ComponentInitUtil.dip2px(15);
            tv.setPadding(pad, pad, pad, pad);
            SelData selData = partIns.get(position);
            tv.setText(selData.getmName() == null ? "" : selData.getmName());
            // Clears any icons left from the view's earlier row before showOthers styles it for
            // this row.
            tv.setCompoundDrawables(null, null, null, null);
            PartInContactHander.getInstance().showOthers(PartInContactActivity.this, tv, selData, partInData);
            return tv;
        }
    }
}
