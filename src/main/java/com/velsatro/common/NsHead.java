/*
 * Converts between the public fields and the fixed-length header bytes. pack writes the fields in
 * declaration order into a new little-endian buffer of HEAD_LEN bytes. unpack reads them back from
 * the first 36 bytes of the array it is given.
 */
package com.velsatro.common;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The 36-byte nshead in front of every JSON body, little-endian: id u16, version u16, log_id u32,
 * provider char[16], magic_num u32, reserved u32, body_len u32.
 */
class NsHead {
    public static final int HEAD_LEN = 36;
    public static final long MAGIC_NUM = 0xfb709394L;

    public int id = 0;
    public int version = 0;
    public long log_id = 0;
    public byte[] provider = new byte[16];
    public long magic_num = MAGIC_NUM;
    public long reserved = 0;
    public long body_len = 0;

    public byte[] pack() {
        ByteBuffer buf = ByteBuffer.allocate(HEAD_LEN).order(ByteOrder.LITTLE_ENDIAN);
        // The casts keep only the low bits of each field; for example, id 65536 goes out as 0.
        // provider must hold at least 16 bytes, or put throws.
        buf.putShort((short) id);
        buf.putShort((short) version);
        buf.putInt((int) log_id);
        buf.put(provider, 0, 16);
        buf.putInt((int) magic_num);
        buf.putInt((int) reserved);
        buf.putInt((int) body_len);
        return buf.array();
    }

    public void unpack(byte[] bytes) {
        ByteBuffer buf = ByteBuffer.wrap(bytes, 0, HEAD_LEN).order(ByteOrder.LITTLE_ENDIAN);
        // Masking reads every field as unsigned, so a stored 0xFFFF comes back as 65535, not -1,
        // and a u32 fits in the long fields.
        id = buf.getShort() & 0xffff;
        version = buf.getShort() & 0xffff;
        log_id = buf.getInt() & 0xffffffffL;
        buf.get(provider, 0, 16);
        magic_num = buf.getInt() & 0xffffffffL;
        reserved = buf.getInt() & 0xffffffffL;
        body_len = buf.getInt() & 0xffffffffL;
    }
}
