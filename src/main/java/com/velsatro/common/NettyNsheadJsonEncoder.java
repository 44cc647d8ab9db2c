/*
 * Frames each outgoing Map as an NsHead header whose body_len is the byte length of the map's
 * UTF-8 JSON text, followed by those bytes. This matches the framing the decoder reads.
 */
package com.velsatro.common;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import java.util.Map;

import org.json.JSONObject;

class NettyNsheadJsonEncoder extends MessageToByteEncoder<Map> {

    @Override
    protected void encode(ChannelHandlerContext channelHandlerContext, Map msg, ByteBuf out) throws Exception {
        NsHead head = new NsHead();
        byte[] bytes = new JSONObject(msg).toString().getBytes("UTF-8");
        // Counts encoded bytes, not characters, so multibyte text is sized correctly.
        head.body_len = bytes.length;
        out.writeBytes(head.pack());
        out.writeBytes(bytes);
    }
}
