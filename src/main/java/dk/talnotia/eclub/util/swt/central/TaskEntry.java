/*
 * Base for task list entries: holds a data value, takes its key from the subclass, and uses that
 * key as the resource key in the custom bundle. Equality and the hash combine the data and the
 * key, and onSelect is left to subclasses.
 */
package dk.talnotia.eclub.util.swt.central;

import dk.talnotia.eclub.util.ExtendedLocalizable;
import dk.talnotia.eclub.util.ResourceBundleType;

import java.util.Objects;

public abstract class TaskEntry<D> implements ExtendedLocalizable
{
	private final D data;

	public enum TaskEntryType
	{
		STATUS_BASED,
		DASHBOARD
	}

	public TaskEntry(D data)
	{
		this.data = data;
	}

	public D getData()
	{
		return data;
	}

	public ResourceBundleType getResourceBundleType()
	{
		return ResourceBundleType.CUSTOM;
	}

	public String getResourceKeyName()
	{
		return getKey();
	}

	public abstract String getKey();

	@Override
	public int hashCode()
	{
		return Objects.hash(getData(), getKey());
	}

	@Override
	public boolean equals(Object obj)
	{
		if(obj == null)
			return false;

		// The instanceof check lets entries of different subclasses be equal when their data and
		// keys match.
		if(!(obj instanceof TaskEntry<?>))
			return false;

		TaskEntry<?> entry = (TaskEntry<?>) obj;

		return Objects.equals(data, entry.data) && Objects.equals(getKey(), entry.getKey());
	}

	public abstract void onSelect();
}
