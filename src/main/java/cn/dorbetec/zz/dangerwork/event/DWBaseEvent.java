/*
 * Declares an empty public class with no fields or methods of its own.
 */
package cn.dorbetec.zz.dangerwork.event;

public class DWBaseEvent {



}
