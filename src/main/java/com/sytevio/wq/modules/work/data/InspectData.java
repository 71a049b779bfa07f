/*
 * Persistent inspection record, annotated for the inspect_list table with inspectId marked as @Id,
 * plus small enums that pair each integer code with a display label. A record is built either
 * empty or from an InspectAdd submission, whose text day and type are parsed into integers.
 * Attachments arrive as one serialized string: setFiles parses it and splits the entries into
 * picture, voice and other lists, which getPics, getVoices and getAttach then expose. The
 * remaining members are plain properties.
 */
package com.sytevio.wq.modules.work.data;

import com.alibaba.fastjson.annotation.JSONField;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.enums.AttachType;

import java.util.ArrayList;
import java.util.List;

@Table(name = "inspect_list")
public class InspectData extends BaseData {
	
	private static final long serialVersionUID = 1L;

	public static enum inspectStatusInfo {
		NORMAL(1, "正常"), FINISH(2, "完成"), DELETE(3, "删除");

		private int value;
		private String strName;

		private inspectStatusInfo(int value, String strName) {
			this.value = value;
			this.strName = strName;
		}

		public String strName() {
			return strName;
		}

		public int value() {
			return value;
		}

		/**
		 * Linear scan over the constants; an unmatched code such as 9 returns NORMAL rather than
		 * null or an exception, so an unknown code cannot be told apart from a real NORMAL.
		 */
		public static inspectStatusInfo valueOf(int value) {
            inspectStatusInfo[] values = values();
			for (inspectStatusInfo info : values) {
				if (info.value == value) {
					return info;
				}
			}

			return NORMAL;
		}
	}

	public static enum isOrNotInfo {
		YES(1, "是"), NO(2, "不是");

		private int value;
		private String strName;

		private isOrNotInfo(int value, String strName) {
			this.value = value;
			this.strName = strName;
		}

		public String strName() {
			return strName;
		}

		public int value() {
			return value;
		}

		/**
		 * Unknown codes fall back to YES, e.g. valueOf(0) returns YES although only 1 and 2 are
		 * defined.
		 */
		public static isOrNotInfo valueOf(int value) {
            isOrNotInfo[] values = values();
			for (isOrNotInfo info : values) {
				if (info.value == value) {
					return info;
				}
			}

			return YES;
		}
	}

	public static enum isReadInfo {
		/**
		 * Each label begins with its own code digit, so strName() of READED starts with 1 and that
		 * of UNREAD with 2.
		 */
		READED(1, "1已读"), UNREAD(2, "2未读");

		private int value;
		private String strName;

		private isReadInfo(int value, String strName) {
			this.value = value;
			this.strName = strName;
		}

		public String strName() {
			return strName;
		}

		public int value() {
			return value;
		}

		/**
		 * Defaults to UNREAD, so every code other than 1, including 2, 0 or 5, yields UNREAD.
		 */
		public static isReadInfo valueOf(int value) {
            isReadInfo[] values = values();
			for (isReadInfo info : values) {
				if (info.value == value) {
					return info;
				}
			}

			return UNREAD;
		}
	}
	
	//安全隐患检查
	//危险性分类
	public static enum enumDangerType {
		ONE(1, "Ⅰ级"), TWO(2, "Ⅱ级"),THREE(3, "Ⅲ级"),
		FOUR(4, "一般隐患"),FIVE(5, "较大隐患"),SIX(6, "重大隐患"),
		SEVEN(7, "未遂实践");

		private int value;
		private String strName;

		private enumDangerType(int value, String strName) {
			this.value = value;
			this.strName = strName;
		}

		public String strName() {
			return strName;
		}

		public int value() {
			return value;
		}

		/**
		 * Codes outside 1 to 7, such as 0 or 8, fall back to ONE.
		 */
		public static enumDangerType valueOf(int value) {
			enumDangerType[] values = values();
			for (enumDangerType info : values) {
				if (info.value == value) {
					return info;
				}
			}

			return ONE;
		}
	}
	
	//可见范围类型
	public static enum enumSeeType {
		/**
		 * Codes 0 and 3 carry the same label, so strName() cannot distinguish SEE_HISTORY_DEFAULT
		 * from SEE_PUBLIC; only value() tells them apart.
		 */
		SEE_HISTORY_DEFAULT(0, "公开"),SEE_PRIVATE(1, "私密"), SEE_PROJECT(2, "项目部可见"),
		SEE_PUBLIC(3, "公开");

		private int value;
		private String strName;

		private enumSeeType(int value, String strName) {
			this.value = value;
			this.strName = strName;
		}

		public String strName() {
			return strName;
		}

		public int value() {
			return value;
		}

