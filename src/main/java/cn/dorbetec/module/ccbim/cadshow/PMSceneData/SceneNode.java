/*
 * Reads and writes one node of a scene tree stored as a FlatBuffers table. Each node holds min and
 * max bounding-box float vectors, its own PageData, and vectors of PageLOD, FileIndex and child
 * SceneNode tables, so a hierarchy is walked through childNodeArray. Readers resolve fields
 * through the vtable and return 0, null or length 0 for absent fields. Writers build vectors and
 * nested tables first, then call startSceneNode, the add calls and endSceneNode, or
 * createSceneNode.
 */
package cn.dorbetec.module.ccbim.cadshow.PMSceneData;

import cn.dorbetec.module.ccbim.cadshow.com.google.flatbuffers.FlatBufferBuilder;
import cn.dorbetec.module.ccbim.cadshow.com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 场景节点
 */
@SuppressWarnings("all")
public final class SceneNode extends Table {
  public static SceneNode getRootAsSceneNode(ByteBuffer _bb) { return getRootAsSceneNode(_bb, new SceneNode()); }
  /**
   * Forces the buffer to little-endian, as FlatBuffers requires, then adds the root offset stored
   * at the buffer's current position to that position to find the table; the obj overload reuses
   * the given instance.
   */
  public static SceneNode getRootAsSceneNode(ByteBuffer _bb, SceneNode obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }
  public SceneNode __assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  /**
   * 节点包围盒
   */
  public float bndBoxMin(int j) { int o = __offset(4); return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0; }
  /**
   * Vtable slot 4 is field 0, and __offset gives 0 when the field was never written, so the length
   * reads 0. Element j lies at the vector start plus j*4; for example, j = 2 reads the float 8
   * bytes in. j is not checked against this length.
   */
  public int bndBoxMinLength() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  public ByteBuffer bndBoxMinAsByteBuffer() { return __vector_as_bytebuffer(4, 4); }
  public ByteBuffer bndBoxMinInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 4); }
  /**
   * Same layout as the minimum corner, in slot 6 (field 1).
   */
  public float bndBoxMax(int j) { int o = __offset(6); return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0; }
  public int bndBoxMaxLength() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
  public ByteBuffer bndBoxMaxAsByteBuffer() { return __vector_as_bytebuffer(6, 4); }
  public ByteBuffer bndBoxMaxInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 6, 4); }

  /**
   * 节点自己的数据
   */
  public PageData nodeData() { return nodeData(new PageData()); }
  /**
   * Slot 8 holds an offset to a nested PageData table, which __indirect follows from this table's
   * position; an absent field yields null.
   */
  public PageData nodeData(PageData obj) { int o = __offset(8); return o != 0 ? obj.__assign(__indirect(o + bb_pos), bb) : null; }

  /**
   * 节点各个lod层的数据
   */
  public PageLOD lodData(int j) { return lodData(new PageLOD(), j); }
  /**
   * Elements are 4-byte offsets to PageLOD tables, so entry j is found by indirecting from the
   * vector start plus j*4; the passed obj is repositioned, which overwrites its earlier result.
   */
  public PageLOD lodData(PageLOD obj, int j) { int o = __offset(10); return o != 0 ? obj.__assign(__indirect(__vector(o) + j * 4), bb) : null; }
  public int lodDataLength() { int o = __offset(10); return o != 0 ? __vector_len(o) : 0; }

  /**
   * 节点实体信息所在文件
   */
  public FileIndex entInfoDataFileArray(int j) { return entInfoDataFileArray(new FileIndex(), j); }
  public FileIndex entInfoDataFileArray(FileIndex obj, int j) { int o = __offset(12); return o != 0 ? obj.__assign(__indirect(__vector(o) + j * 4), bb) : null; }
  public int entInfoDataFileArrayLength() { int o = __offset(12); return o != 0 ? __vector_len(o) : 0; }

  /**
   * 节点的子节点
   */
  public SceneNode childNodeArray(int j) { return childNodeArray(new SceneNode(), j); }
  /**
   * Children live in the same buffer, so recursing up to childNodeArrayLength visits the whole
   * subtree.
   */
  public SceneNode childNodeArray(SceneNode obj, int j) { int o = __offset(14); return o != 0 ? obj.__assign(__indirect(__vector(o) + j * 4), bb) : null; }
  public int childNodeArrayLength() { int o = __offset(14); return o != 0 ? __vector_len(o) : 0; }

  public static int createSceneNode(FlatBufferBuilder builder,
      int bnd_box_minOffset,
      int bnd_box_maxOffset,
      int node_dataOffset,
      int lod_dataOffset,
      int ent_info_data_file_arrayOffset,
      int child_node_arrayOffset) {
    // Six vtable slots. Every offset passed in must already be finished, because FlatBuffers
    // cannot build a vector or table while this object is open. Adding fields last to first
    // changes only where values lie, not their indices.
    builder.startObject(6);
    SceneNode.addChildNodeArray(builder, child_node_arrayOffset);
    SceneNode.addEntInfoDataFileArray(builder, ent_info_data_file_arrayOffset);
    SceneNode.addLodData(builder, lod_dataOffset);
    SceneNode.addNodeData(builder, node_dataOffset);
    SceneNode.addBndBoxMax(builder, bnd_box_maxOffset);
    SceneNode.addBndBoxMin(builder, bnd_box_minOffset);
    return SceneNode.endSceneNode(builder);
  }

  public static void startSceneNode(FlatBufferBuilder builder) { builder.startObject(6); }
  /**
   * With default 0, addOffset skips a zero offset, so that field stays absent for readers.
   */
  public static void addBndBoxMin(FlatBufferBuilder builder, int bndBoxMinOffset) { builder.addOffset(0, bndBoxMinOffset, 0); }
  /**
   * The builder grows backwards, so elements are pushed in reverse to make data[0] index 0 when
   * read; the arguments are element size 4, count and alignment 4.
   */
  public static int createBndBoxMinVector(FlatBufferBuilder builder, float[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]); return builder.endVector(); }
  public static void startBndBoxMinVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addBndBoxMax(FlatBufferBuilder builder, int bndBoxMaxOffset) { builder.addOffset(1, bndBoxMaxOffset, 0); }
  public static int createBndBoxMaxVector(FlatBufferBuilder builder, float[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]); return builder.endVector(); }
  public static void startBndBoxMaxVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addNodeData(FlatBufferBuilder builder, int nodeDataOffset) { builder.addOffset(2, nodeDataOffset, 0); }
  public static void addLodData(FlatBufferBuilder builder, int lodDataOffset) { builder.addOffset(3, lodDataOffset, 0); }
  /**
   * data holds offsets of PageLOD tables already built in this builder.
   */
  public static int createLodDataVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startLodDataVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addEntInfoDataFileArray(FlatBufferBuilder builder, int entInfoDataFileArrayOffset) { builder.addOffset(4, entInfoDataFileArrayOffset, 0); }
  public static int createEntInfoDataFileArrayVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startEntInfoDataFileArrayVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addChildNodeArray(FlatBufferBuilder builder, int childNodeArrayOffset) { builder.addOffset(5, childNodeArrayOffset, 0); }
  public static int createChildNodeArrayVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startChildNodeArrayVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static int endSceneNode(FlatBufferBuilder builder) {
    // endObject writes the vtable and returns the table offset, which a parent add call, a vector
    // or finish can use.
    int o = builder.endObject();
    return o;
  }
}
