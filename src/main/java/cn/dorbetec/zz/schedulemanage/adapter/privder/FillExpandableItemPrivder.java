/*
 * Binds one level of a four-level plan tree (PlanData0 to PlanData3) into a shared expandable row
 * layout. The row shows a name and an editable completed-progress number. The level is fixed by
 * the constructor's type, which also decides which node class convert casts to and how far the row
 * is indented. Each row's edit box carries one progress watcher, stored in the view's tag under
 * R.id.editNum. convert must remove the old watcher before setting new text, then attach a watcher
 * that writes typed numbers back into the node. Tapping the details area opens PlanDetailsActivity
 * with request code 102, and tapping the row toggles its children.
 */
package cn.dorbetec.zz.schedulemanage.adapter.privder;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import cn.dorbetec.zz.schedulemanage.PlanDetailsActivity;
import cn.dorbetec.zz.schedulemanage.ScheduleFillActivity;
import cn.dorbetec.zz.schedulemanage.data.PlanData0;
import cn.dorbetec.zz.schedulemanage.data.PlanData1;
import cn.dorbetec.zz.schedulemanage.data.PlanData2;
import cn.dorbetec.zz.schedulemanage.data.PlanData3;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.talk.SoftKeyboardUtil;
import com.sytevio.wq.modules.work.R;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FillExpandableItemPrivder extends BaseNodeProvider {
    /**
     * Level of nodes this provider handles: it serves as the view type and selects the convert
     * branch, so each provider instance needs a distinct value.
     */
    int  type;

    /**
     * Only used by the level 0 branch to hide the soft keyboard.
     */
    private InputMethodManager imm;

    /**
     * Hosting screen, used as the Intent context, read for pjId and used to start the details
     * screen for a result.
     */
    private ScheduleFillActivity ctx;

    public FillExpandableItemPrivder(int type,ScheduleFillActivity ctx){
        this.type = type;
        this.ctx = ctx;
        imm = (InputMethodManager) ctx.getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
    }
    /**
     * The adapter matches nodes to providers by this value, so nodes of a level reach only the
     * provider built with that type.
     */
    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public int getLayoutId() {
        // Every level, including unknown ones, uses the same layout, so the levels differ only in
        // how convert fills it.
        switch (type){
            case 0:
                return R.layout.schedule_fill_expand_menu;

            case 1:
                return R.layout.schedule_fill_expand_menu;

            case 2:
                return R.layout.schedule_fill_expand_menu;

            case 3:
                return R.layout.schedule_fill_expand_menu;

            default:
                return R.layout.schedule_fill_expand_menu;
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Any tap on the row toggles the child list of the node at that adapter position.
        getAdapter().expandOrCollapse(position);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        // Each branch casts item to the class for its level and throws ClassCastException if the
        // adapter routes another node class here.
        switch (type){
            case 0:
                final PlanData0 lv0 = (PlanData0) item;
                // Rows are recycled, so the watcher from the previous binding is removed first;
                // otherwise the setText below would fire it and copy this node's value into the
                // earlier node.
                clearWatcher((EditText) helper.getView(R.id.editNum));
                // The int is appended to "" so the edit box gets text, not a resource id; a
                // progress of 0 shows as "0".
                helper.setText(R.id.tvTitle, lv0.getScheduleName()).setText(R.id.editNum,lv0.getCompletedProgress() + "");
                ImageView close0 = helper.getView(R.id.ivLeft);
                // The expand icon is shown only when the node reports children and is removed from
                // layout otherwise.
                if (lv0.isHaveChild()) {
                    close0.setVisibility(View.VISIBLE);
                } else {
                    close0.setVisibility(View.GONE);
                }

                // Hides any open keyboard while this row is rebound.
                if(imm.isActive()) {
                    //得到InputMethodManager的实例，来操作软键盘//隐藏软键盘
                    imm.hideSoftInputFromWindow(helper.getView(R.id.editNum).getWindowToken(), 0);
                }

                bindWatcher((EditText) helper.getView(R.id.editNum), new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Empty text is skipped, so clearing the field keeps the last stored
                        // progress rather than writing zero.
                        if(StrUtil.notEmptyOrNull(s.toString()))
                            lv0.setCompletedProgress(Integer.parseInt(s.toString()));
                    }
                });

                // Sends the node itself as a Serializable extra plus isFill=true; pjId is added
                // only when non-empty; the result returns to ctx under request code 102.
                helper.getView(R.id.llDetails).setOnClickListener(v->{
                    Intent intent = new Intent(ctx, PlanDetailsActivity.class);
                    intent.putExtra("MultiItemEntity",(Serializable) item);
                    intent.putExtra("isFill",true);
                    if(StrUtil.notEmptyOrNull(ctx.pjId))
                        intent.putExtra("pjId",ctx.pjId);
                    ctx.startActivityForResult(intent,102);
                });
                // Only level 0 rows get the 0 to 100 range check.
                initEdit(helper.getView(R.id.editNum));
                break;

            case 1:
                final PlanData1 lv1 = (PlanData1) item;
                clearWatcher((EditText) helper.getView(R.id.editNum));
                helper.setText(R.id.tvTitle, lv1.getScheduleName()).setText(R.id.editNum,lv1.getCompletedProgress() + "");
                ImageView close1 = helper.getView(R.id.ivLeft);
                if (lv1.isHaveChild()) {
                    close1.setVisibility(View.VISIBLE);
                } else {
                    close1.setVisibility(View.GONE);
                }
                SoftKeyboardUtil.hideKeyBoard((EditText) helper.getView(R.id.editNum));
                bindWatcher((EditText) helper.getView(R.id.editNum), new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if(StrUtil.notEmptyOrNull(s.toString()))
                            lv1.setCompletedProgress(Integer.parseInt(s.toString()));
                    }
                });



                helper.getView(R.id.llDetails).setOnClickListener(v->{
                    Intent intent = new Intent(ctx, PlanDetailsActivity.class);
                    intent.putExtra("MultiItemEntity",(Serializable) item);
                    intent.putExtra("isFill",true);
                    if(StrUtil.notEmptyOrNull(ctx.pjId))
                        intent.putExtra("pjId",ctx.pjId);
                    ctx.startActivityForResult(intent,102);
                });
                // helper.getItemViewType() equals this level (1), so the indent is getPadding(3),
                // which is 60 pixels.
                helper.itemView.setPadding(getPadding(helper.getItemViewType() + 2), 0, 0, 0);
                break;

            case 2:
                final PlanData2 lv2 = (PlanData2) item;
                clearWatcher((EditText) helper.getView(R.id.editNum));
                helper.setText(R.id.tvTitle, lv2.getScheduleName()).setText(R.id.editNum,lv2.getCompletedProgress() + "");
                EditText close2Num = helper.getView(R.id.editNum);
                ImageView close2 = helper.getView(R.id.ivLeft);
                if (lv2.isHaveChild()) {
                    close2.setVisibility(View.VISIBLE);
                } else {
                    close2.setVisibility(View.GONE);
                }
                bindWatcher(close2Num, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if(StrUtil.notEmptyOrNull(s.toString()))
                            lv2.setCompletedProgress(Integer.parseInt(s.toString()));
                    }
                });
                SoftKeyboardUtil.hideKeyBoard((EditText) helper.getView(R.id.editNum));
                helper.getView(R.id.llDetails).setOnClickListener(v->{
                    Intent intent = new Intent(ctx, PlanDetailsActivity.class);
                    intent.putExtra("MultiItemEntity",(Serializable) item);
                    intent.putExtra("isFill",true);
                    if(StrUtil.notEmptyOrNull(ctx.pjId))
                        intent.putExtra("pjId",ctx.pjId);
                    ctx.startActivityForResult(intent,102);
                });
                // Level 2 indent: 2 + 4 = 6 units, which is 120 pixels.
                helper.itemView.setPadding(getPadding(helper.getItemViewType() + 4), 0, 0, 0);
                break;

            case 3:
                // Deepest level: the expand icon's visibility is not set here, unlike the other
                // levels.
                final PlanData3 lv3 = (PlanData3) item;
                clearWatcher((EditText) helper.getView(R.id.editNum));
                helper.setText(R.id.tvTitle, lv3.getScheduleName()).setText(R.id.editNum,lv3.getCompletedProgress() + "");
                SoftKeyboardUtil.hideKeyBoard((EditText) helper.getView(R.id.editNum));
                EditText close3Num = helper.getView(R.id.editNum);
                bindWatcher(close3Num, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if(StrUtil.notEmptyOrNull(s.toString()))
                            lv3.setCompletedProgress(Integer.parseInt(s.toString()));
                    }
                });
                helper.getView(R.id.llDetails).setOnClickListener(v->{
                    Intent intent = new Intent(ctx, PlanDetailsActivity.class);
                    intent.putExtra("MultiItemEntity",(Serializable) item);
                    intent.putExtra("isFill",true);
                    if(StrUtil.notEmptyOrNull(ctx.pjId))
                        intent.putExtra("pjId",ctx.pjId);
                    ctx.startActivityForResult(intent,102);
                });
                // Level 3 indent: 3 + 6 = 9 units, which is 180 pixels.
                helper.itemView.setPadding(getPadding(helper.getItemViewType() + 6), 0, 0, 0);
                break;

            default:
                break;
        }
    }

    /**
     * Removes the watcher recorded by bindWatcher and empties the tag slot; on a view's first
     * binding the tag is null, so nothing is removed.
     */
    private void clearWatcher(EditText edit) {
        Object old = edit.getTag(R.id.editNum);
        if (old instanceof TextWatcher) {
            edit.removeTextChangedListener((TextWatcher) old);
        }
        edit.setTag(R.id.editNum, null);
    }

    /**
     * Attaches the watcher and records it in the tag so the next clearWatcher on this recycled
     * view can find and detach it.
     */
    private void bindWatcher(EditText edit, TextWatcher watcher) {
        edit.addTextChangedListener(watcher);
        edit.setTag(R.id.editNum, watcher);
    }

    //设置正数的输入框
    private void initEdit(final EditText edit) {
        // This watcher only reports bad input with a toast; it never edits or reverts the text, so
        // the progress watcher still stores out-of-range numbers.
        edit.addTextChangedListener(new TextWatcher() {
            int l = 0, location = 0;

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                l = s.length();
                location = edit.getSelectionStart();
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Accepts exactly 100, a two-digit number without a leading zero, or a single
                // digit. For example, "7", "42" and "100" pass, while "05", "101" and "-1" fail.
                Pattern p = Pattern.compile("^(100|[1-9]\\d|\\d)$");
                Matcher m = p.matcher(s.toString());
                // Empty text counts as valid, so deleting all digits shows no warning; any other
                // non-matching text shows a short toast asking for an integer from 0 to 100.
                if (!m.find() && !"".equals(s.toString())) {
                    System.out.print("False!");
                    L.toastShort("请输入0-100间的正整数");
                } else {
                    System.out.print("OK!");
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Converts indent units to pixels at 20 per unit, since setPadding takes pixels; for example,
     * level 4 gives 80.
     */
    private int getPadding(int level) {
        return 20 * level;
    }
}
