package cn.dorbetec.zz.subwayquality.event;

/**
 * 施工里程中刷新
 */
public class SubwayRefreshEvent {

}
