/*
 * Builds a contact picker in code: a RecyclerView list of contacts read from the local database,
 * kept to one company or project, with the ticked ones returned to the caller. onCreate calls
 * pick, which reads the OrganizationContactParams extra into single, chosen and a hidden list.
 * pick then hands off to showPeople, which builds the adapter and the list. Taps change the shared
 * chosen set of mids and redraw the rows. The title bar's right button leads to confirm, which
 * matches the chosen mids against the listed rows and sets the result.
 */
package cn.dorbetec.contactmodule.construction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.data.OrganizationContactParams;
import cn.dorbetec.zz.kt.room.table.OrganizationContact;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.global.Constant;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 选择人员 (/company/contact; extra Constant.DATA: OrganizationContactParams): picks people of the
 * company (or, with a pjId, of the project) from the local address book. The people already
 * chosen (selectList) start ticked, those of unSelectList are not offered. "确定" returns them
 * under Constant.DATA: one OrganizationContact when single, else an ArrayList of them. The views
 * are made in code.
 */
public class OrganizationContactActivity extends SharedDetailTitleActivity {

    /**
     * Set only in showPeople, and chosenContacts walks its data, so confirm relies on showPeople
     * having run first.
     */
    protected BaseQuickAdapter<EnterpriseContact, BaseViewHolder> adapter;
    /**
     * Mids currently ticked, shared by the row binding, the click listener and chosenContacts;
     * being a set, a mid given twice in selectList counts once.
     */
    protected final Set<String> chosen = new LinkedHashSet<>();
    /**
     * In single mode a tap replaces the ticked person, and confirm returns only the first ticked
     * row.
     */
    protected boolean single;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pick();
    }

    /** Shows what is offered, as the extras ask. */
    protected void pick() {
        OrganizationContactParams params = getIntent().getParcelableExtra(Constant.DATA);
        String title = "选择人员";
        String orgId = ContactApplicationLogic.getgMCoId();
        List<String> hidden = new ArrayList<>();
        if (params != null) {
            single = params.isSingle();
            // A blank or null title in the params keeps the default "选择人员".
            title = StrUtil.notEmptyOrNull(params.getTitle()) ? params.getTitle() : title;
            // The list's owner is picked in order pjId, then coid, then the current company; for
            // example pjId "" and coid "c1" give "c1".
            orgId = StrUtil.notEmptyOrNull(params.getPjId()) ? params.getPjId()
                    : StrUtil.notEmptyOrNull(params.getCoid()) ? params.getCoid() : orgId;
            // Mids of selectList start ticked, but chosenContacts returns only those that also
            // appear as rows in the list.
            chosen.addAll(mids(params.getSelectList()));
            hidden.addAll(mids(params.getUnSelectList()));
        }
        showPeople(title, orgId, hidden);
    }

    /** Mids of a list written as "[a, b]" or "a,b". */
    protected static List<String> mids(String list) {
        List<String> ret = new ArrayList<>();
        if (StrUtil.isEmptyOrNull(list)) {
            return ret;
        }
        for (String mid : list.replace("[", "").replace("]", "").split(",")) {
            if (StrUtil.notEmptyOrNull(mid.trim())) {
                ret.add(mid.trim());
            }
        }
        return ret;
    }

    /** Lists the people of the company or project orgId, less those of hidden. */
    protected void showPeople(String title, String orgId, List<String> hidden) {
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The layout id 0 is never inflated, because onCreateDefViewHolder builds each row's
        // CheckedTextView itself.
        adapter = new BaseQuickAdapter<EnterpriseContact, BaseViewHolder>(0) {
            @NonNull
            @Override
            protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                CheckedTextView tv = new CheckedTextView(parent.getContext());
                int pad = ComponentInitUtil.dip2px(15);
                tv.setPadding(pad, pad, pad, pad);
                tv.setCheckMarkDrawable(android.R.drawable.checkbox_off_background);
                tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return createBaseViewHolder(tv);
            }

            @Override
            protected void convert(@NonNull BaseViewHolder helper, EnterpriseContact item) {
                CheckedTextView tv = (CheckedTextView) helper.itemView;
                // A row reads as the name, four spaces, then the department; a null name leaves
                // only the department part, and a null department adds nothing.
                String dept = item.getDepartment_name() == null ? "" : "    " + item.getDepartment_name();
                tv.setText((item.getmName() == null ? "" : item.getmName()) + dept);
                // The tick is recomputed from chosen on every bind, so recycled rows never keep a
                // stale state; the check drawable is swapped by hand to match.
                tv.setChecked(chosen.contains(item.getMid()));
                tv.setCheckMarkDrawable(tv.isChecked() ? android.R.drawable.checkbox_on_background
                        : android.R.drawable.checkbox_off_background);
            }
        };
        // A tap on a ticked row unticks it. Otherwise, in single mode the set is cleared before
        // adding, so one tap can untick a row elsewhere; the whole list is redrawn for that
        // reason.
        adapter.setOnItemClickListener((a, view, position) -> {
            String mid = ((EnterpriseContact) a.getItem(position)).getMid();
            if (chosen.contains(mid)) {
                chosen.remove(mid);
            } else {
                if (single) {
                    chosen.clear();
                }
                chosen.add(mid);
            }
            a.notifyDataSetChanged();
        });
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        sharedTitleView.initTopBanner(title, "确定");
        List<EnterpriseContact> people = new ArrayList<>();
        // With no database helper the list simply stays empty.
        List<EnterpriseContact> all = getDbUtil() == null ? null : getDbUtil().findAll(EnterpriseContact.class);
        Set<String> seen = new LinkedHashSet<>();
        if (all != null) {
            for (EnterpriseContact c : all) {
                // A contact belongs to orgId when either its gCoId or its coId equals it. Contacts
                // with a null mid or a hidden mid are left out. seen keeps only the first row of
                // each mid, so a person listed twice, e.g. under two departments, shows once.
                boolean ofOrg = orgId != null && (orgId.equals(c.getgCoId()) || orgId.equals(c.getCoId()));
                if (ofOrg && c.getMid() != null && !hidden.contains(c.getMid()) && seen.add(c.getMid())) {
                    people.add(c);
                }
            }
        }
        adapter.setList(people);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The right title button is the "确定" set by initTopBanner.
        if (v == sharedTitleView.getButtonStringRight()) {
            confirm();
        }
    }

    /** The ticked people, in list order. */
    protected ArrayList<OrganizationContact> chosenContacts() {
        ArrayList<OrganizationContact> ret = new ArrayList<>();
        for (EnterpriseContact c : adapter.getData()) {
            if (chosen.contains(c.getMid())) {
                OrganizationContact oc = new OrganizationContact();
                oc.setMid(c.getMid());
                oc.setName(c.getmName());
                oc.setLogo(c.getmLogo());
                oc.setCoId(c.getCoId());
                oc.setDepartmentName(c.getDepartment_name());
                ret.add(oc);
            }
        }
        return ret;
    }

    protected void confirm() {
        ArrayList<OrganizationContact> list = chosenContacts();
        // With nothing ticked the screen stays open and only shows a toast.
        if (list.isEmpty()) {
            L.toastShort("请选择人员");
            return;
        }
        Intent data = new Intent();
        // In single mode this is the first ticked row in list order, which matters when selectList
        // preset several and no tap cleared them.
        if (single) {
            data.putExtra(Constant.DATA, list.get(0));
        } else {
            data.putParcelableArrayListExtra(Constant.DATA, list);
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
