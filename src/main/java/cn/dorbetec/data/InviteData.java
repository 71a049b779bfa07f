package cn.dorbetec.data;

import com.sytevio.wq.data.BaseData;

/**
 * The invitation link made for an organization (answer of ApiCompanyService.invite).
 */
public class InviteData extends BaseData {

    private static final long serialVersionUID = 1L;
}
