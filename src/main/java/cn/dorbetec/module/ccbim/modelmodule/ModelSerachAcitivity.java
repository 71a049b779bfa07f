/*
 * Shows a detail page for one model component: base-info key/value rows, quantity rows and a grid
 * of change orders, each in its own RecyclerView that does not scroll vertically. The launch
 * extras carry the component's handle, componentId, nodeId, an actionType number and a JSON object
 * of base info. onCreate reads them, wires the views and adapters, then fills the base-info list
 * straight from that JSON. Quantity and change rows come from get5DInfo, which sends a QUERY_5D
 * request built from the ids and pushes the parsed lists into their adapters. Tapping a change
 * cell opens ModeChangeDetailsAcitivity for that change.
 */
package cn.dorbetec.module.ccbim.modelmodule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.CcbimServiceParams;
import cn.dorbetec.module.ccbim.modelmodule.data.BaseInfoData;
import cn.dorbetec.module.ccbim.modelmodule.data.FiveDData;
import cn.dorbetec.module.ccbim.modelmodule.data.FiveDDatumModifiesData;
import cn.dorbetec.module.ccbim.modelmodule.data.FiveDQuantitiesData;
import cn.dorbetec.module.ccbim.view.CCBimScrollView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sytevio.component.rcmode.RcBaseViewHolder;
import com.sytevio.component.rcmode.adapter.RcFastAdapter;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.ModelPinInfo;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class ModelSerachAcitivity extends SharedDetailTitleActivity {

    private RecyclerView baseInfoRecyclerview,msgRecycler,chgeRccycler;
    private RcFastAdapter<BaseInfoData> baseInfoAdapter;
    private RcFastAdapter<FiveDQuantitiesData> msgAdapter;
    private RcFastAdapter<FiveDDatumModifiesData> chgAdapter;
    private CCBimScrollView componentinfoSv;
    /**
     * Set to this by initBundle; every adapter, layout manager and view helper below uses it, so
     * it must be assigned before initView and the init*Rc methods run.
     */
    private ModelSerachAcitivity ctx;

    /**
     * Copied from the launch extras; base is raw JSON text parsed into baseMap, and the other
     * three are sent as request parameters by get5DInfo.
     */
    private String base,handle,componentId,nodeId;
    /**
     * Insertion-ordered, so base-info rows keep the order in which entries were put into it;
     * replaced in onCreate when base is non-empty, otherwise the empty default stays.
     */
    private LinkedHashMap<String,String> baseMap = new LinkedHashMap<>();
    private List<BaseInfoData> baseInfoData = new ArrayList<>();// 基本信息

    /**
     * Parsed from the actionType extra string; stays 0 when that extra is absent or empty.
     */
    private int actionType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model_search_view);

        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            handle = bundle.getString("handle");
            componentId = bundle.getString("componentId");
            nodeId = bundle.getString("nodeId");
            base = bundle.getString("baseMap");
            String type = bundle.getString("actionType");
            if(StrUtil.notEmptyOrNull(type)){
                // Integer.parseInt throws NumberFormatException on non-numeric text, which would
                // abort onCreate.
                actionType = Integer.parseInt(type);
            }
        }

        if(StrUtil.notEmptyOrNull(base)){
            baseMap = (LinkedHashMap<String, String>) JSONObject.parseObject(base,LinkedHashMap.class);
        }

        // Order matters: ctx is set first because the views and adapters use it, and getBaseInfo
        // runs last because it needs baseInfoAdapter to exist.
        initBundle();
        initView();
        initBaseInfoRc();
        initMsgRc();
        initChgRc();
        configDataToView();
        getBaseInfo();
    }

    /**
     * Turns each baseMap entry into one BaseInfoData row in map order and hands the whole list to
     * the adapter; a null or empty map adds nothing. Rows are appended to the field, so a second
     * call would add the entries again.
     */
    private void getBaseInfo() {
        if(baseMap != null && baseMap.size() > 0){
            for (String item : baseMap.keySet()){
                String value = baseMap.get(item);
                baseInfoData.add(new BaseInfoData(item,value));
            }
            if(StrUtil.listNotNull(baseInfoData)){
                baseInfoAdapter.setAll(baseInfoData);
            }
        }
    }

    private void initChgRc(){
        // canScrollVertically returns false so this three-column grid never scrolls vertically on
        // its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx,3){
            @Override public boolean canScrollVertically() { return  false; }
        };
        chgeRccycler.setLayoutManager(gridLayoutManager);
        chgAdapter = new RcFastAdapter<FiveDDatumModifiesData>(ctx,R.layout.cell_project_change_view) {
            @Override
            public void bindingData(RcBaseViewHolder holder, final FiveDDatumModifiesData b5DDatumModifiesData) {
                if(b5DDatumModifiesData == null){
                    return;
                }
                final TextView topTv= (TextView)holder.getView(R.id.tv_left);

                // The label is the change-order prefix plus the item's 1-based position in Chinese
                // numerals, for example position 3 gives 变更单三.
                String tv = "变更单" + numberTooChinese("" + b5DDatumModifiesData.getPosition());
                if (StrUtil.notEmptyOrNull(tv)) {
                    topTv.setVisibility(View.VISIBLE);
                    topTv.setText(tv);
                } else {
                    topTv.setVisibility(View.GONE);
                }
                // The listener captures this item and the label's current text; the details screen
                // receives both, the text as its title.
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        Intent intent = new Intent(ctx,ModeChangeDetailsAcitivity.class);
                        intent.putExtra("fiveDDatumModifiesData", b5DDatumModifiesData);
                        intent.putExtra("title", topTv.getText().toString());
                        startActivity(intent);
                    }
                });
            }
        };
        chgeRccycler.setAdapter(chgAdapter);
    }

    private void initMsgRc(){
        LinearLayoutManager manager = new LinearLayoutManager(ctx){
            @Override public boolean canScrollVertically() { return  false; }
        };
        msgRecycler.setLayoutManager(manager);
        msgAdapter = new RcFastAdapter<FiveDQuantitiesData>(ctx,R.layout.cell_project_msg_view) {
            @Override
            public void bindingData(RcBaseViewHolder holder, FiveDQuantitiesData quantitiesData) {
                if(quantitiesData == null){
                    return;
                }
                TextView topTv= (TextView)holder.getView(R.id.tv_left);
                TextView belowTv = (TextView)holder.getView(R.id.tv_right);
                StringBuffer topSb = new StringBuffer();
                StringBuffer belowSb = new StringBuffer();
                // The top line is familyName followed by pricingId in parentheses, the bottom line
                // quantity followed by unit in parentheses; for Wall, P1, 12 and m2 this gives
                // Wall(P1) and 12(m2). A missing part is simply left out.
                if(StrUtil.notEmptyOrNull(quantitiesData.getFamilyName())){
                    topSb.append(quantitiesData.getFamilyName());
                }
                if(StrUtil.notEmptyOrNull(quantitiesData.getPricingId())){
                    topSb.append("(");
                    topSb.append(quantitiesData.getPricingId());
                    topSb.append(")");
                }

                if(StrUtil.notEmptyOrNull(quantitiesData.getQuantity())){
                    belowSb.append(quantitiesData.getQuantity());
                }
                if(StrUtil.notEmptyOrNull(quantitiesData.getUnit())){
                    belowSb.append("(");
                    belowSb.append(quantitiesData.getUnit());
                    belowSb.append(")");
                }
                // Visibility is set in both branches because holders are recycled; a view hidden
                // for one row must be shown again when it is reused for a row with text.
                if (StrUtil.notEmptyOrNull(topSb.toString())) {
                    topTv.setVisibility(View.VISIBLE);
                    topTv.setText(topSb.toString());
                } else {
                    topTv.setVisibility(View.GONE);
                }
                if (StrUtil.notEmptyOrNull(belowSb.toString())) {
                    belowTv.setVisibility(View.VISIBLE);
                    belowTv.setText(belowSb.toString());
                } else {
                    belowTv.setVisibility(View.GONE);
                }
            }
        };
        msgRecycler.setAdapter(msgAdapter);
    }

    private void initBaseInfoRc(){
        LinearLayoutManager manager = new LinearLayoutManager(ctx){
            @Override public boolean canScrollVertically() { return  false; }
        };
        baseInfoRecyclerview.setLayoutManager(manager);
        baseInfoAdapter = new RcFastAdapter<BaseInfoData>(ctx,R.layout.cell_chaxun_baseinfo) {
            @Override
            public void bindingData(RcBaseViewHolder holder, BaseInfoData baseInfoData) {
                if(baseInfoData== null){
                    return;
                }
                final TextView topTv= (TextView)holder.getView(R.id.tv_left);
                TextView belowTv = (TextView)holder.getView(R.id.tv_right);
                StringBuffer topSb = new StringBuffer();
                StringBuffer belowSb = new StringBuffer();
                // The key goes to the left TextView and the value to the right; each is hidden
                // when empty, as with the quantity rows.
                if(StrUtil.notEmptyOrNull(baseInfoData.getKeyStr())){
                    topSb.append(baseInfoData.getKeyStr());
                }
               if(StrUtil.notEmptyOrNull(baseInfoData.getValueStr())){
                    belowSb.append(baseInfoData.getValueStr());
                }
                if (StrUtil.notEmptyOrNull(topSb.toString())) {
                    topTv.setVisibility(View.VISIBLE);
                    topTv.setText(topSb.toString());
                } else {
                    topTv.setVisibility(View.GONE);
                }
                if (StrUtil.notEmptyOrNull(belowSb.toString())) {
                    belowTv.setVisibility(View.VISIBLE);
                    belowTv.setText(belowSb.toString());
                } else {
                    belowTv.setVisibility(View.GONE);
                }
            }
        };
        baseInfoRecyclerview.setAdapter(baseInfoAdapter);
    }

    private void initBundle(){
        ctx = this;
    }

    /**
     * Walks the digit string from the left; each nonzero digit except the last gets its numeral
     * plus the place unit at str2 index len-2-i, and every other digit gets only its numeral. For
     * 12: i=0 gives 一 plus str2[0] 十, i=1 gives 二, so the result is 一十二. A non-digit character or
     * more than twelve digits indexes outside an array; the exception is printed and the text
     * built so far is returned.
     */
    private String numberTooChinese(String number) {
        String[] str1 = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] str2 = {"十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};
        String str = "";
        try {
            int len = number.length();
            for (int i = 0; i < len; i++) {
                int num = number.charAt(i) - 48;
                if (i != len - 1 && num != 0) {
                    str += (str1[num] + str2[len - 2 - i]);
                } else {
                    str += str1[num];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }
    /**
     * Only non-empty ids are added, so the request carries whichever of nodeId, handle and
     * componentId arrived in the extras.
     */
    public void get5DInfo() {
        CcbimServiceParams param = new CcbimServiceParams(CCBimRequestType.QUERY_5D.order());
        if (StrUtil.notEmptyOrNull(nodeId)) {
            param.put("nodeId", nodeId);
        }
        if (StrUtil.notEmptyOrNull(handle)) {
            param.put("handle", handle);
        }
        if (StrUtil.notEmptyOrNull(componentId)) {
            param.put("componentId", componentId);
        }
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Nothing changes on failure or when the response has no quantities text; the
                // change list is parsed inside that same check, so no changes are shown when
                // quantities are empty.
                if (result.isSuccess()) {
                    FiveDData data = result.getDataObject(FiveDData.class);
                    if (data != null && StrUtil.notEmptyOrNull(data.getQuantities())) {
                        // 模型数量
                        List<FiveDQuantitiesData> quantityList = JSON.parseArray(data.getQuantities(), FiveDQuantitiesData.class);
                        if (StrUtil.listNotNull(quantityList)) {
                            msgAdapter.setAll(quantityList);
                        }
                        // 模型变更
                        List<FiveDDatumModifiesData> datumList =  JSON.parseArray(data.getDatumModifies(), FiveDDatumModifiesData.class);
                        if (StrUtil.listNotNull(datumList)) {
                            // 添加位置字段
                            for(int i=0;i<datumList.size();i++){
                                datumList.get(i).setPosition(i+1);
                            }
                            chgAdapter.setAll(datumList);
                        }
                    }
                }
            }
        });
    }


    private void initView() {
        sharedTitleView.initTopBanner("构件信息");
        baseInfoRecyclerview = (RecyclerView) findViewById(R.id.baseInfoRecyclerview);
        msgRecycler = (RecyclerView) findViewById(R.id.recyclerview);
        chgeRccycler = (RecyclerView) findViewById(R.id.recyc_grde);
        componentinfoSv = (CCBimScrollView) findViewById(R.id.sv_componentinfo);

        // Both buttons get the activity as click listener and are then hidden, so onClickDo only
        // sees their clicks once something shows them again.
        ViewUtils.bindClickListenerOnViews(ctx, ctx, R.id.tv_model_hookinfo,R.id.tv_model_editcolor);

        ViewUtils.hideViews(ctx, R.id.tv_model_editcolor);
        ViewUtils.hideViews(ctx, R.id.tv_model_hookinfo);
    }

    /**
     * For the hook-info button, collects handle, acptype set to history, and the launch extras
     * type, info, name, floorId, floorName, componentId, nodeId and viewInfo into a fresh map;
     * extras missing from the bundle are stored as null.
     */
    @Override
    protected void onClickDo(View view){
        super.onClickDo(view);
        final int vid = view.getId();
        final HashMap map = new HashMap();
        if(vid == R.id.tv_model_hookinfo){
            String type = (String)map.get("type");
            if(type != null){
                int typeInt = Integer.parseInt(type);
                if(typeInt == ModelPinInfo.ModePinType.SEEPOS.value()){

                }else if(typeInt == ModelPinInfo.ModePinType.MARK.value()){

                }else if(typeInt == ModelPinInfo.ModePinType.COMPONENT.value()){

                }
            }

            map.put("handle",this.handle);
            map.put("acptype", "history");
            Bundle bundle = getIntent().getExtras();
            if(bundle != null){
                map.put("type", bundle.getString("type"));
                map.put("info", bundle.getString("info"));
                map.put("name", bundle.getString("name"));
                map.put("floorId", bundle.getString("floorId"));
                map.put("floorName", bundle.getString("floorName"));
                map.put("componentId", bundle.getString("componentId"));
                map.put("nodeId", bundle.getString("nodeId"));
                map.put("viewInfo", bundle.getString("viewInfo"));
            }
        }else if(vid == R.id.tv_model_editcolor){

        }
    }

    private void configDataToView() {
    }
}
