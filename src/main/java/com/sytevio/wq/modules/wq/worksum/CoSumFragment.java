/*
 * Shows company-wide work statistics fetched with a single CO_SUM request. getCoSum sends it, and
 * on success getDataSuccuess stores the WorkCoSumData. It then fills the header numbers
 * (registration days, active ratio, employee count) and wires five category tabs whose click
 * handlers capture the parsed values. refreshCo starts a one-second count-up: one timer redraws
 * the numbers every 100 ms as fractions of their targets, and a second timer stops both and draws
 * the exact values. The Webo tab starts selected, and the count-up writes tv_sum only while that
 * tab is selected.
 */
package com.sytevio.wq.modules.wq.worksum;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.base.WorkCoSumData;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

public class CoSumFragment extends Fragment {
	Activity ctx;
	View view;
	WorkCoSumData workCoSumData;
	/**
	 * timer drives the count-up frames; timer2 fires once to end them.
	 */
	Timer timer = new Timer();
	Timer timer2 = new Timer();
	/**
	 * Frames drawn so far; each frame shows target * count / max.
	 */
	int count = 0;
	int max = 10;
	/**
	 * Targets for the count-up, set in getDataSuccuess and initWebo; they stay 0 when the server
	 * omits a value.
	 */
	int show = 0;
	int person = 0;
	int days = 0;
	int defeat = 0;
	TextView tv_sum;
	TextView tv_item;
	TextView tv_contact;
	/**
	 * The tab currently highlighted; initText checks it so the count-up does not overwrite another
	 * tab's total.
	 */
	private int selectedId = R.id.ivWebo;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.fragment_work_co_sum, null);
		ctx = getActivity();
		getCoSum();

		tv_sum = (TextView) view.findViewById(R.id.tv_sum);
		tv_item = (TextView) view.findViewById(R.id.tv_item);
		tv_contact = (TextView) view.findViewById(R.id.tv_contact);

		return view;
	}

	private void getCoSum() {
		// Results arrive through the callback and are applied in getDataSuccuess.
		ServiceParams sp = new ServiceParams(RequestType.CO_SUM.order());
		sp.setHasCoId(true);
		UserService.getDataFromServer(sp, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					getDataSuccuess(result);
				}
			}

			// Errors are ignored, so the views keep their layout defaults.
			@Override
			public void onError(Integer reason) {

			}
		});
	}

	/**
	 * Clears the selected state on all five tab icons, then marks only selectedId, so exactly one
	 * stays highlighted.
	 */
	private void selectedDo() {
		view.findViewById(R.id.ivProject).setSelected(false);
		view.findViewById(R.id.ivTask).setSelected(false);
		view.findViewById(R.id.ivWebo).setSelected(false);
		view.findViewById(R.id.ivDiscuss).setSelected(false);
		view.findViewById(R.id.ivCheckIn).setSelected(false);
		view.findViewById(selectedId).setSelected(true);
	}

	/**
	 * A null count blanks the center texts; the "most active" line is shown only when the mid
	 * resolves to a contact with a name.
	 */
	private void initWebo(Integer weibo_count, String webo_mid) {
		if (weibo_count != null) {
			show = weibo_count;
			tv_sum.setText(CommonXUtil.tenThousandFormat(weibo_count));
			tv_item.setText("分享信息总数");
			tv_contact.setText("");
			if (StrUtil.notEmptyOrNull(webo_mid)) {
				SelData cd = ContactUtil.getCMByMid(webo_mid, SytevioApplication.getgMCoId());
				if (cd != null && StrUtil.notEmptyOrNull(cd.getmName())) {
					tv_contact.setText("最活跃：" + cd.getmName());
				}
			}
		} else {
			centerNull();
		}
	}

	/**
	 * Frames start after 100 ms and repeat every 100 ms, and the stop task fires at 1000 ms.
	 * Timer.schedule throws IllegalStateException once a timer is cancelled (onPause, task2) or a
	 * task is already scheduled; the catch swallows it, so only the first call animates.
	 */
	public void refreshCo() {
		try {
			if (timer != null && timer2 != null) {
				timer.schedule(task, 100, 100);
				timer2.schedule(task2, 1000);
			}
		} catch (Exception e) {
		}
	}

	private void centerNull() {
		tv_sum.setText("");
		tv_item.setText("");
		tv_contact.setText("");
	}

	TimerTask task = new TimerTask() {
		@Override
		public void run() {
			// TimerTask runs on the timer's thread, so view updates are posted to the UI thread.
			ctx.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					count++;
					initText(false);
				}
			});
		}
	};

	TimerTask task2 = new TimerTask() {
		@Override
		public void run() {
			ctx.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Both timers are cancelled before the exact values are drawn.
					timer.cancel();
					timer2.cancel();
					initText(true);
				}
			});
		}
	};

	/**
	 * isNomal true draws the exact targets; false draws the current fraction. Nothing is drawn
	 * before workCoSumData is set.
	 */
	private void initText(boolean isNomal) {
		try {
			if (workCoSumData != null) {
				if (isNomal) {
					ViewUtils.setTextView(ctx, R.id.tv_reg_date, days + "");
					ViewUtils.setTextView(ctx, R.id.tv_active_radio, defeat + "%");
					ViewUtils.setTextView(ctx, R.id.tv_employee_count, person + "");
					if (selectedId == R.id.ivWebo) {
						ViewUtils.setTextView(ctx, R.id.tv_sum, show + "");
					}
				} else {
					// Integer math: with days 37 and count 4, the frame shows 37 * 4 / 10 = 14.
					ViewUtils.setTextView(ctx, R.id.tv_reg_date, days * count / max + "");
					ViewUtils.setTextView(ctx, R.id.tv_active_radio, defeat * count / max + "%");
					ViewUtils.setTextView(ctx, R.id.tv_employee_count, person * count / max + "");
					if (selectedId == R.id.ivWebo) {
						ViewUtils.setTextView(ctx, R.id.tv_sum, show * count / max + "");
					}
				}
			}
		} catch (Exception e) {

		}

	}

	@Override
	public void onPause() {
		super.onPause();
		// Leaving the screen stops the count-up; the cancelled timers cannot be scheduled again.
		timer.cancel();
		timer2.cancel();
	}

	private void getDataSuccuess(final ResultEx result) {
		workCoSumData = result.getDataObject(WorkCoSumData.class);
		if (workCoSumData != null) {
			final Integer employee_count = workCoSumData.getEmployee_count();
			final Long reg_date = workCoSumData.getReg_date();
			final Float active_radio = workCoSumData.getActive_radio() == null ? null : Float.valueOf(workCoSumData.getActive_radio());
			final String active_employee_mid = workCoSumData.getActive_employee_mid();
			final Integer weibo_count = workCoSumData.getWeibo_count();
			final String active_weibo_mid = workCoSumData.getActive_weibo_mid();
			final Integer discuss_count = workCoSumData.getDiscuss_count();
			final String discuss_title = workCoSumData.getActive_discuss_title();
			final Integer finish_task_count = workCoSumData.getFinish_task_count();
			final String active_task_mid = workCoSumData.getActive_task_mid();
			final Integer finish_project_count = workCoSumData.getFinish_project_count();
			final String active_project_mid = workCoSumData.getActive_project_mid();
			final Integer sign_count = workCoSumData.getSign_count();

			if (employee_count != null) {
				ViewUtils.showViews(ctx, R.id.tv_employee_count);
				person = employee_count;
			} else {
				// The field shows "0" here, and person stays 0, so the count-up also ends on 0.
				ViewUtils.setTextView(ctx, R.id.tv_employee_count, String.valueOf(0));
			}

			if (reg_date != null) {
				// Days since registration, rounded up: a gap of 36.5 days of milliseconds gives
				// 37.
				days = (int) Math.ceil(((TimeUtils.getYMDTimeLong() - reg_date) / (24.0 * 60 * 60 * 1000)));
				ViewUtils.showViews(ctx, R.id.tv_reg_date);
			} else {
				ViewUtils.invisibleViews(ctx, R.id.tv_reg_date);
			}

			if (active_radio != null) {
				DecimalFormat df = new DecimalFormat("##");
				// The ratio becomes a whole percent: 0.4237 * 100 = 42.37, which formats as "42",
				// so defeat is 42 and shows as "42%".
				int i = Integer.parseInt(df.format(active_radio * 100f));
				ViewUtils.showViews(ctx, R.id.tv_active_radio);
				defeat = i;
			} else {
				ViewUtils.invisibleViews(ctx, R.id.tv_active_radio);
			}

			if (StrUtil.notEmptyOrNull(active_employee_mid)) {
				// The active employee's mid is resolved to a name within the current company; when
				// no name is found, the field is hidden.
				SelData cmData = ContactUtil.getCMByMid(active_employee_mid, SytevioApplication.getgMCoId());
				if (cmData != null && StrUtil.notEmptyOrNull(cmData.getmName())) {
					ViewUtils.showViews(ctx, R.id.tv_active_employee_mid);
					ViewUtils.setTextView(ctx, R.id.tv_active_employee_mid, cmData.getmName());
				} else {
					ViewUtils.invisibleViews(ctx, R.id.tv_active_employee_mid);
				}
			} else {
				ViewUtils.invisibleViews(ctx, R.id.tv_active_employee_mid);
			}

			initWebo(weibo_count, active_weibo_mid);

			selectedDo();
			// The handlers capture these final locals, so every tab switch redraws from this
			// response without another request.
			view.findViewById(R.id.ivWebo).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selectedId = R.id.ivWebo;
					selectedDo();
					initWebo(weibo_count, active_weibo_mid);
				}
			});

			view.findViewById(R.id.ivDiscuss).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selectedId = R.id.ivDiscuss;
					selectedDo();
					// The discuss tab shows the meeting title directly and does no contact lookup.
					if (discuss_count != null) {
						tv_sum.setText(CommonXUtil.tenThousandFormat(discuss_count));
						tv_item.setText("发起会议总数");
						if (StrUtil.notEmptyOrNull(discuss_title)) {
							tv_contact.setText("最活跃：" + discuss_title);
						} else {
							tv_contact.setText("");
						}
					} else {
						centerNull();
					}
				}
			});

			view.findViewById(R.id.ivTask).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selectedId = R.id.ivTask;
					selectedDo();
					if (finish_task_count != null) {
						tv_sum.setText(CommonXUtil.tenThousandFormat(finish_task_count));
						tv_item.setText("完成任务总数");
						tv_contact.setText("");
						if (StrUtil.notEmptyOrNull(active_task_mid)) {
							SelData cd = ContactUtil.getCMByMid(active_task_mid, SytevioApplication.getgMCoId());
							if (cd != null && StrUtil.notEmptyOrNull(cd.getmName())) {
								tv_contact.setText("最活跃：" + cd.getmName());
							}
						}
					} else {
						centerNull();
					}
				}
			});

			view.findViewById(R.id.ivProject).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selectedId = R.id.ivProject;
					selectedDo();
					if (finish_project_count != null) {
						tv_sum.setText(CommonXUtil.tenThousandFormat(finish_project_count));
						tv_item.setText("完成项目总数");
						tv_contact.setText("");
						if (StrUtil.notEmptyOrNull(active_project_mid)) {
							SelData cd = ContactUtil.getCMByMid(active_project_mid, SytevioApplication.getgMCoId());
							if (cd != null && StrUtil.notEmptyOrNull(cd.getmName())) {
								tv_contact.setText("最活跃：" + cd.getmName());
							}
						}
					} else {
						centerNull();
					}
				}
			});

			view.findViewById(R.id.ivCheckIn).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selectedId = R.id.ivCheckIn;
					selectedDo();
					// Check-ins have no "most active" line, so tv_contact is always cleared.
					if (sign_count != null) {
						tv_sum.setText(CommonXUtil.tenThousandFormat(sign_count));
						tv_item.setText("累计签到总数");
						tv_contact.setText("");
					} else {
						centerNull();
					}
				}
			});

		}
	}
}
