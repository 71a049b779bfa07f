/*
 * Composes and sends a share post. A SendMediaView collects the text, pictures and an optional
 * pre-attached link, while this screen lets the user pick a category and toggle between public and
 * private. The category and the public state are kept in clId and bOpen, and sendWeBo copies them
 * into the view's WeboParams before calling sendDo. The protocol's saveSendMediaDataAndSend then
 * stores a local WeBoData row under a provisional id and sends it; if the post's text is a single
 * URL, that URL is first resolved into link data. Choosing certain categories forces the post to
 * private.
 */
package com.sytevio.wq.modules.wq.webo;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dorbetec.commonmodule.component.SendMediaView;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.wqclient.init.enums.RequestType;
import cn.dorbetec.wqclient.init.global.ModuleRefreshKey;

import com.alibaba.fastjson.JSON;
import com.umeng.analytics.MobclickAgent;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedAddLinkActivity;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.data.LinksData;
import com.sytevio.wq.data.WebViewData;
import com.sytevio.wq.data.enums.DataStatusEnum;
import com.sytevio.wq.data.net.wq.webo.WeBoCategoryData;
import com.sytevio.wq.data.net.wq.webo.WeBoData;
import com.sytevio.wq.data.net.wq.webo.params.WeboParams;
import com.sytevio.wq.data.param.MediaParams;
import com.sytevio.wq.modules.html.HtmlFetchInterface;
import com.sytevio.wq.modules.html.HtmlFetchUtil;
import com.sytevio.wq.modules.html.WebViewActivity;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;

import java.util.List;

public class WeBoAddActivity extends SharedDetailTitleActivity {

    RelativeLayout linksCell;
    TextView linksTitle;
    ImageView linksIcon;
    private CommonImageView ivOpen;
    /**
     * Raw JSON of a LinksData from the "LinksData" extra. When it is non-empty, the link card is
     * shown and this JSON is stored on params as the link.
     */
    String links;
    private SendMediaView sendMediaView;
    private TextView tvCategory;
    private WeboParams params;
    private String clId;
    WeBoAddActivity ctx;

    /**
     * Labels for the visibility toggle: setVisible shows index 0 when bOpen is true and index 1
     * otherwise.
     */
    private String[] isOpenShow = {"公开", "私密"};
    /**
     * True means public, and sendWeBo turns it into isPub "1"; false gives "2". The post starts
     * public until a category or the toggle changes it.
     */
    private boolean bOpen = true;

    private String fromMsg;

