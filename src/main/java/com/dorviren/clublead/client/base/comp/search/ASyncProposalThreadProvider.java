package com.dorviren.clublead.client.base.comp.search;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class and ASyncProposalProvider can be combined with ContentProposal to handle
 * asynchrous retrieval of data to be shown in a ClubLeadSearchComponent.
 */
public class ASyncProposalThreadProvider {

	private static final Logger log = LoggerFactory.getLogger(ASyncProposalThreadProvider.class);

	private Thread t;

	private final AtomicInteger requests = new AtomicInteger(0);

	private final AtomicBoolean blocked = new AtomicBoolean(false);

	private String oldContents;

	/**
	 * One shared instance, so all providers share the debounce time and the request counter. A
	 * request from one field can cancel another's.
	 */
	private static ASyncProposalThreadProvider _instance = new ASyncProposalThreadProvider();

	private ASyncProposalThreadProvider() {}

	public static ASyncProposalThreadProvider getInstance() {		
		return _instance;
	}

	private static final long DELAY_PROPOSAL_SUGGEST = 400L;

	private long lastRecompute;

	/***  
	 * Runs the execute of the provider on a new thread after a given delay, skipping it
	 * if a newer request arrived in the meantime.
	 * 
	 * The actual contents text may be updated during an execute, but this change is 
	 * not handled 
	 */
	public final void retrieveProposal(final ASyncProposalProvider provider) {

		if (!provider.isValid()) {
			return;
		}

		final String contents = provider.getContents();
		final int position = provider.getPosition();
		// Debounce, for example: requests at 0 ms and 150 ms. The first wakes at 400 ms, sees 150
		// + 400 = 550 > 400 and returns. The second wakes at about 550 ms and runs.
		this.lastRecompute = System.currentTimeMillis();

		this.t = new Thread(
				new Runnable() {

					@Override
					public void run() {
						try {
							Thread.sleep(DELAY_PROPOSAL_SUGGEST);
							long current = System.currentTimeMillis();

							if (lastRecompute + DELAY_PROPOSAL_SUGGEST > current) {
								return;
							}
						} catch (InterruptedException e1) {
							log.warn("Thread " + Thread.currentThread().getName() + " interrupted. Sleep aborted.");
						}

						// Counts the threads that passed the debounce and are waiting to execute.
						requests.incrementAndGet();

						synchronized (ASyncProposalThreadProvider.this) {
							// only one thread executes at a time
							if (blocked.get()) {
								try {
									// The wait is bounded to 10 seconds. After it, the thread
									// proceeds without checking blocked again.
									ASyncProposalThreadProvider.this.wait(10000);
								} catch (InterruptedException e) {
									log.warn("Thread " + Thread.currentThread().getName() + " interrupted. Wait aborted.");
								}
							}

							// If more than one request is pending, this one gives up so a newer
							// one runs.
							if (updateIfAlreadyRunning()) {
								return;								
							}

							blocked.set(true); 
							try {
								// Unchanged contents skip execute, but oldContents is still
								// updated.
								if (!contents.equals(oldContents)) {
									Display.getDefault().syncExec(
											new Runnable() {
												@Override
												public void run() {
													provider.execute(contents, position);
												}
											}
											);
								}

								oldContents = contents;
							}
							// always release the block
							finally {
								requests.decrementAndGet();
								blocked.set(false); // more than 1 may stand in line
								// Wakes only one waiting thread.
								ASyncProposalThreadProvider.this.notify();
							}
						}
					}

					private synchronized boolean updateIfAlreadyRunning() {
						// check if we should run
						if (requests.get() > 1) {
							requests.decrementAndGet(); // decrementing since a newer request is waiting
							return true;
						}
						return false;
					}
					});

		t.start();

	}

	public void reset() {
		oldContents = null; // forces the next execute even for unchanged contents
	}	


}
