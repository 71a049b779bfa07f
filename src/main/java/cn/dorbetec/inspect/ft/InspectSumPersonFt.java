/*
 * Shows one person's inspection summary: a header with a rectification progress bar, a rank line,
 * two pie charts and a legend grid, above a list of per-month rows. Each resume runs initData,
 * which reads the item type from preferences and sends three requests: pass rate, summary and
 * monthly list. Each successful callback fills its own views and calls getRefreshSituation. After
 * the third success of a cycle, a statistics-refresh event is posted. The fragment is registered
 * on the EventBus from onActivityCreated to onDestroy. A tab-change event of type 99 replays
 * onResume, and the isZJXJ preference decides which danger categories and legend layout appear.
 */
package cn.dorbetec.inspect.ft;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.inspect.adapter.InspectPieChartSumLegendAdapter;
import cn.dorbetec.inspect.data.InspectPersonData;
import cn.dorbetec.inspect.data.InspectSumPersonData;
import cn.dorbetec.inspect.data.PersonPassRateData;
import cn.dorbetec.inspect.protocol.InspectStatisticsCompanyChartViewProtocol;
import cn.dorbetec.inspect.view.pieview.SupportPieView;
import cn.dorbetec.inspect.view.pieview.data.SupportPieData;
import cn.dorbetec.inspect.view.pieview.data.SupportPieDescData;
import cn.dorbetec.zz.construction.base.kt.model.Legend;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionHks;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.view.ProgressView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 隐患综合统计人员汇总
 */
public class InspectSumPersonFt extends RvFt<InspectPersonData>{

	private Activity ctx;
	private ProgressView progressView;
	private TextView tv_qualified_rate,tv_total_task,tvPerNum;
	private SupportPieView pieView1, pieView2;
	private InspectPieChartSumLegendAdapter legendAdapter2 = new InspectPieChartSumLegendAdapter();
	/**
	 * Read once in initCustomView. It picks the legend column count and which danger categories
	 * initPieView draws.
	 */
	private boolean isZJXJ;
	
	private InspectSumPersonData personData;
	/**
	 * Starts at the current year and month. A null value is left out of the request parameters
	 * rather than sent.
	 */
	private Integer mYear = TimeUtils.getCurYear(),mMonth = TimeUtils.getCurMonth();
	private List<InspectPersonData> items = new ArrayList<InspectPersonData>();
	/**
	 * Set by getSumPerDate and set back to false right after it triggers its requests.
	 */
	private boolean isChange = true;
	private int type;//检查类型
	/**
	 * Counts successful responses in the current initData cycle. It is reset to 0 there, and the
	 * event fires only when it reaches exactly 3.
	 */
	private int refreshCount;//数据加载完成刷新的个数
	
	public RvAdapter<InspectPersonData> adapter;
	@Override
	public void initCustomView() {
		isZJXJ = WPf.getInstance().get(ConstructionHks.inspectIsZjxj, Boolean.class, false);
		ctx = getActivity();
		View head = LayoutInflater.from(ctx).inflate(R.layout.inspect_sumperson_head, null);
		if(head != null){
			progressView = (ProgressView)head.findViewById(R.id.progress_view);
			tv_qualified_rate = (TextView)head.findViewById(R.id.tv_qualified_rate);
			tv_total_task = (TextView)head.findViewById(R.id.tv_total_task);
			tvPerNum = (TextView)head.findViewById(R.id.tvPerNum);
			
			LinearLayout ll_pie1 = (LinearLayout)head.findViewById(R.id.perllPie1);
			LinearLayout ll_pie2 = (LinearLayout)head.findViewById(R.id.perllPie2);
			pieView1 = new SupportPieView(ctx);
			pieView2 = new SupportPieView(ctx);
			ll_pie1.addView(pieView1);
			ll_pie2.addView(pieView2);
			
			RecyclerView recycler2 = new RecyclerView(ctx);
			// With isZJXJ, the four legend entries fill two columns, which gives two rows.
			// Otherwise, the three level entries sit in one row of three.
			recycler2.setLayoutManager(new GridLayoutManager(ctx,isZJXJ?2:3));
			recycler2.setAdapter(legendAdapter2);
			// Weight 1 lets the legend take the width left beside the pie.
			LinearLayout.LayoutParams llLegendParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,1);
			ll_pie2.addView(recycler2,llLegendParams);
			
			head.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			mRecyclerView.addHeaderView(head);
		}
		
