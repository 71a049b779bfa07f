/*
 * Builds contact views and their clicks: a head picture that opens a person's details, clicks on
 * picked people, a screen's participant list wired to add, delete and detail actions, and screen
 * sizes. Person lookups go through ContactUtil.getCMByMid, and the participant list is filled by
 * ContactUtil.getPeoplePartIn from a comma list made by join. Each way of opening details ends in
 * viewClickDo, which starts the details screen by class name with mid and coId as extras.
 * partInAddClickDo hands the current participants to ContactUtil's picker so they open already
 * picked.
 */
package cn.dorbetec.contactmodule.contact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.data.BaseData;

import java.util.ArrayList;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.adapter.PartInGridadapter;
import cn.dorbetec.contactmodule.contact.data.ContactIntentData;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.contact.partin.PartInParam;

/**
 * Views of contacts: a person's head picture that opens their details, clicks on picked people,
 * the participant list of a screen, and screen sizes.
 */
public class ContactViewUtil {

    /** The contact details screen. */
    private static final String CONTACT_DETAIL = "cn.dorbetec.contactmodule.contact.activity.ContactDetailActivity";

    /**
     * Uses the system resources, so this is the height of the whole display, not of this app's
     * window.
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getNavigationBarHeight(Context ctx) {
        Resources res = ctx.getResources();
        // Finds the platform dimension by name; an id of 0 means the platform has no such
        // resource, and the height is then 0.
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Opens the details of person mid of company or project coId. */
    public static void viewClickDo(Context ctx, String mid, String coId) {
        if (ctx == null || StrUtil.isEmptyOrNull(mid)) {
            return;
        }
        Intent intent = new Intent().setClassName(ctx, CONTACT_DETAIL);
        intent.putExtra(SharedTitleActivity.KEY_DATA, mid);
        intent.putExtra(SharedTitleActivity.KEY_COID, coId);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    /** Shows person mid's head picture in iv; a click on it opens their details. */
    public static void viewContact(final Context ctx, ImageView iv, final String mid, final String coId) {
        if (iv == null) {
            return;
        }
        // The picture loads only when the person is known locally and has a logo, but the click
        // listener is set either way, so an unknown person still opens their details.
        SelData sel = ContactUtil.getCMByMid(mid, coId);
        if (sel != null && StrUtil.notEmptyOrNull(sel.getmLogo()) && SytevioApplication.getInstance() != null
                && SytevioApplication.getInstance().getBitmapUtil() != null) {
            SytevioApplication.getInstance().getBitmapUtil().load(iv, sel.getmLogo());
        }
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickDo(ctx, mid, coId);
            }
        });
    }

    /** A click on a picked person (SelData, EnterpriseContact or other person data) opens their details. */
    public static void selClick(Context ctx, BaseData data) {
        String mid = null;
        if (data instanceof SelData) {
            // Falls back to sId when mid is empty; getCMByMid fills sId with the mid for member
            // rows.
            mid = StrUtil.notEmptyOrNull(((SelData) data).getMid()) ? ((SelData) data).getMid() : ((SelData) data).getsId();
        } else if (data instanceof EnterpriseContact) {
            mid = ((EnterpriseContact) data).getMid();
        } else if (data != null) {
            JSONObject obj = JSON.parseObject(data.toString());
            mid = obj == null ? null : obj.getString("mid");
        }
        // Always uses the current company id, whatever company or project the picked person came
        // from.
        viewClickDo(ctx, mid, ContactApplicationLogic.getgMCoId());
    }

    /** The add cell of a participant list: picks more people with data; the result comes back under requestCode. */
    public static void partInAddClickDo(Context ctx, PartInParam param, ContactIntentData data, int requestCode) {
        if (param != null) {
            // param's participants replace data's contact list; its coId is used only when the
            // caller left selCoId empty.
            data.setContact(join(param.getPartIns()));
            if (StrUtil.isEmptyOrNull(data.getSelCoId())) {
                data.setSelCoId(param.getCoId());
            }
        }
        if (StrUtil.notEmptyOrNull(data.getContact())) {
            for (String mid : data.getContact().split(",")) {
                // Each participant is added as a picked contact, so the picker opens with them
                // already selected.
                data.add(mid, cn.dorbetec.contactmodule.contact.data.enums.SelTypeEnum.SEL_CONTACT.getType(), null);
            }
        }
        ContactUtil.chooseProjectMember(ctx, data, requestCode, ContactApplicationLogic.isProjectMode(), false);
    }

    /**
     * Shows the participants of param in the screen's participant list (id hs_part_in); the add
     * cell tells param's add listener.
     */
    public static void setPartInView(final Activity ctx, final PartInParam param) {
        int id = ctx.getResources().getIdentifier("hs_part_in", "id", ctx.getPackageName());
        View view = id == 0 ? null : ctx.findViewById(id);
        if (view == null) {
            return;
        }
        ContactIntentData show = new ContactIntentData();
        // The add cell is clickable only when param is both addable and allowed to add.
        show.setClickable(param.isAddable() && param.isCanAdd());
        show.setNshowSelf(param.isNshowSelf());
        show.setContact(join(param.getPartIns()));
        final PartInGridadapter adapter = ContactUtil.getPeoplePartIn(ctx, view, null, param.getCoId(), null, show);
        adapter.setbBtDel(param.isCanDel());
        if (view instanceof AdapterView) {
            ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long rowId) {
                    // A null item is taken to be the add cell, which tells param's add listener
                    // rather than opening details.
                    Object item = adapter.getItem(position);
                    if (item == null) {
                        if (param.getAddInterface() != null) {
                            param.getAddInterface().partInAddClick(param.getPassType());
                        }
                    } else if (adapter.isShowDelete() && param.isCanDel() && param.getPartInInterface() != null) {
                        param.getPartInInterface().partInDeleteClick(param.getEntityData(), ((SelData) item).getMid());
                    } else {
                        selClick(ctx, (SelData) item);
                    }
                }
            });
        }
    }

    /**
     * Comma-joins the list, e.g. ["a","b"] gives "a,b"; a null list gives "", which the callers
     * treat as no participants.
     */
    private static String join(ArrayList<String> list) {
        if (list == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(s);
        }
        return sb.toString();
    }
}