		/**
		 * Only 0 to 3 match; any other code, e.g. -1 or 4, falls back to SEE_PRIVATE rather than
		 * to either constant labelled 公开.
		 */
		public static enumSeeType valueOf(int value) {
			enumSeeType[] values = values();
			for (enumSeeType info : values) {
				if (info.value == value) {
					return info;
				}
			}

			return SEE_PRIVATE;
		}
	}
	
	//重要程度
	public static enum enumDegreeType {
		DEGREE_SERIOUS(1, "严重隐患"), DEGREE_MAJOR(2, "重大问题"),DEGREE_NORMAL(3, "普通问题");

		private int value;
		private String strName;

		private enumDegreeType(int value, String strName) {
			this.value = value;
			this.strName = strName;
		}

		public String strName() {
			return strName;
		}

		public int value() {
			return value;
		}

		/**
		 * Codes outside 1 to 3 fall back to DEGREE_SERIOUS.
		 */
		public static enumDegreeType valueOf(int value) {
			enumDegreeType[] values = values();
			for (enumDegreeType info : values) {
				if (info.value == value) {
					return info;
				}
			}

			return DEGREE_SERIOUS;
		}	
	}

	/**
	 * The InspectAdd constructor sets this key to an empty string rather than leaving it null.
	 */
	@Id
	private String inspectId;

    /**
     * These accessors sit above the createId field, which is declared with the other fields below.
     */
    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

	private String pjId;
	private String mid;
    private String createId;
	private Long gmtCreate;
	private Integer day;
	private Integer type;
	private String comment;
	private String inspectContent;
	private String position;
	private Integer status;
    private Integer isCreator;
	private String files; // 临时存储附件对象
    private Integer isRead;
    private Long readTime;
	private List<AttachmentData> pics;
	private List<AttachmentData> voices;
	private List<AttachmentData> attach;
	private String replyList;
	private String mName;
	private String pTitle;
	/**
	 * fastjson maps this field to the JSON key praiseList rather than zan_list.
	 */
	@JSONField(name="praiseList")
	private String zan_list;
    private Integer isDelay; // 延期标志
	private Integer delayTime; // 延期修改的次数
	private Long finishTime; // 完成时间
    private Integer draftId;
    private InspectProject inspectProject;
    private String unitName;
    private String cooperatorName;
    private Integer totalCount;
    private Integer isReadCount;
    private String isCooperatorRead;
    private String isCooperator;
	private List<String> picPaths;
	private String voicePath;
	private Integer voiceSec;
	/**
	 * Defaults to 1; the InspectAdd constructor does not copy the submission's source type, so a
	 * converted record keeps 1 until setSourceType runs.
	 */
	private int sourceType = 1;
    /**
     * Integer here while InspectAdd keeps dangerClasses and canSee as text, and nothing in this
     * class converts between them.
     */
    private Integer dangerClasses;
    private Integer canSee;
    private String checkProject;

	public InspectData() {
		super();
	}

	/**
	 * Copies only the values read below; pjId, createId, status, dangerClasses, canSee and the
	 * rest stay null. day and inspectType go through Integer.parseInt, so day "7" becomes 7 while
	 * null, "" or "7d" throw NumberFormatException and no object is produced.
	 */
	public InspectData(InspectAdd inspectAdd) {
		this.inspectId = "";
		this.mid = inspectAdd.getMid();
		this.day = Integer.parseInt(inspectAdd.getDay());
		this.type = Integer.parseInt(inspectAdd.getInspectType());
		this.comment = inspectAdd.getInspectComment();
		this.position = inspectAdd.getPosition();
		// Assigns the field directly instead of calling setFiles, so pics, voices and attach stay
		// null here even when file ids are present; setFiles is what fills those lists.
		this.files = inspectAdd.getFiIds();
		this.draftId = inspectAdd.getDraftId();
		// Shares the submission's list object rather than copying it.
		this.picPaths = inspectAdd.getPicPaths();
		this.voicePath = inspectAdd.getVoicePath();
		this.voiceSec= inspectAdd.getVoiceSec();
	}

    public String getIsCooperator() {
        return isCooperator;
    }

    public void setIsCooperator(String isCooperator) {
        this.isCooperator = isCooperator;
    }

    public String getIsCooperatorRead() {
        return isCooperatorRead;
    }

    public void setIsCooperatorRead(String isCooperatorRead) {
        this.isCooperatorRead = isCooperatorRead;
    }

    public Integer getIsReadCount() {
        return isReadCount;
    }

