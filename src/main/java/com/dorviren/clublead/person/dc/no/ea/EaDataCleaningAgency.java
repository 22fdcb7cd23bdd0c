/*
 * Registers the EA agency as an incoming-only plugin for NO. It has no properties and no outgoing
 * file types, and supportsOutgoing returns false. As a result, getWriter always throws, while
 * getReader returns a new EaIncomingFileReader and ignores the configuration. ISO-8859-1 is the
 * charset that reader decodes files with.
 */
package com.dorviren.clublead.person.dc.no.ea;

import com.dorviren.clublead.person.dc.DatacleaningAgencyPlugin;
import com.dorviren.clublead.person.dc.DatacleaningOutgoingFileType;
import com.dorviren.clublead.person.dc.IDCIncomingFileReader;
import com.dorviren.clublead.person.dc.IDCOutgoingFileWriter;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class EaDataCleaningAgency implements DatacleaningAgencyPlugin {

    public static final Charset ENCODING = Charset.forName("ISO-8859-1");

    public Collection<? extends Property<?>> getProperties() {
        return Collections.emptyList();
    }

    public String getId() {
        return "EA";
    }

    public String getName() {
        return "Elektronisk Adresseoppdatering NO";
    }

    @Override
    public List<DatacleaningOutgoingFileType> getSupportedOutgoingFileTypes() {
        return Collections.emptyList();
    }

    public boolean isSSNRequired() {
        return false;
    }

    public IDCOutgoingFileWriter getWriter(PropertyConfiguration configuration) {
        throw new UnsupportedOperationException();
    }

    public IDCIncomingFileReader getReader(PropertyConfiguration configuration) {
        // Returns a new reader on each call; the reader keeps no instance fields, so separate
        // instances behave alike.
        return new EaIncomingFileReader();
    }

    public String[] getSupportedCountries() {
        return new String[]{"NO"};
    }

    @Override
    public boolean supportsOutgoing() {
        return false;
    }

}
