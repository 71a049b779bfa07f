/*
 * Reads the attachments from the intent's JSON array and lists them one per row, titled with their
 * count; a tap hands that row's attachment and the tapped view to AttachUtils.attachClick, which
 * decides how to open it.
 */
package com.sytevio.wq.modules.file;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.modules.file.assist.AttachUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The attachments of a message (extra "key_attach": their JSON array), one a row; a tap opens
 * the attachment.
 */
public class AttachActivity extends SharedTitleActivity {

    public static final String KEY_ATTACH = "key_attach";

    /**
     * Backs the adapter and is read by the click listener, so a row's position is also its index
     * here.
     */
    private final List<AttachmentData> attachs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = getIntent().getStringExtra(KEY_ATTACH);
        if (StrUtil.notEmptyOrNull(json)) {
            try {
                List<AttachmentData> list = JSON.parseArray(json, AttachmentData.class);
                if (list != null) {
                    attachs.addAll(list);
                }
            } catch (Exception e) {
                // A malformed array leaves the list empty, so the screen opens with the title
                // "(0)" and no rows instead of failing.
                attachs.clear();
            }
        }
        ListView listView = new ListView(this);
        setContentView(listView);
        sharedTitleView.initTopBanner("附件(" + attachs.size() + ")");
        // 14 dp in pixels for the row padding, e.g. density 2.0 gives 28 px.
        final int pad = (int) (14 * getResources().getDisplayMetrics().density);
        listView.setAdapter(new ArrayAdapter<AttachmentData>(this, android.R.layout.simple_list_item_1, attachs) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused only when it is a TextView; each row shows
                // AttachUtils.nameOf, the attachment's name or the last segment of its path.
                TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
                tv.setPadding(pad, pad, pad, pad);
                tv.setTextColor(Color.DKGRAY);
                tv.setText(AttachUtils.nameOf(attachs.get(position)));
                return tv;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) ->
                AttachUtils.attachClick(this, attachs.get(position), view));
    }
}
