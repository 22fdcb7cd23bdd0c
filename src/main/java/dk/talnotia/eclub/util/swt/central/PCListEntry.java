/*
 * Holds one entry of the recent list: the time it was added and the person or company DTO it
 * shows. The content must not be null, and equality compares only the person key, so two entries
 * for the same person are equal whatever their times.
 */
package dk.talnotia.eclub.util.swt.central;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;

public final class PCListEntry implements Serializable
{
	private final long time;
	private final PersonBasedDTO content;

	public PCListEntry(final long time, final PersonBasedDTO content)
	{
		// A null content throws NullPointerException here, so getContent and getKey never return
		// null from the stored content.
		Preconditions.checkNotNull(content);
		this.time = time;
		this.content = content;
	}

	public long getTime()
	{
		return time;
	}

	public PersonBasedDTO getContent()
	{
		return content;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// The hash uses the content DTO and leaves the time out.
		result = prime * result + (content == null ? 0 : content.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj)
	{
		if(this == obj)
		{
			return true;
		}
		if(obj == null)
		{
			return false;
		}
		if(getClass() != obj.getClass())
		{
			return false;
		}
		final PCListEntry other = (PCListEntry) obj;
		// Compares person keys only; the times and the rest of the DTOs are ignored.
		return getKey().equals(other.getKey());
	}

	private PersonKey getKey()
	{
		return content.getPersonKey();
	}
}
