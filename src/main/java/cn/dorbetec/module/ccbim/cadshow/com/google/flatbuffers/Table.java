package cn.dorbetec.module.ccbim.cadshow.com.google.flatbuffers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Base of the generated table classes: reads fields of one table of a little-endian flatbuffer.
 */
public class Table {
  /** Position of this table in bb. */
  protected int bb_pos;
  /** The buffer holding the table. */
  protected ByteBuffer bb;

  /**
   * Offset of a field from the table start, read through the vtable; 0 when the field is absent.
   */
  protected int __offset(int vtable_offset) {
    int vtable = bb_pos - bb.getInt(bb_pos);
    return vtable_offset < bb.getShort(vtable) ? bb.getShort(vtable + vtable_offset) : 0;
  }

  /** Follows the offset stored at offset. */
  protected int __indirect(int offset) {
    return offset + bb.getInt(offset);
  }

  /** Length of the vector whose offset is stored at the field offset. */
  protected int __vector_len(int offset) {
    offset += bb_pos;
    offset += bb.getInt(offset);
    return bb.getInt(offset);
  }

  /** Start of the elements of the vector whose offset is stored at the field offset. */
  protected int __vector(int offset) {
    offset += bb_pos;
    return offset + bb.getInt(offset) + 4;
  }

  /** A view of the vector's bytes, or null when the field is absent. */
  protected ByteBuffer __vector_as_bytebuffer(int vector_offset, int elem_size) {
    int o = __offset(vector_offset);
    if (o == 0) return null;
    ByteBuffer bb = this.bb.duplicate().order(ByteOrder.LITTLE_ENDIAN);
    int vectorstart = __vector(o);
    bb.position(vectorstart);
    bb.limit(vectorstart + __vector_len(o) * elem_size);
    return bb;
  }

  /** Sets the given buffer's position and limit to the vector's bytes; null when absent. */
  protected ByteBuffer __vector_in_bytebuffer(ByteBuffer bb, int vector_offset, int elem_size) {
    int o = __offset(vector_offset);
    if (o == 0) return null;
    int vectorstart = __vector(o);
    bb.rewind();
    bb.limit(vectorstart + __vector_len(o) * elem_size);
    bb.position(vectorstart);
    return bb;
  }
}
