/*
 * Lists a project's saved record addresses inside RecordHistoryAddrActivity and lets the user
 * pick, add, rename or delete them. initCustomView binds each HistoryAddrData to a row and
 * installs the tap and long-press handlers. It then calls initData, which loads the list from the
 * server into both addrLists and the adapter. Tapping a row hands its text back to the activity as
 * a result, and the long-press menu leads to showEditDialog or removeAddrNet. All server calls go
 * through UserService; the list, add and edit requests also send mid and pjId from the host
 * activity, and the success handlers keep addrLists and the adapter in step.
 */
package cn.dorbetec.module.ccbim.record.ft;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.assist.ProjectUtil;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.CcbimServiceParams;
import cn.dorbetec.module.ccbim.record.RecordHistoryAddrActivity;
import cn.dorbetec.module.ccbim.record.data.HistoryAddrData;

import com.sytevio.component.rcmode.RcBaseListFragment;
import com.sytevio.component.rcmode.RcBaseViewHolder;
import com.sytevio.component.rcmode.adapter.RcFastAdapter;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.dialog.SharedCommonDialog;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryAddrFragment extends RcBaseListFragment<HistoryAddrData> {

    /**
     * Set by a cast in initCustomView, so the fragment works only when attached to
     * RecordHistoryAddrActivity; any other host makes the cast throw ClassCastException.
     */
    private RecordHistoryAddrActivity ctx;
    /**
     * Fragment-side copy of the loaded entries: each successful load replaces it, and add and
     * delete update it alongside the adapter.
     */
    private List<HistoryAddrData> addrLists = new ArrayList<HistoryAddrData>();
    /**
     * Held as a field so the menu's click handler can dismiss the dialog it was created from.
     */
    private Dialog delDlg;

    /**
     * Sent with the list request and reset to 1 on refresh; nothing here advances it, so every
     * load asks for page 1 with a size of 1000.
     */
    private int page = 1;

    @Override
    public void initCustomView() {
        super.initCustomView();
        ctx = (RecordHistoryAddrActivity) getActivity();
        adapter = new RcFastAdapter<HistoryAddrData>(ctx, R.layout.cell_record_history_adrr) {
            @Override
            public void bindingData(RcBaseViewHolder holder, final HistoryAddrData item) {
                LinearLayout view = (LinearLayout) holder.getView(R.id.ll_cell);
                TextView text = (TextView) holder.getView(R.id.tvContent);
                text.setText(item.getPositionList());

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // The caller reads the chosen address from the addrName extra, and
                        // RESULT_OK followed by finish closes this picker.
                        intent.putExtra("addrName", item.getPositionList());
                        ctx.setResult(Activity.RESULT_OK, intent);
                        ctx.finish();
                    }
                });

                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        delDlg = DialogUtil.initLongClickDialog(ctx, null, new String[]{"编辑", "删除"}, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                delDlg.dismiss();
                                // The switch treats the tag as the index into the option array: 0
                                // opens the edit dialog for this item and 1 deletes it.
                                int index = (int) v.getTag();
                                switch (index) {
                                    case 0:
                                        L.e("编辑");
                                        showEditDialog("编辑位置", "输入位置名称", item);
                                        break;
                                    case 1:
                                        removeAddrNet(item);
                                        break;
                                }
                            }
                        });
                        delDlg.show();
                        // Returning true consumes the long press, so the tap listener does not
                        // also fire.
                        return true;
                    }
                });
            }
        };
        setAdapter(adapter);

        loadComplete();
        rcListView.setNoMore(false);

        initData();
    }

    /**
     * 删除项目位置信息
     */
    private void removeAddrNet(final HistoryAddrData item) {
        CcbimServiceParams params = new CcbimServiceParams(CCBimRequestType.REMOVE_RECORD_ADDR.order());
        params.put("positionId", item.getPositionId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // The item leaves the adapter only when addrLists also contains it, so both lists
                // shrink together; a result without success changes nothing here.
                if (result.isSuccess()) {
                    L.toastShort("删除成功");
                    int i = addrLists.indexOf(item);
                    if (i != -1) {
                        addrLists.remove(i);
                        adapter.remove(item);
                    }
                }
            }

            @Override
            public void onError(Integer errCode) {
                super.onError(errCode);
                L.toastShort("删除失败");
            }
        });
    }

    /**
     * Clears the selected flag on every entry the adapter currently holds; this method does not
     * redraw any row.
     */
    private void initCellSelected() {
        for (HistoryAddrData d : adapter.getmObjects()) {
            d.setSelected(false);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Restarts from page 1 and reloads the whole list.
        page = 1;
        initData();
    }

    @Override
    protected String getFiterText(HistoryAddrData hisData) {
        // No item supplies filter text, so the base list gets null for every entry.
        return null;
    }

    private void initData() {
        CcbimServiceParams params = new CcbimServiceParams(CCBimRequestType.RECORD_HISTORY_LIST.order());
        params.setMid(ctx.getMid());
        params.put("page", page);
        params.put("pjId", ctx.getPjId());
        params.setSize(1000);

        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Called on both success and error, so the list never stays in its loading state.
                loadComplete();
                if (result.isSuccess()) {

                    if (page == 1 && StrUtil.listNotNull(addrLists)) {
                        addrLists.clear();
                    }

                    // The server array becomes the new addrLists, and setAll swaps the adapter's
                    // content for it, so each load fully replaces the list rather than appending
                    // to it.
                    addrLists = result.getDataArray(HistoryAddrData.class);
                    adapter.setAll(addrLists);
                }
            }

            @Override
            public void onError(Integer errCode) {
                super.onError(errCode);
                L.e("errCode:" + errCode);
                loadComplete();
            }
        });
    }

    @Override
    public void loadMore() {
        loadComplete();
    }

    private void addAddrToNet(final String addr) {
        CcbimServiceParams params = new CcbimServiceParams(CCBimRequestType.NEW_RECORD_ADDR.order());
        params.setMid(ctx.getMid());
        params.put("pjId", ctx.getPjId());
        params.put("notePosition", addr);

        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Continues only when the call succeeded and returned an object; otherwise nothing
                // is added and no toast is shown.
                HistoryAddrData data = result.isSuccess() ? result.getDataObject(HistoryAddrData.class) : null;
                if (data == null) {
                    return;
                }
                // The row text is set from the entered string, so the list shows what the user
                // typed whatever the returned object held in positionList.
                data.setPositionList(addr);
                addrLists.add(data);
                adapter.add(data);
                adapter.notifyDataSetChanged();
                L.toastShort("添加成功");
            }

            @Override
            public void onErrorMsg(Integer errCode, String errMsg) {
                super.onErrorMsg(errCode, errMsg);
                // Only the exact duplicate-address message is shown as received; any other error
                // message is replaced by a fixed text about emoji in the address.
                if ("日志地址不能重复添加".equals(errMsg)) {
                    L.toastShort("添加失败：" + errMsg);
                } else {
                    L.toastShort("添加失败：日志地址不能为表情！");
                }
            }
        });
    }

    private void modifyAddrToNet(final String addr, final HistoryAddrData modifyData) {
        CcbimServiceParams params = new CcbimServiceParams(CCBimRequestType.EDIT_RECORD_ADDR.order());
        params.setMid(ctx.getMid());
        params.put("pjId", ctx.getPjId());
        params.put("positionId", modifyData.getPositionId());
        params.put("notePosition", addr);

        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Looks up the row before the object is edited in place. A found position
                // refreshes just that row, and -1 falls back to refreshing all rows.
                int i = adapter.getPos(modifyData);
                modifyData.setPositionList(addr);
                L.e(i + "...");
                if (i != -1) {
                    adapter.notifyItemChanged(i);
                } else {
                    adapter.notifyDataSetChanged();
                }
                L.toastShort("修改成功");
            }

            @Override
            public void onErrorMsg(Integer errCode, String errMsg) {
                super.onErrorMsg(errCode, errMsg);
                L.toastShort("修改失败：" + errMsg);
            }
        });
    }

    /**
     * 显示新建或编辑位置的dialog
     */
    public void showEditDialog(String title, String hint, final HistoryAddrData modifyData) {
        SharedCommonDialog.Builder builder = new SharedCommonDialog.Builder(ctx);
        final View v = LayoutInflater.from(ctx).inflate(R.layout.dialog_et_view, null);
        final EditText etInput = (EditText) v.findViewById(R.id.etInput);
        // A null modifyData and an entry with empty text both leave oldStr empty, and in either
        // case the confirm button creates a new address instead of editing one.
        final String oldStr = (modifyData == null) ? null : modifyData.getPositionList();//如不为空，则为修改位置；为空则为新建位置
        if (modifyData != null && StrUtil.notEmptyOrNull(oldStr)) {
            etInput.setText(oldStr);
            etInput.setSelection(oldStr.length());
        } else {
            etInput.setHint(hint);
        }
        ProjectUtil.autoKeyBoardShow(etInput);
        builder.setTitle(title);
        builder.showBar(false);
        builder.setTitleAttr(true, null);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // dismiss is called only when the trimmed text is not empty; blank or space-only
                // input gets a toast instead.
                if (StrUtil.notEmptyOrNull(etInput.getText().toString().trim())) {
                    dialog.dismiss();
                    String txt = etInput.getText().toString().trim();
                    if (StrUtil.isEmptyOrNull(oldStr)) {
                        addAddrToNet(txt);
                    } else {
                        //输入的字符串和原来的字符串一样
                        if (oldStr.equalsIgnoreCase(txt)) {
                            // The comparison ignores case after trimming, so editing "Gate A" to "
                            // gate a " sends no request, and the dialog has already been
                            // dismissed.
                            return;
                        }
                        modifyAddrToNet(txt, modifyData);
                    }
                } else {
                    L.toastShort("请输入地址名称！");
                }
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                etInput.setText("");
                dialog.dismiss();
            }
        });
        builder.setContentView(v);
        Dialog dialog = builder.create();
        dialog.show();
    }
}
