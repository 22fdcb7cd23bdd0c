package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.main.MainWindow;
import com.dorviren.clublead.server.FacadeFactory;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Run calls to server in its own thread.
 * 
 */
public class FacadeCaller {

	/**
	 * Calls lasting longer than MILLIS_BEFORE_WARNING are logged at warn level; all others are
	 * logged only when debug is enabled.
	 */
	private static final Logger log = LoggerFactory.getLogger(FacadeCaller.class);
	/**
	 * Time to run facade code, before user gets a window with <i>Calling server ...please wait!</i>
	 */
	private static final int MILLIS_BEFORE_WAIT_POP_UP = 2000;
	private static final int MILLIS_BEFORE_WARNING = 3000;

	/**
	 * Runs one facade call on its own thread. EJBException and ClientException from the callback
	 * are stored in fields for the starting thread to read once the latch opens.
	 */
	private static class FacadeCallerThread<F> extends Thread {
		private final Class<F> facadeClass;
		private final IFacadeCaller<F> facadeCaller;
		private final CountDownLatch latch;

		private EJBException ejbx;
		private EJBException rx;
		private ClientException cx;
		private ClientRuntimeException crx;

		public FacadeCallerThread(Class<F> facadeClass, IFacadeCaller<F> facadeCaller, CountDownLatch latch) {
			this.facadeClass = facadeClass;
			this.facadeCaller = facadeCaller;
			this.latch = latch;
		}

		@Override
		public void run() {
			// The outer finally counts the latch down on every path, even when getFacade or
			// releaseFacade throws, so a thread waiting in startFacadeCallerThread is never left
			// blocked.
			try {
				// -- @formatter:off
				F facade = FacadeFactory.getFacade(facadeClass);
				
				try {
					facadeCaller.callFacade(facade);
				} catch (EJBException ejbx) {
					this.ejbx = ejbx;
				} catch (ClientException cx) {
					this.cx = cx;
				} catch (RuntimeException rx) {
					this.rx = new EJBException(rx);
				} finally {
					FacadeFactory.releaseFacade(facade);
				}
				// -- @formatter:on
			} finally {
				// The latch is null for the async subclasses, which report through a Display
				// instead of a waiting thread.
				if (latch != null) {
					latch.countDown();
				}
			}
		}

		public EJBException getEjbx() {
			return ejbx;
		}

		public ClientException getCx() {
			return cx;
		}

		public ClientRuntimeException getCRX() {
			return crx;
		}

	}

	/**
	 * Calls server side facade. Can present <i>Wait</i> popup.<br>
	 * Common exceptions are handled, see: {@link EJBException} or {@link ClientException}<br>
	 * Callers should take care of application specific errors (returned by server in return object, or thrown in ClientException).
	 * 
	 * @param facadeClass set using projects FacadeFactory class, see client.XXX.server.FacadeFactory in project.
	 * @param message to show in <i>wait</i> popup. 
	 * @param facadeCaller your implementation to call some kind of facade method.
	 * @return returns true if call was successfull, false otherwise.
	 */
	public static <F> boolean callFacade(Class<F> facadeClass, String message, final IFacadeCaller<F> facadeCaller) {
		// The finally pairs every facadeCallStarted with a facadeCallEnded, even when exception
		// handling throws.
		try {
			beforeCallback();
    		CountDownLatch latch = new CountDownLatch(1);
    		FacadeCallerThread<F> facadeCallerThread = new FacadeCallerThread<F>(facadeClass, facadeCaller, latch);
    		// Blocks until the worker has finished. Latch countDown/await orders the worker's
    		// field writes before the reads below.
    		startFacadeCallerThread(facadeCallerThread, latch, message);
    		
    		// Only the first exception found, in this order, goes to SystemExceptionHandler, and
    		// the method then returns false.
    		if (facadeCallerThread.ejbx != null) {
    			SystemExceptionHandler.getSingleton().handle(facadeCallerThread.ejbx);
    			return false;
    		} else if (facadeCallerThread.rx != null) {
    			SystemExceptionHandler.getSingleton().handle(facadeCallerThread.rx);
    			return false;
    		} else if (facadeCallerThread.cx != null) {
    			SystemExceptionHandler.getSingleton().handle(facadeCallerThread.cx);
    			return false;
    		} else if (facadeCallerThread.crx != null) {
    			SystemExceptionHandler.getSingleton().handle(facadeCallerThread.crx);
    			return false;
    		}
    		
    		return true;

		} finally {
			afterCallback();
		}
	}
	
