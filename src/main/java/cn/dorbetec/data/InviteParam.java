package cn.dorbetec.data;

import com.sytevio.wq.data.BaseData;

/**
 * What an invitation link is asked for with (body of ApiCompanyService.invite).
 */
public class InviteParam extends BaseData {

    private static final long serialVersionUID = 1L;
}
