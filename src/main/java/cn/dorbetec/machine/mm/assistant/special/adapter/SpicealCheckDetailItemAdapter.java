/*
 * Binds a check-detail list in a RecyclerView, where each row's view type (1 to 6) selects one
 * layout. The six row kinds are check-item headers with a result icon and photo grid, a section
 * title, checker lines, editable remark rows with photos, completed maintenance rows and a bottom
 * button. The shared entity's add and submit flags decide which controls and photos appear. Text
 * typed in type 4 rows is cached in etTextAry by adapter position, and etFocusPos tells the single
 * shared TextWatcher which slot to write. Attach and detach hooks re-wire that watcher and restore
 * focus as rows scroll, while photo actions and the bottom button are forwarded to listeners the
 * caller sets.
 */
package cn.dorbetec.machine.mm.assistant.special.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.machine.mm.assistant.special.data.CheckDetailItemMulitData;
import cn.dorbetec.machine.mm.assistant.special.data.SpecialCheckDetailListItem;
import cn.dorbetec.machine.mm.assistant.special.data.SpicealFinishItem;
import cn.dorbetec.machine.mm.assistant.special.entity.SpecialCheckDetailItemEntity;
import cn.dorbetec.machine.mm.assistant.special.entity.SpecialDetailItemHeader;
import cn.dorbetec.machine.mm.assistant.special.entity.SpecialDetailMachineItemHeader;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

import java.util.List;

/**
 * Each row's item type must be one of the six registered in the constructor, and convert casts
 * getData() to a different class per type, so a type and payload that don't match fail with a
 * ClassCastException.
 */
public class SpicealCheckDetailItemAdapter extends BaseMultiItemQuickAdapter<CheckDetailItemMulitData, BaseViewHolder> {
    Activity activity;

    /**
     * Read on every bind: isAdd() switches between editable and display-only rows, and isSubmit()
     * gates the result icon in add mode.
     */
    SpecialCheckDetailItemEntity entity;

    /**
     * 16 dp converted to pixels once, used as the left and right margin of type 2 section rows.
     */
    int dp;
    OnAdapterChildItemClickListener mOnAdapterChildItemClickListener;

    OnAdapterFinishClickListener mClickListener;

    /**
     * Taken from the activity in the constructor and used only to hide the keyboard when the
     * focused remark row scrolls away.
     */
    InputMethodManager inputMethodManager = null;

    /**
     * Remark text per row, keyed by adapter position. setEditTextList must fill it before typing
     * starts so that keys run 0..n-1 and match array indexes, which afterTextChanged relies on.
     */
    SparseArray<String> etTextAry = new SparseArray<String>();

    /**
     * Adapter position of the remark field that last gained focus, or -1 before any has; the
     * shared watcher writes to this slot.
     */
    int etFocusPos = -1;

    /**
     * Registers the layout for each view type and hands the data list to the base adapter.
     */
    public SpicealCheckDetailItemAdapter(Activity activity, SpecialCheckDetailItemEntity entity, List<CheckDetailItemMulitData> data) {
        super(data);

        this.activity = activity;
        this.entity = entity;
        dp = ComponentInitUtil.dip2px(16);

        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);


        addItemType(1, R.layout.ac_mm_special_check_detail_list_item_header);
        addItemType(2, R.layout.common_supertextview);
        addItemType(3, R.layout.ac_mm_special_check_detail_list_item_modify_user);
        addItemType(4, R.layout.ac_mm_special_check_detail_list_item_modify);
        addItemType(5, R.layout.ac_mm_special_check_detail_list_item_complete);
        addItemType(6, R.layout.ac_mm_special_check_detail_list_item_bottom);

