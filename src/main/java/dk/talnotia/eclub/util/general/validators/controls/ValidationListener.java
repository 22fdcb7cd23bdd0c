/*
 * Checks a control's value when it loses focus, using the subclass's isValid, getName and
 * getErrorMsg, and passes focus events on to FocusListeners added through addFocusListener. A
 * FocusIn event is forwarded at once. A FocusOut event is deferred with asyncExec, and only a
 * valid value lets focusLost reach the listeners. An invalid value opens an error dialog and puts
 * focus back on the control.
 */
package dk.talnotia.eclub.util.general.validators.controls;

import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public abstract class ValidationListener implements Listener {

	protected BundleHandle handle = FrontControl.getApplicationResources().getCustomBundleHandle(ValidationListener.class);
	private final boolean isNullValid;
	/**
	 * True while the error dialog is open and focus is being returned. Any focus-out handled in
	 * that time returns early, so a second dialog is not stacked on the first.
	 */
	private boolean isValidationDialogOpen = false;
	protected ClubLeadControl control;
	/**
	 * Created on the first addFocusListener call, so null means no listener was added, and both
	 * notify loops check for that.
	 */
	private List<FocusListener> focusListeners;

	protected ValidationListener(ClubLeadControl control, boolean isNullValid) {
		this.control = control;
		this.isNullValid = isNullValid;
	}

	@Override
	public void handleEvent(final Event event) {
		if (event.type == SWT.FocusOut) {
			// Validation runs after the current event has been processed, not inside the FocusOut
			// dispatch, and the captured Event is handed on to the deferred call.
			control.getControl().getDisplay().asyncExec(new Runnable() {
				public void run() {
					handleFocusLost(event);
				}
			});
		} else if (event.type == SWT.FocusIn && focusListeners != null) {
			for (int i = 0; i < focusListeners.size(); i++) {
				FocusListener listener = focusListeners.get(i);
				listener.focusGained(new FocusEvent(event));
			}
		}
	}

	private void handleFocusLost(final Event event) {

		if (isValidationDialogOpen) {
			return;
		}

		if (!isValid()) {
			isValidationDialogOpen = true;

			String errorMessage = getErrorMsg();

			if (errorMessage != null) {
				// When isNullValid is set, the bundle text under key ValidationListener.errMsg is
				// appended after ". ". A null error message shows no dialog, but focus is still
				// returned.
				if (isNullValid) {
					errorMessage = errorMessage + ". " + handle.getText("ValidationListener.errMsg");
				}
				MessageDialog.openError(control.getControl().getShell(), getName(), errorMessage);
			}

			// Return the focus to the control holding the invalid value.
			control.getControl().getDisplay().syncExec(new Runnable() {
				public void run() {
					ValidationListener.this.control.getControl().setFocus();
				}
			});

			isValidationDialogOpen = false;
		} else {
			// Listeners hear focusLost only for a valid value, and after an invalid one they get
			// no focus-lost event.
			if (focusListeners != null) {
				for (int i = 0; i < focusListeners.size(); i++) {
					FocusListener listener = focusListeners.get(i);
					listener.focusLost(new FocusEvent(event));
				}
			}
		}
	}

	public abstract boolean isValid();

	public abstract String getName();

	public abstract String getErrorMsg();

	/**
	 * Duplicates are kept, and listeners are notified in the order they were added.
	 */
	public void addFocusListener(FocusListener listener) {
			if (focusListeners == null) {
				focusListeners = new LinkedList<FocusListener>();
			}
			focusListeners.add(listener);
	}
}
