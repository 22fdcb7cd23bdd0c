/*
 * Turns client-side exceptions into a response for the user. The typed handle overloads show
 * localized warning, error or question dialogs, while handleEx, the EJBException overload and
 * uncaughtException all go through handleInternal. handleInternal first calls autoHandle, which
 * matches known exception types, unwraps EJB and general causes recursively, and returns whether
 * the error was dealt with. Only errors it does not handle are sent to the client error reporter
 * and then opened in the error report wizard. One shared instance serves as both the uncaught
 * exception handler and the IO exception handler, and its dialogs are opened through the SWT
 * display.
 */
package dk.talnotia.eclub.util.appframework.excep;

import com.dorviren.clublead.WrappedUnserializableException;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;
import com.dorviren.clublead.server.exceptions.JmsSendWatchdogAbortMarker;
import com.dorviren.clublead.server.security.NoRunningClientInstanceException;
import com.dorviren.common.client.error.reporter.ClientErrorReporterProvider;

import dk.talnotia.eclub.base.error.WizardErrorReportAction;
import dk.talnotia.eclub.base.security.MissingActionDorvirenSecurityException;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.identifier.EntityIdentifierBlockedException;
import dk.talnotia.eclub.util.ClientArgumentsFormatter;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.ExtendedLocalizable;
import dk.talnotia.eclub.util.appframework.server.control.ShutdownAction;
import dk.talnotia.eclub.util.control.server.ShutdownData;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.io.IOException;

import javax.ejb.EJBAccessException;
import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles errors on the client.
 */
public class SystemExceptionHandler implements Thread.UncaughtExceptionHandler, IOExceptionHandler {
	private static final Logger log = LoggerFactory.getLogger(SystemExceptionHandler.class);

	// Singleton instance.
	private static final SystemExceptionHandler INSTANCE = new SystemExceptionHandler();

	/**
	 * Private so that INSTANCE, returned by getSingleton, is the only instance.
	 */
	private SystemExceptionHandler() {
	}

	public static SystemExceptionHandler getSingleton() {
		return INSTANCE;
	}

	public void handle(EJBException ejbx) {
		handleInternal(ejbx);
	}

	private void runErrorReportWizard(Throwable t) {
		log.error(t.getMessage(), t);
		new WizardErrorReportAction(t).run();
	}

	public void handleEx(Exception e) {
		handleInternal(e);
	}

	public void handle(RuntimeException e) {
		handleEx(e);
	}

	public void handle(EntityIdentifierBlockedException e) {
		// Answering yes opens the member who owns the blocked card on the details tab; the target
		// key's reference must be a FederatedIntegerKey for the cast to succeed.
		boolean openOtherMember = DialogFactory.openQuestionDialog(Main.getInstance().getMainWindow().getShell(),
				"questionCardIsBlockedAndelongsToOtherMember", e.getResourceKeyArguments(ClientArgumentsFormatter.getInstance()));
		if (openOtherMember) {
			Main.getInstance().getMainWindow().getPersonApp().showForPerson((FederatedIntegerKey) e.getTargetKey().getReference(), PersonTab.DETAILS);
		}
	}

	public void handle(ClientException exception) {
		log.debug(SimpleDialogFactory.getText(exception), exception);
		log.debug(exception.toString(), exception);
		SimpleDialogFactory.openWarningDialog(getDisplay().getActiveShell(), exception);
	}

	public void handle(ExtendedLocalizable exception) {
		// ClientException and ClientRuntimeException are checked first so each gets its own
		// logging, and ClientException gets a warning dialog, before anything falls through to the
		// generic exception dialog.
		if (exception instanceof ClientException) {
			handle((ClientException) exception);
		} else if (exception instanceof ClientRuntimeException) {
			handle((ClientRuntimeException) exception);
		} else {
			handleLocalizable(exception);
		}
	}

	public void handle(ClientRuntimeException cRex) {
		log.info(SimpleDialogFactory.getText(cRex), cRex);
		handleLocalizable(cRex);
	}

	private Display getDisplay() {
		// Prefers the display bound to the calling thread; on a thread without one it falls back
		// to the default display.
		return Display.getCurrent() == null ? Display.getDefault() : Display.getCurrent();
	}

	public void handleLocalizable(ExtendedLocalizable localizable) {
		log.debug(localizable.toString(), localizable);
		SimpleDialogFactory.openExceptionDialog(getDisplay().getActiveShell(), localizable);
	}

	// Sikkerhedsproblemer bliver behandlet særskilt.
	public void handle(SecurityException secEx) {
		// A missing-role error shows the role and scope name, a NoRunningClientInstanceException
		// shuts the client down instead of showing a dialog, and any other security error gets the
		// generic dialog with its message.
		Shell shell = Main.getInstance().getMainWindow().getShell();
		if (secEx instanceof MissingActionDorvirenSecurityException) {
			MissingActionDorvirenSecurityException manEx = (MissingActionDorvirenSecurityException) secEx;
			log.warn("Missing role: " + manEx.getRole() + " in scope " + manEx.getScope().getName(), secEx);
			showErrorDialog(shell, "Security.ClubLead", manEx.getRole(), manEx.getScope().getName());
		} else if (secEx instanceof NoRunningClientInstanceException) {
			shutdownClient(secEx.getMessage());
		} else {
			genericSecurityDialog(secEx, shell);
		}
	}

