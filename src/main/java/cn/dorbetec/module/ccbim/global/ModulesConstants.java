/*
 * Shared module constants: a router parameter key, a message cap of 100, and two package names.
 * FLOW_TYPE is not final and can be reassigned.
 */
package cn.dorbetec.module.ccbim.global;

public class ModulesConstants {

	public static int FLOW_TYPE = 1;
	public static final String ROUTER_PARAM = "routerParam";
	
	public static final int MAX_MSG_SIZE = 100;
	
	public static final String CN_DORBETEC_ZZ_PACKAGENAME = "cn.dorbetec.zhonghao";
	public static final String SYTEVIO_TEST_PACKAGENAME = "com.sytevio.wq";

	
	
}
