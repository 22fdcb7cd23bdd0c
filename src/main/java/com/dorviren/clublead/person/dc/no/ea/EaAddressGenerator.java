/*
 * Builds an address from one parsed incoming row; an implementation may return null, as BLANK
 * does.
 */
package com.dorviren.clublead.person.dc.no.ea;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.AddressRecord;
import dk.talnotia.eclub.util.fields.ReadableRow;

public interface EaAddressGenerator {
    AddressRecord generate(ReadableRow row) throws PropertyParseException;
}
