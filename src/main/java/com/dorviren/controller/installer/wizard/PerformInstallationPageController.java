/*
 * Controls the last wizard page, which launches the elevated installer in the background the first
 * time the page is entered from the previous one. The task runs on the shared executor and reports
 * into the performInstallation fields of the model, which the page view turns into wait, done and
 * failed labels. Cancelling is denied on this page.
 */
package com.dorviren.controller.installer.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.controller.installer.task.InstallationTask;
import com.dorviren.controller.installer.tasks.LaunchElevatedInstallerTask;

import dk.talnotia.eclub.util.appframework.controls.FrontControl;

import java.util.concurrent.ExecutorService;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

final class PerformInstallationPageController extends BaseWizardPageController<InstallationWizardModel, InstallationWizardController>
{
	//-------------------------------------------------------------------------
	// Controlled view
	//-------------------------------------------------------------------------

	private final PerformInstallationPageView view;

	@Override
	public PerformInstallationPageView getView()
	{ return view; }

	//-------------------------------------------------------------------------
	// Private members
	//-------------------------------------------------------------------------

	private final ExecutorService executorService;

	//-------------------------------------------------------------------------
	// Constructor
	//-------------------------------------------------------------------------

	PerformInstallationPageController(InstallationWizardController parentController, Composite parentComposite, ExecutorService executorService)
	{
		super(parentController);
		view = new PerformInstallationPageView(parentComposite, this);
		this.executorService = executorService;
		initController();
	}

	//-------------------------------------------------------------------------
	// Abstract overrides
	//-------------------------------------------------------------------------

	@Override
	protected DialogCancelStatus getCancelStatus()
	{ return DialogCancelStatus.DENIED; }

	@Override
	protected boolean enteringPageFromPrevious()
	{
		// The started flag makes the launch happen once; entering the page again only shows the
		// state of the existing run.
		if (!getModel().performInstallationStarted.get())
		{
			// Set on the calling thread before submitting, so a repeated entry sees it at once.
			getModel().performInstallationStarted.set(true);
			InstallationTask task = new LaunchElevatedInstallerTask(getModel().installerPreparationDir.get());
			// Display.getCurrent() is captured here on the calling thread, because it returns null
			// on the executor's worker thread and the runnable needs it to post its reports.
			InstallationTaskRunnable runnable = new InstallationTaskRunnable(
					Display.getCurrent(),
					FrontControl.getApplicationResources().getCustomBundleHandle(PrepareInstallationPageView.class),
					task,
					getModel().performInstallationProgress,
					getModel().performInstallationProgressDescription,
					getModel().performInstallationDone,
					getModel().performInstallationFailed);
			executorService.submit(runnable);
		}

		// Always lets the page be entered, whether or not a task was started on this call.
		return true;
	}
}
