/*
 * Runs one installation task on a worker thread and reports its progress, completion or failure
 * into model fields. Every field update is wrapped in a small runnable and passed to
 * Display.asyncExec, so the fields are written on the SWT UI thread while the task keeps running
 * on the worker. A task that returns normally leads to a done report that also forces progress to
 * 100. An InstallationTaskException or unchecked exception leads to a failed report instead.
 */
package com.dorviren.controller.installer.wizard;

import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.controller.installer.Installer;
import com.dorviren.controller.installer.task.InstallationTask;
import com.dorviren.controller.installer.task.InstallationTaskCallback;
import com.dorviren.controller.installer.task.InstallationTaskException;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.general.BundleHandle;

import org.eclipse.swt.widgets.Display;

final class InstallationTaskRunnable implements Runnable
{
	//-------------------------------------------------------------------------
	// Private members
	//-------------------------------------------------------------------------

	private final Display display;
	/**
	 * Turns the description keys and parameters reported by the task into display text.
	 */
	private final BundleHandle bundle;
	private final InstallationTask task;
	private final IntegerField progressPercentageField;
	private final StringField progressDescriptionField;
	private final BooleanField doneField;
	private final BooleanField failedField;

	InstallationTaskRunnable(
			Display display,
			BundleHandle bundle,
			InstallationTask task,
			IntegerField progressPercentageField,
			StringField progressDescriptionField,
			BooleanField doneField,
			BooleanField failedField)
	{
		this.display = display;
		this.bundle = bundle;
		this.task = task;
		this.progressPercentageField = progressPercentageField;
		this.progressDescriptionField = progressDescriptionField;
		this.doneField = doneField;
		this.failedField = failedField;
	}

	@Override
	public void run()
	{
		// Both progress overloads resolve the text on the worker thread, then hand the finished
		// string and percentage to the UI thread.
		InstallationTaskCallback callback = new InstallationTaskCallback()
		{
			@Override
			public void progress(int percentage, Localizable descriptionKey, Object ... descriptionParameters)
			{
				display.asyncExec(new ReportProgressRunnable(
					progressPercentageField, progressDescriptionField, percentage,
					bundle.getText(descriptionKey, descriptionParameters)));
			}

			@Override
			public void progress(int percentage, String descriptionKey, Object ... descriptionParameters)
			{
				display.asyncExec(new ReportProgressRunnable(
					progressPercentageField, progressDescriptionField, percentage,
					bundle.getText(descriptionKey, descriptionParameters)));
			}
		};
		
		// InstallationTaskException and unchecked exceptions turn into the failed state.
		try
		{
			// A task that throws never reaches the done report below, so the done flag stays false
			// and only the failed flag is set.
			task.perform(callback);
			// Queued only after perform returns, so it is posted behind every progress report the
			// task made.
			display.asyncExec(new ReportDoneRunnable(progressPercentageField, doneField));
		}
		catch (InstallationTaskException e)
		{ display.asyncExec(new ReportFailedRunnable(failedField, e)); }
		catch (RuntimeException e)
		{ display.asyncExec(new ReportFailedRunnable(failedField, e)); }
	}
	
	/**
	 * Carries one progress snapshot to the UI thread, where the percentage and the text are set
	 * together in a single run.
	 */
	private static class ReportProgressRunnable implements Runnable
	{
		private final IntegerField progressPercentageField;
		private final StringField progressDescriptionField;
		private final int progressPercentage;
		private final String progressDescription;

		protected ReportProgressRunnable(
				IntegerField progressPercentageField,
				StringField progressDescriptionField,
				int progressPercentage,
				String progressDescription)
		{
			this.progressPercentageField = progressPercentageField;
			this.progressDescriptionField = progressDescriptionField;
			this.progressPercentage = progressPercentage;
			this.progressDescription = progressDescription;
		}

		@Override
		public void run()
		{
			progressPercentageField.set(progressPercentage);
			progressDescriptionField.set(progressDescription);
		}

	}

	private static class ReportDoneRunnable implements Runnable
	{
		private IntegerField progressPercentageField;
		private BooleanField doneField;

		protected ReportDoneRunnable(
				IntegerField progressPercentageField,
				BooleanField doneField)
		{
			this.progressPercentageField = progressPercentageField;
			this.doneField = doneField;
		}

		@Override
		public void run()
		{
			// Forces the bar to 100 even if the task's last report was lower; a task whose last
			// report was 90 still ends showing 100.
			progressPercentageField.set(100);
			doneField.set(true);
		}
	}

	/**
	 * Sets the failed flag first, so anything bound to it updates before
	 * Installer.reportInstallationFailure is called with the original cause.
	 */
	private static class ReportFailedRunnable implements Runnable
	{
		private final Throwable cause;
		private final BooleanField failedField;

		protected ReportFailedRunnable(BooleanField failedField, Throwable cause)
		{
			this.failedField = failedField;
			this.cause = cause;
		}

		@Override
		public void run()
		{
			failedField.set(true);
			Installer.reportInstallationFailure("Controller installation failed", cause);
		}
	}
}
