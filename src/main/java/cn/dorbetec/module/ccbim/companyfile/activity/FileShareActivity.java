/*
 * Builds a share link for one file node. The node id and file name arrive as intent extras, the
 * user picks a validity period and may type a password, and the copy button asks the server for
 * the link and puts it on the clipboard. The period is held in days: the drop-down list and the
 * custom-days dialog both write it, and toShare reads it. A password, when given, is sent only as
 * an MD5 digest.
 */
package cn.dorbetec.module.ccbim.companyfile.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.assist.ProjectUtil;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ProjectModeData;

import com.sytevio.utils.L;
import com.sytevio.utils.MD5Util;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.dialog.SharedCommonDialog;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;

import java.util.regex.Pattern;

public class FileShareActivity extends SharedDetailTitleActivity {

	private CommonImageView cvHeadIcon;
	private TextView tvFileName;
	private EditText tvSharePassword;
	private LinearLayout llDropDown;
	private TextView tvShareIndate;
	private Button btnCopy;
	/**
	 * Kept in a field so the item listener created along with it can dismiss it; a new dialog is
	 * built on each tap of the drop-down.
	 */
	private Dialog dropDialog;
	private String nodeId = "";
	private String fileName = "";
	/**
	 * Validity period in days; -1 stands for no expiry and is also the value before the user picks
	 * anything.
	 */
	private int days = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_file_share);
		// Without these extras nodeId and fileName stay empty strings.
		if (getIntent().getExtras() != null) {
			if (getIntent().hasExtra("nodeId"))
				nodeId = getIntent().getStringExtra("nodeId");
			if (getIntent().hasExtra("fileName"))
				fileName = getIntent().getStringExtra("fileName");
		}
		sharedTitleView.initTopBanner("文件分享");
		cvHeadIcon = (CommonImageView) findViewById(R.id.cvHeadIcon);
		tvFileName = (TextView) findViewById(R.id.tv_filename);
		tvSharePassword = (EditText) findViewById(R.id.et_share_password);
		llDropDown = (LinearLayout) findViewById(R.id.ll_drop_down);
		tvShareIndate = (TextView) findViewById(R.id.tv_share_indate);
		btnCopy = (Button) findViewById(R.id.btn_copy);
		btnCopy.setOnClickListener(this);

		initView();
		initData();
	}

	private void initView() {
		final String[] indate = new String[] { "一天", "三天", "七天", "永久有效", "自定义天数" };
		llDropDown.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dropDialog = DialogUtil.initLongClickDialog(FileShareActivity.this, "", indate,
						new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								dropDialog.dismiss();
								// The chosen label is read from tag key -1 and matched literally
								// against the strings in indate, so the labels in that array and
								// in these cases must stay identical.
								String selected = (String) v.getTag(-1);
								switch (selected) {
								case "一天":
									days = 1;
									tvShareIndate.setText(selected);
									break;
								case "三天":
									days = 3;
									tvShareIndate.setText(selected);
									break;
								case "七天":
									days = 7;
									tvShareIndate.setText(selected);
									break;
								case "永久有效":
									days = -1;
									tvShareIndate.setText(selected);
									break;
								// The custom choice changes nothing until the user confirms a
								// number in a second dialog.
								case "自定义天数":
									customDays();
									break;

								default:
									break;
								}
							}
						});
				dropDialog.show();
			}
		});
	}

	private void customDays() {
		SharedCommonDialog.Builder builder = new SharedCommonDialog.Builder(this);
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_custom_days, null);
		final EditText etInput = (EditText) view.findViewById(R.id.et_Input);
		ProjectUtil.setEditTextInhibitInputSpeChat(etInput);
		builder.setTitle("自定义天数");
		builder.showBar(false);
		builder.setTitleAttr(true, null);
		builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				String s = etInput.getText().toString().trim();
				// isInteger also accepts "", "+" and "-". An empty entry gets the "enter days"
				// toast, while a lone sign or a number too large for int passes the regex but
				// makes parseInt throw, giving the "enter a number" toast. In all these cases the
				// dialog still closes; only text that fails the regex keeps it open.
				if (isInteger(s)) {
					if (StrUtil.notEmptyOrNull(s)) {
						try {
							days = Integer.parseInt(s);
							// The label shows the raw number: typing 10 sets days to 10 and the
							// label to "10".
							tvShareIndate.setText(s);
						} catch (NumberFormatException e) {
							L.toastShort("请输入数字!");
						}
					} else {
						L.toastShort("请输入自定义天数!");
					}
					dialog.dismiss();
				} else {
					L.toastShort("请输入数字!");
				}
			}
		});
		builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.setContentView(view);
		Dialog dialog = builder.create();
		dialog.show();
	}

	private void initData() {
		ProjectModeData dto = new ProjectModeData();
		dto.setFileName(fileName);
		ProjectUtil.setFileHeadIcon(this, dto, cvHeadIcon);
		tvFileName.setText(fileName);
	}

	/**
	 * Matches the whole string against an optional sign followed by any count of digits, including
	 * none.
	 */
	public static boolean isInteger(String str) {
		Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
		return pattern.matcher(str).matches();
	}

	@Override
	protected void onClickDo(View v) {
		super.onClickDo(v);
		int id = v.getId();
		if (id == R.id.btn_copy) {
			toShare();
		}
	}

	private void toShare() {
		ServiceParams params = new ServiceParams(CCBimRequestType.BIM_PROJECT_MODE_GET_SHARE.order());
		params.put("nodeId", nodeId);
		// The password is trimmed and, if non-empty, sent through MD5Util.md32; an empty field
		// sends no password parameter.
		if (StrUtil.notEmptyOrNull(tvSharePassword.getText().toString().trim())) {
			params.put("password", MD5Util.md32(tvSharePassword.getText().toString().trim()));
		}
		// Compares the label text, not days, so whenever the label reads 永久有效 the server gets -1;
		// otherwise the last stored days value is sent.
		if (tvShareIndate.getText().equals("永久有效")) {
			params.put("day", -1);
		} else {
			params.put("day", days);
		}
		if (StrUtil.notEmptyOrNull(fileName)) {
			params.put("name", fileName);
		}
		UserService.getDataFromServer(params, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				// On success the result object is the link text, which is logged and copied to the
				// clipboard; a failed result shows nothing here.
				if (result.isSuccess()) {
					String data = result.getObject();
					L.e("获取分享的链接：" + data);
					ProjectUtil.CopyToClipboard(FileShareActivity.this, data);
					L.toastShort("复制链接成功！");
				}
			}
		});
	}
}
