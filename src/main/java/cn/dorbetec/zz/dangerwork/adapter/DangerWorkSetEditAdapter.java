/*
 * Keeps an editable list of safety measures, where each item is either a read-only detail row with
 * a delete icon or an edit form with main and note inputs. In edit mode, each bind swaps in fresh
 * TextWatchers that write every keystroke back into that row's DWSecurityMeasure, so the items
 * always hold what was typed. Clicks on delete, cancel and complete reach the host as child
 * clicks. addItem appends a blank measure that opens straight in edit mode.
 */
package cn.dorbetec.zz.dangerwork.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

import cn.dorbetec.zz.dangerwork.entity.DWSecurityMeasure;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

public class DangerWorkSetEditAdapter extends XBaseQuickAdapter<DWSecurityMeasure, BaseViewHolder> {

    public DangerWorkSetEditAdapter() {
        super(R.layout.item_dangerwork_setedit);
        addChildClickViewIds(R.id.iv_delete, R.id.tv_cancel, R.id.tv_complete);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DWSecurityMeasure item) {
        // The row number is the adapter position plus one, so the first row shows 1.
        int pos = helper.getAdapterPosition();
        helper.setText(R.id.tv_index, String.valueOf(pos + 1));

        // delete按钮：非编辑模式显示
        helper.setGone(R.id.iv_delete, item.isEdit());

        // 详情：非编辑模式显示
        helper.setGone(R.id.rl_detail, item.isEdit());

        // 编辑模式内容
        helper.setGone(R.id.ll_create, !item.isEdit());
        // setGone(id, true) hides the view, so both edit sections show only while isEdit is true.
        helper.setGone(R.id.rl_edit, !item.isEdit());

        if (item.isEdit()) {
            EditText et_main = helper.getView(R.id.et_main);
            EditText et_note = helper.getView(R.id.et_note);

            // A recycled EditText still carries the watcher from its previous item in its tag.
            // That watcher is removed first, or typing here would also overwrite the earlier
            // item's fields.
            if (et_main.getTag() != null && et_main.getTag() instanceof TextWatcher) {
                et_main.removeTextChangedListener((TextWatcher) et_main.getTag());
            }
            if (et_note.getTag() != null && et_note.getTag() instanceof TextWatcher) {
                et_note.removeTextChangedListener((TextWatcher) et_note.getTag());
            }

            // Type 0 writes to content and type 1 to comment, and each watcher is bound to this
            // row's item.
            CustomTextWatcher mainWatcher = new CustomTextWatcher(0, item);
            CustomTextWatcher noteWatcher = new CustomTextWatcher(1, item);
            et_main.addTextChangedListener(mainWatcher);
            et_note.addTextChangedListener(noteWatcher);

            // The watchers are stored in the tags so the next bind of this view can find and
            // remove them.
            et_main.setTag(mainWatcher);
            et_note.setTag(noteWatcher);
            // The text is set after the watchers are attached, so setText triggers
            // afterTextChanged, which writes the item's own values back unchanged.
            et_main.setText(item.getContent());
            et_note.setText(item.getComment());
        }

        // The read-only texts are filled in both modes, so leaving edit mode shows the latest
        // typed values.
        helper.setText(R.id.tv_content_main, item.getContent())
                .setText(R.id.tv_content_note, item.getComment());

    }

    /**
     * Appends a measure with empty content and comment in edit mode. addData adds it to the data
     * list and updates the list, so a new form appears at the end.
     */
    public void addItem() {
        DWSecurityMeasure dwInfoModel = new DWSecurityMeasure();
        dwInfoModel.setEdit(true);
        dwInfoModel.setContent("");
        dwInfoModel.setComment("");
        addData(dwInfoModel);

    }

    /**
     * Mirrors an EditText into one field of the measure it was created for, chosen by type.
     */
    class CustomTextWatcher implements TextWatcher {
        private int type;
        private DWSecurityMeasure dwInfoModel;

        public CustomTextWatcher(int type, DWSecurityMeasure dwInfoModel) {
            this.type = type;
            this.dwInfoModel = dwInfoModel;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any type other than 0 or 1 ignores the change.
            if (type == 0) {
                dwInfoModel.setContent(s.toString());
            } else if (type == 1) {
                dwInfoModel.setComment(s.toString());
            }
        }
    }
}
