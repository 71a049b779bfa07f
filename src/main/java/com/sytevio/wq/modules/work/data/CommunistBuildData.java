/*
 * Minimal record tied to the communist_build_data table, whose one own field infoId is marked as
 * the key with @Id. ConstructionPushEnum names this class as the payload for its party-building
 * push entry.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;

@Table(name = "communist_build_data")
public class CommunistBuildData extends BaseData {

    private static final long serialVersionUID = 1L;
    @Id
    private String infoId;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

}
