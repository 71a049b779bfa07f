package cn.dorbetec.commonmodule.component.webolist;

import java.util.List;

/**
 * What the owner of a message list does for the clicks ListZanReplyErrorUtils handles: a failed
 * post deleted or sent again, a like, a reply copied, deleted or answered.
 */
public interface ReplyZanErrorAction {

    void delErrClick(DynamicProtocal dynamicData);

    void resendErrClick(DynamicProtocal dynamicData);

    void zanClick(boolean zan, DynamicProtocal dynamicData);

    void copyDo(DynamicReplyProtocal data);

    void delReplyClick(List<DynamicReplyProtocal> repDatas, int selPos);

    void commentClick(String pId, DynamicReplyProtocal reData);
}
