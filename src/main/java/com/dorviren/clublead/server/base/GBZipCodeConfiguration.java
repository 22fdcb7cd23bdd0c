/*
 * Implements British postcode rules and a heuristic that splits two free-text address lines into
 * flat, house number, house name and street. validate and postFormatValue both use
 * getValidMatcher, which tries a fixed list of anchored patterns in order and keeps the first
 * match; postFormatValue rebuilds the value from that match's groups with one space between them.
 * getDetails calls fetchFlat, then fetchHouseNumberStreet, then fetchStreetName if no street was
 * found yet. Each helper returns a String array indexed by the position constants. Finally
 * getDetails strips quotes, commas and semicolons from each part and trims it.
 */
package com.dorviren.clublead.server.base;

import dk.talnotia.eclub.localization.GB.GBInvalidZipCodePatternException;
import dk.talnotia.eclub.localization.ZipCode;
import dk.talnotia.eclub.localization.zip.InvalidAddressFormatException;
import dk.talnotia.eclub.localization.zip.InvalidZipCodeException;
import dk.talnotia.eclub.localization.zip.PersonalAddressDetails;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.records.AbstractRecord;
import dk.talnotia.eclub.util.records.RecordField;
import dk.talnotia.eclub.util.records.RecordFieldType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GBZipCodeConfiguration extends DefaultZipCodeConfiguration {

    private static final Logger log = LoggerFactory.getLogger(GBZipCodeConfiguration.class);

    /**
     * Each class lists the letters allowed at one position, and the patterns below splice them in.
     */
    private static final String alpha1 = "[ABCDEFGHIJKLMNOPRSTUWYZ]"; // Does not accept Q V X as 1st letter
    private static final String alpha2 = "[ABCDEFGHKLMNOPQRSTUVWXY]"; // Does not accept I J Z as 2nd letter
    private static final String alpha3 = "[ABCDEFGHJKPMNRSTUVWXY]"; // Does not accept I L O Q Z as 3rd letter
    private static final String alpha4 = "[ABEHMNPRVWXY]"; // Does not accept C D F G I J K L O Q S T U Z as 4th letter
    private static final String alpha5 = "[ABDEFGHJLNPQRSTUWXYZ]"; // Does not accept I M C K O V as last two letter

    /**
     * Order matters: the first pattern that matches decides which groups postFormatValue uses.
     */
    private static final List<Pattern> listPattern = new ArrayList<>();

    static {
        /*
         * Upper case alphanumeric characters can be entered using 1 of 4 formats.
         * For all formats, the last 3 characters should always be in the format:
         *   number, alpha5, alpha5
         *
         * Format 1: alpha1, number, number
         * Format 2: alpha1, alpha2, number, number
         * Format 3: alpha1, number, alpha3
         * Format 4: alpha1, alpha2, number, alpha4
         */
        listPattern.add(Pattern.compile("^(" + alpha1 + "{1}" + alpha2 + "?[0-9]{1,2})(\\s*)([0-9]{1}" + alpha5 + "{2})$"));
        // The pattern above covers formats 1 and 2 through its optional alpha2. This one is format
        // 3, e.g. "W1J 0BH".
        listPattern.add(Pattern.compile("^(" + alpha1 + "{1}[0-9]{1}" + alpha3 + "{1})(\\s*)([0-9]{1}" + alpha5 + "{2})$"));
        // Format 4, e.g. "SW1A 1AA" is S, W, 1, A, then 1AA. Patterns 1 and 2 fail on it first.
        listPattern.add(Pattern.compile("^(" + alpha1 + "{1}" + alpha2 + "{1}?[0-9]{1}" + alpha4 + "{1})(\\s*)([0-9]{1}" + alpha5 + "{2})$"));
        // Girobank.
        listPattern.add(Pattern.compile("^(GIR)(\\s*)(0[A-Z]{2})$"));
        // B.F.P.O.
        listPattern.add(Pattern.compile("^(BFPO)(\\s*)((c/o)\\s+[0-9]{1,3})$", Pattern.CASE_INSENSITIVE));
        // Plain BFPO numbers of one to four digits. Unlike the c/o form above, this pattern is
        // case-sensitive.
        listPattern.add(Pattern.compile("^(BFPO)(\\s*)([0-9]{1,4})$"));
        listPattern.add(Pattern.compile("^([A-Z]{4})(\\s*)(1ZZ)$"));
        // BIOT
        listPattern.add(Pattern.compile("^(AI-2640)$"));
    }
    
    @Override
    public Collection<String> getCountries() {
        return Arrays.asList("GB");
    }

    @Override
    public void validate(ZipCode zipCode) throws InvalidZipCodeException {
        // A null value and a value that matches no pattern both give a null matcher, and so the
        // same exception.
        Matcher m = getValidMatcher(zipCode);
        if (m == null) {
            throw new GBInvalidZipCodePatternException();
        }
    }

    private Matcher getValidMatcher(ZipCode zipCode) {
        Matcher m = null;
        if (zipCode != null && zipCode.getZipCode() != null) {
            Iterator<Pattern> iterator = listPattern.iterator();

            while (iterator.hasNext()) {
                Pattern p = iterator.next();

                m = p.matcher(zipCode.getZipCode());
                // Every pattern has ^ and $, so find() here needs the whole value to match.
                if (m.find()) {
                    return m;
                }
            }
            return null;
        }
        // Reached only for null input, where m is still null.
        return m;
    }

    @Override
    public boolean isUpperCase() {
        return true;
    }

    @Override
    public String postFormatValue(String value) {
        String original = value;

        // Only the zip text matters to the matcher, so the other ZipCode fields are passed empty.
        Matcher m = getValidMatcher(new ZipCode(value, "", "", ""));
        if (m != null) {
            // "M11AA" matches the first pattern. The digit run backtracks to one digit so that the
            // inward part can begin with 1, which gives group 1 "M1", group 3 "1AA" and the result
            // "M1 1AA". The one-group last pattern keeps group 1.
            value = (m.groupCount() >= 3) ? m.group(1) + " " + m.group(3) : m.group(1);
            // The c/o pattern is case-insensitive, so an uppercased "C/O" is turned back to
            // lowercase.
            value = value.replace("C/O", "c/o");

            if (original.toUpperCase().equals("AI-2640")) {
                value = "AI-2640";
            }
        }

        // A value that matches no pattern comes back as given.
        return value;
    }

    @Override
    public int getMaxCharacters() {
        // "SW1A 1AA", for example, is exactly eight characters.
        return 8;
    }


    @Override
    public PersonalAddressDetails getDetails(AddressRecordDTO addressDTO) throws InvalidAddressFormatException {
        // Character class for double quote, comma and semicolon. These are stripped from every
        // output part.
        String notPermittedCharacters = "[\",;]*";
        String address1 = addressDTO.getAddress1();
        String address2 = addressDTO.getAddress2();

        String flat = null;
        String houseNumber = null;
        String streetName = null;
        String houseName = null;

        // The flat is taken from address1 if found there, otherwise from address2. It is removed
        // from whichever line held it.
        String[] parseFlat = fetchFlat(address1);

        if (parseFlat[FLAT_POSITION] != null) {
            address1 = parseFlat[ADDRESS_LEFT_POSITION];
            flat = parseFlat[FLAT_POSITION];
        } else {
            parseFlat = fetchFlat(address2);
            if (parseFlat[FLAT_POSITION] != null) {
                address2 = parseFlat[ADDRESS_LEFT_POSITION];
                flat = parseFlat[FLAT_POSITION];
            }
        }

        try {

            String[] houseNumberStreet = fetchHouseNumberStreet(address1);

            // If address1 gives a house number or street, it wins. The rest of that line becomes
            // the house name, or the other line when the rest is empty.
            if (houseNumberStreet[HOUSE_NUMBER_POSITION] != null || houseNumberStreet[STREET_NAME_POSITION] != null) {

                houseNumber = houseNumberStreet[HOUSE_NUMBER_POSITION];
                streetName = (StringUtils.isEmpty(streetName)) ? houseNumberStreet[STREET_NAME_POSITION] : streetName;
                address1 = houseNumberStreet[ADDRESS_LEFT_POSITION];
                houseName = (!StringUtils.isEmpty(address1)) ? address1 : address2;

            } else {

                houseNumberStreet = fetchHouseNumberStreet(address2);

                if (houseNumberStreet[HOUSE_NUMBER_POSITION] != null || houseNumberStreet[STREET_NAME_POSITION] != null) {

                    houseNumber = houseNumberStreet[HOUSE_NUMBER_POSITION];
                    streetName = (StringUtils.isEmpty(streetName)) ? houseNumberStreet[STREET_NAME_POSITION] : streetName;
                    address2 = houseNumberStreet[ADDRESS_LEFT_POSITION];
                    houseName = (!StringUtils.isEmpty(address2)) ? address2 : address1;
                }
            }

            // Still null when neither line had a digit, or when the words after the number failed
            // the street check. Joining with ';' lets fetchStreetName split the lines again, and
            // that call also sets the house name.
            if (streetName == null) {
                String[] streetNameFetched = fetchStreetName(address1 + ";" + address2);
                streetName = streetNameFetched[STREET_NAME_POSITION];
                houseName = streetNameFetched[HOUSE_NAME_POSITION];
            }

        } catch (Exception e) {
            // Any failure in the helpers is reported as a bad address format.
            throw new InvalidAddressFormatException(address1, address2);
        }

        // The address is rejected unless at least one of the four parts was found.
        if (StringUtils.isEmpty(houseNumber) && StringUtils.isEmpty(houseName) && StringUtils.isEmpty(flat) && StringUtils.isEmpty(streetName)) {
            throw new InvalidAddressFormatException(address1, address2);
        }
        // Null parts become empty strings, so the trims below never see null.
        houseName = ((houseName != null) ? houseName.replaceAll(notPermittedCharacters, "") : "");
        houseNumber = ((houseNumber != null) ? houseNumber.replaceAll(notPermittedCharacters, "") : "");
        flat = ((flat != null) ? flat.replaceAll(notPermittedCharacters, "") : "");
        streetName = ((streetName != null) ? streetName.replaceAll(notPermittedCharacters, "") : "");

        return new PersonalAddressDetails("", "", houseNumber.trim(), houseName.trim(),
                flat.trim(), streetName.trim(), addressDTO.getZip());
    }

    private static final String FLAT = "Flat";
    /**
     * Indexes into the helper arrays. Slot 0 is always the leftover text. Slot 1 means flat in
     * fetchFlat's array and house number in fetchHouseNumberStreet's, which is why the two
     * constants share a value.
     */
    private static final int FLAT_POSITION = 1;
    private static final int HOUSE_NUMBER_POSITION = 1;
    private static final int STREET_NAME_POSITION = 2;
    private static final int HOUSE_NAME_POSITION = 3;
    private static final int ADDRESS_LEFT_POSITION = 0;

    /**
     * Returns {leftover, flat}, both null when "flat" does not appear anywhere in the line, in any
     * case. For "Flat 3 Rose Court", the first two non-blank tokens from the match give "Flat 3",
     * and removing them leaves " Rose Court".
     */
    private String[] fetchFlat(String address) {

        String[] resultFlat = new String[2];

        if (address == null) {
            return resultFlat;
        }

        Pattern pattern = Pattern.compile(FLAT, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(address);
        if (matcher.find()) {
            // Splitting on single spaces gives empty tokens where spaces repeat; the length check
            // skips them.
            String[] sFlat = address.substring(matcher.start()).split(" ");

            int i = 0;
            for (String s : sFlat) {
                if (s.trim().length() > 0) {
                    resultFlat[FLAT_POSITION] = ((i > 0) ? resultFlat[FLAT_POSITION] + " " + s : s);
                    if (++i == 2) {
                        break;
                    }
                }
            }
            if (resultFlat[FLAT_POSITION] != null) {
                resultFlat[ADDRESS_LEFT_POSITION] = address.replaceAll(resultFlat[FLAT_POSITION], "");
                return resultFlat;
            }
            resultFlat[ADDRESS_LEFT_POSITION] = matcher.replaceAll("");
            return resultFlat;
        }
        return resultFlat;
    }


    /**
     * Does work only when the line contains a digit. For "12 High Street", "12" is the house
     * number, fetchStreetName confirms "High Street" as the street, and the leftover is empty. For
     * "12 Foo", "Foo" fails the street check, so slot 2 is null and the leftover is "Foo".
     */
    private String[] fetchHouseNumberStreet(String address) throws Exception {
        String[] result = new String[4];  // 0 address 1 - houseNumber 2 - Street name

        if (address == null) {
            return result;
        }

        Pattern pattern = Pattern.compile("[0-9]");
        Matcher matcher = pattern.matcher(address);
        if (matcher.find()) {
            String[] sAddress = address.split("\\s");
            int i = 0;
            result[STREET_NAME_POSITION] = "";

            for (String s : sAddress) {
                if (s.trim().length() > 0) {
                    if (pattern.matcher(s).find()) {
                        // A later token that contains a digit replaces an earlier one. Words
                        // before the first such token are left out of the street.
                        result[HOUSE_NUMBER_POSITION] = s;
                        i++;
                    } else if (i > 0) {
                        result[STREET_NAME_POSITION] = (result[STREET_NAME_POSITION].length() > 0) ? result[STREET_NAME_POSITION] + " " : result[STREET_NAME_POSITION];
                        result[STREET_NAME_POSITION] += s;
                    }
                }
            }

            String invalidStreetName = null;
            // Validate street name
            String[] streetDetails = fetchStreetName(result[STREET_NAME_POSITION]);
            if (streetDetails[STREET_NAME_POSITION] != null &&
                    streetDetails[STREET_NAME_POSITION].equals(result[STREET_NAME_POSITION])) {
                // it's Ok
            } else {

                invalidStreetName = result[STREET_NAME_POSITION];
                result[STREET_NAME_POSITION] = null;
            }

            // regionStart and regionEnd cover the whole line here. The text is removed from the
            // line start through the accepted street, or the whole line is removed if the street
            // was rejected; a rejected street is then added back.
            result[ADDRESS_LEFT_POSITION] =
                    address.replaceAll(address.substring(matcher.regionStart(),
                            (result[STREET_NAME_POSITION] != null)
                                    ? address.lastIndexOf(result[STREET_NAME_POSITION]) + result[STREET_NAME_POSITION].length()
                                    : matcher.regionEnd()), "");
            if (invalidStreetName != null) {
                result[ADDRESS_LEFT_POSITION] = result[ADDRESS_LEFT_POSITION] + invalidStreetName;
            }

        }
        return result;
    }

    /**
     * Splits on commas and semicolons. Because matches() runs with a leading .*, a piece ending in
     * a listed word, in any case, becomes the street. A non-matching first piece becomes the house
     * name, and other non-matching pieces are joined with spaces in slot 0. "Rose Cottage;Mill
     * Lane" gives the house name "Rose Cottage" and the street "Mill Lane".
     */
    private String[] fetchStreetName(String address) throws Exception {
        String[] streetName = new String[4];

        if (address == null) {
            return streetName;
        }

        Pattern patternStreetUnit = Pattern.compile(".*(lane|street|avenue|road|drive|Passage|Square|Corner|Hill|Yard|Court|Place|Alley|Close|Row|" +
                "Garden|Park|Walk|Rd|Way|Crescent|Grove|Terrace|path|Ave|Cliff|fields|Downs|View|st|Rise|Meadow|Gate|Cross)", Pattern.CASE_INSENSITIVE);
        Pattern patternSeparator = Pattern.compile("([,;])");
        String[] pieces = patternSeparator.split(address);
        streetName[ADDRESS_LEFT_POSITION] = "";

        for (String piece : pieces) {
            if (patternStreetUnit.matcher(piece).matches()) {
                // A later matching piece overwrites an earlier one.
                streetName[STREET_NAME_POSITION] = piece;
            } else {
                // The comparison is by value, so a later piece equal to the first one is also
                // treated as the house name.
                if (piece.equals(pieces[0])) {
                    streetName[HOUSE_NAME_POSITION] = piece;
                } else {
                    if (!streetName[ADDRESS_LEFT_POSITION].equals("")) {
                        streetName[ADDRESS_LEFT_POSITION] += " ";
                    }
                    streetName[ADDRESS_LEFT_POSITION] += piece;
                }
            }
        }
        return streetName;
    }

    
    /**
     * Record with three string fields, read through getters that cast the stored values.
     */
    public final static class GBTest extends AbstractRecord {
        private static final RecordField ADDRESS1 = new RecordField( "address1", RecordFieldType.STRING );
        private static final RecordField ADDRESS2 = new RecordField( "address2", RecordFieldType.STRING );
        private static final RecordField ZIP_CODE = new RecordField( "zipcode", RecordFieldType.STRING );

        private static final RecordField[] FIELDS = { ADDRESS1, ADDRESS2, ZIP_CODE };

        @Override
        public RecordField[] getFields() {
            return FIELDS;
        }
        
        public String getAddress1() {
        	return (String) getValue( ADDRESS1 );
        }

        public String getAddress2() {
        	return (String) getValue( ADDRESS2 );
        }

        public String getZipCode() {
        	return (String) getValue( ZIP_CODE );
        }
    }

    
    /**
     * Record holding the parsed parts as strings. getFields reports them in FIELDS order, which
     * differs from the constructor's argument order.
     */
    public final static class GBFormattedAddress extends AbstractRecord {
        private static final RecordField HOUSE_NUMBER = new RecordField( "houseNumber", RecordFieldType.STRING );
        private static final RecordField HOUSE_NAME = new RecordField( "houseName", RecordFieldType.STRING );
        private static final RecordField STREET = new RecordField( "street", RecordFieldType.STRING );
        private static final RecordField FLAT = new RecordField( "flat", RecordFieldType.STRING );
        private static final RecordField ZIP = new RecordField( "zipcode", RecordFieldType.STRING );

        private static final RecordField[] FIELDS = { HOUSE_NUMBER, STREET, HOUSE_NAME, FLAT, ZIP };

        @Override
        public RecordField[] getFields() {
            return FIELDS;
        }
        
        public GBFormattedAddress( String houseNumber, String houseName, String street, String flat, String zipcode ) {
	        setValue( HOUSE_NUMBER, houseNumber );
	        setValue( HOUSE_NAME, houseName );
	        setValue( STREET, street );
	        setValue( FLAT, flat );
	        setValue( ZIP, zipcode );
        }
    }
    
	@Override
	public boolean hasCounty() {
		// Unlike the default configuration, GB addresses report a county.
		return true;
	}

}
