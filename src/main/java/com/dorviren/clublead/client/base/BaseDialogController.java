package com.dorviren.clublead.client.base;

import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.events.ShellListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * open() blocks in its own event loop until the dialog is disposed. Closing the window goes
 * through cancel(), which may veto it.
 */
public abstract class BaseDialogController<M extends BaseModel> extends BaseController<M> {
	private static final Logger log = LoggerFactory.getLogger(BaseDialogController.class);

	private boolean wasCancelled = false;

	/**
	 * Use {@link #BaseDialogController(BaseModel)} instead.
	 */
	@Deprecated
	protected BaseDialogController() {
	}

	protected BaseDialogController(M model) {
		super(model);
	}

	/**
	 * The view of this controller, which is its dialog.
	 *
	 * @return always equal to getDialog()
	 */
	@Override
	public final BaseDialogView getView() {
		return getDialog();
	}

	/**
	 * The dialog associated with this controller.
	 *
	 * @return the dialog
	 */
	public abstract BaseDialogView getDialog();

	/**
	 * Specify whether you can cancel the dialog. You can return one of the following three:
	 * <ul>
	 *     <li>{@link DialogCancelStatus#DENIED} to prevent the cancellation</li>
	 *     <li>{@link DialogCancelStatus#ALLOWED} to silently accept the cancellation.</li>
	 *     <li>{@link DialogCancelStatus#CONFIRM} to prompt the user for a confirmation before cancelling.</li>
	 * </ul>
	 *
	 * @return the cancel status
	 */
	protected DialogCancelStatus getCancelStatus() {
		// By default the user is asked only when a model field has changed; otherwise cancelling
		// is silent.
		if (getModelStatus() == ModelStatus.CHANGED) {
			return DialogCancelStatus.CONFIRM;
		}
		return DialogCancelStatus.ALLOWED;
	}

