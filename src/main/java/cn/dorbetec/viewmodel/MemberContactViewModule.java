/*
 * Builds the item list for a contacts screen and publishes it through LiveData. loadMembers runs
 * off the main thread and picks one of two sources. Company contacts come from enterprise_contact,
 * filtered by the current company, branch or project. Friends come from member_data. Either way it
 * puts fixed menu entries in front, then passes the contacts to getList, which sorts them and adds
 * letter headers. loadPosition finds the index of a header in that list for quick scrolling.
 * updateContacts only starts a background WorkManager sync and posts its id; it does not rebuild
 * the list itself.
 */
package cn.dorbetec.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import cn.dorbetec.commonmodule.jurisdiction.PermissionUtils;
import cn.dorbetec.commonmodule.widge.ConvertUtil;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.member.data.MemberData;
import cn.dorbetec.data.AppConfigData;
import cn.dorbetec.workers.EnterpriseContactWork;
import cn.dorbetec.zz.base.data.ElementConfig;
import cn.dorbetec.zz.base.data.MembertactsParams;
import cn.dorbetec.zz.base.enums.MemberContactsEnum;
import cn.dorbetec.zz.base.enums.TimeCacheEnum;
import cn.dorbetec.zz.kt.room.PmsDatabase;
import cn.dorbetec.zz.kt.room.table.Organization;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ArrayUtils;
import com.sytevio.utils.AppUtils;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.MultiItemData;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;
import com.sytevio.wq.data.enums.JurisdictionEnum;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

public class MemberContactViewModule extends BaseViewModel {
    /**
     * These codes are stored as the sType of the synthetic menu entries. LABEL and WORKER_CONTACT
     * also serve as MultiItemData item types in the built list, while menu entries use item type
     * 1.
     */
    public static final int DISCUSS = 1;

    public static final int DEPARTMENT = 2;

    public static final int LABEL = 3;

    public static final int MY_FRIEND = 4;

    public static final int WORKER_CONTACT = 5;

    public static final int NEW_FRIENDS = 6;

    public static final int UNIT = 7;

    public MutableLiveData<List<MultiItemData<EnterpriseContact>>> mEnterpriseContactList;

    public MutableLiveData<Integer> mPositionLiveData;

    private MutableLiveData<UUID> mWorkId;

    /**
     * Created lazily on first call, so direct reads of the public field can still see null before
     * any getter has run.
     */
    public MutableLiveData<List<MultiItemData<EnterpriseContact>>> getEnterpriseContactLiveData() {
        if (mEnterpriseContactList == null) {
            mEnterpriseContactList = new MutableLiveData<>();
        }
        return mEnterpriseContactList;
    }

    public MutableLiveData<Integer> getPositionLiveData() {
        if (mPositionLiveData == null) {
            mPositionLiveData = new MutableLiveData<>();
        }
        return mPositionLiveData;
    }

    public MutableLiveData<UUID> getWorkId() {
        if (mWorkId == null) {
            mWorkId = new MutableLiveData<>();
        }
        return mWorkId;
    }

    public MemberContactViewModule(Application application) {
        super(application);
    }

