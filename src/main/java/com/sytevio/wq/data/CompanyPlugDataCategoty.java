package com.sytevio.wq.data;

/**
 * Data object CompanyPlugDataCategoty: the properties its callers read and write.
 */
public class CompanyPlugDataCategoty extends BaseData {

    private static final long serialVersionUID = 1L;

    private String categoryNo;
    private String categoryName;

    public String getCategoryNo() {
        return categoryNo;
    }

    public void setCategoryNo(String categoryNo) {
        this.categoryNo = categoryNo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

}
