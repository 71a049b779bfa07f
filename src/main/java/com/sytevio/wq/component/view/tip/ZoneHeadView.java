/*
 * Header view for a member's zone page, showing a background image, avatar, name, signature and a
 * follow button. The constructor runs initView, which inflates and finds the child views. initZone
 * must come after it and sets the contact and mode, then fills the views. In WEBO mode the header
 * fetches the follow status and binds the button's click, and in both modes it fetches the
 * background photo. The attentStatus field is shared by the fetch callback, the click handler and
 * initAttention, which turns it into the button label.
 */
package com.sytevio.wq.component.view.tip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.contact.ContactViewUtil;
import cn.dorbetec.contactmodule.contact.data.CoRequestType;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.wqclient.init.enums.EnumData;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.net.wq.webo.WeBoSetData;
import com.sytevio.wq.modules.wq.webo.ZoneActivity;

/**
 * 空间头部视图
 *
 */
public class ZoneHeadView extends LinearLayout implements View.OnClickListener {
    /**
     * Host activity, which supplies the current member id through getMid and the image loader used
     * for the avatar and background.
     */
    private SharedDetailTitleActivity ctx;
    private RelativeLayout rlView;
    private CommonImageView ivBg;
    private CommonImageView ivHead;
    private TextView tvAuthor;
    private TextView tvSign;
    private TextView attentView;

    /**
     * Null until initZone; with a null contact initData clears the texts, shows the default avatar
     * and fetches no photo.
     */
    private EnterpriseContact contact;
    /**
     * Follow status, starting at 1 until the server answers or a click toggles it; initAttention
     * maps it to the button label.
     */
    private Integer attentStatus = 1;

    /**
     * Only WEBO loads the follow status and binds the click; the other branch hides the button.
     */
    private ZoneActivity.ZONE_MODE zoneMode = ZoneActivity.ZONE_MODE.WEBO;

    public ZoneHeadView(SharedDetailTitleActivity ctx) {
        this(ctx, null);
    }

    public ZoneHeadView(SharedDetailTitleActivity ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.ctx = ctx;
        initView();
    }

    /**
     * Can be called again with a new contact to refill the header, because initData overwrites
     * every text and image it touches.
     */
    public void initZone(EnterpriseContact contact, ZoneActivity.ZONE_MODE zoneMode) {
        this.contact = contact;
        this.zoneMode = zoneMode;
        initData();
    }

