/*
 * Binds a list of task rows to a RecyclerView, with one layout for each view type, and uses the
 * isDetail flag to show the rows either as editable or as read-only. convert fills each row from
 * its TaskItem and applies the item's top and bottom margins. It also registers focus listeners
 * that store in etFocusPos the adapter position of whichever EditText gains focus. One shared
 * textWatcher is added to a row's et_content when the row attaches to the window and is removed
 * when it detaches. The watcher writes typed text into the item at etFocusPos, and isBinding mutes
 * it while convert sets text. On attach, the row at etFocusPos takes focus again, so editing
 * continues after that row scrolls away and back.
 */
package cn.dorbetec.zz.dangerwork.adapter;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.SpannableUtil;
import com.sytevio.wq.data.ExpandItem;
import com.sytevio.wq.data.TaskItem;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportHelper;

public class DangerWorkTaskAdapter extends BaseMultiItemQuickAdapter<ExpandItem<TaskItem>, BaseViewHolder> {
    /**
     * View-type keys registered with addItemType in the constructor; an item's type must be one of
     * these to get a layout, and convert binds each key in its own case.
     */
    public static final int EDITTEXT = 1;
    public static final int EDITTEXT_INSIDE = 2;
    public static final int TEXT = 3;
    public static final int TEXT_INSIDE = 4;
    public static final int RICH_EDIT_TEXT = 5;
    public static final int TITLE = 6;
    public static final int MORE = 7;
    public static final int DETAIL = 8;
    public static final int PIC_IMAGE = 9;

    /**
     * When true, rows are read-only: copy and delete are hidden, rich edit and picture fields are
     * disabled, text rows lose their drawables, hint and red required marker, and pictures show in
     * the preview grid.
     */
    boolean isDetail;
    int dp_12 = ComponentInitUtil.dip2px(12);
    /**
     * Given to the sortable photo grid of PIC_IMAGE rows in report mode; delegatePre goes to the
     * preview-only grid.
     */
    private BGASortableNinePhotoLayout.Delegate delegate;
    private BGANinePhotoLayout.Delegate delegatePre;
    public DangerWorkTaskAdapter(List<ExpandItem<TaskItem>> data, boolean isDetail,
                                 BGASortableNinePhotoLayout.Delegate delegate, BGANinePhotoLayout.Delegate delegatePre) {
        super(data);
        addItemType(EDITTEXT, R.layout.common_row_edit);
        addItemType(EDITTEXT_INSIDE, R.layout.common_row_edit_inside);
        addItemType(TEXT, R.layout.common_row_text_more);
        addItemType(TEXT_INSIDE, R.layout.common_row_text_more_inside);
        addItemType(RICH_EDIT_TEXT, R.layout.danger_work_task_richtexts_item);
        addItemType(TITLE, R.layout.danger_work_task_title);
        addItemType(MORE, R.layout.common_row_text_center);
        addItemType(DETAIL, R.layout.danger_work_task_rich_text_item);
        addItemType(PIC_IMAGE, R.layout.danger_work_pic_image);
        this.isDetail = isDetail;
        // Copy and delete taps reach the adapter's child-click listener; convert hides both views
        // in detail mode.
        addChildClickViewIds(R.id.tv_copy, R.id.tv_delete);
        this.delegate = delegate;
        this.delegatePre = delegatePre;
    }

    /**
     * Adapter position of the row whose EditText last gained focus, or -1 until one does; nothing
     * here resets it when focus leaves, and textWatcher and the attach and detach hooks all read
     * it.
     */
    int etFocusPos = -1;

    /**
     * True while convert is binding a row, so text set there is not written back by textWatcher.
     */
    boolean isBinding;

