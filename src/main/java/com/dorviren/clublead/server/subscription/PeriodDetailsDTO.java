/*
 * Serializable value holder for one period: a date interval, a localizable type, a free-text type
 * of period and an entry time. All four are set once in the constructor and returned by getters,
 * and toString lists all four fields.
 */
package com.dorviren.clublead.server.subscription;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;

import org.eclipse.jdt.annotation.NonNull;

public class PeriodDetailsDTO implements Serializable {
	private final @NonNull
	SimpleDateInterval interval;
	/**
	 * A raw long whose unit is not stated here; it is only stored and returned.
	 */
	private final long entryTime;
	private final @NonNull
	Localizable type;
	private final String typeOfPeriod;

	public PeriodDetailsDTO(@NonNull SimpleDateInterval interval,
			@NonNull Localizable type, String typeOfPeriod, long entryTime) {
		this.interval = interval;
		this.type = type;
		this.typeOfPeriod = typeOfPeriod;
		this.entryTime = entryTime;
	}

	public @NonNull
	SimpleDateInterval getInterval() {
		return this.interval;
	}

	public long getEntryTime() {
		return this.entryTime;
	}

	public @NonNull
	Localizable getType() {
		return this.type;
	}

	public String getTypeOfPeriod() {
		return this.typeOfPeriod;
	}

    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper(this).add("interval", interval).add("entryTime", entryTime).add("type", type).add("typeOfPeriod", typeOfPeriod).toString();
    }
	
}
