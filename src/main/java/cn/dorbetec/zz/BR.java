/*
 * Fixed integer ids for five bindable variable names, which DataBinderMapperImpl maps back to
 * strings.
 */
package cn.dorbetec.zz;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int statusModel = 2;

  public static final int uiHandler = 3;

  public static final int viewHolder = 4;
}
