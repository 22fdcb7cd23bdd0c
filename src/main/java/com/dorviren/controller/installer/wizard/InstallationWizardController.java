/*
 * Top-level controller for the installation wizard: it owns the model, stores the values passed by
 * the caller, and creates the four pages in order: information, client id, preparation and
 * installation. The preparation and installation pages share the given executor for their
 * background tasks, and the executor is shut down when the wizard closes.
 */
package com.dorviren.controller.installer.wizard;

import com.dorviren.clublead.client.base.BaseWizardController;

import java.io.File;
import java.util.concurrent.ExecutorService;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class InstallationWizardController extends BaseWizardController<InstallationWizardModel>
{
	//-------------------------------------------------------------------------
	// Private members
	//-------------------------------------------------------------------------

	private final ExecutorService executorService;

	//-------------------------------------------------------------------------
	// Public member functions
	//-------------------------------------------------------------------------

	public boolean hasFailed()
	{
		// True once either background stage has reported failure; both flags are set by the
		// failure report on the UI thread.
		return getModel().prepareInstallationFailed.get()
			|| getModel().performInstallationFailed.get();
	}

	//-------------------------------------------------------------------------
	// Constructor
	//-------------------------------------------------------------------------

	public InstallationWizardController(Shell parentShell, ExecutorService executorService, String jndiServers, String customerId,
	                                    File installerPreparationDir)
	{
		super(parentShell, null, new InstallationWizardModel());
		this.executorService = executorService;
		getModel().jndiServers.set(jndiServers);
		getModel().customerId.set(customerId);
		// All passed values are in the model before initController runs.
		getModel().installerPreparationDir.set(installerPreparationDir);
		initController();
	}

	//-------------------------------------------------------------------------
	// Abstract overrides
	//-------------------------------------------------------------------------

	@Override
	protected void createPageControllers(Composite parentComposite)
	{
		// The creation order here is the page order: information, client id entry, preparation,
		// installation.
		new InformationPageController(this, parentComposite);
		new EnterParametersPageController(this, parentComposite);
		new PrepareInstallationPageController(this, parentComposite, executorService);
		new PerformInstallationPageController(this, parentComposite, executorService);
	}

	@Override
	protected boolean finish()
	{ return true; }

	@Override
	protected Point getSizeHint()
	{ return new Point(600, 400); }
	
	@Override
	protected void preClose()
	{
		super.preClose();
		// shutdownNow interrupts a running task and drops queued ones, so closing the wizard tries
		// to stop background work instead of waiting for it.
		executorService.shutdownNow();
	}
}
