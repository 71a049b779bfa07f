/*
 * Carries the parameters for task list queries and lookups. It is built with a type code and a
 * company id, then filled through setters before it is sent. Each field is a plain holder with no
 * checks, and every boxed Integer stays null until its setter is called. The channel field goes
 * into JSON under the key st, while Java code still uses getChannel and setChannel.
 */
package cn.dorbetec.module.ccbim.task.data.params;

import com.alibaba.fastjson.annotation.JSONField;
import com.sytevio.wq.component.utils.request.ServiceParams;

public class NewUITaskParam extends ServiceParams {

    /**
     * This is the only constructor, so each instance starts with a type and a company id, either
     * of which may be null. The type goes to the superclass constructor, and coId goes to the
     * inherited setmCoId.
     */
    public NewUITaskParam(Integer type, String coId) {
        super(type);
        setmCoId(coId);
    }

    /**
     * 责任人列表
     */
    private String prin;
    /**
     * 跟项目相关(项目Id)
     */
    private Integer pj;
    /**
     * 跟项目相关(项目Id)
     */
    private Integer pjId;

    /**
     * 任务类型
     */
    private Integer btype;
    /**
     * 任务状态类型，在待办，已办，谁指派的Tab  时
     */
    private Integer tst;
    /**
     * 任务状态
     */
    private Integer tstatus;
    /**
     * 序列化为 "st"
     */
    @JSONField(name = "st")
    private Integer channel;
    /**
     * 任务分类
     */
    private Integer taskClass;
    /**
     * 是否在项目中显示指派的任务
     * 1、显示
     */
    private Integer showTaskInProject;
    /**
     * 任务id
     */
    private String tkId;

    public void setPrin(String prin) {
        this.prin = prin;
    }

    public String getPrin() {
        return prin;
    }

    public Integer getPj() {
        return pj;
    }

    public void setPj(Integer pj) {
        this.pj = pj;
    }

    /**
     * Sets the project id apart from pj. Both are Integer here, while TaskDataParams keeps pj and
     * pjId as Strings.
     */
    public void setPjId(Integer pjId) {
        this.pjId = pjId;
    }

    public Integer getBtype() {
        return btype;
    }

    public void setBtype(Integer btype) {
        this.btype = btype;
    }

    public Integer getTst() {
        return tst;
    }

    public void setTst(Integer tst) {
        this.tst = tst;
    }

    public Integer getTstatus() {
        return tstatus;
    }

    public void setTstatus(Integer tstatus) {
        this.tstatus = tstatus;
    }

    /**
     * The annotation on the field fixes the JSON key at st, so renaming this Java property does
     * not change what goes over the wire.
     */
    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public Integer getTaskClass() {
        return taskClass;
    }

    public void setTaskClass(Integer taskClass) {
        this.taskClass = taskClass;
    }

    /**
     * Only 1 has a documented meaning. Null or any other value is passed along unchanged.
     */
    public Integer getShowTaskInProject() {
        return showTaskInProject;
    }

    public void setShowTaskInProject(Integer showTaskInProject) {
        this.showTaskInProject = showTaskInProject;
    }

    public String getTkId() {
        return tkId;
    }

    public void setTkId(String tkId) {
        this.tkId = tkId;
    }
}
