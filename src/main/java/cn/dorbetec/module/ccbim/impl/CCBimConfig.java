/*
 * Module configuration that plugs this module into the host through ModuleConfigInterface, as one
 * lazily created singleton. createTable registers the local tables in three groups (main, task and
 * log). clearTable empties those tables except LocalFileData, whose rows it leaves in place.
 * clearCoTable deletes only the rows whose gCoId matches the given id, across all of them. QR scan
 * results are handed to CCBimScanHander, and request descriptions are looked up through
 * CCBimRequestType. onCreateModule and resetModule do nothing.
 */
package cn.dorbetec.module.ccbim.impl;

import cn.dorbetec.module.ccbim.data.BucketFileData;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.LocalFileData;
import cn.dorbetec.module.ccbim.data.ModeProgresData;
import cn.dorbetec.module.ccbim.data.ProjectMemberData;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.data.RecentlyProjectData;
import cn.dorbetec.module.ccbim.data.RecordTypeData;
import cn.dorbetec.module.ccbim.modelmodule.data.TaskTypeData;
import cn.dorbetec.module.ccbim.record.data.RecordData;
import cn.dorbetec.module.ccbim.rectify.data.RectifyDetailData;
import cn.dorbetec.module.ccbim.task.data.CCBimTaskData;
import cn.dorbetec.module.ccbim.task.data.CCBimTaskProgress;
import cn.dorbetec.module.ccbim.task.data.TaskListData;
import cn.dorbetec.module.ccbim.task.data.TaskManData;

import com.sytevio.utils.L;
import com.sytevio.utils.datastorage.db.DbUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.qr.QRScanData;
import com.sytevio.wq.service.ModuleConfigInterface;
import com.sytevio.wq.service.RequestInterface;

public class CCBimConfig implements ModuleConfigInterface{

	/**
	 * Private so the holder class below is the only place an instance is created.
	 */
	private CCBimConfig() {
		
	}

	/**
	 * Holder idiom: WqClientLazyHolder is initialized on the first call here, and JVM class
	 * initialization is thread-safe, so exactly one instance is built, lazily and without explicit
	 * locking.
	 */
	public static CCBimConfig getInstance() {
		return WqClientLazyHolder.INSTANCE;
	}
	
	private static class WqClientLazyHolder {
		private static final CCBimConfig INSTANCE = new CCBimConfig();
	}

	@Override
	public void onCreateModule() {

	}

	@Override
	public void createTable(DbUtil dbUtil) {
	    /**
         * main模块
         */
        L.e("主创建表");
        // A table registered here should also appear in clearTable and clearCoTable if its rows
        // are to be removed on reset or for a single id.
        dbUtil.CreatTable(ProjectMemberData.class);
        dbUtil.CreatTable(ProjectModeData.class);
        dbUtil.CreatTable(LocalFileData.class);
        dbUtil.CreatTable(RecordTypeData.class);
        dbUtil.CreatTable(ModeProgresData.class);
        dbUtil.CreatTable(RecentlyProjectData.class);

        //Task模块
        L.e("Task创建表");
        dbUtil.CreatTable(TaskTypeData.class);
        dbUtil.CreatTable(CCBimTaskData.class);
        dbUtil.CreatTable(CCBimTaskProgress.class);
        dbUtil.CreatTable(TaskListData.class);
        dbUtil.CreatTable(TaskManData.class);
        dbUtil.CreatTable(BucketFileData.class);

        //日志模块
        L.e("日志创建表");
        dbUtil.CreatTable(RecordData.class);
        dbUtil.CreatTable(RectifyDetailData.class);
	}


    /**
     * Empties the same tables createTable registers, apart from LocalFileData, which is not
     * cleared here (clearCoTable does delete its rows for one id).
     */
    @Override
    public void clearTable(DbUtil dbUtil) {
        /**
         * main模块-clear
         */
        dbUtil.clear(ProjectMemberData.class);
        dbUtil.clear(ProjectModeData.class);
        dbUtil.clear(RecordTypeData.class);
        dbUtil.clear(ModeProgresData.class);
        dbUtil.clear(RecentlyProjectData.class);
        //Task模块-clear
        L.e("Task模块清理数据库");
        dbUtil.clear(TaskTypeData.class);
        dbUtil.clear(CCBimTaskData.class);
        dbUtil.clear(CCBimTaskProgress.class);
        dbUtil.clear(TaskListData.class);
        dbUtil.clear(TaskManData.class);
        dbUtil.clear(BucketFileData.class);
        //日志模块-clear
        L.e("日志清理表");
        dbUtil.clear(RecordData.class);
        dbUtil.clear(RectifyDetailData.class);

    }

    @Override
    public void clearCoTable(DbUtil dbUtil,String coId) {
        //main模块
        L.i("main模块coId = ["+coId+"]清理数据库");
        // escape single quotes before building the where clauses
        coId = coId == null ? null : coId.replace("'", "''");
        // Each clause embeds the escaped id as an SQL string literal. Example: coId a'b becomes
        // a''b, giving gCoId='a''b', which SQL reads as the value a'b.
        dbUtil.deleteByWhere(ProjectMemberData.class, "gCoId='" + coId + "'");
        dbUtil.deleteByWhere(ProjectModeData.class, "gCoId='" + coId + "'");
        dbUtil.deleteByWhere(LocalFileData.class, "gCoId='" + coId + "'");
        dbUtil.deleteByWhere(RecordTypeData.class, "gCoId='" + coId + "'");
        dbUtil.deleteByWhere(ModeProgresData.class, "gCoId='" + coId + "'");
        dbUtil.deleteByWhere(RecentlyProjectData.class, "gCoId='" + coId + "'");

        //task模块
        L.e("Task模块coId = [" + coId + "]清理数据库");
        // The log line above prints the escaped id, whereas the first log in this method prints it
        // before escaping.
        dbUtil.deleteByWhere(TaskTypeData.class, "gCoId='" + coId + "'");
        dbUtil.deleteByWhere(CCBimTaskData.class, "gCoId='" + coId + "'");
        dbUtil.deleteByWhere(CCBimTaskProgress.class, "gCoId='" + coId + "'");
        dbUtil.deleteByWhere(TaskListData.class, "gCoId='" + coId + "'");
        dbUtil.deleteByWhere(TaskManData.class, "gCoId='" + coId + "'");
        dbUtil.deleteByWhere(BucketFileData.class, "gCoId='" + coId + "'");

        //日志
        L.e("日志模块");
        dbUtil.deleteByWhere(RecordData.class, "gCoId='" + coId + "'");
        dbUtil.deleteByWhere(RectifyDetailData.class, "gCoId='" + coId + "'");

    }


    @Override
    public Boolean qrReturnResult(SharedDetailTitleActivity mContext, final QRScanData data, final String code) {
		// Returns whatever Boolean the scan handler's singleton produces, unchanged.
		return CCBimScanHander.getInstance().qrReturnResult(mContext, data, code);
    }

    @Override
    public RequestInterface getRequestInfo(int serviceId) {
        // Maps the numeric service id to its request description; the lookup result is returned as
        // is.
        return CCBimRequestType.valueOf(serviceId);
    }

    @Override
    public void resetModule() {
    }
}
