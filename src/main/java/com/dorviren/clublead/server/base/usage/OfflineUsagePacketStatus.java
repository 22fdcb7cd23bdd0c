/*
 * Lists packet processing states, which are stored by ordinal, so their order matters.
 */
package com.dorviren.clublead.server.base.usage;

public enum OfflineUsagePacketStatus {

	RECEIVED,
	PROCESSED,
	DELETED

}
