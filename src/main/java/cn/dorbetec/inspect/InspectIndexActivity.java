/*
 * Entry screen for safety and quality inspections. It picks the mode (1 safety, 2 quality) from
 * stored preferences and hosts an InspectListFt for that mode. A title popup switches the mode,
 * saves the choice and refreshes the list. Non-worker users also get an add button that opens
 * InspectNewActivity and a statistics button that opens InspectSumActivity. EventBus events reload
 * the list after a new inspection, pass replies to the list, and update the draft count; the
 * activity registers in onCreate and unregisters in onDestroy.
 */
package cn.dorbetec.inspect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.inspect.ft.InspectListFt;

import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.InspectUtilsPaths;
import com.sytevio.wq.component.view.title_pop.TitleItem;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionHks;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.InspectReply;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 质量安全
 */
public class InspectIndexActivity extends SharedDetailTitleActivity {

    private Integer sOrQType = 1;//1安全  2质量
    private InspectListFt inspectListFt;
    private TitlePopup mTitlePopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspect_index);
        ImageView ivAdd = (ImageView) findViewById(R.id.ivAdd);

        // The stored mode defaults to 1, and only 1 or 2 is accepted, so any other stored value
        // leaves the safety default in place.
        Integer spt = WPfCommon.getInstance().get(ConstructionHks.inspectSafetypeOrQuality, Integer.class, 1);
        if (null != spt && (spt == 1 || spt == 2)) {
            sOrQType = spt;
        }
        sharedTitleView.getButtonStringRight().setVisibility(View.VISIBLE);
        if (sOrQType != null && sOrQType == 1) {
            sharedTitleView.initTopBanner("易检", "安全检查", "统计");
        } else if (sOrQType != null && sOrQType == 2) {
            sharedTitleView.initTopBanner("易检", "质量检查", "统计");
        }
        // The list gets the mode once, as an argument; later mode switches reach it through
        // refreshOrQType.
        inspectListFt = new InspectListFt();
        Bundle bundle = new Bundle();
        bundle.putInt("sOrQType", sOrQType);
        bundle.putInt("sourceType", 1);
        inspectListFt.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container, inspectListFt).commit();
        if (!ContactApplicationLogic.isWoker()) {
            ivAdd.setVisibility(View.VISIBLE);
            sharedTitleView.getButtonStringRight2().setVisibility(View.VISIBLE);
        } else {
            ivAdd.setVisibility(View.GONE);
            sharedTitleView.getButtonStringRight2().setVisibility(View.GONE);
        }
        // The listener reads sOrQType at click time, so a new inspection uses the mode chosen most
        // recently in the popup.
        ivAdd.setOnClickListener(s -> {
            Intent intent = new Intent(this, InspectNewActivity.class);
            intent.putExtra("sourceType", 1);
            intent.putExtra("sOrQType", sOrQType);
            startActivity(intent);
        });
        // Registration comes after inspectListFt is assigned, so the event handlers that
        // dereference it find it set.
        EventBus.getDefault().register(this);
        initTitlePop();
    }

    private void initTitlePop() {
        mTitlePopup = new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTitlePopup.addAction(new TitleItem(this, 0, "安全检查", null));
        mTitlePopup.addAction(new TitleItem(this, 1, "质量检查", null));
        // Popup item ids are 0 and 1, so adding 1 maps them to mode codes: id 0 gives 1 (safety)
        // and id 1 gives 2 (quality).
        mTitlePopup.setItemOnClickListener((item, position) -> {
            // 质量安全类型 1安全  2质量
            sOrQType = item.id + 1;
            if (sOrQType != null && sOrQType == 2) {
                sharedTitleView.initTopBanner("易检", "质量检查", "统计");
            } else {
                sharedTitleView.initTopBanner("易检", "安全检查", "统计");
            }
            // 保存sOrQType 刷新列表
            WPfCommon.getInstance().put(ConstructionHks.inspectSafetypeOrQuality, sOrQType);
            inspectListFt.refreshOrQType(sOrQType);
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Right button two opens statistics for the current mode; the right button shows the mode
        // popup anchored to the tapped view.
        if (R.id.topbanner_button_string_right_two == id) {
            Intent intent = new Intent(this, InspectSumActivity.class);
            intent.putExtra("sOrQType", sOrQType);
            startActivity(intent);
        } else if (R.id.topbanner_button_string_right == id) {
            mTitlePopup.show(v);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // After a new inspection is added, the list reloads from page one. Each queued file path
        // in "pathlist" is handed to InspectUtilsPaths, and the stored watermark and type values
        // are blanked. Each value is overwritten only when it is non-empty.
        if (event.type == ConstructionRefreshEnum.INSPECT_ADD) { // 易检
            if (inspectListFt != null) {
                inspectListFt.pageIndex = 1;
                inspectListFt.getData();
            }
            List<String> listpath = WPfCommon.getInstance().getList("pathlist", String.class);
            if (StrUtil.listNotNull(listpath)) {
                for (int i = 0; i < listpath.size(); i++) {
                    InspectUtilsPaths.updateFileFromDatabase(this, listpath.get(i));
                }
                // The queue is emptied only after every path in it has been handled.
                WPfCommon.getInstance().put("pathlist", new ArrayList<>());
            }

            if (StrUtil.notEmptyOrNull(MmkvUtils.getInstance().getCommon().decodeString("address_shuiyin"))) {
                MmkvUtils.getInstance().getCommon().encode("address_shuiyin", "");
            }

            if (StrUtil.notEmptyOrNull(WPfCommon.getInstance().get("typekey", String.class))) {
                WPfCommon.getInstance().put("typekey", "");
            }

            if (StrUtil.notEmptyOrNull(WPfCommon.getInstance().get("projectname_shuiyin", String.class))) {
                WPfCommon.getInstance().put("projectname_shuiyin", "");
            }

            if (StrUtil.notEmptyOrNull(WPfCommon.getInstance().get("inspectname_shuiyin", String.class))) {
                WPfCommon.getInstance().put("inspectname_shuiyin", "");
            }
        } else if (event.type == ConstructionRefreshEnum.INSPECT_REPLY) { // 易检
            if (inspectListFt != null) {
                // Reply events carry the InspectReply in event.obj, and it is passed straight to
                // the list.
                inspectListFt.replySuccess((InspectReply) event.obj);
            }
        } else if (event.type == ConstructionRefreshEnum.INSPECT_DRAFT) { // 草稿箱
            inspectListFt.initDraftCount();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
