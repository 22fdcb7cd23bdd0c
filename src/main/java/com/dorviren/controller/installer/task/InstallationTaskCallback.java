/*
 * The two progress methods differ only in whether the description key is plain text or a
 * Localizable; both take varargs parameters for the text.
 */
package com.dorviren.controller.installer.task;

import dk.talnotia.eclub.base.Localizable;

/**
 * Receives the progress of an installation task: a percentage from 0 to 100 and the key of a
 * description text with its parameters.
 */
public interface InstallationTaskCallback
{
	void progress(int percentage, String descriptionKey, Object... descriptionParameters);

	void progress(int percentage, Localizable descriptionKey, Object... descriptionParameters);
}
