/*
 * Pairs an id with a name; the two-argument constructor takes id first, and the empty one leaves
 * both null.
 */
package com.sytevio.wq.modules.work.mm.assistant.special.data;

import com.sytevio.wq.data.BaseData;

public class MachineCodeData extends BaseData {
    private String id;
    private String name;

    public MachineCodeData() {
    }

    public MachineCodeData(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
