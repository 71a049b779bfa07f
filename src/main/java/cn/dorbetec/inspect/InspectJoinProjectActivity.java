/*
 * Lets the user apply to join an inspection project. The project comes from getDataParam, and the
 * title line is built from the logged-in user's name and the project title. Tapping confirm sends
 * an INSPECT_JOIN_PJ request with the project id and the typed text. The screen closes only when
 * the server reports success; otherwise it stays open. With no project passed, onCreate returns
 * right after the banner, so no views are bound and confirm has no listener.
 */
package cn.dorbetec.inspect;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.InspectProject;

public class InspectJoinProjectActivity extends SharedDetailTitleActivity {
    private InspectProject project;
    private CheckBox cbChoose;
    private TextView tvTitle, tvSure;
    private EditText etInput;
    private LinearLayout llAdmin;
    private boolean isChecked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspect_joinproject);
        sharedTitleView.initTopBanner("申请加入项目");
        project = (InspectProject) getDataParam();
        if (project == null) {
            return;
        }
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        // Example: user name U and project title T give U申请加入“T”. A missing user, or an empty
        // title together with its quotes, is left out.
        StringBuilder strTitle = new StringBuilder();
        if (null != getLoginUser())
            strTitle.append(getLoginUser().getmName());
        strTitle.append("申请加入");
        if (StrUtil.notEmptyOrNull(project.getTitle())) {
            strTitle.append("“");
            strTitle.append(project.getTitle());
            strTitle.append("”");
        }
        if (StrUtil.notEmptyOrNull(strTitle.toString())) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(strTitle.toString());
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        etInput = (EditText) findViewById(R.id.etInput);
        tvSure = (TextView) findViewById(R.id.tvSure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinProject();
            }
        });
    }

    //加入项目
    private void joinProject() {
        ServiceParams sp = new ServiceParams(ConstructionRequestType.INSPECT_JOIN_PJ.order());
        // Each parameter is added only when non-empty. The typed text is trimmed first, so blank
        // input sends no name.
        if (StrUtil.notEmptyOrNull(project.getPjId())) {
            sp.put("pjId", project.getPjId());
        }
        String input = etInput.getText().toString().trim();
        if (StrUtil.notEmptyOrNull(input)) {
            sp.put("name", input);
        }
        // The requester is built with this activity; only a successful result closes the screen.
        UserService.getDataFromServer(true, sp, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    finish();
                }
            }
        });
    }
}
