package com.sytevio.wq.modules.work.file.assist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.wqclient.init.enums.EnumData;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.R;
import com.sytevio.wq.component.utils.FileMiniUtil;
import com.sytevio.wq.data.DocData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.work.file.FileActivity;

import java.util.List;

/**
 * Rows of a folder: its sub-folders and files (DocData), each with its icon, name and size. In
 * the select mode of FileActivity a file row shows whether it is chosen (its string form is in
 * SelectMediaUtils.getPaths()).
 */
public class DocAdapter extends BaseAdapter {

	private Context ctx;
	private List<DocData> items;

	public DocAdapter(Context ctx) {
		this.ctx = ctx;
	}

	/**
	 * A null list is ignored, so the previous rows stay on screen. The list is kept by reference.
	 */
	public void setItems(List<DocData> items) {
		if (items == null) {
			return;
		}
		this.items = items;
		notifyDataSetChanged();
	}

	public List<DocData> getItems() {
		return items;
	}

	public int getCount() {
		if (null != items) {
			return items.size();
		}
		return 0;
	}

	public Object getItem(int position) {
		if (null != items) {
			return items.get(position);
		}
		return null;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		DocViewHolder itemHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(ctx).inflate(R.layout.cell_doc, null);
			itemHolder = new DocViewHolder();
			itemHolder.ivIcon = convertView.findViewById(R.id.iv_attachment_icon);
			itemHolder.tvName = convertView.findViewById(R.id.tvName);
			itemHolder.tvSize = convertView.findViewById(R.id.tvSize);
			itemHolder.cbChoose = convertView.findViewById(R.id.cbChoose);
			convertView.setTag(itemHolder);
		} else {
			itemHolder = (DocViewHolder) convertView.getTag();
		}
		setData(position, itemHolder);
		return convertView;
	}

	private void setData(int position, DocViewHolder itemHolder) {
		DocData data = items.get(position);
		if (data == null) {
			return;
		}
		itemHolder.tvName.setText(data.getDocName());
		boolean bFile = data.getDocType() != null
				&& data.getDocType() == EnumData.DocType.FILE.value();
		if (bFile) {
			itemHolder.ivIcon.setImageResource(FileMiniUtil.fileRId(data.getDocName()));
			if (StrUtil.notEmptyOrNull(data.getFileSize())) {
				itemHolder.tvSize.setVisibility(View.VISIBLE);
				itemHolder.tvSize.setText(data.getFileSize());
			} else {
				itemHolder.tvSize.setVisibility(View.GONE);
			}
		} else {
			itemHolder.ivIcon.setImageResource(R.drawable.icon_wenjianjia);
			itemHolder.tvSize.setVisibility(View.GONE);
		}
		// Only files can be chosen, and only in the select mode of the file screen.
		if (bFile && ctx instanceof FileActivity && ((FileActivity) ctx).isSelect()) {
			itemHolder.cbChoose.setVisibility(View.VISIBLE);
			itemHolder.cbChoose.setChecked(SelectMediaUtils.getPaths().toString()
					.contains(data.toString()));
		} else {
			itemHolder.cbChoose.setVisibility(View.GONE);
		}
	}

	public class DocViewHolder {
		public ImageView ivIcon;
		public TextView tvName;
		public TextView tvSize;
		public CheckBox cbChoose;
	}

}
