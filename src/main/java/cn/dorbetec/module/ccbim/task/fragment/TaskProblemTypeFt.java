/*
 * Lists problem types for a task; tapping a row returns its value and id to the hosting
 * TaskProblemTypeActivity as RESULT_OK and closes it. The entries are fixed sets chosen by the
 * activity's taskImgType, shown without paging. Project managers can long-press a row to delete it
 * on the server. showEditDialog sends a new type to the server. addrLists mirrors the adapter, and
 * both change together on add and delete.
 */
package cn.dorbetec.module.ccbim.task.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.CcbimServiceParams;
import cn.dorbetec.module.ccbim.task.TaskProblemTypeActivity;
import cn.dorbetec.module.ccbim.task.data.ProblemTypeData;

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

public class TaskProblemTypeFt extends RcBaseListFragment<ProblemTypeData> {

	/**
	 * The mirror's size drives the keep-at-least-one rule, and its indexOf decides whether a
	 * deleted item is still present.
	 */
	private List<ProblemTypeData> addrLists = new ArrayList<ProblemTypeData>();

	private TaskProblemTypeActivity ctx;

	private int page = 1; //数据显示页码

	/**
	 * Kept in a field so the dialog's own button handler can dismiss it.
	 */
	private Dialog delDlg;

    @Override
    public void initCustomView() {
        super.initCustomView();
        // The hosting activity must be a TaskProblemTypeActivity, or this cast throws.
        ctx = (TaskProblemTypeActivity) getActivity();
        adapter = new RcFastAdapter<ProblemTypeData>(ctx,R.layout.fragment_task_problem_type) {
            @Override
            public void bindingData(RcBaseViewHolder holder, ProblemTypeData item) {
                LinearLayout llCell = (LinearLayout) holder.getView(R.id.ll_cell);
                TextView tvContent = ((TextView) holder.getView(R.id.tvContent));
                tvContent.setText(item.getItemValue());

                llCell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // The caller receives problemType as the item's text and dictId as its id,
                        // which is null for entries added when the server returned no object.
                        intent.putExtra("problemType",item.getItemValue());
                        intent.putExtra("dictId", item.getId());
                        ctx.setResult(Activity.RESULT_OK,intent);
                        ctx.finish();
                    }
                });

