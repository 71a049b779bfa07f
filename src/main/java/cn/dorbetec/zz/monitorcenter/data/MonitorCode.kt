/*
 * Declares an empty class with no members, properties or behaviour.
 */
package cn.dorbetec.zz.monitorcenter.data

class MonitorCode
