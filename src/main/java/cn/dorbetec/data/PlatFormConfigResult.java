package cn.dorbetec.data;

import com.sytevio.wq.data.BaseData;

/**
 * A value of the platform's configuration dictionary (answer of ApiCompanyService.getFormConfig).
 */
public class PlatFormConfigResult extends BaseData {

    private static final long serialVersionUID = 1L;
}
