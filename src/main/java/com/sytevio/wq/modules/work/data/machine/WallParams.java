/*
 * Parameters for an anchor wall record: id, increase and decrease counts, position, install and
 * removal dates, and acceptance files. They extend WorkProjectParams with only plain fields and
 * accessors.
 */
package com.sytevio.wq.modules.work.data.machine;

import com.sytevio.wq.modules.work.data.WorkProjectParams;

public class WallParams extends WorkProjectParams {
	
	private  String id;  //锚墙ID
	
    /**
     * Counts are Strings, so any arithmetic needs parsing first. Increases and decreases sit in
     * separate fields rather than one signed value; a change of +3 goes in cCount, and a change of
     * -2 goes in sCount.
     */
    private  String cCount;  //锚墙数量( 增加的 )
    
    private  String sCount;  //锚墙数量( 减少的 )
    
    private  String position; //安装位置
    
    /**
     * Install date; theDate below is the removal date. Both are nullable Longs, so an unset date
     * stays null rather than 0.
     */
    private  Long nodeDate; //安装日期
    
    private  Long theDate; //拆卸日期
    
    private  String attachedAcceptanceFile; //隐蔽工程验收资料

    
    
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getNodeDate() {
		return nodeDate;
	}

	public void setNodeDate(Long nodeDate) {
		this.nodeDate = nodeDate;
	}

	
	
	/**
	 * As with the other lowercase-prefixed accessors, the c and s after get decide the property
	 * name that bean introspection derives.
	 */
	public String getcCount() {
		return cCount;
	}

	public void setcCount(String cCount) {
		this.cCount = cCount;
	}

	public String getsCount() {
		return sCount;
	}

	public void setsCount(String sCount) {
		this.sCount = sCount;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public Long getTheDate() {
		return theDate;
	}

	public void setTheDate(Long theDate) {
		this.theDate = theDate;
	}

	public String getAttachedAcceptanceFile() {
		return attachedAcceptanceFile;
	}

	public void setAttachedAcceptanceFile(String attachedAcceptanceFile) {
		this.attachedAcceptanceFile = attachedAcceptanceFile;
	}

	public WallParams() {
		super();
	}

	public WallParams(Integer inCmdId) {
		super(inCmdId);
	}
	
	
	
}
