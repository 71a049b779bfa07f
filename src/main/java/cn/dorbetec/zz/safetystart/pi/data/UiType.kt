/*
 * Row kinds for UiBehavior; each value becomes that row's itemType.
 */
package cn.dorbetec.zz.safetystart.pi.data

enum class UiType(val value: Int) {
    HEAD(1),
    TITLE(2),
    PROJECT(3),
    PERSONAL(4)
}
