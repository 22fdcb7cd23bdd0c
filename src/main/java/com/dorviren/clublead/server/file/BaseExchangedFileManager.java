/*
 * Default manager base class with identity by getId. It sets a time to live of four expiry periods
 * and by default declares no single entity reference type.
 */
package com.dorviren.clublead.server.file;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.TimeSpan;

public abstract class BaseExchangedFileManager implements ExchangedFileManager {

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		else if (!(obj instanceof ExchangedFileManager))
			return false;
		else {
			ExchangedFileManager o = (ExchangedFileManager)obj;
			// Unlike the agency base class, class is not compared, so managers of different
			// classes with equal ids are equal.
			return getId().equals(o.getId());
		}
	}

	@Override
	public int hashCode() {
		return getId().hashCode();
	}

	@Override
	public TimeSpan getTimeToLive(TimeSpan expiryFrequency) {
		// Keeps the unit and multiplies the amount by four; for example, an expiry frequency of 2
		// days yields 8 days.
		return new TimeSpan(expiryFrequency.getValue() * 4, expiryFrequency.getUnit());
	}

	@Override
	public Optional<LoginNameType> getSingleEntityReferenceType() {
		return Optional.absent();
	}
	
}
