package com.sytevio.wq.modules.work.inspect.data;

import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;

import com.sytevio.wq.component.utils.request.ServiceParams;

import java.util.List;

/**
 * 日检数据
 */
public class InspectAdd extends ServiceParams {
	/**
	 * Parameters for adding a daily inspection. InspectData(InspectAdd) copies only the member,
	 * day, type, comment, position, attachment ids, draft id, picture paths and voice fields from
	 * it.
	 */
	private String cooperatorIds;
	private String cooperatorMans;
	private List<EnterpriseContact> trueList;
	/**
	 * InspectData(InspectAdd) takes the member from getMid(), not from this field.
	 */
	private String memberId;
	private String unitName;
	private String unitId;
    private String zgMans;
	private InspectProject inspectProject;
	private String inspectId;
	private List<String> picPaths;
	private String voicePath;
	private Integer draftId;
	private Integer voiceSec;
	private String pjId;
	/**
	 * The default is 1, and the int type means it can never be null. itemType also starts at 1 but
	 * can be set to null.
	 */
	private int mSourceType = 1;
	private String inspectType;
	private Integer itemType = 1;
	private String position;
	private String day;
	private String inspectComment;
	private String canSee;
    /**
     * dangerClasses and canSee are text here, while InspectData holds them as Integer.
     * InspectData(InspectAdd) copies neither of them.
     */
    private String dangerClasses;
    private String emergencyDegree;
    private String rectificationRequirement;
    private String itemId;
    private String itemNameFirst;
	private String itemNameSecond;
	private String itemSecondId;
	private String itemThirdId;
	private String measureTaskId;
	private String measureAreaId;
	private String itemNameThree;
















	public InspectAdd(){}

	/**
	 * The argument is passed only to the ServiceParams constructor. The mSourceType field here
	 * keeps its default of 1 until setmSourceType is called.
	 */
	public InspectAdd(Integer mSourceType) {
		super(mSourceType);
	}








    public String getItemSecondId() {
        return itemSecondId;
    }

    public void setItemSecondId(String itemSecondId) {
        this.itemSecondId = itemSecondId;
    }

	public String getItemNameThree() {
		return itemNameThree;
	}

	public void setItemNameThree(String itemNameThree) {
		this.itemNameThree = itemNameThree;
	}

	public String getMeasureTaskId() {
        return measureTaskId;
    }
    public void setMeasureTaskId(String taskId) {
        this.measureTaskId = taskId;
    }
    public String getMeasureAreaId() {
        return measureAreaId;
    }
    public void setMeasureAreaId(String areaId) {
        this.measureAreaId = areaId;
    }
    public String getZgMans() {
        return zgMans;
    }
    public void setZgMans(String zgMans) {
        this.zgMans = zgMans;
    }
    public String getUnitName() {
        return unitName;
    }
    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
    public String getCooperatorMans() {
        return cooperatorMans;
    }
    public void setCooperatorMans(String cooperatorMans) {
        this.cooperatorMans = cooperatorMans;
    }
    public List<EnterpriseContact> getTrueList() {
        return trueList;
    }
    public void setTrueList(List<EnterpriseContact> trueList) {
        this.trueList = trueList;
    }
    public String getUnitId() {
        return unitId;
    }
    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
    public String getCooperatorIds() {
        return cooperatorIds;
    }
    public void setCooperatorIds(String cooperatorIds) {
        this.cooperatorIds = cooperatorIds;
    }
    public int getmSourceType() {
		return mSourceType;
	}
	public void setmSourceType(int mSourceType) {
		this.mSourceType = mSourceType;
	}
	public InspectProject getInspectProject() {
        return inspectProject;
	}
	public void setInspectProject(InspectProject inspectProject) {
		this.inspectProject = inspectProject;
	}
	public String getInspectId() {
		return inspectId;
	}
	public void setInspectId(String inspectId) {
		this.inspectId = inspectId;
	}
	public List<String> getPicPaths() {
		return picPaths;
	}
	/**
	 * The list is stored as given, not copied. InspectData(InspectAdd) takes this same reference,
	 * so later changes to it show up in both objects.
	 */
	public void setPicPaths(List<String> picPaths) {
		this.picPaths = picPaths;
	}
	public String getVoicePath() {
		return voicePath;
	}
	public void setVoicePath(String voicePath) {
		this.voicePath = voicePath;
	}
	public Integer getVoiceSec() {
		return voiceSec;
	}
	public void setVoiceSec(Integer voiceSec) {
		this.voiceSec = voiceSec;
	}
	public String getPjId() {
		return pjId;
	}
	public void setPjId(String pjId) {
		this.pjId = pjId;
	}
	public String getInspectType() {
		return inspectType;
	}
	/**
	 * The same rule as day applies. InspectData(InspectAdd) parses this with Integer.parseInt, so
	 * it must be a decimal integer string and not null.
	 */
	public void setInspectType(String inspectType) {
		this.inspectType = inspectType;
	}
	public void setItemType(Integer itemType) {
		this.itemType = itemType;
	}
	public Integer getItemType() {
		return itemType;
	}
	public String getPosition() {
		return position;
	}
	public void setPosition(String position) {
		this.position = position;
	}
	public String getDay() {
		return day;
	}
	/**
	 * Must hold decimal integer text, such as "3". InspectData(InspectAdd) runs Integer.parseInt
	 * on it, so null, empty or non-numeric text throws NumberFormatException there.
	 */
	public void setDay(String day) {
		this.day = day;
	}
	public String getInspectComment() {
		return inspectComment;
	}
	public void setInspectComment(String inspectComment) {
		this.inspectComment = inspectComment;
	}
	public String getMemberId() {
		return memberId;
	}
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}
	public Integer getDraftId() {
		return draftId;
	}
	public void setDraftId(Integer draftId) {
		this.draftId = draftId;
	}
	
	public String getDangerClasses() {
		return dangerClasses;
	}

	public void setDangerClasses(String dangerClasses) {
		this.dangerClasses = dangerClasses;
	}

	public String getCanSee() {
		return canSee;
	}

	public void setCanSee(String canSee) {
		this.canSee = canSee;
	}

	public String getEmergencyDegree() {
		return emergencyDegree;
	}

	public void setEmergencyDegree(String emergencyDegree) {
		this.emergencyDegree = emergencyDegree;
	}

	public String getRectificationRequirement() {
		return rectificationRequirement;
	}

	public void setRectificationRequirement(String rectificationRequirement) {
		this.rectificationRequirement = rectificationRequirement;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	
	public String getItemNameFirst() {
		return itemNameFirst;
	}

	public void setItemNameFirst(String itemNameFirst) {
		this.itemNameFirst = itemNameFirst;
	}
	
	public String getItemNameSecond() {
		return itemNameSecond;
	}

	public void setItemNameSecond(String itemNameSecond) {
		this.itemNameSecond = itemNameSecond;
	}
	
	public String getItemThirdId() {
		return itemThirdId;
	}

	public void setItemThirdId(String itemThirdId) {
		this.itemThirdId = itemThirdId;
	}

}
