/*
 * Plain holder for the views of one child row, extending SharedWorkViewHolder with time, title,
 * state, person, image, add, more and selection widgets that are looked up once and reused.
 */
package cn.dorbetec.module.ccbim.task.assist;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.locate.SharedWorkViewHolder;

public class ChildViewHolder extends SharedWorkViewHolder{
	public TextView tvTime;//更新时间
	public TextView tvTaskProject;//通用讨论文字
	public CommonImageView ivTaskRemind;//任务提醒
	public TextView tvTaskImage;//通用相册
	public TextView tvTaskState;//按钮状态
	public TextView tvPrin;//负责人
	public TextView tvChildTitle;//标题
	public RelativeLayout rlContent;
	public TextView tvBlank;
	public CommonImageView ivAdd;
	public TextView tvMore;
	public ImageView ivSelect;
}
