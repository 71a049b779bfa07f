/*
 * Creates, views or edits a project log record, which holds text, weather, quality, safety and
 * schedule notes, a location, pictures and server-defined form rows. onCreate reads the mode and
 * date from the intent, builds the layout, then fills it from the server detail (view or edit
 * mode), from a stored draft, or from a freshly fetched form template (new record). For a new
 * record it asks for location permission; the first location fix starts a background weather
 * request, whose JSON comes back through the handler to the weather fields. addVisit saves a
 * RecordData locally, stores a WaitSendData and starts AttachService to send it, then leaves
 * through sendSuccBak.
 */
package cn.dorbetec.module.ccbim.record;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.assist.ProjectUtil;
import cn.dorbetec.module.ccbim.data.CCBimRefreshEnum;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.CcbimServiceParams;
import cn.dorbetec.module.ccbim.data.RecordTypeData;
import cn.dorbetec.module.ccbim.record.data.CheckInParams;
import cn.dorbetec.module.ccbim.record.data.GdWeatherData;
import cn.dorbetec.module.ccbim.record.data.RecordData;
import cn.dorbetec.module.ccbim.task.data.FormData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.baidu.mapapi.map.MyLocationData;
import com.blankj.utilcode.util.PermissionUtils;
import com.sytevio.component.rcmode.recyclerView.ItemDecoration.GridSpacingItemDecoration;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.datastorage.db.DbUtil;
import com.sytevio.utils.exception.CheckedExceptionHandler;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.NetworkUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.FormRowEditView;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.FormJsonData;
import com.sytevio.wq.data.MyLocData;
import com.sytevio.wq.data.PosData;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.locate.GetMyLocation;
import com.sytevio.wq.modules.locate.LocationActivity;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.work.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecordNewActivity extends SharedDetailTitleActivity {

    private EditText editText;
    /**
     * Shown while no address is known; getTimeSuccess replaces it with the address or place name
     * of transferData when those are non-empty.
     */
    private String addrName = "正在定位...";
    public static final int CALENDAR_CODE = 7;
    public static final int SENSORS_CODE = 8;
    public static final int LOCATION_CODE = 9;
    private LinearLayout llPicture, mCustomFormView;
    private PictureGridView pictrueView;
    private String pjId;
    /**
     * Millisecond timestamp of the day being logged, taken from the "date" extra; initLayout shows
     * it in tvTime and initLoction derives locationTime from it for past days.
     */
    private Long addDate;
    /**
     * Sign time as epoch milliseconds in string form; addVisit parses it with Long.parseLong, so
     * whatever is stored here must be a plain number.
     */
    private String locationTime = null;
    /**
     * True finishes with setResult for the caller; false opens RecordActivity instead (see
     * sendSuccBak).
     */
    private boolean wantBack = true;
    /**
     * True when addDate lies in the past and is not exactly the start of today; initLoction then
     * derives the time locally instead of asking the server.
     */
    private boolean oldDate = false;
    private RecordNewActivity ctx;

    /**
     * Live location that the first fix, the POI callback and the map picker (request 103) each
     * overwrite; getTimeSuccess reads its address fields.
     */
    private MyLocData transferData;
    /**
     * Copy of the first fix, used for the weather city and by addLocData; later changes to
     * transferData do not reach it.
     */
    private MyLocData mLocData;

    private GetMyLocation myLocation;
    /**
     * Only one of these is set from the intent: recordDetail in view or edit mode, draft in new
     * mode.
     */
    private RecordData draft, recordDetail;
    private FormRowEditView fvCcreatedate;
    private TextView tvTime, tvDraft, tvWindPower, tvWindDirection, tvWeather, tvTemperature, tvSelectHistory;
    private EditText tvLocation;
    private String weatherMsg, temperatureMsg, windPowerMsg, windDirectionMsg;
    private EditText etQuality, etSafe, etSchedule;
    private TextView tvAddr;
    /**
     * dictId of the chosen record type, default "1"; configSelectedTypeImg matches it against
     * typeDataList and addVisit stores it as the note image type.
     */
    private String typeIndex = "1";
    /**
     * Static, so a value outlives this instance until onDestroy resets it to null; addVisit copies
     * it into the send parameters only when non-empty.
     */
    static String sFiIds;
    /**
     * Blocks a second addVisit run; it is set once, and addVisit always ends by finishing the
     * activity.
     */
    private boolean isSyncing = false;
    private RadioGroup rgSelect;
    private RecyclerView rcNoteType;
    private List<RecordTypeData> typeDataList = new ArrayList<>();
    private RecordTypeListAdapter adapter;
    /**
     * noteStatus 0是新建，1是查看，2是编辑
     **/
    private int noteStatus = 0;
    /**
     * Form field definitions, loaded from the server template, the record detail or the draft;
     * getFormJson pairs them in order with the rows in mCustomFormView, so both must stay in the
     * same order.
     */
    private List<FormData> fromDataList = new ArrayList<>();
    /**
     * Set when the user taps "编辑" in view mode; initRecordView then enables the inputs even though
     * noteStatus stays 1.
     */
    private boolean isEdit = false;
    /**
     * Created on the main thread, so messages sent from the weather worker thread are handled
     * where views may be touched; what == 1 carries the raw weather response body.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (msg.obj != null && StrUtil.notEmptyOrNull(msg.obj.toString())) {
                    try {
                        // Only the first "lives" entry is used; a parse failure is printed and the
                        // weather fields keep their current text.
                        GdWeatherData dataObject = JSON.parseObject(msg.obj.toString(), GdWeatherData.class);
                        if (StrUtil.listNotNull(dataObject.getLives())) {
                            GdWeatherData.LiveData liveData = dataObject.getLives().get(0);
                            if (StrUtil.notEmptyOrNull(liveData.getWeather())) {
                                weatherMsg = liveData.getWeather();
                                tvWeather.setText(weatherMsg);
                            }
                            if (StrUtil.notEmptyOrNull(liveData.getTemperature())) {
                                // The degree sign is appended to both the stored message and the
                                // label, e.g. "25" becomes "25℃".
                                temperatureMsg = liveData.getTemperature() + "℃";
                                tvTemperature.setText(temperatureMsg);
                            }
                            if (StrUtil.notEmptyOrNull(liveData.getWindpower())) {
                                windPowerMsg = liveData.getWindpower();
                                tvWindPower.setText(windPowerMsg);
                            }
                            if (StrUtil.notEmptyOrNull(liveData.getWinddirection())) {
                                windDirectionMsg = liveData.getWinddirection();
                                tvWindDirection.setText(windDirectionMsg);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.ac_record_new);
        // Without extras, noteStatus stays 0 and no draft, detail or date is read.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            noteStatus = b.getInt("noteStatus", 0);
            if (noteStatus == 1 || noteStatus == 2) {
                recordDetail = (RecordData) getDataParam();
            } else {
                draft = (RecordData) getDataParam();
            }
            pjId = b.getString("pjId");
            wantBack = b.getBoolean("wantBack", true);
            // getLong returns 0 when "date" is absent, and 0 falls into the past-date branch
            // below.
            addDate = b.getLong("date");
            if (addDate != null) {
                L.e("-----------------" + TimeUtils.getDateTimeShort("" + addDate));
                // Only a value equal to today's start counts as today; e.g. today at 08:00 while
                // the clock reads 10:00 is neither equal nor in the future, so oldDate becomes
                // true.
                if (addDate == TimeUtils.getDayStart()) {
                    oldDate = false;
                } else if (addDate > System.currentTimeMillis()) {
                    oldDate = false;
                } else {
                    oldDate = true;
                }
            }
        }

        // The right button label decides what onClick does: "编辑" switches to edit mode, and any
        // other label syncs.
        if (noteStatus == 1) {
            sharedTitleView.initTopBanner("日志详情", "编辑");
        } else if (noteStatus == 2) {
            sharedTitleView.initTopBanner("编辑日志", "同步");
        } else {
            sharedTitleView.initTopBanner("新建日志", "同步");
        }
        // Order matters: the type list must exist before initView marks the selected type, and
        // initLayout creates the views and picture grid that initView fills.
        initDBTypeData();
        initLayout();
        initView();
        // initView has already run with the record passed in; initData runs it again once the
        // server copy arrives.
        if (noteStatus == 1 || noteStatus == 2) {
            initData();
        }
        // A new record gets the server template unless a draft already supplied form rows to
        // fromDataList.
        if (noteStatus == 0 && (draft == null || !StrUtil.listNotNull(fromDataList))) {
            initForm();
        }
        // View mode never asks for location, so no fix and no weather request happen there.
        if (noteStatus != 1) {
            initPermission();
        }
        // Runs in every mode and after initView, so the time it resolves replaces any sign time
        // loaded from a draft.
        initLoction();
        // The tips view is shown only for a plain new record; a draft or a server record hides it.
        if (draft != null) {
            ViewUtils.hideViews(this, R.id.tvTips);
        } else {
            ViewUtils.showViews(this, R.id.tvTips);
        }
        if(recordDetail!=null){
            ViewUtils.hideViews(this, R.id.tvTips);
        }
    }

    /**
     * Location starts only after the permission is granted; on denial nothing happens, so the
     * address and weather stay unset.
     */
    private void initPermission() {
        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        initMapData();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                    }
                }).request();
    }

    /**
     * Fetches the full record by noteId (empty string when none), stores it in the local database,
     * replaces recordDetail and rebuilds the screen through initView.
     */
    private void initData() {
        CcbimServiceParams params = new CcbimServiceParams(CCBimRequestType.CHECKIN_DETAIL.order());
        params.put("noteId", StrUtil.notEmptyOrNull(recordDetail.getNoteId()) ? recordDetail.getNoteId() : "");
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    RecordData data = result.getDataObject(RecordData.class);
                    if(data!=null) {
                        ctx.getDbUtil().save(data,true);//刷新表
                        recordDetail = data;
                        initView();
                    }

                }
            }
        });
    }

    /**
     * Fetches the form template for pjId and keeps it as fromDataList, so that addVisit and
     * getFormJson later pair it with the rows that initFormView builds.
     */
    private void initForm() {
        CcbimServiceParams params = new CcbimServiceParams(CCBimRequestType.RECORD_FORM_DETAIL.order());
        params.put("pjId", pjId);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                L.e(result.toString());
                List<FormData> mdatas = result.getDataArray(FormData.class);
                fromDataList = mdatas;
                initFormView(mdatas);
                L.e(mdatas.toString());
            }
        });
    }

    /**
     * Builds one row per template entry for every field type, so the row count equals the list
     * size; old rows are removed only when the new list is non-empty.
     */
    private void initFormView(List<FormData> mdatas) {
        if (StrUtil.listNotNull(mdatas)) {
            mCustomFormView.removeAllViews();
        }
        for (FormData formData : mdatas) {
            FormRowEditView rowEditView = new FormRowEditView(this, null);
            rowEditView.setName(formData.getDisplayName());
            rowEditView.setFieldId(formData.getFieldId());
            rowEditView.setFieldType(formData.getFieldType());
            rowEditView.setFieldDataId(StrUtil.notEmptyOrNull(formData.getFieldDataId()) ? formData.getFieldDataId() : "");
            // The field type is compared with the order value of each FormType; only INPUT and
            // TEXTAREA rows get an editing mode.
            if (formData.getFieldType().equals(FormData.FormType.INPUT.order())) {
                rowEditView.setInput(true);
            } else if (formData.getFieldType().equals(FormData.FormType.TEXTAREA.order())) {
                rowEditView.setTextarea(true);
            }
            mCustomFormView.addView(rowEditView);
        }

    }

    /**
     * Loads stored record types ascending by key into a 5-column grid with 10dp gaps; the grid is
     * hidden, but the list still carries the selection flags set by configSelectedTypeImg.
     */
    private void initDBTypeData() {
        DbUtil dbUtil = ctx.getDbUtil();
        if (dbUtil != null) {
            typeDataList = dbUtil.findAllByKeyASC(RecordTypeData.class);
        }
        rcNoteType = findViewById(R.id.rc_note);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 5);
        rcNoteType.setLayoutManager(gridLayoutManager);
        int spanCount = 5;
        int spacing = ComponentInitUtil.dip2px(10);
        boolean includeEdge = false;
        rcNoteType.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        rcNoteType.setHasFixedSize(true);
        adapter = new RecordTypeListAdapter(typeDataList, ctx);
        rcNoteType.setAdapter(adapter);
        adapter.setAll(typeDataList);
        rcNoteType.setVisibility(View.GONE);
    }

    /**
     * Locates only for a new record that did not come from a draft.
     */
    private void initMapData() {
        if (draft != null || noteStatus != 0) {
            return;
        }
        transferData = (MyLocData) getDataParam();
        // 开启定位
        myLocation = new GetMyLocation();
        // On a non-null fix, an empty address gets the "[位置]" placeholder, a copy is kept in
        // mLocData, the weather is fetched, and the client is stopped so that only one fix is
        // used.
        myLocation.initLocate(ctx, new GetMyLocation.MyLocationCallBack() {
                    @Override
                    public void MyLocationCallBackDo(MyLocationData mylocationData,
                                                     MyLocData mLocData) {
                        if (mLocData != null) {
                            if (StrUtil.isEmptyOrNull(mLocData.getAddrStr())) {
                                mLocData.setAddrStr("[位置]");
                            }
                            transferData = mLocData;
                            RecordNewActivity.this.mLocData = transferData.clone();
                            if (noteStatus == 0) {
                                getWeatherMsg();
                            }

                            if (myLocation != null) {
                                myLocation.locationClientStop();
                            }
                        }
                    }
                },
                poiCallBack);

        if (myLocation != null) {
            myLocation.getMyAddr();
        }

    }

    /**
     * Uses the second POI when the list holds more than one, otherwise the first; e.g. three
     * results give index 1. y is passed before x to setPoiInfo, then initLoction re-resolves the
     * time and address name.
     */
    private GetMyLocation.MyLocationPoiCallBack poiCallBack = new GetMyLocation.MyLocationPoiCallBack() {
        @Override
        public void MyLocationPoiCallBackDo(List<PosData> poiList) {
            if (!StrUtil.listNotNull(poiList)) {
                return;
            }
            PosData posData = poiList.get(0);
            if (poiList.size() > 1) {
                posData = poiList.get(1);
            }
            if (transferData != null && posData != null) {
                transferData.setPoiInfo(posData.getY(), posData.getX(), posData.getName(), posData.getAddr());
            }
            initLoction();
        }
    };


    /**
     * Every "市" is removed from the city name before it goes into the query; nothing happens until
     * a fix has set mLocData.
     */
    private void getWeatherMsg() {
        if (mLocData != null) {
            String city = mLocData.getCity();
            String url = "http://restapi.amap.com/v3/weather/weatherInfo?city="
                    + (StrUtil.notEmptyOrNull(mLocData.getCity()) && mLocData.getCity().contains("市") ? mLocData.getCity().replace("市", "") : city)
                    + "&key=YOUR_AMAP_KEY&output=JSON";
            // The request runs on a new thread because Android forbids network calls on the main
            // thread; the result comes back through the handler.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    requestGet(url);
                }
            }).start();
        }
    }


    /**
     * get请求
     */
    private void requestGet(String urlString) {
        // Connect and read each time out after 5 seconds. Only an HTTP 200 body is posted (what =
        // 1); other codes and exceptions are only logged, leaving the weather fields unchanged.
        HttpURLConnection connection = null;
        try {
            //连接
            connection = (HttpURLConnection) new URL(urlString).openConnection();
            //使用GET方式请求
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setUseCaches(true);
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.addRequestProperty("Connection", "Keep-Alive");
            connection.connect();

            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                String msg = streamToString(connection.getInputStream());
                Message message = Message.obtain();
                message.obj = msg;
                message.what = 1;
                handler.sendMessage(message);
                Log.e("tag", "Get方式请求成功，result--->" + msg);
            } else {
                Log.e("tag", "Get方式请求失败");
            }
            //断开连接
            connection.disconnect();
        } catch (Exception e) {
            Log.e("tag", "" + e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

    }


    /**
     * Reads 1024-byte chunks until read returns -1 and decodes them with the default charset
     * (UTF-8 on Android); on failure it returns null, which the handler ignores.
     */
    public String streamToString(InputStream in) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int len = -1; (len = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, len);
            }
            out.close();
            in.close();
            byte[] data = out.toByteArray();
            return new String(data);
        } catch (Exception e) {
            Log.e("tag", e.toString());
        }
        return null;
    }

    /**
     * For a past date, a draft keeps addDate as it is; otherwise the current time of day is added
     * to it. E.g. addDate at that day's midnight and 14:30 now gives that day at 14:30. Today or
     * future dates ask the server for the time.
     */
    private void initLoction() {

        if (oldDate) {
            if (draft != null) {
                locationTime = addDate + "";
            } else {
                locationTime = (System.currentTimeMillis() - TimeUtils.getDayStart() + addDate) + "";
            }
            getTimeSuccess();
        } else {
            getSysTime();
        }

    }

    private void initLayout() {
        fvCcreatedate = findViewById(R.id.fv_record_createdate);
        tvTime = (TextView) this.findViewById(R.id.tv_time);
        tvWeather = (TextView) this.findViewById(R.id.tv_weather);
        tvTemperature = (TextView) this.findViewById(R.id.tv_temperature);
        tvWindPower = (TextView) this.findViewById(R.id.tv_windPower);
        tvWindDirection = (TextView) this.findViewById(R.id.tv_windDirection);
        editText = (EditText) this.findViewById(R.id.editText);
        llPicture = (LinearLayout) this.findViewById(R.id.llPicture);
        tvLocation = (EditText) this.findViewById(R.id.tvLocation);
        tvAddr = (TextView) this.findViewById(R.id.tvAddr);
        tvSelectHistory = (TextView) this.findViewById(R.id.tvWt);
        mCustomFormView = (LinearLayout) findViewById(R.id.custom_form_view);
        etQuality = (EditText) this.findViewById(R.id.et_quality);
        etSafe = (EditText) this.findViewById(R.id.et_safe);
        etSchedule = (EditText) this.findViewById(R.id.et_schedule);

        // Deleting a picture from the grid also removes it from the shared SelectArrUtil
        // selection, keeping the picker and the grid in step.
        pictrueView = new PictureGridView(ctx) {
            @Override
            public void deletePic(String picUrl) {
                super.deletePic(picUrl);
                SelectArrUtil.getInstance().deleteImage(picUrl);
            }
        };
        llPicture.addView(pictrueView);
        tvDraft = (TextView) this.findViewById(R.id.visitDraft);
        // First shows the logged day; getTimeSuccess later overwrites it with the resolved sign
        // time.
        tvTime.setText(TimeUtils.getTimeYMDHM(new Date(addDate)));
        ViewUtils.bindClickListenerOnViews(this, this, R.id.llPicture,
                R.id.llPosition, R.id.llProgress, R.id.visitDraft, R.id.tvWt);
    }

    /**
     * Rebuilds form rows and pictures from recordDetail (view or edit mode) or from the draft,
     * then fills the remaining fields through initRecordView.
     */
    public void initView() {

        if (noteStatus == 1 || noteStatus == 2) {
            if (StrUtil.listNotNull(recordDetail.getFormField())) {
                fromDataList = recordDetail.getFormField();
                mCustomFormView.removeAllViews();
                for (FormData formData : recordDetail.getFormField()) {
                    // Only INPUT and TEXTAREA entries get a row; SELECT, RADIO and CHECK entries
                    // stay in fromDataList without one, which is why getFormJson may skip
                    // non-input entries.
                    if (formData.getFieldType().equals(FormData.FormType.INPUT.order()) || formData.getFieldType().equals(FormData.FormType.TEXTAREA.order())) {
                        FormRowEditView rowEditView = new FormRowEditView(this, null);
                        rowEditView.setName(formData.getDisplayName());
                        rowEditView.setFieldId(formData.getFieldId());
                        rowEditView.setFieldType(formData.getFieldType());
                        rowEditView.setFieldDataId(StrUtil.notEmptyOrNull(formData.getFieldDataId()) ? formData.getFieldDataId() : "");
                        if (formData.getFieldType().equals(FormData.FormType.INPUT.order())) {
                            rowEditView.setInput(true);
                        } else if (formData.getFieldType().equals(FormData.FormType.TEXTAREA.order())) {
                            rowEditView.setTextarea(true);
                        }
                        if (StrUtil.notEmptyOrNull(formData.getFieldVal())) {
                            rowEditView.setContent(formData.getFieldVal());
                        }
                        // initRecordView sets enablement again afterwards and also honours isEdit.
                        if (noteStatus == 1) {
                            rowEditView.getmFormContentEd().setEnabled(false);
                        } else {
                            rowEditView.getmFormContentEd().setEnabled(true);
                        }
                        mCustomFormView.addView(rowEditView);
                    } else if (formData.getFieldType().equals(FormData.FormType.SELECT.order()) || formData.getFieldType().equals(FormData.FormType.RADIO.order())) {

                    } else if (formData.getFieldType().equals(FormData.FormType.CHECK.order())) {

                    }
                }
            }

            // fileList is a JSON array; every attachment with a non-empty URL is shown as a
            // picture, and the others are dropped.
            List<AttachmentData> attachmentDatas = JSON.parseArray(recordDetail.getFileList(), AttachmentData.class);

            if (StrUtil.listNotNull(attachmentDatas)) {
                List<AttachmentData> pictureDatas = new ArrayList<>();
                for (AttachmentData attachData : attachmentDatas) {
                    if (StrUtil.notEmptyOrNull(attachData.getUrl())) {
                        attachData.setType(AttachType.PICTURE.value());
                        pictureDatas.add(attachData);
                    }
                }
                PictureGridViewUtil.setFileView(pictureDatas, pictrueView);
            }
        } else if (draft != null) {
            try {
                // Any parse failure in this block goes to the exception handler and skips the
                // remaining draft steps.
                CheckInParams params = JSON.parseObject(draft.getJson(), CheckInParams.class);
                // The shared selection is cleared before the draft paths are re-added, so the
                // picker matches the grid; paths already in the grid are not added twice.
                SelectArrUtil.getInstance().clearImage();
                if (StrUtil.notEmptyOrNull(params.getFileList())
                        && StrUtil.listNotNull(ProjectUtil.getFileList(params.getFileList()))) {
                    List<String> files = ProjectUtil.getFileList(params.getFileList());
                    for (int i = 0; i < files.size(); i++) {
                        String path = files.get(i);
                        if (StrUtil.notEmptyOrNull(path) && !pictrueView.getAddedPaths().contains(path)) {
                            SelectArrUtil.getInstance().addImage(path);
                            pictrueView.getAddedPaths().add(path);
                        }
                    }
                    pictrueView.refresh();
                }
                // The draft's form fields are parsed back from the JSON string that addVisit
                // stored through setFormFieldStr.
                fromDataList = JSON.parseArray(draft.getFormFieldStr(), FormData.class);
                if (StrUtil.listNotNull(fromDataList)) {
                    mCustomFormView.removeAllViews();
                    for (FormData formData : fromDataList) {
                        if (formData.getFieldType().equals(FormData.FormType.INPUT.order()) || formData.getFieldType().equals(FormData.FormType.TEXTAREA.order())) {
                            FormRowEditView rowEditView = new FormRowEditView(this, null);
                            rowEditView.setName(formData.getDisplayName());
                            rowEditView.setFieldId(formData.getFieldId());
                            rowEditView.setFieldType(formData.getFieldType());
                            rowEditView.setFieldDataId(StrUtil.notEmptyOrNull(formData.getFieldDataId()) ? formData.getFieldDataId() : "");
                            if (formData.getFieldType().equals(FormData.FormType.INPUT.order())) {
                                rowEditView.setInput(true);
                            } else if (formData.getFieldType().equals(FormData.FormType.TEXTAREA.order())) {
                                rowEditView.setTextarea(true);
                            }
                            if (StrUtil.notEmptyOrNull(formData.getFieldVal())) {
                                rowEditView.setContent(formData.getFieldVal());
                            }
                            if (noteStatus == 1) {
                                rowEditView.getmFormContentEd().setEnabled(false);
                            } else {
                                rowEditView.getmFormContentEd().setEnabled(true);
                            }
                            mCustomFormView.addView(rowEditView);
                        } else if (formData.getFieldType().equals(FormData.FormType.SELECT.order()) || formData.getFieldType().equals(FormData.FormType.RADIO.order())) {

                        } else if (formData.getFieldType().equals(FormData.FormType.CHECK.order())) {

                        }
                    }
                }
            } catch (Exception e) {
                CheckedExceptionHandler.handleException(e);
            }
        }
        initRecordView();
    }

    /**
     * Has three branches: a server record (view or edit), a draft, or a blank new record.
     */
    private void initRecordView() {
        if (noteStatus == 1 || noteStatus == 2) {
            if (StrUtil.notEmptyOrNull(recordDetail.getWeather())) {
                tvWeather.setText(recordDetail.getWeather());
                weatherMsg = recordDetail.getWeather();
            }
            if (StrUtil.notEmptyOrNull(recordDetail.getTemperature())) {
                tvTemperature.setText(recordDetail.getTemperature());
            }
            if (StrUtil.notEmptyOrNull(recordDetail.getWindPower())) {
                tvWindPower.setText(recordDetail.getWindPower());
            }
            if (StrUtil.notEmptyOrNull(recordDetail.getWindDirection())) {
                tvWindDirection.setText(recordDetail.getWindDirection());
            }
            if (StrUtil.notEmptyOrNull(recordDetail.getQuality())) {
                etQuality.setText(recordDetail.getQuality());
            }
            if (StrUtil.notEmptyOrNull(recordDetail.getSafe())) {
                etSafe.setText(recordDetail.getSafe());
            }
            if (StrUtil.notEmptyOrNull(recordDetail.getSchedule())) {
                etSchedule.setText(recordDetail.getSchedule());
            }
            if (StrUtil.notEmptyOrNull(recordDetail.getNotePosition())) {
                tvLocation.setText(recordDetail.getNotePosition());
            }
            if (StrUtil.notEmptyOrNull(recordDetail.getNoteBody())) {
                editText.setText(recordDetail.getNoteBody());
            }
            // Every child is cast to FormRowEditView, since the form layout only ever receives
            // such rows.
            for (int i = 0; i < mCustomFormView.getChildCount(); i++) {
                FormRowEditView view = (FormRowEditView) mCustomFormView.getChildAt(i);
                if (noteStatus == 1 && !isEdit) {
                    view.getmFormContentEd().setEnabled(false);
                } else {
                    view.getmFormContentEd().setEnabled(true);
                }
            }
            // Pure view mode shows the creation date, disables every input and the picture adding,
            // and hides the time, history and draft controls; otherwise the inputs open, and the
            // draft button is hidden once editing has started.
            if (noteStatus == 1 && !isEdit) {
                fvCcreatedate.setVisibility(View.VISIBLE);
                fvCcreatedate.setContent(TimeUtils.getDateYMDHM(recordDetail.getGmtCreate()));
                fvCcreatedate.getmFormContentEd().setEnabled(false);
                tvLocation.setHint("");
                ViewUtils.disableIds(new View[]{fvCcreatedate, tvWeather, tvTemperature, tvWindPower, tvWindPower, tvWindDirection, etQuality, etSafe, etSchedule, tvLocation, editText});
                pictrueView.setAddEnabled(false);
                ViewUtils.hideViews(new View[]{tvTime, tvSelectHistory, tvDraft});
            } else {
                fvCcreatedate.setVisibility(View.GONE);
                ViewUtils.showView(tvSelectHistory);
                if (isEdit) {
                    ViewUtils.hideView(tvDraft);
                } else {
                    ViewUtils.showView(tvDraft);
                }
                tvLocation.setHint("请输入地址");
                ViewUtils.enableIds(new View[]{fvCcreatedate, tvWeather, tvTemperature, tvWindPower, tvWindPower, tvWindDirection, etQuality, etSafe, etSchedule, tvLocation, editText});
                pictrueView.setAddEnabled(true);
                pictrueView.refresh();
            }
        } else if (draft != null) {
            // With a draft loaded, the draft button turns into a delete button, which onClick
            // routes to deleteClick.
            tvDraft.setTextColor(getResources().getColor(R.color.crm_red));
            tvDraft.setBackgroundResource(R.drawable.common_btn_white);
            tvDraft.setText("删除草稿");
            try {
                CheckInParams params = JSON.parseObject(draft.getJson(), CheckInParams.class);
                // 内容
                if (StrUtil.notEmptyOrNull(params.getNoteContent())) {
                    editText.setText(params.getNoteContent());
                }
                // 时间
                if (params.getSignDate() != null) {
                    tvTime.setText(TimeUtils.getDateMDHMFromLong(params.getSignDate()));
                }
                // 位置
                if (StrUtil.notEmptyOrNull(draft.getNotePosition())) {
                    tvLocation.setText(draft.getNotePosition());
                }
                // 类型
                if (StrUtil.notEmptyOrNull(draft.getNoteImgType())) {
                    typeIndex = draft.getNoteImgType();
                    // Marks the draft's stored type in the type list.
                    configSelectedTypeImg();
                }
                if (StrUtil.notEmptyOrNull(draft.getWeather())) {
                    tvWeather.setText(draft.getWeather());
                    weatherMsg = draft.getWeather();
                }
                if (StrUtil.notEmptyOrNull(draft.getTemperature())) {
                    tvTemperature.setText(draft.getTemperature());
                    temperatureMsg = draft.getTemperature();
                }
                if (StrUtil.notEmptyOrNull(draft.getWindPower())) {
                    tvWindPower.setText(draft.getWindPower());
                    windPowerMsg = draft.getWindPower();
                }
                if (StrUtil.notEmptyOrNull(draft.getWindDirection())) {
                    tvWindDirection.setText(draft.getWindDirection());
                    windDirectionMsg = draft.getWindDirection();
                }

                if (StrUtil.notEmptyOrNull(draft.getQuality())) {
                    etQuality.setText(draft.getQuality());
                }
                if (StrUtil.notEmptyOrNull(draft.getSafe())) {
                    etSafe.setText(draft.getSafe());
                }
                if (StrUtil.notEmptyOrNull(draft.getSchedule())) {
                    etSchedule.setText(draft.getSchedule());
                }
                // Keeps the draft's original sign time for addVisit, unless initLoction replaces
                // it afterwards.
                if (params.getSignDate() != null) {
                    locationTime = String.valueOf(params.getSignDate());
                }
            } catch (Exception e) {
                CheckedExceptionHandler.handleException(e);
            }
        } else {
            editText.setHint("记录点什么");
            // A new record marks the default type "1".
            configSelectedTypeImg();
            tvDraft.setTextColor(ctx.getResources().getColor(R.color.black));
            tvDraft.setBackgroundResource(R.drawable.common_btn_white);
            tvDraft.setText("存草稿");
        }
    }

    /**
     * Sets the selected flag on every entry whose dictId equals typeIndex; it never clears other
     * entries.
     */
    private void configSelectedTypeImg() {
        for (Iterator iterator = typeDataList.listIterator(); iterator.hasNext(); ) {
            RecordTypeData typeData = (RecordTypeData) iterator.next();
            if (typeData.getDictId().equals(typeIndex)) {
                typeData.setSelected(true);
            }
        }
    }


    /**
     * The history link opens the address list (request 205). The draft button deletes a loaded
     * draft, or else saves a new one. The right title button needs a network connection, then
     * switches to edit mode or syncs. The left button closes view mode directly and asks first in
     * the other modes.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvWt) {
            ctx.startToActivityForResult(RecordHistoryAddrActivity.class, pjId, 205);
        } else if (v.getId() == R.id.visitDraft) {
            if (draft != null) {
                deleteClick();
            } else {
                addVisit(true);
            }
        } else if (v == sharedTitleView.getButtonStringRight()) {
            if (!NetworkUtil.detect(ctx)) {
                L.toastShort(R.string.lose_network_hint);
                return;
            }
            String str = sharedTitleView.getButtonStringRight().getText().toString();
            if (str.equals("编辑")) {
                sharedTitleView.getTextViewTitle().setText("编辑日志");
                isEdit = true;
                sharedTitleView.getButtonStringRight().setText("同步");
                initRecordView();
            } else {
                addVisit(false);
            }
        } else if (v == sharedTitleView.getButtonLeft()) {  //左边导航按钮
            if(noteStatus == 1){
                finish();
            }else {
                backDo();
            }
        }

    }

    /**
     * Without a fix that has coordinates, it only requests the address again and returns.
     * Otherwise it opens the map picker with request 103; KEY_BASE_BOOLEAN is false for drafts and
     * true for new records.
     */
    private void addLocData() {
        if (mLocData == null || mLocData.getLatitude() == null || mLocData.getLongitude() == null) {
            if (myLocation != null) {
                myLocation.getMyAddr();
            }
            return;
        }
        boolean isLocate = draft == null ? false : true;

        MyLocData addrData = new MyLocData(mLocData.getLatitude(),
                mLocData.getLongitude(), null, null, null, null, null, null,
                null, mLocData.getAddrStr(),
                null, mLocData.getTime(), null, isLocate);
        // 启动定位界面
        Intent intent = new Intent(ctx, LocationActivity.class);
        intent.putExtra("title", "签到位置");
        if(isLocate){
            intent.putExtra("KEY_BASE_BOOLEAN", false);
        }else{
            intent.putExtra("KEY_BASE_BOOLEAN", true);
        }

        intent.putExtra("basedata", addrData);
        startActivityForResult(intent, 103);
    }


    /**
     * On confirm it deletes the draft row by noteId, clears the shared selection, closes the
     * screen and tells the record list to refresh; the dialog closes for any button.
     */
    private void deleteClick() {
        DialogUtil.initCommonDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    getDbUtil().deleteById(RecordData.class, draft.getNoteId());
                    clearPic();
                    finish();
                    EventBus.getDefault().post(new RefreshEvent(CCBimRefreshEnum.RECORD_LIST));
                }
                dialog.dismiss();
            }
        }, "确定要删除吗?").show();
    }

    private void addVisit(boolean isDraft) {
        // Without a logged-in user a sync is downgraded to a draft save.
        if (!isDraft && SytevioApplication.getInstance().getLoginUser() == null) {
            isDraft = true;
        }
        CheckInParams params;
        if (noteStatus == 1 || noteStatus == 2) {
            params = new CheckInParams(CCBimRequestType.CHECKIN_UPDATE.order());
            if (recordDetail != null && StrUtil.notEmptyOrNull(recordDetail.getNoteId())) {
                params.setNoteId(recordDetail.getNoteId());
            }
        } else {
            params = new CheckInParams(CCBimRequestType.CHECKIN_ADD.order());
        }
        String content = editText.getText().toString();
        params.setPjId(pjId);
        // The guard sits after the request object is built, but nothing is saved or sent before
        // it.
        if (isSyncing) {
            L.w("此时正在同步或存为草稿，不能重复");
            return;
        }
        isSyncing = true;
        // Only new records get a sign date; updates leave it out, and the fallback is the local
        // clock.
        if (noteStatus != 1 && noteStatus != 2) {
            if (locationTime != null) {
                params.setSignDate(Long.parseLong(locationTime));
            } else {
                params.setSignDate(System.currentTimeMillis());
            }
        }

        if (StrUtil.notEmptyOrNull(content)) {
            params.setNoteContent(content);
        }
        // The weather fields are sent as their displayed text, whatever the handler, the record or
        // the layout put there.
        params.setWeather(tvWeather.getText().toString());

        params.setTemperature(tvTemperature.getText().toString());
        params.setWindPower(tvWindPower.getText().toString());
        params.setWindDirection(tvWindDirection.getText().toString());
        if (StrUtil.notEmptyOrNull(etQuality.getText().toString())) {
            params.setQuality(etQuality.getText().toString());
        }
        if (StrUtil.notEmptyOrNull(etSafe.getText().toString())) {
            params.setSafe(etSafe.getText().toString());
        }
        if (StrUtil.notEmptyOrNull(etSchedule.getText().toString())) {
            params.setSchedule(etSchedule.getText().toString());
        }

        // getFormJson also writes the entered values back into fromDataList, which the
        // fromDataList.toString() below then stores.
        if (StrUtil.listNotNull(fromDataList)) {
            String formJson = getFormJson(mCustomFormView);
            if (StrUtil.notEmptyOrNull(formJson)) {
                params.put("formJson", formJson);
            }
        } else {
            params.put("formJson", "");
        }
        // 类型
        params.setNoteImgType(typeIndex);
        params.setNotePosition(tvLocation.getText().toString());

        // Decoded picture paths are joined with commas, e.g. [a, b] becomes "a,b".
        if (StrUtil.listNotNull(pictrueView.getAddedPaths())) {
            ArrayList<String> picList = pictrueView.getAddedPaths();
            StringBuffer sb = new StringBuffer();
            String path;
            for (String selPath : picList) {
                path = SelectArrUtil.getDecodePath(selPath);
                if (sb.length() == 0) {
                    sb.append(path);
                } else {
                    sb.append("," + path);
                }
            }
            params.setFileList(sb.toString());
        }
        // A draft keeps its id so its record carries the same noteId; a new record takes a fresh
        // id from ProjectUtil.getMinpxRecordId.
        String draftId = "";
        String mTitle = params.getNoteContent();
        if (draft != null) {
            draftId = draft.getNoteId();
        } else {
            draftId = ProjectUtil.getMinpxRecordId() + "";
        }
        params.setDraftId(draftId);
        // In the request, 2 marks a draft and 1 a sync; the local row below is set to 1 either
        // way.
        if (isDraft) {
            params.setNoteStatus(2);
        } else {
            params.setNoteStatus(1);
        }
        RecordData pData = new RecordData(mTitle, params.toString());

        pData.setNoteId(draftId);
        pData.setPjId(pjId);
        // The sign date falls back from the request to locationTime and then to the current time.
        if (params.getSignDate() != null) {
            pData.setSignDate(params.getSignDate());
        } else {
            if (locationTime != null) {
                pData.setSignDate(Long.parseLong(locationTime));
            } else {
                pData.setSignDate(System.currentTimeMillis());
            }
        }
        pData.setCreateId(getMid());
        pData.setGmtCreate(System.currentTimeMillis());
        pData.setWeather(tvWeather.getText().toString());

        pData.setTemperature(tvTemperature.getText().toString());
        pData.setWindPower(tvWindPower.getText().toString());
        pData.setWindDirection(tvWindDirection.getText().toString());
        if (StrUtil.notEmptyOrNull(etQuality.getText().toString())) {
            pData.setQuality(etQuality.getText().toString());
        }
        if (StrUtil.notEmptyOrNull(etSafe.getText().toString())) {
            pData.setSafe(etSafe.getText().toString());
        }
        if (StrUtil.notEmptyOrNull(etSchedule.getText().toString())) {
            pData.setSchedule(etSchedule.getText().toString());
        }

        if (StrUtil.listNotNull(fromDataList)) {
            pData.setFormFieldStr(fromDataList.toString());
        }
        pData.setNoteImgType(typeIndex);
        pData.setNotePosition(tvLocation.getText().toString().trim());
        pData.setNoteStatus(1);
        // The local row is saved and the list notified before sending, so the list can show it
        // right away.
        getDbUtil().save(pData);    //先保存上传的数据
        //通知刷新草稿
        EventBus.getDefault().post(new RefreshEvent(CCBimRefreshEnum.RECORD_LIST_DB));
        // sFiIds is added after pData is built, so it reaches the send payload but not the local
        // record.
        if (StrUtil.notEmptyOrNull(sFiIds))
            params.setFiIds(sFiIds);

        WaitSendData wData = new WaitSendData(params.getItype(),
                params.getNoteContent(), TimeUtils.getLongTime(),
                params.toString(), SytevioApplication.getgMCoId());
        // The noteId is parsed as an int, so it must be numeric and fit into an int.
        wData.setSaveId(Integer.parseInt(pData.getNoteId()));
        getDbUtil().save(wData, false);

        // The record read back by findTop, not wData, is handed to saveSendFile and to
        // AttachService together with the parameters.
        WaitSendData sendData = getDbUtil().findTop(WaitSendData.class);
        if (StrUtil.listNotNull(pictrueView.getAddedPaths()) && sendData != null) {
            SelectMediaUtils.saveSendFile(sendData, pictrueView, ctx);
        }
        Intent service = new Intent(ctx, AttachService.class);
        service.putExtra(AttachService.KEY_OP, sendData);
        service.putExtra(AttachService.KEY_PARAMS, params);
        ctx.startService(service);

        sendSuccBak(isDraft);
    }

    /**
     * Builds the form payload by pairing fromDataList entries with the child views of the form
     * layout in order. When the layout holds fewer rows than the list, only INPUT and TEXTAREA
     * entries are taken to have rows. Each typed value is
     * also written back into its FormData, so the fromDataList.toString() that addVisit stores in
     * the local record carries the entered values. Returns "" when no INPUT or TEXTAREA row
     * produced data.
     */
    private String getFormJson(LinearLayout customFormView) {
        List<FormJsonData> jsonDatas = new ArrayList<>();
        int childIndex = 0;
        // E.g. entries [INPUT, SELECT, TEXTAREA, CHECK] with two rows from initView: 2 < 4, so
        // SELECT and CHECK are skipped, INPUT pairs with row 0 and TEXTAREA with row 1.
        boolean inputRowsOnly = customFormView.getChildCount() < fromDataList.size();
        for (int i = 0; i < fromDataList.size(); i++) {
            FormData formData = fromDataList.get(i);
            if (inputRowsOnly && !formData.getFieldType().equals(FormData.FormType.INPUT.order())
                    && !formData.getFieldType().equals(FormData.FormType.TEXTAREA.order())) {
                continue;
            }
            // childIndex advances only for entries that have a row, keeping the list and the rows
            // aligned.
            FormRowEditView view = (FormRowEditView) customFormView.getChildAt(childIndex++);
            if (view.getFieldType().equals(FormData.FormType.INPUT.order()) || view.getFieldType().equals(FormData.FormType.TEXTAREA.order())) {
                FormJsonData formJsonData = new FormJsonData();
                formJsonData.setFieldId(view.getFieldId());
                formJsonData.setFieldVal(view.getContent());
                formJsonData.setFieldDataId(StrUtil.notEmptyOrNull(view.getFieldDataId()) ? view.getFieldDataId() : "");
                jsonDatas.add(formJsonData);
                formData.setFieldVal(view.getContent());
            } else if (view.getFieldType().equals(FormData.FormType.SELECT.order()) || view.getFieldType().equals(FormData.FormType.CHECK.order())) {

            } else if (view.getFieldType().equals(FormData.FormType.RADIO.order())) {

            }

        }
        if (StrUtil.listNotNull(jsonDatas)) {
            L.e(JSONArray.toJSONString(jsonDatas));
            return JSONArray.toJSONString(jsonDatas);
        }
        return "";
    }

    /**
     * The parameter draft hides the field of the same name. "new_check" is added only for a real
     * sync; wantBack chooses between opening RecordActivity and returning RESULT_OK to the caller.
     */
    private void sendSuccBak(boolean draft) {
        SelectArrUtil.getInstance().clearImage();
        if (!wantBack) {
            Intent intent = new Intent(this, RecordActivity.class);
            intent.putExtra("param_coid", getCoIdParam());
            if (!draft) {
                intent.putExtra("new_check", true);
            }
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent();
            if (!draft) {
                intent.putExtra("new_check", true);
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public void backClick() {
        backDo();
    }

    @Override
    public void onBackPressed() {
        backDo();
    }

    /**
     * The shared picture selection is cleared before the dialog opens, so it happens whether or
     * not the user confirms leaving.
     */
    private void backDo() {
        clearPic();
        DialogUtil.initCommonDialog(RecordNewActivity.this,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            finish();
                        }
                        dialog.dismiss();
                    }
                }, "退出此次编辑?").show();
    }

    private void clearPic() {
        SelectArrUtil.getInstance().clearImage();
    }

    /******
     * 获取服务器时间
     ****/
    public void getSysTime() {
        CcbimServiceParams mdp = new CcbimServiceParams(
                CCBimRequestType.GET_SYSTIME.order());
        // On success the server value becomes locationTime; on error the local clock is used; a
        // result that is not a success with no error leaves locationTime as it is.
        UserService.getDataFromServer(mdp, new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx data) {
                if (data.isSuccess()) {
                    locationTime = data.getObject();
                    getTimeSuccess();
                }
            }

            @Override
            public void onError(Integer ex) {
                L.e(ex + "服务器拉取失败，取本地时间");
                locationTime = System.currentTimeMillis() + "";
                getTimeSuccess();
            }
        });
    }

    /**
     * addrName takes the address string first, then a place name unless that name is the "[位置]"
     * placeholder; e.g. the address "X Road" and the name "Site A" give "Site A".
     */
    private void getTimeSuccess() {
        if (StrUtil.notEmptyOrNull(locationTime)) {
            tvTime.setText(TimeUtils.getDateMDHM(locationTime));
        }
        if (transferData != null) {
            if (StrUtil.notEmptyOrNull(transferData.getAddrStr())) {
                addrName = transferData.getAddrStr();
            }
            if (StrUtil.notEmptyOrNull(transferData.getAddrName())
                    && !"[位置]".equals(transferData.getAddrName())) {
                addrName = transferData.getAddrName();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location client in case no fix arrived yet, and resets the static sFiIds for
        // the next instance.
        if (myLocation != null) {
            myLocation.locationClientStop();
        }
        sFiIds = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The grid's path list is rebuilt from the shared selection after the picker returns.
            if (requestCode == SelectMediaUtils.REQUEST_PICK) {
                if (pictrueView != null) {
                    pictrueView.getAddedPaths().clear();
                    for (int i = 0; i < SelectArrUtil.getInstance().getSelImgSize(); i++) {
                        pictrueView.getAddedPaths().add(SelectArrUtil.getInstance().getSelImg(i));
                    }
                    pictrueView.refresh();
                }
            }
            // A place picked on the map replaces transferData, and initLoction re-resolves the
            // time and address name.
            if (requestCode == 103) {                //从地图选择的签到位置
                if (data != null) {
                    Bundle b = data.getExtras();
                    MyLocData locData = (MyLocData) b
                            .getSerializable("key_loc_data");
                    if (locData != null) {
                        transferData = locData;
                        initLoction();
                    }
                }
            } else if (requestCode == 205) {
                if (data == null) {
                    return;
                }
                // The chosen history address goes straight into the editable location field.
                String addrName = data.getStringExtra("addrName");
                tvLocation.setText(addrName);
            }
        }
    }

    /**
     * Fetches the record types and, on success, replaces the stored table and the contents of
     * dataList through saveNoteTypeData.
     */
    public static void getRecordNoteTypeData(List<RecordTypeData> dataList, String noId) {
        CcbimServiceParams params = new CcbimServiceParams(CCBimRequestType.RECORD_TYPE_LIST.order());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    saveNoteTypeData(result.getDataArray(RecordTypeData.class), dataList);
                }
            }
        });

    }

    /**
     * Does nothing for an empty result. Otherwise it clears the table, replaces the caller's list
     * contents in place only when that list already held items (an empty list stays empty), and
     * saves the new entries.
     */
    private static void saveNoteTypeData(List<RecordTypeData> newData, List<RecordTypeData> oldData) {
        DbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
        if (dbUtil != null && StrUtil.listNotNull(newData)) {
            dbUtil.clear(RecordTypeData.class);
            if (StrUtil.listNotNull(oldData)) {
                oldData.clear();
                oldData.addAll(newData);
            }

            dbUtil.saveAll(newData);
        }
    }

    /**
     * Changes the type that addVisit stores; it does not touch the selection flags in
     * typeDataList.
     */
    public void setTypeIndex(String typeIndex) {
        this.typeIndex = typeIndex;
    }
}
