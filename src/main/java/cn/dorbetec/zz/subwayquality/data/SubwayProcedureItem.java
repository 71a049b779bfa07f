package cn.dorbetec.zz.subwayquality.data;

import java.io.Serializable;

/**
 * 工序项: one node of the two-level procedure data ({@link SubwayProdureData}). No screen reads
 * its fields yet.
 */
public class SubwayProcedureItem implements Serializable {
}
