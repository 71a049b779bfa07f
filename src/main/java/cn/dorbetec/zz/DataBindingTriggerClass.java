/*
 * Empty class with no fields or methods.
 */
package cn.dorbetec.zz;

public class DataBindingTriggerClass {
}
