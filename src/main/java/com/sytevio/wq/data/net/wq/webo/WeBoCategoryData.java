/*
 * Holds one webo category as a bean that @Table maps to webo_category_data, with cId marked @Id.
 * The two-argument constructor fills cId and title and leaves icon null; the setters can change
 * any field later.
 */
package com.sytevio.wq.data.net.wq.webo;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;

@Table(name = "webo_category_data")
public class WeBoCategoryData extends BaseData {
    private static final long serialVersionUID = 1L;
    private String icon;
    private String title;
    /**
     * cId is a String here, while cId in NoticeCategoryData is an Integer.
     */
    @Id
    private String cId;

    public WeBoCategoryData() {
    }

    public WeBoCategoryData(String cId, String title) {
        this.cId = cId;
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getcId() {
        return cId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }
}
