package cn.dorbetec.contactmodule.contact.partin;

import com.sytevio.wq.data.BaseData;

/**
 * What a participant list tells its owner: a participant was deleted from the entity.
 */
public interface PartInInterface {

    void partInDeleteClick(BaseData entityData, String manId);
}
