/*
 * Adds plain string fields to MediaParams for BIM progress requests: urls, the view port and its
 * photo, project and node ids, upper record ids, node type and file urls. All of them are simple
 * getter and setter pairs.
 */
package cn.dorbetec.module.ccbim.data;

import com.sytevio.wq.data.param.MediaParams;

/**
 * 施工BIM模块请求参数
 */
public class ModeProgresParams extends MediaParams {

	private String urls;
	private String portId;// 当前视角
	private String portPhoto;// 视角图片
	private String pjId;
	private String nodeId;
	private String mid;
	private String upId;
	private String upMid;
	private String nodeType;
	private String fileUrls;

	/**
	 * Passes itype to the MediaParams constructor; the no-argument form leaves itype to whatever
	 * MediaParams sets by default.
	 */
	public ModeProgresParams(Integer itype) {
		super(itype);
	}

	public ModeProgresParams() {

	}

	public String getPortId() {
		return portId;
	}

	public void setPortId(String portId) {
		this.portId = portId;
	}

	public String getPortPhoto() {
		return portPhoto;
	}

	public void setPortPhoto(String portPhoto) {
		this.portPhoto = portPhoto;
	}

	public String getPjId() {
		return pjId;
	}

	public void setPjId(String pjId) {
		this.pjId = pjId;
	}

	public String getNodeId() {
		return nodeId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	/**
	 * Overrides the inherited accessor so that reads go to this class's own mid field, which the
	 * overriding setter below fills; values held by MediaParams are not seen through these
	 * methods.
	 */
	@Override
	public String getMid() {
		return mid;
	}

	@Override
	public void setMid(String mid) {
		this.mid = mid;
	}

	public String getUpId() {
		return upId;
	}

	public void setUpId(String upId) {
		this.upId = upId;
	}

	public String getUpMid() {
		return upMid;
	}

	public void setUpMid(String upMid) {
		this.upMid = upMid;
	}

	public String getNodeType() {
		return nodeType;
	}

	public void setNodeType(String nodeType) {
		this.nodeType = nodeType;
	}

	public String getFileUrls() {
		return fileUrls;
	}

	public void setFileUrls(String fileUrls) {
		this.fileUrls = fileUrls;
	}

	public String getUrls() {
		return urls;
	}

	public void setUrls(String urls) {
		this.urls = urls;
	}

}
