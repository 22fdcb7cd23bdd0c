/*
 * Reads an EA result file and hands one DCIncomingUpdate per person row to the processor.
 * RowStreamReader decodes the stream as ISO-8859-1 and calls handleRow for each row. That callback
 * turns the person key, address category and return cause into an identifier, an address from
 * EaAddressType and a DCStatus. If the row reader reports that it did not finish, the read ends in
 * DCOperationAbortedException.
 */
package com.dorviren.clublead.person.dc.no.ea;

import com.dorviren.clublead.person.dc.DCIncomingUpdate;
import com.dorviren.clublead.person.dc.DCOperationAbortedException;
import com.dorviren.clublead.person.dc.DCPersonIdentifier;
import com.dorviren.clublead.person.dc.DCStatus;
import com.dorviren.clublead.person.dc.IDCIncomingFileProcessor;
import com.dorviren.clublead.person.dc.IDCIncomingFileReader;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.util.AddressRecord;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.ReadableRow;
import dk.talnotia.eclub.util.fields.RowCallbackAdapter;
import dk.talnotia.eclub.util.fields.RowStreamReader;
import dk.talnotia.eclub.util.fields.test.IndexedFieldResolver;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.lang.StringUtils;

public class EaIncomingFileReader implements IDCIncomingFileReader {

    /**
     * Columns are addressed by position, 0 to 13. The fields are package-private so EaAddressType
     * reads the same positions; the structured street columns serve domestic rows, while ADDRESS_1
     * and ADDRESS_2 serve UT rows.
     */
    static final Field<String> PERSON_KEY = new Field<String>(new IndexedFieldResolver(0), new StringPropertyParser());
    static final Field<String> ADDRESS_TYPE = new Field<String>(new IndexedFieldResolver(1), new StringPropertyParser());
    static final Field<String> STREET_NAME = new Field<String>(new IndexedFieldResolver(2), new StringPropertyParser());
    static final Field<String> HOME_NUMBER = new Field<String>(new IndexedFieldResolver(3), new StringPropertyParser());
    static final Field<String> HOME_LETTER = new Field<String>(new IndexedFieldResolver(4), new StringPropertyParser());
    static final Field<String> STAIRS = new Field<String>(new IndexedFieldResolver(5), new StringPropertyParser());
    static final Field<String> PO_BOX = new Field<String>(new IndexedFieldResolver(6), new StringPropertyParser());
    static final Field<String> PLACE_NAME = new Field<String>(new IndexedFieldResolver(7), new StringPropertyParser());
    static final Field<String> ADDRESS_1 = new Field<String>(new IndexedFieldResolver(8), new StringPropertyParser());
    static final Field<String> ADDRESS_2 = new Field<String>(new IndexedFieldResolver(9), new StringPropertyParser());
    static final Field<String> ZIP = new Field<String>(new IndexedFieldResolver(10), new StringPropertyParser());
    static final Field<String> CITY = new Field<String>(new IndexedFieldResolver(11), new StringPropertyParser());
    static final Field<String> COUNTRY = new Field<String>(new IndexedFieldResolver(12), new StringPropertyParser());
    static final Field<String> RETURN_CAUSE = new Field<String>(new IndexedFieldResolver(13), new StringPropertyParser());

    @Override
    public void read(InputStream in, final IDCIncomingFileProcessor processor) throws IOException, DCOperationAbortedException {
        final RowStreamReader rowReader = new RowStreamReader(in, EaDataCleaningAgency.ENCODING);
        boolean finished = rowReader.readAll(new RowCallbackAdapter() {
            public boolean handleRow(ReadableRow row) {
                try {
                    String personKeyString = row.read(PERSON_KEY);
                    // A row whose first column is KONTROLLSUM, in any letter case, is skipped
                    // without reaching the processor.
                    if (StringUtils.equalsIgnoreCase("KONTROLLSUM", personKeyString)) {
                        return true;
                    }

                    DCPersonIdentifier personIdentifier = getPerson(row);
                    // An unknown category or return cause throws IllegalArgumentException out of
                    // the callback unwrapped; only PropertyParseException is caught below.
                    AddressRecord address = EaAddressType.get(row.read(ADDRESS_TYPE)).getAddressGenerator().generate(row);
                    DCStatus status = getStatus(row);

                    // Only identifier, address and status are filled; every other field of the
                    // update is null or false.
                    DCIncomingUpdate update = new DCIncomingUpdate(personIdentifier, address, null, false, false, null, null, null, null, null, null, status, null, null);

                    // The processor's result is inverted before going back to the row reader, so a
                    // processUpdate that returns false produces the same true as a skipped
                    // checksum row.
                    return !processor.processUpdate(update);
                } catch (PropertyParseException e) {
                    // Because handleRow cannot throw checked exceptions, parse failures are
                    // wrapped and end the read as a RuntimeException instead of
                    // DCOperationAbortedException.
                    throw new RuntimeException(e);
                }
            }
        });
        if (!finished) {
            throw new DCOperationAbortedException();
        }
    }

    private DCStatus getStatus(ReadableRow row) throws PropertyParseException {
        DCStatus status;
        // A UT row is LEFT_COUNTRY whatever its return cause says; the cause column is looked up
        // only for other rows.
        if (hasLeftCountry(row)) {
            status = DCStatus.LEFT_COUNTRY;
        } else {
            String returnCause = row.read(RETURN_CAUSE);
            status = EaDataCleaningStatus.get(returnCause).getDcStatus();
        }
        return status;
    }

    static boolean hasLeftCountry(ReadableRow row) throws PropertyParseException {
        String addressType = row.read(ADDRESS_TYPE);
        return StringUtils.equalsIgnoreCase("UT", addressType);
    }

    private DCPersonIdentifier getPerson(ReadableRow row) throws PropertyParseException {
        try {
            // If the FederatedIntegerKey constructor rejects the key with
            // IllegalArgumentException, the identifier is null, and the row still goes to the
            // processor.
            FederatedIntegerKey personKey = new FederatedIntegerKey(row.read(PERSON_KEY), LoginNameType.PERSON);
            return new DCPersonIdentifier(personKey, null);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

}
