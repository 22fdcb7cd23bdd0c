/*
 * Reports the progress of an extract query to the client that started it, and passes a client
 * abort request back to the query. queryStart sends a started message and records the time.
 * queryProgress sends the processed row count at most once per interval and then returns the abort
 * flag. Messages go out through a single-thread executor, so the query thread does not wait for
 * the client and messages are sent in submission order. That executor thread is also the one that
 * sets the abort flag from the client's responses.
 */
package com.dorviren.clublead.server.extract;

import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.reports.exap.ExtractProgressListener;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequestType;
import dk.talnotia.eclub.util.control.server.handlers.ServerRequestHandlerUtil;

import java.io.Serializable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The implementation of the interface ExtractProgressListener which sends the query
 * status from server to client during query execution.
 * 
 */
public final class ClientExtractProgressNotifier implements ExtractProgressListener {

	private static final Logger log = LoggerFactory.getLogger(ClientExtractProgressNotifier.class);

	private static final int SEND_INTERVAL = 1; // The minimum time in seconds between progress updates sent from server to client.

	/**
	 * Core size 0, at most one thread and an unbounded queue: tasks run one at a time in
	 * submission order, submissions are never rejected, and the thread does not outlive the queued
	 * work.
	 */
	private final ExecutorService threadExecutor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS,
			new LinkedBlockingQueue<Runnable>());

	private final ClientInstanceRef clientRef;

	/** Whether the user asked to abort the query */
	private boolean abort = false;

	/**
	 * Stays null until queryStart runs, so queryProgress must not be called first or unboxing
	 * throws NullPointerException.
	 */
	private Long lastUpdate;

	private ClientExtractProgressNotifier(ClientInstanceRef clientRef) {
		this.clientRef = clientRef;
	}

	@Override
	public void queryStart() {
		sendData(new ExtractProgressStarted());

		resetSinceLastUpdate();
	}

	@Override
	public boolean queryProgress(int rowCount, Integer totalCount) {

		long timeSinceLastUpdate = ServerTimeSource.getMillis() - lastUpdate;
		// The interval is 1 second, or 1000 ms, and the test is strict: 1000 ms after the last
		// send is skipped and 1001 ms is sent.
		if(timeSinceLastUpdate > SEND_INTERVAL * 1000L) {
			sendData(new ExtractProgressProcessed(rowCount, totalCount));

			// The timer restarts only when a message is actually sent, so the interval is measured
			// from the last send, not from the last call.
			resetSinceLastUpdate();
		}
		// Responses arrive asynchronously, so an abort from the client shows up in the value
		// returned by a later call, not in the call that sent the message.
		return abort;
	}

	private void resetSinceLastUpdate() {
		lastUpdate = ServerTimeSource.getMillis();
	}

	private void sendData(final Serializable data) {
		threadExecutor.submit(new Runnable() {

			@Override
			public void run() {
				ClientResponse response = ServerRequestHandlerUtil.getResponse(clientRef, ServerRequestType.EXTRACT_PROGRESS,
						data);
				if (response != null) {
					// The OR keeps abort true once any response has asked for it; a later false
					// response cannot clear it.
					abort = abort | (Boolean) response.getData();
				}
			}
		});
	}

	/**
	 * Get an instance of ClientExtractProgressNotifier.
	 */
	public static ExtractProgressListener getInstance() {
		return new ClientExtractProgressNotifier(SecurityUtil.getClientInstanceRef());
	}

}
