package com.calneto.netlib.netty;

import io.netty.buffer.ByteBuf;

/**
 * Receives what NettyClient reads from the socket and its connection changes.
 */
public interface NettyListener {

	int STATUS_CONNECT_SUCCESS = 0;
	int STATUS_CONNECT_CLOSED = 1;

	/**
	 * A chunk as read from the socket, in a heap buffer starting at array index 0. Chunks are not
	 * framed: a frame may span several of them.
	 */
	void onMessageResponse(ByteBuf byteBuf);

	/**
	 * STATUS_CONNECT_SUCCESS when a connection opens, STATUS_CONNECT_CLOSED when it drops without
	 * disconnect or forceReconnect having been called.
	 */
	void onServiceStatusConnectChanged(int statusCode);
}
