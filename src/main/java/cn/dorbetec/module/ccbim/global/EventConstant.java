/*
 * Two event name constants, each equal to its own field name.
 */
package cn.dorbetec.module.ccbim.global;

public class EventConstant
{
    /**
     *安全管理发送广播常量
     */
    public static final String SAFE_MANAGE = "SAFE_MANAGE";
    /**
     *质量管理发送广播常量
     */
    public static final String QUALITY_MANAGE = "QUALITY_MANAGE";
}
