/*
 * Rebuilds queued construction-module requests as typed parameter objects, attaches uploaded file
 * references to them, and reacts to each request's success or failure, as an implementation of
 * SendQueueProtocal. A queued WaitSendData is first turned back into params by queueGetParam,
 * which maps its itype to a params class and parses the stored params string. isUsedWeboFileParam
 * and queueGetFileParam then steer attachment handling, and queueUploadAllFileSuccess copies the
 * file references stored for that itype in AttachAssistUtil onto the params. queueSendSuccess or
 * queueSendError finally posts RefreshEvent messages on the default EventBus so listeners can
 * reload. Each method dispatches on the runtime type of the params or on the itype, and returns
 * null for cases it does not handle.
 */
package com.sytevio.wq.modules.work.impl;

import cn.dorbetec.commonmodule.change.assist.CombineProEditParams;
import cn.dorbetec.commonmodule.data.ProgressReplyParam;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.zz.base.utils.AppletsBridge;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.send.AttachAssistUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.DraftData;
import com.sytevio.wq.data.PushData;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.data.send.WaitUpFileData;
import com.sytevio.wq.modules.work.data.AddTrainingNoteParams;
import com.sytevio.wq.modules.work.data.AddViolationsParams;
import com.sytevio.wq.modules.work.data.BehavioralAddParams;
import com.sytevio.wq.modules.work.data.CheckHomeParams;
import com.sytevio.wq.modules.work.data.CommunistBuildMsgSendData;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.ConstructionUpAttachParams;
import com.sytevio.wq.modules.work.data.IdCardEnum;
import com.sytevio.wq.modules.work.data.InspectAdd;
import com.sytevio.wq.modules.work.data.InspectReply;
import com.sytevio.wq.modules.work.data.InspectReplyParams;
import com.sytevio.wq.modules.work.data.LaborCertificateParams;
import com.sytevio.wq.modules.work.data.LaborWorkerNewParams;
import com.sytevio.wq.modules.work.data.LaborWorkerParams;
import com.sytevio.wq.modules.work.data.OpinionReply;
import com.sytevio.wq.modules.work.data.OpinionReplyParams;
import com.sytevio.wq.modules.work.data.PatrolLogAddParams;
import com.sytevio.wq.modules.work.data.PlanAddParams;
import com.sytevio.wq.modules.work.data.ProgressReplyData;
import com.sytevio.wq.modules.work.data.TaskAddParams;
import com.sytevio.wq.modules.work.data.TaskReply;
import com.sytevio.wq.modules.work.data.TaskReplyParams;
import com.sytevio.wq.modules.work.data.WorkProjectParams;
import com.sytevio.wq.modules.work.data.machine.AcceptanceParams;
import com.sytevio.wq.modules.work.data.machine.AddNodesParams;
import com.sytevio.wq.modules.work.data.machine.BeforeDisclosureParams;
import com.sytevio.wq.modules.work.data.machine.BillParams;
import com.sytevio.wq.modules.work.data.machine.ContractInstallationAddParams;
import com.sytevio.wq.modules.work.data.machine.ContractMaintenanceAddParams;
import com.sytevio.wq.modules.work.data.machine.ContractRentoutAddParams;
import com.sytevio.wq.modules.work.data.machine.CycleAddParams;
import com.sytevio.wq.modules.work.data.machine.DisclosureParams;
import com.sytevio.wq.modules.work.data.machine.EnterPlanParams;
import com.sytevio.wq.modules.work.data.machine.ExitSiteAddParams;
import com.sytevio.wq.modules.work.data.machine.InformParams;
import com.sytevio.wq.modules.work.data.machine.InstallReviwParams;
import com.sytevio.wq.modules.work.data.machine.MachineAddParams;
import com.sytevio.wq.modules.work.data.machine.MachineClassData;
import com.sytevio.wq.modules.work.data.machine.MachineWorkManAddParams;
import com.sytevio.wq.modules.work.data.machine.MaintainParams;
import com.sytevio.wq.modules.work.data.machine.PersonTeachParams;
import com.sytevio.wq.modules.work.data.machine.RegularAddParams;
import com.sytevio.wq.modules.work.data.machine.SafeteEducationParams;
import com.sytevio.wq.modules.work.data.machine.SpecialPlanParams;
import com.sytevio.wq.modules.work.data.machine.UseRegisterAddParams;
import com.sytevio.wq.modules.work.data.machine.ViolationParams;
import com.sytevio.wq.modules.work.data.machine.WallParams;
import com.sytevio.wq.service.SendQueueProtocal;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Holds no per-request state; every callback works only from its arguments, the application
 * database, AttachAssistUtil and the EventBus, so one shared instance serves all queued requests.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class ConstructionSendQueueImpl implements SendQueueProtocal {

	
	// Holder idiom: the nested class is initialised only when getInstance first reads INSTANCE,
	// and class initialisation runs once, so the instance is created lazily and exactly once.
	private static class ConstructionSendQueueImplHolder {
		private static final ConstructionSendQueueImpl INSTANCE = new ConstructionSendQueueImpl();
	}

	// Private so that getInstance is the only way to obtain an instance.
	private ConstructionSendQueueImpl(){}
	
	// Returns the same object on every call.
	public static ConstructionSendQueueImpl getInstance() {
		return ConstructionSendQueueImplHolder.INSTANCE;
	}
	
	// Handles a request the server accepted by matching the rebuilt params against known types in
	// order and posting the matching RefreshEvent. The first matching branch wins, so a params
	// type that subclasses an earlier type is handled by the earlier branch. It returns a PushData
	// whose msgType is the queued itype for every handled case, or null when no branch matches.
	@Override
	public PushData queueSendSuccess(ServiceParams param, WaitSendData wsdata,ResultEx result) {

		// Fetched for every call but used only by the InspectAdd branch, to delete the saved draft
		// once the inspection has been sent.
		SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
		// Carries only the message type; no other field is filled in by this method.
		PushData sendData = new PushData();
		sendData.setMsgType(wsdata.getItype());
		if (param instanceof LaborWorkerParams) {
			L.toastShort("新增或编辑工人成功~");
			// Re-initialises worker data before the list refresh is posted, so a listener
			// reloading on LS_LIST_REF can read the updated workers.
			ContactDataUtil.initWorkerData(SytevioApplication.ctx);
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.LS_LIST_REF));
		}else if(param instanceof LaborCertificateParams){
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.LS_CERTIFICATE_REF));
			L.toastShort("新增或编辑工人资格证书成功~");
		}else if (param instanceof InspectAdd) {
			// The cast is needed only to read the draft id below.
			InspectAdd ia = (InspectAdd) param;
			L.toastShort("新建检查成功~");
			// 关闭上一个界面
			AppletsBridge.getInstance(ContactApplicationLogic.ctx).sendEventToApplets("close", new JSONObject());
			// A null draft id means the inspection was not created from a saved draft, so there is
			// nothing to delete and no draft refresh is posted.
			if (ia.getDraftId() != null) {
				// Deleting by id before posting INSPECT_DRAFT lets a draft list that reloads on
				// that event no longer contain the sent draft.
				dbUtil.deleteById(DraftData.class, ia.getDraftId());
			    EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.INSPECT_DRAFT));
			}
			// Three more refreshes follow, ending with one keyed by a plain string rather than a
			// ConstructionRefreshEnum value, so a listener must match that exact text.
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.INSPECT_ADD));
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.INSPECT_SUM));
			EventBus.getDefault().post(new RefreshEvent("PLATFORM_PANEL_CUSTOMER"));
		} else if (param instanceof CommunistBuildMsgSendData) {
			L.toastShort("新建党建信息成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.COMMUNISTBUILD_ADD));
		} else if (param instanceof CheckHomeParams) {
			L.toastShort("新建检查成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.CH_ADD_PROBLEM));
		} else if (param instanceof ViolationParams) {
			L.toastShort("新增违章成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_VIOLATION_REF));
		} else if (param instanceof EnterPlanParams) {
			L.toastShort("新增或编辑节点成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_JIEDIAN_REF));
		} else if (param instanceof PersonTeachParams) {
			L.toastShort("新增或编辑节点成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_JIEDIAN_REF));
		} else if (param instanceof BeforeDisclosureParams) {
			L.toastShort("新增或编辑节点成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_JIEDIAN_REF));
		} else if (param instanceof BillParams) {
			L.toastShort("新增或编辑节点成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_JIEDIAN_REF));
		 } else if (param instanceof SpecialPlanParams) {
			L.toastShort("新增或编辑节点成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_JIEDIAN_REF));
		} else if (param instanceof InstallReviwParams) {
			L.toastShort("新增或编辑节点成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_JIEDIAN_REF));
		} else if (param instanceof DisclosureParams) {
			L.toastShort("新增或编辑节点成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_JIEDIAN_REF));
		} else if (param instanceof InformParams) {
			L.toastShort("新增或编辑节点成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_JIEDIAN_REF));
		} else if (param instanceof AcceptanceParams) {
			L.toastShort("新增或编辑节点成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_JIEDIAN_REF));
		} else if (param instanceof ExitSiteAddParams) {
			L.toastShort("新增或编辑节点成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_JIEDIAN_REF));
			} else if (param instanceof WallParams) {
			L.toastShort("新增或编辑节点成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_JIEDIAN_REF));
			} else if (param instanceof UseRegisterAddParams) {
			L.toastShort("新增或编辑节点成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_JIEDIAN_REF));
			} else if (param instanceof CycleAddParams) {
			L.toastShort("新增或编辑节点成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_JIEDIAN_REF));
			} else if (param instanceof RegularAddParams) {
			L.toastShort("新增或编辑节点成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_JIEDIAN_REF));
		} else if (param instanceof MaintainParams) {
			L.toastShort("新增或编辑节点成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_JIEDIAN_REF));
		} else if (param instanceof AddNodesParams) {
			L.toastShort("新增或编辑节点成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_JIEDIAN_REF));
		} else if (param instanceof ContractInstallationAddParams) {
			L.toastShort("新增或编辑节点成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_JIEDIAN_REF));
		} else if (param instanceof ContractMaintenanceAddParams) {
			L.toastShort("新增或编辑节点成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_JIEDIAN_REF));
		} else if (param instanceof ContractRentoutAddParams) {
			L.toastShort("新增或编辑节点成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_JIEDIAN_REF));
		}else if (param instanceof SafeteEducationParams) {
			L.toastShort("添加安全教育记录成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_JIEDIAN_REF));
		} else if (param instanceof AddTrainingNoteParams) {
			L.toastShort("新增或编辑成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.SAFETY_TRAINING));
		} else if (param instanceof TaskAddParams) {
			L.toastShort("新增成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.TASKMANAGE_ADD));
		} else if (param instanceof PlanAddParams) {
			L.toastShort("新增或编辑成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.PLANMANAGE_ADD));
		} else if (param instanceof BehavioralAddParams) {
			L.toastShort("添加行为成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.PI_BEHAVIORAL_ADD_REF));
		} else if (param instanceof AddViolationsParams) {
			// Compared with order(), the numeric code of the request type, because the params
			// store their itype as a number.
			if (param.getItype() == ConstructionRequestType.PARTICIPATING_BATCHADDBLACK.order()) {
				EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.PARTICIPATION_BATCHADDBLACK));
			}else if (param.getItype() == ConstructionRequestType.PARTICIPATING_BLACKEDIT.order()) {
				EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.PARTICIPATION_EDITBLACK));
			}
			
		} else if (param instanceof MachineAddParams) {
			L.toastShort("新增或编辑设备成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_MACHINE_REF));
		} else if (param instanceof MachineWorkManAddParams) {
			L.toastShort("新增或编辑人员成功~");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_MACHINE_MAN_REF));
		} else if (param instanceof InspectReplyParams) {
			// The reply branches parse the server payload into a reply object and send it along
			// with the event, so a listener can add the new reply without fetching it again.
			InspectReply ir = result.getDataObject(InspectReply.class);
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.INSPECT_REPLY, ir));
		} else if (param instanceof TaskReplyParams) {
			TaskReply ir = result.getDataObject(TaskReply.class);
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.TASK_REPLY, ir));
		} else if (param instanceof ProgressReplyParam) {
			L.toastShort("提交成功~");
			ProgressReplyData ir = result.getDataObject(ProgressReplyData.class);
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.PROGRESS_REPLY, ir));
		} else if (param instanceof OpinionReplyParams) {
			OpinionReply ir = result.getDataObject(OpinionReply.class);
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_OPINION_REPLY, ir));
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_JIEDIAN_REF));
		} else if (param instanceof PatrolLogAddParams) {
			L.toastShort("添加巡更日志成功！");
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.PATROL_REFRESH));
		} else if (param instanceof CombineProEditParams) {
			// Only PM_EDIT takes the fetch path; any other itype, such as PM_ADD, goes to the else
			// branch.
			if (param.getItype() == ContactRequestType.PM_EDIT.order()) {
				ServiceParams params = new ServiceParams(ContactRequestType.PM_DETAILS.order());
				// Declared final so the anonymous ServiceRequester below can capture it.
				final String pjId = ((CombineProEditParams) param).getPjId();
				params.put("pjId", pjId);
				// Asynchronous: onResult runs later, so the success message and event 67 for an
				// edit are posted only after the details arrive, and not at all if that request
				// fails.
				UserService.getDataFromServer(params, new ServiceRequester() {
					@Override
					public void onResult(ResultEx result) {
						if (result.isSuccess()) {
							final WorkerProject wp = result.getDataObject(WorkerProject.class);
							if (wp != null) {
								// The project is marked with save type 1 before it is stored
								// locally.
								wp.setPjSaveType(1);
								SytevioApplication.getInstance().getDbUtil().save(wp, true);
							}
							// The cached entry for this project is dropped so the next lookup goes
							// through ContactUtil again rather than returning the pre-edit copy.
							ContactUtil.getProjectMaps().remove(pjId);
							L.toastShort("编辑项目成功！");
							EventBus.getDefault().post(new RefreshEvent(67));
						}
					}
				});
				// Called right after the details request is issued, without waiting for its
				// result.
				ContactUtil.syncProjectMember(pjId);
			} else {
				EventBus.getDefault().post(new RefreshEvent(67));

			}
		} else if (wsdata.getItype() == ConstructionRequestType.LABOR_WORKER_NEW.order()) {
			L.toastShort("新增工人成功");
			// Event code 10082 with RESULT_OK pairs with the same code and RESULT_ERROR in
			// queueSendError, so one listener receives both outcomes of a new-worker request.
			EventBus.getDefault().post(new RefreshEvent(10082, LaborWorkerNewParams.RESULT_OK));
		} else {
			// Unknown request types produce no events and a null PushData.
			return null;
		}
		return sendData;
	}

	// Reacts to a failed send for only two params types; any other type returns null. The PushData
	// returned for a handled case has no message type set, unlike the success path.
	@Override
	public PushData queueSendError(ServiceParams params, WaitSendData wsData) {
		PushData sendData = new PushData();
		
		if (params instanceof InspectAdd) {
			// An inspection failure is only logged here; no event is posted.
			L.e("InspectAdd");
		}else if (params instanceof LaborWorkerNewParams) {
			EventBus.getDefault().post(new RefreshEvent(10082, LaborWorkerNewParams.RESULT_ERROR));
		} else {
			return null;
		}
		
		return sendData;
	}

	// Rebuilds the typed params for a queued request from its itype and its stored params string,
	// choosing the params class by itype. Several itypes share a class, for example both the ADD
	// and UPDATE codes of a record map to the same params type. An itype that matches no branch
	// returns null, as does ATTENDANCE_UPLOAD on purpose.
	@Override
	public ServiceParams queueGetParam(WaitSendData wsData) {
		ServiceParams param = null;
		
		// Each itype is compared with order(), the numeric code of the request type, against the
		// integer stored in the queue entry.
		if (wsData.getItype() == ConstructionRequestType.PATROL_LOG_ADD.order()) {
			param = PatrolLogAddParams.fromString(PatrolLogAddParams.class, wsData.getParams());
		} else if (wsData.getItype() == ConstructionRequestType.EXIT_SITE_ADD.order() 
				|| wsData.getItype() == ConstructionRequestType.EXIT_SITE_UPDATE.order()) {
			 param = ExitSiteAddParams.fromString(ExitSiteAddParams.class, wsData.getParams());
		}else if (wsData.getItype() == ConstructionRequestType.WALL_INSTALL_NEW.order() 
				|| wsData.getItype() == ConstructionRequestType.WALL_INSTALL_EDIT.order()) {
			 param = WallParams.fromString(WallParams.class, wsData.getParams());
		} else if (wsData.getItype() == ConstructionRequestType.INSPECT_REGULAR_ADD.order()
				|| wsData.getItype() == ConstructionRequestType.INSPECT_REGULAR_UPDATE.order()) {
			param = RegularAddParams.fromString(RegularAddParams.class, wsData.getParams());
		} else if (wsData.getItype() == ConstructionRequestType.INSPECT_CYCLE_ADD.order()
				|| wsData.getItype() == ConstructionRequestType.INSPECT_CYCLE_UPDATE.order()) {
			param = CycleAddParams.fromString(CycleAddParams.class, wsData.getParams());
		} else if (wsData.getItype() == ConstructionRequestType.USE_REGISTER_ADD.order()
				|| wsData.getItype() == ConstructionRequestType.USE_REGISTER_UPDATE.order()) {
			param = UseRegisterAddParams.fromString(UseRegisterAddParams.class, wsData.getParams());
		} else if (wsData.getItype() == ConstructionRequestType.MACHINE_ADD.order()
			|| wsData.getItype() == ConstructionRequestType.MACHINE_UPDATE.order()) {
			param = MachineAddParams.fromString(MachineAddParams.class, wsData.getParams());
		} else if (wsData.getItype() == ConstructionRequestType.INSPECT_ADD.order()) {
			param = InspectAdd.fromString(InspectAdd.class, wsData.getParams());
		} else if (wsData.getItype() == ConstructionRequestType.COMMUNIST_BUILD_MAIN_SAVE_EVENT.order()) {
			param = CommunistBuildMsgSendData.fromString(CommunistBuildMsgSendData.class, wsData.getParams());
		} else if (wsData.getItype() == ConstructionRequestType.ATTENDANCE_UPLOAD.order()) {
			// Returns null on purpose, so attendance uploads get no params object from this
			// method.
			return null;
		} else if (wsData.getItype() == ConstructionRequestType.CH_ADD_PROBLEM.order()) {
			param = CheckHomeParams.fromString(CheckHomeParams.class, wsData.getParams());
			// From here on each branch returns at once; the earlier branches instead fall through
			// to the final return, which gives the same result.
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.INSPECT_REPLY.order()) {
			param = InspectAdd.fromString(InspectReplyParams.class, wsData.getParams());
			return param;
		} else if (wsData.getItype() == ConstructionRequestType.TASK_PROJECT_TASKREPLY.order()) {
			param = TaskReplyParams.fromString(TaskReplyParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.TASK_COMPANY_TASKREPLY.order()) {
			param = TaskReplyParams.fromString(TaskReplyParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.APP_ROVAL_TASK.order()) {
			param = ProgressReplyParam.fromString(ProgressReplyParam.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.OPINION_ADD.order()
				 || wsData.getItype() == ConstructionRequestType.OPINION_REPLY_ADD.order()) {
			param = OpinionReplyParams.fromString(OpinionReplyParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.ENTERPLAN_NEW.order()
				 || wsData.getItype() == ConstructionRequestType.ENTERPLAN_EDIT.order()) {
			param = EnterPlanParams.fromString(EnterPlanParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.MACHINE_ADDPERSON_EDUCATION.order() 
					|| wsData.getItype() == ConstructionRequestType.MACHINE_UPDATE_PERSON.order()) {
			param = PersonTeachParams.fromString(PersonTeachParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.SPECIAL_PLAN_NEW.order()
				 || wsData.getItype() == ConstructionRequestType.SPECIAL_PLAN_EDIT.order()) {
			param = SpecialPlanParams.fromString(SpecialPlanParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.MACHINE_ADD_DISCLOSURE.order()
				 || wsData.getItype() == ConstructionRequestType.MACHINE_UPDATE_DISCLOSURE.order()) {
			param = BeforeDisclosureParams.fromString(BeforeDisclosureParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.MACHINE_UPDATE_BILL.order()
				 || wsData.getItype() == ConstructionRequestType.MACHINE_ADD_BILL.order()) {
			param = BillParams.fromString(BillParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.ADD_TRAINING_NOTE.order()
				 || wsData.getItype() == ConstructionRequestType.UPDATE_TRAINING_NOTE.order()) {
			param = AddTrainingNoteParams.fromString(AddTrainingNoteParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.TASKMANAGE_ADD.order()) {
			param = TaskAddParams.fromString(TaskAddParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.SCHEDULE_ADD.order()) {
			param = PlanAddParams.fromString(PlanAddParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.INSTALL_REVIEW_NEW.order()
				 || wsData.getItype() == ConstructionRequestType.INSTALL_REVIEW_EDIT.order()) {
			param = InstallReviwParams.fromString(InstallReviwParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.DISMANTLE_REVIEW_NEW.order()
				 || wsData.getItype() == ConstructionRequestType.DISMANTLE_REVIEW_EDIT.order()) {
			param = InstallReviwParams.fromString(InstallReviwParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.ADD_SAFETYEDUCATION_RECORD.order()) {
			param = SafeteEducationParams.fromString(SafeteEducationParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.DISCLOSURE_NEW.order()
				 || wsData.getItype() == ConstructionRequestType.DISCLOSURE_EDIT.order()) {
			param = DisclosureParams.fromString(DisclosureParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.VIOLATION_NEW.order()) {
			param = ViolationParams.fromString(ViolationParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.INFORM_NEW.order()
				 || wsData.getItype() == ConstructionRequestType.INFORM_EDIT.order()) {
			param = InformParams.fromString(InformParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.MACHINE_MAN_ADD.order()
				 || wsData.getItype() == ConstructionRequestType.MACHINE_MAN_UPDATE.order()) {
			param = MachineWorkManAddParams.fromString(MachineWorkManAddParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.MAINTAIN_NEW.order()
				 || wsData.getItype() == ConstructionRequestType.MAINTAIN_EDIT.order()) {
			param = MaintainParams.fromString(MaintainParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.INSTALLATION_ADD.order()
				 || wsData.getItype() == ConstructionRequestType.INSTALLATION_UPDATE.order()) {
			param = ContractInstallationAddParams.fromString(ContractInstallationAddParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.MAINTENANCE_ADD.order()
				 || wsData.getItype() == ConstructionRequestType.MAINTENANCE_UPDATE.order()) {
			param = ContractMaintenanceAddParams.fromString(ContractMaintenanceAddParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.ADD_FESTIVALL_NEW.order()
				 || wsData.getItype() == ConstructionRequestType.ADD_FESTIVALL_EDIT.order()) {
			param = AddNodesParams.fromString(AddNodesParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.RENT_OUT_ADD.order()
				 || wsData.getItype() == ConstructionRequestType.RENT_OUT_UPDATE.order()) {
			param = ContractRentoutAddParams.fromString(ContractRentoutAddParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.ACCEPTANCE_NEW.order()
				 || wsData.getItype() == ConstructionRequestType.ACCEPTANCE_EDIT.order()) {
			param = AcceptanceParams.fromString(AcceptanceParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ContactRequestType.PM_EDIT.order()) {
			param = CombineProEditParams.fromString(CombineProEditParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ContactRequestType.PM_ADD.order()) {
			param = CombineProEditParams.fromString(CombineProEditParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.LABOR_WORKER_EDIT.order()) {
			param = LaborWorkerParams.fromString(LaborWorkerParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.LABOR_CERTIFICATE_NEW.order() || wsData.getItype() == ConstructionRequestType.LABOR_CERTIFICATE_EDIT.order()) {
			param = LaborCertificateParams.fromString(LaborCertificateParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.PI_BEHAVIORAL_ADD.order()) {
			param = BehavioralAddParams.fromString(BehavioralAddParams.class, wsData.getParams());
			return param;
		} else if (wsData.getItype() == ConstructionRequestType.BASE_UPLOAD_FILE_ITYPE) {
			param = ConstructionUpAttachParams.fromString(ConstructionUpAttachParams.class, wsData.getParams());
			return param;
		} else if (wsData.getItype() == ConstructionRequestType.LABOR_WORKER_NEW.order()) {
			param = LaborWorkerNewParams.fromString(LaborWorkerNewParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.PARTICIPATING_BATCHADDBLACK.order()) {
			param = AddViolationsParams.fromString(AddViolationsParams.class, wsData.getParams());
			return param;
		}else if (wsData.getItype() == ConstructionRequestType.PARTICIPATING_BLACKEDIT.order()) {
			param = AddViolationsParams.fromString(AddViolationsParams.class, wsData.getParams());
			return param;
		}
		
		// Reached only when no branch matched, or from one of the earlier branches that fall
		// through, so it returns null or the parsed params.
		return param;

	}

	@Override
	public void queueUpOneFileSuccess(ServiceParams params,
			AttachmentData attach, String fileResult) {
	}

	// Reports whether the params type uses the file-parameter handling for its attachments. It
	// returns true for each listed type and null, not false, for any other type. Order does not
	// matter here because each check returns the same value.
	@Override
	public Boolean isUsedWeboFileParam(ServiceParams param) {
		if (param instanceof PatrolLogAddParams) {
			return true;
		}
		if (param instanceof ExitSiteAddParams) {
			return true;
		}
		if (param instanceof WallParams) {
			return true;
		}
		if (param instanceof RegularAddParams) {
			return true;
		}
		if (param instanceof CycleAddParams) {
			return true;
		}
		if (param instanceof UseRegisterAddParams) {
			return true;
		}
		if (param instanceof MachineAddParams) {
			return true;
		}
		if (param instanceof InspectAdd) {
			return true;
		}
		if (param instanceof EnterPlanParams) {
			return true;
		}
		if (param instanceof PersonTeachParams) {
			return true;
		}
		if (param instanceof BeforeDisclosureParams) {
			return true;
		}
		if (param instanceof BillParams) {
			return true;
		}
		if (param instanceof SpecialPlanParams) {
			return true;
		}
		if (param instanceof InstallReviwParams) {
			return true;
		}
		if (param instanceof SafeteEducationParams) {
			return true;
		}
		if (param instanceof DisclosureParams) {
			return true;
		}
		if (param instanceof ViolationParams) {
			return true;
		}
		if (param instanceof InformParams) {
			return true;
		}
		if (param instanceof AcceptanceParams) {
			return true;
		}
		if (param instanceof MachineWorkManAddParams) {
			return true;
		}
		if (param instanceof MaintainParams) {
			return true;
		}
		if (param instanceof AddNodesParams) {
			return true;
		}
		if (param instanceof ContractInstallationAddParams) {
			return true;
		}
		if (param instanceof ContractMaintenanceAddParams) {
			return true;
		}
		if (param instanceof ContractRentoutAddParams) {
			return true;
		}
		if (param instanceof LaborWorkerParams) {
			return true;
		}
		if (param instanceof LaborCertificateParams) {
			return true;
		}
		if (param instanceof CombineProEditParams) {
			return true;
		}
		if (param instanceof InspectReplyParams) {
			return true;
		}
		if (param instanceof OpinionReplyParams) {
			return true;
		}
		if (param instanceof BehavioralAddParams) {
			return true;
		}
		if (param instanceof AddTrainingNoteParams) {
			return true;
		}
		if (param instanceof LaborWorkerNewParams) {
			return true;
		}
		if (param instanceof TaskReplyParams) {
			return true;
		}
		if (param instanceof TaskAddParams) {
			return true;
		}
		if (param instanceof PlanAddParams) {
			return true;
		}
		if (param instanceof AddViolationsParams) {
			return true;
		}
		if (param instanceof CheckHomeParams) {
			return true;
		}
		if (param instanceof CommunistBuildMsgSendData) {
			return true;
		}
		if (param instanceof ProgressReplyParam) {
            return true;
        }
		return null;
	}

	// Builds the request used to upload a file, only for ConstructionUpAttachParams that name a
	// file itype; the new ServiceParams carries just that file itype. Every other case returns
	// null.
	@Override
	public ServiceParams queueGetFileParam(ServiceParams paramFile,
			WaitUpFileData wuData) {
		if (paramFile instanceof ConstructionUpAttachParams && 
				paramFile.getFileIType() != null) {
			return new ServiceParams(paramFile.getFileIType());
		}
		return null;	
	}
	
	// Runs after all files for a request have been uploaded and copies the stored upload results,
	// read from AttachAssistUtil by itype, onto the params before the request is sent. There are
	// two patterns: a single joined value from getFileUrl set on one field, or a key/value map
	// from getFileUrlMap where each entry becomes a request parameter of the same name. It returns
	// the updated params, or null for types it does not handle.
	@Override
	public ServiceParams queueUploadAllFileSuccess(int itype, ServiceParams params) {

		if (params instanceof EnterPlanParams) {
			EnterPlanParams cp = (EnterPlanParams) params;
			// For this and the similar branches below, the emptiness check keeps any value already
			// on the params when no upload result is stored for this itype.
			String fileUrl = AttachAssistUtil.getFileUrl(itype);
			if (StrUtil.notEmptyOrNull(fileUrl)) {
				cp.setFileUrls(fileUrl);
			}
			return cp;
		} else if (params instanceof PersonTeachParams) {
			PersonTeachParams cp = (PersonTeachParams) params;
			String fileUrl = AttachAssistUtil.getFileUrl(itype);
			if (StrUtil.notEmptyOrNull(fileUrl)) {
				cp.setFileUrls(fileUrl);
			}
			return cp;
		} else if (params instanceof BeforeDisclosureParams) {
			BeforeDisclosureParams cp = (BeforeDisclosureParams) params;
			String fileUrl = AttachAssistUtil.getFileUrl(itype);
			if (StrUtil.notEmptyOrNull(fileUrl)) {
				cp.setFileUrls(fileUrl);
			}
			return cp;
		} else if (params instanceof BillParams) {
			BillParams cp = (BillParams) params;
			String fileUrl = AttachAssistUtil.getFileUrl(itype);
			if (StrUtil.notEmptyOrNull(fileUrl)) {
				cp.setFileUrls(fileUrl);
			}
			return cp;
		} else if (params instanceof SpecialPlanParams) {
			SpecialPlanParams cp = (SpecialPlanParams) params;
			String fileUrl = AttachAssistUtil.getFileUrl(itype);
			if (StrUtil.notEmptyOrNull(fileUrl)) {
				cp.setFileUrls(fileUrl);
			}
			return cp;
		} else if (params instanceof AddTrainingNoteParams) {
			AddTrainingNoteParams cp = (AddTrainingNoteParams) params;
			String fileUrl = AttachAssistUtil.getFileUrl(itype);
			if (StrUtil.notEmptyOrNull(fileUrl)) {
				cp.setFileUrls(fileUrl);
			}
			return cp;
		} else if (params instanceof InstallReviwParams) {
			InstallReviwParams csp = (InstallReviwParams) params;
			// Map-based types receive one request parameter per uploaded file group; the map keys
			// become parameter names unchanged, so for an entry with key k and value v the params
			// gain k=v.
			Map<String, String> map = AttachAssistUtil.getFileUrlMap(itype);
			// The map is logged whole before it is applied.
			L.i("map==>"+map);
			for (Map.Entry<String, String> entry : map.entrySet()) {
				
				csp.put(entry.getKey(), entry.getValue());
			}
			return csp;
		} else if (params instanceof SafeteEducationParams) {
			SafeteEducationParams csp = (SafeteEducationParams) params;
			Map<String, String> map = AttachAssistUtil.getFileUrlMap(itype);
			L.i("map==>"+map);
			for (Map.Entry<String, String> entry : map.entrySet()) {
				
				csp.put(entry.getKey(), entry.getValue());
			}
			return csp;
		}else if (params instanceof DisclosureParams) {
			DisclosureParams csp = (DisclosureParams) params;
			String fileUrl = AttachAssistUtil.getFileUrl(itype);
			if (StrUtil.notEmptyOrNull(fileUrl)) {
				// The same single-value pattern, but these types take the value through setUrls
				// instead of setFileUrls.
				csp.setUrls(fileUrl);
			}
			return csp;
		}else if (params instanceof MaintainParams) {
			MaintainParams csp = (MaintainParams) params;
			String fileUrl = AttachAssistUtil.getFileUrl(itype);
			if (StrUtil.notEmptyOrNull(fileUrl)) {
				csp.setUrls(fileUrl);
			}
			return csp;
		}else if (params instanceof AddNodesParams) {
			AddNodesParams csp = (AddNodesParams) params;
			String fileUrl = AttachAssistUtil.getFileUrl(itype);
			if (StrUtil.notEmptyOrNull(fileUrl)) {
				csp.setUrls(fileUrl);
			}
			return csp;
		}else if (params instanceof ViolationParams) {
			ViolationParams csp = (ViolationParams) params;
			String fileUrl = AttachAssistUtil.getFileUrl(itype);
			if (StrUtil.notEmptyOrNull(fileUrl)) {
				csp.setFileUrls(fileUrl);
			}
			return csp;
		}else if (params instanceof InformParams) {
			InformParams csp = (InformParams) params;
			Map<String, String> map = AttachAssistUtil.getFileUrlMap(itype);
			L.i("map==>"+map);
			for (Map.Entry<String, String> entry : map.entrySet()) {
				
				csp.put(entry.getKey(), entry.getValue());
			}
			return csp;
		}else if (params instanceof MachineWorkManAddParams) {
			MachineWorkManAddParams csp = (MachineWorkManAddParams) params;
			Map<String, String> map = AttachAssistUtil.getFileUrlMap(itype);
			for (Map.Entry<String, String> entry : map.entrySet()) {
				csp.put(entry.getKey(), entry.getValue());
			}
			return csp;
		}else if (params instanceof ContractInstallationAddParams) {
			ContractInstallationAddParams csp = (ContractInstallationAddParams) params;
			Map<String, String> map = AttachAssistUtil.getFileUrlMap(itype);
			for (Map.Entry<String, String> entry : map.entrySet()) {
				csp.put(entry.getKey(), entry.getValue());
			}
			return csp;
		}else if (params instanceof ContractMaintenanceAddParams) {
			ContractMaintenanceAddParams csp = (ContractMaintenanceAddParams) params;
			Map<String, String> map = AttachAssistUtil.getFileUrlMap(itype);
			for (Map.Entry<String, String> entry : map.entrySet()) {
				csp.put(entry.getKey(), entry.getValue());
			}
			return csp;
		}else if (params instanceof ContractRentoutAddParams) {
			ContractRentoutAddParams csp = (ContractRentoutAddParams) params;
			Map<String, String> map = AttachAssistUtil.getFileUrlMap(itype);
			for (Map.Entry<String, String> entry : map.entrySet()) {
				csp.put(entry.getKey(), entry.getValue());
			}
			return csp;
		}else if (params instanceof AcceptanceParams) {
			AcceptanceParams csp = (AcceptanceParams) params;
			Map<String, String> map = AttachAssistUtil.getFileUrlMap(itype);
			L.i("map==>"+map);
			for (Map.Entry<String, String> entry : map.entrySet()) {
				
				csp.put(entry.getKey(), entry.getValue());
			}
			return csp;
		}else if (params instanceof CombineProEditParams) {
			CombineProEditParams csp = (CombineProEditParams) params;
			Map<String, String> map = AttachAssistUtil.getFileUrlMap(itype);
			for (Map.Entry<String, String> entry : map.entrySet()) {
				csp.put(entry.getKey(), entry.getValue());
			}
			return csp;
		}else if (params instanceof LaborWorkerParams) {
			LaborWorkerParams csp = (LaborWorkerParams) params;
			String fileUrl = AttachAssistUtil.getFileUrl(itype);
			if (StrUtil.notEmptyOrNull(fileUrl)) {
				// For workers the single upload result becomes the worker photo.
				csp.setWorkerPhoto(fileUrl);
			}
			return csp;
		}else if (params instanceof LaborCertificateParams) {
			LaborCertificateParams csp = (LaborCertificateParams) params;
			Map<String, String> map = AttachAssistUtil.getFileUrlMap(itype);
			L.i("map==>"+map);
			for (Map.Entry<String, String> entry : map.entrySet()) {
				
				csp.put(entry.getKey(), entry.getValue());
			}
			return csp;
		}else if (params instanceof PatrolLogAddParams) {
			PatrolLogAddParams csp = (PatrolLogAddParams) params;
			String fileUrl = AttachAssistUtil.getFileUrl(itype);
			if (StrUtil.notEmptyOrNull(fileUrl)) {
				csp.setUrls(fileUrl);
			}
			L.i("params==>"+csp);
			return csp;
		}else if (params instanceof ExitSiteAddParams||params instanceof CycleAddParams
				||params instanceof UseRegisterAddParams) {
			WorkProjectParams csp = (WorkProjectParams) params;
			String fileUrl = AttachAssistUtil.getFileUrl(itype);
			// Unlike the guarded branches above, this assignment has no emptiness check, so
			// whatever getFileUrl returns replaces the current value.
			csp.setFileUrls(fileUrl);
			return csp;
		}else if (params instanceof BehavioralAddParams) {
			BehavioralAddParams csp = (BehavioralAddParams) params;
			String fileUrl = AttachAssistUtil.getFileUrl(itype);
			csp.setFileUrls(fileUrl);
			return csp;
		}else if (params instanceof AddViolationsParams) {
			AddViolationsParams csp = (AddViolationsParams) params;
			String fileUrl = AttachAssistUtil.getFileUrl(itype);
			csp.setFileUrls(fileUrl);
			return csp;
		}else if (params instanceof WallParams) {
			WallParams csp = (WallParams) params;
			String fileUrl = AttachAssistUtil.getFileUrl(itype);
			// Wall params store the upload result as the attached acceptance file, with no
			// emptiness check.
			csp.setAttachedAcceptanceFile(fileUrl);
			return csp;
		} else if (params instanceof RegularAddParams) {
			RegularAddParams csp = (RegularAddParams) params;
			String fileUrl = AttachAssistUtil.getFileUrl(itype);
			// The type string decides the target field: for type "2" the files go to
			// setRunningRecordFiles; for any other value, including null or empty, they go to
			// setFileUrls. For example, type "1" sends the upload to setFileUrls.
			if (StrUtil.notEmptyOrNull(csp.getType()) && csp.getType().equals("2")) {
				csp.setRunningRecordFiles(fileUrl);//定期运行记录
			} else {
				csp.setFileUrls(fileUrl);//检查报告
			}
			return csp;
		} else if (params instanceof MachineAddParams) {
			MachineAddParams csp = (MachineAddParams) params;
			String fileUrl = AttachAssistUtil.getFileUrl(itype);
			if (StrUtil.notEmptyOrNull(fileUrl)) {
				// Each typeEnum value is turned into text with String.valueOf, so the match is on
				// exact text: for a value of 12, machineType "12" matches but "012" does not. The
				// three listed types store the upload as lifting performance files and every other
				// machine type as machine files.
				if (csp.getMachineType().equals(String.valueOf(MachineClassData.typeEnum.QZJ.value()))
						|| csp.getMachineType().equals(String.valueOf(MachineClassData.typeEnum.SJJ.value()))
						|| csp.getMachineType().equals(String.valueOf(MachineClassData.typeEnum.TSJ.value()))) {
					csp.setLiftingPerformanceFiles(fileUrl);
				} else {
					csp.setMachineFiles(fileUrl);
				}
			}
			L.i("params==>"+csp);
			return csp;
		}else if (params instanceof ConstructionUpAttachParams) {
			String fileUrl = AttachAssistUtil.getFileUrl(itype);
			ConstructionUpAttachParams csp = (ConstructionUpAttachParams) params;
			// For the base upload itype the result is published as event 10074 with the file
			// value, and the method then continues to the final return, giving null; for any other
			// itype the params are returned unchanged.
			if (csp.getItype() == ConstructionRequestType.BASE_UPLOAD_FILE_ITYPE) {
				EventBus.getDefault().post(new RefreshEvent(10074, fileUrl));
			} else {
				return csp;
			}
		} else if (params instanceof LaborWorkerNewParams) {
			LaborWorkerNewParams csp = (LaborWorkerNewParams) params;
			// New-worker uploads arrive as a map keyed by image kind, and each known key is routed
			// to its own field instead of being added as a request parameter.
			Map<String, String> map = AttachAssistUtil.getFileUrlMap(itype);
			L.i("map==>"+map);
			// With no stored map, L.toastShort is called with a failure message and the params are
			// returned without images, so the request can still continue.
			if (map == null) {
				L.toastShort("上传图片失败");
				return csp;
			}
			for (Map.Entry<String, String> entry : map.entrySet()) {
				// Keys are matched against each IdCardEnum's strName, and keys that match none are
				// skipped. For example, an entry whose key equals TYPE_IDCARD_BACK.strName() with
				// value v sets the back id card image uuid to v.
				if (IdCardEnum.TYPE_IDCARD_FRONT.strName().equals(entry.getKey())) {
					csp.setFrontIdCardImageUuid(entry.getValue());
				} else if (IdCardEnum.TYPE_IDCARD_BACK.strName().equals(entry.getKey())) {
					csp.setBackIdCardImageUuid(entry.getValue());
				} else if (IdCardEnum.TYPE_IDCARD_HEADPORTRAIT.strName().equals(entry.getKey())) {
					csp.setHeadImageInCardUuid(entry.getValue());
				} else if (IdCardEnum.TYPE_SELFIE.strName().equals(entry.getKey())) {
					// A selfie upload is applied only when the params say a selfie was selected;
					// otherwise its value is dropped.
					if (csp.isSelectSelfie()) {
						csp.setFaceImageUuid(entry.getValue());
					}
				} else if (IdCardEnum.TYPE_HEALTH.strName().equals(entry.getKey())) {
                    // The health entry's value is stored as the health code photo.
                    csp.setHealthCodePhoto(entry.getValue());
                }
			}
			return csp;
		}else if (params instanceof TaskReplyParams) {
			TaskReplyParams csp = (TaskReplyParams) params;
			String fileUrl = AttachAssistUtil.getFileUrl(itype);
			if (StrUtil.notEmptyOrNull(fileUrl)) {
				csp.setTaskReplyFiles(fileUrl);
			}
			return csp;
		} else if (params instanceof ProgressReplyParam) {
            ProgressReplyParam csp = (ProgressReplyParam) params;
            String fileUrl = AttachAssistUtil.getFileUrl(itype);
            if (StrUtil.notEmptyOrNull(fileUrl)) {
                // For progress replies the single upload result is stored as the file ids.
                csp.setFileIds(fileUrl);
            }
            return csp;
        }else if (params instanceof TaskAddParams) {
			TaskAddParams csp = (TaskAddParams) params;
			String fileUrl = AttachAssistUtil.getFileUrl(itype);
			if (StrUtil.notEmptyOrNull(fileUrl)) {
				csp.setTaskFile(fileUrl);
			}
			return csp;
		}else if (params instanceof AddViolationsParams) {
			AddViolationsParams csp = (AddViolationsParams) params;
			String fileUrl = AttachAssistUtil.getFileUrl(itype);
			csp.setFileUrls(fileUrl);
			return csp;
		}else if (params instanceof CheckHomeParams) {
			CheckHomeParams csp = (CheckHomeParams) params;
			String fileUrl = AttachAssistUtil.getFileUrl(itype);
			// For these last two types the upload result is assigned without an emptiness check,
			// as file uuids and as photos respectively.
			csp.setFileUuids(fileUrl);
			return csp;
		}else if (params instanceof CommunistBuildMsgSendData) {
			CommunistBuildMsgSendData csp = (CommunistBuildMsgSendData) params;
			String fileUrl = AttachAssistUtil.getFileUrl(itype);
			csp.setPhotos(fileUrl);
			return csp;
		}
		// Reached by any type not matched above, and by the base-upload case of
		// ConstructionUpAttachParams after its event has been posted.
		return null;
	}

}