	private void genericSecurityDialog(Exception secEx, Shell shell) {
		log.error(secEx.getMessage(), secEx);
		showErrorDialog(shell, "Security.Generic", secEx.getMessage());
	}

	public void handle(IOException ioEx) {
		log.error(ioEx.toString(), ioEx);
		Shell shell = Main.getInstance().getMainWindow().getShell();
		showErrorDialog(shell, "IOException", ioEx.getMessage());
	}

	private void handleInternal(Throwable t) {
		// When autoHandle returns false the error is both sent to the error reporter and shown in
		// the wizard, which also logs it at error level.
		boolean handled = autoHandle(t);
		if (!handled) {
			ClientErrorReporterProvider.get().reportException(t);
			runErrorReportWizard(t);
		}
	}

	/**
	 * Handle that we know how to handle.
	 * 
	 * @param t
	 * @return true if handled, false otherwise.
	 */
	boolean autoHandle(Throwable t) {
		log.info("Trying to autoHandle {} caused due to {}", t.getClass().getName(), t.getMessage());
		// EJBAccessException extends EJBException, so it must be tested first; otherwise a login
		// failure would be unwrapped instead of showing the invalid-credentials dialog.
		if (t instanceof EJBAccessException) {
			log.error("access error", t);
			SimpleDialogFactory.openErrorDialog("InvalidUsernameOrPassword");
			return true;
		} else if (t instanceof EJBException) {
			EJBException ejbEx = (EJBException) t;
			// Only getCausedByException is followed here; an EJBException without it returns false
			// at once and never reaches the general getCause branch below.
			Exception cause = ejbEx.getCausedByException();
			if (cause != null) {
				return autoHandle(cause);
			} else {
				return false;
			}
		} else if (t instanceof JmsSendWatchdogAbortMarker) {
			log.warn("A server request was rolled back after the JMS send watchdog aborted a blocked send.", t);
			SimpleDialogFactory.openExceptionWarningDialog("SystemBusy");
			return true;
		} else if (t instanceof SecurityException) {
			handle((SecurityException) t);
			return true;
		} else if (t instanceof ClientException) {
			handle((ClientException) t);
			return true;
		} else if (t instanceof ClientRuntimeException) {
			handle((ClientRuntimeException) t);
			return true;
		} else if (t instanceof IllegalStateException && t.getMessage() != null
				&& t.getMessage().indexOf("com.arjuna.ats.internal.jta.transaction.arjunacore.inactive") != -1) {
			// The transaction is no longer active; ask the user how to proceed.
			log.error(t.toString(), t);
			// The answer is negated: a true result from the question dialog marks the error as
			// unhandled, so it goes on to the reporter and wizard, while false marks it handled.
			return !SimpleDialogFactory.openQuestionDialog("TransactionInactive");
		} else if (t instanceof WrappedUnserializableException) {
			// Wrapped server errors are only logged, with their correlation ID and the server-side
			// stack trace; no dialog is opened and they count as handled.
			WrappedUnserializableException wrapped = (WrappedUnserializableException) t;
			log.error(t.toString(), t);
			log.error("Correlation ID: " + wrapped.getCorrelationId());
			log.error("Original internal server stack trace:\n" + wrapped.getOriginalStackTrace());
			return true;
		} else if (t.getCause() != null) {
			// Any other type is retried on its cause, so known exceptions nested inside unknown
			// wrappers are still found; a chain that ends without a match returns false.
			return autoHandle(t.getCause());
		}
		return false;
	}

	private void showErrorDialog(Shell parent, String bundleKey, Object... parameters) {
		SimpleDialogFactory.openErrorDialog(parent, bundleKey, parameters);
	}

	private void shutdownClient(String message) {
		final ShutdownData data = new ShutdownData(message, true, 30);
		// The shutdown action is queued on the default display's thread rather than run in the
		// calling thread.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				new ShutdownAction(data).run();
			}
		});
	}

	@Override
	public void uncaughtException(Thread t, Throwable e) {
		// Uncaught exceptions from any thread go through the same auto-handling and reporting
		// path, run on the UI thread.
		if (Display.getCurrent() != null) {
			// On the UI thread the error is handled at once; on any other thread it is queued with
			// asyncExec, so the failing thread returns before any dialog opens.
			handleInternal(e);
			return;
		}
		// Copied to a final local so the anonymous Runnable can capture it.
		final Throwable error = e;
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				handleInternal(error);
			}
		});
	}
}
