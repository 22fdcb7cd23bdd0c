/*
 * The single entry point of an installation step: perform reports progress through the callback
 * and signals failure by throwing InstallationTaskException.
 */
package com.dorviren.controller.installer.task;

/**
 * One step of the controller installation, run on a worker thread by the wizard or directly by
 * the unattended installer. Progress is reported through the callback as a percentage and a
 * description key of the wizard's bundle.
 */
public interface InstallationTask
{
	void perform(InstallationTaskCallback callback) throws InstallationTaskException;
}
