package com.dorviren.clublead.server.booking.exceptions;

import com.google.common.base.Optional;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Exception thrown when the owner booking participants does not have the minimum required age
 */
public class OwnerBelowMinimumAgeException extends ClientException
{
	private static final long	serialVersionUID	= 2876197404091871404L;

	private final PersonKey		ownerKey;
	private final Integer		minimumAge;

	/**
	 * @param ownerKey the PersonKey of the owner who is booking
	 * @param minimumAge the minimum age required to book, or null if children are not allowed at all
	 */
	public OwnerBelowMinimumAgeException(final PersonKey ownerKey, final @Nullable Integer minimumAge)
	{
		this.ownerKey = ownerKey;
		this.minimumAge = minimumAge;
	}

	@Override
	public String getResourceKeyName()
	{
		String resourceKeyName = super.getResourceKeyName();
		// We want two different keys for when minimum age is defined, and if it is null (when children are not allowed at all)
		if (!this.getMinimumAge().isPresent())
		{
			// With no minimum age the key gets a ".child" suffix, e.g. "x" becomes "x.child".
			resourceKeyName = resourceKeyName + ".child";
		}
		return resourceKeyName;
	}

	@Override
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
	{
		// The owner key text always comes first, and the age is added only when set, so the
		// ".child" message gets one argument and the other gets two.
		final List<String> arguments = new ArrayList<String>();
		arguments.add(this.ownerKey.toString());
		if (this.getMinimumAge().isPresent())
		{
			arguments.add(Integer.toString(this.getMinimumAge().get()));
		}

		return arguments.toArray(new String[0]);
	}

	public Optional<Integer> getMinimumAge()
	{
		// A null minimum age means children are not allowed at all, and it alone decides the
		// resource key suffix.
		return Optional.fromNullable(this.minimumAge);
	}
}
