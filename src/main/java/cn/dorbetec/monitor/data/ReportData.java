package cn.dorbetec.monitor.data;

import com.sytevio.wq.data.BaseData;

public class ReportData extends BaseData {
}
