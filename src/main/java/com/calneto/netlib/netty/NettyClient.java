package com.calneto.netlib.netty;

import com.calneto.netlib.utils.LogUtil;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;

/**
 * The one TCP connection of the IM service. It only moves bytes: what is read goes to the listener
 * chunk by chunk, and the caller frames what it sends. connect blocks until the connection is up
 * or has failed; the reconnects run on a worker thread.
 */
public class NettyClient {
	private static final int CONNECT_TIMEOUT_MILLIS = 20 * 1000;
	private static final long RECONNECT_INTERVAL_MILLIS = 5 * 1000;
	private static final int MAX_RECONNECT_NUM = 10;

	private static final NettyClient INSTANCE = new NettyClient();

	private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor();
	private EventLoopGroup group;
	private volatile Channel channel;
	private volatile boolean isConnect;
	/**
	 * Set by disconnect and cleared by connect, so a reconnect that is still pending after a
	 * disconnect does nothing.
	 */
	private volatile boolean isClosed;
	private NettyListener listener;
	private String host;
	private int port;
	private int reconnectNum;

	public static NettyClient getInstance() {
		return INSTANCE;
	}

	public void setListener(NettyListener listener) {
		this.listener = listener;
	}

	public boolean getConnectStatus() {
		return isConnect;
	}

	public void setReconnectNum(int reconnectNum) {
		this.reconnectNum = reconnectNum;
	}

	public synchronized void connect(String host, int port) throws InterruptedException {
		this.host = host;
		this.port = port;
		isClosed = false;
		if (isConnect) {
			return;
		}
		if (group == null) {
			group = new NioEventLoopGroup(1);
		}
		Bootstrap bootstrap = new Bootstrap()
				.group(group)
				.channel(NioSocketChannel.class)
				.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, CONNECT_TIMEOUT_MILLIS)
				.option(ChannelOption.TCP_NODELAY, true)
				.option(ChannelOption.SO_KEEPALIVE, true)
				.handler(new ChannelInitializer<SocketChannel>() {
					@Override
					protected void initChannel(SocketChannel ch) {
						// Set before the connection can open, so the handler knows it as current.
						channel = ch;
						ch.pipeline().addLast(new Handler());
					}
				});
		Channel connected = bootstrap.connect(host, port).sync().channel();
		if (connected == channel && connected.isActive()) {
			isConnect = true;
		}
		reconnectNum = 0;
	}

	/**
	 * Called after the connection dropped: tries again every RECONNECT_INTERVAL_MILLIS until it is
	 * up, at most MAX_RECONNECT_NUM times counted since the last good connection.
	 */
	public void reconnect() {
		worker.schedule(this::retry, RECONNECT_INTERVAL_MILLIS, TimeUnit.MILLISECONDS);
	}

	private synchronized void retry() {
		if (isClosed || isConnect || host == null || reconnectNum >= MAX_RECONNECT_NUM) {
			return;
		}
		reconnectNum++;
		try {
			connect(host, port);
		} catch (Exception e) {
			LogUtil.d("reconnect " + reconnectNum + " failed: " + e);
			reconnect();
		}
	}

	/**
	 * Drops the current connection without telling the listener and opens a new one.
	 */
	public void forceReconnect() {
		worker.execute(() -> {
			synchronized (this) {
				closeChannel();
				reconnectNum = 0;
				if (host == null) {
					return;
				}
				try {
					connect(host, port);
				} catch (Exception e) {
					LogUtil.d("reconnect failed: " + e);
					reconnect();
				}
			}
		});
	}

	public synchronized void disconnect() {
		isClosed = true;
		closeChannel();
	}

	private void closeChannel() {
		Channel old = channel;
		channel = null;
		isConnect = false;
		if (old != null) {
			old.close();
		}
	}

	/**
	 * Writes data when connected; otherwise nothing is sent and the listener is not called.
	 */
	public void sendMsgToServer(byte[] data, ChannelFutureListener listener) {
		Channel current = channel;
		if (current != null && isConnect && current.isActive()) {
			current.writeAndFlush(Unpooled.copiedBuffer(data)).addListener(listener);
		}
	}

	private class Handler extends ChannelInboundHandlerAdapter {
		@Override
		public void channelActive(ChannelHandlerContext ctx) {
			if (ctx.channel() != channel) {
				return;
			}
			isConnect = true;
			if (listener != null) {
				listener.onServiceStatusConnectChanged(NettyListener.STATUS_CONNECT_SUCCESS);
			}
		}

		@Override
		public void channelInactive(ChannelHandlerContext ctx) {
			// A channel closed on purpose is no longer the current one.
			if (ctx.channel() != channel) {
				return;
			}
			isConnect = false;
			if (listener != null) {
				listener.onServiceStatusConnectChanged(NettyListener.STATUS_CONNECT_CLOSED);
			}
		}

		@Override
		public void channelRead(ChannelHandlerContext ctx, Object msg) {
			ByteBuf in = (ByteBuf) msg;
			try {
				if (listener != null) {
					listener.onMessageResponse(Unpooled.copiedBuffer(in));
				}
			} finally {
				in.release();
			}
		}

		@Override
		public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
			LogUtil.d("netty: " + cause);
			ctx.close();
		}
	}
}
