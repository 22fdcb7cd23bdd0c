/*
 * Describes a data-cleaning agency plugin for Danish persons, with a fixed id and name, country
 * DK, and monitor and single outgoing file types. Its one property, KUNDENR, is an integer
 * customer number. getWriter reads it from the configuration and passes it into the writer, which
 * stamps it on each outgoing record. The reader needs no configuration. ENCODING is shared by
 * reader and writer, so files are written and read back with the same charset.
 */
package com.dorviren.clublead.person.dc.dk.cpr;

import com.dorviren.clublead.person.dc.DatacleaningAgencyPlugin;
import com.dorviren.clublead.person.dc.DatacleaningOutgoingFileType;
import com.dorviren.clublead.person.dc.IDCIncomingFileReader;
import com.dorviren.clublead.person.dc.IDCOutgoingFileWriter;

import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class CPRDatacleaningAgency implements DatacleaningAgencyPlugin
{

	/**
	 * ISO-8859-1 maps each character to exactly one byte, so Danish letters such as Æ take one
	 * byte each in the agency files.
	 */
	public static final Charset ENCODING = Charset.forName( "ISO-8859-1" );


	/*
	 * Any two instances of the same plugin class are considered equal.
	 */
	@Override
	public boolean equals( Object o )
	{
		if ( o == null )
			return false;

		// Exact runtime classes are compared, so an instance of a subclass is never equal to an
		// instance of this class.
		return o.getClass().equals( this.getClass() );
	}


	@Override
	public String getId()
	{
		return "CPR";
	}


	@Override
	public String getName()
	{
		return "CPR AdresseMatch";
	}


	@Override
	public String[] getSupportedCountries()
	{
		return new String[] { "DK" };
	}


	@Override
	public List<DatacleaningOutgoingFileType> getSupportedOutgoingFileTypes()
	{
		return Arrays.asList( DatacleaningOutgoingFileType.MONITOR, DatacleaningOutgoingFileType.SINGLE );
	}


	@Override
	public boolean supportsOutgoing()
	{
		return true;
	}


	@Override
	public boolean isSSNRequired()
	{
		// Persons without an SSN are still accepted. The writer then identifies them by their
		// person key instead.
		return false;
	}


	@Override
	public IDCIncomingFileReader getReader( PropertyConfiguration config )
	{
		return new CPRIncomingFileReader();
	}


	/**
	 * The customer number at the agency, configured per installation and required by getWriter.
	 */
	public static final Property<Integer> KUNDENR = new Property<Integer>()
	{

		@Override
		public String getId()
		{
			return "Kundenr";
		}


		@Override
		public String getName( BundleHandle bundle )
		{
			return "Kundenummer";
		}


		@Override
		public String getDescription( BundleHandle bundle )
		{
			return "Kundenummer hos CPR";
		}


		@Override
		public PropertyType<Integer> getType()
		{
			return (PropertyType)new IntegerPropertyType();
		}


		@Override
		public void validateValue( Integer value, BundleHandle bundle ) throws PropertyValidationException
		{
			// Only a missing value is rejected. Zero and negative numbers pass validation.
			if ( value == null )
				throw new PropertyValidationException( "No kundenummer entered" );
		}


		@Override
		public void setRequired( boolean bool )
		{
		}


		@Override
		public boolean isInitialRequired()
		{
			return false;
		}

	};


	@Override
	public IDCOutgoingFileWriter getWriter( PropertyConfiguration config )
	{
		// Each call builds a fresh writer bound to the configured customer number. The Integer
		// value is unboxed into the writer's int parameter.
		return new CPROutgoingFileWriter( config.getValue( KUNDENR ) );
	}


	@Override
	public Collection<? extends Property<?>> getProperties()
	{
		return Arrays.asList( KUNDENR );
	}
}