        // Taps on the qualified toggle in type 1 rows go to the base adapter's child click
        // listener, not to the listeners declared in this class.
        addChildClickViewIds(R.id.rb_qualified);


    }

    /**
     * Puts an empty string at keys 0 to size-1, for example size 5 gives keys 0..4, and overwrites
     * any text already held in that range. size should cover every position that can hold a remark
     * row.
     */
    public void setEditTextList(int size) {
        for (int i = 0; i < size; i++) {
            etTextAry.put(i, "");
        }
    }


    /**
     * Views are recycled, so each branch sets both the shown and the hidden state of its views and
     * clears picture containers before adding a fresh grid.
     */
    @Override
    protected void convert(BaseViewHolder helper, CheckDetailItemMulitData item) {
        switch (helper.getItemViewType()) {
            case 1:
                SpecialDetailItemHeader itemData = (SpecialDetailItemHeader) item.getData();
                ZSuperTextView tvTitle = helper.getView(R.id.tv_title);
                // Numbering is 1-based from the header's own position field, for example position
                // 2 with method "X" gives "3.X". Only the left text is bolded.
                tvTitle.setLeftString((itemData.getPosition() + 1) + "." + itemData.getCheck_method()).setRightString(itemData.getCheck_class_name()).getLeftTextView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                TextView RBQualified = helper.getView(R.id.rb_qualified);
                RBQualified.setSelected(itemData.getResult_info_type() == 1);
                // In add mode the icon shows only after submit and when the result type is 1 or 2;
                // outside add mode it always shows.
                boolean isShowIcon = (itemData.getResult_info_type() == 1 || itemData.getResult_info_type() == 2) && entity.isSubmit();
                if (!entity.isAdd()) {
                    isShowIcon = true;
                }
                // Result type 1 picks the qualified icon and any other value the unqualified one;
                // the ll_check row is hidden outside add mode.
                helper.setText(R.id.tv_content, itemData.getCheck_content())
                        .setImageResource(R.id.ic_state, itemData.getResult_info_type() == 1 ? R.drawable.icon_check_qualified : R.drawable.icon_check_unqualified)
                        .setGone(R.id.ic_state, !isShowIcon)
                        .setGone(R.id.ll_check, !entity.isAdd());

                //添加照片
                LinearLayout llPicture = helper.getView(R.id.ll_picture);
                // The second constructor argument ties the grid to add mode. The overrides route
                // camera and delete actions to the listener with this row's current adapter
                // position.
                PictureGridView pictureGridView = new PictureGridView(activity, entity.isAdd()) {
                    @Override
                    public void addPicture() {
                        // After capture starts, the listener receives type 0 so the caller can tie
                        // the returned photo to this row.
                        SelectMediaUtils.takePicture(activity);
                        if (mOnAdapterChildItemClickListener != null) {
                            mOnAdapterChildItemClickListener.onClick(helper.getAdapterPosition(), 0);
                        }
                    }

                    @Override
                    public void deletePic(String media) {
                        // The grid removes the picture, SelectArrUtil drops the path, and then the
                        // caller is told which row and path were removed.
                        super.deletePic(media);

                        SelectArrUtil.getInstance().deleteImage(media);
                        if (mOnAdapterChildItemClickListener != null) {
                            mOnAdapterChildItemClickListener.delete(helper.getAdapterPosition(), media);
                        }

                    }
                };
                llPicture.removeAllViews();
                // In add mode the grid is attached even when there are no files; in display mode
                // it is attached only when files exist.
                if (entity.isAdd()) {
                    if (StrUtil.listNotNull(itemData.getFileDtoList())) {
                        PictureGridViewUtil.setFileView(itemData.getFileDtoList(), pictureGridView);
                        pictureGridView.refresh();
                        llPicture.addView(pictureGridView);
                    } else {
                        PictureGridViewUtil.setFileView(itemData.getFileDtoList(), pictureGridView);
                        pictureGridView.refresh();
                        llPicture.addView(pictureGridView);
                    }

                } else {
                    if (StrUtil.listNotNull(itemData.getFileDtoList())) {
                        //添加照片
                        PictureGridViewUtil.setFileView(itemData.getFileDtoList(), pictureGridView);
                        pictureGridView.refresh();
                        llPicture.addView(pictureGridView);
                    }
                }
                break;
            case 2:
                // The margins go on the item's own layout params at each bind, giving the section
                // title a 16 dp inset on both sides.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                layoutParams.setMargins(dp, 0, dp, 0);
                ZSuperTextView tvTitle2 = helper.getView(R.id.tv_content);
                tvTitle2.setDividerLineType(1).setCenterString("维保整改").setRightString("").getCenterTextView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;

            case 3:
                SpecialCheckDetailListItem.CheckDetailVoBean.CheckManBean checkManBean = (SpecialCheckDetailListItem.CheckDetailVoBean.CheckManBean) item.getData();
                // An empty or null name hides the whole line; otherwise the labelled name and the
                // time formatted by TimeUtils.getDateYMDHM are shown.
                if (StrUtil.notEmptyOrNull(checkManBean.getManName())) {
                    helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
                    ZSuperTextView tvTitle3 = helper.getView(R.id.tv_content);
                    tvTitle3.setCenterString(String.format("查验人: %s", checkManBean.getManName()))
                            .setRightString(TimeUtils.getDateYMDHM(checkManBean.getMaintenanceTime()));
                } else {
                    helper.getView(R.id.tv_content).setVisibility(View.GONE);
                }


                break;

            case 4:

                SpecialDetailMachineItemHeader machineHeader = (SpecialDetailMachineItemHeader) item.getData();
                //添加照片
                LinearLayout llPicture2 = helper.getView(R.id.ll_picture);
                // Built with the one-argument constructor and always attached, whatever the entity
                // flags, with the same camera and delete routing as type 1.
                PictureGridView pictureGridView2 = new PictureGridView(activity) {
                    @Override
                    public void addPicture() {
                        SelectMediaUtils.takePicture(activity);
                        if (mOnAdapterChildItemClickListener != null) {
                            mOnAdapterChildItemClickListener.onClick(helper.getAdapterPosition(), 0);
                        }
                    }

                    @Override
                    public void deletePic(String media) {
                        super.deletePic(media);

                        SelectArrUtil.getInstance().deleteImage(media);
                        if (mOnAdapterChildItemClickListener != null) {
                            mOnAdapterChildItemClickListener.delete(helper.getAdapterPosition(), media);
                        }

                    }
                };
                llPicture2.removeAllViews();
                PictureGridViewUtil.setFileView(machineHeader.getFileDtoList(), pictureGridView2);
                pictureGridView2.refresh();
                llPicture2.addView(pictureGridView2);

                EditText et = helper.getView(R.id.et_content);

                // The watcher is detached before setText so that restoring a recycled view's text
                // isn't written into the focused row's slot, then reattached for real typing.
                et.removeTextChangedListener(textWatcher);
                // A missing key falls back to an empty string, so a row never shows text left over
                // from the view's previous position.
                et.setText(etTextAry.get(helper.getAdapterPosition(), ""));
                et.addTextChangedListener(textWatcher);

                // Only gaining focus updates etFocusPos; losing focus leaves the last position in
                // place, so later watcher callbacks still target that row.
                et.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        etFocusPos = helper.getAdapterPosition();
                    }
                });

                break;

            case 5:
                SpecialDetailMachineItemHeader machineHeader3 = (SpecialDetailMachineItemHeader) item.getData();
                //添加照片
                LinearLayout llPicture3 = helper.getView(R.id.ll_picture);
                // This grid has no add or delete overrides, so no photo action on completed rows
                // reaches the listeners.
                PictureGridView pictureGridView3 = new PictureGridView(activity, 9, false);
                llPicture3.removeAllViews();
                // Same rule as type 1: the grid is attached unconditionally in add mode, and only
                // when files exist otherwise.
                if (entity.isAdd()) {
                    PictureGridViewUtil.setFileView(machineHeader3.getFileDtoList(), pictureGridView3);
                    pictureGridView3.refresh();
                    llPicture3.addView(pictureGridView3);
                } else {
                    if (StrUtil.listNotNull(machineHeader3.getFileDtoList())) {
                        //添加照片
                        PictureGridViewUtil.setFileView(machineHeader3.getFileDtoList(), pictureGridView3);
                        pictureGridView3.refresh();
                        llPicture3.addView(pictureGridView3);
                    }
                }


                ZSuperTextView title = helper.getView(R.id.title);

                // The title line appears only when the maintenance content is non-empty.
                if (StrUtil.notEmptyOrNull(machineHeader3.getMaintenance_content())) {
                    title.setVisibility(View.VISIBLE);
                    title.setLeftString(machineHeader3.getMaintenance_content());
                } else {
                    title.setVisibility(View.GONE);
                }


                // A null maintainer, or one with an empty name, hides the line. Visibility is set
                // on every path, which matters for recycled views.
                SpecialCheckDetailListItem.CheckDetailVoBean.CheckManBean maintenance_man = machineHeader3.getMaintenance_man();
                if (maintenance_man != null) {
                    if (StrUtil.notEmptyOrNull(maintenance_man.getManName())) {
                        helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
                        ZSuperTextView tvTitle3 = helper.getView(R.id.tv_content);
                        tvTitle3.setLeftString(String.format("维保人: %s", maintenance_man.getManName()))
                                .setRightString(TimeUtils.getDateYMDHM(maintenance_man.getMaintenanceTime()));
                    } else {
                        helper.getView(R.id.tv_content).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.tv_content).setVisibility(View.GONE);
                }

                // The checker line follows the same null and empty checks as the maintainer line,
                // shown in its own checkman view.
                SpecialCheckDetailListItem.CheckDetailVoBean.CheckManBean checkManBean2 = machineHeader3.getCheckManBean();
                if (checkManBean2 != null) {
                    if (StrUtil.notEmptyOrNull(checkManBean2.getManName())) {
                        helper.getView(R.id.checkman).setVisibility(View.VISIBLE);
                        ZSuperTextView checkman = helper.getView(R.id.checkman);
                        checkman.setLeftString(String.format("查验人: %s", checkManBean2.getManName()))
                                .setRightString(TimeUtils.getDateYMDHM(checkManBean2.getMaintenanceTime()));
                    } else {
                        helper.getView(R.id.checkman).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.checkman).setVisibility(View.GONE);
                }


                break;

            case 6:

                SpicealFinishItem finishItem = (SpicealFinishItem) item.getData();

                SuperButton superButton = helper.getView(R.id.btn_check);
                // The lambda captures this bind's item, so a click reports the item shown at bind
                // time. The listener is checked at click time, so it may be set after binding.
                superButton.setOnClickListener(v -> {
                    if (mClickListener != null) {
                        mClickListener.onClick(finishItem);
                    }
                });

                break;

        }
    }

    /**
     * Receives photo add and delete events from type 1 and type 4 rows; null turns them off.
     */
    public void setOnAdapterChildItemClickListener(OnAdapterChildItemClickListener onAdapterChildItemClickListener) {
        mOnAdapterChildItemClickListener = onAdapterChildItemClickListener;
    }

    public interface OnAdapterChildItemClickListener {
        /**
         * pos is the row's adapter position; type is 0 for a photo capture request, the only value
         * this adapter passes.
         */
        public void onClick(int pos, int type);

        /**
         * Called after the picture is removed from the grid and from SelectArrUtil.
         */
        void delete(int adapterPosition, String media);
    }

    /**
     * Receives the bottom row's item when its button is tapped.
     */
    public void setOnAdapterFinishClickListener(OnAdapterFinishClickListener onAdapterFinishClickListener) {
        mClickListener = onAdapterFinishClickListener;
    }

    public interface OnAdapterFinishClickListener {
        public void onClick(SpicealFinishItem bean);
    }


    /**
     * Removes the shared watcher before adding it so it is never registered twice on the same
     * field. If this row holds etFocusPos, focus returns to it with the cursor at the end of its
     * text.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        EditText et = holder.getViewOrNull(R.id.et_content);
        if (et != null) {
            et.removeTextChangedListener(textWatcher);
            et.addTextChangedListener(textWatcher);
            if (etFocusPos == holder.getAdapterPosition()) {
                et.requestFocus();
                et.setSelection(et.getText().length());
            }
        }
    }

    /**
     * Stops the off-screen field from feeding the shared watcher. If it was the focused remark
     * row, the keyboard is hidden using its window token.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        EditText et = holder.getViewOrNull(R.id.et_content);
        if (et != null) {
            et.removeTextChangedListener(textWatcher);
            if (etFocusPos == holder.getAdapterPosition()) {
                inputMethodManager.hideSoftInputFromWindow(et.getWindowToken(), 0);
            }
        }
    }

    /**
     * Returns the live array rather than a copy, so the caller reads the latest remarks, and any
     * change it makes shows at the next bind.
     */
    public SparseArray<String> getEtTextAry() {
        return etTextAry;
    }

    /**
     * One watcher shared by every remark field. It writes to etFocusPos rather than to the field's
     * own row, so only edits in the focused field are recorded.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // setValueAt takes an array index, not a key, and etFocusPos must already be a valid
            // index. Index and position match only while the keys are the contiguous 0..n-1 made
            // by setEditTextList, for example position 3 updates key 3.
            etTextAry.setValueAt(etFocusPos, editable.toString());
        }
    };

    /**
     * Position of the remark field that last gained focus, or -1 if none has yet.
     */
    public int getEtFocusPos() {
        return etFocusPos;
    }

    /**
     * Lets the caller move or reset the target slot; the watcher and the attach and detach focus
     * checks use the new value on their next call.
     */
    public void setEtFocusPos(int etFocusPos) {
        this.etFocusPos = etFocusPos;
    }
}
