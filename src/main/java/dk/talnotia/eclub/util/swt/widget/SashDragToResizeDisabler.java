/*
 * Stops the user from dragging the dividers of a SashForm, so its parts keep the weights set in
 * code. disableDragToResize disables the current Sash children and registers a resize listener
 * that disables them again on each resize.
 */
package dk.talnotia.eclub.util.swt.widget;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Sash;

/**
 * Keeps the user from dragging the dividers of a sash form; the parts keep the weights the code gives them.
 */
public final class SashDragToResizeDisabler {

	private SashDragToResizeDisabler() {
	}

	/**
	 * Disables the dividers of the form, also those the form makes when it lays out new parts.
	 */
	public static void disableDragToResize(SashForm sashForm) {
		disableSashes(sashForm);
		// Running the scan again on each resize also disables sashes the form creates after this
		// call.
		sashForm.addListener(SWT.Resize, event -> disableSashes(sashForm));
	}

	private static void disableSashes(SashForm sashForm) {
		// The listener can still fire while the form is being disposed; there is then nothing to
		// disable.
		if (sashForm.isDisposed()) {
			return;
		}
		for (Control child : sashForm.getChildren()) {
			// Only sashes that are still enabled are touched, so repeated scans do no extra work.
			if (child instanceof Sash && child.getEnabled()) {
				child.setEnabled(false);
			}
		}
	}
}
