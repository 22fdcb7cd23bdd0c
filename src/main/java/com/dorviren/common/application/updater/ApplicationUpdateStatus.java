package com.dorviren.common.application.updater;

/**
 * Represents the status after an application update.
 */
public enum ApplicationUpdateStatus {
	/**
	 * There is a new version available.
	 */
	NEW_VERSION_AVAILABLE,
	/**
	 * Current application version is already up to date.
	 */
	UP_TO_DATE;
}
