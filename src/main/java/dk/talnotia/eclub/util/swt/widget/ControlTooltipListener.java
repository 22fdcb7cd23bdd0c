package dk.talnotia.eclub.util.swt.widget;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tooltip for a SWT control, opened on mouse hover (and optionally on mouse down)
 *
 *
 */
public class ControlTooltipListener extends Tooltip {

	/** Logger */
	private static final Logger log = LoggerFactory.getLogger(ControlTooltipListener.class);

	private final boolean onMouseDown;
	private String defaultTooltipText;


	/**
	 * Constructor for Control - Tooltip listener call this to enable tooltip for a SWT control
	 *
	 * @param control to be containing information
	 * @param tooltipText text to be shown in cursor text
	 */
	public ControlTooltipListener (Control control, String tooltipText) {
		this(control, tooltipText, false);
	}


	/**
	 * Constructor for Control - Tooltip listener call this to enable tooltip for a SWT control
	 *
	 * @param control to be containing information
	 * @param tooltipText text to be shown in cursor text
	 * @param onMouseDown open on mouse down
	 */
	public ControlTooltipListener(Control control, String tooltipText, boolean onMouseDown) {
		// Signal to the super class to what Control this listener is related to
		super(control, tooltipText);

		// Assign
		this.onMouseDown = onMouseDown;
		// There is no fallback text until setDefaultTooltipText is called.
		this.defaultTooltipText = null;

		// Canvas controls get the listeners themselves; other controls have them added to their parent
		// to be able to close the current tooltip and open it again on hover
		if (control instanceof Canvas) {
			control.addListener(SWT.Dispose, this);
			control.addListener(SWT.KeyDown, this);
			control.addListener(SWT.MouseMove, this);
			control.addListener(SWT.MouseHover, this);
			if (onMouseDown) {
				// Or when the user mouse clicks on the control
				control.addListener(SWT.MouseDown, this);
			}
		}
		else {
			control.getParent().addListener(SWT.Dispose, this);
			control.getParent().addListener(SWT.KeyDown, this);
			control.getParent().addListener(SWT.MouseMove, this);
			control.getParent().addListener(SWT.MouseHover, this);
			// Mouse down is always listened for on the control itself, even when the other events
			// come through the parent.
			if (onMouseDown) {
				// Or when the user mouse clicks on the control
				control.addListener(SWT.MouseDown, this);
			}
		}
	}

	/**
	 * Set default tooltip text
	 *
	 * @param defaultTooltipText to set
	 */
	public void setDefaultTooltipText(String defaultTooltipText) {
		this.defaultTooltipText = defaultTooltipText;
	}

	/**
	 * Hook method - return text to show as tooltip information
	 */
	@Override
	protected String getTooltipText() {
		// First try standard tooltip text
		String tooltipText = super.getTooltipText();
		// The constructor's text takes precedence. close() resets it to null, so after that the
		// default text is shown.
		if (tooltipText != null) {
			return tooltipText;
		}

		// No standard tooltip text, so use the default one
		return defaultTooltipText;
	}

	/**
	 * Close
	 */
	@Override
	public void close() {
		// Reset tooltip text
		setTooltipText(null);

		// Close/dispose tooltip
		if (getTooltipShell() != null && !getTooltipShell().isDisposed()) {
			getTooltipShell().setVisible(false);
			getTooltipShell().dispose();
			setTooltipShell(null);
		}
	}

	/*
	 * Hook method - hook from super class; handle event so tool tip works as expected
	 *
	 */
	@Override
	public void handleEvent (Event event) {
		// Proceed based on event type
		switch (event.type) {
		// Typing, any mouse movement or disposal closes the tooltip; the next hover opens it
		// again.
		case SWT.KeyDown:
		case SWT.MouseMove:
		case SWT.Dispose:
			closeShell();
			break;

		case SWT.MouseDown:
			if (onMouseDown) {
				openShell(event);
			}
			break;

		case SWT.MouseHover:
			openShell(event);
			break;
		}

	}

	/**
	 * Open tooltip shell in (almost) regular cursor area
	 *
	 * @param event method belongs to
	 */
	private void openShell(Event event) {
		if (!getControl().isDisposed()) {
			// Events from the parent carry parent-relative coordinates, which match getBounds().
			// This test therefore checks that the pointer is over the control.
			if (event.widget != getControl() && !getControl().getBounds().contains(event.x, event.y)) {
				return;
			}


			// Placed 21 pixels below the pointer so the cursor does not hide it. The point is
			// relative to the widget that got the event, which is passed along with it.
			openShell(new Point(event.x, event.y + 21), event.widget == getControl() ? getControl() : getControl().getParent());
		}
	}

	/**
	 * Close shell
	 *
	 * @see #openShell(Event)
	 */
	@Override
	protected void closeShell() {
		// Unlike close(), this keeps the tooltip text, so the same text shows on the next hover.
		if (getTooltipShell() != null) {
			// And dispose shell
			getTooltipShell().dispose();
			setTooltipShell(null);
		}
	}

}
