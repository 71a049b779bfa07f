package cn.dorbetec.commonmodule.component.webolist;

/**
 * A reply under a post or a report, as the reply lists show it: who wrote it, to whom (upMid, the
 * reply it answers upId), under which post (dynamicId, parentId), when and what.
 */
public interface DynamicReplyProtocal {

    String getMid();

    String getDynamicId();

    String getParentId();

    String getTime();

    String getContent();

    String getUpMid();

    String getUpId();
}
