/*
 * Serves inspection checklist items from the local tb_inspect_item_base table and refreshes that
 * table from the server. Each getInspectItems variant first calls getItemsData, which requests the
 * item list and, on a successful result, replaces the table's rows. It then queries the table for
 * the caller's filter: rows whose itemType is '1', a safety or quality template chosen by a stored
 * preference, or a numeric category. The query reads whatever the table holds when it runs, and an
 * empty result shows an initialising toast. Rows also act as picker entries through
 * getPickerViewText.
 */
package com.sytevio.wq.modules.work.data;

import com.contrarywind.interfaces.IPickerViewData;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.WPfCommon;

import java.util.ArrayList;
import java.util.List;

@Table(name = "tb_inspect_item_base")
public class InspectItemBase extends BaseData implements IPickerViewData {
	/**
	 * Primary key of the table; the rows saved in getItemsData are stored under this value.
	 */
	@Id
	private String itemId;
	private String parentId;
	private String orderNum;
    /**
     * 检查项标题
     */
	private String name;
	/**
	 * 是否最底层的检查项
	 */
	private String itemType;
	/**
	 * 检查项内容
	 */
	private String items;
	/**
	 * 检查项分类Id
	 */
	private int type;

	/**
	 * Shorthand for the template-filtered query, that is itemTypeOnly set to false.
	 */
	public static List<InspectItemBase> getInspectItems() {
	    return getInspectItems(false);
    }
	
	/**
	 * When no database utility exists, this returns the empty list rather than null, and no toast
	 * is shown; getItemsData also returns early in that case without sending a request.
	 */
	public static List<InspectItemBase> getInspectItems(boolean itemTypeOnly) {
		getItemsData();
		List<InspectItemBase> list = new ArrayList<>();
		SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
		if (dbUtil != null) {
		    if (itemTypeOnly) {
		        list = dbUtil.findAllWhere(InspectItemBase.class, "itemType = '1'");
            } else {// 设置安全或者质量
                // Because 1 is passed as the fallback, an unset preference selects the safety
                // template. A value other than 1 or 2 matches neither branch, so list stays the
                // empty ArrayList and the toast below fires.
                Integer safeOrQuality = WPfCommon.getInstance().get(ConstructionHks.inspectSafetypeOrQuality, Integer.class, 1);
                if (safeOrQuality != null && safeOrQuality == 2) {
                    // 质量模板
                    list = dbUtil.findAllWhere(InspectItemBase.class, "name in ('质量检查')");
                } else if (safeOrQuality != null && safeOrQuality == 1) {
                    // 安全模板
                    list = dbUtil.findAllWhere(InspectItemBase.class, "name in ('安全管理'" +
                            ",'文明施工'" +
                            ",'扣件式钢管脚手架'" +
                            ",'门式钢管脚手架'" +
                            ",'碗扣式钢管脚手架'" +
                            ",'承插型盘扣式钢管脚手架'" +
                            ",'满堂脚手架'" +
                            ",'悬挑式脚手架'" +
                            ",'附着式升降脚手架'" +
                            ",'高处作业吊篮'" +
                            ",'基坑工程'" +
                            ",'模板支架'" +
                            ",'高处作业'" +
                            ",'施工用电'" +
                            ",'物料提升机'" +
                            ",'施工升降机'" +
                            ",'塔式起重机'" +
                            ",'起重吊装'" +
                            ",'施工机具')");
                }
            }
			// Fires both for an empty query result and for the unmatched preference case; the list
			// is still returned to the caller either way.
			if(StrUtil.listIsNull(list)){
				L.toastShort("检查项目，初始化中...");
			}
		}
		return list;
	}
	
	/**
	 * Example: type 2 queries the rows with type = 2, while type 3 runs no query and returns an
	 * empty list after the toast.
	 */
	public static List<InspectItemBase> getInspectItems(int type) {
		getItemsData();
		List<InspectItemBase> list = new ArrayList<>();
		SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
		if (dbUtil != null) {
			if (type == 2) {
				list = dbUtil.findAllWhere(InspectItemBase.class, "type = 2");
			} else if (type == 1) {
				list = dbUtil.findAllWhere(InspectItemBase.class, "type = 1");
			}
			if(StrUtil.listIsNull(list)){
				L.toastShort("检查项目，初始化中...");
			}
		}
		return list;
	}

	/**
	 * 更新检查项目数据
	 */
	public static void getItemsData() {
		// dbUtil is final so that the anonymous callback can use it; with no database utility, no
		// request is sent.
		final SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
		if (dbUtil == null) {
			return;
		}
		UserService.getDataFromServer(new ServiceParams(Integer.valueOf(ConstructionRequestType.INSPECT_ITEMS.order())),
				new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				// A failed result leaves the stored rows untouched. On success the table is
				// cleared before saving, so a successful response whose list is null or empty
				// leaves the table empty, and later queries take the toast path.
				if (result.isSuccess()) {
					dbUtil.clear(InspectItemBase.class);
					List<InspectItemBase> list = result.getDataArray(InspectItemBase.class);
					if (StrUtil.listNotNull(list)) {
						dbUtil.saveAll(list);
					}
				}
			}
		});
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}

	public String getItems() {
		return items;
	}

	public void setItems(String items) {
		this.items = items;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Supplies the text shown for this item in a picker; a null name gives null text.
	 */
	@Override
	public String getPickerViewText() {
		return name;
	}
}
