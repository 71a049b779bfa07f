/*
 * Lets the user pick people from two grids: a project list (adminMids, shown in gvAdminMem through
 * CustomAdapter) and a team list (mids, shown in gvMem through CustomAdapter2). Both lists are
 * filled either from the MMItems extra or from a server request, and contacts already in
 * chooseList start checked. When isRectifyMan is true, a tap on a person returns that mid as
 * "adminMid" and closes the screen. Otherwise taps toggle the checked flag on the
 * EnterpriseContact objects, and the right banner button returns every checked contact as
 * "trueList". Search swaps each adapter's list for a name-filtered list of the same objects, so
 * checked flags carry over between the filtered and full views.
 */
package cn.dorbetec.inspect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.data.MachineManData;
import cn.dorbetec.inspect.data.InspectSelMember;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.ScrollerGridView;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.InspectProject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InspectManSelActivity extends SharedDetailTitleActivity {

    /**
     * Always the same object as this; used where an inner class or lambda needs the activity.
     */
    private InspectManSelActivity ctx;
    private ScrollerGridView gvMem, gvAdminMem;
    /**
     * Team members shown in gvMem; filled only by the server request, so it stays empty on the
     * MMItems path.
     */
    private List<EnterpriseContact> mids = new ArrayList<EnterpriseContact>();
    /**
     * Project people shown in gvAdminMem; filled from MMItems or from the server's project list.
     */
    private List<EnterpriseContact> adminMids = new ArrayList<EnterpriseContact>();
    /**
     * isRectifyMan starts true, but once extras exist getBoolean yields false for a missing key,
     * so a caller that passes any extras must set it to keep single-choice mode.
     */
    private boolean isInProject = false, isRectifyMan = true;
    private TextView adminTitle;
    private CustomAdapter customAdapter1;
    private CustomAdapter2 customAdapter2;
    /**
     * Contacts already chosen by the caller; matching mids start checked, and clickBack refuses to
     * return any of them.
     */
    private List<EnterpriseContact> chooseList = new ArrayList<EnterpriseContact>();
    /**
     * When this list is non-empty it replaces the server request as the source of adminMids.
     */
    private List<MachineManData> MMItems = new ArrayList<MachineManData>();
    /**
     * Mid of the person already picked as rectifier; in multi-select mode, taps on this person are
     * refused in both grids.
     */
    private String adminMid;
    private LinearLayout llGroup;
    private InspectProject inspectProject;
    private String title;
    /**
     * Upper bound enforced by isExceed; without the extra it is Integer.MAX_VALUE, which is
     * effectively no limit.
     */
    private int maxCount = Integer.MAX_VALUE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspect_mansel);
        ctx = this;
        if (getIntent().getExtras() != null) {
            inspectProject = (InspectProject) getIntent().getExtras().getSerializable("inspectProject");
            isInProject = getIntent().getExtras().getBoolean("isInProject");
            isRectifyMan = getIntent().getExtras().getBoolean("isRectifyMan");
            adminMid = getIntent().getExtras().getString("adminMid");
            chooseList = (List<EnterpriseContact>) getIntent().getExtras().get("chooseList");
            MMItems = (List<MachineManData>) getIntent().getExtras().get("MMItems");
            // Falls back to Integer.MAX_VALUE when the caller does not pass "maxCount".
            maxCount = getIntent().getExtras().getInt("maxCount", Integer.MAX_VALUE);
            title = getIntent().getExtras().getString("title");
        }
        // Multi-select mode adds a right banner button; its click, bound just below, is handled in
        // onClick.
        if (isRectifyMan) {
            sharedTitleView.initTopBanner("选择整改人");
        } else {
            sharedTitleView.initTopBanner("选择协改人", "完成");
        }
        // A non-empty title extra overrides the banner text chosen above.
        if (StrUtil.isNotEmpty(title)) {
            sharedTitleView.initTopBanner(title);
        }
        ViewUtils.bindClickListenerOnViews(ctx, this, R.id.topbanner_button_string_right);
        // Must come before the list filling below, because that code calls notifyDataSetChanged on
        // adapters created here.
        initView();
        if (isInProject) {
            llGroup.setVisibility(View.VISIBLE);
        } else {
            llGroup.setVisibility(View.GONE);
        }
        // MMItems path: each item is copied into a new EnterpriseContact and all of them go to
        // adminMids. A null checked value becomes false, then a mid also found in chooseList
        // forces true.
        if (StrUtil.listNotNull(MMItems)) {
            for (MachineManData data : MMItems) {
                EnterpriseContact contact = new EnterpriseContact();
                contact.setMid(data.getMid());
                if ((Boolean) data.getChecked() == null) {
                    contact.setChecked(false);
                } else {
                    contact.setChecked(data.getChecked());
                }
                contact.setmLogo(data.getmLogo());
                contact.setmName(data.getmName());

                if (StrUtil.listNotNull(chooseList)) {
                    for (EnterpriseContact cContact : chooseList) {
                        if (contact.getMid().equals(cContact.getMid())) {
                            contact.setChecked(true);
                        }
                    }
                }
                adminMids.add(contact);
            }
            customAdapter1.notifyDataSetChanged();
        } else {
            // No MMItems, so both lists are loaded asynchronously; the grids stay empty until the
            // response arrives.
            getInspectMan();

        }
        // Set up last; each edit re-filters whatever the lists hold at that moment.
        initSearch();
    }

    private void initSearch() {

        EditText search = (EditText) findViewById(R.id.search_edit_text);
        search.addTextChangedListener(new TextWatcher() {


            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit with the trimmed text; an empty field gives an empty key,
                // which matches every named contact.
                search(s.toString().trim());
            }
        });

    }


    /**
     * Filters both lists by a substring of mName; contacts with an empty name never match. A grid
     * with matches shows only those matches. A grid with no matches is hidden, but its adapter
     * keeps whatever list it showed before. Example: key matches 2 team members and 0 project
     * people, so gvMem shows those 2, and gvAdminMem and adminTitle are hidden.
     */
    private void search(String key) {
        List<EnterpriseContact> memResultList = new ArrayList<EnterpriseContact>();
        List<EnterpriseContact> adminResultList = new ArrayList<EnterpriseContact>();
        int memCount = 0;
        for (EnterpriseContact sData : mids) {

            if (StrUtil.isNotEmpty(sData.getmName()) && sData.getmName().contains(key)) {
                memResultList.add(sData);
                memCount++;
            }
        }
        int adminCount = 0;
        for (EnterpriseContact sData : adminMids) {

            if (StrUtil.isNotEmpty(sData.getmName()) && sData.getmName().contains(key)) {
                adminResultList.add(sData);
                adminCount++;
            }
        }


        // Header of the team grid; it is shown and hidden together with gvMem.
        TextView adminTitle2 = (TextView) findViewById(R.id.adminTitle2);
        // No match in either list: both adapters go back to the full lists and everything is
        // shown, so a search with no hits looks like no filter at all.
        if (memCount == 0 && adminCount == 0) {
            customAdapter2.lists = mids;
            customAdapter2.notifyDataSetChanged();

            customAdapter1.lists = adminMids;
            customAdapter1.notifyDataSetChanged();

            adminTitle.setVisibility(View.VISIBLE);
            gvMem.setVisibility(View.VISIBLE);
            adminTitle2.setVisibility(View.VISIBLE);
            gvAdminMem.setVisibility(View.VISIBLE);
            return;
        }
        if (memCount > 0) {
            customAdapter2.lists = memResultList;
            customAdapter2.notifyDataSetChanged();
        }

        if (adminCount > 0) {
            customAdapter1.lists = adminResultList;
            customAdapter1.notifyDataSetChanged();
        }
        adminTitle2.setVisibility(memCount > 0 ? View.VISIBLE : View.GONE);
        gvMem.setVisibility(memCount > 0 ? View.VISIBLE : View.GONE);

        adminTitle.setVisibility(adminCount > 0 ? View.VISIBLE : View.GONE);
        gvAdminMem.setVisibility(adminCount > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Binds the views, shows the project title as the header of the project grid, and sets the
     * choice mode before the adapters and click handlers are built.
     */
    public void initView() {

        gvMem = (ScrollerGridView) findViewById(R.id.sc_member);
        gvAdminMem = (ScrollerGridView) findViewById(R.id.gvAdminMem);
        adminTitle = (TextView) findViewById(R.id.adminTitle);
        llGroup = (LinearLayout) findViewById(R.id.llGroup);
        if (null != inspectProject && StrUtil.notEmptyOrNull(inspectProject.getTitle())) {
            adminTitle.setText(inspectProject.getTitle());
        }
        // Single choice fits the tap-to-return flow; multiple choice lets GridView track checked
        // positions for the multi-select grids.
        if (isRectifyMan) {
            gvMem.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
            gvAdminMem.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        } else {
            gvMem.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE);
            gvAdminMem.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE);
        }
        initgvMem();
        initGvAdminMem();
    }

    /**
     * The adapter starts on mids itself, so later additions from the server appear after
     * notifyDataSetChanged.
     */
    private void initgvMem() {
        customAdapter2 = new CustomAdapter2(mids);
        gvMem.setAdapter(customAdapter2);
        gvMem.setOnItemClickListener((parent, view, position, id) -> {
            // Runs before the mode check, so it also applies in single choice mode. Only a tap
            // that would add a selection is limited. The icon is reset to unchecked to undo the
            // tap visually.
            if (!customAdapter2.lists.get(position).getChecked()) {
                if (isExceed()) {
                    ImageView im = (ImageView) view.findViewById(R.id.ivCheck);
                    im.setImageResource(R.drawable.checkbox_small_nor);
                    return;
                }
            }
            // GridView has already toggled the position when this listener runs, so the grid's
            // checked state is the new state.
            if (!isRectifyMan) {
                // 编辑状态
                SparseBooleanArray checked = gvMem
                        .getCheckedItemPositions();
                if (checked != null) {
                    boolean isCheck = checked.get(position);

                    // The current rectifier cannot also be selected here. The icon is reset and
                    // the contact's flag is left unchanged.
                    if (StrUtil.notEmptyOrNull(adminMid) && customAdapter2.lists.get(position).getMid().equals(adminMid)) {
                        L.toastShort("该用户已为整改人");
                        ImageView im = (ImageView) view.findViewById(R.id.ivCheck);
                        im.setImageResource(R.drawable.checkbox_small_nor);
                        return;
                    }
                    // Copies the grid's state into the contact, which is what onClick and isExceed
                    // read.
                    customAdapter2.lists.get(position).setChecked(isCheck);
                }
            } else {
                // 单选状态下的点击事件
                if (position < customAdapter2.lists.size()) {
                    SelData data = SelData.of(customAdapter2.lists.get(position));
                    if (data != null && StrUtil.notEmptyOrNull(data.getsId())) {
                        // A non-empty sId from SelData.of is what gets returned as "adminMid".
                        clickBack(data.getsId());
                    }
                }
            }
        });

    }

    /**
     * Works like initgvMem, with two differences: the sId check applies in both modes, and in
     * multi-select mode the contact's flag is flipped directly instead of being read from the
     * grid.
     */
    private void initGvAdminMem() {
        customAdapter1 = new CustomAdapter(adminMids);

        gvAdminMem.setAdapter(customAdapter1);
        gvAdminMem.setOnItemClickListener((parent, view, position, id) -> {
            if (!customAdapter1.lists.get(position).getChecked()) {
                if (isExceed()) {
                    ImageView im = (ImageView) view.findViewById(R.id.ivCheck);
                    im.setImageResource(R.drawable.checkbox_small_nor);
                    return;
                }
            }
            if (position < customAdapter1.lists.size()) {
                SelData data = SelData.of(customAdapter1.lists.get(position));
                if (data != null && StrUtil.notEmptyOrNull(data.getsId())) {
                    if (!isRectifyMan) {
                        SparseBooleanArray adminChecked = gvAdminMem
                                .getCheckedItemPositions();
                        if (adminChecked != null) {
                            if (StrUtil.notEmptyOrNull(adminMid) && customAdapter1.lists.get(position).getMid().equals(adminMid)) {
                                L.toastShort("该用户已为整改人");
                                ImageView im = (ImageView) view.findViewById(R.id.ivCheck);
                                im.setImageResource(R.drawable.checkbox_small_nor);
                                return;
                            }
                            // Flips the stored flag, so a checked contact becomes unchecked on a
                            // second tap, independent of the grid's own checked positions.
                            customAdapter1.lists.get(position).setChecked(
                                    !customAdapter1.lists.get(position).getChecked());

                        }
                    } else {
                        clickBack(data.getsId());
                    }
                }
            }

        });

    }


    /**
     * Counts checked contacts in the lists the two adapters currently show, which are the filtered
     * lists after a search. Returns true, with a toast, when that count is already at or above
     * maxCount, because one more pick would exceed it. Example: maxCount 3 with 3 checked gives 3
     * > 2, so it returns true; with 2 checked it returns false.
     */
    private boolean isExceed() {
        int selectCount = 0;
        for (EnterpriseContact contact : customAdapter2.lists) {
            if (contact.getChecked()) {
                ++selectCount;
            }
        }
        for (EnterpriseContact contact : customAdapter1.lists) {
            if (contact.getChecked()) {
                ++selectCount;
            }
        }
        // Written as maxCount - 1 rather than selectCount + 1, so the default Integer.MAX_VALUE
        // cannot overflow.
        if (selectCount > maxCount - 1) {
            L.toastShort("不能超过" + maxCount + "人");
            return true;
        }
        return false;
    }

    /**
     * Returns a single picked mid to the caller, unless that mid is already in chooseList.
     */
    private void clickBack(String mid) {
        if (StrUtil.listNotNull(chooseList)) {
            for (EnterpriseContact cContact : chooseList) {
                if (cContact.getMid().equals(mid)) {
                    L.toastShort("该用户已为协改人");
                    return;
                }
            }
        }
        // Only "adminMid" is put in the result; the multi-select path returns "trueList" instead.
        Intent backIntent = new Intent();
        backIntent.putExtra("adminMid", mid);
        ctx.setResult(Activity.RESULT_OK, backIntent);
        ctx.finish();
    }


    /**
     * Sends pjId only when the project has one. On success, projectManList goes to adminMids and
     * teamMemberList goes to mids; null entries are skipped and mids in chooseList are marked
     * checked. Items are appended, and neither list is cleared first.
     */
    public void getInspectMan() {
        ServiceParams sp = new ServiceParams(ConstructionRequestType.GET_INSPECT_MAN.order());
        if (null != inspectProject && StrUtil.notEmptyOrNull(inspectProject.getPjId())) {
            sp.put("pjId", inspectProject.getPjId());
        }
        UserService.getDataFromServer(sp, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    InspectSelMember data = result.getDataObject(InspectSelMember.class);
                    if (null != data) {
                        if (StrUtil.listNotNull(data.getProjectManList())) {
                            for (EnterpriseContact contact : data.getProjectManList()) {
                                if (null != contact) {
                                    // 新建 以及已经选择了协改人的
                                    if (StrUtil.listNotNull(chooseList)) {
                                        for (EnterpriseContact cContact : chooseList) {
                                            if (contact.getMid().equals(cContact.getMid())) {
                                                contact.setChecked(true);
                                            }
                                        }
                                    }
                                    adminMids.add(contact);
                                }
                            }
                            customAdapter1.notifyDataSetChanged();
                        }
                        if (StrUtil.listNotNull(data.getTeamMemberList())) {
                            for (EnterpriseContact contact : data.getTeamMemberList()) {
                                if (null != contact) {
                                    if (StrUtil.listNotNull(chooseList)) {
                                        for (EnterpriseContact cContact : chooseList) {
                                            if (contact.getMid().equals(cContact.getMid())) {
                                                contact.setChecked(true);
                                            }
                                        }
                                    }
                                    mids.add(contact);
                                }
                            }
                            customAdapter2.notifyDataSetChanged();
                        }

                    }
                }
            }
        });
    }

    /**
     * Reads the full lists, not the filtered adapter lists, so checked people hidden by a search
     * are still returned, project people first.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.topbanner_button_string_right) {
            List<EnterpriseContact> trueList = new ArrayList<EnterpriseContact>();
            if (StrUtil.listNotNull(adminMids)) {
                for (EnterpriseContact contact : adminMids) {
                    if (contact.getChecked()) {
                        trueList.add(contact);
                    }
                }
            }

            if (StrUtil.listNotNull(mids)) {
                for (EnterpriseContact contact : mids) {
                    if (contact.getChecked()) {
                        trueList.add(contact);
                    }
                }
            }
            // A fixed cap of 10, checked separately from maxCount; the screen stays open when it
            // is exceeded.
            if (trueList.size() > 10) {
                L.toastShort("最多只能选择10个协改人");
                return;
            }
            Intent backIntent = new Intent();
            // The cast is fine because trueList is an ArrayList, which implements Serializable.
            backIntent.putExtra("trueList", (Serializable) trueList);
            setResult(Activity.RESULT_OK, backIntent);
            finish();
        }
    }

    /**
     * Adapter for gvMem; search reassigns lists, so it may point at mids or at a filtered list of
     * the same contacts.
     */
    private class CustomAdapter2 extends BaseAdapter {

        List<EnterpriseContact> lists;

        public CustomAdapter2(List<EnterpriseContact> lists) {
            this.lists = lists;
        }

        @Override
        public int getCount() {
            return lists.size();
        }

        @Override
        public String getItem(int position) {
            // Returns the contact's string form, not the contact itself.
            return String.valueOf(lists.get(position));
        }

        @Override
        public long getItemId(int position) {
            // Ids come from the contact's hashCode, so they are not guaranteed unique or stable.
            return lists.get(position).hashCode();
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            final ViewHolder holder;

            // Reuses the recycled view and its ViewHolder tag, and inflates only when none is
            // given.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(
                        R.layout.task_choose_man_grid_item, parent, false);

                holder = new ViewHolder();
                holder.ivHead = (ImageView) convertView
                        .findViewById(R.id.ivHead);
                holder.tvName = (TextView) convertView
                        .findViewById(R.id.tvName);
                holder.ivCheck = (ImageView) convertView
                        .findViewById(R.id.ivCheck);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The checkbox icon is hidden in rectify mode, since a tap returns at once.
            if (isRectifyMan) {
                holder.ivCheck.setVisibility(View.GONE);
            } else {
                holder.ivCheck.setVisibility(View.VISIBLE);
                // Only when chooseList is non-empty, the contact's flag is pushed into the grid's
                // checked state, so preselected people show as checked.
                if (StrUtil.listNotNull(chooseList)) {
                    gvMem.setItemChecked(position, lists.get(position).getChecked());
                }
            }
            holder.tvName.setText(lists.get(position).getmName());
            // Loads a very small thumbnail when a logo exists; otherwise shows the default people
            // icon.
            if (StrUtil.notEmptyOrNull(lists.get(position).getmLogo())) {
                ctx.getBitmapUtil().load(holder.ivHead,
                        lists.get(position).getmLogo(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
            } else {
                holder.ivHead.setImageResource(R.drawable.people);
            }

            return convertView;
        }

    }

    /**
     * Same as CustomAdapter2, but drives gvAdminMem.
     */
    private class CustomAdapter extends BaseAdapter {

        List<EnterpriseContact> lists;

        public CustomAdapter(List<EnterpriseContact> lists) {
            this.lists = lists;
        }

        @Override
        public int getCount() {
            return lists.size();
        }

        @Override
        public String getItem(int position) {
            return String.valueOf(lists.get(position));
        }

        @Override
        public long getItemId(int position) {
            return lists.get(position).hashCode();
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            final ViewHolder holder;

            if (convertView == null) {
                convertView = getLayoutInflater().inflate(
                        R.layout.task_choose_man_grid_item, parent, false);

                holder = new ViewHolder();
                holder.ivHead = (ImageView) convertView
                        .findViewById(R.id.ivHead);
                holder.tvName = (TextView) convertView
                        .findViewById(R.id.tvName);
                holder.ivCheck = (ImageView) convertView
                        .findViewById(R.id.ivCheck);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (isRectifyMan) {
                holder.ivCheck.setVisibility(View.GONE);
            } else {
                holder.ivCheck.setVisibility(View.VISIBLE);
                if (StrUtil.listNotNull(chooseList)) {
                    gvAdminMem.setItemChecked(position, lists.get(position).getChecked());
                }
            }
            holder.tvName.setText(lists.get(position).getmName());
            if (StrUtil.notEmptyOrNull(lists.get(position).getmLogo())) {
                ctx.getBitmapUtil().load(holder.ivHead,
                        lists.get(position).getmLogo(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
            } else {
                holder.ivHead.setImageResource(R.drawable.people);
            }
            return convertView;
        }

    }

    /**
     * Caches the three child views of task_choose_man_grid_item.
     */
    private class ViewHolder {
        public ImageView ivHead;
        TextView tvName;
        ImageView ivCheck;
    }
}
