/*
 * Time-span property with id BackInTime whose name and description come from resource bundle keys;
 * it is never initially required and rejects only a null value.
 */
package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.TimeSpanPropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.BundleHandle;

public final class BackInTimeProperty implements Property< TimeSpan >
{
	@Override
	public String getId()
	{
		return "BackInTime";
	}


	@Override
	public String getName( final BundleHandle bundleHandle )
	{
		return bundleHandle.getText( "BackInTimeProperty.name" );
	}


	@Override
	public String getDescription( final BundleHandle bundleHandle )
	{
		return bundleHandle.getText( "BackInTimeProperty.description" );
	}


	@SuppressWarnings({ "unchecked" , "rawtypes" })
	@Override
	public PropertyType< TimeSpan > getType()
	{
		// A new type built with a one-week TimeSpan is created on each call, and the raw cast lets
		// it be returned as a PropertyType of TimeSpan.
		return ( PropertyType ) new TimeSpanPropertyType( new TimeSpan( 1 , TimeUnit.WEEK ) );
	}


	/**
	 * The flag is discarded, and isInitialRequired stays false.
	 */
	@Override
	public void setRequired( final boolean required )
	{
		// Ignored
	}


	@Override
	public boolean isInitialRequired()
	{
		return false;
	}


	@Override
	public void validateValue( final TimeSpan value , final BundleHandle bundleHandle ) throws PropertyValidationException
	{
		// Only null fails; any non-null span, including zero or negative ones, passes.
		if ( value == null ) {
			throw new PropertyValidationException( "Missing value" );
		}
	}
}
