/*
 * Confirmation popup that subclasses complete by implementing OkListener and DismissListener. The
 * constructor inflates the layout into a full-screen, focusable PopupWindow. The OK text runs
 * OkListener and then dismisses, while cancel only dismisses. showPopView centres the window on
 * the parent and installs the dismiss listener, so every close calls DismissListener, including
 * the one after OK.
 */
package cn.dorbetec.machine.mm.machineaccount.opinion.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sytevio.utils.dialog.quickaction.PopupWindows;
import com.sytevio.wq.modules.work.R;

public abstract class InspectFinishPopView extends PopupWindows {
	private PopupWindow pop;
	private Context ctx;
	
	public InspectFinishPopView( Context context) {
		super(context);
		this.ctx = context;
		init();
	}
	
	private void init() {
		LayoutInflater layoutInflater = LayoutInflater.from(ctx);		
		View window = layoutInflater.inflate(R.layout.inspect_view_pop_finish, null);
		TextView tvOk = (TextView)window.findViewById(R.id.tvOk);
		TextView tvCancel = (TextView)window.findViewById(R.id.tvCancel);
		tvCancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// pop is assigned further down in init, before any click can arrive.
				pop.dismiss();
			}
		});
		pop = new PopupWindow(window,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,true);

		tvOk.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// OkListener runs first, so DismissListener always follows it once the popup
				// closes.
				OkListener();
				pop.dismiss();
			}
		});
	}
	

	public void showPopView(View  parent) {
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.showAtLocation(parent, Gravity.CENTER, 0, 0);
		// Installed on every show, replacing any listener from an earlier show.
		pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				DismissListener();
			}
		});
		pop.update();
	}
	
	public abstract void OkListener();
	
	public abstract void DismissListener();
}
