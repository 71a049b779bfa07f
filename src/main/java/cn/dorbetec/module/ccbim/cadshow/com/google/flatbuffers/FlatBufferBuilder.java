/*
 * Writes a little-endian flatbuffer backwards from the end of a growing ByteBuffer, measuring
 * every offset from the buffer's end so growth never invalidates it. prep aligns and grows before
 * each write. One table needs startObject, then addOffset(o, x, d) per field, then endObject;
 * startVector and endVector bracket a vector, and the nested flag rejects overlap. endObject
 * writes a vtable or reuses an identical earlier one, which Table.__offset later reads.
 */
package cn.dorbetec.module.ccbim.cadshow.com.google.flatbuffers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * Builds a little-endian flatbuffer from back to front, as the generated table classes use it.
 */
public class FlatBufferBuilder {
  private ByteBuffer bb;
  /**
   * Free bytes before the written data; the data fills the range from space to capacity, so
   * offset() is capacity minus space.
   */
  private int space;
  private int minalign = 1;
  /**
   * Per field of the open table, the offset() just after that field was written, or 0 when the
   * field is absent.
   */
  private int[] vtable = null;
  private int vtable_in_use = 0;
  private boolean nested = false;
  private int object_start;
  private int[] vtables = new int[16];
  private int num_vtables = 0;
  private int vector_num_elems = 0;

  public FlatBufferBuilder(int initial_size) {
    if (initial_size <= 0) initial_size = 1;
    bb = newByteBuffer(initial_size);
    space = initial_size;
  }

  public FlatBufferBuilder() {
    this(1024);
  }

  private static ByteBuffer newByteBuffer(int capacity) {
    ByteBuffer b = ByteBuffer.allocate(capacity);
    b.order(ByteOrder.LITTLE_ENDIAN);
    return b;
  }

  /** Doubles the buffer, keeping the data written so far at its end. */
  private static ByteBuffer growByteBuffer(ByteBuffer bb) {
    int old_buf_size = bb.capacity();
    // A capacity with either top bit set is at least 2^30 bytes, and doubling it would overflow
    // int.
    if ((old_buf_size & 0xC0000000) != 0) throw new AssertionError("FlatBuffers: cannot grow buffer beyond 2 gigabytes.");
    int new_buf_size = old_buf_size == 0 ? 1 : old_buf_size << 1;
    bb.position(0);
    ByteBuffer nbb = newByteBuffer(new_buf_size);
    // The old bytes go to the end of the new buffer, so offsets counted from the end stay valid.
    nbb.position(new_buf_size - old_buf_size);
    nbb.put(bb);
    return nbb;
  }

  private int offset() {
    return bb.capacity() - space;
  }

  private void pad(int byte_size) {
    for (int i = 0; i < byte_size; i++) bb.put(--space, (byte) 0);
  }

  /** Aligns to size after additional_bytes will be written, growing the buffer as needed. */
  private void prep(int size, int additional_bytes) {
    if (size > minalign) minalign = size;
    // Padding so that after additional_bytes more bytes the written length is a multiple of size,
    // which must be a power of two: offset 5, size 4 and nothing additional give (-5) & 3 = 3 pad
    // bytes, reaching 8.
    int align_size = ((~(bb.capacity() - space + additional_bytes)) + 1) & (size - 1);
    while (space < align_size + size + additional_bytes) {
      int old_buf_size = bb.capacity();
      bb = growByteBuffer(bb);
      space += bb.capacity() - old_buf_size;
    }
    pad(align_size);
  }

  private void addInt(int x) { prep(4, 0); bb.putInt(space -= 4, x); }

  private void addShort(short x) { prep(2, 0); bb.putShort(space -= 2, x); }

  public void addFloat(float x) { prep(4, 0); bb.putFloat(space -= 4, x); }

  /** Adds an offset, relative to where it will be written, to an earlier written object. */
  public void addOffset(int off) {
    prep(4, 0);
    if (off > offset()) throw new AssertionError();
    // Turns the end-relative offset into a forward distance from the int about to be written:
    // offset() 20 and off 8 store 16, and the int lands 24 from the end, 16 bytes before its
    // target.
    off = offset() - off + 4;
    bb.putInt(space -= 4, off);
  }

  public void startVector(int elem_size, int num_elems, int alignment) {
    notNested();
    vector_num_elems = num_elems;
    // Aligns first for the 4-byte length that endVector writes, then for the elements themselves.
    prep(4, elem_size * num_elems);
    prep(alignment, elem_size * num_elems);
    nested = true;
  }

  public int endVector() {
    if (!nested) throw new AssertionError("FlatBuffers: endVector called without startVector");
    nested = false;
    addInt(vector_num_elems);
    return offset();
  }

  private void notNested() {
    if (nested) throw new AssertionError("FlatBuffers: object serialization must not be nested.");
  }

  public void startObject(int numfields) {
    notNested();
    if (vtable == null || vtable.length < numfields) vtable = new int[numfields];
    vtable_in_use = numfields;
    Arrays.fill(vtable, 0, vtable_in_use, 0);
    nested = true;
    object_start = offset();
  }

  /** Adds the offset field o of the current object; a value equal to the default d is left out. */
  public void addOffset(int o, int x, int d) {
    if (x != d) {
      addOffset(x);
      vtable[o] = offset();
    }
  }

  /** Finishes the current object: writes its vtable, or points at an equal one written before. */
  public int endObject() {
    if (vtable == null || !nested) throw new AssertionError("FlatBuffers: endObject called without startObject");
    // Placeholder for the vtable offset, overwritten at the end of this method.
    addInt(0);
    int vtableloc = offset();
    int i = vtable_in_use - 1;
    for (; i >= 0 && vtable[i] == 0; i--) {}
    int trimmed_size = i + 1;
    for (; i >= 0; i--) {
      short off = (short) (vtable[i] != 0 ? vtableloc - vtable[i] : 0);
      addShort(off);
    }
    final int standard_fields = 2;
    addShort((short) (vtableloc - object_start));
    // Vtable size in bytes, including the two standard shorts: two kept fields give (2 + 2) * 2 =
    // 8.
    addShort((short) ((trimmed_size + standard_fields) * 2));

    int existing_vtable = 0;
    outer_loop:
    for (i = 0; i < num_vtables; i++) {
      int vt1 = bb.capacity() - vtables[i];
      int vt2 = space;
      short len = bb.getShort(vt1);
      if (len == bb.getShort(vt2)) {
        for (int j = 2; j < len; j += 2) {
          if (bb.getShort(vt1 + j) != bb.getShort(vt2 + j)) {
            continue outer_loop;
          }
        }
        existing_vtable = vtables[i];
        break;
      }
    }

    if (existing_vtable != 0) {
      // Drops the vtable just written by moving space back to the table, and points the table at
      // the shared one instead.
      space = bb.capacity() - vtableloc;
      bb.putInt(space, existing_vtable - vtableloc);
    } else {
      if (num_vtables == vtables.length) vtables = Arrays.copyOf(vtables, num_vtables * 2);
      vtables[num_vtables++] = offset();
      bb.putInt(bb.capacity() - vtableloc, offset() - vtableloc);
    }
    nested = false;
    return vtableloc;
  }
}
