/*
 * Gives reconnect waits that grow linearly and level off: initialPeriod restarts the sequence and
 * nextPeriod adds one step, up to the cap. With 5000, 5000 and 300000 the waits run 5000, 10000,
 * 15000 and reach 300000 after 59 nextPeriod calls.
 */
package com.dorviren.clublead.messaging.activemq.errorhandling.reconnect;

import com.dorviren.clublead.messaging.activemq.errorhandling.PeriodsBetweenReconnects;

public final class LongerPeriodsBetweenReconnects implements PeriodsBetweenReconnects {

	private final long initialPeriod;
	private final long periodIncrease;
	private final long maxPeriod;
	
	/**
	 * Guards nextPeriod so that concurrent callers each see exactly one step.
	 */
	private final Object lock = new Object();
	private long nextPeriod;

	public LongerPeriodsBetweenReconnects(long initialPeriod, long periodIncrease, long maxPeriod) {
		super();
		this.initialPeriod = initialPeriod;
		this.periodIncrease = periodIncrease;
		this.maxPeriod = maxPeriod;
		
		synchronized(lock) {
			nextPeriod = initialPeriod;
		}
	}

	@Override
	public long initialPeriod() {
		synchronized(lock) {
			nextPeriod = initialPeriod;
			return nextPeriod;
		}
	}

	@Override
	public long nextPeriod() {
		synchronized(lock) {
			nextPeriod = Math.min(nextPeriod + periodIncrease, maxPeriod);
			return nextPeriod;
		}
	}

}