    /**
     * Category passed in "category_data". Its cId becomes clId and its title preselects the
     * category label.
     */
    private WeBoCategoryData categoryData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_webo_add);
        ctx = this;

        sharedTitleView.initTopBanner("发分享", "发送");
        // Extras are read before initView so that fromMsg is already set when initView fills the
        // content box and puts the cursor at its end.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("msg_add_webo") != null) {
                fromMsg = getIntent().getExtras().getString("msg_add_webo");
            }
            categoryData = (WeBoCategoryData) getIntent().getExtras().getSerializable("category_data");
            if (categoryData != null) {
                clId = categoryData.getcId();
            }
        }

        // initView creates params and sendMediaView and finds tvCategory. It must therefore run
        // before the category label is set here and before params.setLink further down.
        initView();
        ViewUtils.bindClickListenerOnViews(this, this, R.id.iv_open, R.id.tv_open);
        // 设置某些可见
        if (categoryData != null) {
            if (StrUtil.notEmptyOrNull(categoryData.getTitle())) {
                String title = categoryData.getTitle();
                tvCategory.setText(title + " >");
                // A title matching isVisible's keywords sets bOpen to false, making the post
                // private; any other title makes it public.
                bOpen = !isVisible(title);
                setVisible();
            }
        }
        Bundle b = this.getIntent().getExtras();
        if (b != null) {
            links = b.getString("LinksData");
        }

        linksIcon=(ImageView)findViewById(R.id.linksIcon);
        linksTitle=(TextView)findViewById(R.id.linksTitle);
        linksCell=(RelativeLayout)findViewById(R.id.linksCell);

        if (StrUtil.notEmptyOrNull(links)){

            // fastjson parses the extra. A null result leaves the title and icon untouched, but
            // the card is still made visible further down.
            final LinksData finalLinksData = JSON.parseObject(links, LinksData.class);
            if(finalLinksData!=null){
                if (StrUtil.notEmptyOrNull(finalLinksData.getTitle())){
                    linksTitle.setVisibility(View.VISIBLE);
                    linksTitle.setText(finalLinksData.getTitle());
                }else {
                    linksTitle.setVisibility(View.VISIBLE);
                }

                if (StrUtil.notEmptyOrNull(finalLinksData.getImage())){
                    getBitmapUtil().load(linksIcon, finalLinksData.getImage(), null);
                }else {
                    linksIcon.setImageResource(R.drawable.bg_image_smallurl);
                }
                // The card opens the URL in WebViewActivity only when a URL exists; otherwise
                // tapping it does nothing.
                if (StrUtil.notEmptyOrNull(finalLinksData.getUrl())){
                    linksCell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(WeBoAddActivity.this.ctx, WebViewActivity.class);
                            intent.putExtra("WebViewData", new WebViewData(WeBoAddActivity.this.ctx.getString(R.string.sytevio_str), finalLinksData.getUrl()));
                            WeBoAddActivity.this.ctx.startActivity(intent);
                        }
                    });
                }
            }

            // With a pre-attached link, the media view's link entry and its picture row are
            // hidden, so a link post carries no pictures. The link JSON is also stored on params
            // for sending.
            linksCell.setVisibility(View.VISIBLE);
            getSendMediaView().weboLinkHide();
            params.setLink(links);
            getSendMediaView().llPic.setVisibility(View.GONE);
        }else {
            linksCell.setVisibility(View.GONE);
        }

    }

    /**
     * 设置category 影响是否某些可见
     */
    public boolean isVisible(String category) {
        // Returns true when the title contains any of four keywords. Callers negate the result, so
        // these categories are sent as private.
        if (category.contains("业务笔记") || category.contains("申请") || category.contains("日报") || category.contains("微邮")) {
            return true;
        } else {
            return false;
        }
    }

    private void initView() {
        initParams();
        // params is built first by initParams so the media view receives it, along with the
        // current company id and sendMediaProtocol.
        sendMediaView = new SendMediaView(this, null, params, SytevioApplication.getgMCoId(), sendMediaProtocol);
        ivOpen = (CommonImageView) this.findViewById(R.id.iv_open);
        ivOpen.setImageResource(R.drawable.wb_open);
        ViewUtils.showViews(this, R.id.ll_open, R.id.tv_category);
        tvCategory = (TextView) this.findViewById(R.id.tv_category);
        tvCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCategoryPopup();
            }
        });
        getSendMediaView().getEtContent().setHint("分享工作心得、感想，提交工作报告、申请，发送祝福、表扬... 还可以设定接收范围哦~ ");
        if(StrUtil.notEmptyOrNull(fromMsg)) {
            getSendMediaView().getEtContent().setText(fromMsg);
            getSendMediaView().getEtContent().setSelection(fromMsg.length());
        }
    }

    private List<WeBoCategoryData> categoryDatas = null;
    private Dialog longDialog;

    /**
     * 展示分类的弹出框
     */
    public void showCategoryPopup() {
        // Categories are reread from the local database each time the popup opens; nothing is
        // shown when the table is empty.
        categoryDatas = SytevioApplication.getInstance().getDbUtil().findAllByKeyASC(WeBoCategoryData.class);
        if (!StrUtil.listNotNull(categoryDatas)) {
            return;
        }
        String items[] = new String[categoryDatas.size()];
        for (int i = 0; i < categoryDatas.size(); i++) {
            items[i] = categoryDatas.get(i).getTitle();
        }
        longDialog = DialogUtil.initLongClickDialog(this, null, items, new View.OnClickListener() {
                    public void onClick(View v) {
                        longDialog.dismiss();
                        // The tapped item's tag holds its index into items. That index matches
                        // categoryDatas because items was filled in the same order.
                        int sel = (Integer) v.getTag();
                        WeBoCategoryData categoryData = categoryDatas.get(sel);
                        // A row with no title is ignored, leaving clId, the label and the
                        // visibility unchanged.
                        if (categoryData == null || !StrUtil.notEmptyOrNull(categoryData.getTitle())) {
                            return;
                        }
                        clId = categoryData.getcId();
                        tvCategory.setText(categoryData.getTitle() + "    >");
                        String title = categoryData.getTitle();
                        bOpen = !isVisible(title);
                        setVisible();
                    }
                }
        );
        longDialog.show();
    }

    /**
     * Callbacks used by SendMediaView. The getters that return null supply no value for those
     * options, and saveSendMediaDataAndSend decides how a post is stored and sent.
     */
    SendMediaView.SendMediaProtocol sendMediaProtocol = new SendMediaView.SendMediaProtocol() {

        @Override
        public String artPepleCoId() {
            return SytevioApplication.getgMCoId();
        }

        @Override
        public ServiceParams getParam() {
            return null;
        }

        @Override
        public Boolean notWantArt() {
            return null;
        }

        @Override
        public Boolean notWantMore() {
            return null;
        }

        @Override
        public Boolean wantVoice() {
            return null;
        }

        @Override
        public void saveSendMediaDataAndSend(final SendMediaView sendMediaView) {
            //先判断有没有添加图片
            final WeboParams mediaParams = (WeboParams) sendMediaView.getMediaParams();
            // With no pictures added, the code checks whether the text is nothing but one URL.
            // Example: text made of a single URL leaves an empty remainder once the URL is
            // removed, so the link is fetched; text plus a URL goes straight to saveWebo and
            // sendToService.
            if (StrUtil.listIsNull(sendMediaView.getPictrueView().getAddedPaths())) {
                //判断是否只有一个链接
                final String url = SharedAddLinkActivity.getFirstUrl(mediaParams.getContent());
                if (StrUtil.notEmptyOrNull(url) && StrUtil.isEmptyOrNull(mediaParams.getContent().replace(url, ""))) {
                    // The loading dialog cannot be cancelled and stays up until fetchSuccessDo or
                    // fetchCancel dismisses it.
                    sendMediaView.setDialog(DialogUtil.commonLoadingDialog(ctx, ""));
                    sendMediaView.getDialog().setCancelable(false);
                    sendMediaView.getDialog().show();
                    HtmlFetchUtil.getHtmlLinkData(ctx, url, new HtmlFetchInterface() {
                        @Override
                        public void fetchComplete(LinksData linksData) {
                            // A null result sends the post unchanged. Otherwise the link data is
                            // set as the link, and the URL is removed from both the content and
                            // the real content, with the real content trimmed, before the row is
                            // saved.
                            if (null != linksData) {
                                //将解析的链接转换为linksData,加入content
                                mediaParams.setLink(linksData.toString());
                                //将之前内容当中的url剔除
                                String newDesc = mediaParams.getRealContent().replace(url, "") ;
                                if(StrUtil.notEmptyOrNull(newDesc)){
                                    newDesc = newDesc.trim() ;
                                }
                                mediaParams.setContent(mediaParams.getContent().replace(url, ""));
                                //将url LinkData从内容当中移除便与存本地数据库
                                mediaParams.setRealContent(newDesc);
                                fetchSuccessDo(sendMediaView);
                            } else {
                                fetchSuccessDo(sendMediaView);
                            }
                        }

                        @Override
                        public void fetchError() {
                            //还是发送
                             fetchSuccessDo(sendMediaView);
                        }

                        @Override
                        public void fetchCancel() {
                            // Cancelling the fetch only closes the dialog; nothing is saved or
                            // sent.
                            sendMediaView.dismissDlg();
                        }
                    });
                } else {
                    //发常规文字、语音
                    sendMediaView.sendToService(saveWebo(ctx, sendMediaView));
                }
            } else {
                //发有图片的
                sendMediaView.sendToService(saveWebo(ctx, sendMediaView));
            }
        }

        //解析完链接后回调
        void fetchSuccessDo(final SendMediaView sendMediaView){
             // The work is posted to the UI thread because it dismisses the dialog and hands off
             // to the view. The row is saved first so that its id can be passed to sendToService.
             ctx.runOnUiThread(new Runnable() {
                  @Override
                  public void run() {

                      int msId = saveWebo(ctx, sendMediaView);
                      sendMediaView.dismissDlg();
                      sendMediaView.sendToService(msId);
                  }
            });
        }

        //保存Webo
        private int saveWebo(SharedTitleActivity aty, SendMediaView sendMediaView) {
            if (aty == null)
                return 0;

            StringBuffer sqlBuf = new StringBuffer(128);
            // Adding 0 to dynamicId makes SQLite compare ids as numbers, and ifnull yields 1 when
            // the table has no rows.
            sqlBuf.append("select  ifnull(max(dynamicId+0),1) as max_id from webo_list");
            int msId = aty.getDbUtil().findDbModelBySQL(sqlBuf.toString()).getInt("max_id");
            // Example: an empty table gives 1 + 1000000 = 1000001; if the stored maximum is
            // 1000001, the next id is 2000001.
            msId += 1000000;

            WeBoData weboData = new WeBoData();
            weboData.setDynamicId(msId + "");
            // The row is saved in the sending state, stamped with the current time in
            // milliseconds. msId is returned to the caller, which passes it to sendToService.
            weboData.setSendStatus(DataStatusEnum.SENDIND.value());
            weboData.setgCoId(SytevioApplication.getgMCoId());
            WeboParams params = (WeboParams) sendMediaView.getMediaParams();

            // The media view's picked picture paths are turned into attachment data and stored on
            // the row as a string.
            weboData.setFiles(SelectMediaUtils.picpathToAttach(sendMediaView.getPictrueView(), aty).toString());

            weboData.setMid(params.getMid());
            weboData.setClId(params.getClId());
            weboData.setContent(params.getRealContent());
            weboData.setLocData(params.getPointx(), params.getPointy(), params.getAddr(), params.getAdName());
            weboData.setPx(params.getPointx());
            weboData.setPy(params.getPointy());
            weboData.setAddr(params.getAddr());
            weboData.setTime(System.currentTimeMillis() + "");

            // The webo module is marked for refresh before the row is saved.
            ContactApplicationLogic.addRf(ModuleRefreshKey.WEBO);
            aty.getDbUtil().save(weboData);
            return msId;
        }

    };

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            // Dialog id 1001 is the camera-or-local-photo chooser built by DialogUtil.
            case 1001:
                // 选择 照相、本地照片
                return DialogUtil.initAvatarDialog(this,this);
        }
        return super.onCreateDialog(id);
    }

    @Override
    public void onClick(View v) {
        // The left title button clears selections through backDo and closes the screen; the id
        // checks below still run afterwards.
        if (v == sharedTitleView.getButtonLeft()) {
            backDo();
            this.finish();
        }
        if (v.getId() == R.id.topbanner_button_string_right) {
            sendWeBo();
        } else if (v.getId() == R.id.iv_open || v.getId() == R.id.tv_open) {
            // Both the icon and its label flip the public setting.
            bOpen = !bOpen;
            setVisible();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also forwarded to the media view.
        getSendMediaView().onActivityResult(requestCode, resultCode, data);
    }


    private void sendWeBo() {
        // Visibility and category are copied into the media view's params right before sendDo.
        // clId is set only when one was chosen or passed in.
        if (bOpen) {
            ((WeboParams) getSendMediaView().getMediaParams()).setIsPub("1");
        } else {
            ((WeboParams) getSendMediaView().getMediaParams()).setIsPub("2");
        }

        if (StrUtil.notEmptyOrNull(clId)) {
            ((WeboParams) getSendMediaView().getMediaParams()).setClId(clId);
        }

        getSendMediaView().sendDo();
    }

    /**
     * 返回清空
     */
    @Override
    public void onBackPressed() {
        // After the default back handling, backDo clears the shared picture selections and sets
        // mAtData to null.
        super.onBackPressed();
        backDo();
    }

    /**
     * 清除选好的图片
     */
    private void backDo() {
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
        ContactApplicationLogic.getInstance().setmAtData(null);
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        // The media view is paused before analytics and the superclass.
        getSendMediaView().onPause();
        MobclickAgent.onPause(this);
        super.onPause();
    }

    private void setVisible() {
        if (bOpen) {
            ivOpen.setImageResource(R.drawable.wb_open);
        } else {
            ivOpen.setImageResource(R.drawable.wb_open_no);
        }
        // Index 0 when public and 1 when private, which picks the label from isOpenShow.
        int index = bOpen ? 0 : 1;
        ViewUtils.setTextView(this, R.id.tv_open, isOpenShow[index]);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // 横屏时改为竖屏
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            newConfig.orientation = Configuration.ORIENTATION_PORTRAIT;
            newConfig.setTo(newConfig);
        } else {
            int orientation = newConfig.orientation;
        }
        super.onConfigurationChanged(newConfig);
    }

    private void initParams() {
        // The request type ties these params to the webo add request.
        params = new WeboParams(RequestType.WEBO_ADD.order());
    }

    public SendMediaView getSendMediaView() {
        return sendMediaView;
    }

}
