/*
 * Binds a mixed list of WorkData rows for a RecyclerView: category titles, icon grid cells,
 * built-in chart and text panels, and panel types that WorkHander supplies at runtime. The
 * constructor maps each view type to a layout. convert then dispatches on the holder's view type
 * to a local binder or to WorkHander.convertModulePanelCell. The type argument changes only panel
 * margins and the drawable beside a panel title.
 */
package com.sytevio.wq.modules.work.assist;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.data.WorkTypeXml;
import cn.dorbetec.commonmodule.work.PanelData;
import cn.dorbetec.commonmodule.work.WorkData;
import cn.dorbetec.commonmodule.work.WorkHander;
import cn.dorbetec.contactmodule.R;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.L;
import com.sytevio.utils.SkinUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.glide.model.GlideUuid;
import com.sytevio.wq.UtilApplication;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.view.PushCountView;
import com.sytevio.wq.data.global.Constant;
import com.xinlan.imageeditlibrary.editimage.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class WorkGridAdapter extends BaseMultiItemQuickAdapter<WorkData, BaseViewHolder> {

    /**
     * Values for type: WORK gives panel rows a top margin only, other values add side margins as
     * well, and TEMPLETE also puts a checkbox beside the title.
     */
    public static final int WORK = 1, CUSTOMER = 2, TEMPLETE = 3;

    private int type;

    private int dp_12 = ComponentInitUtil.dip2px(12);

    public WorkGridAdapter(List<WorkData> data, int type) {
        super(data);

        this.type = type;
        // Tracks every registered view type, so a runtime panel type equal to an earlier one is
        // skipped instead of being remapped to a different layout.
        List<Integer> childTypeList = new ArrayList<>();

        addItemType(WorkData.ViewTypeEnum.TITLE.value(), R.layout.cell_lv_item_work_category);
        childTypeList.add(WorkData.ViewTypeEnum.TITLE.value());
        addItemType(WorkData.ViewTypeEnum.Grid.value(), R.layout.cell_lv_item_work);
        childTypeList.add(WorkData.ViewTypeEnum.Grid.value());
        addItemType(WorkData.ViewTypeEnum.NULL.value(), R.layout.cell_lv_item_work_category);
        childTypeList.add(WorkData.ViewTypeEnum.NULL.value());

        addItemType(WorkData.ViewTypeEnum.Line_Chart.value(), R.layout.panel_line_chart);
        childTypeList.add(WorkData.ViewTypeEnum.Line_Chart.value());

        addItemType(WorkData.ViewTypeEnum.Bar_Chart.value(), R.layout.panel_bar_chart);
        childTypeList.add(WorkData.ViewTypeEnum.Bar_Chart.value());

        addItemType(WorkData.ViewTypeEnum.TEXT_Horizontal.value(), R.layout.panel_text_horizontal);
        childTypeList.add(WorkData.ViewTypeEnum.TEXT_Horizontal.value());


        // Runtime types are added after the built-ins, so on a clash the built-in wins: a module
        // type equal to Line_Chart's value keeps panel_line_chart and is only logged.
        List<WorkTypeXml> panelViewTypeList = WorkHander.getInstance().modulePanelViewTypes();
        // 面板的ViewType
        try {
            // An exception here stops further registration but keeps the types already added; null
            // entries are passed over.
            if (StrUtil.listNotNull(panelViewTypeList)) {
                for (int i = 0; i < panelViewTypeList.size(); i++) {
                    WorkTypeXml workTypeXml = panelViewTypeList.get(i);
                    if (workTypeXml != null) {
                        if (childTypeList.contains(workTypeXml.getPanelType())) {
                            L.e("面板ViewType重复，不添加");
                        } else {
                            childTypeList.add(workTypeXml.getPanelType());
                            addItemType(workTypeXml.getPanelType(), workTypeXml.getXmlResource());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 所有面板添加点击事件
        addChildClickViewIds(
                R.id.tv_right);
    }

    /**
     * Dispatches on view type: TITLE sets the category name, Grid and NULL use the local binders,
     * and other types go to WorkHander only for PanelData items. One try covers the whole bind, so
     * an exception is logged and the row stays partly filled.
     */
    @Override
    protected void convert(BaseViewHolder helper, WorkData item) {

        try {
            int viewType = helper.getItemViewType();

            // Panel rows get their margins on every bind: 12 dp on top only in WORK mode,
            // otherwise 12 dp on the left, top and right, and never at the bottom. Title and grid
            // rows keep the margins from their layout.
            if (viewType != WorkData.ViewTypeEnum.TITLE.value() && viewType != WorkData.ViewTypeEnum.Grid.value()) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                if (type == WORK) {
                    layoutParams.setMargins(0, dp_12, 0, 0);
                } else {
                    layoutParams.setMargins(dp_12, dp_12, dp_12, 0);
                }
            }

            if (viewType == WorkData.ViewTypeEnum.TITLE.value()) {
                helper.setText(R.id.tv_category_title, item.getWorkName());
            } else if (viewType == WorkData.ViewTypeEnum.Grid.value()) {
                convertGridCell(helper, item);
            } else if (viewType == WorkData.ViewTypeEnum.NULL.value()) {
                convertPanelCell(helper, item);
            } else {
                if (item instanceof PanelData) {
                    PanelData panelData = (PanelData) item;
                    WorkHander.getInstance().convertModulePanelCell(helper, panelData);
                } else {
                    L.e("不是面板数据，这里不显示，出错");
                }
            }

            // 分类内容选择框
            TextView tvTitle = (TextView) helper.getViewOrNull(R.id.tv_title);
            // tv_title is tried first, then tvTitle; rows whose layout has neither skip the title
            // block.
            if (tvTitle == null) {
                tvTitle = (TextView) helper.getViewOrNull(R.id.tvTitle);
            }
            if (tvTitle != null) {
                // The text comes from the item read as a PanelData, and isChk sets the view's
                // selected state.
                tvTitle.setText(((PanelData) item).getPanelName());
                tvTitle.setSelected(item.isChk());
                Drawable leftDrawable;
                // TEMPLETE rows get a checkbox drawable of 20 by 21 dp, and other modes get the
                // vertical line drawable at its intrinsic size. Bounds must be set because
                // setCompoundDrawables uses them as given.
                if (type == TEMPLETE) {
                    leftDrawable = UtilApplication.getInstance().getResources().getDrawable(SkinUtils.getResourceId(R.drawable.bg_checkbox_selector));
                    leftDrawable.setBounds(0, 0, DensityUtil.dip2px(getContext(),20), DensityUtil.dip2px(getContext(), 21));
                } else {
                    leftDrawable = UtilApplication.getInstance().getResources().getDrawable(SkinUtils.getResourceId(R.drawable.bg_vertical_green_line));
                    leftDrawable.setBounds(0, 0, leftDrawable.getIntrinsicWidth(), leftDrawable.getIntrinsicHeight());
                }
                tvTitle.setCompoundDrawables(leftDrawable, null, null, null);
                tvTitle.setCompoundDrawablePadding(ComponentInitUtil.dip2px(6));
            }
        } catch (Exception e) {
            LogUtils.e("面板错误：", e);
        }
    }

    private void convertGridCell(BaseViewHolder helper, WorkData item) {
        PushCountView pushCountView = helper.getView(R.id.v_push_count);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) pushCountView.getIvIcon().getLayoutParams();

        if (StrUtil.notEmptyOrNull(item.getImgUrl())) {
            // A local item with no workUrl keeps a drawable resource id in imgUrl, so it is parsed
            // to int; a non-numeric value throws, and convert logs it.
            if (item.isLocal() && StrUtil.isEmptyOrNull(item.getWorkUrl())) {
                pushCountView.getIvIcon().setLayoutParams(lp);
                pushCountView.setIcon((Integer.parseInt(item.getImgUrl())));
            }else{
                // Remote icons are sized to 34 dp with a 1 dp left and bottom margin and are
                // center-cropped, showing the default icon while loading or on error.
                lp.width = ComponentInitUtil.dip2px(34);
                lp.height = ComponentInitUtil.dip2px(34);
                lp.leftMargin = ComponentInitUtil.dip2px(1);
                lp.bottomMargin = ComponentInitUtil.dip2px(1);
                pushCountView.getIvIcon().setScaleType(ImageView.ScaleType.CENTER_CROP);
                pushCountView.getIvIcon().setLayoutParams(lp);
                Glide.with(getContext()).load(new GlideUuid(item.getImgUrl()))
                        .error(R.drawable.icon_yymoren)
                        .placeholder(R.drawable.icon_yymoren).into(pushCountView.getIvIcon());
            }
            // Only items with an imgUrl show the red count.
            WorkHander.getInstance().showRedCount(item.getKey(), pushCountView);
        } else {
            // Without imgUrl the path comes from plugNo: plugNo "12" gives Constant.CDN +
            // "/menu/12.png".
            String url = String.format("%s/menu/%s.png", Constant.CDN, item.getPlugNo());
            Glide.with(getContext()).load(new GlideUuid(url))
                    .error(R.drawable.icon_yymoren)
                    .placeholder(R.drawable.icon_yymoren).into(pushCountView.getIvIcon());
        }

        // A null count is shown as "0".
        pushCountView.setCount(item.getCount() != null ? (item.getCount() + "") : "0");

        TextView tvItemTitle = helper.getView(R.id.item_title_tv);
        if(tvItemTitle != null){
            tvItemTitle.setText(item.getRealName());
        }
        pushCountView.getIvIcon().setVisibility(StrUtil.isEmptyOrNull(item.getRealName()) ? View.GONE : View.VISIBLE);
        // The background follows corner type and whether categoryNo is empty: CL uses the same
        // drawable either way, while CR and other values switch to blank variants when there is no
        // category.
        if (StrUtil.isEmptyOrNull(item.getCategoryNo())) {
            if (item.getConerType() == WorkData.ConerType.CL.value()) {
                helper.itemView.setBackground(getContext().getResources().getDrawable(R.drawable.griditems_coner_left_bg));
            } else if (item.getConerType() == WorkData.ConerType.CR.value()) {
                helper.itemView.setBackground(getContext().getResources().getDrawable(R.drawable.griditems_coner_blank_right_bg));
            } else {
                helper.itemView.setBackground(getContext().getResources().getDrawable(R.drawable.griditems_coner_blank_common_bg));
            }
        } else {
            if (item.getConerType() == WorkData.ConerType.CL.value()) {
                helper.itemView.setBackground(getContext().getResources().getDrawable(R.drawable.griditems_coner_left_bg));
            } else if (item.getConerType() == WorkData.ConerType.CR.value()) {
                helper.itemView.setBackground(getContext().getResources().getDrawable(R.drawable.griditems_coner_right_bg));
            } else {
                helper.itemView.setBackground(getContext().getResources().getDrawable(R.drawable.griditems_bg));
            }
        }
    }



    /**
     * Shows panelId, panelNo, panelName and orderNum joined by "--", for example
     * "5--P01--Sales--2". A non-PanelData item makes the cast throw, which convert catches and
     * logs.
     */
    private void convertPanelCell(BaseViewHolder helper, WorkData item){
        PanelData panelData = (PanelData) item;
        helper.setText(R.id.tv_category_title, panelData.getPanelId()
                + "--" + panelData.getPanelNo()
                + "--" + panelData.getPanelName()
                +"--"+ panelData.getOrderNum());
    }
}
