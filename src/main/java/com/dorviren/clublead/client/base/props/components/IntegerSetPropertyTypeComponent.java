/*
 * Specializes the set component for integers by parsing each string entry with Integer.valueOf.
 */
package com.dorviren.clublead.client.base.props.components;

public class IntegerSetPropertyTypeComponent extends SetPropertyTypeComponent<Integer>
{

	public IntegerSetPropertyTypeComponent()
	{
		super();
	}

	@Override
	protected Integer create(String _string)
	{
		return Integer.valueOf(_string);
	}
}
