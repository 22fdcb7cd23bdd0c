/*
 * Shared state of the installation wizard, kept in fields that the page views bind to and that the
 * page controllers and background task reports write. Each of the two background stages has the
 * same five fields: a progress percentage starting at 0, a description, and started, done and
 * failed flags, each starting false. The passed parameters are set once by the wizard controller
 * and afterwards only read by the page controllers.
 */
package com.dorviren.controller.installer.wizard;

import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;

import java.io.File;

final class InstallationWizardModel extends BaseWizardModel
{
	//-------------------------------------------------------------------------
	// Enter parameters page
	//-------------------------------------------------------------------------

	final StringField clientId;
	final BooleanField previousInstallationExists;
	final BooleanField overwritePreviousInstallation;

	//-------------------------------------------------------------------------
	// Prepare installation page
	//-------------------------------------------------------------------------

	final IntegerField prepareInstallationProgress;
	final StringField prepareInstallationProgressDescription;
	/**
	 * Set by the page controller when the task is submitted; it stops a repeated page entry from
	 * starting a second task and disables the client id box.
	 */
	final BooleanField prepareInstallationStarted;
	/**
	 * Done and failed are written by the task reports on the UI thread, and a single run sets at
	 * most one of them.
	 */
	final BooleanField prepareInstallationDone;
	final BooleanField prepareInstallationFailed;

	//-------------------------------------------------------------------------
	// Perform installation page
	//-------------------------------------------------------------------------

	final IntegerField performInstallationProgress;
	final StringField performInstallationProgressDescription;
	final BooleanField performInstallationStarted;
	/**
	 * These have the same meaning as the preparation fields above, but are fed by the elevated
	 * installer launch.
	 */
	final BooleanField performInstallationDone;
	final BooleanField performInstallationFailed;

	//-------------------------------------------------------------------------
	// Passed parameters
	//-------------------------------------------------------------------------

	final StringField jndiServers;
	final StringField customerId;
	/**
	 * The same directory is handed first to PrepareInstallationTask and then to
	 * LaunchElevatedInstallerTask.
	 */
	final Field<File> installerPreparationDir;

	//-------------------------------------------------------------------------
	// Constructor
	//-------------------------------------------------------------------------

	InstallationWizardModel()
	{
		this.clientId = new StringField();
		this.previousInstallationExists = new BooleanField(false);
		this.overwritePreviousInstallation = new BooleanField(false);
		this.prepareInstallationProgress = new IntegerField(0);
		this.prepareInstallationProgressDescription = new StringField();
		this.prepareInstallationStarted = new BooleanField(false);
		this.prepareInstallationDone = new BooleanField(false);
		this.prepareInstallationFailed = new BooleanField(false);
		this.performInstallationProgress = new IntegerField(0);
		this.performInstallationProgressDescription = new StringField();
		this.performInstallationStarted = new BooleanField(false);
		this.performInstallationDone = new BooleanField(false);
		this.performInstallationFailed = new BooleanField(false);
		this.jndiServers = new StringField();
		this.customerId = new StringField();
		this.installerPreparationDir = Field.create(File.class);
	}
}
