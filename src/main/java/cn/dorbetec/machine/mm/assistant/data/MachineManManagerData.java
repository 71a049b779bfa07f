/*
 * Carries four lists on top of BaseData, each kept as an unparsed string; it does no parsing or
 * checks and only stores what its setters receive.
 */
package cn.dorbetec.machine.mm.assistant.data;

import com.sytevio.wq.data.BaseData;

public class MachineManManagerData extends BaseData{

    /**
     * Each field stays null until its setter runs, and until then its getter returns null.
     */
    private String illegalWorkerVoList;
    private String overdueQuaList;
    private String willOverdueQuaList;
    private String noQuaList;



    public String getIllegalWorkerVoList() {
        return illegalWorkerVoList;
    }

    public void setIllegalWorkerVoList(String illegalWorkerVoList) {
        this.illegalWorkerVoList = illegalWorkerVoList;
    }

    public String getOverdueQuaList() {
        return overdueQuaList;
    }

    public void setOverdueQuaList(String overdueQuaList) {
        this.overdueQuaList = overdueQuaList;
    }

    public String getWillOverdueQuaList() {
        return willOverdueQuaList;
    }

    public void setWillOverdueQuaList(String willOverdueQuaList) {
        this.willOverdueQuaList = willOverdueQuaList;
    }

    public String getNoQuaList() {
        return noQuaList;
    }

    public void setNoQuaList(String noQuaList) {
        this.noQuaList = noQuaList;
    }
}
