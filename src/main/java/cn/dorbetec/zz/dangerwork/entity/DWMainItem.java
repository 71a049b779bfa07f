/*
 * An empty serializable type that carries no fields of its own.
 */
package cn.dorbetec.zz.dangerwork.entity;

import java.io.Serializable;

public class DWMainItem implements Serializable {
}
