/*
 * Opens an app-switcher popup while Ctrl is held with the trigger key and switches the main window
 * to the chosen app when Ctrl is released. Two display-wide key filters share the appsManager
 * field: the KeyDown filter creates and opens the popup or moves its selection, and the KeyUp
 * filter closes it and applies the choice. addTabManagerKeyListener installs both filters, and
 * disposePopup closes an open popup without switching.
 */
package com.dorviren.clublead.client.main;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

/**
 * Manages interaction with the main window tabs.
 */
public class MainWindowTabManager {
	private final Composite parent;
	private final MainWindow mainWindow;
	/**
	 * Null or disposed while no switcher popup is open; each fresh Ctrl press after that creates a
	 * new instance.
	 */
	private AppManagerController appsManager = null;

	public MainWindowTabManager(Composite parent, MainWindow mainWindow) {
		this.parent = parent;
		this.mainWindow = mainWindow;
	}

	public void addTabManagerKeyListener() {
		// Listen to ctrl + 'd'
		parent.getDisplay().addFilter(SWT.KeyDown, new Listener() {
			@Override
			public void handleEvent(Event e) {
				final Shell activeShell = Display.getDefault().getActiveShell();
				boolean windowIsFreeFromModalDialogs = (activeShell == mainWindow.getShell());
				// Keys only count while the main window or the switcher popup itself is the active
				// shell, so key presses in a modal dialog over the main window are ignored.
				boolean popupIsAlreadyOpened = (appsManager != null) && (!appsManager.isDisposed()) && (activeShell == appsManager.getDialog().getShell());
				boolean weCanGetFocus = windowIsFreeFromModalDialogs || popupIsAlreadyOpened;
				if (weCanGetFocus) {
					if (isTriggerCharacterPressed(e.keyCode) && isMaskKeyPressed(e.stateMask, SWT.CTRL)) {
						if (isTabControllerDisposed()) {
							appsManager = new AppManagerController(mainWindow.getShell());
							// The selection moves one step before the popup opens: backwards with
							// Shift held, otherwise forwards.
							updateSelectedAppIndex(e.stateMask);
							appsManager.open();
						} else {
							updateSelectedAppIndex(e.stateMask);
						}
					}
				}
			}


			private void updateSelectedAppIndex(int stateMask) {
					if (isMaskKeyPressed(stateMask, SWT.SHIFT)) {
						appsManager.choosePreviousApp();
					} else {
						appsManager.chooseNextApp();
					}
				}
		});
		// Switch to the chosen app when ctrl is released without shift
		parent.getDisplay().addFilter(SWT.KeyUp, new Listener() {
			@Override
			public void handleEvent(Event e) {
				if ((e.keyCode == SWT.CTRL) && (!isMaskKeyPressed(e.stateMask, SWT.SHIFT)) && (appsManager != null)) {
					if (!isTabControllerDisposed()) {
						appsManager.close();
						mainWindow.switchToApp(appsManager.getChosenApp());
					}
					// Cleared even when the popup was already disposed, so the next trigger press
					// builds a new popup.
					appsManager = null;
				}
			}
		});

	}

	private boolean isTabControllerDisposed() {
		return (appsManager == null) || (appsManager.isDisposed());
	}


	public void disposePopup() {
		if (!isTabControllerDisposed()) {
			appsManager.close();
			appsManager = null;
		}
	}

	private boolean isMaskKeyPressed(int stateMask, int mask) {
		return ((stateMask & mask) == mask);
	}

	private boolean isTriggerCharacterPressed(int keyCode) {
		return (keyCode == 100);
	}
}
