/*
 * Shows a control's text in a small borderless shell and hides it again. openShell builds a new
 * shell each time, closing any open one first. closeShell disposes it and clears the reference.
 * The text comes from getTooltipText, which subclasses can override, and closing also happens on
 * the control's dispose and on any event this listener is registered for.
 */
package dk.talnotia.eclub.util.swt.widget;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

/**
 * A tooltip of a control: a small shell with a text, opened at a point relative to the control and closed when
 * the control is disposed. Subclasses decide which events open and close it.
 */
public class Tooltip implements Listener {

	private final Control control;
	private String tooltipText;
	/**
	 * The open tooltip, or null when none is shown.
	 */
	private Shell tooltipShell;

	public Tooltip(Control control, String tooltipText) {
		this.control = control;
		this.tooltipText = tooltipText;
		// Disposing the control also closes its tooltip, so no shell outlives it.
		control.addListener(SWT.Dispose, e -> closeShell());
	}

	public Control getControl() {
		return control;
	}

	/**
	 * Hook method: the text to show
	 */
	protected String getTooltipText() {
		return tooltipText;
	}

	public void setTooltipText(String tooltipText) {
		this.tooltipText = tooltipText;
	}

	protected Shell getTooltipShell() {
		return tooltipShell;
	}

	protected void setTooltipShell(Shell tooltipShell) {
		this.tooltipShell = tooltipShell;
	}

	/**
	 * Opens the tooltip at the point, relative to the control.
	 */
	public void openShell(Point point) {
		openShell(point, control);
	}

	/**
	 * Opens the tooltip at the point, relative to the given control; an open tooltip is closed first. Nothing opens
	 * without a text.
	 */
	protected void openShell(Point point, Control relativeTo) {
		// Closing first means at most one tooltip shell exists per Tooltip.
		closeShell();
		String text = getTooltipText();
		// No shell opens for a null or empty text or for a disposed control.
		if (text == null || text.isEmpty() || control.isDisposed()) {
			return;
		}
		// A child shell of the control's shell that stays on top and takes no focus, so the
		// control keeps it.
		tooltipShell = new Shell(control.getShell(), SWT.ON_TOP | SWT.TOOL | SWT.NO_FOCUS);
		tooltipShell.setLayout(new FillLayout());
		tooltipShell.setBackground(control.getDisplay().getSystemColor(SWT.COLOR_INFO_BACKGROUND));
		Label label = new Label(tooltipShell, SWT.WRAP);
		label.setForeground(control.getDisplay().getSystemColor(SWT.COLOR_INFO_FOREGROUND));
		label.setBackground(control.getDisplay().getSystemColor(SWT.COLOR_INFO_BACKGROUND));
		label.setText(text);
		// The shell takes the preferred size of its text label.
		Point size = tooltipShell.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		// The point is converted to display coordinates: (10, 20) on a control whose origin is at
		// (300, 400) gives (310, 420).
		tooltipShell.setBounds(new org.eclipse.swt.graphics.Rectangle(relativeTo.toDisplay(point).x,
				relativeTo.toDisplay(point).y, size.x, size.y));
		tooltipShell.setVisible(true);
	}

	/**
	 * Closes the open tooltip, keeping its text.
	 */
	protected void closeShell() {
		// A shell already disposed, e.g. with its parent shell, still has its reference cleared.
		if (tooltipShell != null) {
			if (!tooltipShell.isDisposed()) {
				tooltipShell.dispose();
			}
			tooltipShell = null;
		}
	}

	/**
	 * Closes the open tooltip.
	 */
	public void close() {
		closeShell();
	}

	/**
	 * Closes the tooltip on any event it is registered for; subclasses open it on the events they choose.
	 */
	@Override
	public void handleEvent(Event event) {
		// Any registered event closes the tooltip, e.g. a mouse exit.
		closeShell();
	}
}