		// The list is a fixed set of rows under the header, so paging and pull-to-refresh are both
		// turned off.
		mRecyclerView.setLoadingMoreEnabled(false);
		mRecyclerView.setPullRefreshEnabled(false);
		
		adapter = new RvAdapter<InspectPersonData>(R.layout.inspect_sumperson_item){
			@Override
			public void bindingData(RvBaseViewHolder holder, InspectPersonData d, int position) {
				if(d == null){
					return;
				}
				holder.setTextIfNullSetGone(R.id.tv_per_month, d.getYearMonth())
				.setTextIfNullSetGone(R.id.tv_per_add, d.getCount())
				.setTextIfNullSetGone(R.id.tv_per_finish, d.getFinishCount())
				.setTextIfNullSetGone(R.id.tv_per_nofinish, d.getNormalCount());
			}
		};
		setAdapter(adapter);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Data is fetched again each time the fragment resumes, including when onMessageEvent
		// calls onResume.
		initData();
	}
	
	public void initData(){
		// Reset before the three requests so that this cycle's successes are counted from zero.
		refreshCount = 0;
		// Falls back to 1 when the preference is missing. The value is sent as itemType in all
		// three requests.
		type = WPfCommon.getInstance().get(ConstructionHks.inspectSafetypeOrQuality, Integer.class, 1);
		// Passing true makes getSumPerDate send the pass-rate and summary requests. The list
		// request that follows takes no year or month.
		getSumPerDate(mYear, mMonth, true);
		getSumPerListData();
	}
	
	
	/**
	 * Sends a fixed type of 1 together with itemType. The project id is added only in project
	 * mode, and year and month only when they are non-null.
	 */
	private void getPersonPassRate(){
		ServiceParams params = new ServiceParams(ConstructionRequestType.INSPECT_PASS_RATE.order());
		if(ContactApplicationLogic.isProjectMode()){
			params.put("pjId", ContactApplicationLogic.gWorkerPjId());
		}
		params.put("itemType", type);
		params.put("type", 1);
		if(null != mYear)
			params.put("year", String.valueOf(mYear));
		if(null != mMonth)
			params.put("month", String.valueOf(mMonth));
		UserService.getDataFromServer(params, new ServiceRequester() {
			
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					// The success is counted even when the data object turns out to be null.
					getRefreshSituation();
					PersonPassRateData data = result.getDataObject(PersonPassRateData.class);
					if (data != null) {
						// The server rate is a percentage and the progress view takes a fraction,
						// so 85 becomes 0.85.
						progressView.setFinishProgress((float) (data.getPassRate() / 100.0)).refresh();
						String qualifiedStr = "已整改" + data.getPassRate() + "%";
						String totalStr = "任务总量" + data.getTotalTaskNum();
						// Start 3 is the length of the three-character prefix, so "已整改85%" gets
						// its colour and bold on "85%" only. The next line uses 4 for the
						// four-character "任务总量" prefix.
						setSpannableText(tv_qualified_rate, qualifiedStr, 3);
						setSpannableText(tv_total_task, totalStr, 4);
					}
				}
			}
		});
	}

	/**
	 * Colours and bolds text from start to the end. start must not exceed text.length(). The bold
	 * span is exclusive-inclusive, so characters later inserted at the end would also be bold.
	 */
	private void setSpannableText(TextView textView, String text, int start) { // 使textView部分文字字体颜色、加粗
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
		spannableStringBuilder.append(text);
		spannableStringBuilder.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.color_333333)), start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		textView.setMovementMethod(LinkMovementMethod.getInstance());
		textView.setText(spannableStringBuilder);
	}
	
	/**
	 * The parameters shadow the fields of the same name, and getSumPerDate passes the fields in.
	 */
	public void getSumPerData(Integer mYear,Integer mMonth){
		ServiceParams params = new ServiceParams(ConstructionRequestType.INSPECT_SUM.order());
		if(ContactApplicationLogic.isProjectMode()){
			params.put("pjId", ContactApplicationLogic.gWorkerPjId());
		}
		if(null != mYear)
			params.put("year", String.valueOf(mYear));
		if(null != mMonth)
			params.put("month", String.valueOf(mMonth));
		params.put("itemType", type);
		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					getRefreshSituation();
					personData = new InspectSumPersonData();
					personData = result.getDataObject(InspectSumPersonData.class);
					// A null body stops here after counting the success, so the pies and rank line
					// keep their earlier content.
					if(personData == null)
						return;
					initPieView();
					String tv = "";
					// A missing rank percent is shown as 0%.
					if(personData.getRankPercent() != null)
						tv = "完成整改数超过"+ personData.getRankPercent()+"%同事";
					else
						tv = "完成整改数超过0%同事";
					tvPerNum.setText(tv);
				}
			}
		});
	}
	
	/**
	 * Asks for the person's monthly rows with only project id and itemType, with no year or month
	 * filter.
	 */
	public void getSumPerListData(){
		ServiceParams params = new ServiceParams(ConstructionRequestType.INSPECT_SUM_PERSON.order());
		if(ContactApplicationLogic.isProjectMode()){
			params.put("pjId", ContactApplicationLogic.gWorkerPjId());
		}
		params.put("itemType", type);
		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					getRefreshSituation();
					List<InspectPersonData> datas = result.getDataArray(InspectPersonData.class);
					// Cleared before adding so that repeated refreshes do not duplicate rows. A
					// null or empty result leaves the list empty.
					items.clear();
				    if(StrUtil.listNotNull(datas))
				    	items.addAll(datas);
				    adapter.setItems(items);
				}
			}
		});
	}
	
	private void getRefreshSituation() {
		refreshCount++;
		// Uses equality, so the event is posted once per cycle. Successes after the third, such as
		// an extra getSumPerDate(…, true), do not post again until initData resets the count.
		if(refreshCount==3){
			EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.INSPECT_STATISTICS_REFRESH));
		}
	}
	
	/**
	 * Needs personData to be non-null and the pie views from initCustomView. It is only called
	 * after the null check in getSumPerData.
	 */
	private void initPieView(){
		// Completion is finished over finished plus unfinished. The centre text is
		// CommonXUtil.accuracy(finishCount, total, 2), so 3 finished and 1 unfinished pass 3 and
		// 4.
		int total  = personData.getNormalCount() + personData.getFinishCount();		
		SupportPieDescData desc1 = new SupportPieDescData.Builder()
				.title("完成率")
				.centerText(""+ CommonXUtil.accuracy(personData.getFinishCount(), total, 2))
				.centerTextColor(ctx.getResources().getColor(R.color.dark_blue))
				.build();
		
		ArrayList<SupportPieData> datas1 = new ArrayList<SupportPieData>();
		SupportPieData data1 = new SupportPieData.Builder()
				.label("未完成").color(ctx.getResources().getColor(R.color.light_blue)).
				roundImgRes(R.drawable.inspect_round1).value(personData.getNormalCount())
				.build();
		SupportPieData data2 = new SupportPieData.Builder()
				.label("已完成").color(ctx.getResources().getColor(R.color.dark_blue)).
				roundImgRes(R.drawable.inspect_round2).value(personData.getFinishCount())
				.build();
		datas1.add(data1);
		datas1.add(data2);
		pieView1.getData(desc1, datas1);
		
		// All seven counts are added in both modes, so the centre number also includes categories
		// not drawn in the current mode.
		int total2 = personData.getFirstDanger()+personData.getSecondDanger()+personData.getThreeDanger()+personData.getGeneral()+personData.getGreater()+personData.getMajor()+personData.getUnPractice();
		// The pie's built-in legend is turned off. The legend grid filled at the end of this
		// method takes its place.
		SupportPieDescData desc2 = new SupportPieDescData.Builder()
				.legend(false)
				.title("危险等级分布(项)")
				.centerText(""+ total2)
				.centerTextColor(ctx.getResources().getColor(R.color.txt_orange))
				.build();
		List<Legend> legends = new ArrayList<>();
		ArrayList<SupportPieData> datas2 = new ArrayList<SupportPieData>();
		// In the default mode only the three danger levels are drawn. Slices and legend entries
		// are both added in the order III, II, I.
		if(!isZJXJ){
			SupportPieData level1 = new SupportPieData.Builder()
			.label("Ⅰ级").color(ctx.getResources().getColor(R.color.light_red)).
			roundImgRes(R.drawable.inspect_round3).value(personData.getFirstDanger())
			.build();
			
			SupportPieData level2 = new SupportPieData.Builder()
			.label("Ⅱ级").color(ctx.getResources().getColor(R.color.light_orange)).
			roundImgRes(R.drawable.inspect_round4).value(personData.getSecondDanger())
			.build();
			
			SupportPieData level3 = new SupportPieData.Builder()
			.label("Ⅲ级").color(ctx.getResources().getColor(R.color.light_yellow)).
			roundImgRes(R.drawable.inspect_round5).value(personData.getThreeDanger())
			.build();
			datas2.add(level3);
			datas2.add(level2);
			datas2.add(level1);
			
			Legend legend1 = new Legend("III级", InspectStatisticsCompanyChartViewProtocol.Companion.getHIDDEN_DANGER_LEVEL_COLORS().get(5),null);
			Legend legend2 = new Legend("II级", InspectStatisticsCompanyChartViewProtocol.Companion.getHIDDEN_DANGER_LEVEL_COLORS().get(4),null);
			Legend legend3 = new Legend("I级",  InspectStatisticsCompanyChartViewProtocol.Companion.getHIDDEN_DANGER_LEVEL_COLORS().get(3),null);
			legends.add(legend1);
			legends.add(legend2);
			legends.add(legend3);
		}else{
			SupportPieData level1 = new SupportPieData.Builder()
			.label("一般隐患").color(InspectStatisticsCompanyChartViewProtocol.Companion.getHIDDEN_DANGER_LEVEL_COLORS().get(2)).
			roundImgRes(R.drawable.inspect_round6).value(personData.getGeneral())
			.build();
			
			SupportPieData level2 = new SupportPieData.Builder()
			.label("较大隐患").color(InspectStatisticsCompanyChartViewProtocol.Companion.getHIDDEN_DANGER_LEVEL_COLORS().get(1)).
			roundImgRes(R.drawable.inspect_round7).value(personData.getGreater())
			.build();
			
			SupportPieData level3 = new SupportPieData.Builder()
			.label("重大隐患").color(InspectStatisticsCompanyChartViewProtocol.Companion.getHIDDEN_DANGER_LEVEL_COLORS().get(0)).
			roundImgRes(R.drawable.inspect_round8).value(personData.getMajor())
			.build();
			
			SupportPieData level4 = new SupportPieData.Builder()
			.label("未遂实践").color(InspectStatisticsCompanyChartViewProtocol.Companion.getHIDDEN_DANGER_LEVEL_COLORS().get(6)).
			roundImgRes(R.drawable.inspect_round9).value(personData.getUnPractice())
			.build();
			datas2.add(level1);
			datas2.add(level2);
			datas2.add(level3);
			datas2.add(level4);
			
			Legend legend1 = new Legend("一般隐患", InspectStatisticsCompanyChartViewProtocol.Companion.getHIDDEN_DANGER_LEVEL_COLORS().get(2),null);
			Legend legend2 = new Legend("较大隐患", InspectStatisticsCompanyChartViewProtocol.Companion.getHIDDEN_DANGER_LEVEL_COLORS().get(1),null);
			Legend legend3 = new Legend("重大隐患",  InspectStatisticsCompanyChartViewProtocol.Companion.getHIDDEN_DANGER_LEVEL_COLORS().get(0),null);
			Legend legend4 = new Legend("未遂实践",  InspectStatisticsCompanyChartViewProtocol.Companion.getHIDDEN_DANGER_LEVEL_COLORS().get(6),null);
			legends.add(legend1);
			legends.add(legend2);
			legends.add(legend3);
			legends.add(legend4);
		}
		pieView2.getData(desc2, datas2);
		legendAdapter2.setList(legends);
	}

	@Override
	public ServiceParams getParam() {
		return null;
	}

	@Override
	public Class<InspectPersonData> getTClass() {
		return InspectPersonData.class;
	}

	/**
	 * Always stores the year and month, even when isChange is false. In that case no request is
	 * sent now, but the values apply to the next pass-rate and summary requests.
	 */
	public void getSumPerDate(Integer mYear,Integer mMonth,boolean isChange){
		this.mYear = mYear;
		this.mMonth = mMonth;
		this.isChange = isChange;
		if(isChange){
			getPersonPassRate();
			getSumPerData(this.mYear, this.mMonth);
			this.isChange = !this.isChange;
		}
	}
	
	/**
	 * Runs on the main thread because it touches views. It acts only on a tab-change event whose
	 * type is 99.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(RefreshEvent event){
		if(event.punchType.intValue()==ConstructionRefreshEnum.INSPECT_TAB_CHANGE){
			if(event.type==99){
				onResume();
			}
		}
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Registered here and unregistered in onDestroy, so events are received only between these
		// two callbacks.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
}
