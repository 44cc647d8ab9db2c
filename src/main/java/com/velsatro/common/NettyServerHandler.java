package com.velsatro.common;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands each decoded request to a new instance of the named ServiceHandler and writes its response
 * map back, with the returned Service.RET under "ret".
 */
class NettyServerHandler extends ChannelInboundHandlerAdapter {
    private String m_sServiceHander;

    public NettyServerHandler(String sServiceHander) {
        m_sServiceHander = sServiceHander;
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        Map resp = new HashMap();
        Service.RET ret;
        try {
            ServiceHandler handler = (ServiceHandler) Class.forName(m_sServiceHander).getDeclaredConstructor().newInstance();
            ret = handler.process(msg, resp);
        } catch (Exception e) {
            e.printStackTrace();
            ret = Service.RET.FAIL;
        }
        resp.put("ret", ret);
        ctx.writeAndFlush(resp);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        cause.printStackTrace();
        ctx.close();
    }
}
