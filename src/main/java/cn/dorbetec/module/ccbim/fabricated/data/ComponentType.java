/*
 * Maps four component stages (leaving the factory, entering the site, leaving stock, installation
 * done) to keys 1 to 4 with Chinese labels; valeOf looks a stage up by key.
 */
package cn.dorbetec.module.ccbim.fabricated.data;

public enum ComponentType {

	// 构件出厂
	FACTORY(1, "构件出厂"),
	// 构件进场
	APPROACH(2, "构件进场"),
	// 构件出库
	OUTPUT(3, "构件出库"),
	// 安装完成
	FINISH(4, "安装完成");

	private Integer key;
	private String name;

	public Integer getKey() {
		return key;
	}

	public void setKey(Integer key) {
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	private ComponentType(Integer key, String name) {
		this.key = key;
		this.name = name;
	}

	/**
	 * 根据 key 获取类型，找不到时返回 FACTORY
	 */
	public static ComponentType valeOf(int key) {
		ComponentType[] types = ComponentType.values();
		for (ComponentType obj : types) {
			// getKey returns an Integer, which is unboxed here for the int comparison.
			if (obj.getKey() == key) {
				return obj;
			}
		}
		return FACTORY;
	}
}
