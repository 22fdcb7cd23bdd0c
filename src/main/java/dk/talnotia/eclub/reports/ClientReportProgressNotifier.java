/*
 * Sends report progress to the requesting client on a background sender thread and tells the
 * running report whether the client asked it to abort. batchStarted sends the batch name and row
 * count and resets the counters, so it must be called before rowProcessed, which subtracts
 * lastUpdate. rowProcessed counts rows and, once more than SEND_INTERVAL seconds have passed since
 * the last send, sends the number of rows processed since then. The client's boolean reply to each
 * send is OR-ed into abort, and rowProcessed returns that flag, so an abort request takes effect
 * on a later row after the reply has arrived.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequestType;
import dk.talnotia.eclub.util.control.server.handlers.ServerRequestHandlerUtil;

import java.io.Serializable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ClientReportProgressNotifier implements IReportProgressListener {

	private static final Logger log = LoggerFactory.getLogger(ClientReportProgressNotifier.class);
	/**
	 * Measured in seconds and used twice: as the throttle between progress sends and as the idle
	 * keep-alive of the sender thread.
	 */
	private final static int SEND_INTERVAL = 1;
	private final ExecutorService threadExecutor = newSenderExecutor();
	private final ClientInstanceRef clientRef;
	private boolean abort = false;
	private Long lastUpdate;
	private int totalRowsSinceLastUpdate;

	private ClientReportProgressNotifier(final ClientInstanceRef clientRef) {
		this.clientRef = clientRef;
	}

	private static ExecutorService newSenderExecutor() {
		// One thread and an unbounded queue mean sends run one at a time in submission order.
		// allowCoreThreadTimeOut lets that thread end after one idle second.
		final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, SEND_INTERVAL, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
		executor.allowCoreThreadTimeOut(true);
		return executor;
	}

	@Override
	public void batchStarted(final String name, final Integer rows) {
		sendData(new ReportProgressBatchStarted(name, rows));
		resetSinceLastUpdate();
	}

	@Override
	public boolean rowProcessed() {
		totalRowsSinceLastUpdate++;
		final long timeSinceLastUpdate = ServerTimeSource.getMillis() - lastUpdate;
		// The comparison is strict, so with SEND_INTERVAL 1 a send happens only once at least 1001
		// ms have passed.
		if (timeSinceLastUpdate > (1000 * SEND_INTERVAL)) {
			sendData(new ReportProgressProcessed(totalRowsSinceLastUpdate));
			resetSinceLastUpdate();
		}

		return abort;
	}

	private void resetSinceLastUpdate() {
		lastUpdate = ServerTimeSource.getMillis();
		totalRowsSinceLastUpdate = 0;
	}

	private void sendData(final Serializable data) {
		threadExecutor.submit(new Runnable() {
			@Override
			public void run() {
				final ClientResponse response = ServerRequestHandlerUtil.getResponse(clientRef, ServerRequestType.REPORT_PROGRESS, data);
				if (response != null) {
					// OR-ing makes abort sticky: once any reply says true, later false replies
					// cannot clear it.
					abort = abort | (Boolean) response.getData();
				}
			}
		});
	}

	/**
	 * Each call creates a new notifier bound to the client instance of the current security
	 * context.
	 */
	public static IReportProgressListener getInstance() {
		return new ClientReportProgressNotifier(SecurityUtil.getClientInstanceRef());
	}
}
