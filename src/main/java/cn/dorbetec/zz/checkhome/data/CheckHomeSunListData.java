package cn.dorbetec.zz.checkhome.data;

import com.sytevio.wq.data.BaseData;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the statistics rows that CheckHomeSumFt reads from its server response.
 */
public class CheckHomeSunListData extends BaseData{
	/**
	 * Starts empty, so getList is non-null until setList replaces the list.
	 */
	private List<CheckHomeSumData> list =new ArrayList<CheckHomeSumData>();

	public List<CheckHomeSumData> getList() {
		return list;
	}

	public void setList(List<CheckHomeSumData> list) {
		this.list = list;
	}

}
