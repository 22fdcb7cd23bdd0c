/*
 * Dims the parent window behind a dialog. A trimless black shell covering the parent's bounds
 * opens fully transparent and becomes partly opaque when the dialog is activated. It is closed or
 * disposed together with the dialog.
 */
package com.dorviren.clublead.client.base;

import dk.talnotia.eclub.util.swt.colors.ColorMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.events.ShellListener;
import org.eclipse.swt.widgets.Shell;

public class DialogShadow implements ShellListener, DisposeListener {
	private final Shell shadow;

	public DialogShadow(final Shell parent, final Shell dialog) {

		shadow = new Shell(parent, SWT.NO_TRIM);
		shadow.setBackground(ColorMap.getInstance().getBlackColor());
		shadow.setAlpha(0);
		shadow.setBounds(parent.getBounds());
		shadow.open();

		dialog.addShellListener(this);
		dialog.addDisposeListener(this);
	}

	@Override
	public void shellActivated(final ShellEvent e) {
		// Guards against shell events that arrive after the shadow was already disposed.
		if (!shadow.isDisposed()) {
			shadow.setAlpha(120);
		}
	}

	@Override
	public void shellClosed(final ShellEvent e) {
		// A false e.doit means the close was vetoed, so the shadow stays while the dialog remains
		// open.
		if (!shadow.isDisposed() && e.doit) {
			shadow.close();
		}
	}

	@Override
	public void shellDeactivated(final ShellEvent e) {
		// do nothing
	}

	@Override
	public void shellDeiconified(final ShellEvent e) {
		// do nothing
	}

	@Override
	public void shellIconified(final ShellEvent e) {
		// do nothing
	}

	@Override
	public void widgetDisposed(final DisposeEvent e) {
		if (!shadow.isDisposed()) {
			shadow.dispose();
		}
	}
}
