/*
 * Drives a countdown dialog whose cancel is denied. After controller init, a single daemon thread
 * runs a Countdown that polls ServerTimeSource every 250 ms. Each poll posts the elapsed
 * milliseconds and the seconds left to the model's LongFields through Display.asyncExec, so the
 * fields only change on the UI thread. When the deadline passes without cancellation, the end
 * action runs on the UI thread; that is the action passed in, or closing the dialog by default.
 * preClose sets the cancel flag and then interrupts the thread with shutdownNow.
 */
package com.dorviren.clublead.common.client.util.countdown;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.field.LongField;
import com.dorviren.clublead.util.LoggingUncaughtExceptionHandler;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Counting down and progressing towards zero seconds left.
 *
 */
public abstract class CountDownProgressBarController<M extends CountDownProgressBarModel> extends BaseDialogController<M> {
	
	
	private static final Logger log = LoggerFactory.getLogger(CountDownProgressBarController.class);

	
	
	private ExecutorService countDownExecutor;
	private Countdown countDown;

	private final ClubLeadAction actionInTheEnd;
	
	
	/**
	 * Default end action, used by the model-only constructor; it simply closes this controller's
	 * dialog.
	 */
	private final ClubLeadAction actionClose = new ClubLeadAction(ClientBundleHandleFactory.getGeneral().getText("_eClub_CLOSE")) {
		@Override
		public void run() {
			CountDownProgressBarController.this.close();
		}
	};
	
	public CountDownProgressBarController(ClubLeadAction actionInTheEnd, M model) {
		super(model);
		
		this.actionInTheEnd = actionInTheEnd;
	}
	
	public CountDownProgressBarController(M model) {
		super(model);
		
		this.actionInTheEnd = actionClose;
	}
	
	public ClubLeadAction getActionInTheEnd() {
		return actionInTheEnd;
	}
	
	@Override
	protected void postInitController() {
		super.postInitController();
		
		
		ThreadFactoryBuilder tfBuilder = new ThreadFactoryBuilder();
		
		tfBuilder.setThreadFactory(Executors.defaultThreadFactory());	
		tfBuilder.setUncaughtExceptionHandler(new LoggingUncaughtExceptionHandler(log));
		tfBuilder.setDaemon(true);
		// As a daemon, the countdown thread does not keep the JVM alive if the dialog is never
		// closed.
		tfBuilder.setNameFormat("countdown");
		
		ThreadFactory threadFactory = tfBuilder.build();
		countDownExecutor = Executors.newSingleThreadExecutor(threadFactory);
		
		// Display.getCurrent() is only non-null on a UI thread, so this must run there. The
		// duration comes from the model's secondsLeft, which the model constructor seeds.
		countDown = new Countdown(Display.getCurrent(), getModel().secondsLeft, getModel().progressTarget, getModel().progress, actionInTheEnd, getModel().secondsLeft.get(), TimeUnit.SECONDS);
		countDownExecutor.execute(countDown);
	}
	
	@Override
	protected DialogCancelStatus getCancelStatus() {
		return DialogCancelStatus.DENIED;
	}
	
	@Override
	protected void preClose() {
		super.preClose();
		
		// The flag is set before the interrupt, so the InterruptedException handler logs a
		// cancellation at debug level instead of a warning.
		this.countDown.cancel();
		this.countDownExecutor.shutdownNow();
	}
	
	private static class Countdown implements Runnable {

		private final Display display;
		private final LongField secondsLeftField;
		public final LongField progressTargetField;
		public final LongField progressField;

		private final long countdownTargetMillis;
		private final ClubLeadAction actionInTheEnd;
		private final long countdownDurationSeconds;
		
		private final AtomicBoolean canceled = new AtomicBoolean(false);
		
		public Countdown(Display display, LongField secondsLeftField, LongField progressTargetField, LongField progressField, ClubLeadAction actionInTheEnd, long countdownDuration, TimeUnit countdownTimeUnit) {
			this.display = display;
			this.secondsLeftField = secondsLeftField;
			this.progressTargetField = progressTargetField;
			this.progressField = progressField;
			this.actionInTheEnd = actionInTheEnd;
			
			this.countdownDurationSeconds = countdownTimeUnit.toMillis(countdownDuration);
			// The deadline is fixed at construction, so any delay before the executor starts the
			// runnable shortens the visible countdown.
			this.countdownTargetMillis = ServerTimeSource.getMillis() + countdownTimeUnit.toMillis(countdownDuration);
		}
		
		public void cancel() {
			canceled.set(true);
		}

		@Override
		public void run() {
			try {
				final long progressStart = ServerTimeSource.getMillis();
				
				display.asyncExec(new Runnable() {
					public void run() {
						progressField.set(0l);
						// The bar maximum is the milliseconds from start to deadline, and progress
						// counts elapsed milliseconds, so the bar fills to its end exactly at the
						// deadline; for 10 s, the target is about 10000.
						progressTargetField.set(countdownTargetMillis - progressStart);
					}
				});
				
				// The loop sleeps before its first update, so the first tick is posted after 250
				// ms. The loop exits on cancellation or once server time reaches the deadline.
				while (!canceled.get() && countdownTargetMillis > ServerTimeSource.getMillis()) {
					Thread.sleep(250);
						
					long now = ServerTimeSource.getMillis();
					final long progress = now-progressStart;
					// Whole seconds are truncated, so adding 1 rounds up: 2300 ms left gives 2 + 1
					// = 3, and the display only reaches 0 when the loop ends. The value is then
					// capped by countdownDurationSeconds.
					final long secondsLeft = Math.min(countdownDurationSeconds, 1+TimeUnit.MILLISECONDS.toSeconds(countdownTargetMillis-now));

					display.asyncExec(new Runnable() {
						public void run() {
							secondsLeftField.set(secondsLeft);
							progressField.set(progress);
						}
					});
				}
				
				// The end action runs only for a countdown that completed without cancellation.
				if (!canceled.get()) {
					display.asyncExec(new Runnable() {
						public void run() {
							actionInTheEnd.runIfValid();
						}
					});
				}
			} catch (InterruptedException e) {
				// An interrupt without the cancel flag came from something other than preClose, so
				// it is logged as a warning.
				if (!canceled.get()) {
					log.warn("Countdown unexpectedly interrupted.");
				} else {
					log.debug("Countdown canceled and interrupted.");
				}
			}
		}
		
	}

}
