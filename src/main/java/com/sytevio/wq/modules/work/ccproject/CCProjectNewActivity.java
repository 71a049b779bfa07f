/*
 * Inherits the whole new-project screen from ProjectNewActivity and overrides only requestType,
 * which returns the order() code of CC_PROJECT_ADD.
 */
package com.sytevio.wq.modules.work.ccproject;

import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.wq.modules.work.project.ProjectNewActivity;

/**
 * 新建咨询项目：与新建项目相同，请求为 CC_PROJECT_ADD
 */
public class CCProjectNewActivity extends ProjectNewActivity {

    @Override
    protected int requestType() {
        return RequestType.CC_PROJECT_ADD.order();
    }
}
