/*
 * Status values for the update progress model; the updater sets ERROR when an update fails.
 */
package com.dorviren.common.application.updater.ui;

public enum ProgressStatus
{
	NORMAL, ERROR, STOPPING, STOPPED, FINISHED;
}
