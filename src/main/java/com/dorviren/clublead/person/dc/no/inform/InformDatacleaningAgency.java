/*
 * Describes the Inform data cleaning agency to the plugin framework: its id and display name,
 * Norway as the only supported country, the single and monitor outgoing file types, and that it
 * needs no SSN and has no configurable properties. Each call to getReader or getWriter returns a
 * new Inform reader or writer and ignores the configuration passed in. ENCODING is the Cp1252
 * charset that InformOutgoingFileWriter uses for its output.
 */
package com.dorviren.clublead.person.dc.no.inform;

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

/**
 *  Inform datacleaning agency.
 *
 */
public class InformDatacleaningAgency implements DatacleaningAgencyPlugin {

	/**
	 * Cp1252 is the charset used for outgoing rows.
	 */
	public static final Charset ENCODING = Charset.forName("Cp1252");

    @Override
    public String getId() {
        return "INFORM";
    }

    @Override
    public String getName() {
        return "Inform";
    }

    @Override
    public String[] getSupportedCountries() {
        return new String[] { "NO" };
    }

    @Override
    public List<DatacleaningOutgoingFileType> getSupportedOutgoingFileTypes() {
        return Arrays.asList(DatacleaningOutgoingFileType.SINGLE, DatacleaningOutgoingFileType.MONITOR);
    }

    @Override
    public boolean supportsOutgoing() {
        return true;
    }

    @Override
    public boolean isSSNRequired() {
        return false;
    }

	@Override
	public IDCIncomingFileReader getReader(PropertyConfiguration configuration) {
		return new InformIncomingFileReader();
	}

	@Override
	public IDCOutgoingFileWriter getWriter(PropertyConfiguration propertyConfiguration) {
		return new InformOutgoingFileWriter();
	}

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Collections.emptyList();
    }

    /**
     * Two objects are equal when they are of exactly the same class, so any two instances of this
     * plugin are equal but a subclass instance is not equal to this one.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        return obj.getClass().equals(getClass());
    }
}
