/*
 * Hosts ClassifyListFragment for the task archive folders, titled "选择归档文件夹" when operType is 1 and
 * "任务归档" otherwise. The title's right button opens a dialog that sends a CLASSIFY_ADD request with
 * the typed folder name and the current project id. On success it closes the dialog and refreshes
 * the fragment's list. operType and taskData come from the intent and are exposed through getters.
 */
package cn.dorbetec.module.ccbim.task;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.CcbimServiceParams;
import cn.dorbetec.module.ccbim.task.data.CCBimTaskData;
import cn.dorbetec.module.ccbim.task.fragment.ClassifyListFragment;

import com.sytevio.utils.L;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;

/**
 * @ClassName: ClassifyListActivity
 * @Description: 归档列表
 * 
 */
public class ClassifyListActivity extends SharedDetailTitleActivity {
	private ClassifyListFragment ClassifyListFt;
	private ClassifyListActivity ctx;
	/**
	 * Stays -1 when the intent has no "operType" extra.
	 */
	private int operType = -1;
	private CCBimTaskData taskData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container_fragment);

        ctx = this;

        initView();
    }

	private void initView() {
		if (getIntent().hasExtra("operType")) {
			operType = getIntent().getIntExtra("operType", -1);
		}
		if (getIntent().hasExtra("taskData")) {
			taskData = (CCBimTaskData) getIntent().getSerializableExtra("taskData");
		}
		if (operType != 1) {
			sharedTitleView.initTopBanner("任务归档",Integer.valueOf(R.drawable.title_btn_add));
		} else {
			sharedTitleView
					.initTopBanner("选择归档文件夹", Integer.valueOf(R.drawable.title_btn_add));
		}
		
		// Reuses a fragment the fragment manager already holds, such as one restored after
		// recreation, instead of adding a second one.
		ClassifyListFt = (ClassifyListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		if (null == ClassifyListFt) {
			getSupportFragmentManager().beginTransaction().add(R.id.container, this.getClassifyListFt()).commit();
		}
	}

	/**
	 * Creates the fragment lazily on first call and returns the same instance afterwards.
	 */
	public ClassifyListFragment getClassifyListFt() {
		if (null == ClassifyListFt) {
			ClassifyListFt = new ClassifyListFragment();
		}
		return ClassifyListFt;
	}

	@Override
	protected void onClickDo(View view) {
		super.onClickDo(view);
		if (view == sharedTitleView.getButtonRight()) {
			final View addView = View.inflate(ctx, R.layout.dialog_classify_add, null);
			final EditText editText = (EditText) addView.findViewById(R.id.et_classify_add);
			DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(final DialogInterface dialog, int which) {
					// Runs when the dialog is confirmed; the dialog is dismissed only after a
					// successful response, so a failed request leaves it open.
					CcbimServiceParams params = new CcbimServiceParams(
							CCBimRequestType.CLASSIFY_ADD.order());
					params.put("classifyName", editText.getText().toString());
					params.put("pjId", getCoIdParam());
					UserService.getDataFromServer(params, new ServiceRequester() {

						@Override
						public void onResult(ResultEx resultEx) {
							if (resultEx.isSuccess()) {
								L.e(resultEx.toString());
								dialog.dismiss();
								// Refreshes the fragment stored in initView so the new folder
								// appears.
								ClassifyListFt.toRefreshListAction();
							}
						}
					});
				}
			}, addView, "新建分类").show();
		}
	}

	public int getOperType() {
		return operType;
	}

	public void setOperType(int operType) {
		this.operType = operType;
	}

	public CCBimTaskData getTaskData() {
		return taskData;
	}

	public void setTaskData(CCBimTaskData taskData) {
		this.taskData = taskData;
	}

}
