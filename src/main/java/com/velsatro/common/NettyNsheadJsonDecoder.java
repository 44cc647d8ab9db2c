/*
 * Splits an inbound byte stream into frames of an NsHead header of NsHead.HEAD_LEN bytes followed
 * by a body of head.body_len bytes, and emits each body decoded as UTF-8 text into a JSONObject.
 * State carries across decode calls: a null m_bytes means a header is expected next; otherwise a
 * body is being collected, with off bytes of m_body_len received so far. That state belongs to one
 * stream, so each channel needs its own instance.
 */
package com.velsatro.common;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

class NettyNsheadJsonDecoder extends ByteToMessageDecoder {

    private int m_body_len   = 0;
    private int off       = 0;
    private byte[] m_bytes = null;

    @Override
    protected void decode(ChannelHandlerContext channelHandlerContext, ByteBuf in, List<Object> out) throws Exception {
        if( in.readableBytes() == 0 ) {
            return ;
        }
        if(m_bytes == null) {
            if (in.readableBytes() < NsHead.HEAD_LEN) {
                // wait for the rest of the header
                return ;
            }
            byte[] shead = new byte[NsHead.HEAD_LEN];
            in.readBytes(shead);
            NsHead head = new NsHead();
            head.unpack(shead);
            // Rejects negative lengths and any above the int range, so the cast below cannot wrap.
            if (head.body_len < 0 || head.body_len > Integer.MAX_VALUE) {
                throw new Exception("invalid body len " + head.body_len);
            }
            m_body_len  = (int)head.body_len;
            // The buffer starts empty and grows only as bytes arrive, rather than allocating the
            // whole declared length up front.
            m_bytes     = new byte[0];
        }
        // bytes past this body belong to the next frame and stay in the buffer for the next decode
        int len = Math.min(in.readableBytes(), m_body_len - off);
        // Example: m_body_len 10, off 4 and 8 readable bytes give len 6, which completes the body;
        // the other 2 bytes stay unread.
        if (len + off == m_body_len) {
            ensureCapacity(off + len);
            in.readBytes(m_bytes,off,len);
            out.add(new JSONObject(new String(m_bytes, "UTF-8")));
            // message complete, next read starts with a new header
            m_bytes = null;
            off = 0;
        } else {
            ensureCapacity(off + len);
            in.readBytes(m_bytes,off,len);
            off += len;
        }
    }

    private void ensureCapacity(int needed) {
        if (needed > m_bytes.length) {
            // Grows to the larger of needed and double the current size, capped at the body
            // length; with a body of 100, needing 3 from empty gives 3, then needing 10 gives
            // max(10, 6) = 10. Long arithmetic keeps the doubling from overflowing.
            int cap = (int)Math.min((long)m_body_len, Math.max((long)needed, (long)m_bytes.length * 2));
            m_bytes = Arrays.copyOf(m_bytes, cap);
        }
    }
}