	/**
	 * Emulates asynchronously calling server side facade. Attention: The UI-THREAD continues when this method has been called!
	 * Common exceptions are handled, see: {@link EJBException} or {@link ClientException}<br>
	 * Callers should take care of application specific errors (returned by server in return object, or thrown in ClientException).
	 * 
	 * @param facadeClass set using projects FacadeFactory class, see client.XXX.server.FacadeFactory in project.
	 * @param facadeCaller your implementation to call some kind of facade method.
	 * @return returns false if running asynchronously
	 * 
	 * @deprecated don't use, running asynchronously should always return to the UI thread (display.asyncExec(Runnable...)). Use callFacadeAsync(Class<F) facadeClass, final IFacadeCaller<F> facadeCaller, Display display) instead
	 */
	@Deprecated
	public static <F> boolean callFacadeAsync(final Class<F> facadeClass, final IFacadeCaller<F> facadeCaller) {
		// Off the UI thread getCurrent is null, so the default display receives the reports.
		Display d = Display.getCurrent();
		if (d == null) {
			d = Display.getDefault();
		}
		return callFacadeAsync(facadeClass, facadeCaller, d);
	}

	/**
	 * Asynchronously calling server side facade. Will parent call in UI thread.<br>
	 * Common exceptions are handled, see: {@link EJBException} or {@link ClientException}<br>
	 * Callers should take care of application specific errors (returned by server in return object, or thrown in ClientException).
	 * 
	 * @param facadeClass set using projects FacadeFactory class, see client.XXX.server.FacadeFactory in project.
	 * @param facadeCaller your implementation to call some kind of facade method.
	 * @param display call will happen in this display-thread (use Display.getCurrent() to get the current UI-Thread)
	 * @return returns false if running asynchronously
	 */
	public static <F> boolean callFacadeAsync(final Class<F> facadeClass, final IFacadeCaller<F> facadeCaller, final Display display) {
		// Returns at once. Errors are later reported on the display's thread.
		FacadeAsyncCallerThread<F> facadeCallerThread = new FacadeAsyncCallerThread<F>(facadeClass, facadeCaller, display);
		facadeCallerThread.start();
		// Always false, because the outcome is not known yet.
		return false;
	}

	/**
	 * Emulates asynchronously calling server side facade. Attention: The UI-THREAD continues when this method has been called!
	 * Common exceptions are handled, see: {@link EJBException} or {@link ClientException}<br>
	 * Callers should take care of application specific errors (returned by server in return object, or thrown in ClientException).
	 * 
	 * @param facadeClass set using projects FacadeFactory class, see client.XXX.server.FacadeFactory in project.
	 * @param facadeCaller your implementation to call some kind of facade method.
	 * @return returns false if running asynchronously
	 * 
	 * @deprecated don't use, running asynchronously should always return to the UI thread (display.asyncExec(Runnable...)). Use callFacadeAsync(Class<F> facadeClass, IASyncFacadeCallerProvider<F, RT> facadeCallerProvider, Display display) instead
	 */
	@Deprecated
	public static <F, RT> boolean callFacadeAsync(final Class<F> facadeClass, final IASyncFacadeCallerProvider<F, RT> facadeCaller) {
		Display d = Display.getCurrent();
		if (d == null) {
			d = Display.getDefault();
		}

		FacadeAsyncCallerProviderThread<F, RT> facadeCallerThread = new FacadeAsyncCallerProviderThread<F, RT>(facadeClass, facadeCaller, d);
		facadeCallerThread.start();
		return false;
	}

