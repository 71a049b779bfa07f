/*
 * Wraps either a section header or a row for a sectioned list adapter. The isHeader flag tells the
 * adapter which kind each entry is, and getObject returns the payload.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.sytevio.wq.data.BaseData;

public class VideoCatchSectionEntity extends BaseData implements SectionEntity {
    private boolean header;
    /**
     * Typed as Object, so readers must cast it; a wrong cast throws ClassCastException.
     */
    private Object object;

    public VideoCatchSectionEntity() {
    }

    /**
     * A section header, or a row carrying its capture (a VideoCatchEntity).
     */
    public VideoCatchSectionEntity(boolean header, Object object) {
        this.header = header;
        this.object = object;
    }

    /**
     * Fixed at construction and false for the no-argument constructor, so such entries act as
     * rows.
     */
    @Override
    public boolean isHeader() {
        return header;
    }

    public Object getObject() {
        return object;
    }
}