                //是否有管理权限
                if (ContactUtil.judgeManager(ctx.getPjId())){
                    llCell.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            String[] btnNames = { "删除"};
                            delDlg = DialogUtil.initLongClickDialog(ctx, null, btnNames, new View.OnClickListener() {
                                @Override
                                public void onClick(View v1) {
                                    delDlg.dismiss();
                                    // The tag is the pressed button's index in btnNames; only
                                    // index 0, delete, exists.
                                    int tag = (int) v1.getTag();
                                    //删除问题类型
                                    if (tag == 0) {
                                        // With one or no items left, deletion is refused, so this
                                        // path never empties the list.
                                        if (addrLists.size() <=1){
                                            L.toastShort("建议至少保留一项问题类型");
                                        }else removeTypeNet(item);
                                    }
                                }
                            });
                            delDlg.show();
                            return true;
                        }
                    });
                }
            }
        };

        setAdapter(adapter);
        // The whole list is built locally, so loading ends at once and no further pages are
        // offered.
        loadComplete();
        rcListView.setNoMore(true);
        initData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        initData();
    }

    private void initData() {

        // Type 1 yields five entries and type 2 yields three; any other value leaves addrLists
        // untouched, so it stays empty on first load or keeps earlier items on refresh.
        if (ctx.getTaskImgType() == 1){
            addrLists.clear();
            addrLists.add(new ProblemTypeData("1","模板"));
            addrLists.add(new ProblemTypeData("2","现浇结构"));
            addrLists.add(new ProblemTypeData("3","二次结构"));
            addrLists.add(new ProblemTypeData("4","抹灰"));
            addrLists.add(new ProblemTypeData("5","精装修"));
        }else if (ctx.getTaskImgType() ==2){
            addrLists.clear();
            addrLists.add(new ProblemTypeData("1","基坑"));
            addrLists.add(new ProblemTypeData("2","临边防护"));
            addrLists.add(new ProblemTypeData("3","大型机械"));
        }

        // setAll replaces the adapter contents only when there is something to show.
        if(StrUtil.listNotNull(addrLists)){
            adapter.setAll(addrLists);
        }
    }


    @Override
	public void loadMore() {
		// There are no further pages, so this just ends the loading state.
		loadComplete();
    }

    @Override
    protected String getFiterText(ProblemTypeData obj) {
        return null;
    }

    //删除问题类型
    private void removeTypeNet(final ProblemTypeData item){
		// The delete request is keyed by the order of TASK_PROBLEM_TYPE_DELETE and carries the
		// project id and the item id.
		CcbimServiceParams service = new CcbimServiceParams(Integer.valueOf(CCBimRequestType.TASK_PROBLEM_TYPE_DELETE.order()));
		service.put("pjId",ctx.getPjId());
		service.put("id", item.getId());

		UserService.getDataFromServer(service, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()){
					L.toastShort("删除成功");
					// Removal happens only if the item is still in the mirror; a non-success
					// result changes nothing and shows no message.
					int index = addrLists.indexOf(item);
					if (index != -1){
						addrLists.remove(index);
						adapter.remove(item);
					}
				}
			}

			@Override
			public void onError(Integer errorCode) {
				super.onError(errorCode);
				// onError handles failures reported by code only, without a server message.
				L.toastShort("删除失败");
			}
		});

	}

    public void showEditDialog(String title, String hint,final ProblemTypeData data) {
        final SharedCommonDialog.Builder builder = new SharedCommonDialog.Builder(ctx);

        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_et_view, null);
        final EditText etInput = (EditText) view.findViewById(R.id.etInput);

        // oldStr is null when creating a type and holds the current text when editing one.
        final String oldStr = data == null? null : data.getItemValue();
        if (data != null && StrUtil.notEmptyOrNull(oldStr)){
            etInput.setText(oldStr);
            // Puts the cursor after the prefilled text.
            etInput.setSelection(oldStr.length());
        }else etInput.setHint(hint);

        builder.setTitle(title);
        builder.showBar(false);
        builder.setTitleAttr(true, null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Trimmed input must be non-empty; otherwise the dialog stays open and a toast is
                // shown.
                if (StrUtil.notEmptyOrNull(etInput.getText().toString().trim())) {
                    dialog.dismiss();
                    final String str = etInput.getText().toString().trim();

                    // When an old value exists, both branches return without a request, whether or
                    // not the text changed; only new entries reach addTypeToNet.
                    if (!StrUtil.isEmptyOrNull(oldStr)){
                        if (oldStr.equalsIgnoreCase(str)){     //文字相同，不需要修改
                            return;
                        }else{
                            return;
                        }
                    }else {
                        addTypeToNet(str);
                    }
                } else {
                    L.toastShort("请输入地址名称！");
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clears the input before dismissing.
                etInput.setText("");
                dialog.dismiss();
            }
        });
        builder.setContentView(view);
        builder.create().show();
    }

    //添加问题类型
    private void addTypeToNet(final String type){
        // The add request carries mid, the project id, the activity's task type as dictKey, and
        // the typed text as itemValue.
        CcbimServiceParams service = new CcbimServiceParams(Integer.valueOf(CCBimRequestType.TASK_PROBLEM_TYPE_ADD.order()));
        service.setMid(ctx.getMid());
        service.put("pjId",ctx.getPjId());
        service.put("dictKey",ctx.getTaskType());
        service.put("itemValue",type);

        UserService.getDataFromServer(service, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (!result.isSuccess()){
                    return;
                }
                // When the response has no data object, a local entry with a null id and the typed
                // text is used instead.
                ProblemTypeData data = result.getDataObject(ProblemTypeData.class);
                if (data == null){
                    data = new ProblemTypeData(null, type);
                }

                // Appends to both the mirror and the adapter so they stay in step.
                addrLists.add(data);
                adapter.add(data);

                L.toastShort("添加成功");
            }

            @Override
            public void onErrorMsg(Integer errorCode, String errorMsg) {
                super.onErrorMsg(errorCode, errorMsg);
                // Shows the server's error message after the failure notice.
                L.toastShort("添加失败："+errorMsg);
            }
        });


    }
}