	/**
	 * Asynchronously calling server side facade. Will parent call in UI thread.<br>
	 * Common exceptions are handled, see: {@link EJBException} or {@link ClientException}<br>
	 * Callers should take care of application specific errors (returned by server in return object, or thrown in ClientException).
	 * 
	 * @param facadeClass set using projects FacadeFactory class, see client.XXX.server.FacadeFactory in project.
	 * @param facadeCallerProvider your implementation to call some kind of facade method.
	 * @param display call will happen in this display-thread (use Display.getCurrent() to get the current UI-Thread)
	 * @return returns false if running asynchronously
	 */
	public static <F, RT> boolean callFacadeAsync(final Class<F> facadeClass, final IASyncFacadeCallerProvider<F, RT> facadeCallerProvider, final Display display) {
		// Returns at once. callCompleted or the error handler runs later on the display's thread.
		FacadeAsyncCallerProviderThread<F, RT> facadeCallerThread = new FacadeAsyncCallerProviderThread<F, RT>(facadeClass, facadeCallerProvider, display);
		facadeCallerThread.start();
		return false;
	}

	/**
	 * Worker for fire-and-forget calls. It has no latch, reports only errors, and does so via
	 * display.asyncExec. Success reports nothing.
	 */
	private static class FacadeAsyncCallerThread<F> extends FacadeCallerThread<F> {
		private Display display;

		/**
		 * A thread which will run the passed facade in a synchronous manner and report the results to the UI-Thread
		 * @param facadeClass
		 * @param facadeCaller
		 * @param display a UI-Display-Thread on which the reporting will happen
		 */
		public FacadeAsyncCallerThread(Class<F> facadeClass, IFacadeCaller<F> facadeCaller, Display display) {
			super(facadeClass, facadeCaller, null);
			this.display = display;
		}

		@Override
		public void run() {
			runASyncCall();
		}

		private void runASyncCall() {
			Exception ex = null;
			// super.run already stores EJBException and ClientException. This catches any other
			// Exception that escapes it, for example from getFacade.
			try {
				super.run();
			} catch (Exception e) {
				// unexpected!!
				ex = e;
			}

			// A stored exception takes precedence over one caught here. The runnable checks the
			// getters again so the typed handle overloads are used.
			if (getEjbx() != null) {
				ex = getEjbx();
			} else if (getCx() != null) {
				ex = getCx();
			} else if (getCRX() != null) {
				ex = getCRX();
			} else if (super.rx != null) {
				ex = super.rx;
			}

			if (ex != null) {
				final Exception e = ex;
				// If the given display is disposed, the report goes to the default display
				// instead.
				if (display.isDisposed()) {
					display = Display.getDefault();
				}
				display.asyncExec(new Runnable() {
					@Override
					public void run() {
						if (getEjbx() != null) {
							SystemExceptionHandler.getSingleton().handle(getEjbx());
						} else if (getCx() != null) {
							SystemExceptionHandler.getSingleton().handle(getCx());
						} else if (getCRX() != null) {
							SystemExceptionHandler.getSingleton().handle(getCRX());
						} else {
							SystemExceptionHandler.getSingleton().handleEx(e);
						}
					}
				});
			}

		}

	}

	/**
	 * Like FacadeCallerThread, but keeps the callback's return value. result stays null when the
	 * call throws.
	 */
	private static class FacadeCallerProviderThread<F, RT> extends Thread {
		private final Class<F> facadeClass;
		private final IFacadeCallerProvider<F, RT> facadeCallerProvider;
		private final CountDownLatch latch;

