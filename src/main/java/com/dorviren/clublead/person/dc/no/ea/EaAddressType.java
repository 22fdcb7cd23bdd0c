/*
 * Turns the address category column of an incoming row into an address. Each constant pairs a
 * category code with a generator that chooses which address lines to build. The private helpers
 * read columns through EaIncomingFileReader's fields and normalise them with format. UT rows take
 * their lines from the free-text columns and keep their own country. All other categories build
 * lines from the structured columns and are fixed to NO.
 */
package com.dorviren.clublead.person.dc.no.ea;

import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.base.NameUtil;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.AddressRecord;
import dk.talnotia.eclub.util.AddressRecordTO;
import dk.talnotia.eclub.util.fields.ReadableRow;

import org.apache.commons.lang.StringUtils;

public enum EaAddressType {
    /**
     * GV fills only the street line, which getAddress1 builds.
     */
    GV("GV", new EaAddressGenerator() {
        public AddressRecord generate(ReadableRow row) throws PropertyParseException {
            return new AddressRecordTO(
                    getAddress1(row),
                    null,
                    null,
                    getZip(row),
                    getCity(row),
                    null, null, "NO", null);
        }
    }),
    /**
     * ST, PB and SB each fill only the second line, which is built from the post box and place
     * name.
     */
    ST("ST", new EaAddressGenerator() {
        public AddressRecord generate(ReadableRow row) throws PropertyParseException {
            return new AddressRecordTO(
                    null,
                    getAddress2(row),
                    null,
                    getZip(row),
                    getCity(row),
                    null, null, "NO", null);
        }
    }),
    PB("PB", new EaAddressGenerator() {
        public AddressRecord generate(ReadableRow row) throws PropertyParseException {
            return new AddressRecordTO(
                    null,
                    getAddress2(row),
                    null,
                    getZip(row),
                    getCity(row),
                    null, null, "NO", null);
        }
    }),
    SB("SB", new EaAddressGenerator() {
        public AddressRecord generate(ReadableRow row) throws PropertyParseException {
            return new AddressRecordTO(
                    null,
                    getAddress2(row),
                    null,
                    getZip(row),
                    getCity(row),
                    null, null, "NO", null);
        }
    }),
    /**
     * PS keeps only zip code and city.
     */
    PS("PS", new EaAddressGenerator() {
        public AddressRecord generate(ReadableRow row) throws PropertyParseException {
            return new AddressRecordTO(
                    null,
                    null,
                    null,
                    getZip(row),
                    getCity(row),
                    null, null, "NO", null);
        }
    }),
    UT("UT", new EaAddressGenerator() {
        public AddressRecord generate(ReadableRow row) throws PropertyParseException {
            String zip = getZip(row);
            String country = getCountry(row);
            // A zip carrying its country prefix is stripped. With country SE and zip "SE-123 45",
            // "SE-" is cut and the space removed, giving "12345". A zip without the prefix keeps
            // its spaces, and a null zip throws NullPointerException.
            if (zip.startsWith(country + "-")) {
                zip = zip.substring(country.length() + 1).replaceAll(" ", "");
            }
            return new AddressRecordTO(
                    getAddress1(row),
                    getAddress2(row),
                    null,
                    zip,
                    getCity(row),
                    null, null, country, null);
        }
    }),
    /**
     * BLANK's null id means only a null category matches it, and it produces no address.
     */
    BLANK(null, new EaAddressGenerator() {
        public AddressRecord generate(ReadableRow row) throws PropertyParseException {
            return null;
        }
    });

    private final String id;
    private final EaAddressGenerator addressGenerator;

    private EaAddressType(String id, EaAddressGenerator addressGenerator) {
        this.id = id;
        this.addressGenerator = addressGenerator;
    }

    /**
     * Compares ids case-insensitively in declaration order, so "gv" finds GV.
     * StringUtils.equalsIgnoreCase treats two nulls as equal, so a null id returns BLANK. An empty
     * string or any other unknown code throws IllegalArgumentException.
     */
    public static EaAddressType get(String id) {
        for (EaAddressType type : values()) {
            if (StringUtils.equalsIgnoreCase(type.id, id)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown EA address type (Adressekategori): " + id);
    }


    private static String getAddress1(ReadableRow row) throws PropertyParseException {
        // UT rows carry a ready-made first line, which is only formatted; every other category
        // uses the structured street columns.
        if (EaIncomingFileReader.hasLeftCountry(row)) {
            return format(row.read(EaIncomingFileReader.ADDRESS_1));
        }

        String streetName = row.read(EaIncomingFileReader.STREET_NAME);
        String homeNumber = row.read(EaIncomingFileReader.HOME_NUMBER);
        String homeLetter = row.read(EaIncomingFileReader.HOME_LETTER);
        String stairs = row.read(EaIncomingFileReader.STAIRS);

        // Street "storgata", number "012", letter "b" and stairs "h0101" give "storgata 12b h0101"
        // before format.
        String address1 = streetName == null ? "" : streetName;
        if (!StringUtils.isBlank(homeNumber)) {
            // Parsing drops leading zeros. A non-numeric number throws NumberFormatException,
            // which the reader's PropertyParseException catch does not handle.
            address1 += " " + Integer.parseInt(homeNumber);
        }
        if (!StringUtils.isBlank(homeLetter)) {
            address1 += homeLetter;
        }
        if (!StringUtils.isBlank(stairs)) {
            address1 += " " + stairs;
        }

        return format(address1);
    }

    private static String getAddress2(ReadableRow row) throws PropertyParseException {
        if (EaIncomingFileReader.hasLeftCountry(row)) {
            return format(row.read(EaIncomingFileReader.ADDRESS_2));
        }

        String poBox = row.read(EaIncomingFileReader.PO_BOX);
        String areaName = row.read(EaIncomingFileReader.PLACE_NAME);

        // Post box and place name are joined by one space; a null post box followed by a place
        // name leaves a leading space.
        String address2 = poBox == null ? "" : poBox;
        if (!StringUtils.isBlank(areaName)) {
            address2 += " " + areaName;
        }

        return format(address2);
    }

    private static String getZip(ReadableRow row) throws PropertyParseException {
        // Zip and country are returned as read, without format.
        return row.read(EaIncomingFileReader.ZIP);
    }

    private static String getCity(ReadableRow row) throws PropertyParseException {
        return format(row.read(EaIncomingFileReader.CITY));
    }

    private static String getCountry(ReadableRow row) throws PropertyParseException {
        return row.read(EaIncomingFileReader.COUNTRY);
    }

    private static String format(String value) {
        // Null, empty or whitespace-only values become an empty string; any other value is
        // lowercased before NameUtil.format runs.
        if (StringUtils.isBlank(value)) {
            return "";
        }
        return NameUtil.format(value.toLowerCase(), NameType.ALL_UPPER);
    }

    public EaAddressGenerator getAddressGenerator() {
        return addressGenerator;
    }

}
