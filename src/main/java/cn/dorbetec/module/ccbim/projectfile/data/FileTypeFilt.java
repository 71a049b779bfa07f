/*
 * Carries one file-type filter entry as bean state: two int values paired with the selected and
 * unselected states, a selection flag, a display name and a type id. The getters and setters only
 * read and write these fields; nothing here switches between the two int values.
 */
package cn.dorbetec.module.ccbim.projectfile.data;

import com.sytevio.wq.data.BaseData;

public class FileTypeFilt extends BaseData {


    
    private int selectRes;
    
    private int noSelectRes;
    
    /**
     * Starts false, so an entry built with the no-argument constructor is unselected.
     */
    private boolean bSel = false;
    
    private String name;
    
    /**
     * Boxed, so it stays null when the no-argument constructor is used.
     */
    private Integer fileTypeId;

    public FileTypeFilt() {

    }

    public FileTypeFilt(int selectRes, int noSelectRes, boolean bSel,String name,Integer fileTypeId) {
        this.selectRes = selectRes;
        this.noSelectRes = noSelectRes;
        this.bSel = bSel;
        this.name = name;
        this.fileTypeId = fileTypeId;
    }

    public int getSelectRes() {
        return selectRes;
    }

    public void setSelectRes(int selectRes) {
        this.selectRes = selectRes;
    }

    public int getNoSelectRes() {
        return noSelectRes;
    }

    public void setNoSelectRes(int noSelectRes) {
        this.noSelectRes = noSelectRes;
    }

    public boolean isbSel() {
        return bSel;
    }

    public void setbSel(boolean bSel) {
        this.bSel = bSel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

	public Integer getFileTypeId() {
		return fileTypeId;
	}

	public void setFileTypeId(Integer fileTypeId) {
		this.fileTypeId = fileTypeId;
	}
    
}
