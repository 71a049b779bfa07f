/*
 * Shows a server-fetched list for the request type in the host activity's CommonData and returns
 * the tapped item to the caller. getData builds a request from the business map, a project id and
 * the page number. It parses the reply into the host's tClass, and page 1 replaces the shared
 * items list while later pages extend it before it goes to the adapter. onResume and
 * pull-to-refresh reset to page 1, load-more advances the page, and onError rolls it back.
 * bindingData picks the displayed field per request type, and inspection units also allow
 * long-press delete followed by a reload.
 */
package com.sytevio.wq.modules.work;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.commonmodule.widge.PmsEditText;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.contactmodule.data.ContactRequestType;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.modules.work.data.BehavioralEventData;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.data.ProductModeData;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.data.AreaFirst;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.data.AreaSecond;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.data.ProfessionData;

import java.util.ArrayList;
import java.util.List;

public class CommonSelectListFt extends BaseListFragment {

    private CommonSelectListActivity ctx;
    /**
     * Page last requested; it starts at 1 and onError steps it back when a later page fails.
     */
    private int pageIndex = 1;
    /**
     * When true, getData shows the title progress bar; getData sets it back to true on every call.
     */
    private boolean bTopProgress = true;
    /**
     * All rows loaded so far across pages. The search filter reads it without changing it, and an
     * empty search string matches every name, which shows all rows again.
     */
    private List<BaseData> items = new ArrayList<>();
    public FastAdapter<BaseData> adapter;

    /**
     * The add button is hidden when getShowAdd is false, and the search box appears only for the
     * title "工种".
     */
    public void initTitle() {
        if(StrUtil.notEmptyOrNull(ctx.commonData.getTitle())){
            String mTitle = ctx.commonData.getTitle();
            ctx.sharedTitleView.initTopBanner(mTitle, R.drawable.title_btn_add);
            if(!ctx.commonData.getShowAdd()){
                ctx.sharedTitleView.getButtonRight().setVisibility(View.GONE);
            }
        }
        this.flSearch.setVisibility(StrUtil.equals(ctx.commonData.getTitle(), "工种") ? View.VISIBLE : View.GONE);
        etSearch.setOnEditorSearchListener(new PmsEditText.onEditorSearchListener() {
            @Override
            public void onSearch(String str) {
                // Keeps rows whose name contains the typed text, case-sensitive; every row is cast
                // to ProductModeData. For example, "工" keeps "木工" and drops a name without that
                // character.
                List<BaseData> sList = new ArrayList<>();
                for (BaseData sMod : items) {
                    if (((ProductModeData) sMod).getName().contains(str)) {
                        sList.add(sMod);
                    }
                }

                adapter.setItems(sList);
            }
        });
    }

