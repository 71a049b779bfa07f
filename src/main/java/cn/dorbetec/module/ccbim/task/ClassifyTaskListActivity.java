/*
 * Hosts ClassifyTaskListFt in a container under the title "任务归档". The ClassifyData passed as the
 * screen's data parameter is kept and exposed through getters.
 */
package cn.dorbetec.module.ccbim.task;

import android.os.Bundle;

import cn.dorbetec.module.ccbim.task.data.ClassifyData;
import cn.dorbetec.module.ccbim.task.fragment.ClassifyTaskListFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

/**
 * @ClassName: ClassifyTaskListActivity
 * @Description: 归档任务列表
 * 
 */
public class ClassifyTaskListActivity extends SharedDetailTitleActivity {
	private ClassifyTaskListFt ClassifyTaskListFt;
	private ClassifyTaskListActivity ctx;
	private ClassifyData classifyData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container_fragment);

        ctx = this;
        // Cast fails with ClassCastException if the data parameter is not a ClassifyData; null
        // passes through.
        classifyData = (ClassifyData) getDataParam();
        initView();
    }

	private void initView() {

		sharedTitleView.initTopBanner("任务归档");
		
		getSupportFragmentManager().beginTransaction().add(R.id.container, this.getClassifyListFt()).commit();
	}

	/**
	 * Creates the fragment lazily on first call and returns the same instance afterwards.
	 */
	public ClassifyTaskListFt getClassifyListFt() {
		if (null == ClassifyTaskListFt) {
			ClassifyTaskListFt = new ClassifyTaskListFt();
		}
		return ClassifyTaskListFt;
	}

	public ClassifyData getClassifyData() {
		return classifyData;
	}

	public void setClassifyData(ClassifyData classifyData) {
		this.classifyData = classifyData;
	}


}