    @Override
    protected void convert(BaseViewHolder helper, ExpandItem<TaskItem> item) {
        int itemViewType = helper.getItemViewType();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Applied to every view type before the switch, because a recycled itemView keeps whatever
        // margins the previous row set.
        layoutParams.setMargins(0, item.getData().getTop(), 0, item.getData().getBottom());
        TaskItem data = item.getData();
        // Set before any setText in the switch and cleared only after it, so the whole bind is
        // covered.
        isBinding = true;
        switch (itemViewType) {
            case EDITTEXT:
            // A positive limit installs a LengthFilter, so limit 50 caps input at 50 characters;
            // zero or less sets an empty filter array and clears any filter left from an earlier
            // bind of a recycled view.
            case EDITTEXT_INSIDE:
                ((EditText) helper.getView(R.id.et_content)).setFilters(data.getLimit() > 0
                        ? new InputFilter[]{new InputFilter.LengthFilter(data.getLimit())} : new InputFilter[0]);
                helper.setText(R.id.tv_name, data.getTitle())
                        .setText(R.id.et_content, data.getValue())
                        .setTextColor(R.id.et_content, getContext().getResources().getColor(R.color.color_666666));

                EditText et_content = helper.getView(R.id.et_content);
                et_content.setHint(data.getHint());
                et_content.setMaxEms(data.getLimit());

                // The listener is set again on every bind, and helper.getAdapterPosition() is read
                // when focus arrives, so the stored position is current even after rows move.
                et_content.setOnFocusChangeListener((view, focused) -> {
                    if (focused) {
                        etFocusPos = helper.getAdapterPosition();
                    }
                });
                break;
            case TEXT:
            case TEXT_INSIDE:
                CharSequence sequence = null;
                // A required title gets a "* " prefix with only the first character colored red,
                // so "Location" shows as "* Location" with a red asterisk; detail mode keeps the
                // plain title.
                if (data.isRequired() && !isDetail) {
                    sequence = SpannableUtil.setColor(String.format("* %s", data.getTitle()), 0, 1, getContext().getResources().getColor(R.color.red));
                }
                helper.setText(R.id.tv_title, !data.isRequired() || isDetail ? data.getTitle() : sequence)
                        .setText(R.id.tv_desc, data.getValue())
                        .setTextColor(R.id.tv_desc, getContext().getResources().getColor(R.color.color_666666));

                TextView tv_desc = helper.getView(R.id.tv_desc);
                // The layout's own compound drawables are cached on the view under the tv_desc tag
                // on its first bind. A later bind can then restore them after an earlier row
                // cleared them.
                if (tv_desc.getTag(R.id.tv_desc) == null) {
                    tv_desc.setTag(R.id.tv_desc, tv_desc.getCompoundDrawables());
                }
                // In detail mode, or in project mode with item type 12, the value is shown without
                // drawables or hint.
                if (isDetail || (ContactApplicationLogic.isProjectMode() && data.getType() == 12)) {
                    tv_desc.setCompoundDrawables(null, null, null, null);
                    tv_desc.setHint(null);
                } else {
                    Drawable[] drawables = (Drawable[]) tv_desc.getTag(R.id.tv_desc);
                    // Restores the cached drawables in left, top, right, bottom order, the order
                    // getCompoundDrawables returned them.
                    tv_desc.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
                    tv_desc.setHint(data.getHint());
                }
                break;
            case RICH_EDIT_TEXT:
                // title is "number,title"
                helper.setText(R.id.tv_number, data.getTitle().split(",")[0])
                        .setText(R.id.tv_title, data.getTitle().split(",")[1])
                        .setText(R.id.et_content, data.getValue())
                        .setTextColor(R.id.et_content, getContext().getResources().getColor(R.color.color_666666))
                        .setGone(R.id.tv_copy, isDetail)
                        .setGone(R.id.tv_delete, isDetail);
                EditText et_rich_text = helper.getView(R.id.et_content);
                et_rich_text.setHint(data.getHint());

                helper.getView(R.id.et_content).setOnFocusChangeListener((view, focused) -> {
                    if (focused) {
                        etFocusPos = helper.getAdapterPosition();
                    }
                });
                ((EditText) helper.getView(R.id.et_content)).setEnabled(!isDetail);
                break;
            // Like RICH_EDIT_TEXT, the title must contain a comma: "3,Gas test" shows 3 as the
            // number and Gas test as the title.
            case PIC_IMAGE:
                helper.setText(R.id.tv_number, data.getTitle().split(",")[0])
                        .setText(R.id.tv_title, data.getTitle().split(",")[1])
                        .setText(R.id.et_content, data.getValue())
                        .setTextColor(R.id.et_content, getContext().getResources().getColor(R.color.color_666666))
                        .setGone(R.id.tv_copy, isDetail)
                        .setGone(R.id.tv_delete, isDetail);
                EditText et_fill = helper.getView(R.id.et_content);
                et_fill.setHint(data.getHint());

                helper.getView(R.id.et_content).setOnFocusChangeListener((view, focused) -> {
                    if (focused) {
                        etFocusPos = helper.getAdapterPosition();
                    }
                });
                ((EditText) helper.getView(R.id.et_content)).setEnabled(!isDetail);
                // Report mode shows the sortable grid with the delegate and the item's paths.
                // setCutPos passes the current adapter position so that grid callbacks can be
                // matched to this row.
                if (data.isReporMode()) {
                    helper.setGone(R.id.bga_preview, true);
                    helper.setGone(R.id.bga_add, false);
                    ((BGASortableNinePhotoLayout) helper.getView(R.id.bga_add)).setDelegate(delegate);
                    ((BGASortableNinePhotoLayout) helper.getView(R.id.bga_add)).setData((ArrayList<String>) data.getPath());
                    ((BGASortableNinePhotoLayout) helper.getView(R.id.bga_add)).setCutPos(helper.getAdapterPosition());
                } else {
                    // getPath must return an ArrayList for this cast; a null path becomes an empty
                    // list, so the preview grid shows no pictures.
                    ArrayList<String> path = (ArrayList<String>) data.getPath();
                    if (path == null) {
                        path = new ArrayList<>();
                    }
                    helper.setGone(R.id.bga_preview, false);
                    helper.setGone(R.id.bga_add, true);
                    ((BGANinePhotoLayout) helper.getView(R.id.bga_preview)).setDelegate(delegatePre);
                    ((BGANinePhotoLayout) helper.getView(R.id.bga_preview)).setData(path);
                }
                break;
            case TITLE:
                helper.setText(R.id.tv_number, data.getTitle().split(",")[0])
                        .setText(R.id.tv_title, data.getTitle().split(",")[1])
                        .setGone(R.id.tv_copy, isDetail)
                        .setGone(R.id.tv_delete, isDetail);
                break;
            case MORE:
                helper.setText(R.id.tv_title, data.getTitle());
                TextView tvAdd = helper.getView(R.id.tv_title);
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_danger_work_add);
                // setCompoundDrawables draws nothing without bounds, so the icon gets its
                // intrinsic minimum width and height first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvAdd.setCompoundDrawables(drawable, null, null, null);
                break;
            // Read-only row that reuses the "number,title" title format and shows the value as
            // plain text.
            case DETAIL:
                helper.setText(R.id.tv_num, data.getTitle().split(",")[0])
                        .setText(R.id.tv_title, data.getTitle().split(",")[1])
                        .setText(R.id.tv_text, data.getValue());
                break;
        }
        isBinding = false;
    }

    // Writes edited text back to the item whose EditText currently has focus
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (isBinding) {
                return;
            }
            // The row comes from etFocusPos, not from the EditText that changed, so text is always
            // written into the item whose field last took focus.
            getItem(etFocusPos).getData().setValue(s.toString());
        }
    };

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Only the edit layouts contain et_content; rows such as TITLE or MORE return here without
        // changes.
        EditText editText = (EditText) holder.getViewOrNull(R.id.et_content);
        if (editText == null)
            return;
        // A detached view stops reporting edits, and its focus is dropped so it does not move with
        // the recycled view. The keyboard is hidden only when this was the focused row.
        editText.removeTextChangedListener(textWatcher);
        editText.clearFocus();
        if (etFocusPos == holder.getAdapterPosition()) {
            SupportHelper.hideSoftInput(editText);
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        EditText editText = (EditText) holder.getViewOrNull(R.id.et_content);
        if (editText == null)
            return;
        editText.addTextChangedListener(textWatcher);
        // When the focused row reattaches it takes focus again with the cursor at the end, so text
        // "abc" gets selection 3.
        if (etFocusPos == holder.getAdapterPosition()) {
            editText.requestFocus();
            editText.setSelection(editText.getText().length());
        }
    }
}
