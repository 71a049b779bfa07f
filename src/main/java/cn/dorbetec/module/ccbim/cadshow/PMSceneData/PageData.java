/*
 * FlatBuffers table view into a ByteBuffer; __assign moves it to another table offset so one
 * object serves repeated reads.
 */
package cn.dorbetec.module.ccbim.cadshow.PMSceneData;

import cn.dorbetec.module.ccbim.cadshow.com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

@SuppressWarnings("all")
public final class PageData extends Table {
  public void __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }
  public PageData __assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }
}
