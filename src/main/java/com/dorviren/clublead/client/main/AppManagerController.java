/*
 * Drives the app switcher dialog: the model is filled with the previously opened apps from
 * MainWindow, and next and previous move a selected index that wraps at both ends, after which the
 * dialog redraws its images. getChosenApp returns the app at that index.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.clublead.client.base.SimpleDialogController;
import com.dorviren.clublead.client.main.app.App;

import org.eclipse.swt.widgets.Shell;

public class AppManagerController extends SimpleDialogController<AppManagerModel> {

	private final AppManagerDialog dialog;

	public AppManagerController(Shell parent) {
		super(new AppManagerModel());

		getModel().previousApps = MainWindow.getPreviousApps();

		dialog = new AppManagerDialog(parent, this);

		initController();
	}

	public boolean isDisposed() {
		return getDialog().isDisposed();
	}

	@Override
	public AppManagerDialog getDialog() {
		return dialog;
	}

	public void chooseNextApp() {
		if (getModel().selectedIndex < getModel().previousApps.size() - 1) {
			getModel().selectedIndex++;
		} else {
			getModel().selectedIndex = 0;
		}

		getDialog().reloadImages();
	}

	public void choosePreviousApp() {
		if (getModel().selectedIndex > 0) {
			getModel().selectedIndex--;
		} else {
			// From index 0 with three apps this wraps to 2; with no apps it becomes -1.
			getModel().selectedIndex = getModel().previousApps.size() - 1;
		}

		getDialog().reloadImages();
	}

	public App<?> getChosenApp() {
		return getModel().previousApps.get(getModel().selectedIndex);
	}
}
