/*
 * Non-negative int key of a recurring service definition, held in an IntegerWrapper. Keys come
 * from the public constructor or from of, which applies the same check. getKey and compareTo both
 * read the wrapped value through get.
 */
package com.dorviren.server.product.recurringservice;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Key;

/**
 * Key of a RecurringServiceDefinition, wrapping its integer id.
 */
public final class RecurringServiceDefinitionKey extends IntegerWrapper implements Key<RecurringServiceDefinitionKey>
{
	private static final long serialVersionUID = 1L;

	public RecurringServiceDefinitionKey(int id)
	{
		super(id);
		// A negative id, for example of(-3), throws IllegalArgumentException; zero is accepted.
		Preconditions.checkArgument(id >= 0, "Invalid RecurringServiceDefinitionKey: %s", id);
	}

	public static RecurringServiceDefinitionKey of(int id)
	{
		return new RecurringServiceDefinitionKey(id);
	}

	/**
	 * @return the id as an {@link dk.talnotia.eclub.base.Id}
	 */
	public dk.talnotia.eclub.base.Id getKey()
	{
		// Each call builds a new Id object from the wrapped value.
		return new dk.talnotia.eclub.base.Id(get());
	}

	@Override
	public int compareTo(RecurringServiceDefinitionKey other)
	{
		return get().compareTo(other.get());
	}
}