		private RT result;
		private EJBException ejbx;
		private ClientException cx;
		private RuntimeException rx;

		public FacadeCallerProviderThread(Class<F> facadeClass, IFacadeCallerProvider<F, RT> facadeCallerProvider, CountDownLatch latch) {
			this.facadeClass = facadeClass;
			this.facadeCallerProvider = facadeCallerProvider;
			this.latch = latch;
		}

		@Override
		public void run() {
			try {
				// -- @formatter:off
				F facade = FacadeFactory.getFacade(facadeClass);
				
				try {
					result = facadeCallerProvider.callFacade(facade);
				} catch (EJBException ejbx) {
					this.ejbx = ejbx;
				} catch (ClientException cx) {
					this.cx = cx;
				} catch (RuntimeException rx) {
					this.rx = rx;
				} finally {
					FacadeFactory.releaseFacade(facade);
				}
				// -- @formatter:on
			} finally {
				if (latch != null) {
					latch.countDown();
				}
			}
		}

		public EJBException getEjbx() {
			return ejbx;
		}

		public ClientException getCx() {
			return cx;
		}

		public RT getResult() {
			return result;
		}

	}

	/**
	 * On error, hands the exception to SystemExceptionHandler on the display thread. On success,
	 * calls callCompleted with the result on the display thread.
	 */
	private static class FacadeAsyncCallerProviderThread<F, RT> extends FacadeCallerProviderThread<F, RT> {

		private final IASyncFacadeCallerProvider<F, RT> facadeCallerProvider;
		private Display display;

		public FacadeAsyncCallerProviderThread(Class<F> facade, IASyncFacadeCallerProvider<F, RT> facadeCallerProvider, Display display) {
			super(facade, facadeCallerProvider, null);
			this.facadeCallerProvider = facadeCallerProvider;
			// Fails with NullPointerException here, in the caller's thread, rather than later
			// inside the worker.
			this.display = Preconditions.checkNotNull(display);
		}

		@Override
		public void run() {

			Exception ex = null;
			try {
				super.run();
			} catch (Exception e) {
				// unexpected!!
				ex = e;
			}

			if (getEjbx() != null) {
				ex = getEjbx();
			} else if (getCx() != null) {
				ex = getCx();
			} else if (super.rx != null) {
				ex = super.rx;
			}

			if (ex != null) {
				final Exception e = ex;
				if (display.isDisposed()) {
					display = Display.getDefault();
				}
				// call only exceptions on ui-thread
				display.asyncExec(new Runnable() {
					@Override
					public void run() {
						if (getEjbx() != null) {
							SystemExceptionHandler.getSingleton().handle(getEjbx());
						} else if (getCx() != null) {
							SystemExceptionHandler.getSingleton().handle(getCx());
						} else {
							SystemExceptionHandler.getSingleton().handleEx(e);
						}
					}
				});
			} else {
				// The success callback is dropped when the display is disposed, whereas errors
				// fall back to the default display.
				if (display.isDisposed()) {
					return;
				}
				// call success callback on ui-thread
				display.asyncExec(new Runnable() {
					@Override
					public void run() {
						facadeCallerProvider.callCompleted(getResult());
					}
				});

			}
		}
	}

