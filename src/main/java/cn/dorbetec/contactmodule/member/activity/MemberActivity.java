/*
 * Lists the current company's contacts from the local database in a RecyclerView, with one
 * TextView row each. onCreate builds the list and wires the adapter's click to
 * MemberDetailActivity with the tapped EnterpriseContact. It then sets the title and loads the
 * rows with one synchronous query, so the list is filled before the first frame.
 */
package cn.dorbetec.contactmodule.member.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业通讯录: the members of the current company kept locally (enterprise_contact, filled by the
 * contact syncs), each with name and department; a tap opens the member's details. The views are
 * made in code.
 */
public class MemberActivity extends SharedDetailTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The layout id 0 is never inflated, because onCreateDefViewHolder is overridden to build
        // each row in code.
        BaseQuickAdapter<EnterpriseContact, BaseViewHolder> adapter = new BaseQuickAdapter<EnterpriseContact, BaseViewHolder>(0) {
            @NonNull
            @Override
            protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView tv = new TextView(parent.getContext());
                int pad = ComponentInitUtil.dip2px(15);
                tv.setPadding(pad, pad, pad, pad);
                tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return createBaseViewHolder(tv);
            }

            @Override
            protected void convert(@NonNull BaseViewHolder helper, EnterpriseContact item) {
                String name = item.getmName() == null ? "" : item.getmName();
                // Four spaces separate name and department, and they are added only when a
                // department exists. Name "Li" with department "Sales" shows "Li    Sales", and
                // with no department just "Li"; a null name becomes an empty string.
                String dept = item.getDepartment_name() == null ? "" : "    " + item.getDepartment_name();
                ((TextView) helper.itemView).setText(name + dept);
            }
        };
        adapter.setOnItemClickListener((a, view, position) ->
                startToActivity(MemberDetailActivity.class, (EnterpriseContact) a.getItem(position)));
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        sharedTitleView.initTopBanner("企业通讯录");

        // A null database helper and a null query result both fall back to an empty list, so
        // setList never receives null.
        List<EnterpriseContact> list = getDbUtil() == null ? null
                : getDbUtil().findAllByWhere(EnterpriseContact.class, null, ContactApplicationLogic.getgMCoId());
        adapter.setList(list == null ? new ArrayList<>() : list);
    }
}
