/*
 * Shows the error page for a QR share that cannot be viewed, putting the "error" string from its
 * arguments into tv_error when that string is not empty. It expects an arguments bundle; both
 * fragments shown pass one holding the server message.
 */
package cn.dorbetec.cadshow.bim.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.modules.work.R;

public class FileQrOverdueFrag extends Fragment {
    TextView tv_error;
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fg_qr_overdue, container, false);
        tv_error =v.findViewById(R.id.tv_error);
        String msg = getArguments().getString("error");
        if (StrUtil.notEmptyOrNull(msg)){
            tv_error.setText(msg);
        }
        return v;
    }
}
