/*
 * Records a recently opened model project in the recently_mode_data table. It extends
 * ProjectModeData with its own gCoId and nodeId fields, plus a modification time and a demo flag.
 * build copies selected fields from a ProjectModeData, stamps the current time and sets the flag,
 * and returns null for null input. equals and hashCode depend on nodeId alone, so a hash set keeps
 * one entry per nodeId.
 */
package cn.dorbetec.module.ccbim.data;

import com.sytevio.utils.annotation.sqlite.Table;

@Table(name = "recently_mode_data")
public class RecentlyProjectData extends ProjectModeData {
	
	/**
	 * gCoId and nodeId are redeclared here, and the overridden accessors below read and write
	 * these fields instead of the parent's.
	 */
	private String gCoId;
	private Long modiyTime;
	private String nodeId;
	/**
	 * Stored as 1 or 0; build maps its boolean argument onto these two values.
	 */
	private int isDemo;
	
	@Override
	public String getgCoId() {
		return gCoId;
	}

	// two entries are equal when they refer to the same node
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		RecentlyProjectData that = (RecentlyProjectData) obj;
		// A null nodeId equals only another null nodeId.
		return nodeId != null ? nodeId.equals(that.nodeId) : that.nodeId == null;
	}


	@Override
	public int hashCode() {
		// The hash uses only nodeId, which matches equals; a null nodeId hashes to 0.
		int result = 0;
		result = 31 * result + (nodeId != null ? nodeId.hashCode() : 0);
		return result;
	}

	@Override
	public void setgCoId(String gCoId) {
		this.gCoId = gCoId;
	}

	public Long getModiyTime() {
		return modiyTime;
	}

	public void setModiyTime(Long modiyTime) {
		this.modiyTime = modiyTime;
	}


	@Override
	public String getNodeId() {
		return nodeId;
	}

	@Override
	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public int getIsDemo() {
		return isDemo;
	}

	public void setIsDemo(int isDemo) {
		this.isDemo = isDemo;
	}

	public RecentlyProjectData() {

	}

	public RecentlyProjectData(String id, String name, String fileKey, Double fileSize, Integer type, String suffix) {
		super(id, name, fileKey, fileSize, type, suffix);
	}

	/**
	 * Shortcut that marks the copy as not a demo.
	 */
	public static RecentlyProjectData build(ProjectModeData objData) {
		return build(objData, false);
	}

	public static RecentlyProjectData build(ProjectModeData objData, boolean isDemo) {
		if (objData == null) {
			return null;
		} else {
			// The result is a new object, so the source is left unchanged; gCoId is not copied,
			// and fields not set below keep their defaults.
			RecentlyProjectData fileData = new RecentlyProjectData();
			fileData.setAddMid(objData.getAddMid());
			fileData.setAddTime(objData.getAddTime());
			fileData.setAccountType(objData.getAccountType());
			fileData.setType(objData.getType());
			fileData.setAddUserName(objData.getAddUserName());
			fileData.setAppId(objData.getAppId());
			fileData.setFileBucket(objData.getFileBucket());
			fileData.setFileKey(objData.getFileKey());
			fileData.setFileName(objData.getFileName());
			fileData.setFileSize(objData.getFileSize());
			fileData.setId(objData.getId());
			fileData.setImageKey(objData.getImageKey());
			fileData.setModifyId(objData.getModifyId());
			fileData.setCollectionId(objData.getCollectionId());
			fileData.setSuffix(objData.getSuffix());
			fileData.setVersionId(objData.getVersionId());
			fileData.setNodeType(objData.getNodeType());
			fileData.setNodeId(objData.getNodeId());
			fileData.setName(objData.getName());
			fileData.setNodeTopPath(objData.getNodeTopPath());
			fileData.setParentId(objData.getParentId());
			fileData.setPjId(objData.getPjId());
			// modiyTime is the time of this build call in epoch milliseconds, not a value taken
			// from the source.
			fileData.setModiyTime(System.currentTimeMillis());
			fileData.setIsDemo(isDemo ? 1 : 0);
			fileData.setbLocation(objData.getbLocation());
			fileData.setStrLocation(objData.getStrLocation());
			return fileData;
		}
	}

}
