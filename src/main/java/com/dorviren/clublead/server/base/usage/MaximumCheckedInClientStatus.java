/*
 * A blocking client status raised when the check-in limit is reached. It carries the limit, the
 * current count and the reserved spots as message arguments.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.person.status.BaseClientStatus;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class MaximumCheckedInClientStatus extends BaseClientStatus {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible as long as the fields keep
     * their shape.
     */
    private static final long serialVersionUID = 5256759766130131350L;

    private final int maximumCheckedInCount;
	private final int currentCheckedInCount;
	private final int reservedSpots;

	public MaximumCheckedInClientStatus(final int maximumCheckedInCount, final int currentCheckedInCount, final int reservedSpots) {
		this.maximumCheckedInCount = maximumCheckedInCount;
		this.currentCheckedInCount = currentCheckedInCount;
		this.reservedSpots = reservedSpots;
    }


	@Override
	public ClientStatusSeverity getSeverity() {
		return ClientStatusSeverity.BLOCKER;
    }


	/**
	 * The argument order is limit, current and reserved, so a message template reads them at
	 * positions 0, 1 and 2.
	 */
	@Override
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
		return new Object[] { this.maximumCheckedInCount, this.currentCheckedInCount, this.reservedSpots };
    }

}