	/**
	 * Calls server side facade. Return a return value when server is called.<br>
	 * Common exceptions are handled, see: {@link EJBException} or {@link ClientException}<br>
	 * Callers should take care of application specific errors (returned by server in return object, or thrown in ClientException).
	 * 
	 * @param facadeClass
	 *            set using projects FacadeFactory class, see client.XXX.server.FacadeFactory in project.
	 * @param message
	 *            to show in <i>wait</i> popup.
	 * @param facadeCallerProvider
	 *            your implementation to call some kind of facade method.
	 * 
	 * @return the return value provided by your implementation of IFacadeCallerProvider<F, RT>.callFacade().
	 */
	public static <F, RT> RT callFacade(Class<F> facadeClass, String message, final IFacadeCallerProvider<F, RT> facadeCallerProvider) {

		try {
			beforeCallback();
			CountDownLatch latch = new CountDownLatch(1);
			FacadeCallerProviderThread<F, RT> facadeCallerThread = new FacadeCallerProviderThread<F, RT>(facadeClass, facadeCallerProvider, latch);

			startFacadeCallerThread(facadeCallerThread, latch, message);

			// Handled exceptions return null, which cannot be told apart from a callback that
			// returned null.
			if (facadeCallerThread.ejbx != null) {
				SystemExceptionHandler.getSingleton().handle(facadeCallerThread.ejbx);
				return null;
			} else if (facadeCallerThread.cx != null) {
				SystemExceptionHandler.getSingleton().handle(facadeCallerThread.cx);
				return null;
			} else if (facadeCallerThread.rx != null) {
				SystemExceptionHandler.getSingleton().handleEx(facadeCallerThread.rx);
				return null;
			}
			return facadeCallerThread.result;

		} finally {
			afterCallback();
		}
	}

	private static MainWindow getMainWindow() {
		return Main.getInstance().getMainWindow();
	}

	private static void beforeCallback() {
		// No notification is sent while there is no main window.
		if (getMainWindow() != null) {
			getMainWindow().facadeCallStarted();
		}
	}

	private static void afterCallback() {
		if (getMainWindow() != null) {
			getMainWindow().facadeCallEnded();
		}
	}

	/**
	 * Starts the worker and blocks the calling thread until the worker finishes. On a UI thread, a
	 * wait shell showing message opens if the call is still running after
	 * MILLIS_BEFORE_WAIT_POP_UP (2000 ms).
	 */
	private static void startFacadeCallerThread(Thread facadeCallerThread, CountDownLatch latch, String message) {
		long threadStartTime = ServerTimeSource.getMillis();
		facadeCallerThread.start();

		boolean done;
		try {
			done = latch.await(MILLIS_BEFORE_WAIT_POP_UP, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			// An interrupt during the first wait counts as not done, so the popup may still open.
			done = false;
		}
		// Display.getCurrent is non-null only on a UI thread, so calls from other threads never
		// get the popup.
		boolean showBusyCallingServer = !done && (Display.getCurrent() != null);
		Shell shell = null;
		if (showBusyCallingServer) {
			shell = new Shell(Display.getCurrent().getActiveShell());
			// A 300x120 pixel shell, scaled for the screen and centred over the active shell.
			shell.setSize(ScalingTools.scalePixel(300), ScalingTools.scalePixel(120));
			DialogHelper.placeDialogInCenter(Display.getCurrent().getActiveShell(), shell);
			shell.setText(ClientBundleHandleFactory.getDialogs().getText("BusyCallingServer.title"));
			shell.setLayout(UITools.getFormLayout(10, 10));
			Label label = new Label(shell, SWT.WRAP);
			label.setText(ClientBundleHandleFactory.getDialogs().getText("BusyCallingServer.text") + "\n\n     " + message + "...");
			shell.open();
		}

		// Interrupts are logged and the wait resumes, so this method returns only after the worker
		// has counted down.
		while (true) {
			try {
				latch.await();
				break;
			} catch (InterruptedException e) {
				log.error(e.toString(), e);
			}
		}

		// Measured from thread start, so the first 2000 ms wait is included. For example, 3500 ms
		// logs a warning and 2500 ms logs only at debug.
		long callDuration = ServerTimeSource.getMillis() - threadStartTime;
		if (callDuration > MILLIS_BEFORE_WARNING) {
			log.warn("Facade call '{}' lasted {} ms", message, callDuration);
		} else if (log.isDebugEnabled()) {
			log.debug("Facade call '{}' lasted {} ms", message, callDuration);
		}

		if (shell != null) {
			shell.close();
		}
	}

}
