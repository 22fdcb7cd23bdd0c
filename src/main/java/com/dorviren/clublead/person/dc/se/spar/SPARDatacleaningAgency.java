/*
 * Registers the SPAR agency as a datacleaning plugin for Sweden that needs an SSN and supports
 * only the single outgoing file type. It declares two properties, a customer number and a
 * name-update flag. The framework hands back a PropertyConfiguration holding their values, and
 * getWriter and getReader read from it to build the outgoing writer and incoming reader. Both
 * share the ENCODING charset, so files written and read use the same byte encoding.
 */
package com.dorviren.clublead.person.dc.se.spar;

import com.dorviren.clublead.person.dc.DatacleaningAgencyPlugin;
import com.dorviren.clublead.person.dc.DatacleaningOutgoingFileType;
import com.dorviren.clublead.person.dc.IDCIncomingFileReader;
import com.dorviren.clublead.person.dc.IDCOutgoingFileWriter;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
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

/**
 * The SPAR address lookup agency.
 */
public class SPARDatacleaningAgency implements DatacleaningAgencyPlugin {

	/**
	 * Used by SPAROutgoingFileWriter when writing and by SPARIncomingFileReader when parsing, so
	 * both sides agree on characters outside ASCII.
	 */
	public static final Charset ENCODING = Charset.forName("ISO-8859-1");

	/**
	 * Customer number at SPAR. getWriter pads it to four digits in the file name, and validation
	 * keeps it to that width.
	 */
	public static final Property<Integer> KUNDNR = new Property<Integer>() {
		@Override
		public String getId() {
			return "Kundnr";
		}

		@Override
		public String getName(BundleHandle bundle) {
			return "Kundnummer";
		}

		@Override
		public String getDescription(BundleHandle bundle) {
			return "Kundnummer hos SPAR";
		}

		@Override
		public PropertyType<Integer> getType() {
			// A new IntegerPropertyType instance is returned on every call rather than a shared
			// one.
			return new IntegerPropertyType();
		}

		@Override
		public void validateValue(Integer arg, BundleHandle bundle)
				throws PropertyValidationException {
			// A missing value is rejected outright. 9999 passes, but 10000 fails the next check.
			if (arg == null) {
				throw new PropertyValidationException("No 'kundnummer' entered");
			}

			if (arg > 9999) {
				throw new PropertyValidationException(
						"'kundnummer' must be no more than 4 ciphers");
			}
		}

		@Override
		public void setRequired(boolean required) {

		}

		@Override
		public boolean isInitialRequired() {
			return false;
		}

	};
	
	/**
	 * Decides whether incoming updates carry person names; the reader receives this value at
	 * construction.
	 */
	public static final Property<Boolean> UPDATE_NAMES = new Property<Boolean>() {
		@Override
		public String getId() {
			return "UpdateNames";
		}

		@Override
		public String getName(BundleHandle bundle) {
			return "Update person names";
		}

		@Override
		public String getDescription(BundleHandle bundle) {
			return "Set to yes if person names should be updated.";
		}

		@Override
		public PropertyType<Boolean> getType() {
			return BooleanPropertyType.NO;
		}

		@Override
		public void validateValue(Boolean arg, BundleHandle bundle)
				throws PropertyValidationException {
			// Only a missing value is rejected, so both true and false are accepted.
			if (arg == null) {
				throw new PropertyValidationException(
						"Update names settings must be provided");
			}
		}

		@Override
		public void setRequired(boolean required) {
		}

		@Override
		public boolean isInitialRequired() {
			return false;
		}

	};
	

	@Override
	public String getId() {
		return "SPAR";
	}

	@Override
	public String getName() {
		return "SPAR Uppdatering";
	}

	@Override
	public String[] getSupportedCountries() {
		return new String[] { "SE" };
	}

	@Override
	public List<DatacleaningOutgoingFileType> getSupportedOutgoingFileTypes() {
		return Arrays.asList(DatacleaningOutgoingFileType.SINGLE);
	}

	@Override
	public boolean isSSNRequired() {
		return true;
	}

	@Override
	public Collection<? extends Property<?>> getProperties() {
		// Returns the two properties this plugin reads back in getReader and getWriter.
		return Arrays.asList(KUNDNR, UPDATE_NAMES);
	}

	@Override
	public IDCIncomingFileReader getReader(PropertyConfiguration conf) {
		// The configured flag is passed as a Boolean, and the reader consults it once per record.
		return new SPARIncomingFileReader(conf.getValue(UPDATE_NAMES));
	}

	@Override
	public boolean supportsOutgoing() {
		return true;
	}

	@Override
	public IDCOutgoingFileWriter getWriter(PropertyConfiguration conf) {
		// The configured Integer is unboxed to an int that the writer keeps for the file name and
		// every record.
		final int kundNr = conf.getValue(KUNDNR);
		return new SPAROutgoingFileWriter(kundNr);
	}


	/**
	 * Any two instances of exactly this class are equal, while subclasses are not equal to it.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		return obj.getClass().equals(getClass());
	}
}
