/*
 * Builds a compact, display-ready summary of one DynamicProtocal entry: an id, a thumbnail url, a
 * line of text, month and day strings and an attachment type, plus plain getters and setters. All
 * the derivation happens in the DynamicProtocal constructor. The no-argument constructor leaves
 * every field unset except attachType, which starts as NONE.
 */
package com.sytevio.wq.modules.wq.webo.data;

import cn.dorbetec.commonmodule.component.webolist.DynamicProtocal;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.LinksData;
import com.sytevio.wq.data.enums.AttachType;

public class ZoneData extends BaseData {

	private static final long serialVersionUID = 1L;

	private String id;
	
	private String icon;
	
	private String content;
	
	private String monthStr;
	
	private String dayStr;
	
	private boolean isLink;
	
	private int attachType = AttachType.NONE.value();
	
	public ZoneData() {
		
	}
	
	/**
	 * Later steps overwrite earlier ones: a link's title and image beat picture and attachment
	 * values, and without a link, non-empty text beats any attachment name. Example: a picture
	 * plus a link ends with attachType PICTURE, but icon, content and isLink all come from the
	 * link.
	 */
	public ZoneData(DynamicProtocal dp) {
		isLink = false;
		id = dp.getDynamicId();

		if (StrUtil.listNotNull(dp.getPics())) {
			AttachmentData att = dp.getPics().get(0);
			attachType = att.getType();
			if (att.getType() == AttachType.PICTURE.value())
				icon = dp.getPics().get(0).getUrl();
			else if (att.getType() == AttachType.VIDEO.value())
				icon = dp.getPics().get(0).getVideoPrew();
			if (StrUtil.notEmptyOrNull(att.getName())) {
				content = att.getName();
			}

		}
		if (StrUtil.listNotNull(dp.getAttach())) {
			AttachmentData att = dp.getAttach().get(0);
			attachType = att.getType();
			// A file attachment whose type is NONE is reported as FILE.
			if (attachType == AttachType.NONE.value())
				attachType = AttachType.FILE.value();

			if (StrUtil.notEmptyOrNull(att.getName())) {
				content = att.getName();
			}
		}

		if (StrUtil.notEmptyOrNull(dp.getLink())) {
			LinksData links = JSON.parseObject(dp.getLink(), LinksData.class);
			if(links!=null){
				icon = links.getImage();
				content = links.getTitle();	
			}
			isLink = true;
		} else if (StrUtil.notEmptyOrNull(dp.getContent())) {
			content = dp.getContent();
		}
		// The time must be a numeric string, since Long.parseLong throws NumberFormatException
		// otherwise; with no time, both date strings stay null.
		if (StrUtil.notEmptyOrNull(dp.getTime())) {
			long time = Long.parseLong(dp.getTime());
			monthStr = TimeUtils.getDateMonth(time);
			dayStr = TimeUtils.getDateDay(time);
		}

	}
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getMonthStr() {
		return monthStr;
	}

	public void setMonthStr(String monthStr) {
		this.monthStr = monthStr;
	}

	public String getDayStr() {
		return dayStr;
	}

	public void setDayStr(String dayStr) {
		this.dayStr = dayStr;
	}

	public boolean isLink() {
		return isLink;
	}

	public void setLink(boolean isLink) {
		this.isLink = isLink;
	}

	public int getAttachType() {
		return attachType;
	}

	public void setAttachType(int attachType) {
		this.attachType = attachType;
	}

}
