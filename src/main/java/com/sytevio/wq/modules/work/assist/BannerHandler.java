/*
 * Fetches the banner image list from the app service and shows it in a horizontally paged
 * RecyclerView built entirely in code. getBannerView creates the view and its adapter together on
 * the first call and returns the same instance afterwards, detached from any old parent.
 * initBannerView and getBannerData both build the view first when needed, because the response
 * callback writes to adapter and bannerView. The loaded flag is shared between them: getBannerData
 * sets it, and initBannerView only starts a load while it is still false.
 */
package com.sytevio.wq.modules.work.assist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.glide.model.GlideUuid;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The banner on top of the work tab: the banner images of the company (or of the project in
 * project mode), paged sideways. The view is built in code and added by the fragment as the first
 * list header; it stays hidden while there is no image.
 */
public class BannerHandler {

    /** The banner request on the app service (the operation name is this handler's own). */
    public interface BannerApiService {
        /**
         * Form-encoded POST to the app path, with the header naming the operation. Retrofit leaves
         * out a field whose value is null, so outside project mode only coId is sent.
         */
        @FormUrlEncoded
        @Headers("itype:bannerList")
        @POST("app")
        Flowable<BaseResult<BannerData>> getBannerList(@Field("coId") String coId, @Field("pjId") String pjId);
    }

    /** One banner: its image. */
    public static class BannerData implements Serializable {
        /**
         * An empty or null address makes convert skip loading for that page.
         */
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }

    private final Context context;
    /**
     * Used only by initBannerView's first load; later calls to getBannerData pass their own mode.
     */
    private final boolean bProject;
    private RecyclerView bannerView;
    private BaseQuickAdapter<BannerData, BaseViewHolder> adapter;
    /**
     * Set as soon as any request starts, whatever its outcome.
     */
    private boolean loaded;

    /**
     * @param bProject the mode the first load uses (getBannerData names it later)
     */
    public BannerHandler(Context context, boolean bProject) {
        this.context = context;
        this.bProject = bProject;
    }

    public View getBannerView() {
        if (bannerView == null) {
            bannerView = new RecyclerView(context);
            // The height is 140 dp converted to pixels. RecyclerView.LayoutParams suit a view that
            // is placed as a header of the fragment's list.
            bannerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ComponentInitUtil.dip2px(140)));
            bannerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // Snaps each fling to a single item, so with full-width items the list pages one image
            // at a time.
            new PagerSnapHelper().attachToRecyclerView(bannerView);
            // Layout id 0 because onCreateDefViewHolder builds the ImageView in code instead of
            // inflating a layout.
            adapter = new BaseQuickAdapter<BannerData, BaseViewHolder>(0) {
                @NonNull
                @Override
                protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                    ImageView image = new ImageView(parent.getContext());
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    return createBaseViewHolder(image);
                }

                @Override
                protected void convert(@NonNull BaseViewHolder helper, BannerData item) {
                    if (StrUtil.notEmptyOrNull(item.getImgUrl())) {
                        Glide.with(getContext()).load(new GlideUuid(item.getImgUrl())).into((ImageView) helper.itemView);
                    }
                }
            };
            bannerView.setAdapter(adapter);
            bannerView.setVisibility(View.GONE);
        }
        // A View may have only one parent, and Android throws when adding one that still has a
        // parent. Removing it here lets the fragment add the same instance again after its list is
        // rebuilt.
        if (bannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        return bannerView;
    }

    /**
     * Loads the banner once, after the view was added.
     */
    public void initBannerView() {
        // Building first makes sure adapter and bannerView exist before the response callback uses
        // them.
        if (bannerView == null) {
            getBannerView();
        }
        // Repeated calls do not fetch again once any load has started.
        if (!loaded) {
            getBannerData(bProject);
        }
    }

    /**
     * Always fetches, ignoring loaded. isProject decides whether the worker's project id goes
     * along with the company id.
     */
    public void getBannerData(boolean isProject) {
        if (bannerView == null) {
            getBannerView();
        }
        // Set before the request, so a failed request still counts and initBannerView will not
        // retry it.
        loaded = true;
        RetrofitUtils.getInstance().create(BannerApiService.class)
                .getBannerList(ContactApplicationLogic.getgMCoId(), isProject ? ContactApplicationLogic.gWorkerPjId() : null)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<BannerData>>() {
                    @Override
                    public void onSuccess(BaseResult<BannerData> result) {
                        // A null result or a null list becomes an empty list, which also empties
                        // the adapter. For example, three items show the banner and zero items
                        // hide it.
                        List<BannerData> list = result == null || result.getList() == null ? new ArrayList<>() : result.getList();
                        adapter.setList(list);
                        bannerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                    }

                    // A failure leaves the previous images and visibility unchanged.
                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }
}
