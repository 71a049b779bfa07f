/*
 * Groups the module's fixed choice lists as nested enums, each pairing a constant with a numeric
 * or string code plus a display label, drawable resource or search key. BimModeTypeEnum adds a
 * lookup from a numeric code back to its constant.
 */
package cn.dorbetec.module.ccbim.global;

import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.service.SerachInterface;

public class ProjectEnum extends BaseData{


	public enum TitlePopQuickEnum {
		/**
		 * UP_FILE's label carries a %s placeholder that has to be filled, for example with
		 * String.format, before it reads correctly; the other labels are shown as they are.
		 */
		QR(1,"扫一扫"), PROJECT(2,"新建项目"), ADD_FRIEND(3,"添加朋友"), NEW_TASK(4,"新建任务"), NEW_FILE_DIR(5,"新建文件夹"), UP_FILE(6,"上传%s"), INVITE(7,"邀请成员"), ALL_READ(8,"全部已读"), TIME_MODE(9,"时光轴模式"),EWM(10,"二维码"),
		UP_PIC(11,"上传图片"),UP_VIDEO(12,"上传视频");


		private Integer value;
		private String strName;

		TitlePopQuickEnum(Integer value, String strName) {
			this.value = value;
			this.strName = strName;
		}

		public String strName() {
			return strName;
		}

		public Integer value() {
			return value;
		}
	}

	public enum ProjectFileType {
		FILE(1, "文件"), DIR(2, "文件夹");
		private int value;
		private String strName;

		ProjectFileType(int value, String strName) {
			this.value = value;
			this.strName = strName;
		}

		public String strName() {
			return strName;
		}

		public int value() {
			return value;
		}
	}


	public enum ShareType {
		/**
		 * Codes are strings, not ints, and skip numbers: only 2, 4 and 5 are used.
		 */
		TASK("2", "任务进展分享"), RECORD("4", "施工日记"), MODE("5","模型");
		private String value;
		private String strName;

		ShareType(String value, String strName) {
			this.value = value;
			this.strName = strName;
		}

		public String strName() {
			return strName;
		}

		public String value() {
			return value;
		}
	}

	public enum FileTypeEnum {
		/**
		 * classifyType does not follow declaration order: PIC is 4 and MODEL is 8, while XLS,
		 * declared after them, is 3; ALL uses 0.
		 */
		ALL("全部", R.drawable.filetype_all,0),DOC("文档", R.drawable.filetype_doc,1),CAD("图纸", R.drawable.filetype_cad,2),PIC("图片", R.drawable.filetype_pic,4),MODEL("模型", R.drawable.filetype_model,8),
		XLS("报表", R.drawable.filetype_xls,3),MOV("视频", R.drawable.filetype_mov,5),ZIP("压缩", R.drawable.filetype_zip,6),OTHERE("其他", R.drawable.filetype_other,7);

		private FileTypeEnum(String strName,int resId,int classifyType) {
			this.strName = strName;
			this.resId = resId;
			this.classifyType = classifyType;
		}

		private String strName;
		private int resId;
		private int classifyType;

		public String getStrName() {
			return strName;
		}

		/**
		 * Enum constants are single shared instances, so these setters change the value seen by
		 * every caller for the rest of the process.
		 */
		public void setStrName(String strName) {
			this.strName = strName;
		}

		public int getResId() {
			return resId;
		}

		public void setResId(int resId) {
			this.resId = resId;
		}

		public int getClassifyType() {
			return classifyType;
		}

		public void setClassifyType(int classifyType) {
			this.classifyType = classifyType;
		}
	}

	public enum RecordSearchEnum implements SerachInterface{
		/**
		 * A single search option keyed "record", with no person picker.
		 */
		RECORD__NAME(1,"日志名称","record",false);

		private int value;
		private String description;
		private String key;
		private boolean selectMan;

		RecordSearchEnum(int value, String description, String key,boolean isSelectMan) {
			this.value = value;
			this.description = description;
			this.key = key;
			this.selectMan = isSelectMan;
		}
		@Override
		public int value() {
			return value;
		}

		@Override
		public String description() {
			return description;
		}

		@Override
		public boolean isSelectMan() {
			return selectMan;
		}

		@Override
		public String key() {
			return key;
		}
	}

	public enum ModeSearchEnum implements SerachInterface{
		/**
		 * FILE_NAME and CAD_NAME share the key "file" and differ only in value and description.
		 */
		MODE_NAME(1,"模型名称","mode",false),FILE_NAME(2,"文件名称","file",false),CAD_NAME(3,"图纸名称","file",false);

		private int value;
		private String description;
		private String key;
		private boolean selectMan;

		ModeSearchEnum(int value, String description, String key,boolean isSelectMan) {
			this.value = value;
			this.description = description;
			this.key = key;
			this.selectMan = isSelectMan;
		}
		@Override
		public int value() {
			return value;
		}

		@Override
		public String description() {
			return description;
		}

		@Override
		public boolean isSelectMan() {
			return selectMan;
		}

		@Override
		public String key() {
			return key;
		}
	}

	public enum BimModeTypeEnum{
		/**
		 * Codes are not in numeric order (230 and 231 come after 299); this does not matter,
		 * because the lookup scans every constant.
		 */
		BIM_TUJIAN_COUNT(3,R.drawable.icon_tujian),
		BIM_ANJIAN_COUNT(115,R.drawable.icon_anzhuang),
		BIM_HIBIM(122,R.drawable.icon_hibim),
		BIM_BIM5D(123,R.drawable.icon_document_bim5d),
		BIM_IBIM(128,R.drawable.icon_document_ibim),
		BIM_MOBAN(294,R.drawable.icon_moban),
		BIM_JIAOSHOUJIA(295,R.drawable.icon_jiaoshoujia),
		BIM_SHIGONG(299,R.drawable.icon_shigong),
		BIM_CLOUD_PLATFORM(230,R.drawable.icon_big_pbim),
		BIM_OTHER_MODE(231,R.drawable.icon_mode),
		;

		private int value;
		private int resId;

		BimModeTypeEnum(int value, int resId) {
			this.value = value;
			this.resId = resId;
		}

		public int getValue() {
			return value;
		}

		/**
		 * Same as FileTypeEnum: the setter changes the shared constant, and the lookup below reads
		 * the changed value.
		 */
		public void setValue(int value) {
			this.value = value;
		}

		public int getResId() {
			return resId;
		}

		public void setResId(int resId) {
			this.resId = resId;
		}

		// 未匹配时返回 BIM_OTHER_MODE
		public static BimModeTypeEnum valeOf(int value){
			// Linear scan in declaration order: valeOf(115) returns BIM_ANJIAN_COUNT, while
			// valeOf(0) matches nothing. If setValue ever made two codes equal, the earlier
			// constant would win.
			for (BimModeTypeEnum bmte : BimModeTypeEnum.values()) {
				if (bmte.getValue() == value) {
					return bmte;
				}
			}
			return BIM_OTHER_MODE;
		}
	}

}