    /**
     * The work runs inside Flowable.just(1).map so the database queries happen on the io side of
     * io_main. The result is posted to getEnterpriseContactLiveData. A type other than Contacts or
     * FRIENDS yields an empty list.
     */
    public void loadMembers(MembertactsParams membertactsParams) {
        Flowable.just(1).map(integer -> {
            List list = new ArrayList();
            List<EnterpriseContact> enterpriseContactList = null;
            // For company contacts, the menu entries depend on the current organization module and
            // run in this order: organization management, then participating units, then workers.
            if (membertactsParams.getType() == MemberContactsEnum.Contacts.getValue()) {
                enterpriseContactList = SytevioApplication.getInstance().getDbUtil().findAllBySql(EnterpriseContact.class, getLoadSql());
                AppUtils.isPrivate();
                // Outside project mode only the organization-management entry is added, with no
                // permission check.
                if (SytevioApplication.getInstance().getCurrentModule() != CurrentOrganizationModule.PROJECT) {
                    list.add(new MultiItemData<EnterpriseContact>("", 1,
                                getEnterpriseContact(AppUtils.getString(R.string.org_manager),
                                        DEPARTMENT, R.drawable.icon_menu_organization)));
                } else {
                    // This reads the cached element configuration from company-scoped MMKV. A
                    // missing configuration counts as nothing being disabled.
                    ElementConfig.ElementConfigData elementConfigData = MmkvUtils.getInstance().getCoId().decodeParcelable(TimeCacheEnum.AUTHELEMENT.getValue(), ElementConfig.ElementConfigData.class);
                    if (elementConfigData == null || !ArrayUtils.contains(elementConfigData.getSystemManageDisableList(), "organizationManagement")) {
                        list.add(new MultiItemData <EnterpriseContact>("", 1,
                                getEnterpriseContact(AppUtils.getString(R.string.org_manager),
                                        DEPARTMENT, R.drawable.icon_menu_organization)));
                    }
                    AppConfigData appConfigData = MmkvUtils.getInstance().getCoId().decodeParcelable("CONST_COMPANY_CONFIG", AppConfigData.class);
                    // The participating-units entry needs both the permission and a cached company
                    // config whose openThirdParticipate is exactly 1. A null flag or a missing
                    // config leaves the entry out.
                    if (PermissionUtils.permisssion(JurisdictionEnum.PJ_PARTICIPATING_VIEW) && appConfigData != null && appConfigData.getOpenThirdParticipate() != null && appConfigData.getOpenThirdParticipate() == 1) {
                        list.add(new MultiItemData<EnterpriseContact>("",
                                1, getEnterpriseContact("参建单位管理", UNIT, R.drawable.icon_menu_units)));
                    }
                    list.add(new MultiItemData<EnterpriseContact>("",
                            1, getEnterpriseContact(AppUtils.getString(R.string.workers), WORKER_CONTACT,
                            R.drawable.icon_gongren)));
                }
            } else if (membertactsParams.getType() == MemberContactsEnum.FRIENDS.getValue()) {
                list.add(new MultiItemData<EnterpriseContact>("", 1,
                        getEnterpriseContact(AppUtils.getString(R.string.new_friends), NEW_FRIENDS,
                                R.drawable.icon_newf)));
                // The current user's own member id is excluded. In SQLite a letter minus 1
                // evaluates to -1, so pinyin starting with a letter sorts before pinyin starting
                // with a digit; within a group, rows sort by pinyin, ignoring case.
                String sql = String.format("select * from member_data where status = 1 and friend_member_id <> '%s' ORDER " +
                                "BY  CAST (substr(pinyin, 1, 1) - 1 AS int), pinyin COLLATE NOCASE ",
                        escapeSql(SytevioApplication.getInstance().getLoginUser().getMid()));
                List<MemberData> memberDataList =
                        SytevioApplication.getInstance().getDbUtil().findAllBySql(MemberData.class, sql);
                // If there are no friends, enterpriseContactList stays null and getList returns
                // only the new-friends entry.
                if (StrUtil.listNotNull(memberDataList)) {
                    enterpriseContactList = Stream.of(memberDataList).map(memberData -> {
                        EnterpriseContact enterpriseContact = new EnterpriseContact(memberData.getFriend_member_id(),
                                memberData.getmName(), memberData.getmLogo());
                        enterpriseContact.setPinyin(memberData.getPinyin());
                        return enterpriseContact;
                    }).toList();
                }
            }

            // Menu entries already in list stay at the top, and getList appends the contact rows
            // after them.
            return getList(list, enterpriseContactList);
        }).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber <List<MultiItemData<EnterpriseContact>>>() {
            @Override
            public void onSuccess(List <MultiItemData<EnterpriseContact>> multiItemData) {
                getEnterpriseContactLiveData().postValue(multiItemData);
            }
        });
    }

    /**
     * The parameters are not used, and every call enqueues the same contact sync.
     */
    public void loadUpdateMember(MembertactsParams membertactsParams) {
        updateContacts();
    }

    /**
     * 更新联系人列表
     */
    private void updateContacts() {
        // A one-time request is built so its UUID can be posted. Observers use that id to follow
        // WorkManager progress and reload when it finishes.
        final OneTimeWorkRequest contactWork =
                new OneTimeWorkRequest.Builder(EnterpriseContactWork.class).build();
        WorkManager.getInstance(SytevioApplication.getInstance()).beginWith(contactWork).enqueue();
        getWorkId().postValue(contactWork.getId());
    }

    /**
     * Only LABEL headers are searched, and they are compared against the upper-cased key, so "b"
     * finds the "B" header. If no header matches, nothing is posted. The key must not be null.
     */
    public void loadPosition(List<MultiItemData<EnterpriseContact>> list, String key) {
        MultiItemData<EnterpriseContact> multiItemData = Stream.of(list).filter(data -> data.getItemType() == LABEL &&
                StrUtil.equals(data.getTitle(), key.toUpperCase())).findFirst().orElse(null);
        if (multiItemData == null) return;
        int index = list.indexOf(multiItemData);
        getPositionLiveData().postValue(index);
    }

    private String getLoadSql() {
        StringBuilder sb =
                new StringBuilder("select distinct mid, coId, mName, memberPicUuid, pinyin, abbName from " +
                        "enterprise_contact " +
                        " where status in(1,3) ");
        // Quotes in the company id are doubled before it is placed in the literal. Contacts always
        // belong to the current company.
        sb.append(String.format(" and coId='%s'", escapeSql(SytevioApplication.getgMCoId())));
        // In company mode only the coId filter applies. Branch and project modes also narrow by
        // department code, but only when the organization row is found locally.
        if (SytevioApplication.getInstance().getCurrentModule() != CurrentOrganizationModule.COMPANY) {
            if(SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.BRANCH){
                // A branch is looked up by its numeric id, while the project lookup below uses the
                // raw id string.
                Organization organization = PmsDatabase.getInstance(SytevioApplication.getInstance()).organizationDao().getById(ConvertUtil.toLong(SytevioApplication.getInstance().getCurrentOrgId()), SytevioApplication.getgMCoId());
                if(organization != null){
                    // A comma is put in front of departCodes so a code matches at any position.
                    // For example, ",A01,B02" matches "%,B02%". Because of the trailing %,
                    // ",B0234" matches too.
                    sb.append(String.format(" and (',' || departCodes) like '%s' ",
                            escapeSql("%," + organization.getCode() + "%")));
                }
            }else if(SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.PROJECT){
                Organization organization = PmsDatabase.getInstance(SytevioApplication.getInstance()).organizationDao().getProjectById(SytevioApplication.getInstance().getCurrentOrgId(), SytevioApplication.getgMCoId());
                if(organization != null){
                    sb.append(String.format(" and (',' || departCodes) like '%s' ",
                            escapeSql("%," + organization.getCode() + "%")));
                }
            }
        }

        return sb.toString();
    }

    /**
     * Single quotes are doubled for SQL string literals. A null value becomes the text "null".
     */
    private static String escapeSql(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Appends the contacts to froms and returns that same list. Names whose abbName starts with an
     * ASCII letter come first, grouped under letter headers; all others follow under one "#"
     * header.
     */
    private List<MultiItemData<EnterpriseContact>> getList(List<MultiItemData<EnterpriseContact>> froms,
                                                           List<EnterpriseContact> sources) {
        // A null or empty source returns froms unchanged, so only the menu entries remain.
        if (StrUtil.listIsNull(sources)) return froms;
        List<EnterpriseContact> lastContacts =
                Stream.of(sources).filter(contacts -> !isABC(contacts.getAbbName())).toList();
        List<EnterpriseContact> enterpriseContactList =
                Stream.of(sources).filter(contacts -> isABC(contacts.getAbbName())).toList();
        //排序
        Collections.sort(enterpriseContactList, (u1, u2) -> {
            // Only the first letter, upper-cased, is compared. The sort is stable, so contacts
            // that share a letter keep the order the query returned.
            String str1 = StrUtil.isNotEmpty(u1.getAbbName()) ? u1.getAbbName().substring(0, 1).toUpperCase() : "";
            String str2 = StrUtil.isNotEmpty(u2.getAbbName()) ? u2.getAbbName().substring(0, 1).toUpperCase() : "";
            return str1.compareTo(str2);
        });
        // Contacts not starting with a letter go after all lettered ones, in their query order.
        enterpriseContactList.addAll(lastContacts);
        // keys records which headers have been emitted, so each letter and "#" appears once.
        List<String> keys = new ArrayList<>();
        for (EnterpriseContact enterpriseContact : enterpriseContactList) {
            // Example: abbNames "bob", "Ann", "1x", "amy" give header A, Ann, amy, header B, bob,
            // header #, 1x. Each header also carries the first contact of its group.
            if (isABC(enterpriseContact.getAbbName())) {
                String pinyin = enterpriseContact.getAbbName().substring(0, 1).toUpperCase();
                if (!keys.contains(pinyin)) {
                    keys.add(pinyin);
                    froms.add(new MultiItemData<EnterpriseContact>(pinyin.toUpperCase(), LABEL,
                            enterpriseContact));
                }
            } else if (!keys.contains("#")) {
                keys.add("#");
                froms.add(new MultiItemData<EnterpriseContact>("#", LABEL, enterpriseContact));
            }
            // Every contact adds exactly one WORKER_CONTACT row, right after its header if it has
            // one.
            froms.add(new MultiItemData<EnterpriseContact>("", WORKER_CONTACT, enterpriseContact));
        }
        return froms;
    }

    /**
     * Returns true only when the first character is an ASCII letter. Null, empty strings and
     * non-Latin first characters give false.
     */
    public boolean isABC(String str) {
        if (StrUtil.isEmptyOrNull(str)) return false;
        String regex = "[a-zA-Z]";
        str = str.substring(0, 1);
        return Pattern.matches(regex, str);
    }


    /**
     * Creates a menu entry rather than a real contact. The drawable resource id is stored as text
     * in memberPicUuid, and sType holds one of the codes above.
     */
    private EnterpriseContact getEnterpriseContact(String content, int type, int imgId) {
        EnterpriseContact enterpriseContact = new EnterpriseContact();
        enterpriseContact.setmName(content);
        enterpriseContact.setsType(type);
        enterpriseContact.setMemberPicUuid(imgId + "");
        return enterpriseContact;
    }
}
