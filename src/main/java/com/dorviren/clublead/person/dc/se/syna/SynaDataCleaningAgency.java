/*
 * Registers the Syna cleaning service as a plugin: it identifies itself as SYNA, serves only
 * Sweden, needs a social security number, offers no settings and supports just the single outgoing
 * file type. Each call to getWriter or getReader builds a new writer or reader and ignores the
 * passed configuration.
 */
package com.dorviren.clublead.person.dc.se.syna;

import com.dorviren.clublead.person.dc.DatacleaningAgencyPlugin;
import com.dorviren.clublead.person.dc.DatacleaningOutgoingFileType;
import com.dorviren.clublead.person.dc.IDCIncomingFileReader;
import com.dorviren.clublead.person.dc.IDCOutgoingFileWriter;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class SynaDataCleaningAgency implements DatacleaningAgencyPlugin {

	/**
	 * Shared by the reader and the writer so that files in both directions use the same
	 * single-byte Latin-1 encoding.
	 */
	public static final Charset ENCODING = Charset.forName("ISO-8859-1");

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Collections.emptyList();
	}

	@Override
	public String getId() {
		return "SYNA";
	}

	@Override
	public String getName() {
		return "Syna";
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
	public IDCOutgoingFileWriter getWriter(PropertyConfiguration properties) {
		return new SynaOutgoingFileWriter();
	}

	@Override
	public IDCIncomingFileReader getReader(PropertyConfiguration properties) {
		return new SynaIncomingFileReader();
	}

	@Override
	public String[] getSupportedCountries() {
		return new String[] { "SE" };
	}

	@Override
	public boolean supportsOutgoing() {
		return true;
	}

}
