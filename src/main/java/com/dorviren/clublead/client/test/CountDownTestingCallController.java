/*
 * Runs one long test server call on a worker thread while a count-down progress dialog is shown,
 * and reports whether the call succeeded. The constructor builds the count-down model and the
 * dialog, then calls initController(). postInitController() starts the worker. preClose() stops it
 * with shutdownNow(), which interrupts a call that is still running. Callers read
 * isCallCompleted() once the dialog's open() has returned.
 */
package com.dorviren.clublead.client.test;

import com.dorviren.clublead.common.client.util.countdown.CountDownProgressBarController;
import com.dorviren.clublead.common.client.util.countdown.CountDownProgressBarModel;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.client.ClientFacade;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CountDownTestingCallController extends CountDownProgressBarController<CountDownProgressBarModel> {

	private static final Logger log = LoggerFactory.getLogger(CountDownTestingCallController.class);

	private final CountDownTestingCallDialog dialog;
	private ExecutorService callServerExecutor;
	private CallServer callServer;

	@Override
	public CountDownTestingCallDialog getDialog() {
		return dialog;
	}
	
	public CountDownTestingCallController(Shell shell, long delaySeconds) {
		super(new CountDownProgressBarModel(delaySeconds));
		// The dialog is assigned before initController() runs, so getDialog() returns it during
		// initialisation.
		this.dialog = new CountDownTestingCallDialog(shell, this);
		initController();
	}
	
	@Override
	protected void postInitController() {
		super.postInitController();
		// The executor reference is kept so that preClose() can interrupt the worker.
		callServerExecutor = Executors.newSingleThreadExecutor();
		// The call is asked to last as many seconds as the count-down holds at this point.
		callServer = new CallServer(getModel().secondsLeft.get());
		callServerExecutor.execute(callServer);
	}

	@Override
	protected void preClose() {
		super.preClose();
		callServerExecutor.shutdownNow();
	}

	/**
	 * This stays false while the call is running, and also when it ends with an EJBException.
	 */
	public boolean isCallCompleted() {
		return callServer.isCallCompleted();
	}

	private static class CallServer implements Runnable {
		private final long duration;

		private boolean callCompleted = false;
		
		public boolean isCallCompleted() {
			return callCompleted;
		}
		
        public CallServer(long duration) {
			this.duration = duration;
		}

		@Override
        public void run() {
			ClientFacade clientFacade = FacadeFactory.getFacade(ClientFacade.class);
			try {
				// The flag is written only when the call returns normally.
				callCompleted = clientFacade.testLongServerCall(duration);
			} catch (EJBException e) {
				// call was interrupted or server exception
				log.debug("The call was canceled or interrupted.");
				return;
			} finally {
				// Each run pairs one getFacade with one releaseFacade, even when the call throws.
				FacadeFactory.releaseFacade(clientFacade);
			}
        }
	}
}
