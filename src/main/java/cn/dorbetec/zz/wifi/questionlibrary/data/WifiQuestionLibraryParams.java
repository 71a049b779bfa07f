/*
 * Request parameters naming a question library by libraryId and a type, both String and null until
 * set, on top of ServiceParams. The Integer constructor passes its request type to ServiceParams
 * unchanged.
 */
package cn.dorbetec.zz.wifi.questionlibrary.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

public class WifiQuestionLibraryParams extends ServiceParams {
    private String libraryId;
    private String type;

    public String getLibraryId() {
        return libraryId;
    }

    public void setLibraryId(String libraryId) {
        this.libraryId = libraryId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private static final long serialVersionUID = 1L;
    
    public WifiQuestionLibraryParams() {
        super();
    }
    
    public WifiQuestionLibraryParams(Integer itype) {
        super(itype);
    }
    
}
