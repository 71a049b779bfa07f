package com.sytevio.wq.modules.work.extinterface;

import androidx.fragment.app.Fragment;

/**
 * 功能：巡查扩展接口
 */

public interface IInspect extends IBaseProtocal {
    /**
     * 提供给巡检记录中的pager的fragment children
     */
    Fragment createInspectListFt();


    /**
     * 获取开始 结束时间的回调
     */
    void getTime(int startTime, int endTime, boolean defaultTime, Fragment listFt);

    /**
     * 具体列表数据，过滤条件各自实现
     */
    void initData(Fragment listFt);

    /**
     * 问题回复成功后刷新界面调用之后做的处理
     */
    void replySuccess(Fragment listFrag, Object sourceData);
}
