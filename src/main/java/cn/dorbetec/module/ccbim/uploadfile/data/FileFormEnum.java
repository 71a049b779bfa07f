/*
 * Enumerates file origins, pairing each integer code with a display name; getEnumForType turns a
 * stored code back into its constant.
 */
package cn.dorbetec.module.ccbim.uploadfile.data;

/**
 * 文件来源枚举
 */
public enum FileFormEnum {

	ALL(0,"全部"),
	WEIXIN(1,"微信"),
	QQ(2,"QQ"),
	QIYEWEIXIN(3,"企业微信"),
	DINGDING(4,"钉钉");
	
	
	private int value;
	private String strName;

	private FileFormEnum(int value,String strName) {
		this.value = value;
		this.strName = strName;
	}

	public String getStrName() {
		return strName;
	}

	public int getValue() {
		return value;
	}
	
	public static FileFormEnum getEnumForType(int type){
		for (FileFormEnum ffe : FileFormEnum.values()) {
			if(type == ffe.getValue()){
				return ffe;
			}
		}
		// Unknown codes such as 5 or -1 fall through to null, so callers must check the result.
		return null;
	}
	
}
