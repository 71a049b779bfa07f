/*
 * Request parameters that add a year and a month, both as text, to the shared ServiceParams
 * fields; the two constructors only forward to the matching ServiceParams constructors, the second
 * passing an itype through.
 */
package cn.dorbetec.machine.mm.assistant.company.inspectsum.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

public class ProjectCheckParams extends ServiceParams {
    private String year;
    private String month;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    private static final long serialVersionUID = 1L;
    
    public ProjectCheckParams() {
        super();
    }
    
    public ProjectCheckParams(Integer itype) {
        super(itype);
    }
    
}
