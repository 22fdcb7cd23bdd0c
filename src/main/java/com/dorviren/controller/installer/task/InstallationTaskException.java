/*
 * Checked exception of the installation tasks, made with or without a cause; it carries only the
 * message.
 */
package com.dorviren.controller.installer.task;

/**
 * An installation task failed; the installation cannot go on.
 */
public class InstallationTaskException extends Exception
{
	private static final long serialVersionUID = 3717355102658316637L;

	public InstallationTaskException(String message)
	{ super(message); }

	public InstallationTaskException(String message, Throwable cause)
	{ super(message, cause); }
}
