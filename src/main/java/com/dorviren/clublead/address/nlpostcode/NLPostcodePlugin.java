/*
 * Looks up Dutch postcodes in a POSTCODE table reached through the default data source. Each
 * distinct matching row becomes a ZipDetails holding the normalised postcode, place name and
 * province name. Input is checked against the four-digits-plus-two-letters form before any
 * connection is opened, so a null or malformed postcode returns an empty list without touching the
 * database. Only zipcode detail lookup is supported; the completion methods return false or null.
 */
package com.dorviren.clublead.address.nlpostcode;

import com.dorviren.clublead.address.qas.AddressValidationPlugin;
import com.dorviren.clublead.address.qas.ZipDetails;

import dk.talnotia.eclub.base.DataSourceFactory;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.sql.QueryException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class NLPostcodePlugin implements AddressValidationPlugin {
	/**
	 * The whole input must match: a first digit of 1-9, three more digits, at most one whitespace
	 * character, then two letters of either case. Only 6- or 7-character inputs can pass.
	 */
	private static final Pattern PATTERN = Pattern.compile("^[1-9][0-9]{3}[\\s]?[a-zA-Z]{2}");
	private final String schemaName;

	protected NLPostcodePlugin(final String schemaName) {
		this.schemaName = schemaName;
	}

	@Override
	public List<ZipDetails> getZipcodeDetails(String country, String zipcode) {
		if (country.compareToIgnoreCase("NL") != 0) {
			throw new IllegalArgumentException("country must be \"NL\"");
		}

		if (zipcode==null)
			return new ArrayList<ZipDetails>();

		Matcher matcher = PATTERN.matcher(zipcode);

		if (!matcher.matches()) {
			return new ArrayList<ZipDetails>();
		}
		String schemaPrefix;
		// A configured schema qualifies the table, so NETHERLANDS gives NETHERLANDS.POSTCODE; a
		// blank schema leaves the table name unqualified.
		if (StringUtils.isBlank(schemaName)) {
			schemaPrefix = "";
		} else {
			schemaPrefix = schemaName + ".";
		}

        //The zipcode passed in can follow two formats, and we're not in control over the
        //input, so we have to handle these two cases here. The only difference between the two
        //is that the zipcode can contain one space between the numbers and the letters
		try (Connection con = DataSourceFactory.getInstance().getDefault().getConnection();
             PreparedStatement prepStatement = con.prepareStatement("select distinct WIJKCODE, LETTERCOMBINATIE, PLAATSNAAM, PROVINCIENAAM from " + schemaPrefix + "POSTCODE where WIJKCODE=? and LETTERCOMBINATIE=?")) {

            String wijkCode;
            String letterCombination;
            // Seven characters means the separator sits at index 4, so "1234 AB" splits into
            // "1234" and "AB". "1234AB" takes its letters from index 4 and gives the same pair.
            if (zipcode.length() == 7) {
                wijkCode = zipcode.substring(0, 4);
                letterCombination = zipcode.substring(5);
            } else {
                wijkCode = zipcode.substring(0, 4);
                letterCombination = zipcode.substring(4);
            }

            prepStatement.setString(1, wijkCode);
            prepStatement.setString(2, letterCombination);

            try (ResultSet res = prepStatement.executeQuery()) {
                List<ZipDetails> zipDetailsList = new ArrayList<ZipDetails>();
                while (res.next()) {
                    //numbers and letters are joined with a single space
                    String single_zipcode = res.getString(1) + " " + res.getString(2);
                    String zipname = res.getString(3);
                    String countyName = res.getString(4);
                    // Rows are returned in the order the query yields them; the fourth ZipDetails
                    // value is always null here.
                    ZipDetails zipDetails = new ZipDetails(single_zipcode, zipname, countyName, null);

                    zipDetailsList.add(zipDetails);
                }
                return zipDetailsList;
            }
		} catch (SQLException e) {
			// Any failure while connecting, preparing the statement or reading rows surfaces as an
			// unchecked QueryException.
			throw new QueryException();
		}
	}

	@Override
	public boolean hasAddressCompletion() {
		// No completion flow is offered, and the address methods below all return null.
		return false;
	}

	@Override
	public List<String[]> getAddressesFromZip(String country, String zipcode) {
		return null;
	}

	@Override
	public List<String[]> getAddressesFromMoniker(String moniker) {
		return null;
	}

	@Override
	public AddressRecordDTO getFinalAddress(String moniker) {
		return null;
	}

	@Override
	public Integer numberOfValidationSteps() {
		return null;
	}

}
