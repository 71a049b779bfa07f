/*
 * Builds ccbim service request parameters. Every convenience constructor ends in the six-argument
 * one, which fills in defaults before passing values to the inherited ServiceParams setters. The
 * paging overloads default the page size to 15, and the company id comes from SytevioApplication
 * unless one is given. Every instance also gets s set to "1" and a pjId map entry.
 */
package cn.dorbetec.module.ccbim.data;

import cn.dorbetec.platform.PlatformApplication;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.data.LoginUserData;

public class CcbimServiceParams extends ServiceParams {
	private String s;

	public String getS() {
		return s;
	}

	public void setS(String s) {
		this.s = s;
	}

	public CcbimServiceParams() {
		this(null, null, null, null, null, SytevioApplication.getgMCoId());
	}

	public CcbimServiceParams(Integer itype) {
		this(itype, null, null, null, null, SytevioApplication.getgMCoId());
	}

	public CcbimServiceParams(Integer itype, String mid) {
		this(itype, mid, null, null, null, SytevioApplication.getgMCoId());
	}

	public CcbimServiceParams(Integer itype, Integer prevId, Integer nextId) {
		this(itype, GlobalUtil.getStringByInt(prevId), GlobalUtil
				.getStringByInt(nextId));
	}

	public CcbimServiceParams(Integer itype, String prevId, String nextId) {
		this(itype, SytevioApplication.getInstance().getLoginUser().getMid(),
				prevId, nextId, 15, SytevioApplication.getgMCoId());
	}

	public CcbimServiceParams(Integer itype, String mid, String prevId,
			String nextId) {
		this(itype, mid, prevId, nextId, 15, SytevioApplication.getgMCoId());
	}

	public CcbimServiceParams(Integer itype, Integer size) {
		this(itype, null, null, null, size, SytevioApplication.getgMCoId());
	}

	public CcbimServiceParams(Integer itype, String mid, String prevId,
			String nextId, Integer size) {
		this(itype, mid, prevId, nextId, size, SytevioApplication.getgMCoId());
	}

	public CcbimServiceParams(Integer itype, String mid, String prevId,
			String nextId, Integer size, String mCoId) {
		this.setItype(itype);
		// An empty or null mid is replaced by the logged-in user's mid only when both the
		// application instance and its login user exist; otherwise setMid is not called at all.
		if (StrUtil.isEmptyOrNull(mid)) {
			if (SytevioApplication.getInstance() != null) {
				LoginUserData lud = SytevioApplication.getInstance().getLoginUser();
				if (lud != null)
					this.setMid(lud.getMid());
			}
		} else
			this.setMid(mid);
		this.setPrevId(prevId);
		this.setNextId(nextId);
		this.setSize(size);
		// the company id is only sent for itypes above 300
		if (!isHasCoId()) {
			this.setmCoId(null);
		} else if (itype != null && itype > 300
				&& StrUtil.notEmptyOrNull(mCoId)) {
			// Example: itype 301 with a non-empty mCoId keeps it, while itype 300, a null itype or
			// an empty mCoId all clear it, because the test is strictly greater than 300.
			this.setmCoId(mCoId);
		} else {
			this.setmCoId(null);
		}
		this.setS("1");
		// pjId is put into the parameter map instead of going through a typed setter, and it reads
		// the current project id from PlatformApplication when the object is constructed.
		this.put("pjId", PlatformApplication.gCCBimPjId());
	}
}
