package com.dorviren.clublead.person.dc;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;

import java.io.Serializable;
import java.util.List;

/**
 * A plugin implementation of a datacleaning agency.
 * Holds information about the agency, when the data cleaning service is configured.
 */
public interface DatacleaningAgencyPlugin extends Serializable, PropertyHolder {
	/**
	 * The interface is Serializable, so any state an implementation keeps must be serializable
	 * too.
	 */
	String getId();

	String getName();

	List<DatacleaningOutgoingFileType> getSupportedOutgoingFileTypes();

	boolean isSSNRequired();

	/**
	 * Writer and reader are built from the configuration passed in each call.
	 */
	IDCOutgoingFileWriter getWriter(PropertyConfiguration propertyConfiguration);

	IDCIncomingFileReader getReader(PropertyConfiguration propertyConfiguration);

	String[] getSupportedCountries();
	
	boolean supportsOutgoing();
}
