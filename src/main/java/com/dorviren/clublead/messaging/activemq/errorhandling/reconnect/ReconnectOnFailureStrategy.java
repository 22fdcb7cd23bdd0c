/*
 * Brings a lost broker connection back on a background worker thread, retrying with pauses that
 * grow between attempts. initSession binds the session once, activate starts the worker, recover
 * raises the recovering flag that wakes it, and deactivate stops it. waitUntilNotRecovering lets
 * other threads block until the worker clears that flag. All state sits under one monitor and each
 * change is followed by notifyAll, while the connect attempt itself runs without the monitor held.
 */
package com.dorviren.clublead.messaging.activemq.errorhandling.reconnect;

import com.dorviren.clublead.messaging.activemq.BrokerSession;
import com.dorviren.clublead.messaging.activemq.errorhandling.NetworkFailureRecoveryStrategy;
import com.dorviren.clublead.messaging.activemq.errorhandling.PeriodsBetweenReconnects;

import dk.talnotia.eclub.time.Timeout;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ReconnectOnFailureStrategy implements NetworkFailureRecoveryStrategy {
	private static final Logger log = LoggerFactory.getLogger(ReconnectOnFailureStrategy.class);
	private final ThreadFactory threadFactory;
	private final PeriodsBetweenReconnects periodsBetweenReconnects;
	private final Timeout connectTimeout;
		
	private final Object lock = new Object();
	private BrokerSession brokerSession;
	private boolean active = false;
	private boolean recovering = false;
	private Thread recoverThread = null;

	/**
	 * Defaults: 5 s before the first attempt, 5 s more before each later one up to 5 min, and 30 s
	 * allowed per connect attempt.
	 */
	public ReconnectOnFailureStrategy(ThreadFactory threadFactory) {
		this(threadFactory, 
				new LongerPeriodsBetweenReconnects(
						TimeUnit.SECONDS.toMillis(5), 
						TimeUnit.SECONDS.toMillis(5), 
						TimeUnit.MINUTES.toMillis(5)),
				new Timeout(30, TimeUnit.SECONDS));
	}

	/**
	 * The step equals the initial wait, so 2000 and 10000 give pauses of 2000, 4000, 6000 and
	 * 8000, then 10000 each.
	 */
	public ReconnectOnFailureStrategy(
			ThreadFactory threadFactory, 
			long initialWaitBetweenReconnect,
			long maxWaitBetweenReconnect,
			Timeout connectTimeout) {
		this(threadFactory, 
				new LongerPeriodsBetweenReconnects(
						initialWaitBetweenReconnect, 
						initialWaitBetweenReconnect, 
						maxWaitBetweenReconnect),
				connectTimeout);
	}
	
	public ReconnectOnFailureStrategy(
			ThreadFactory threadFactory, 
			PeriodsBetweenReconnects periodsBetweenReconnects,
			Timeout connectTimeout) {
		super();
		this.threadFactory = threadFactory;
		this.periodsBetweenReconnects = periodsBetweenReconnects;
		this.connectTimeout = connectTimeout;
	}
	
	@Override
	public void initSession(BrokerSession brokerSession) {
		synchronized(lock) {
			// Binding is one-time; a second call throws even with the same session.
			if (this.brokerSession != null) {
				throw new IllegalStateException("Already initialized");
			}
			this.brokerSession = brokerSession;
		}
	}

	@Override
	public void recover() {
		synchronized(lock) {
			// Requests made while inactive are dropped, not queued.
			if (active) {
				if (!recovering) {
					log.info("Try to recover connection");
					recovering = true;
					lock.notifyAll();					
				} else {
					log.debug("Already trying to recover connection");
				}
			} else {
				log.warn("Recovery triggered while not active. No recovery attempted.");
			}
		}
	}

	@Override
	public boolean waitUntilNotRecovering(long time, TimeUnit timeUnit) throws InterruptedException {
		synchronized(lock) {
			
			long remainingMillis = timeUnit.toMillis(time);
			long waitUntil = System.currentTimeMillis() + remainingMillis;
			
			for (;;) {
				// Returns false at once when inactive or when no recovery is running at the time
				// of the call.
				if (!active || !recovering) {
					return false;
				}

				if (remainingMillis <= 0) {
					return false;
				}
				
				lock.wait(remainingMillis);
				
				remainingMillis = waitUntil - System.currentTimeMillis();
				
				if (!active) return false;
				// True only if the worker cleared the flag during this wait while the strategy
				// stayed active.
				if (!recovering) return true;
			}
		}
	}

	@Override
	public void activate() {
		log.debug("Activate");
		synchronized(lock) {
			if (active) {
				log.debug("Already active");
				return;
			}

			if (brokerSession == null) {
				throw new IllegalStateException("Not initialized with broker session");
			}
			
			active = true;
			lock.notifyAll();
			
			// One worker per activation; an older worker, interrupted by deactivate, ends at its
			// own recoverThread check.
			recoverThread = this.threadFactory.newThread(new Recover());
			recoverThread.start();
		}
	}

	@Override
	public void deactivate() {
		log.debug("Deactivate");
		synchronized(lock) {
			if (!active) {
				log.debug("Already deactive");
				return;
			}
			active = false;
			lock.notifyAll();
			
			if (recoverThread != null) {
				// The interrupt breaks any wait, and clearing the reference makes the worker's
				// identity check fail even if a newer worker is started.
				recoverThread.interrupt();
				recoverThread = null;
			}
		}
	}
	
	private class Recover implements Runnable {
		@Override
		public void run() {
			for (;;) {
				try {
					synchronized(lock) {
						if (!active || recoverThread != Thread.currentThread()) {
							log.debug("No longer active. Terminate thread.");
							return;
						}
						
						// Sleeps until a notifyAll from recover, activate or deactivate, then
						// checks the flags again.
						if (!recovering) {
							lock.wait();
						}

						if (!active || recoverThread != Thread.currentThread()) {
							log.debug("No longer active. Terminate thread.");
							return;
						}
					}

					boolean recovered = recover();

					synchronized(lock) {
						// Clears the flag only on success and wakes callers of
						// waitUntilNotRecovering.
						recovering = !recovered;
						lock.notifyAll();						
					}
					
				} catch (InterruptedException ex) {
					// An interrupt, such as the one deactivate sends, just loops back to the flag
					// checks.
					log.debug("Interrupted. Stop waiting and check flags.");
				} catch (RuntimeException ex) {
					// A runtime exception is logged and does not end the thread.
					log.error("Unexpected exception", ex);
				}
			}
		}
	
		private boolean recover() throws InterruptedException {
			// Each recovery restarts from the shortest pause; the pause grows only within this
			// call.
			long millisToWaitBeforeReconnect = periodsBetweenReconnects.initialPeriod();
			
			for (;;) {
				synchronized(lock) {
					log.debug("Waiting {} ms before reconnect", millisToWaitBeforeReconnect);
					long waitUntil = System.currentTimeMillis() + millisToWaitBeforeReconnect;
					
					long remainingMillis = millisToWaitBeforeReconnect;
					// Waits the pause out against a fixed deadline and returns false as soon as a
					// wake-up finds the strategy inactive or the flag cleared.
					while (active && recovering && remainingMillis > 0) {
						lock.wait(remainingMillis);
						remainingMillis = waitUntil - System.currentTimeMillis();

						if (!active || !recovering) {
							return false;
						}		
					}
				}
				
				
				try {
					log.debug("Attempt reconnect");
					
					BrokerSession session;
					synchronized(lock) {
						session = brokerSession;
					}
					// Waits at most connectTimeout for the connect future; a timeout or a failed
					// future leads on to the next, longer pause.
					session.connect().get(connectTimeout.getValue(), connectTimeout.getUnit());
					log.info("Connection recovered");
					return true;
				} catch (TimeoutException ex) {
					log.debug("Timeout");
				} catch (ExecutionException ex) {
					log.debug("Unable to reconnect", ex);
				}
				
				millisToWaitBeforeReconnect = periodsBetweenReconnects.nextPeriod();
			}
		}
	}
}
