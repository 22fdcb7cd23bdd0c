/*
 * Enumerates the kinds of privilege source; isClipcard is true for CARD alone. Values are kept by
 * name, so a renamed constant no longer matches stored ones.
 */
package com.dorviren.clublead.server.privilege.source;

/**
 * The privilege source type values. Stored by name.
 */
public enum PrivilegeSourceType
{
	ACCESS_PRODUCT,
	ADDON,
	CARD,
	COMPANY_AGREEMENT,
	DUMMY,
	RECEIVER_GROUP,
	RETENTION_CAMPAIGN,
	STARTUP_CAMPAIGN,
	SUBSCRIPTION;

	/**
	 * @return whether the privileges come from a clip card
	 */
	public boolean isClipcard()
	{
		return this == CARD;
	}
}
