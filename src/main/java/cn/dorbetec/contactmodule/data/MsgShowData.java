package cn.dorbetec.contactmodule.data;

import com.sytevio.wq.data.BaseData;

/**
 * What a module shows for a conversation of the message list (MsgListProtocal.getShowData).
 */
public class MsgShowData extends BaseData {

    private static final long serialVersionUID = 1L;
}