    public void setIsReadCount(Integer isReadCount) {
        this.isReadCount = isReadCount;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public String getCooperatorName() {
        return cooperatorName;
    }

    public void setCooperatorName(String cooperatorName) {
        this.cooperatorName = cooperatorName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public Integer getDelayTime() {
		return delayTime;
	}

	public int getSourceType() {
		return sourceType;
	}

	public void setSourceType(int sourceType) {
		this.sourceType = sourceType;
	}

	public void setDelayTime(Integer delayTime) {
		this.delayTime = delayTime;
	}

	public Long getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(Long finishTime) {
		this.finishTime = finishTime;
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

	public List<String> getPicPaths() {
		return picPaths;
	}

	public void setPicPaths(List<String> picPaths) {
		this.picPaths = picPaths;
	}

	public Integer getDraftId() {
		return draftId;
	}

	public void setDraftId(Integer draftId) {
		this.draftId = draftId;
	}

    public Integer getIsCreator() {
        return isCreator;
    }

    public void setIsCreator(Integer isCreator) {
        this.isCreator = isCreator;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public Long getReadTime() {
        return readTime;
    }

    public void setReadTime(Long readTime) {
        this.readTime = readTime;
    }

	public String getFiles() {
		return files;
	}

	// 解析附件并按图片、语音、其他附件分类
	public void setFiles(String files) {
		// Null or empty input skips parsing and leaves any earlier pics, voices and attach
		// untouched, yet the raw string is still stored at the end.
		if (StrUtil.notEmptyOrNull(files)) {
			// BaseData.fromList turns the string into AttachmentData entries; the three lists
			// built next replace the previous ones wholesale rather than appending to them.
			List<AttachmentData> fileList = BaseData.fromList(AttachmentData.class, files);
			List<AttachmentData> picsList = new ArrayList<AttachmentData>();
			List<AttachmentData> attachList = new ArrayList<AttachmentData>();
			List<AttachmentData> voiceList = new ArrayList<AttachmentData>();
			for (int k = 0; k < fileList.size(); k++) {
				// Order matters: the picture check runs first, so an entry it accepts goes to pics
				// even if its type is voice; only non-pictures are tested against
				// AttachType.VOICE, and the rest land in attach. An image, a voice clip and a
				// document yield one entry in each list.
				if (ComponentInitUtil.isShowPic(fileList.get(k))) {
					picsList.add(fileList.get(k));
				} else if (fileList.get(k).getType() == AttachType.VOICE.value()) {
					voiceList.add(fileList.get(k));
				}else {
					attachList.add(fileList.get(k));
				}
			}
			setPics(picsList);
			setAttach(attachList);
			setVoices(voiceList);
		}

		// Stored last, after the split, so getFiles returns exactly the string passed in, even
		// when it was null or empty.
		this.files = files;
	}
	

	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public Integer getDay() {
		return day;
	}

	public void setDay(Integer day) {
		this.day = day;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public Long getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtCreate(Long gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public String getInspectId() {
		return inspectId;
	}

	public void setInspectId(String inspectId) {
		this.inspectId = inspectId;
	}

	public String getpTitle() {
		return pTitle;
	}

	public void setpTitle(String pTitle) {
		this.pTitle = pTitle;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public List<AttachmentData> getPics() {
		return pics;
	}

	/**
	 * Overwrites whatever setFiles produced, keeping the caller's list object itself.
	 */
	public void setPics(List<AttachmentData> pics) {
		this.pics = pics;
	}

    public List<AttachmentData> getVoices() {
        return voices;
    }

    public void setVoices(List<AttachmentData> voices) {
        this.voices = voices;
    }

	public List<AttachmentData> getAttach() {
		return attach;
	}

	public void setAttach(List<AttachmentData> attach) {
		this.attach = attach;
	}

	public String getReplyList() {
		return replyList;
	}

	public void setReplyList(String replyList) {
		this.replyList = replyList;
	}

	public String getmName() {
		return mName;
	}

	public void setmName(String mName) {
		this.mName = mName;
	}

	public String getZan_list() {
		return zan_list;
	}

	public void setZan_list(String zan_list) {
		this.zan_list = zan_list;
	}

    public InspectProject getInspectProject() {
        return inspectProject;
    }

    public void setInspectProject(InspectProject inspectProject) {
        this.inspectProject = inspectProject;
    }

	public Integer getIsDelay() {
		return isDelay;
	}

	public void setIsDelay(Integer isDelay) {
		this.isDelay = isDelay;
	}

	public String getPjId() {
		return pjId;
	}

	public void setPjId(String pjId) {
		this.pjId = pjId;
	}

    public Integer getDangerClasses() { return dangerClasses; }

	public void setDangerClasses(Integer dangerClasses) { this.dangerClasses = dangerClasses; }

    public Integer getCanSee() { return canSee; }

    public void setCanSee(Integer canSee) { this.canSee = canSee; }

    public String getCheckProject() { return checkProject; }

    public void setCheckProject(String checkProject) { this.checkProject = checkProject; }

	public String getInspectContent() {
		return inspectContent;
	}

	public void setInspectContent(String inspectContent) {
		this.inspectContent = inspectContent;
	}


	/** 所属集团公司 id */
	private String gCoId;

	public String getgCoId() {
		return gCoId;
	}

	public void setgCoId(String gCoId) {
		this.gCoId = gCoId;
	}
}
