/*
 * Builds a filter section in code: a titled layout with a grid of CommonSaiXuanData options and an
 * optional row showing the current selection and a go icon. Callers reach the inflated layout
 * through rootView. Tapping a grid option toggles its check flag and keeps two parallel lists,
 * type ids in typeDatas and names in typeNameDatas, in step. In single-select mode the other
 * options are unchecked and both lists hold at most one entry. Options already checked at
 * construction seed the lists, and row taps go to the abstract clickView.
 */
package cn.dorbetec.module.ccbim.record.assist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.assist.ProjectUtil;
import cn.dorbetec.module.ccbim.record.data.CommonSaiXuanData;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.view.ScrollerGridView;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonSaixuanView extends View {
    private SharedDetailTitleActivity ctx;
    private LayoutInflater mInflater;
    /**
     * This view and its adapter share this same list object, so check flags set in a tap are seen
     * when the grid redraws.
     */
    private List<CommonSaiXuanData> mCommonDatas = new ArrayList<CommonSaiXuanData>();
    private boolean bClick = false;
    private CommonGridAdapter adapter;
    private boolean bMoreSelect = false;// 是否多选
    public LinearLayout rootView;
    public ScrollerGridView gvContent;
    public TextView textView;
    /**
     * typeDatas and typeNameDatas are parallel lists of ids and names. The getters return them
     * directly, so callers see live contents.
     */
    public List<String> typeDatas = new ArrayList<String>();
    public List<String> typeNameDatas = new ArrayList<String>();
    private CommonImageView mGoto;
    private Integer selMax;//最大选择的相关数目
    private LinearLayout adminView;

    public CommonSaixuanView(Context context) {
        super(context);
    }

    public CommonSaixuanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonSaixuanView(SharedDetailTitleActivity context, List<CommonSaiXuanData> cmDatas, String title,
                             boolean bClick, boolean bMoreSelect,
                             Integer selMax) {
        super(context);
        this.ctx = context;
        this.mCommonDatas = cmDatas;
        this.bClick = bClick;
        this.selMax = selMax;
        this.bMoreSelect = bMoreSelect;
        this.mInflater = LayoutInflater.from(ctx);
        // initView must run before setRowClickable, which uses adminView, textView and mGoto created
        // there.
        initView(title);
        setRowClickable(this.bClick);
    }

    public CommonSaixuanView(SharedDetailTitleActivity context, List<CommonSaiXuanData> cmDatas, String title) {
        // With bClick false the selection row is hidden and not clickable.
        this(context, cmDatas, title, false, false, null);
    }

    public CommonSaixuanView(SharedDetailTitleActivity context, List<CommonSaiXuanData> cmDatas, String title,
                             boolean bMoreSelect) {
        this(context, cmDatas, title, false, bMoreSelect, null);
    }

    private void initView(String title) {

        View convertView = mInflater.inflate(R.layout.crm_search_saixuan_adminpeople, null);
        rootView = (LinearLayout) convertView.findViewById(R.id.ll_all_people);

        textView = ((TextView) convertView.findViewById(R.id.tv_admin_shaixuan));
        adminView = (LinearLayout) convertView.findViewById(R.id.ll_admin_shaixuan);
        mGoto = (CommonImageView) convertView.findViewById(R.id.iv_goto);

        TextView tvTitle = (TextView) convertView.findViewById(R.id.title);
        gvContent = (ScrollerGridView) convertView.findViewById(R.id.gvPeople);

        tvTitle.setText(title);
        // Checked options seed the two lists. With no options the grid is hidden, yet the adapter
        // is still built with the same list.
        if (StrUtil.listNotNull(mCommonDatas)) {
            initData(mCommonDatas);
        } else {
            ViewUtils.hideView(gvContent);
        }
        adapter = new CommonGridAdapter(ctx, bMoreSelect, selMax, mCommonDatas) {
            @Override
            public void setData(int position, CommonGridAdapter.MemViewHolder holder) {
                // Drawing reads this view's own list, not the adapter's, so a list passed to the
                // adapter's setItem does not change what is shown.
                if (mCommonDatas == null) {
                    return;
                }
                final CommonSaiXuanData data = mCommonDatas.get(position);
                if (data == null) {
                    return;
                }
                final String name = data.getName();
                final String type = data.getTypeId();
                if (StrUtil.notEmptyOrNull(name)) {
                    holder.tvMemName.setVisibility(View.VISIBLE);
                    holder.tvMemName.setText(name);
                } else {
                    holder.tvMemName.setText("");
                    holder.tvMemName.setVisibility(View.GONE);
                }
                holder.tvMemName.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // In single-select mode every option whose name differs from the tapped
                        // label is unchecked; the match is by name, so options sharing that name
                        // keep their flags.
                        if (!bMoreSelect) {
                            for (int i = 0; i < mCommonDatas.size(); i++) {
                                if (!mCommonDatas.get(i).getName().equals(((TextView) view).getText())) {
                                    mCommonDatas.get(i).setbCheck(false);
                                }
                            }
                        }
                        if (data.isbCheck()) {
                            data.setbCheck(false);

                            if (bMoreSelect) {
                                // Membership is tested through ProjectUtil.getBCheck on the list's
                                // string form rather than List.contains; the id and the name are
                                // removed together to keep the lists parallel.
                                if (ProjectUtil.getBCheck(typeDatas.toString(), type)) {
                                    typeDatas.remove(type);
                                    typeNameDatas.remove(name);
                                }
                            } else {
                                // Unchecking in single-select mode empties both lists, since they
                                // held only this option.
                                typeDatas.clear();
                                typeNameDatas.clear();
                            }

                            L.e("typeDatas:" + typeDatas);
                            L.e("typeNameDatas:" + typeNameDatas);
                        } else {
                            textView.setText(((TextView) view).getText());
                            data.setbCheck(true);
                            if (bMoreSelect) {
                                // An id already present is not added again, so the two lists never
                                // take a duplicate through this path.
                                if (!ProjectUtil.getBCheck(typeDatas.toString(), type)) {
                                    typeDatas.add(type);
                                    typeNameDatas.add(name);
                                }
                            } else {
                                // Single select replaces the contents. For example, with options A
                                // (id 1) and B (id 2): tapping A gives [1]/[A]; tapping B unchecks
                                // A and gives [2]/[B]; tapping B again empties both.
                                typeDatas.clear();
                                typeDatas.add(type);
                                typeNameDatas.clear();
                                typeNameDatas.add(name);
                            }
                            L.e("typeDatas:" + typeDatas);
                            L.e("typeNameDatas:" + typeNameDatas);
                        }
                        // The row text is rebuilt from the names after every tap, replacing the
                        // tapped label set just above.
                        textView.setText(ProjectUtil.getBufferParams(typeNameDatas));
                        // 刷新显示状态
                        notifyDataSetChanged();
                    }
                });

                // Checked cells are selected, show the image and use the main color; unchecked
                // cells reverse all three, which recycled cells need.
                if (data.isbCheck()) {
                    holder.tvMemName.setSelected(true);
                    ViewUtils.showView(holder.ivAddPic);
                    holder.tvMemName.setTextColor(ctx.getResources().getColor(R.color.main_color));
                } else {
                    holder.tvMemName.setSelected(false);
                    ViewUtils.hideView(holder.ivAddPic);
                    holder.tvMemName.setTextColor(ctx.getResources().getColor(R.color.black));
                }
            }
        };
        gvContent.setAdapter(adapter);
        // Setting a click listener makes the row clickable on Android, which is why
        // setRowClickable runs after initView.
        adminView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                clickView();
            }
        });

    }


    public abstract void clickView();

    /**
     * Passing false hides the text and icon and undoes the clickability that the listener in
     * initView turned on.
     */
    public void setRowClickable(boolean clickable) {
        if (clickable) {
            adminView.setClickable(true);
            ViewUtils.showView(textView);
            ViewUtils.showView(mGoto);
            // The row text is only overwritten when names exist; otherwise it keeps whatever it
            // showed.
            if (StrUtil.listNotNull(typeNameDatas)) {
                textView.setText(ProjectUtil.getBufferParams(typeNameDatas));
            }

        } else {
            adminView.setClickable(false);
            ViewUtils.hideView(textView);
            ViewUtils.hideView(mGoto);
        }
    }

    /**
     * Empties both lists, unchecks every option and redraws the grid with the same list; the row
     * text is not reset here.
     */
    public void clearDatas() {
        typeDatas.clear();
        typeNameDatas.clear();
        if (mCommonDatas != null) {
            for (CommonSaiXuanData temp : mCommonDatas) {
                temp.setbCheck(false);
            }
        }
        adapter.setItem(mCommonDatas);
    }

    /**
     * The parameter shadows the field. Checked items are appended without clearing first, so a
     * second call with the same list adds each entry again.
     */
    public void initData(List<CommonSaiXuanData> mCommonDatas) {
        for (CommonSaiXuanData temp : mCommonDatas) {
            if (temp.isbCheck()) {
                typeDatas.add(temp.getTypeId());
                typeNameDatas.add(temp.getName());
            }
        }
    }

    public List<String> getTypeDatas() {
        return typeDatas;
    }

    public List<String> getTypeNameDatas() {
        return typeNameDatas;
    }

    public CommonGridAdapter getAdapter() {
        return adapter;
    }

    public CommonImageView getGoto() {
        return mGoto;
    }

    public Integer getSelMax() {
        return selMax;
    }

    public TextView getTextView() {
        return textView;
    }

    public ScrollerGridView getGvContent() {
        return gvContent;
    }
}
