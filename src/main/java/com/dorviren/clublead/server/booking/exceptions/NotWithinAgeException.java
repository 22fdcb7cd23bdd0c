/*
 * A person-level exception that carries an age restriction. It builds four message arguments: the
 * person's login name, the person's full name, and the display strings for the minimum and maximum
 * age limits. Either bound may be absent.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonException;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.AgeLimit;
import dk.talnotia.eclub.util.AgeRestrictionDTO;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class NotWithinAgeException extends PersonException
{
 private static final long serialVersionUID = 1L;

	private AgeRestrictionDTO ageLimitInterval;
 
	public NotWithinAgeException(	AgeRestrictionDTO ageLimitInterval,
			SimplePersonDTO person)
	{
		super(person);
		this.ageLimitInterval = ageLimitInterval;
	}

	@Override
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
	{
		// Array positions are fixed as key, name, min, max. An unset bound leaves null in its
		// slot, so the later positions never shift.
		Optional<AgeLimit> min = this.ageLimitInterval.getMin();
		String minAge = null;
		if (min.isPresent())
		{
			minAge = min.get().getStringForDisplay(false);
		}
		
		Optional<AgeLimit> max = this.ageLimitInterval.getMax();
		String maxAge = null;
		if (max.isPresent())
		{
			maxAge = max.get().getStringForDisplay(false);
		}
		
		// The checks on getPerson mean a missing person gives null key and name slots instead of
		// calling into an absent person.
		String personKey = this.getPerson() == null ? null : this.getPersonKey().toLoginName(LoginNameType.PERSON);
		String personName = this.getPerson() == null ? null : this.getPersonName().getFull();
		
		return new Object[]{ 
				personKey, 
				personName, 
				minAge, 
				maxAge};
		
	}
	
}
