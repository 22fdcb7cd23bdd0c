/*
 * Describes the day-block kind of privilege sanction. It has one configurable property, the number
 * of days, and getPunisher reads that value from a configuration and passes it to the punisher's
 * constructor, which it calls by reflection. isValid asks the granter service whether it supports
 * day-block sanctions. The class holds no per-instance state, so equality and hashing depend only
 * on the class.
 */
package com.dorviren.clublead.server.privilege.sanction;

import com.dorviren.clublead.server.privilege.grant.GranterServiceInfo;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collection;

public class DayBlockPrivilegeSanctionService implements PrivilegeSanctionService
{
	/**
	 * This one shared instance is returned by getProperties and is also the key used to read the
	 * day count in getPunisher.
	 */
	public static final Property<Integer> DAYS_PROPERTY = new DaysProperty();

	@Override
	public boolean equals(Object obj)
	{
		// Any instance of this class or a subclass counts as equal, which is consistent with
		// hashCode hashing the class.
		return obj instanceof DayBlockPrivilegeSanctionService;
	}
	
	@Override
	public int hashCode()
	{
		return getClass().hashCode();
	}
	
	@Override
	public String getId()
	{
		return "DayServiceProduct";
	}
	
	@Override
	public String getResourceKeyName()
	{
		return "PrivilegeSanctionService.DayBlock";
	}
	
	@Override
	public Collection<? extends Property<?>> getProperties()
	{
		return Arrays.asList(DAYS_PROPERTY);
	}
	
	@Override
	public PrivilegePunisher getPunisher(PropertyConfiguration configuration)
	{
		int days = configuration.getValue(DAYS_PROPERTY);
		
		try
		{
			// The punisher class is looked up by name via reflection
			Class<?> dayBlockedPrivilegePunisherClass = Class.forName("com.dorviren.clublead.server.privilege.sanction.DayBlockPrivilegePunisher");
			// The punisher class must have a public constructor taking a primitive int, because
			// getConstructor(int.class) does not match an Integer parameter.
			Constructor<?> constructor = dayBlockedPrivilegePunisherClass.getConstructor(int.class);

			// newInstance takes Object arguments, so the count is boxed here and unboxed again for
			// the int parameter.
			return (PrivilegePunisher)constructor.newInstance(Integer.valueOf(days));
		}
		catch (IllegalArgumentException e)
		{
			// Each reflection failure is wrapped in an unchecked RuntimeException, so a missing
			// class or constructor only shows up when a punisher is requested.
			throw new RuntimeException(e);
		}
		catch (SecurityException e)
		{
			throw new RuntimeException(e);
		}
		catch (ClassNotFoundException e)
		{
			throw new RuntimeException(e);
		}
		catch (NoSuchMethodException e)
		{
			throw new RuntimeException(e);
		}
		catch (InstantiationException e)
		{
			throw new RuntimeException(e);
		}
		catch (IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
		catch (InvocationTargetException e)
		{
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public boolean isValid(GranterServiceInfo granterService)
	{
		return granterService.supportsDayBlockSanction();
	}
}
