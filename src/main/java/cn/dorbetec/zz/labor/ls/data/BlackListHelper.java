/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package cn.dorbetec.zz.labor.ls.data;

public class BlackListHelper
{
}