	/**
	 * Use this to open a dialog.
	 */
	public final void open() {
		Shell shell = getDialog().getShell();
		// The size is set and laid out before centering, so centering uses the final size.
		shell.setSize(getSize());
		shell.layout();
		// The parent is cast to Shell. BaseDialogView always creates dialog shells with a Shell
		// parent.
		DialogHelper.placeDialogInCenter((Shell) shell.getParent(), shell);

		// Makes the title-bar close button go through cancel() instead of closing directly.
		shell.addShellListener(shellCloseListener);

		// The shadow is added only for application-modal child windows.
		if (Shells.isApplicationModal(shell) && Shells.isChildWindow(shell)) {
			new DialogShadow(shell.getParent().getShell(), shell);
		}

		// Open the dialog and run the event loop until it is disposed
		shell.open();
		postOpen();

		Display display = getDialog().getDisplay();
		// Nested event loop. Events keep being dispatched until the dialog is disposed, so the
		// caller can read results after open() returns.
		while (!getDialog().isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	/**
	 * A method that is run right after the shell has been opened, by default calls
	 * {@link BaseDialogView#postOpen()}.
	 */
	protected void postOpen() {
		getDialog().postOpen();
	}

	@Deprecated
	protected Point getSizeHint() {
		// Null means the size is computed by getSize().
		return null;
	}

	final Point getSize() {
		Point size = getDialog().getSizeHint();
		Point dialogSize = DialogHelper.computeSize(
				getDialog().getShell(), size, getProportionalWidthSizeHint(), getProportionalHeightSizeHint()
		);

		// Apply the size limit when no explicit size hint is given
		DialogSizeLimit limit = getDialogSizeLimit();
		// An explicit size hint always wins; the size limit is applied only when the hint is null.
		if (!limit.isWithNoLimit() && size == null) {
			dialogSize.x = limit.adjustWidth(dialogSize.x);
			dialogSize.y = limit.adjustHeight(dialogSize.y);
		}

		return dialogSize;
	}

	protected DialogSizeLimit getDialogSizeLimit() {
		return getDialog().getDialogSizeLimit();
	}

	/**
	 * Closes the dialog
	 */
	public final void close() {
		preClose();

		// Model listeners are removed before the shell closes.
		disposing();

		if (getDialog().isDisposed()) {
			// Logged with an exception only to capture the call stack. preClose, disposing and
			// postClose still run.
			log.warn("The dialog has already been disposed.", new IllegalStateException("Dialog already disposed"));
		}

		// The dialog may already have been disposed elsewhere
		if (!getDialog().isDisposed()) {
			// Must happen before shell.close(). Otherwise the close event would call cancel()
			// again, which calls close() again, recursing without end.
			getDialog().getShell().removeShellListener(shellCloseListener);
			getDialog().getShell().close();
		}

		postClose();
	}

	/**
	 * A method that is run before the dialog is closed.
	 * <p/>
	 * By default this method does nothing.
	 *
	 * @see #close()
	 * @see #cancel()
	 * @see #postClose()
	 */
	protected void preClose() {
	}

	/**
	 * A method that is run after the dialog has been closed.
	 * <p/>
	 * By default this method does nothing.
	 */
	protected void postClose() {
	}

	/**
	 * Closes the dialog, performing shut-down and clean-up actions for the view.
	 * <p/>
	 * @return true if the dialog was cancelled, otherwise false
	 */
	public boolean cancel() {
		DialogCancelStatus cancelStatus = getCancelStatus();

		// Can we accept the cancellation?
		if (cancelStatus == DialogCancelStatus.DENIED) {
			return false;
		} else if (cancelStatus == DialogCancelStatus.CONFIRM && !confirmAction("confirmClose", isCancelQuestion())) {
			// The user was asked to confirm cancellation but denied it
			return false;
		}

		close();
		// Set only after close(), so preClose and postClose still see false.
		wasCancelled = true;
		return true;
	}

	/**
	 * Whether the cancel confirmation is asked as a question instead of a confirmation. Defaults to false.
	 *
	 * @return true to ask a question, otherwise false
	 */
	protected boolean isCancelQuestion() {
		return false;
	}

	protected boolean confirmAction(String bundleKeyPrefix, boolean question) {
		BundleHandle bundleHandle = FrontControl.getApplicationResources().getCustomBundleHandle(getClass());
		// Keys are built from the prefix, for example "confirmClose.title" and
		// "confirmClose.message".
		String title = getText(bundleHandle, bundleKeyPrefix + ".title");
		String message = getText(bundleHandle, bundleKeyPrefix + ".message");

		if (question) {
			return MessageDialog.openQuestion(getDialog().getShell(), title, message);
		} else {
			return MessageDialog.openConfirm(getDialog().getShell(), title, message);
		}
	}

	/**
	 * Retrieve the text with the specified key from the bundle, or the general text if the bundle doesn't contain
	 * the key.
	 *
	 * @param bundleHandle the bundle handle
	 * @param bundleKey the bundle key
	 * @param values a list of values
	 * @return the text
	 */
	protected static String getText(BundleHandle bundleHandle, String bundleKey, Object... values) {
		// Falls back to the general bundle when the dialog's own bundle lacks the key.
		if (bundleHandle.containsKey(bundleKey))
			return bundleHandle.getText(bundleKey, values);
		else
			return CommonBundleHandleFactory.getGeneral().getText(bundleKey, values);
	}

	private final ShellListener shellCloseListener = new ShellAdapter() {
		@Override
		public void shellClosed(ShellEvent e) {
			// A successful cancel() has already closed the shell itself. false keeps the window
			// open when cancelling is denied or not confirmed.
			e.doit = cancel();
		}
	};

	/**
	 * Whether the user canceled the dialog's work.
	 * <p/>
	 * @return true if the user canceled the dialog's work, otherwise false
	 */
	public final boolean wasCancelled() {
		return wasCancelled;
	}
}