    @Override
    public void initCustomView() {
        // The host must be CommonSelectListActivity, since its commonData and tClass drive every
        // request and binding below.
        ctx = (CommonSelectListActivity) getActivity();
        initTitle();

        adapter = new FastAdapter<BaseData>(ctx, R.layout.inspect_typelist) {
            @Override
            public void bindingData(BaseAdapterHelper helper, BaseData item, int position) {

                if(item == null){
                    return;
                }

                ImageView ivCheck = helper.getView(R.id.ivCheck);
                TextView tvTitle = helper.getView(R.id.tvTitle);
                String mStr = "";

                // Each request type maps to the field shown: model for machine and quality-check
                // models, name for most lists, area or profession name for location lists, unit
                // name for inspection units and company name for monitor vendors. A type not
                // listed leaves the text empty, which hides the row title.
                if ( ctx.commonData.getItype() == ConstructionRequestType.MACHINE_MODE_LIST.order()) {
                    //选择型号
                    mStr = ((ProductModeData) item).getModel();
                }else if (ctx.commonData.getItype() == ConstructionRequestType.MACHINE_FACTORY_LIST.order()){
                    //选择厂商
                    mStr = ((ProductModeData) item).getName();
                }else if (ctx.commonData.getItype() == 2062){
                    //选择质检型号
                    mStr = ((ProductModeData) item).getModel();
                }else if (ctx.commonData.getItype() == 2060){
                    //选择质检品牌
                    mStr = ((ProductModeData) item).getName();
                }else if(ctx.commonData.getItype() == ConstructionRequestType.LABOR_LIST_LS.order()){
                    //列表-获取工建建企列表
                    mStr = ((ProductModeData) item).getName();
                }else if(ctx.commonData.getItype() == ContactRequestType.WORKER_GROUP_SYNC.order()){
                    //班组类型列表
                    mStr = ((ProductModeData) item).getName();
                }else if(ctx.commonData.getItype() == ConstructionRequestType.WORKER_PROFESSION.order()){
                    //查看所有工种
                    mStr = ((ProductModeData) item).getName();
                }else if (ctx.commonData.getItype() == ConstructionRequestType.PI_EVENT_LIST.order()
                        || ctx.commonData.getItype() == ConstructionRequestType.PI_GET_FIRST_EVENT.order()) {
                    // Both behavioral event request types show the event text.
                    mStr = ((BehavioralEventData) item).getEvent();
                }else if(ctx.commonData.getItype() == ConstructionRequestType.PERSONLOCATION_LISTAREA.order()){
                    //获取所有区域
                    AreaFirst areaFirst = ((AreaFirst)item);
                    if(StrUtil.notEmptyOrNull(areaFirst.getAreaName())){
                        mStr = areaFirst.getAreaName();
                    }
                }else if(ctx.commonData.getItype() == ConstructionRequestType.PERSONLOCATION_LISTCHILDAREA.order()){
                    //获取下一级区域
                    AreaSecond areaSecond = ((AreaSecond)item);
                    if(StrUtil.notEmptyOrNull(areaSecond.getAreaName())){
                        mStr = areaSecond.getAreaName();
                    }
                }else if(ctx.commonData.getItype() == ConstructionRequestType.PERSONLOCATION_LISTPROFESSION.order()){
                    //获取所有工种
                    ProfessionData professionData = ((ProfessionData)item);
                    if(StrUtil.notEmptyOrNull(professionData.getProfessionName())){
                        mStr = professionData.getProfessionName();
                    }
                }else if( ctx.commonData.getItype() == ConstructionRequestType.LABOR_PARTICIPATION_POST_TYPE.order()){
                    //获取劳务公司岗位类型列表
                    ProductModeData  productModeData = ((ProductModeData)item);
                    if(StrUtil.notEmptyOrNull(productModeData.getName())){
                        mStr = productModeData.getName();
                    }
                }else if( ctx.commonData.getItype() == ConstructionRequestType.INSPECT_UNIT_LIST.order()) {
                    //获取巡检单位列表
                    ProductModeData productModeData = ((ProductModeData) item);
                    if (StrUtil.notEmptyOrNull(productModeData.getUnitName())) {
                        mStr = productModeData.getUnitName();
                    }
                }else if(ctx.commonData.getItype() == ConstructionRequestType.MONITOR_VENDOR_LIST.order()){
                    //获取监测单位列表
                    ProductModeData productModeData = ((ProductModeData) item);
                    if (StrUtil.notEmptyOrNull(productModeData.getCompanyName())) {
                        mStr = productModeData.getCompanyName();
                    }
                }else if (ctx.commonData.getItype() == ContactRequestType.LABOR_LIST.order()){
                    //劳务通信录
                    mStr = ((ProductModeData)item).getName();
                }

                // Empty text hides the title instead of leaving a blank line; the check icon stays
                // hidden in every row.
                if (StrUtil.notEmptyOrNull(mStr)) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(mStr);
                } else {
                    tvTitle.setVisibility(View.GONE);
                }

                ivCheck.setVisibility(View.GONE);
            }
        };

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int idx, long id) {
                int position = idx - listView.getHeaderViewsCount();//在添加头部和底步后，必在此行减掉
                // Taps on header or footer rows fall outside this range and are ignored. A valid
                // pick goes back as the "productModeData" extra with RESULT_OK and the host
                // finishes, whatever the item's actual class.
                if (position >= 0 && position < adapter.getCount()) {
                    BaseData item = adapter.getItem(position);
                    if (item == null)
                        return;

                    Intent intent = new Intent();
                    intent.putExtra("productModeData", item);
                    ctx.setResult(Activity.RESULT_OK, intent);
                    ctx.finish();
                }
            }
        });

        // Only inspection units can be deleted. A long press asks for confirmation, only the
        // positive button calls getDeleteCompany, and returning true consumes the press so it does
        // not also fire the item click.
        if (ctx.commonData.getItype() == ConstructionRequestType.INSPECT_UNIT_LIST.order()) {
            listView.setOnItemLongClickListener((parent, v, idx, id) -> {
                ProductModeData productModeData = (ProductModeData) parent.getItemAtPosition(idx);
                DialogUtil.initCommonDialog(ctx, (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        //删除列项
                        getDeleteCompany(productModeData);
                    }
                    dialog.dismiss();
                }, "确定删除么?").show();
                return true;
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading page 1 on every resume shows entries added in CommonAddActivity or the routed
        // create screens after the user returns.
        pageIndex = 1;
        getData();
    }

    public void getData() {
        if (bTopProgress) {
            ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        }

        bTopProgress = true;
        // The business map entries go in first, then pjId, preferring the worker project id over
        // the data's add business name.
        ServiceParams sp = new ServiceParams(ctx.commonData.getItype());
        if(ctx.commonData.getBusinessMap() != null){
            sp.put(ctx.commonData.getBusinessMap());
        }

        if(StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId())){
            sp.put("pjId", ContactApplicationLogic.gWorkerPjId());
        }else if(StrUtil.notEmptyOrNull(ctx.commonData.getAddBusinessName())){
            sp.put("pjId", ctx.commonData.getAddBusinessName());
        }

        // The page is captured so the callbacks know which request they answer even if pageIndex
        // changes before the reply arrives.
        final int page = pageIndex;
        sp.put("page", String.valueOf(page));

        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                loadComplete();
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);

                // Page 1 replaces the list. When tClass is set, a "不限" entry is placed first for
                // the "选择班组" worker group list and the "选择工种" profession list, so it sits above
                // the server rows.
                if (page == 1) {
                    items = new ArrayList<>();

                    if (ctx.tClass != null) {
                        //特殊数据添加 如班组不限根据实际需求进行
                        if (StrUtil.notEmptyOrNull(ctx.commonData.getTitle())
                                && "选择班组".equals(ctx.commonData.getTitle())
                                && ctx.commonData.getItype() == ContactRequestType.WORKER_GROUP_SYNC.order()){
                            ProductModeData productModeData = new ProductModeData("不限","ALL_GROUP");
                            items.add(productModeData);
                        }

                        if (StrUtil.notEmptyOrNull(ctx.commonData.getTitle())
                                && "选择工种".equals(ctx.commonData.getTitle())
                                && ctx.commonData.getItype() == ConstructionRequestType.PERSONLOCATION_LISTPROFESSION.order()){
                            ProfessionData data = new ProfessionData("不限");
                            items.add(data);
                        }
                    }
                }

                // Inspection units are appended without changing the load-more state.
                if ( ctx.commonData.getItype() == ConstructionRequestType.INSPECT_UNIT_LIST.order()) {
                    //获取巡检单位列表
                    List<ProductModeData> inspectArray = result.getDataArray(ctx.tClass);
                    if (StrUtil.listNotNull(inspectArray)) {
                        items.addAll(inspectArray);
                    }
                    adapter.setItems(items);
                }else {
                    List<BaseData> sList = result.getDataArray(ctx.tClass);
                    if (StrUtil.listNotNull(sList)) {
                        // A full page of 15 rows means more may follow: 15 rows keeps load-more
                        // on, while 7 rows or none turn it off.
                        if(sList.size()== 15){
                            plListView.setmListLoadMore(true);
                        }else{
                            plListView.setmListLoadMore(false);
                        }
                        items.addAll(sList);
                    }else {
                        plListView.setmListLoadMore(false);
                    }
                    adapter.setItems(items);
                }
            }

            @Override
            public void onError(Integer reqType) {
                super.onError(reqType);
                // The failed load-more step is undone only if no newer request has moved
                // pageIndex. For example, if page 2 fails while pageIndex is still 2, it returns
                // to 1, and the next load-more asks for page 2 again.
                if (page > 1 && pageIndex == page) {
                    pageIndex--;
                }
                loadComplete();
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends a delete for the unit's id, and sends no unitId when the id is empty. On success it
     * shows a toast and reloads with the current pageIndex.
     */
    public void getDeleteCompany(ProductModeData data) {
        PjIdBaseParam sp = new PjIdBaseParam(Integer.valueOf(ConstructionRequestType.INSPECT_DELETE_UNIT.order()));
        if (data != null && StrUtil.notEmptyOrNull(data.getUnitId())) {
            sp.put("unitId", data.getUnitId());
        }

        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                L.toastShort("删除成功！");
                getData();
            }
        });
    }

    @Override
    public void onPullMore() {
        // Pull-to-refresh starts again from page 1 and replaces the list.
        pageIndex = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        // Advances to the next page; onError steps back if that request fails.
        pageIndex++;
        getData();
    }


    @Override
    public Boolean canAdd() {
        return false;
    }


}
