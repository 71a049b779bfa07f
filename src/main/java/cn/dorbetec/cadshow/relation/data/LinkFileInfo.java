/*
 * Holds a linked file's page number as an unparsed string.
 */
package cn.dorbetec.cadshow.relation.data;

import com.sytevio.wq.data.BaseData;

public class LinkFileInfo extends BaseData {
    private String pageNumber;

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

}
