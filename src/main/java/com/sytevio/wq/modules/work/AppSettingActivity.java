/*
 * Lets the user edit their application list. Section 0 holds the plugs passed in through the
 * "list" extra. It is followed by one section per stored category, holding the plugs not already
 * chosen. Tapping the operation icon moves a plug between section 0 and its category section,
 * dropping or recreating category sections as they empty or refill. The confirm menu item returns
 * section 0's plugs as the result, and getRemoteData builds the sections off the main thread.
 */
package com.sytevio.wq.modules.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import cn.dorbetec.commonmodule.CommonModuleUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.R;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.SkinUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding;
import com.sytevio.wq.component.db.DbRepo;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.CoPlugUtil;
import com.sytevio.wq.component.utils.rx.RxLifecycleUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.AppSettingEntity;
import com.sytevio.wq.data.CompanyPlugData;
import com.sytevio.wq.data.CompanyPlugDataCategoty;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.modules.viewmodel.MyWorkViewModel;
import com.sytevio.wq.modules.work.assist.AppSettingAdapter;
import com.sytevio.wq.modules.work.assist.UiPlugData;
import com.sytevio.wq.modules.work.assist.WorkPanelHelper;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class AppSettingActivity extends BaseListActivity<RefreshRecyclerviewBinding, MyWorkViewModel> {

    private AppSettingAdapter mAdapter;

    /**
     * Pull-to-refresh and load-more are off, since the list is built once from the intent and
     * local database.
     */
    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Kept in a field because the click handlers and the menu read and edit its data directly.
        mAdapter = new AppSettingAdapter(new ArrayList());
        return mAdapter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText(R.string.setting_application);
    }

    @Override
    protected void initData() {
        super.initData();
        // In the my-applications grid, the icon removes the plug and returns it to its category.
        // In a category grid, it removes the plug and appends it to section 0.
        mAdapter.setOnDragChildGridItemClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_operation) {
                UiPlugData data = (UiPlugData) adapter.getItem(position);
                adapter.remove(position);
                deleteFromMy(data);
            }
        });
        mAdapter.setOnSelectChildGridItemClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_operation) {
                UiPlugData data = (UiPlugData) adapter.getItem(position);
                adapter.remove(position);
                addToMy(data);
            }
        });
    }

    @Override
    protected void getRemoteData() {
        // buildWorkData runs on the io scheduler, and the sections are delivered on the main
        // thread, bound to the activity lifecycle.
        Flowable.just(ContactApplicationLogic.currentMode().intValue() == LoginUserData.ModeType.PROJECT.value())
                .map(fromProject -> buildWorkData())
                .compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new RxSubscriber<List<AppSettingEntity>>() {
                    @Override
                    public void onSuccess(List<AppSettingEntity> data) {
                        setData(data);
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Colors the confirm title through SkinUtils before the menu shows.
        MenuItem item = (MenuItem) menu.findItem(R.id.text);
        if (item != null) {
            item.setTitle(SkinUtils.addColor(getString(R.string.sure)));
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns section 0's plugs as the "list" extra with RESULT_OK. The ArrayList cast holds
        // because that list either came from the intent as an ArrayList or was created as one in
        // addToMy. With no sections, nothing is returned and the screen stays open.
        if (item.getItemId() == R.id.text) {
            List<AppSettingEntity> data = mAdapter.getData();
            if (data.size() > 0) {
                List<UiPlugData> list = data.get(0).getData();
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("list", (ArrayList) list);
                setResult(RESULT_OK, intent);
                finish();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Finds the first category section whose categoryNo equals the plug's and removes that section
     * if its list is null or empty. The plug is then appended to section 0, which buildWorkData
     * always makes the my-applications section.
     */
    private void addToMy(UiPlugData plugData) {
        List<AppSettingEntity> data = mAdapter.getData();
        for (AppSettingEntity settingEntity : data) {
            if (settingEntity.getCategory() == null) {
                continue;
            }
            CompanyPlugDataCategoty categoty = settingEntity.getCategory();
            if (StrUtil.notEmptyOrNull(categoty.getCategoryNo()) && categoty.getCategoryNo().equals(plugData.getCategoryNo())) {
                if (StrUtil.listIsNull(settingEntity.getData())) {
                    mAdapter.remove(data.indexOf(settingEntity));
                }
                break;
            }
        }
        AppSettingEntity entity = mAdapter.getData().get(0);
        if (StrUtil.listIsNull(entity.getData())) {
            // A null or empty list is replaced before adding, so section 0 can grow from nothing.
            entity.setData(new ArrayList());
        }
        entity.getData().add(plugData);
        mAdapter.notifyItemChanged(0);
    }

    /**
     * Returns a plug to the first matching category section. If no category in the project or
     * company list matches either, the plug is placed in no section.
     */
    private void deleteFromMy(UiPlugData plugData) {
        List<AppSettingEntity> data = mAdapter.getData();
        for (AppSettingEntity settingEntity : data) {
            if (settingEntity.getCategory() == null) {
                continue;
            }
            CompanyPlugDataCategoty categoty = settingEntity.getCategory();
            if (StrUtil.notEmptyOrNull(categoty.getCategoryNo()) && categoty.getCategoryNo().equals(plugData.getCategoryNo())) {
                if (StrUtil.listIsNull(settingEntity.getData())) {
                    settingEntity.setData(new ArrayList<>());
                }
                settingEntity.getData().add(plugData);
                mAdapter.notifyItemChanged(data.indexOf(settingEntity));
                return;
            }
        }
        // 分类不在列表中时，新建该分类的条目
        List<CompanyPlugDataCategoty> categories = WorkPanelHelper.isProject() ?
                CommonModuleUtil.getProjectCategorys() : CoPlugUtil.getCompanyCategorys();
        // Only the first matching category creates a section, and the new section is added after
        // all existing ones.
        for (CompanyPlugDataCategoty categoty : categories) {
            if (StrUtil.notEmptyOrNull(categoty.getCategoryNo()) && categoty.getCategoryNo().equals(plugData.getCategoryNo())) {
                AppSettingEntity categorySetting = new AppSettingEntity(AppSettingEntity.ViewType.SELECT, categoty);
                categorySetting.setData(new ArrayList<>());
                categorySetting.getData().add(plugData);
                mAdapter.addData(categorySetting);
                break;
            }
        }
    }

    /**
     * Section 0 is a DROP section named my applications, holding the passed plugs or an empty list
     * when none were passed. Each stored category then gets a SELECT section with its plugs that
     * getPlugInCustomList does not find among them. The final filter keeps section 0 even when
     * empty but drops category sections left without plugs.
     */
    private List<AppSettingEntity> buildWorkData() {
        List<AppSettingEntity> list = new ArrayList<>();
        ArrayList<UiPlugData> plugs = getIntent().getParcelableArrayListExtra("list");
        if (plugs == null) {
            plugs = new ArrayList<>();
        }
        CompanyPlugDataCategoty myCategory = new CompanyPlugDataCategoty();
        myCategory.setCategoryName(getString(R.string.my_application));
        AppSettingEntity myEntity = new AppSettingEntity(AppSettingEntity.ViewType.DROP, myCategory);
        myEntity.setData(plugs);
        list.add(myEntity);
        List<CompanyPlugDataCategoty> categories = DbRepo.getInstance().getCategories();
        if (StrUtil.listNotNull(categories)) {
            for (CompanyPlugDataCategoty category : categories) {
                AppSettingEntity categorySetting = new AppSettingEntity(AppSettingEntity.ViewType.SELECT, category);
                categorySetting.setData(new ArrayList<>());
                list.add(categorySetting);
                List<CompanyPlugData> plugDatas = DbRepo.getInstance().getAllPlugsByByCategory(category);
                if (StrUtil.listNotNull(plugDatas)) {
                    for (CompanyPlugData plugData : plugDatas) {
                        if (DbRepo.getInstance().getPlugInCustomList(plugData, plugs) == null) {
                            UiPlugData uiPlugData = new UiPlugData();
                            uiPlugData.setViewType(UiPlugData.ViewType.PLUG.val());
                            // The section's list is passed as the target that setUiPlugData fills.
                            DbRepo.getInstance().setUiPlugData(uiPlugData, plugData, categorySetting.getData());
                        }
                    }
                }
            }
        }
        return Stream.of(list).filter(settingEntity -> settingEntity.getType() == AppSettingEntity.ViewType.DROP || StrUtil.listNotNull(settingEntity.getData())).collect(Collectors.toList());
    }

}
