/*
 * Describes one row of the face_record SQLite table, mapped through the Table and Id annotations,
 * holding worker, group, cooperator, photo and time values behind plain getters and setters; the
 * project id getter is the only accessor with logic of its own.
 */
package cn.dorbetec.personnel.facewhthin.data;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;

@Table(name = "face_record")
public class FaceRecordData extends BaseData {
	/**
	 * Primary key column of the table, marked by Id.
	 */
	@Id
	private int id;
	private String pjId;
	private String workerId;
	private String workerName;
	private String groupName;
	private String cooperatorName;
	private String photo;
	/**
	 * Boxed, so it stays null until set, unlike id, which defaults to 0.
	 */
	private Long recordTime;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getPjId() {
		// When pjId is null or empty it is filled from ContactApplicationLogic.gWorkerPjId() and
		// kept in the field, so later calls return that stored value without asking again.
		if (StrUtil.isEmptyOrNull(pjId)) {
			pjId = ContactApplicationLogic.gWorkerPjId();
		}
		return pjId;
	}

	public void setPjId(String pjId) {
		this.pjId = pjId;
	}

	public String getWorkerId() {
		return workerId;
	}

	public void setWorkerId(String workerId) {
		this.workerId = workerId;
	}

	public String getWorkerName() {
		return workerName;
	}

	public void setWorkerName(String workerName) {
		this.workerName = workerName;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getCooperatorName() {
		return cooperatorName;
	}

	public void setCooperatorName(String cooperatorName) {
		this.cooperatorName = cooperatorName;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public Long getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(Long recordTime) {
		this.recordTime = recordTime;
	}
}
