/*
 * Two style constants; dialog views pass one, or null, to StandardView.
 */
package com.dorviren.clublead.client.base;

public enum AppStyle {
	FULL,

	WITH_BUTTON
}
