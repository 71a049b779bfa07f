/*
 * Lets the user compose an approval-flow task from text or a recorded voice note, plus pictures,
 * people, times, extra settings, problem details and an optional custom form, then save it as a
 * local draft or queue it for upload. onCreate reads the intent extras and derives the task type
 * from the title, then calls initView, iniData and initNoteType in that order. Picker screens
 * return their values through onActivityResult into shared fields such as the member id lists, the
 * time values, the remarks, the SMS flag and the visibility. publishTask copies all of these into
 * one lazily created TaskDataParams. When a model pin is attached and not yet uploaded, the
 * publish button first queues the pin and waits for the SEND_PORT_SUCCESS event before publishing.
 */
package cn.dorbetec.module.ccbim.task;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Time;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.component.SendVoiceView;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.module.ccbim.assist.SelectModeAction;
import cn.dorbetec.module.ccbim.cadshow.bim.data.ModelPinInfo;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ProjectMemberData;
import cn.dorbetec.module.ccbim.data.enums.TUserPrivacy;
import cn.dorbetec.module.ccbim.global.ComponentUtil;
import cn.dorbetec.module.ccbim.global.GlobalConstants;
import cn.dorbetec.module.ccbim.modelmodule.data.TaskTypeData;
import cn.dorbetec.module.ccbim.task.assist.RecordTypeListAdapter;
import cn.dorbetec.module.ccbim.task.data.ApplyMemberData;
import cn.dorbetec.module.ccbim.task.data.CCBimTaskData;
import cn.dorbetec.module.ccbim.task.data.FlowNodeData;
import cn.dorbetec.module.ccbim.task.data.FormData;
import cn.dorbetec.module.ccbim.task.data.FormListData;
import cn.dorbetec.module.ccbim.task.data.ProblemTypeData;
import cn.dorbetec.module.ccbim.task.data.params.SendPortParams;
import cn.dorbetec.module.ccbim.task.data.params.TaskDataParams;
import cn.dorbetec.module.ccbim.task.handle.NewTaskHandle;
import cn.dorbetec.module.ccbim.task.handle.TaskEnum;
import cn.dorbetec.module.ccbim.task.handle.TaskUtil;
import cn.dorbetec.platform.PlatformApplication;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sytevio.component.rcmode.recyclerView.ItemDecoration.GridSpacingItemDecoration;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.FormRowEditView;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.CheckData;
import com.sytevio.wq.data.FormJsonData;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.MpIdData;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.param.MediaParams;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.data.send.WaitUpFileData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CCBimTaskVoiceNewActivity extends SharedDetailTitleActivity {

	private ImageButton btnTaskLevel;
	private LinearLayout llTaskVioce;
	private LinearLayout llPic;
	private ImageButton btnTaskPeople;
	private EditText etTaskDescribe;
	private ImageButton btnTaskTime;
	private ImageButton btnTaskMore;
	
	/**
	 * Project id, set in initView and sent with every server request, draft record and member
	 * lookup.
	 */
	private String pjId;
	private ImageButton btnMode;
	/**
	 * Title text, read from the input only when a publish or draft button is clicked; publishTask
	 * replaces an empty value with a voice label when a recording exists.
	 */
	private String taskDescribe = null;
	private String taskRemarks = null;
	private String startTime = null;
	private String endTime = null;
	private String predictTime = null;
	/**
	 * Visibility label text returned by the more-settings screen (request 301) and passed back to
	 * that screen the next time it opens.
	 */
	private String visible = null;
	/**
	 * True while the urgent level is showing; the level button toggles it, and loading a task sets
	 * it when the level equals 2.
	 */
	private boolean level = false;
	/**
	 * Send-SMS flag, returned by the more-settings screen; publishTask sends it as 1 for true and
	 * 2 for false.
	 */
	private boolean smsGO = false;
	/**
	 * Comma-joined member ids from the people picker (request 101) for the participants, the
	 * responsible person and the approvers; an empty string means none was chosen, and publishTask
	 * refuses to publish without at least one approver.
	 */
	private String returnPartIn = "";
	private String returnAdmin = "";
	private String returnApproval = "";
	/**
	 * Epoch-millisecond times where zero means unset: a zero start becomes the publish moment, a
	 * zero end blocks publishing, and a zero predict time is left out.
	 */
	private long strTimeData = 0;
	private long endTimeData = 0;
	private long predictTimeData = 0;
	/**
	 * Visibility level sent as vb; publishTask skips a value of 0.
	 */
	private int visiblelevelData = TUserPrivacy.VISUAL_TASK_MEM.order();
	/**
	 * Level value sent as tType; loading treats 2 as urgent and every other value as common.
	 */
	private int taskLevel = 1;
	/**
	 * Total count of approvers and participants, shown beside the people label by onResume.
	 */
	private int peopleCounts = 0;
	
	private ImageView ivTaskVoice;
	private LinearLayout llTaskVioceLayout;
	private SendVoiceView taskVoiceView;
	/**
	 * Created lazily by getTaskNewParams and reused, so values set before publishTask runs (port
	 * id, port photo, node id) are kept in the request.
	 */
	private TaskDataParams taskNewParams;
	private RecordTypeListAdapter adapter;
	private RecyclerView rcNoteType;
	private List<TaskTypeData> typeDataList = new ArrayList<>();

	private String typeIndex = "1";
	private MediaParams mediaParams;
	private PictureGridView pictrueView;
	private TextView textLevel;
	/**
	 * Model pin taken from the launch intent or from request 401; while it is set and portUploaded
	 * is false, publishing first uploads the pin.
	 */
	ModelPinInfo modelPinInfo;
	/**
	 * Set by onMessageEvent once the pin upload reports success, so publishing again does not
	 * queue a second pin upload.
	 */
	private boolean portUploaded = false;
	/**
	 * -1 for a new task, 1 to edit an existing task (held in taskData), 2 to reopen a draft (held
	 * in draft).
	 */
	private int saveType = -1;
	private CCBimTaskData taskData;
	private CCBimTaskData draft;
	private TextView tvPeople;
	private NewTaskHandle mHandle;
	/**
	 * Loading dialog shown while the pin upload is queued; onMessageEvent dismisses it.
	 */
	Dialog dialog;
	/**
	 * Form field definitions, index-aligned with the FormRowEditView children of mCustomFormView;
	 * getFormJson and getFormTips read row i as the row for definition i.
	 */
	private List<FormData> fromDataList = new ArrayList<>();
	private String flowId;
	private String title;
	private CCBimTaskVoiceNewActivity ctx;
	private LinearLayout mCustomFormView;//自定义表单
	private int taskImgType;
	/**
	 * Defaults to 1, is replaced by the intent extra, and is then replaced by the edited or draft
	 * task's own flowType when that value is not null.
	 */
	private Integer flowType;
	private EditText proPart,proAscription,prinUnit;//问题部位,问题归属,责任单位
	private TextView proTypeSelect,tvProType;//问题类型
	private String dictId;//问题类型id
	private String taskType;//任务类型
	private int taskTypeInt;//任务类型,1:质量，2:安全，3:进度，5:其他

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.approval_new_voice);
		ctx = this;
		// Registered here and unregistered in onDestroy so onMessageEvent can receive the pin
		// upload result.
		EventBus.getDefault().register(this);
		// The inherited key gives the screen title, and the title also selects the task type
		// below.
		title = this.key;
		if(getIntent().hasExtra("flowId")){
			this.flowId = getIntent().getStringExtra("flowId");
		}
		if(getIntent().hasExtra("flowType")){
			this.flowType = getIntent().getIntExtra("flowType",1);
		}else {
			flowType = 1;
		}
		if(getIntent().hasExtra("taskImgType")){
			this.taskImgType = getIntent().getIntExtra("taskImgType",0);
		}else {
			this.taskImgType = 0;
		}
		// Only these four exact titles set taskType and taskTypeInt; any other title leaves them
		// null and 0.
		if ("安全任务".equals(title)){
			taskType = "securityTask";
			taskTypeInt = 2;
		}else if ("质量任务".equals(title)){
			taskType = "qualityTask";
			taskTypeInt = 1;
		}else if ("进度任务".equals(title)){
			taskType = "progressTask";
			taskTypeInt = 3;
		}else if ("其他任务".equals(title)){
			taskType = "otherTask";
			taskTypeInt = 5;
		}
		// Both edit and draft modes load their task from the inherited data parameter.
		if(getIntent().hasExtra("saveType")){
			this.saveType = getIntent().getIntExtra("saveType",-1);
            if (saveType == 1){
                //编辑
            	taskData = (CCBimTaskData) getDataParam();
				if(taskData.getFlowType() != null){
                	this.flowType = taskData.getFlowType();
				}
            }else if (saveType == 2){
            	//草稿
				draft = (CCBimTaskData) getDataParam();
				if(draft.getFlowType() != null){
					this.flowType = draft.getFlowType();
				}

            }
        }
		// Order matters: initView creates mHandle, the picture grid and the fields that iniData
		// fills, and initNoteType needs mHandle.
		initView();
		iniData();
		initNoteType();
	}

	/**
	 * Fills the screen either from a draft's stored request JSON, synchronously, or from a server
	 * detail request for an edited task, asynchronously.
	 */
	private void iniData() {
		if(draft != null){
			// A draft keeps the full request parameters as JSON, so parsing it back into
			// TaskDataParams restores the values publishTask wrote.
			TaskDataParams draftParams = JSON.parseObject(draft.getJson(), TaskDataParams.class);
			if (StrUtil.notEmptyOrNull(draftParams.getTitle())){
				etTaskDescribe.setText(draftParams.getTitle());
			}
			if (StrUtil.notEmptyOrNull(draftParams.getPartProblem())){
				proPart.setText(draftParams.getPartProblem());
			}
			if (StrUtil.notEmptyOrNull(draftParams.getProblemAscription())){
				proAscription.setText(draftParams.getProblemAscription());
			}
			if (StrUtil.notEmptyOrNull(draftParams.getPrinUnit())){
				prinUnit.setText(draftParams.getPrinUnit());
			}
			if(StrUtil.notEmptyOrNull(draftParams.getDictId())){
				// The problem type label is looked up in the local database by id; dictId is kept
				// only when a matching row is found.
				ProblemTypeData problemTypeData = ctx.getDbUtil().findTopByWhere(ProblemTypeData.class,"id='" + draftParams.getDictId() + "'");
				if (problemTypeData != null){
					tvProType.setText(problemTypeData.getItemValue());
					dictId = draftParams.getDictId();
				}
			}
			// The shared image selection is cleared first, and each draft file is then added to
			// both that selection and the grid, skipping paths already in the grid.
			SelectArrUtil.getInstance().clearImage();
			if(StrUtil.notEmptyOrNull(draftParams.getFileList())){
				List<String> fileList = ComponentUtil.getFileList(draftParams.getFileList());
				if(StrUtil.listNotNull(fileList)){
					for (int i = 0; i < fileList.size(); i++) {
						String file = fileList.get(i);
						if(StrUtil.notEmptyOrNull(file) && !pictrueView.getAddedPaths().contains(file)){
							SelectArrUtil.getInstance().addImage(file);
							pictrueView.getAddedPaths().add(file);
						}
					}
					pictrueView.refresh();
				}
			}
			// The draft's responsible person, participants and approvers restore the picker
			// fields, so reopening the people picker shows them.
			if(StrUtil.notEmptyOrNull(draftParams.getPrin())){
				returnAdmin = draftParams.getPrin();
			}
			if(StrUtil.notEmptyOrNull(draftParams.getTmans())){
				returnPartIn = draftParams.getTmans();
			}
			if(StrUtil.notEmptyOrNull(draftParams.getApplyMembers())){
				returnApproval = draftParams.getApplyMembers();
			}
			if(StrUtil.notEmptyOrNull(draftParams.getContent())){
				taskRemarks = draftParams.getContent();
			}

			if (draftParams.getVb() != null){
				visiblelevelData = draftParams.getVb();
			}
			if (draftParams.getIsSms().intValue() == 1){
				smsGO = true;
			}else {
				smsGO = false;
			}
			// Level 2 shows the urgent icon and label; any other value shows the common ones.
			taskLevel = draftParams.gettType().intValue();
			if (taskLevel == 2) {
				btnTaskLevel.setImageResource(R.drawable.btn_putong_s);
				textLevel.setText(R.string.task_jinji);
				level = true;
			} else {
				btnTaskLevel.setImageResource(R.drawable.btn_putong);
				textLevel.setText(R.string.task_putong);
				level = false;
			}
			// Only the long time values are restored here; startTime, endTime and predictTime stay
			// null.
			if (draftParams.getbDate() != null){
				strTimeData = draftParams.getbDate();
			}
			if (draftParams.geteDate() != null){
				endTimeData = draftParams.geteDate();
			}
			if (draftParams.getDeleteTime() != null){
				predictTimeData = draftParams.getDeleteTime();
			}
		}
		// The edit details arrive in the callback after onCreate has returned, so any field the
		// user changed before the callback runs can be overwritten.
		if (taskData != null){
			ServiceParams serviceParams = new ServiceParams(Integer.valueOf(CCBimRequestType.TASK_APPROVAL_DETAIL.order()));
			serviceParams.put("tkId", taskData.getTkId());
			serviceParams.setHasCoId(false);
			serviceParams.put("pjId", pjId);
			serviceParams.put("flowId", taskData.getFlowId());
			serviceParams.put("behavior",taskData.getBehavior());
			// renderType is added only when the task has a behavior value.
			if (taskData.getBehavior() != null){
				serviceParams.put("renderType",1);
			}
			UserService.getDataFromServer(serviceParams, new ServiceRequester() {
				@Override
				public void onResult(ResultEx result) {
					// taskData is replaced by the server copy; the null check below covers an
					// empty result.
					taskData = result.getDataObject(CCBimTaskData.class);
					if(taskData != null){
						if (StrUtil.notEmptyOrNull(taskData.getTaskName())){
							etTaskDescribe.setText(taskData.getTaskName());
						}
						if (StrUtil.notEmptyOrNull(taskData.getPartProblem())){
							proPart.setText(taskData.getPartProblem());
						}
						// Approver ids are joined with commas from the flow nodes, e.g. members A
						// and B give "A,B", the same format the people picker returns.
						if (StrUtil.listNotNull(taskData.getFlowNodes())){
							StringBuffer stringBuffer = new StringBuffer();
							for (FlowNodeData flowNodeData : taskData.getFlowNodes()){
								if(stringBuffer.length() == 0){
									stringBuffer.append(flowNodeData.getMemberId());
								} else {
									stringBuffer.append(","+flowNodeData.getMemberId());
								}
							}
							returnApproval = stringBuffer.toString();
						}
						// A task already linked to a model point locks the pin button in its
						// selected state.
						if (StrUtil.notEmptyOrNull(taskData.getPort())){
							btnMode.setEnabled(false);
							btnMode.setImageResource(R.drawable.btn_shikou_s);
						}else {
							btnMode.setEnabled(true);
						}
						if (StrUtil.listNotNull(taskData.getTaskMan())){
							StringBuffer stringBuffer = new StringBuffer();
							for (FlowNodeData flowNodeData : taskData.getTaskMan()){
								if(stringBuffer.length() == 0){
									stringBuffer.append(flowNodeData.getMemberId());
								} else {
									stringBuffer.append(","+flowNodeData.getMemberId());
								}
							}
							returnPartIn = stringBuffer.toString();
						}
						// The count adds the ids in both lists through TaskUtil.getPeopleCount,
						// and the label shows it only when it is not zero.
						if (StrUtil.notEmptyOrNull(returnApproval) || StrUtil.notEmptyOrNull(returnPartIn)) {
							btnTaskPeople.setImageResource(R.drawable.btn_renyuan_s);
							peopleCounts = TaskUtil.getPeopleCount(returnApproval) + TaskUtil.getPeopleCount(returnPartIn);
							if (peopleCounts != 0) {
								tvPeople.setText(ctx.getString(R.string.task_people)+"("+peopleCounts+")");
							} else {
								tvPeople.setText(ctx.getString(R.string.task_people));
							}
						}else {
							btnTaskPeople.setImageResource(R.drawable.btn_renyuan);
						}
						if (StrUtil.notEmptyOrNull(taskData.getRemark())){
							taskRemarks = taskData.getRemark();
						}
						// A missing SMS value leaves smsGO unchanged.
						if (taskData.getIsSms() != null){
							if (taskData.getIsSms().intValue() == 1){
								smsGO = true;
							}else {
								smsGO = false;
							}
						}
						if (taskData.gettType() != null){
							taskLevel = taskData.gettType();
							if (taskLevel == 2) {
								btnTaskLevel.setImageResource(R.drawable.btn_putong_s);
								textLevel.setText(R.string.task_jinji);
								level = true;
							} else {
								btnTaskLevel.setImageResource(R.drawable.btn_putong);
								textLevel.setText(R.string.task_putong);
								level = false;
							}
						}
						// The edited task's times set both the long values and the display strings
						// handed to the time screen.
						if (taskData.getbDate() != null){
							strTimeData = taskData.getbDate();
							startTime = TimeUtils.getDateYMDHM(taskData.getbDate());
						}
						if (taskData.geteDate() != null){
							endTimeData = taskData.geteDate();
							endTime = TimeUtils.getDateYMDHM(taskData.geteDate());
						}
						if (taskData.getDeleteTime() != null){
							predictTimeData = taskData.getDeleteTime();
							predictTime = TimeUtils.getDateYMDHM(taskData.getDeleteTime());
						}

						// Stored form values are rebuilt as rows; because saveType is 1 here, each
						// row also keeps its fieldDataId.
						if(StrUtil.notEmptyOrNull(taskData.getFieldList())){
							List<FormData> formDataList = JSON.parseArray(taskData.getFieldList(),FormData.class);
							if(StrUtil.listNotNull(formDataList)){
								initFormView(formDataList);
							}
						}
						// Server attachments are added to the same grid by URL, skipping URLs
						// already added.
						if(StrUtil.notEmptyOrNull(taskData.getFiles())){
							List<AttachmentData> attachmentDataList = JSON.parseArray(taskData.getFiles(),AttachmentData.class);
							if(StrUtil.listNotNull(attachmentDataList)){
								for (int i = 0; i < attachmentDataList.size(); i++) {
									String file = attachmentDataList.get(i).getUrl();
									if(StrUtil.notEmptyOrNull(file) && !pictrueView.getAddedPaths().contains(file)){
										SelectArrUtil.getInstance().addImage(file);
										pictrueView.getAddedPaths().add(file);
									}
								}
								pictrueView.refresh();
							}
						}
					}
				}
			});
		}
	}

	/**
	 * Builds a five-column grid of task types with 10dp gaps and no edge spacing; the handle fills
	 * typeDataList and updates the adapter.
	 */
	private void initNoteType() {
		rcNoteType = findViewById(R.id.rc_note);
		final GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 5);
		rcNoteType.setLayoutManager(gridLayoutManager);
		int spanCount = 5;
		int spacing = ComponentInitUtil.dip2px(10);
		boolean includeEdge = false;
		rcNoteType.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
		rcNoteType.setHasFixedSize(true);
		adapter = new RecordTypeListAdapter(typeDataList , ctx);
		rcNoteType.setAdapter(adapter);
		mHandle.getTaskSafeTypeData(typeDataList,adapter);
	}

	/**
	 * Builds the picture grid, the voice recorder and the form container inside their layout
	 * holders, binds the fields, and routes clicks to this activity.
	 */
	public void initView() {
		mHandle = new NewTaskHandle();
		llPic = findViewById(R.id.add_more_file);
		pictrueView = new PictureGridView(ctx);
		pictrueView.setSingleAdd(true);
		llPic.addView(pictrueView);
		mCustomFormView = (LinearLayout) findViewById(R.id.ll_custom_form_view);
		taskVoiceView = new SendVoiceView(ctx, null);
		llTaskVioce = (LinearLayout) findViewById(R.id.task_voice);
		llTaskVioce.addView(taskVoiceView);
		etTaskDescribe = (EditText) findViewById(R.id.et_task_voice_name);
		btnTaskPeople = (ImageButton) findViewById(R.id.img_btn_task_people);
		btnTaskLevel = (ImageButton) findViewById(R.id.img_btn_task_level);
		btnTaskTime = (ImageButton) findViewById(R.id.img_btn_task_time);
		btnTaskMore = (ImageButton) findViewById(R.id.img_btn_task_more);
		btnMode = (ImageButton) findViewById(R.id.img_mode);
		tvPeople = (TextView) findViewById(R.id.prople_text);
		tvPeople.setText(ctx.getString(R.string.task_people));
		textLevel = (TextView) findViewById(R.id.text_level);
		ivTaskVoice = findViewById(R.id.iv_task_voice);
		llTaskVioceLayout = findViewById(R.id.ll_voice_picture);
		proPart = (EditText)findViewById(R.id.ed_problem_part);
		proAscription = (EditText)findViewById(R.id.ed_problem_ascription);
		prinUnit = (EditText)findViewById(R.id.ed_prin_unit);
		tvProType = (TextView)findViewById(R.id.problem_type);
		proTypeSelect = (TextView)findViewById(R.id.problem_type_select);

		// The activity itself handles every click, and onClick tells the views apart by id or by
		// identity.
		proTypeSelect.setOnClickListener(ctx);
		btnTaskPeople.setOnClickListener(ctx);
		btnTaskLevel.setOnClickListener(ctx);
		btnTaskTime.setOnClickListener(ctx);
		btnTaskMore.setOnClickListener(ctx);
		ivTaskVoice.setOnClickListener(ctx);
		btnMode.setOnClickListener(ctx);
		// Titles longer than 10 characters are cut to 10 followed by "...", e.g. a 12-character
		// title shows its first 10.
		String titleStr = title.length() > 10?title.substring(0,10) + "...":title;
		sharedTitleView.initTopBanner(titleStr,getString(R.string.button_task_publish));

		if(getIntent() != null) {
			// A pin passed in at launch locks the pin button in its selected state.
			modelPinInfo = (ModelPinInfo) getIntent().getSerializableExtra("modelPinInfo");
			if(modelPinInfo!=null){
				btnMode.setImageResource(R.drawable.btn_shikou_s);
				btnMode.setEnabled(false);
			}
		}
		// Falls back to the instance getter when the static project id is empty.
		pjId = PlatformApplication.gWorkerPjId();
		if (StrUtil.isEmptyOrNull(this.pjId)) {
			pjId = PlatformApplication.getInstance().gWorkerPjId();
		}
		// Only a new task with a flow fetches a blank form here; an edited task gets its form from
		// the detail response, and a draft loads none here.
		if(StrUtil.notEmptyOrNull(flowId) && saveType != 1 && saveType != 2){
			initForm();
		}
	}

	/**
	 * Requests the flow's form definition and builds its rows when the response arrives.
	 */
	private void initForm(){
		ServiceParams params = new ServiceParams(Integer.valueOf(CCBimRequestType.APPROVAL_FORM_DETAIL.order()));
		params.put("flowId", flowId);
		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				FormListData formListData = result.getDataObject(FormListData.class);
				List<FormData> formDataList = formListData.getFieldList();
				initFormView(formDataList);
			}
		});
	}

	/**
	 * Rebuilds the custom form: removes the old rows, stores the given list as fromDataList and
	 * adds one row per field in list order.
	 */
	private void initFormView(List<FormData> formDataList){
		mCustomFormView.removeAllViews();
		fromDataList.clear();
		if(StrUtil.listNotNull(formDataList)){
			// The list is stored by reference, not copied.
			fromDataList = formDataList;
			for (FormData f : formDataList) {
				FormRowEditView formRowEditView = new FormRowEditView(this, null);
				formRowEditView.setName(f.getDisplayName());
				formRowEditView.setFieldId(f.getFieldId());
				formRowEditView.setFieldType(f.getFieldType());
				formRowEditView.setRegular(f.getRegular());
				// fieldDataId is set only when editing, and getFormJson sends it back in the same
				// mode.
				if(saveType == 1) {
					formRowEditView.setFieldDataId(StrUtil.notEmptyOrNull(f.getFieldDataId()) ? f.getFieldDataId() : "");

				}
				// The field type selects the editor: input and textarea show text, check shows
				// multiple choice, and radio, label and select show single choice.
				if (f.getFieldType().equals(FormData.FormType.INPUT.order())) {
					formRowEditView.setInput(true);
					formRowEditView.setContent(f.getFieldVal());
				} else if (f.getFieldType().equals(FormData.FormType.TEXTAREA.order())) {
					formRowEditView.setTextarea(true);
					formRowEditView.setContent(f.getFieldVal());
				} else if (f.getFieldType().equals(FormData.FormType.CHECK.order())) {
					// Check options come from the default value JSON array, and the saved value is
					// shown with its FORM_DIVIDE separators turned into commas.
					List<CheckData> data = JSONArray.parseArray(f.getDefaultValue(), CheckData.class);
					List<String> arr = new ArrayList<>();
					List<String> vals = new ArrayList<>();
					for (CheckData d : data) {
						arr.add(d.getName());
						vals.add(d.getValue());
					}
					formRowEditView.getmFromSelectTv().setText(StrUtil.notEmptyOrNull(f.getFieldVal()) ? f.getFieldVal().replace(GlobalConstants.FORM_DIVIDE, ",") : "");
					formRowEditView.setFieldVal(f.getFieldVal());
					formRowEditView.setCheck(true, ctx, arr.toArray(new String[arr.size()]), "");
				} else if (f.getFieldType().equals(FormData.FormType.RADIO.order()) || f.getFieldType().equals(FormData.FormType.LABEL.order())) {
					// Radio and label options use the tagValue names from the default value JSON.
					List<CheckData> data = JSONArray.parseArray(f.getDefaultValue(), CheckData.class);
					List<String> arr = new ArrayList<>();
					List<String> vals = new ArrayList<>();
					for (CheckData d : data) {
						arr.add(d.getTagValue());
						vals.add(d.getTagId());
					}
					formRowEditView.getmFromSelectTv().setText(f.getFieldVal());
					formRowEditView.setFieldVal(f.getFieldVal());
					formRowEditView.setRadio(true, ctx, arr.toArray(new String[arr.size()]), "");
				} else if (f.getFieldType().equals(FormData.FormType.SELECT.order())) {
					Map<String, String> data = new HashMap<>();
					// Select options are the values of the JSON object in the default value.
					data = JSONObject.parseObject(f.getDefaultValue(), Map.class);
					List<String> arr = new ArrayList<>();
					for (Map.Entry<String, String> entry : data.entrySet()) {
						arr.add(entry.getValue());
					}
					formRowEditView.getmFromSelectTv().setText(f.getFieldVal());
					formRowEditView.setFieldVal(f.getFieldVal());
					formRowEditView.setRadio(true, ctx, arr.toArray(new String[arr.size()]), "");
				}
				mCustomFormView.addView(formRowEditView);
			}
		}
	}

	/**
	 * 按钮监听动作
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Request 101; the result replaces the three id lists and the count.
		if (v.getId() == R.id.img_btn_task_people) {
			Intent intent = new Intent(this, CCBimTaskPeopleActivity.class);
			intent.putExtra("param_coid", getCoIdParam());
			intent.putExtra(CCBimTaskPeopleActivity.PARAM_ADMIN, returnAdmin);
			intent.putExtra(CCBimTaskPeopleActivity.PARAM_PARTIN, returnPartIn);
			intent.putExtra(CCBimTaskPeopleActivity.PARAM_APPROVAL, returnApproval);
			intent.putExtra(CCBimTaskPeopleActivity.PARAM_COUNT, peopleCounts);
			intent.putExtra("pjId", pjId);
			startActivityForResult(intent, 101);
		} else if (v.getId() == R.id.img_btn_task_level) {
			// Toggles between the common and urgent levels, keeping the icon, label, taskLevel and
			// level in step.
			if (!level) {
				btnTaskLevel.setImageResource(R.drawable.btn_putong_s);
				textLevel.setText(R.string.task_jinji);
				taskLevel = TaskEnum.TaskLevel.TK_LEVEL_URGENT.value();
				level = true;
			} else {
				btnTaskLevel.setImageResource(R.drawable.btn_putong);
				textLevel.setText(R.string.task_putong);
				taskLevel = TaskEnum.TaskLevel.TK_LEVEL_COMMON.value();
				level = false;
			}
		} else if (v.getId() == R.id.img_btn_task_time) {
			// Request 200 returns both the display strings and the long time values.
			Intent intent = new Intent(this, TaskTimeActivity.class);
			intent.putExtra("startTime", startTime);
			intent.putExtra("endTime", endTime);
			intent.putExtra("strTimeData", strTimeData);
			intent.putExtra("endTimeData", endTimeData);
			intent.putExtra("predictTime", predictTime);
			intent.putExtra("flowType", flowType);
			startActivityForResult(intent, 200);
		} else if (v.getId() == R.id.img_btn_task_more) {
			// Request 301 returns the remarks, the SMS flag and the visibility.
			Intent intent = new Intent(this, TaskMoreActivity.class);
			intent.putExtra("smsGO", smsGO);
			intent.putExtra("taskRemarks", taskRemarks);
			intent.putExtra("textVisible", visible);
			intent.putExtra("visiblelevelData", visiblelevelData);
			startActivityForResult(intent, 301);
		} else if (v.getId() == R.id.iv_task_voice) {
			// Hides the voice and picture row and triggers the recorder's own voice button.
			llTaskVioceLayout.setVisibility(View.GONE);
			taskVoiceView.ivVoice.performClick();
		} else if (v.getId() == R.id.img_mode) {
			// Opens pin selection with the project and flow type; onActivityResult reads a
			// returned pin under request 401.
			HashMap<String, String> params = new HashMap<>();
			params.put("pjId", pjId);
			params.put("flowType", flowType + "");
			SelectModeAction.invoke(this.ctx,params);
		} else if (v == sharedTitleView.getButtonStringRight()) {
			// Publishing needs either title text or a recorded voice file.
			this.taskDescribe = etTaskDescribe.getText().toString();
			if (!StrUtil.notEmptyOrNull(this.taskDescribe) && !StrUtil.notEmptyOrNull(taskVoiceView.getOutPutPath())) {
				DialogUtil.commonShowDialog(ctx, this.getString(R.string.task_publish_no_title)).show();
			} else {
				// With a pin not yet uploaded, the pin is queued first: a pending send row is
				// saved, the top row is read back for its id, the pin picture is linked to that
				// id, and the attach service starts. Publishing then continues in onMessageEvent.
				if(modelPinInfo!=null && !portUploaded){
					dialog = DialogUtil.commonLoadingDialog(ctx, "");
					dialog.show();
					SendPortParams portParams = new SendPortParams(Integer.valueOf(CCBimRequestType.ADD_PORT.order()));
					portParams.put("floorName", modelPinInfo.getFloorName());
					portParams.put("floorId", modelPinInfo.getFloorId());
					portParams.put("name", modelPinInfo.getFloorName());
					portParams.put("type", modelPinInfo.getType());
					portParams.put("info", modelPinInfo.getInfo());
					portParams.put("handle", modelPinInfo.getHandle());
					portParams.put("nodeId", modelPinInfo.getNodeId());
					portParams.put("viewInfo", modelPinInfo.getViewInfo());
					portParams.put("componentId", modelPinInfo.getComponentId());
					SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
					dbUtil.save(new WaitSendData(portParams.getItype(), "", TimeUtils.getLongTime(),portParams.toString(), getCoIdParam()),false);
					WaitSendData data = dbUtil.findTop(WaitSendData.class);
					dbUtil.save(new WaitUpFileData(data.getgId(), modelPinInfo.getPosfile(), AttachType.PICTURE.value()),false);
					Intent intent = new Intent(this, AttachService.class);
					intent.putExtra(AttachService.KEY_OP, data);
					intent.putExtra(AttachService.KEY_PARAMS, portParams);
					startService(intent);
				}else{
					publishTask(false);
				}
			}
		} else if(v == sharedTitleView.getButtonLeft()){
			backDo();
		} else if(v == proTypeSelect) {
			ctx.startToActivityForResult(TaskProblemTypeActivity.class, taskImgType + "", pjId, 205);
		} else if (v == sharedTitleView.getTvRight()){
			this.taskDescribe = etTaskDescribe.getText().toString();
			if (!StrUtil.notEmptyOrNull(this.taskDescribe) && !StrUtil.notEmptyOrNull(taskVoiceView.getOutPutPath())) {
				DialogUtil.commonShowDialog(ctx, this.getString(R.string.task_publish_no_title)).show();
			} else {
				publishTask(true);
			}
		}
	}

	/**
	 * Runs on the main thread after the pin upload succeeds: it copies the new point id, the photo
	 * and the pin's node id into the shared params, marks the pin uploaded, publishes and then
	 * closes the loading dialog.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(RefreshEvent event) {
		if (event.key.equals("SEND_PORT_SUCCESS")) {
			MpIdData idData = (MpIdData) event.obj;
			getTaskNewParams().setPortId(idData.getMpId());
			getTaskNewParams().setPortPhoto(idData.getPortPhoto());
			getTaskNewParams().setNodeId(modelPinInfo.getNodeId());
			portUploaded = true;
			publishTask(false);
			dialog.dismiss();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// On any other result the picker values stay unchanged.
		if (resultCode == RESULT_OK) {
			if (requestCode == 101) {
				returnAdmin = data.getStringExtra(CCBimTaskPeopleActivity.PARAM_ADMIN);
				returnPartIn = data.getStringExtra(CCBimTaskPeopleActivity.PARAM_PARTIN);
				returnApproval = data.getStringExtra(CCBimTaskPeopleActivity.PARAM_APPROVAL);
				// The count falls back to 1 when the extra is missing.
				peopleCounts = data.getIntExtra(CCBimTaskPeopleActivity.PARAM_COUNT, 1);
				if (StrUtil.notEmptyOrNull(returnApproval) || StrUtil.notEmptyOrNull(returnPartIn)) {
					btnTaskPeople.setImageResource(R.drawable.btn_renyuan_s);
				} else {
					btnTaskPeople.setImageResource(R.drawable.btn_renyuan);
				}
			} else if (requestCode == 200) {
				startTime = data.getStringExtra("startTimes");
				endTime = data.getStringExtra("endTimes");
				// Missing time extras become 0, which means unset.
				strTimeData = data.getLongExtra("strTimeData", 0);
				endTimeData = data.getLongExtra("endTimeData", 0);
				predictTime = data.getStringExtra("predictTimes");
				predictTimeData = data.getLongExtra("predictTimeData", 0);
				if (StrUtil.notEmptyOrNull(startTime) || StrUtil.notEmptyOrNull(endTime)) {
					btnTaskTime.setImageResource(R.drawable.btn_shijian_s);
				} else {
					btnTaskTime.setImageResource(R.drawable.btn_renwushijian);
				}
			} else if (requestCode == 301) {
				taskRemarks = data.getStringExtra("taskRemarks");
				smsGO = data.getBooleanExtra("smsGo", false);
				visible = data.getStringExtra("tvVisible");
				// Visibility falls back to the same default the field starts with.
				visiblelevelData = data.getIntExtra("visiblelevelData", TUserPrivacy.VISUAL_TASK_MEM.order());
				if (StrUtil.notEmptyOrNull(taskRemarks) || smsGO) {
					btnTaskMore.setImageResource(R.drawable.btn_gengduo_s);
				} else {
					btnTaskMore.setImageResource(R.drawable.btn_gengduoshezhi);
				}
			} else if (requestCode == 401) {
				// A returned pin only updates the icon here; the button stays enabled.
				modelPinInfo = (ModelPinInfo) data.getSerializableExtra("modelPinInfo");
				if(modelPinInfo!=null){
					btnMode.setImageResource(R.drawable.btn_shikou_s);
				}
			} else if(requestCode == 205) {
				if(data == null){
					return;
				}
				String problemType = data.getStringExtra("problemType");
				dictId = data.getStringExtra("dictId");
				tvProType.setText(problemType);
			}
		}
		// Every result, whatever its code, is also passed to the media helper with the picture
		// grid.
		SelectMediaUtils.onMediaResult(this,pictrueView,requestCode,resultCode,data);
	}

	/**
	 * Creates the shared params on first use, as an edit request carrying the task id when
	 * saveType is 1 and otherwise as a publish-approval request; later calls return the same
	 * object.
	 */
	public TaskDataParams getTaskNewParams() {
		if (taskNewParams == null) {
			if(saveType == 1){
				taskNewParams = new TaskDataParams(Integer.valueOf(CCBimRequestType.EDIT_FLOW_TASK.order()));
				taskNewParams.setTkId(taskData.getTkId());
			}else {
				taskNewParams = new TaskDataParams(Integer.valueOf(CCBimRequestType.PUBLICK_APPROVAL.order()));
			}
		}
		return taskNewParams;
	}

	/**
	 * Builds a short "month-day hour:minute" label for now. Time counts months from 0, so 1 is
	 * added, and one-digit minutes get a leading zero, e.g. 5 March at 9:07 gives "3-5 9:07";
	 * hours are not padded.
	 */
	public String getTime() {
		Time time = new Time();
		time.setToNow();
		int month = time.month + 1;
		int day = time.monthDay;
		int hour = time.hour;
		String minute = time.minute + "";
		if (minute.length() == 1) {
			minute = (0 + minute);
		}
		return month + "-" + day + " " + hour + ":" + minute;
	}

	/**
	 * Checks the inputs and copies them into the shared params, returning early with a toast at
	 * the first missing or invalid value. It then either saves a local draft record or queues the
	 * task and its files for sending, and closes the screen.
	 */
	public void publishTask(boolean isDraft) {
		// Edit mode sets the edit request type and task id again on the shared params.
		if( saveType == 1){
			getTaskNewParams().setItype(CCBimRequestType.EDIT_FLOW_TASK.order());
			getTaskNewParams().setTkId(taskData.getTkId());
		}
		// A voice-only task gets a title made of a voice marker and getTime, e.g. "[语音] 3-5 9:07".
		if (StrUtil.isEmptyOrNull(taskDescribe)) {
			if(StrUtil.notEmptyOrNull(taskVoiceView.getOutPutPath())){
				taskDescribe =  "[语音] "+getTime();
			}
		}
		// Titles over 256 characters stop publishing with a toast.
		if (taskDescribe.length()>256){
			L.toastShort("任务描述不能超过256个字符");
			return;
		}
		getTaskNewParams().setPjId(pjId);
		getTaskNewParams().setTitle(taskDescribe);
		if (StrUtil.notEmptyOrNull(taskImgType + "")){
			getTaskNewParams().setTaskImgType(taskImgType + "");
		}
		if (StrUtil.notEmptyOrNull(taskRemarks)) {
			getTaskNewParams().setContent(taskRemarks);
		}
		// Publishing is refused while the recorder is still recording.
		if(StrUtil.notEmptyOrNull(taskVoiceView.getOutPutPath()) && taskVoiceView.getVoiceStatus() == SendVoiceView.VoiceStatus.isRecording){
			L.toastShort("当前正在录音哦~~所以不能发布！");
			return;
		}

		if (smsGO) {
			getTaskNewParams().setIsSms(1);
		} else {
			getTaskNewParams().setIsSms(2);
		}

		// With no responsible person chosen, the logged-in user's member id is used and kept in
		// returnAdmin for the admin name lookup further down.
		if (StrUtil.notEmptyOrNull(returnAdmin)) {
			getTaskNewParams().setPrin(returnAdmin);
		} else {
			LoginUserData loginUserData = getLoginUser();
			returnAdmin = loginUserData.getMid();
			getTaskNewParams().setPrin(loginUserData.getMid());
		}
		if (StrUtil.notEmptyOrNull(returnPartIn)) {
			getTaskNewParams().setTmans(returnPartIn);
		}

		// Each approver id is resolved to a project member, and its position becomes a 1-based
		// index, e.g. "a,b" gives 1 and 2. An id that does not resolve is logged and skipped, but
		// it still uses up an index.
		if (StrUtil.notEmptyOrNull(returnApproval)) {
			String[] msuIdStr = returnApproval.split(",");
			List<ApplyMemberData> approvalMuList = new ArrayList<>();
			if (msuIdStr != null) {
				int index = 0;
				for (String entity : msuIdStr) {
					SelData data = SelData.of(ContactUtil.getProjectMemberByMid(entity, pjId));
					index ++;
					if (data != null) {
						approvalMuList.add(new ApplyMemberData(data.getsId(),index));
					} else {
						L.e("添加联系人错误");
					}
				}
			}
			getTaskNewParams().setApplyMembers(JSONArray.toJSONString(approvalMuList));
		} else {
			L.toastShort("至少选择一位审批人");
			return;
		}
		getTaskNewParams().setFlowId(flowId);
		// Form rows are checked first and the first message blocks publishing; otherwise the row
		// values go into formJson.
		if(StrUtil.listNotNull(fromDataList)){
			String formTips = getFormTips(mCustomFormView);
			if(StrUtil.notEmptyOrNull(formTips)){
				L.toastShort(formTips);
				return;
			}
			String formJson = getFormJson(mCustomFormView);
			if(StrUtil.notEmptyOrNull(formJson)){
				getTaskNewParams().put("formJson", formJson);
			}
		}
		getTaskNewParams().settType(taskLevel);
		if (visiblelevelData != 0) {
			getTaskNewParams().setVb(visiblelevelData);
		}
		// The start time defaults to now, and the end time is required.
		if (strTimeData != 0) {
			getTaskNewParams().setbDate(strTimeData);
		} else {
			getTaskNewParams().setbDate(System.currentTimeMillis());
		}
		if (endTimeData != 0) {
			getTaskNewParams().seteDate(endTimeData);
		} else {
			L.toastShort("请输入结束时间！");
			return;
		}

		if (predictTimeData != 0) {
			getTaskNewParams().setDeleteTime(predictTimeData);
		}

		// The company id is set explicitly on the params rather than added automatically.
		getTaskNewParams().setHasCoId(false);
		getTaskNewParams().setmCoId(getCoIdParam());

		if(StrUtil.notEmptyOrNull(taskVoiceView.getOutPutPath())){
			getTaskNewParams().put("isVoice","1");
		}
		//填写责任问题部分
		if (StrUtil.notEmptyOrNull(prinUnit.getText().toString())){
			// The responsible unit is required; the problem part, ascription and type are
			// optional.
			getTaskNewParams().setPrinUnit(prinUnit.getText().toString());
		}else {
			L.toastShort("请输入责任单位名称");
			return;
		}
		if (StrUtil.notEmptyOrNull(proPart.getText().toString())){
			getTaskNewParams().setPartProblem(proPart.getText().toString());
		}
		if (StrUtil.notEmptyOrNull(proAscription.getText().toString())){
			getTaskNewParams().setProblemAscription(proAscription.getText().toString());
		}
		if (StrUtil.notEmptyOrNull(dictId)){
			getTaskNewParams().setDictId(dictId);
		}

		L.e(getTaskNewParams().toString());
		// Picture paths are decoded and joined with commas into fileList.
		if(StrUtil.listNotNull(pictrueView.getAddedPaths())){
			ArrayList<String> filePaths = pictrueView.getAddedPaths();
			StringBuffer stringBuffer = new StringBuffer();
			for (String file : filePaths){
				String decodePath = SelectArrUtil.getDecodePath(file);
				if(stringBuffer.length() == 0){
					stringBuffer.append(decodePath);
				}else {
					stringBuffer.append("," + decodePath);
				}
			}
			getTaskNewParams().setFileList(stringBuffer.toString());
		}
		// The local record keeps the title and the full params JSON, which iniData parses when the
		// draft is reopened.
		CCBimTaskData ccBimTaskData = new CCBimTaskData(taskDescribe, getTaskNewParams().toString(), 2);
		ccBimTaskData.setPjId(pjId);
		// The admin name comes from the local project member table, matched on returnAdmin within
		// this project.
		List<ProjectMemberData> result = ctx.getDbUtil().findAllWhere(ProjectMemberData.class, "mid = '"+returnAdmin+"' and pjId='"+pjId+"'");
		if(StrUtil.listNotNull(result)){
			ccBimTaskData.setAdminName(result.get(0).getmName());
		}
		ccBimTaskData.setTaskImgType(taskImgType);
		ccBimTaskData.setcDate(System.currentTimeMillis());
		ccBimTaskData.setTaskStatus(TaskEnum.TaskStatusEnum.TK_STATE_DRAFT.value());
		// Draft mode stops here after saving the record: it refreshes the task lists through the
		// event bus, hides the keyboard, clears the image selection and finishes with RESULT_OK.
		if(isDraft){
			ccBimTaskData.setOperDesc("草稿");
			getDbUtil().save(ccBimTaskData);
			EventBus.getDefault().post("taskRefreshAll");
			backDo();
			ctx.setResult(RESULT_OK);
			ctx.finish();
			return;
		}
		EventBus.getDefault().post("taskRefreshAll");

		// Publishing queues a send row that carries the params JSON.
		WaitSendData frData = new WaitSendData(Integer.valueOf(CCBimRequestType.PUBLISH_TASK.order()), taskDescribe, TimeUtils.getLongTime(), getTaskNewParams().toString(), getCoIdParam());
		// Any failure while building or saving the media row is ignored, so the task row below is
		// still saved.
		try {
			WaitSendData mediaData = new WaitSendData(getMediaParams().getItype(), getMediaParams().getContent(), TimeUtils.getLongTime(), getMediaParams().toString(), SytevioApplication.getgMCoId());
			frData.setRealContent(getMediaParams().getRealContent());
			ctx.getDbUtil().save(mediaData,false);
		} catch (Exception e) {}
		ctx.getDbUtil().save(frData,false);
		List<String> lastList = new ArrayList<>();


        ArrayList<String> filePaths = pictrueView.getAddedPaths();
        // The top pending row is used as the task row just saved; picture files and the voice
        // recording are linked to its id.
        WaitSendData data = ctx.getDbUtil().findTop(WaitSendData.class);
        if (StrUtil.listNotNull(filePaths) && data != null) {
            // 选了文件
            SelectMediaUtils.saveSendFile(data, pictrueView, ctx);
        }

		if(StrUtil.notEmptyOrNull(taskVoiceView.getOutPutPath()) && data!=null){
			WaitUpFileData fData = new WaitUpFileData(data.getgId(), taskVoiceView.getOutPutPath(), AttachType.VOICE.value());
			fData.setPlayTime(taskVoiceView.getVoiceSec());
			ctx.getDbUtil().save(fData,false);
		}

		// The title input and the voice path are cleared before the row and the params are handed
		// to the attach service.
		etTaskDescribe.setText("");
		taskVoiceView.setOutPutPath("");
		Intent intent = new Intent(ctx, AttachService.class);
		intent.putExtra(AttachService.KEY_OP, data);
		intent.putExtra(AttachService.KEY_PARAMS, getTaskNewParams());
		ctx.startService(intent);
		backDo();
		ctx.setResult(RESULT_OK);
		ctx.finish();
	}

	/**
	 * 获取表单json
	 */
	private String getFormJson(LinearLayout formView){
		// Walks the form rows by index alongside fromDataList, using the text content for input
		// and textarea and the stored value for the choice types; rows of any other type are
		// skipped. Returns a JSON array of id and value entries, or an empty string when no row
		// matched.
		List<FormJsonData> dataList = new ArrayList<>();
		for (int i = 0; i < fromDataList.size(); i++) {
			FormRowEditView formItem = (FormRowEditView)formView.getChildAt(i);
			FormJsonData jsonData = new FormJsonData();
            jsonData.setFieldId(formItem.getFieldId());
			if(saveType == 1) {
				jsonData.setFieldDataId(StrUtil.notEmptyOrNull(formItem.getFieldDataId()) ? formItem.getFieldDataId() : "");
			}
			if(formItem.getFieldType().equals(FormData.FormType.INPUT.order()) || formItem.getFieldType().equals(FormData.FormType.TEXTAREA.order())){
				jsonData.setFieldVal(formItem.getContent());
				dataList.add(jsonData);
			}else if(formItem.getFieldType().equals(FormData.FormType.SELECT.order()) || formItem.getFieldType().equals(FormData.FormType.CHECK.order())
					|| formItem.getFieldType().equals(FormData.FormType.RADIO.order())|| formItem.getFieldType().equals(FormData.FormType.LABEL.order())){
				jsonData.setFieldVal(formItem.getFieldVal());
				dataList.add(jsonData);
			}
		}
		if(StrUtil.listNotNull(dataList)){
			L.e(JSONArray.toJSONString(dataList));
			return JSONArray.toJSONString(dataList);
		}
		return "";
	}

	/**
	 * 校验表单必填项，返回提示语，全部通过时返回空串
	 */
	private String getFormTips(LinearLayout formView){
		// A field counts as required when its regular value is not empty; the check looks only for
		// emptiness, not for a pattern match, and the first empty required field returns a message
		// with its name.
		for (int i = 0; i < fromDataList.size(); i++) {
			FormRowEditView formItem = (FormRowEditView)formView.getChildAt(i);
			FormJsonData jsonData = new FormJsonData();
            jsonData.setFieldId(formItem.getFieldId());
			if(saveType == 1) {
				jsonData.setFieldDataId(StrUtil.notEmptyOrNull(formItem.getFieldDataId()) ? formItem.getFieldDataId() : "");
			}
			if(formItem.getFieldType().equals(FormData.FormType.INPUT.order()) || formItem.getFieldType().equals(FormData.FormType.TEXTAREA.order())){
				jsonData.setFieldVal(formItem.getContent());
				if(StrUtil.notEmptyOrNull(formItem.getRegular())&&StrUtil.isEmptyOrNull(formItem.getContent())){
					return "请填写正确的"+formItem.getName();
				}
			}else if(formItem.getFieldType().equals(FormData.FormType.SELECT.order()) || formItem.getFieldType().equals(FormData.FormType.CHECK.order())
					|| formItem.getFieldType().equals(FormData.FormType.RADIO.order())|| formItem.getFieldType().equals(FormData.FormType.LABEL.order())){
				jsonData.setFieldVal(formItem.getFieldVal());
				if(StrUtil.notEmptyOrNull(formItem.getRegular())&&StrUtil.isEmptyOrNull(formItem.getFieldVal())){
					return "请填写正确的"+formItem.getName();
				}
			}
		}
		return "";
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Recording stops whenever the screen leaves the foreground.
		taskVoiceView.stopRecorder();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void onResume() {
		// The people label is refreshed on every resume, e.g. a count of 3 shows the label
		// followed by "(3)"; this is how a count returned by request 101 reaches the screen.
		if (peopleCounts != 0) {
			tvPeople.setText(ctx.getString(R.string.task_people)+"("+peopleCounts + ")");
		} else {
			tvPeople.setText(ctx.getString(R.string.task_people));
		}
		super.onResume();
	}

	/**
	 * Created on first use; publishTask reads its type, content and real content for the media
	 * send row.
	 */
	public MediaParams getMediaParams() {
		if (mediaParams == null) {
			mediaParams = new MediaParams();
		}
		return mediaParams;
	}

	/**
	 * Hides the soft keyboard when a view has focus and clears the shared image selection; both
	 * the back button and the publish paths call it before finishing.
	 */
	private void backDo(){
		InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
		View focus = ctx.getCurrentFocus();
		if (focus != null) {
			imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		SelectArrUtil.getInstance().clearImage();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Stores the type index passed in from outside this class.
	 */
	public void setTypeIndex(String typeIndex) {
		this.typeIndex = typeIndex;
	}
}
