/*
 * Runs a TCP server on Netty using the settings stored by Service.init. init builds a bootstrap
 * with separate accept and worker event-loop groups. Each accepted channel gets a pipeline of
 * frame decoder, frame encoder and a handler built from the handler name, so init must run before
 * start. start binds the port and blocks the calling thread until the server channel closes, then
 * shuts both groups down. stop shuts the groups down from another thread, which ends the server.
 */
package com.velsatro.common;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;

public class NettyService extends  Service{
    EventLoopGroup    m_oBossGroup;
    EventLoopGroup    m_oWorkerGroup;
    ServerBootstrap   m_oServerBootstrap;
    @Override
    public RET init(String sServiceHander,int iPort,boolean bKeepAlive,int iBackLog)
    {
        if(super.init(sServiceHander,iPort,bKeepAlive,iBackLog)!=RET.SUCCESS)
        {
            return RET.SUCCESS;
        }
        m_oBossGroup = new NioEventLoopGroup();
        m_oWorkerGroup = new NioEventLoopGroup();
        m_oServerBootstrap = new ServerBootstrap();
        // Inbound bytes flow through the decoder to the handler, and maps the handler writes flow
        // out through the encoder.
        m_oServerBootstrap.group(m_oBossGroup, m_oWorkerGroup).channel(NioServerSocketChannel.class).childHandler(new ChannelInitializer() {
            @Override
            protected void initChannel(Channel channel) throws Exception {
                // A fresh decoder per channel, because it keeps per-stream framing state.
                channel.pipeline().addLast("decoder" ,new NettyNsheadJsonDecoder());
                channel.pipeline().addLast("encoder" ,new NettyNsheadJsonEncoder());
                channel.pipeline().addLast("handler" ,new NettyServerHandler(m_sServiceHander));
            }
        }).option(ChannelOption.SO_BACKLOG, m_iBackLog);
        // The backlog option applies to the listening socket, while keep-alive applies to each
        // accepted child socket.
        m_oServerBootstrap.childOption(ChannelOption.SO_KEEPALIVE,m_bKeepAlive);
        return RET.SUCCESS;
    }
    @Override
    public void start(){
        try
        {
            ChannelFuture f = null;
            try {
                f = m_oServerBootstrap.bind(m_iPort).sync();
                // Blocks here for the server's whole lifetime.
                f.channel().closeFuture().sync();
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        finally
        {
            // The finally block releases both thread pools even when binding throws.
            m_oBossGroup.shutdownGracefully();
            m_oWorkerGroup.shutdownGracefully();
        }
    }
    @Override
    public void stop(){
        m_oBossGroup.shutdownGracefully();
        m_oWorkerGroup.shutdownGracefully();
    }
}
