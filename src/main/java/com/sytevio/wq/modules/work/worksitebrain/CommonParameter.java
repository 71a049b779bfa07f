/*
 * Groups shared string constants: IntentKey holds four keys whose values repeat their own constant
 * names, and IntentValue declares no members.
 */
package com.sytevio.wq.modules.work.worksitebrain;

/**
 * 公共常量
 */
public class CommonParameter {
	
	public class IntentKey {
		public final static String WORKSITEBRAIN_DATETIME = "WORKSITEBRAIN_DATETIME";
		public final static String WORKSITEBRAIN_TITLE = "WORKSITEBRAIN_TITLE";
		public final static String WORKSITEBRAIN_BUNDLE = "WORKSITEBRAIN_BUNDLE";
		public final static String WORKSITEBRAIN_VIDEOURL = "WORKSITEBRAIN_VIDEOURL";
	}

	public class IntentValue {

    }
}
