/*
 * Holds the route path string that opens the rebar list page.
 */
package cn.dorbetec.wqclient.init.constant;

public class ArouterRebarConstant {

    public static final String REBAR_LIST = "/REBAR/LIST";
}
