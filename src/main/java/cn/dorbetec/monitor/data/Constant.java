/*
 * Gathers shared string keys for passing ids, titles, data, parameters, types, project and
 * platform ids and video stream settings between screens, plus one integer constant.
 */
package cn.dorbetec.monitor.data;

public class Constant {

    public static final String CONSTANT_ID = "CONSTANT_ID";
    public static final String CONSTANT_TITLE = "CONSTANT_TITLE";
    public static final String CONSTANT_DATA = "CONSTANT_DATA";
    public static final String CONSTANT_PARAMS = "CONSTANT_PARAMS";
    public static final String CONSTANT_TYPE = "CONSTANT_TYPE";
    public static final String CONSTANT_PJID = "CONSTANT_PJID";
    public static final String CONSTANT_LIST = "CONSTANT_LIST";
	public static final String CONSTANT_PLATFORMID = "CONSTANT_PLATFORMID";
	/**
	 * This key's string does not follow the CONSTANT_ naming of the keys above it, so code must
	 * use the constant rather than guess the literal.
	 */
	public static final String CONSTANT_VIDEOSTREAMTYPE = "videoStreamType";

	public static final String CONSTANT_VIDEO_PLATFORM_TYPE = "PlatformType";

    public static final int INTERCEPTOR_CONSTRUCTION_BEGIN = 100;
    
    /**
     * Keys for Intent extras used by the monitoring screens; sender and receiver must use the same
     * constant for a value to be found.
     */
    public interface IntentKey{
    	String GET_ROOT_NODE = "getRootNode";
    	String GET_SUB_NODE = "getChildNode";
    	String MONITOR_TITLE = "monitortitle";
    	String MONITOR_MANAGE = "MONITOR_MANAGE";
    	String MONITOR_RELATION = "MONITOR_RELATION";
    	String MONITOR_TO_PROJECT = "monitor_to_project";
        String MONITOR_MANAGE_ITEM = "MONITOR_MANAGE_ITEM";
        String CAMERA = "Camera";
        String PARENT_ID = "parentId";
        String PARENT_NODE_TYPE = "parentNodeType";
    }
}
