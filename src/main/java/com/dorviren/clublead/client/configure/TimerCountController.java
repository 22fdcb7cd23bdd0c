package com.dorviren.clublead.client.configure;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.time.ServerTimeSource;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for the countdown dialog {@link TimerCountDialog}.
 * 
 * @param <D>
 *            any object related to this dialog
 * 
 */
public abstract class TimerCountController<D> extends BaseDialogController<TimerCountModel> {

	private static final Logger log = LoggerFactory.getLogger(TimerCountController.class);

	/**
	 * Constructor.
	 * 
	 * @param parent
	 * @param object
	 *            any object belonging to this dialog
	 * @param model
	 */
	public TimerCountController(Shell parent, D object, TimerCountModel model) {
		super(model);
		// initObjects runs before subclass field initializers. Implementations must not rely on
		// them, and anything they assign must not be re-initialized by a declared initializer.
		initObjects(parent, object);
	}

	/**
	 * Initialize the objects
	 * 
	 * @param parent
	 * @param object
	 *            any object belonging to this dialog
	 */
	protected abstract void initObjects(Shell parent, D object);

	/**
	 * This stays null until postInitController runs. Calling actionContinue or actionShutdown
	 * earlier throws a NullPointerException.
	 */
	private SecondsUpdaterThread secondsUpdaterThread;

	@Override
	protected void postInitController() {
		super.postInitController();

		secondsUpdaterThread = new SecondsUpdaterThread();
		secondsUpdaterThread.start();
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().timeLeft.addListener(new IFieldListener<Integer>() {
			@Override
			public void valueChanged(Integer oldValue, Integer newValue) {
				// The value is unboxed, so timeLeft must never be set to null. Any value of zero
				// or below runs the action.
				if (newValue <= 0) {
					actionShutdown();
				}
			}
		});
	}

	/**
	 * Get dialog that belongs to the controller (Only to be used be the controller and dialog itself!).
	 */
	@Override
	public abstract TimerCountDialog<D> getDialog();

	@Override
	protected DialogCancelStatus getCancelStatus() {
		// The user cannot cancel this dialog; it ends only through actionContinue or
		// actionShutdown.
		return DialogCancelStatus.DENIED;
	}

	/**
	 * Stop counting down.
	 * <p>
	 * Invoked by the dialog.
	 */
	public void actionContinue() {
		secondsUpdaterThread.requestStop();
		close();
	}

	/**
	 * Stop counting down and shutdown.
	 * <p>
	 * Invoked by the dialog.
	 */
	public void actionShutdown() {
		secondsUpdaterThread.requestStop();

		// The dialog is closed before the action runs.
		close();

		doAction();
	}

	/**
	 * Do the intended count action.
	 */
	protected abstract void doAction();

	/**
	 * Thread updating the time left in the model
	 * 
	 */
	private final class SecondsUpdaterThread extends Thread {
		/**
		 * The field is volatile so that a stop requested from the UI thread is seen by the loop.
		 */
		private volatile boolean stop;

		@Override
		public void run() {
			// Elapsed time is measured on the server clock, not the local one.
			long start = ServerTimeSource.getMillis();
			while (!stop) {
				long elapsed = ServerTimeSource.getMillis() - start;
				// The result is rounded to the nearest second: 1499 ms gives 1 and 1500 ms gives
				// 2.
				final int elapsedSeconds = Math.round(elapsed / 1000f);
				// The model is changed only on the UI thread, so the timeLeft listener and
				// actionShutdown run there too.
				getDialog().getDisplay().asyncExec(new Runnable() {
					@Override
					public void run() {
						getModel().timeLeft.set(getModel().time.get() - elapsedSeconds);
					}
				});
				// The loop ends when the rounded seconds equal the total. With time 10 that
				// happens at about 9.5 s, when timeLeft reaches 0.
				if (elapsedSeconds == getModel().time.get()) {
					break;
				}

				try {
					// Polling every 250 ms means every whole-second value is observed, which the
					// equality test above depends on.
					sleep(250);
				} catch (InterruptedException e) {
					// ignore
				}
			}
		}

		public void requestStop() {
			stop = true;
		}
	}

}
