package cn.dorbetec.module.ccbim.assist;

/**
 * A list that can switch between its display styles (plain list / time line).
 */
public interface SwitchStyle {

    void toSwitchAction();
}
