/*
 * Cancel policy values; BaseWizardPageController.getCancelStatus returns CONFIRM unless
 * overridden.
 */
package com.dorviren.clublead.client.base;

public enum DialogCancelStatus {
	ALLOWED,
	CONFIRM,
	DENIED;
}
