package com.dorviren.clublead.server.kpi;

import dk.talnotia.eclub.base.Localizable;

import java.util.concurrent.TimeUnit;

public enum FieldRefreshInterval implements Localizable
{
	EVERY_15_MINUTES(15), EVERY_30_MINUTES(30), EVERY_HOUR(60);

	private final long minutes;

	FieldRefreshInterval(long minutes)
	{
		this.minutes = minutes;
	}

	/**
	 * True when some whole epoch minute after the last refresh, up to now, is a multiple of the
	 * interval. For example, every 15 minutes with last at minute 59 and now at 60 gives true,
	 * while two times in the same minute give false.
	 */
	public boolean refreshPending(long lastRefreshTimeMillis, long currentTimeMillis)
	{
		if (lastRefreshTimeMillis >= currentTimeMillis)
		{
			// Last refresh was in the future or at the same time as current time
			return false;
		}

		// Calculate minutes
		long lastRefreshMinute = TimeUnit.MILLISECONDS.toMinutes(lastRefreshTimeMillis);
		long currentMinute = TimeUnit.MILLISECONDS.toMinutes(currentTimeMillis);

		// Find the first minute in interval
		for (long i = lastRefreshMinute + 1; i <= currentMinute; i++)
		{
			if (i % minutes == 0)
			{
				// The minute subject to refresh found
				return true;
			}
		}

		// Not found refresh minute
		return false;
	}

	@Override
	public String getResourceKeyName()
	{
		return getClass().getSimpleName() + "." + name();
	}
}
