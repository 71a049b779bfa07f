package cn.dorbetec.zz.labor.ls.data;

import cn.dorbetec.contactmodule.worker.data.WorkerData;

/**
 * 劳务人员筛选结果（itype 3077）。与工人列表同形，筛选页用同一个适配器显示。
 */
public class LaborSearchData extends WorkerData {
}
