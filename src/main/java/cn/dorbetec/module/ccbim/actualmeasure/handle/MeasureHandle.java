/*
 * Builds the measurement form shown over a CAD drawing. initView inflates a layout that holds an
 * outer list with one row per DetectionData, and each row hosts its own inner grid of FormData
 * fields. Each field is drawn as a text input, a tap-to-pick option label or a three-way radio
 * group, depending on its field type, and is prefilled from the point chosen by viewId. Every edit
 * or choice is written back into its FormData through setInputStr, so those objects carry the
 * current answers. The adapter built in initView is kept in a field that getAdapter returns, so
 * initView must run first.
 */
package cn.dorbetec.module.ccbim.actualmeasure.handle;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.actualmeasure.data.DetectionData;
import cn.dorbetec.module.ccbim.actualmeasure.data.PointDetailData;
import cn.dorbetec.module.ccbim.cadshow.cad.TeighaDwgActivity;
import cn.dorbetec.module.ccbim.task.data.FormData;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.modules.work.R;

import java.util.List;

public class MeasureHandle {
	/**
	 * Activity used as the context for inflating views, building layout managers and opening the
	 * option dialog.
	 */
	TeighaDwgActivity ctx;
	
	 RecyclerView recyclerView;
	 private RecyclerView.Adapter<MeasureViewHolder> adapter;
	 /**
	  * Holds the most recently opened option dialog, so the click handler inside that dialog can
	  * dismiss it; all select fields share this one field.
	  */
	 Dialog dialog;
	 /**
	  * Held by reference, so its current size and order decide the outer rows each time they are
	  * bound.
	  */
	 List<DetectionData> mDetectionDataList;
	public MeasureHandle(TeighaDwgActivity ctx,List<DetectionData> mDetectionDataList) {
		this.ctx = ctx;
		this.mDetectionDataList = mDetectionDataList;
	}
	
	
	/**
	 * viewId chooses which saved point prefills the fields: -1 means no prefill, and any other
	 * value is read as a 1-based position in getPointsList(). Returns the inflated root view for
	 * the caller to place.
	 */
	public View initView(final long viewId){
		View view = LayoutInflater.from(ctx).inflate(R.layout.measure_custom_view, null);
		recyclerView = view.findViewById(R.id.measure_recyclerview);
		recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
		adapter = new RecyclerView.Adapter<MeasureViewHolder>() {
			@NonNull
			@Override
			public MeasureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
				View view = LayoutInflater.from(parent.getContext())
						.inflate(R.layout.measure_custom_item, parent, false);

				return new MeasureViewHolder(view);
			}

			@Override
			public void onBindViewHolder(@NonNull MeasureViewHolder holder, int position) {
				// Items whose detail info reports isDetail are shown as read-only, with a gray
				// title and disabled inputs.
				DetectionData detectionData = mDetectionDataList.get(position);
				holder.tvTitle.setText(detectionData.getName());
				if (detectionData.getDetailInfoVo().isDetail()) {
					holder.tvTitle.setTextColor(Color.GRAY);
				}else {
					holder.tvTitle.setTextColor(Color.BLACK);
				}
				// setEnabled on a ViewGroup does not pass down to its children, so the inner bind
				// also disables each control one by one.
				if (detectionData.getDetailInfoVo().isDetail()) {
					holder.gridView.setEnabled(false);
				}
				// Only the first field decides the column count for the whole grid. The field list
				// must hold at least one entry here, because get(0) is called without a check.
				if (detectionData.getFormFieldInfoVos().get(0).getFieldType().equals(FormData.FormType.RADIO.order())) {
					//单列显示
					holder.gridView.setLayoutManager(new GridLayoutManager(ctx,1));
				}else {
					//设置为2列
					holder.gridView.setLayoutManager(new GridLayoutManager(ctx,2));
				}
				// A new inner adapter is built on every outer bind and captures this row's
				// detectionData, so each grid reads only its own item's fields.
				RecyclerView.Adapter gridAdapter = new RecyclerView.Adapter<GridViewHolder>() {
					@NonNull
					@Override
					public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
						View view = LayoutInflater.from(parent.getContext())
								.inflate(R.layout.measure_custom_gv_item, parent, false);

						return new GridViewHolder(view);
					}

					@Override
					public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
						FormData formData = detectionData.getFormFieldInfoVos().get(position);
						PointDetailData pointDetailData = null;
						// Worked values: viewId 3 gives index 2, viewId 0 gives -1, which is
						// clamped to 0, and viewId -1 skips the lookup, so pointDetailData stays
						// null.
						if (viewId != -1){
							int index = (int) (viewId - 1);
							if (viewId - 1 < 0){
								index = 0;
							}
							pointDetailData = detectionData.getDetailInfoVo().getPointsList().get(index);
						}
						// Read-only items lock every control in the cell, whichever of the three
						// groups ends up visible.
						if (detectionData.getDetailInfoVo().isDetail()) {
							holder.ll_edit.setEnabled(false);
							holder.ed_measure.setEnabled(false);
							holder.tv_select.setEnabled(false);
							holder.rg_measure.setEnabled(false);
							holder.rb_null.setEnabled(false);
							holder.rb_true.setEnabled(false);
							holder.rb_false.setEnabled(false);
						}
						// The field type is compared with FormType order values, and exactly one
						// of the three control groups is made visible for the cell.
						if (formData.getFieldType().equals(FormData.FormType.INPUT.order())) {
							holder.ll_edit.setVisibility(View.VISIBLE);
							holder.tv_select.setVisibility(View.GONE);
							holder.rg_measure.setVisibility(View.GONE);
							holder.ed_measure.setHint(formData.getMention());
							if (StrUtil.notEmptyOrNull(formData.getSuffix())) {
								holder.tv_suffix.setVisibility(View.VISIBLE);
								holder.tv_suffix.setText(formData.getSuffix());
							}else {
								holder.tv_suffix.setVisibility(View.GONE);
							}
							// The field's name picks which of the four saved point values fills
							// it. A blank value leaves both the widget and inputStr as they were.
							if (pointDetailData != null) {
								if ("criterion".equals(formData.getName())) {
									if (StrUtil.notEmptyOrNull(pointDetailData.getCriterion())) {
										holder.ed_measure.setText(pointDetailData.getCriterion());
										formData.setInputStr(pointDetailData.getCriterion());
									}
								}else if ("measure".equals(formData.getName())) {
									if (StrUtil.notEmptyOrNull(pointDetailData.getMeasure())) {
										holder.ed_measure.setText(pointDetailData.getMeasure());
										formData.setInputStr(pointDetailData.getMeasure());
									}

								}else if ("mensurate".equals(formData.getName())) {
									if (StrUtil.notEmptyOrNull(pointDetailData.getMensurate())) {
										holder.ed_measure.setText(pointDetailData.getMensurate());
										formData.setInputStr(pointDetailData.getMensurate());
									}
								}else if ("standard".equals(formData.getName())) {
									if (StrUtil.notEmptyOrNull(pointDetailData.getStandard())) {
										holder.ed_measure.setText(pointDetailData.getStandard());
										formData.setInputStr(pointDetailData.getStandard());
									}
								}
							}
							// Each change copies the whole current text into the FormData, so
							// inputStr follows what the box shows.
							holder.ed_measure.addTextChangedListener(new TextWatcher() {
								@Override
								public void beforeTextChanged(CharSequence s, int start, int count, int after) {

								}

								@Override
								public void onTextChanged(CharSequence s, int start, int before, int count) {
									formData.setInputStr(s.toString());
								}

								@Override
								public void afterTextChanged(Editable s) {

								}
							});
						}else if (formData.getFieldType().equals(FormData.FormType.SELECT.order())) {
							holder.ll_edit.setVisibility(View.GONE);
							holder.tv_select.setVisibility(View.VISIBLE);
							holder.rg_measure.setVisibility(View.GONE);
							if (pointDetailData != null) {
								if ("criterion".equals(formData.getName())) {
									if (StrUtil.notEmptyOrNull(pointDetailData.getCriterion())) {
										holder.tv_select.setText(pointDetailData.getCriterion());
									}
								}else if ("measure".equals(formData.getName())) {
									if (StrUtil.notEmptyOrNull(pointDetailData.getMeasure())) {
										holder.tv_select.setText(pointDetailData.getMeasure());
									}
								}else if ("mensurate".equals(formData.getName())) {
									if (StrUtil.notEmptyOrNull(pointDetailData.getMensurate())) {
										holder.tv_select.setText(pointDetailData.getMensurate());
									}
								}else if ("standard".equals(formData.getName())) {
									if (StrUtil.notEmptyOrNull(pointDetailData.getStandard())) {
										holder.tv_select.setText(pointDetailData.getStandard());
									}
								}
								// Copied whether or not any name matched, so inputStr takes
								// whatever the label currently shows.
								formData.setInputStr(holder.tv_select.getText().toString());
							}
							// Options are stored as one string with a pipe between choices, so
							// "A|B|C" gives three entries. The pipe is escaped because split takes
							// a regular expression.
							String[] options = formData.getOptions().split("\\|");
							holder.tv_select.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// The label's current text is passed with the options. On a
									// click, the tv_dlg_title text of the clicked row becomes both
									// the label and inputStr, and then the dialog held in the
									// shared field is dismissed.
									dialog = DialogUtil.initLongRadioClickDialog(ctx,"",options,  holder.tv_select.getText().toString(), new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											TextView textView = v.findViewById(R.id.tv_dlg_title);
											holder.tv_select.setText(textView.getText().toString());
											formData.setInputStr(textView.getText().toString());
											dialog.dismiss();
										}
									});
									dialog.show();
								}
							});
						}else if (formData.getFieldType().equals(FormData.FormType.RADIO.order())) {
							holder.ll_edit.setVisibility(View.GONE);
							holder.tv_select.setVisibility(View.GONE);
							holder.rg_measure.setVisibility(View.VISIBLE);
							if (pointDetailData != null) {
								if ("criterion".equals(formData.getName())) {
									if (StrUtil.notEmptyOrNull(pointDetailData.getCriterion())) {
										// The saved value is compared with the buttons' display
										// texts. If it equals rb_false's text, that button is
										// checked; if it equals rb_true's text, that one is
										// checked; any other non-blank value checks rb_null. A
										// blank value changes nothing.
										if (pointDetailData.getCriterion().equals(holder.rb_false.getText().toString())) {
											holder.rb_null.setChecked(false);
											holder.rb_true.setChecked(false);
											holder.rb_false.setChecked(true);
										}else if (pointDetailData.getCriterion().equals(holder.rb_true.getText().toString())) {
											holder.rb_null.setChecked(false);
											holder.rb_true.setChecked(true);
											holder.rb_false.setChecked(false);
										}else {
											holder.rb_null.setChecked(true);
											holder.rb_true.setChecked(false);
											holder.rb_false.setChecked(false);
										}
									}
								}else if ("measure".equals(formData.getName())) {
									if (StrUtil.notEmptyOrNull(pointDetailData.getMeasure())) {
										if (pointDetailData.getMeasure().equals(holder.rb_false.getText().toString())) {
											holder.rb_null.setChecked(false);
											holder.rb_true.setChecked(false);
											holder.rb_false.setChecked(true);
										}else if (pointDetailData.getMeasure().equals(holder.rb_true.getText().toString())) {
											holder.rb_null.setChecked(false);
											holder.rb_true.setChecked(true);
											holder.rb_false.setChecked(false);
										}else {
											holder.rb_null.setChecked(true);
											holder.rb_true.setChecked(false);
											holder.rb_false.setChecked(false);
										}
									}
								}else if ("mensurate".equals(formData.getName())) {
									if (StrUtil.notEmptyOrNull(pointDetailData.getMensurate())) {
										if (pointDetailData.getMensurate().equals(holder.rb_false.getText().toString())) {
											holder.rb_null.setChecked(false);
											holder.rb_true.setChecked(false);
											holder.rb_false.setChecked(true);
										}else if (pointDetailData.getMensurate().equals(holder.rb_true.getText().toString())) {
											holder.rb_null.setChecked(false);
											holder.rb_true.setChecked(true);
											holder.rb_false.setChecked(false);
										}else {
											holder.rb_null.setChecked(true);
											holder.rb_true.setChecked(false);
											holder.rb_false.setChecked(false);
										}
									}
								}else if ("standard".equals(formData.getName())) {
									if (StrUtil.notEmptyOrNull(pointDetailData.getStandard())) {
										if (pointDetailData.getStandard().equals(holder.rb_false.getText().toString())) {
											holder.rb_null.setChecked(false);
											holder.rb_true.setChecked(false);
											holder.rb_false.setChecked(true);
										}else if (pointDetailData.getStandard().equals(holder.rb_true.getText().toString())) {
											holder.rb_null.setChecked(false);
											holder.rb_true.setChecked(true);
											holder.rb_false.setChecked(false);
										}else {
											holder.rb_null.setChecked(true);
											holder.rb_true.setChecked(false);
											holder.rb_false.setChecked(false);
										}
									}
								}
								// Reads whichever button is checked after prefill. The button
								// labelled "空" is stored as an empty string, so inputStr becomes
								// "" rather than that label.
								RadioButton radioButton = holder.rg_measure.findViewById(holder.rg_measure.getCheckedRadioButtonId());
								String inputStr = radioButton.getText().toString();
								if ("空".equals(inputStr)) {
									inputStr = "";
								}
								formData.setInputStr(inputStr);
							}
							// Keeps inputStr in step with the user's choice, using the same
							// "空"-to-empty rule as the prefill.
							holder.rg_measure.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
								@Override
								public void onCheckedChanged(RadioGroup group, int checkedId) {
									RadioButton radioButton = holder.rg_measure.findViewById(holder.rg_measure.getCheckedRadioButtonId());
									int id = holder.rg_measure.getCheckedRadioButtonId();
									String inputStr = radioButton.getText().toString();
									if ("空".equals(inputStr)) {
										inputStr = "";
									}
									formData.setInputStr(inputStr);
								}
							});
						}
					}

					@Override
					public int getItemCount() {
						// Returns 0 when StrUtil.listIsNull reports the field list as absent, and
						// otherwise returns its size.
						return StrUtil.listIsNull(detectionData.getFormFieldInfoVos())? 0: detectionData.getFormFieldInfoVos().size();
					}
				};
				holder.gridView.setAdapter(gridAdapter);
			}

			@Override
			public int getItemCount() {
				// The list must not be null, because size() is called on it directly.
				return mDetectionDataList.size();
			}
		};
		recyclerView.setAdapter(adapter);
		return view;
	}


	/**
	 * Row holder for the outer list: a title, plus the nested RecyclerView that shows that item's
	 * fields as a grid.
	 */
	public static class MeasureViewHolder extends RecyclerView.ViewHolder {

		private TextView tvTitle;

		private RecyclerView gridView;



		public MeasureViewHolder(View item) {
			super(item);
			tvTitle = item.findViewById(R.id.tv_title);
			gridView = item.findViewById(R.id.gv_measure);
		}
	}

	/**
	 * Holds every control a field cell might need; the bind shows only the group that matches the
	 * field type and hides the others.
	 */
	public static class GridViewHolder extends RecyclerView.ViewHolder {

		private LinearLayout ll_edit;
		private EditText ed_measure;
		private TextView tv_suffix;
		private TextView tv_select;
		private RadioGroup rg_measure;
		private RadioButton rb_null;
		private RadioButton rb_true;
		private RadioButton rb_false;

		public GridViewHolder(View item) {
			super(item);
			ll_edit = item.findViewById(R.id.ll_edit);
			ed_measure = item.findViewById(R.id.ed_measure);
			tv_suffix = item.findViewById(R.id.tv_suffix);
			tv_select = item.findViewById(R.id.tv_select);
			rg_measure = item.findViewById(R.id.rg_measure);
			rb_null = item.findViewById(R.id.rb_null);
			rb_true = item.findViewById(R.id.rb_true);
			rb_false = item.findViewById(R.id.rb_false);

		}
	}

	/**
	 * Returns null until initView has run, since that is the only place in this class that builds
	 * the adapter.
	 */
	public RecyclerView.Adapter<MeasureViewHolder> getAdapter() {
		return adapter;
	}

	/**
	 * Changes only the stored reference; the RecyclerView keeps the adapter it was given in
	 * initView.
	 */
	public void setAdapter(RecyclerView.Adapter<MeasureViewHolder> adapter) {
		this.adapter = adapter;
	}
}
