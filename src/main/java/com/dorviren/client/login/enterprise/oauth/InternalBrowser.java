/*
 * Shows pages in one reusable SWT shell that holds a browser widget, created on the display thread
 * when missing or disposed. browse waits for the display thread and passes SWT errors back to its
 * caller. close schedules the shell to close after a delay.
 */
package com.dorviren.client.login.enterprise.oauth;

import java.time.Duration;

import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Opens pages in a window of the client that holds an SWT browser. Calls may come from any thread;
 * the window is handled on the display thread.
 */
public final class InternalBrowser implements Browser {

	/**
	 * Read and written only inside runnables on the display thread, so it needs no locking.
	 */
	private Shell shell;

	@Override
	public void browse(String url) throws AuthorizationException {
		final Display display = Display.getDefault();
		// A one-element array lets the lambda hand an error back to the calling thread, because
		// captured locals must be effectively final.
		final SWTError[] failure = new SWTError[1];
		// syncExec blocks until the runnable has run, so failure is already set when it is read
		// below.
		display.syncExec(() -> {
			try {
				// The browser widget is the shell's only child, which the cast before setUrl
				// relies on. A shell closed by the user is replaced by a new one.
				if (shell == null || shell.isDisposed()) {
					shell = new Shell(display, SWT.SHELL_TRIM);
					shell.setLayout(new FillLayout());
					new org.eclipse.swt.browser.Browser(shell, SWT.NONE);
					shell.setSize(800, 700);
					shell.open();
				}
				((org.eclipse.swt.browser.Browser) shell.getChildren()[0]).setUrl(url);
			} catch (SWTError e) {
				failure[0] = e;
			}
		});
		if (failure[0] != null) {
			throw new AuthorizationException("Could not open the internal browser", failure[0]);
		}
	}

	@Override
	public void close(Duration delay) {
		final Display display = Display.getDefault();
		// asyncExec lets close return at once from any thread. timerExec itself must be called on
		// the display thread. The shell may have been closed by then, hence the disposed check.
		display.asyncExec(() -> display.timerExec((int) delay.toMillis(), () -> {
			if (shell != null && !shell.isDisposed()) {
				shell.close();
			}
		}));
	}
}
