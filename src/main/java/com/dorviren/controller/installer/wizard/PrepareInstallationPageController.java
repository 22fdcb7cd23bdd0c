/*
 * Controls the preparation page. The first time the page is entered from the previous one, it
 * builds a PrepareInstallationTask from the client id and the passed parameters and runs it on the
 * shared executor. Progress, completion and failure come back through InstallationTaskRunnable
 * into the prepareInstallation fields of the model.
 */
package com.dorviren.controller.installer.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.controller.installer.task.InstallationTask;
import com.dorviren.controller.installer.tasks.PrepareInstallationTask;

import dk.talnotia.eclub.util.appframework.controls.FrontControl;

import java.util.concurrent.ExecutorService;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

final class PrepareInstallationPageController extends BaseWizardPageController<InstallationWizardModel, InstallationWizardController>
{
	//-------------------------------------------------------------------------
	// Controlled view
	//-------------------------------------------------------------------------

	private final PrepareInstallationPageView view;

	@Override
	public PrepareInstallationPageView getView()
	{ return view; }

	//-------------------------------------------------------------------------
	// Private members
	//-------------------------------------------------------------------------

	private final ExecutorService executorService;

	//-------------------------------------------------------------------------
	// Constructor
	//-------------------------------------------------------------------------

	PrepareInstallationPageController(InstallationWizardController parentController, Composite parentComposite,
	                                  ExecutorService executorService)
	{
		super(parentController);
		this.executorService = executorService;
		view = new PrepareInstallationPageView(parentComposite, this);
		initController();
	}

	//-------------------------------------------------------------------------
	// Abstract overrides
	//-------------------------------------------------------------------------

	@Override
	protected boolean enteringPageFromPrevious()
	{
		// The started flag makes preparation run once; entering the page again only shows the
		// state of the existing run.
		if (!getModel().prepareInstallationStarted.get())
		{
			// Setting this also disables the client id box on the previous page through its
			// enablement condition.
			getModel().prepareInstallationStarted.set(true);
			// Values are read once here; because the started flag disables the client id box,
			// later edits cannot change what the task received.
			InstallationTask task = new PrepareInstallationTask(getModel().clientId.get(), getModel().jndiServers.get(),
			                                                    getModel().customerId.get(),
			                                                    getModel().installerPreparationDir.get());
			// Display.getCurrent() is captured on the calling thread, because it returns null on
			// the executor's worker thread.
			InstallationTaskRunnable runnable = new InstallationTaskRunnable(
					Display.getCurrent(),
					FrontControl.getApplicationResources().getCustomBundleHandle(PrepareInstallationPageView.class),
					task,
					getModel().prepareInstallationProgress,
					getModel().prepareInstallationProgressDescription,
					getModel().prepareInstallationDone,
					getModel().prepareInstallationFailed);
			// The returned Future is not kept; results arrive only through the model fields set by
			// the runnable.
			executorService.submit(runnable);
		}

		// Always lets the page be entered, whether or not a task was started on this call.
		return true;
	}
}
