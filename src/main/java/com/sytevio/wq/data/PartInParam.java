/*
 * Holds the settings for a member and department selection, passed around as one mutable object.
 * The constructor sets the activity, title, selected ID list, group ID, add flag and add callback.
 * All the other options keep their field defaults until a setter changes them. The two list
 * getters replace a null list with an empty one, so callers always get a list back.
 */
package com.sytevio.wq.data;

import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.service.PartInAddInterface;

import java.util.ArrayList;

public class PartInParam {
	private SharedTitleActivity ctx;
	private String title;
	/**
	 * The constructor overwrites this empty list with its argument, which may be null; getPartIns
	 * covers that case.
	 */
	private ArrayList<String> partIns = new ArrayList<String>();
	// 群id
	private String coId;
	private BaseData entityData;
	private PartInAddInterface addInterface;
	// 是否可以添加
	private boolean addable;
	// 是否显示 个数
	private boolean showTilteCount = true;

	private boolean onlyCo = false;

	// 是否当人员选择
	private boolean wantAll = false;
	// 是否从列表中排除自己
	private boolean nshowSelf = true;
	// 是否允许删除
	private boolean canDel = false;
	// 选择部门信息
	private ArrayList<String> departs = new ArrayList<String>();

	// 是否是部门
	private boolean onlyDep = false;

	private boolean depRadio = false;

	/**
	 * Stores the raw int value of a WorkEnum.DepFilterEnum constant, NONE by default. It is read
	 * and written only through getDepFilter and setDepFilter.
	 */
	private int filter = WorkEnum.DepFilterEnum.NONE.value();

	private boolean delSelMan = false;

	private String atTitle;

	public String getAtTitle() {
		return atTitle;
	}

	public void setAtTitle(String atTitle) {
		this.atTitle = atTitle;
	}

	/**
	 * canSelDep is declared further down, but its initializer of true still runs before any
	 * constructor body. So this returns true until setCanSelDep is called.
	 */
	public boolean isCanSelDep() {
		return canSelDep;
	}

	public void setCanSelDep(boolean canSelDep) {
		this.canSelDep = canSelDep;
	}

	// 是允许选择部门
	private boolean canSelDep = true;

	/**
	 * The caller's list is stored as is, not copied, so both sides share one list. The unset flags
	 * keep their defaults: showTilteCount, nshowSelf and canSelDep are true, and the others are
	 * false.
	 */
	public PartInParam(SharedTitleActivity ctx, String title,
			ArrayList<String> partIns, boolean addable, String coId,
			PartInAddInterface addInterface) {

		this.ctx = ctx;
		this.partIns = partIns;
		this.title = title;
		this.addable = addable;
		this.coId = coId;
		this.addInterface = addInterface;
	}

	public SharedTitleActivity getCtx() {
		return ctx;
	}

	public void setCtx(SharedTitleActivity ctx) {
		this.ctx = ctx;
	}

	/**
	 * The returned list is the live field, so adding to it changes this object's selection.
	 */
	public ArrayList<String> getPartIns() {
		if (partIns == null) {
			partIns = new ArrayList<String>();
		}
		return partIns;
	}

	/**
	 * Passing null is allowed; the next getPartIns call replaces it with an empty list.
	 */
	public void setPartIns(ArrayList<String> partIns) {
		this.partIns = partIns;
	}

	public boolean isAddable() {
		return addable;
	}

	public void setAddable(boolean addable) {
		this.addable = addable;
	}

	public String getCoId() {
		return coId;
	}

	public void setCoId(String coId) {
		this.coId = coId;
	}

	public PartInAddInterface getAddInterface() {
		return addInterface;
	}

	public void setAddInterface(PartInAddInterface addInterface) {
		this.addInterface = addInterface;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public BaseData getEntityData() {
		return entityData;
	}

	public void setEntityData(BaseData entityData) {
		this.entityData = entityData;
	}

	public boolean isShowTilteCount() {
		return showTilteCount;
	}

	public void setShowTilteCount(boolean showTilteCount) {
		this.showTilteCount = showTilteCount;
	}

	public boolean isOnlyCo() {
		return onlyCo;
	}

	public void setOnlyCo(boolean onlyCo) {
		this.onlyCo = onlyCo;
	}

	public boolean isWantAll() {
		return wantAll;
	}

	public void setWantAll(boolean wantAll) {
		this.wantAll = wantAll;
	}

	public boolean isNshowSelf() {
		return nshowSelf;
	}

	public void setNshowSelf(boolean nshowSelf) {
		this.nshowSelf = nshowSelf;
	}

	public boolean isCanDel() {
		return canDel;
	}

	public void setCanDel(boolean canDel) {
		this.canDel = canDel;
	}

	/**
	 * Same lazy null replacement as getPartIns, applied to the department list.
	 */
	public ArrayList<String> getDeparts() {
		if (departs == null) {
			departs = new ArrayList<String>();
		}
		return departs;
	}

	public void setDeparts(ArrayList<String> departs) {
		this.departs = departs;
	}

	public boolean isDepRadio() {
		return depRadio;
	}

	public void setDepRadio(boolean depRadio) {
		this.depRadio = depRadio;
	}

	public boolean isOnlyDep() {
		return onlyDep;
	}

	public void setOnlyDep(boolean onlyDep) {
		this.onlyDep = onlyDep;
	}

	public int getDepFilter() {
		return filter;
	}

	public void setDepFilter(int filter) {
		this.filter = filter;
	}

	public boolean isDelSelMan() {
		return delSelMan;
	}

	public void setDelSelMan(boolean delSelMan) {
		this.delSelMan = delSelMan;
	}

}
