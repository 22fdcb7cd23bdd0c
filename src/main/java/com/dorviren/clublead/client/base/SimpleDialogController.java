package com.dorviren.clublead.client.base;

import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * A simple dialog controller supporting a modal, window dialog and synchronous execution.
 * 
 * @param <M> the underlying model type
 */
public abstract class SimpleDialogController<M extends BaseModel> extends BaseController<M> {

	protected SimpleDialogController(M model) {
		super(model);
	}

	@Override
	public final SimpleDialogView<M, ? extends SimpleDialogController<M>> getView() {
		return getDialog();
	}

	/**
	 * The underlying dialog, which may only be initialized after controller has been instantiated, to properly initialize model.
	 * 
	 * @return the underlying dialog.
	 */
	public abstract SimpleDialogView<M, ? extends SimpleDialogController<M>> getDialog();

	/**
	 * Open the modal dialog, to be interacted with synchronously.
	 */
	public final void open() {
		Shell shell = getDialog().getShell();
		// Size and layout are applied before centring, so centring uses the final size.
		shell.setSize(getSize());
		shell.layout();

		DialogHelper.placeDialogInCenter((Shell) shell.getParent(), shell);
		shell.open();

		postOpen();

		// simple event loop, running until the dialog is disposed
		Display display = getDialog().getDisplay();
		// Blocks the UI thread until the dialog is disposed while events keep dispatching. Callers
		// read results from the model after open returns.
		while (!getDialog().isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	/**
	 * Subclasses may override to do stuff that must happen after the dialog has been opened, for example set focus.
	 */
	protected void postOpen() {
		getDialog().postOpen();
	}

	/**
	 * The size of the underlying shell of the dialog, given as a hint. If null, the view will prescribe a size.
	 */
	protected Point getSizeHint() {
		return null;
	}

	final Point getSize() {
		// getSizeHint may be null, in which case DialogHelper derives the size.
		return DialogHelper.computeSize(getDialog().getShell(), getSizeHint());
	}

	/**
	 * Close the dialog
	 */
	public final void close() {
		// preClose and postClose run even when the dialog is already disposed.
		preClose();

		SimpleDialogView<M, ? extends SimpleDialogController<M>> dialog = getDialog();
		if (!dialog.isDisposed()) {
			dialog.getShell().close();
		}
		postClose();
	}

	/**
	 * Override this to take select actions before the dialog has been closed.
	 */
	protected void preClose() {
	}

	/**
	 * Override this to take select actions after the dialog has been closed.
	 */
	protected void postClose() {
	}
}
