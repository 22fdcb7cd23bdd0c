package com.dorviren.clublead.client.base;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;

/**
 * Utility for dealing with Shells
 */
public final class Shells {

	/**
	 * Get, whether the specified shell is application modal.
	 * 
	 * @param shell the specified shell
	 * @return whether the specified shell is application modal
	 */
	public static boolean isApplicationModal(Shell shell) {
		return (shell.getStyle() & SWT.APPLICATION_MODAL) != 0;
	}

	public static boolean isChildWindow(Shell shell) {
		// True only for a shell with a parent. Top-level shells have none.
		return shell.getParent() != null && shell.getParent().getShell() != null;
	}

}
