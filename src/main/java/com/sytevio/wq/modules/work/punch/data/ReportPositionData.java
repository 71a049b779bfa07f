package com.sytevio.wq.modules.work.punch.data;

import com.sytevio.wq.data.BaseData;

/**
 * A position report setting row of the punch rules screen.
 */
public class ReportPositionData extends BaseData {

}