    private void initData() {

        if (contact != null) {
            // A missing company id is filled with the global one, so the follow-status request
            // below sends a company id.
            if (StrUtil.isEmptyOrNull(contact.getCoId())) {
                contact.setCoId(SytevioApplication.getgMCoId());
            }
            if (StrUtil.notEmptyOrNull(contact.getmName()))
                tvAuthor.setText(contact.getmName());

            if (zoneMode == ZoneActivity.ZONE_MODE.WEBO) {

                String sign;
                // On the member's own zone the locally stored signature is shown rather than the
                // one carried by the contact.
                if (ctx.getMid().equals(contact.getMid()))
                    sign = ContactDataUtil.getMySign();
                else
                    sign = contact.getSign();
                // An empty signature clears the text, so no earlier value stays visible when the
                // header is refilled.
                if (StrUtil.notEmptyOrNull(sign))
                    tvSign.setText(sign);
                else
                    tvSign.setText("");


                getAlbumAndAttention();
                // The click listener is bound only here, so the follow button is inactive outside
                // WEBO mode and whenever the contact is null.
                ViewUtils.bindClickListenerOnViews(rlView, this, R.id.btAttention);
                //缩略图
                ContactViewUtil.viewContact(ctx, ivHead, contact.getsId(),

                        SytevioApplication.getgMCoId());
            } else {
                ViewUtils.hideView(attentView);
            }

            //缩略图
            if (StrUtil.notEmptyOrNull(contact.getmLogo()))
                ctx.getBitmapUtil().load(ivHead,
                        contact.getmLogo(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
            else
                ivHead.setImageResource(GlobalUtil
                        .getPeopleRes(ctx));


        } else {
            // The photo fetch that follows returns at once for a null contact, so the background
            // keeps its layout default.
            tvAuthor.setText("");
            tvSign.setText("");
            ivHead.setImageResource(GlobalUtil
                    .getPeopleRes(ctx));
        }
        getWbPhoto();

    }

    /**
     * Must run only once per view, because each call inflates the layout again and adds another
     * copy of it.
     */
    public void initView() {
        LayoutInflater inflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent drops the root element's XML layout params, which is why
        // explicit params are set on the next line.
        rlView = (RelativeLayout) inflater.inflate(R.layout.view_zone, null);
        rlView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        ivBg = (CommonImageView) rlView.findViewById(R.id.ivBg);
        ivHead = (CommonImageView) rlView.findViewById(R.id.ivHead);
        tvAuthor = (TextView) rlView.findViewById(R.id.tvAuthor);
        tvSign = (TextView) rlView.findViewById(R.id.tvSign);
        attentView = (TextView) rlView.findViewById(R.id.btAttention);

        this.addView(rlView);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btAttention) {
            attentionClick();
        }

    }


    /**
     * 获取关注状态
     */
    private void getAlbumAndAttention() {
        // Requests more enterprise info for the contact's member id. The company id is taken from
        // the contact, not added by default. On success only the follow status is used from the
        // reply. A failed reply leaves the status at its current value and the label as it was.
        ServiceParams params = new ServiceParams(CoRequestType.GET_ENTERPRISE_MORE_INFO.order());
        params.put("memberId", contact.getMid());
        params.setHasCoId(false);
        if(StrUtil.notEmptyOrNull(contact.getCoId())) {
            params.setmCoId(contact.getCoId());
        }
        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // This local variable shadows the field; the field keeps the contact passed to
                    // initZone.
                    EnterpriseContact contact = result.getDataObject(EnterpriseContact.class);
                    if (contact != null) {
                        attentStatus = contact.getAttentStatus();
                        initAttention();
                    }
                }
            }
        });
    }

    /**
     * 获得朋友圈照片
     */
    private void getWbPhoto() {
        if (contact == null) {
            return;
        }
        ServiceParams params = null;
        // WEBO sends the member id as "memberId" along with the default company id, while
        // WORK_CENTER sends it as "oid" without one.
        if (zoneMode == ZoneActivity.ZONE_MODE.WEBO) {
            params = new ServiceParams(RequestType.WEBO_PHOTO_GET.order());
            params.setHasCoId(true);
            params.put("memberId", contact.getMid());
        } else if (zoneMode == ZoneActivity.ZONE_MODE.WORK_CENTER) {
            params = new ServiceParams(RequestType.WC_GET_PHOTO.order());
            params.setHasCoId(false);
            params.put("oid", contact.getMid());
        }

        UserService.getDataFromServer(params, new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx result) {

                // An unsuccessful result leaves the background unchanged, while a transport error
                // in onError falls back to the default background.
                if (result.isSuccess()) {

                    WeBoSetData weBoSetData = result.getDataObject(WeBoSetData.class);
                    if (weBoSetData != null) {
                        if (StrUtil.notEmptyOrNull(weBoSetData.getPhoto())) {
                            ZoneHeadView.this.ctx.getBitmapUtil().load(ivBg,
                                    weBoSetData.getPhoto(), ImageThumbTypeEnums.THUMB_MIDDLE.value());
                        } else
                            ivBg.setImageResource(R.drawable.zone_bg_other);
                    } else {
                        ivBg.setImageResource(R.drawable.zone_bg_other);
                    }
                }
            }

            @Override
            public void onError(Integer status) {
                ivBg.setImageResource(R.drawable.zone_bg_other);
            }
        });
    }

    /**
     * 关注点击
     */
    private void attentionClick() {
        // Reached only through the listener bound in WEBO mode with a non-null contact, so contact
        // is set here.
        ServiceParams params = new ServiceParams(ContactRequestType.WEBO_ATTENTION.order());
        params.put("memberId", contact.getMid());
        // This requests the opposite status: 1 or null (shown as "取消关注") becomes 2, and any
        // other value, including 2, becomes 1.
        params.put("status", String.valueOf((attentStatus == null || attentStatus == 1) ? 2 : 1));


        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {

                    // The local status is toggled only after the server accepts, so after a failed
                    // request the label still matches the old status; for example 1 becomes 2 and
                    // 2 becomes 1.
                    attentStatus = (attentStatus == null || attentStatus == 1) ? 2 : 1;
                    initAttention();
                }
            }
        });

    }


    private void initAttention() {
        // On the viewer's own header, where the contact's sId matches the current member id
        // ignoring case, the button is hidden.
        if (contact != null && contact.getsId().equalsIgnoreCase(ctx.getMid())) {
            ViewUtils.hideView(attentView);
        } else {
            // The button reads "关注" only when the status equals the UN_ATTENTION value; a null or
            // any other status shows "取消关注".
            if (attentStatus != null
                    && attentStatus.intValue() == EnumData.WeboAttentEnum.UN_ATTENTION.value().intValue()) {
                attentView.setText("关注");
            } else {
                attentView.setText("取消关注");
            }
        }
    }
}
