/*
 * Watches the JMS link with a chain of timers on one shared scheduler. A ping request fires after
 * a delay, arms a report timer and asks the server to send this client a ping, and any incoming
 * JMS message cancels that report. If the report timer fires, the server is told the messaging
 * system is not responding, and the checker enters stand-by, which stops pinging and cancelling
 * until a restart timer clears it. The singleton gets its dependencies through setup, which builds
 * the three timer objects and then leaves stand-by. Until then stand-by is true, so
 * scheduleMessagingPingRequest and jmsMessageReceived do nothing.
 */
package dk.talnotia.eclub.util.jms;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.Timeout;
import dk.talnotia.eclub.util.ISystemPropertyClientCache;
import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequest;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessagingSystemBrokenConnectionChecker {

	private static final Logger log = LoggerFactory.getLogger(MessagingSystemBrokenConnectionChecker.class);
	/**
	 * Built with the empty constructor, so its dependencies stay null until setup fills them.
	 */
	private static final MessagingSystemBrokenConnectionChecker INSTANCE = new MessagingSystemBrokenConnectionChecker();

	/**
	 * With these values a silent link plays out as: the ping request fires 5 minutes after
	 * scheduling, the report 1 minute after that (at 6 minutes), and stand-by ends 20 minutes
	 * after the report (at 26 minutes).
	 */
	public static final Timeout TIMEOUT_JMS_TRIGGER_PING_REQUEST = new Timeout(5L, TimeUnit.MINUTES);
	public static final Timeout TIMEOUT_JMS_PING_RESPONSE = new Timeout(1L, TimeUnit.MINUTES);
	public static final Timeout TIMEOUT_RESTART = new Timeout(20L, TimeUnit.MINUTES);

	/**
	 * Starts true, which keeps every timer path inert before setup; it is set true again when a
	 * report fires and false by setup or by the restart timer.
	 */
	private boolean standByState = true;

	private Scope centerScope;
	private ServerRequestHandler serverRequestHandler;
	private ISystemPropertyClientCache systemPropertyClientCache;

	private ScheduleRequestClientPing scheduleRequestClientPing;
	private ScheduleReportMessagingSystemNotResponding scheduleReportMessagingSystemNotResponding;
	private ScheduleEndingStandByState scheduleEndingStandByState;

	/**
	 * Shared by all three timer objects; their tasks run on its threads, not on the caller's.
	 */
	private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(3);
	/**
	 * Holds the pending ping request so that a new schedule can cancel it; it is absent before the
	 * first schedule and after cancelRequestPingFutureIfPresent.
	 */
	private Optional<ScheduledFuture<Void>> requestPingFuture = Optional.absent();
	/**
	 * Volatile because the ping task writes it on a scheduler thread, while the thread that
	 * receives JMS messages reads and clears it.
	 */
	private volatile Optional<ScheduledFuture<Void>> reportJMSNotRespondingFuture = Optional.absent();

	/**
	 * Used only for the singleton; setup supplies all dependencies later.
	 */
	private MessagingSystemBrokenConnectionChecker() { }

	/**
	 * Takes ready-made timer objects instead of building them as setup does, and leaves
	 * standByState true, so nothing is scheduled or cancelled until setStandByState(false) is
	 * called.
	 */
	MessagingSystemBrokenConnectionChecker(final Scope centerScope,
			final ServerRequestHandler requestHandler,
			final ISystemPropertyClientCache systemPropertyClientCache,
			final ScheduleRequestClientPing scheduleRequestClientPing,
			final ScheduleReportMessagingSystemNotResponding scheduleReportMessagingSystemNotResponding,
			final ScheduleEndingStandByState scheduleEndingStandByState) {

		this.centerScope = Preconditions.checkNotNull(centerScope);
		this.serverRequestHandler = Preconditions.checkNotNull(requestHandler);
		this.systemPropertyClientCache = Preconditions.checkNotNull(systemPropertyClientCache);

		this.scheduleReportMessagingSystemNotResponding = Preconditions
				.checkNotNull(scheduleReportMessagingSystemNotResponding);

		this.scheduleRequestClientPing = Preconditions.checkNotNull(scheduleRequestClientPing);
		this.scheduleEndingStandByState = Preconditions.checkNotNull(scheduleEndingStandByState);
	}

	public static MessagingSystemBrokenConnectionChecker getInstance() {
		return INSTANCE;
	}

	/**
	 * Setup the JMS connection checker
	 * 
	 * @return this
	 */
	public MessagingSystemBrokenConnectionChecker setup(final Scope centerScope,
			final ServerRequestHandler requestHandler,
			final ISystemPropertyClientCache systemPropertyClientCache) {

		// Setting dependencies
		this.centerScope = Preconditions.checkNotNull(centerScope);
		this.serverRequestHandler = Preconditions.checkNotNull(requestHandler);
		this.systemPropertyClientCache = Preconditions.checkNotNull(systemPropertyClientCache);

		// Setting timer handling
		scheduleEndingStandByState = new ScheduleEndingStandByStateImpl(this, scheduler, TIMEOUT_RESTART);

		// Built after scheduleEndingStandByState and before scheduleRequestClientPing because each
		// timer takes the next stage of the chain as a constructor argument.
		scheduleReportMessagingSystemNotResponding = new ScheduleReportMessagingSystemNotRespondingImpl(this,
				scheduleEndingStandByState,
				scheduler, TIMEOUT_JMS_PING_RESPONSE);

		scheduleRequestClientPing = new ScheduleRequestClientPingImpl(this, scheduleReportMessagingSystemNotResponding,
				scheduler, TIMEOUT_JMS_TRIGGER_PING_REQUEST);

		// Stand-by ends only after all three timers exist, since leaving stand-by is what lets
		// scheduleMessagingPingRequest and jmsMessageReceived use them.
		setStandByState(false);

		return this;
	}

	/** Schedule a new ping request from the server */
	public void scheduleMessagingPingRequest() {

		// Returns without scheduling during stand-by or when the
		// JMS_CLIENT_CONNECTION_CHECK_ENABLED property is false for centerScope.
		if (!isEnabled()) {
			return;
		}

		log.info("Schedule request client ping");
		// schedule() first cancels any earlier pending ping, so repeated calls keep at most one
		// ping request waiting.
		requestPingFuture = Optional.of(scheduleRequestClientPing.schedule());
	}

	public ClientRequestHandler getClientRequestHandler() {
		return new ClientRequestHandler() {

			/**
			 * This is the request when server sends ping to client. If the client doesn't need the
			 * return, it can do as it likes, cus the only reason it is here is to be sure we are up
			 * and running.
			 */
			@Override
			public ClientResponse handle(@SuppressWarnings("unused") String id,
					@SuppressWarnings("unused") ServerRequest serverRequest) {

				// The server's ping arriving is the whole point of this request, so marking a
				// message as received is enough to cancel the pending report.
				jmsMessageReceived();

				// A null response means the receiving listener sends nothing back.
				return null;
			}
		};
	}

	public void jmsMessageReceived() {

		// In stand-by nothing is cancelled, because the report has already fired and the restart
		// timer is running.
		if (!standByState) {
			log.info("Cancel report JMS not responding, we got response");
			// Cancels the stored report future if one exists and clears it; this does nothing
			// harmful when no report is pending.
			scheduleReportMessagingSystemNotResponding.cancel();
		}
	}

	ServerRequestHandler getServerRequestHandler() {
		return serverRequestHandler;
	}

	void setStandByState(boolean newStandByState) {
		log.info("Stand-by set to {}", newStandByState);
		standByState = newStandByState;
	}

	void setReportJMSNotRespondingFuture(ScheduledFuture<Void> reportJMSNotRespondingFuture) {
		this.reportJMSNotRespondingFuture = Optional.of(reportJMSNotRespondingFuture);
	}

	public void clearReportJMSNotRespondingFuture() {
		this.reportJMSNotRespondingFuture = Optional.absent();
	}

	void cancelRequestPingFutureIfPresent() {

		// cancel(true) also interrupts the ping task if it is already running.
		if (requestPingFuture.isPresent()) {
			requestPingFuture.get().cancel(true);
			requestPingFuture = Optional.absent();
		}
	}

	private boolean isEnabled() {
		// Stand-by is tested first, so the property cache is not consulted while stand-by holds,
		// including before setup.
		return !standByState &&
			systemPropertyClientCache.getSystemPropertyValue(SystemPropertyKey.JMS_CLIENT_CONNECTION_CHECK_ENABLED,
			centerScope).booleanValue();
	}

	/**
	 * The logic for the timer tasks can be delivered directly into the ScheduledExecutorService.
	 */
	public interface ScheduleRequestClientPing {
		ScheduledFuture<Void> schedule();
	}

	public interface ScheduleReportMessagingSystemNotResponding {
		ScheduledFuture<Void> schedule();

		void cancel();
	}

	public interface ScheduleEndingStandByState {
		ScheduledFuture<Void> schedule();
	}

	public static class ScheduleRequestClientPingImpl implements ScheduleRequestClientPing {

		private final ScheduleReportMessagingSystemNotResponding scheduleReportJMSNotResponding;
		private final MessagingSystemBrokenConnectionChecker checker;
		private final ScheduledExecutorService scheduler;
		private final Timeout delayForTriggeringPingRequest;

		/**
		 * Runs once per scheduled ping: it arms the report timer, then asks the server for the
		 * ping.
		 */
		private final Callable<Void> requestPingTask = new Callable<Void>() {

			@Override
			public Void call() {
				// The report future is stored before the request goes out, so a reply that arrives
				// at once can find and cancel it.
				checker.setReportJMSNotRespondingFuture(scheduleReportJMSNotResponding.schedule());
				if (!checker.getServerRequestHandler().requestClientPing()) {
					// If the request could not be sent, there is no ping to wait for, so the
					// report is withdrawn instead of firing for lack of a reply; nothing here
					// schedules the next ping.
					scheduleReportJMSNotResponding.cancel();
				}

				return null;
			}
		};

		ScheduleRequestClientPingImpl(MessagingSystemBrokenConnectionChecker checker,
				ScheduleReportMessagingSystemNotResponding scheduleReportJMSNotResponding,
				ScheduledExecutorService scheduler, Timeout delayForTriggeringPingRequest) {

			this.checker = Preconditions.checkNotNull(checker);
			this.scheduleReportJMSNotResponding = Preconditions.checkNotNull(scheduleReportJMSNotResponding);
			this.scheduler = Preconditions.checkNotNull(scheduler);
			this.delayForTriggeringPingRequest = Preconditions.checkNotNull(delayForTriggeringPingRequest);
		}

		@Override
		public ScheduledFuture<Void> schedule() {
			// Keeps at most one outstanding ping: a second schedule within the 5 minute delay
			// replaces the first.
			checker.cancelRequestPingFutureIfPresent();
			return scheduler.schedule(requestPingTask, delayForTriggeringPingRequest.getValue(),
					delayForTriggeringPingRequest.getUnit());
		}

	}

	public static class ScheduleReportMessagingSystemNotRespondingImpl implements
			ScheduleReportMessagingSystemNotResponding {

		private final MessagingSystemBrokenConnectionChecker checker;
		private final ScheduleEndingStandByState scheduleEndingStandByState;
		private final ScheduledExecutorService scheduler;
		private final Timeout delayForScheduleReport;

		public ScheduleReportMessagingSystemNotRespondingImpl(MessagingSystemBrokenConnectionChecker checker,
				ScheduleEndingStandByState scheduleEndingStandByState, ScheduledExecutorService scheduler,
				Timeout delayForScheduleReport) {

			this.checker = Preconditions.checkNotNull(checker);
			this.scheduleEndingStandByState = Preconditions.checkNotNull(scheduleEndingStandByState);
			this.scheduler = Preconditions.checkNotNull(scheduler);
			this.delayForScheduleReport = Preconditions.checkNotNull(delayForScheduleReport);
		}

		@Override
		public ScheduledFuture<Void> schedule() {
			return scheduler.schedule(new Callable<Void>() {
				@Override
				public Void call() throws Exception {

					log.info("Schedule report JMS not responding");

					// Runs only if no JMS message cancelled this future within
					// delayForScheduleReport; the server is told first, then stand-by starts.
					checker.getServerRequestHandler().reportMessagingSystemNotResponding();
					scheduleEndingStandByState.schedule();
					return null;
				}

			}, delayForScheduleReport.getValue(), delayForScheduleReport.getUnit());
		}

		@Override
		public void cancel() {
			// Reads the checker's field directly, because the ping task stored the future there
			// rather than returning it to this object.
			if (checker.reportJMSNotRespondingFuture.isPresent()) {
				checker.reportJMSNotRespondingFuture.get().cancel(true);
			}
			// Cleared even when already absent, so repeated cancels are no-ops.
			checker.clearReportJMSNotRespondingFuture();
		}
	}

	public static class ScheduleEndingStandByStateImpl implements ScheduleEndingStandByState {
		private final MessagingSystemBrokenConnectionChecker checker;
		private final Timeout delayForEndingStandBy;
		private final ScheduledExecutorService scheduler;

		public ScheduleEndingStandByStateImpl(MessagingSystemBrokenConnectionChecker checker,
				ScheduledExecutorService scheduler,
				Timeout delayForEndingStandBy) {

			this.checker = Preconditions.checkNotNull(checker);
			this.scheduler = Preconditions.checkNotNull(scheduler);
			this.delayForEndingStandBy = Preconditions.checkNotNull(delayForEndingStandBy);
		}

		@Override
		public ScheduledFuture<Void> schedule() {
			// Stand-by starts at once, before the restart delay, so messages that arrive meanwhile
			// cancel nothing and no new ping is scheduled.
			checker.setStandByState(true);

			log.info("Schedule ending of stand-by");

			return scheduler.schedule(new Callable<Void>() {

				@Override
				public Void call() throws Exception {

					log.info("Execution of schedule ending of stand-by");

					// After delayForEndingStandBy (20 minutes as set up by setup), checks are
					// allowed again.
					checker.setStandByState(false);
					return null;
				}

			}, delayForEndingStandBy.getValue(), delayForEndingStandBy.getUnit());
		}
	}

	/**
	 * The checker calls requestClientPing from the ping task and
	 * reportMessagingSystemNotResponding from the report task, both on scheduler threads.
	 */
	public interface ServerRequestHandler {
		/**
		 * Sends a request from the client (this instance) to the server asking for a ping message sent from
		 * the server to this client, only for the purpose of checking the JMS messaging system.
		 * 
		 * @return True if a ping is indeed requested (The JMS service might be down, so if you cannot send
		 *         message to server with message broker, you will get a false)
		 */
		boolean requestClientPing();

		/** Failed connection to JMS, this instance should be restarted */
		void reportMessagingSystemNotResponding();
	}
}
