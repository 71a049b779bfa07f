/*
 * One contact pick: settings chosen by the asking screen and three collections of what has been
 * picked. add, remove and contains route by SelTypeEnum type: SEL_DEP goes to departMap,
 * SEL_WORKPJ to workPjMap and any other type to selMids. The getParam methods turn the pick into
 * request values, either comma lists of ids or contact entries resolved through ContactUtil for a
 * company or project. clear empties the three collections and the admin contact but keeps every
 * setting and allContacts, so one object can serve a new pick with the same settings.
 */
package cn.dorbetec.contactmodule.contact.data;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.data.BaseData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.dorbetec.contactmodule.contact.data.enums.SelTypeEnum;

/**
 * The state of one contact pick, shared between the screen that asks and the picker screens
 * (ContactApplicationLogic.getInstance().getmAtData()): what may be picked (title, company or
 * project, limits and flags) and what has been picked so far (people, departments, worker groups).
 */
public class ContactIntentData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String atTitle;
    private String selCoId;
    private Integer maxMan;
    private boolean admin;
    private boolean onlyDep;
    private boolean depRadio;
    private boolean depSelMan;
    private boolean wantAll;
    /**
     * These three settings start true; every other flag starts false.
     */
    private boolean canSelDep = true;
    private boolean canDelete = true;
    private boolean clickable = true;
    private boolean canSelWorkPJ;
    private boolean noticeAll;
    private boolean noticeWorkAll;
    private boolean bShowNoDep;
    private boolean nshowSelf;
    private boolean disEnabledMe;
    private boolean ruleSetting;
    private int depFilter;
    private String passType;
    private int contactType;
    private String contact;
    private List<String> hiddenMids;
    private List<String> canSelctMids;
    private List<EnterpriseContact> eContacts;
    private BaseData adminContact;

    public String getAtTitle() {
        return atTitle;
    }

    public void setAtTitle(String atTitle) {
        this.atTitle = atTitle;
    }

    public String getSelCoId() {
        return selCoId;
    }

    public void setSelCoId(String selCoId) {
        this.selCoId = selCoId;
    }

    public Integer getMaxMan() {
        return maxMan;
    }

    public void setMaxMan(Integer maxMan) {
        this.maxMan = maxMan;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public boolean isOnlyDep() {
        return onlyDep;
    }

    public void setOnlyDep(boolean onlyDep) {
        this.onlyDep = onlyDep;
    }

    public boolean isDepRadio() {
        return depRadio;
    }

    public void setDepRadio(boolean depRadio) {
        this.depRadio = depRadio;
    }

    public boolean isDepSelMan() {
        return depSelMan;
    }

    public void setDepSelMan(boolean depSelMan) {
        this.depSelMan = depSelMan;
    }

    public boolean isWantAll() {
        return wantAll;
    }

    public void setWantAll(boolean wantAll) {
        this.wantAll = wantAll;
    }

    public boolean isCanSelDep() {
        return canSelDep;
    }

    public void setCanSelDep(boolean canSelDep) {
        this.canSelDep = canSelDep;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isCanSelWorkPJ() {
        return canSelWorkPJ;
    }

    public void setCanSelWorkPJ(boolean canSelWorkPJ) {
        this.canSelWorkPJ = canSelWorkPJ;
    }

    public boolean isNoticeAll() {
        return noticeAll;
    }

    public void setNoticeAll(boolean noticeAll) {
        this.noticeAll = noticeAll;
    }

    public boolean isNoticeWorkAll() {
        return noticeWorkAll;
    }

    public void setNoticeWorkAll(boolean noticeWorkAll) {
        this.noticeWorkAll = noticeWorkAll;
    }

    public boolean isbShowNoDep() {
        return bShowNoDep;
    }

    public void setbShowNoDep(boolean bShowNoDep) {
        this.bShowNoDep = bShowNoDep;
    }

    public boolean isNshowSelf() {
        return nshowSelf;
    }

    public void setNshowSelf(boolean nshowSelf) {
        this.nshowSelf = nshowSelf;
    }

    public boolean isDisEnabledMe() {
        return disEnabledMe;
    }

    public void setDisEnabledMe(boolean disEnabledMe) {
        this.disEnabledMe = disEnabledMe;
    }

    public boolean isRuleSetting() {
        return ruleSetting;
    }

    public void setRuleSetting(boolean ruleSetting) {
        this.ruleSetting = ruleSetting;
    }

    public int getDepFilter() {
        return depFilter;
    }

    public void setDepFilter(int depFilter) {
        this.depFilter = depFilter;
    }

    public String getPassType() {
        return passType;
    }

    public void setPassType(String passType) {
        this.passType = passType;
    }

    public int getContactType() {
        return contactType;
    }

    public void setContactType(int contactType) {
        this.contactType = contactType;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public List<String> getHiddenMids() {
        return hiddenMids;
    }

    public void setHiddenMids(List<String> hiddenMids) {
        this.hiddenMids = hiddenMids;
    }

    public List<String> getCanSelctMids() {
        return canSelctMids;
    }

    public void setCanSelctMids(List<String> canSelctMids) {
        this.canSelctMids = canSelctMids;
    }

    public List<EnterpriseContact> getEContacts() {
        return eContacts;
    }

    public void setEContacts(List<EnterpriseContact> eContacts) {
        this.eContacts = eContacts;
    }

    public BaseData getAdminContact() {
        return adminContact;
    }

    public void setAdminContact(BaseData adminContact) {
        this.adminContact = adminContact;
    }
    /** Whether all contacts are picked. */
    private boolean allContacts;

    public boolean isAllContacts() {
        return allContacts;
    }

    public void setAllContacts(boolean allContacts) {
        this.allContacts = allContacts;
    }

    /** Picked people's mids, in the order picked. */
    private List<String> selMids = new ArrayList<String>();
    /** Picked departments, by department id. */
    private Map<String, Object> departMap = new LinkedHashMap<String, Object>();
    /** Picked worker groups, by group id. */
    private Map<String, Object> workPjMap = new LinkedHashMap<String, Object>();

    public List<String> getSelMids() {
        return selMids;
    }

    public void setSelMids(List<String> selMids) {
        this.selMids = selMids;
    }

    public Map<String, Object> getDepartMap() {
        return departMap;
    }

    public Map<String, Object> getWorkPjMap() {
        return workPjMap;
    }

    /** Adds a picked item of the given SelTypeEnum type; data is kept for departments and groups. */
    public void add(String id, int type, Object data) {
        // An empty or null id is ignored for every type.
        if (StrUtil.isEmptyOrNull(id)) {
            return;
        }
        if (type == SelTypeEnum.SEL_DEP.getType()) {
            departMap.put(id, data);
        } else if (type == SelTypeEnum.SEL_WORKPJ.getType()) {
            workPjMap.put(id, data);
        } else if (!selMids.contains(id)) {
            selMids.add(id);
        }
    }

    /**
     * Removing an id that is not picked changes nothing. The person branch removes the first
     * matching mid.
     */
    public void remove(String id, int type) {
        if (type == SelTypeEnum.SEL_DEP.getType()) {
            departMap.remove(id);
        } else if (type == SelTypeEnum.SEL_WORKPJ.getType()) {
            workPjMap.remove(id);
        } else {
            selMids.remove(id);
        }
    }

    /**
     * Uses the same type routing as add, so any unknown type checks selMids.
     */
    public boolean contains(String id, int type) {
        if (type == SelTypeEnum.SEL_DEP.getType()) {
            return departMap.containsKey(id);
        } else if (type == SelTypeEnum.SEL_WORKPJ.getType()) {
            return workPjMap.containsKey(id);
        }
        return selMids.contains(id);
    }

    /** Whether the person with this mid is picked. */
    public boolean contains(String mid) {
        return selMids.contains(mid);
    }

    /**
     * The settings and allContacts are kept.
     */
    public void clear() {
        selMids.clear();
        departMap.clear();
        workPjMap.clear();
        adminContact = null;
    }

    /**
     * The picked people as a comma list of mids, after the ids in start (a comma list, may be
     * empty); withGroups adds the picked departments and worker groups as packed ids
     * (ContactUtil.getPackedMid).
     */
    public String getParamMidStr(String start, boolean withGroups) {
        // The ids in start come first, then picked mids not already present, then the packed group
        // ids. Empty pieces and duplicates are dropped, so start "5,,7" with picked mids 7 and 9
        // gives "5,7,9". With withGroups and department 3 picked, the SEL_DEP type number, an
        // underscore and 3 follow.
        List<String> ids = new ArrayList<String>();
        if (StrUtil.notEmptyOrNull(start)) {
            for (String s : start.split(",")) {
                if (StrUtil.notEmptyOrNull(s) && !ids.contains(s)) {
                    ids.add(s);
                }
            }
        }
        for (String mid : selMids) {
            if (!ids.contains(mid)) {
                ids.add(mid);
            }
        }
        // Packed ids are added without a duplicate check, since map keys are already unique.
        if (withGroups) {
            for (String dep : departMap.keySet()) {
                ids.add(SelTypeEnum.SEL_DEP.getType() + "_" + dep);
            }
            for (String gp : workPjMap.keySet()) {
                ids.add(SelTypeEnum.SEL_WORKPJ.getType() + "_" + gp);
            }
        }
        return StrUtil.listNotNull(ids) ? join(ids) : "";
    }

    /**
     * The picked departments' ids as a comma list, empty when none is picked.
     */
    public String getParamDepIdStr() {
        // The ids come in pick order.
        return departMap.isEmpty() ? "" : join(new ArrayList<String>(departMap.keySet()));
    }

    /**
     * The picked people as contacts of the company or project coId, the people of base (may be
     * null) first. A picked mid with no contact row gives a contact holding just the mid.
     */
    public List<EnterpriseContact> getParamContacts(List<EnterpriseContact> base, String coId) {
        List<EnterpriseContact> ret = new ArrayList<EnterpriseContact>();
        List<String> have = new ArrayList<String>();
        // Base entries are kept as given and in order. Their mids are then skipped among the
        // picked ones.
        if (base != null) {
            for (EnterpriseContact c : base) {
                ret.add(c);
                have.add(c.getMid());
            }
        }
        for (String mid : selMids) {
            if (have.contains(mid)) {
                continue;
            }
            // One lookup per picked mid not yet listed, in pick order.
            EnterpriseContact c = cn.dorbetec.contactmodule.contact.ContactUtil.getContactByMid(mid, coId);
            if (c == null) {
                c = new EnterpriseContact();
                c.setMid(mid);
            }
            ret.add(c);
            have.add(mid);
        }
        return ret;
    }

    /**
     * The picked people as picked-person entries of the company or project coId, the people of
     * base (may be null) first. A picked mid with no contact row gives an entry holding just the mid.
     */
    public List<SelData> getParamSelDatas(List<SelData> base, String coId) {
        List<SelData> ret = new ArrayList<SelData>();
        List<String> have = new ArrayList<String>();
        if (base != null) {
            for (SelData c : base) {
                ret.add(c);
                have.add(c.getMid());
            }
        }
        for (String mid : selMids) {
            if (have.contains(mid)) {
                continue;
            }
            // When the lookup gives no entry (c is null), a bare entry holding the mid is used
            // instead.
            SelData c = SelData.of(cn.dorbetec.contactmodule.contact.ContactUtil.getContactByMid(mid, coId));
            if (c == null) {
                c = new SelData();
                c.setMid(mid);
            }
            ret.add(c);
            have.add(mid);
        }
        return ret;
    }

    /**
     * Comma-joins without a trailing comma. An empty list gives "", and one id gives the id
     * itself.
     */
    private static String join(List<String> ids) {
        StringBuilder sb = new StringBuilder();
        for (String id : ids) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(id);
        }
        return sb.toString();
    }
}
