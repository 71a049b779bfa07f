/*
 * Holds the route path strings for the AI module's main page and message center.
 */
package cn.dorbetec.wqclient.init.constant;

public class ArouterAIConstant {
    //人工智能主页
    public static final String AIMAIN = "/AI/AIMAIN";
    //消息分中心
    public static final String AI_MSG_CENTER = "/AI/MSGCENTER";

}
