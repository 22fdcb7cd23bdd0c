package com.dorviren.clublead.person.dc.dk.experian.in;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.AddressRecord;
import dk.talnotia.eclub.util.AddressRecordTO;
import dk.talnotia.eclub.util.fields.ReadableRow;

/**
 * Generates Danish address records from the address fields of an Experian row.
 */
public class ExperianAddressGenerator {

	private static final String COMMA = ", ";
	private static final String SPACE = " ";
	private static final String HYPHEN = "-";
	private static final String NONE = "";
	
	public static AddressRecord generate ( ReadableRow row ) throws PropertyParseException {
		AddressRecordTO rv = null;

		String sStatus = row.read ( ExperianIncomingFileReader.STATUS);
		
		// Rows with status UDB never get an address; this is checked before any address field is
		// read.
		if (sStatus.equalsIgnoreCase("UDB"))
			return null;
		
		String sStreetName = row.read( ExperianIncomingFileReader.STREET );
		String sHouseNumFrom = row.read( ExperianIncomingFileReader.HOUSE_NUMBER_FROM );
		String sHouseNumTo = row.read( ExperianIncomingFileReader.HOUSE_NUMBER_TO );
		String sHouseLetFrom = row.read( ExperianIncomingFileReader.HOUSE_LETTER_FROM );
		String sHouseLetTo = row.read( ExperianIncomingFileReader.HOUSE_LETTER_TO );
		String sBuildingNo = row.read( ExperianIncomingFileReader.BUILDING_NUMBER );
		String sFloor = row.read( ExperianIncomingFileReader.FLOOR );
		String sDoor = row.read( ExperianIncomingFileReader.DOOR );
		String sTownName = row.read( ExperianIncomingFileReader.AREA_NAME );
		String sZipCode = row.read( ExperianIncomingFileReader.ZIP_CODE );
		String sCity = row.read( ExperianIncomingFileReader.CITY );
		String sCoName = row.read( ExperianIncomingFileReader.CO_NAME );
		String sForeignAddress = row.read( ExperianIncomingFileReader.FOREIGN_ADDRESS );
		
		// Only a foreign-address flag of "N" (any case) goes on; rv is still null here.
		if (sStreetName == null || sZipCode == null || !sForeignAddress.equalsIgnoreCase( "N" )) {
			// Only domestic addresses with street and zip code are generated
			return rv;
		}
		
		StringBuffer sbAddress = new StringBuffer();
		
		// The order of appends fixes the layout: street "Storegade", numbers 15 and 17, letter A
		// and floor 2 give "Storegade 15-17 A, 2".
		addFieldValue(sbAddress, sStreetName, NONE);
		addFieldValue(sbAddress, sHouseNumFrom, SPACE);
		addFieldValue(sbAddress, sHouseNumTo, HYPHEN);
		addFieldValue(sbAddress, sHouseLetFrom, SPACE);
		addFieldValue(sbAddress, sHouseLetTo, HYPHEN);
		addFieldValue(sbAddress, sBuildingNo, SPACE);
		addFieldValue(sbAddress, sFloor, COMMA);
		// An empty door is skipped here, unlike the other fields, which skip only null.
		if (sDoor != null && !sDoor.equalsIgnoreCase(NONE)) {
			try { 
				// The parsed value is discarded; the call only decides which separator is used.
				Integer.parseInt(sDoor);
				//If we can parse the door field to an int it's a number, append with " -" ala "15 -5" if house number is 15 and door is 5
				addFieldValue(sbAddress, sDoor, SPACE + HYPHEN);
			} catch (Exception ex) {
				//If we cannot, door-attribute is a letter "15 C" if house number is 15 and door is C
				addFieldValue(sbAddress, sDoor, SPACE);
			}
			

		}
		

		// Area name goes in as town name and the country is always "DK".
		rv = new AddressRecordTO( sbAddress.toString(), sTownName, null, sZipCode, sCity, null, null, "DK", sCoName);
		
		return rv;
	}

	/**
	 * 
	 * Utility to add values to buffers without having to take NULL into account
	 * 
	 * 
	 * @param buf
	 * @param sbVal
	 * @param sbSep
	 */
	private static void addFieldValue(StringBuffer buf, String sbVal, String sbSep) {
		// A null value adds neither itself nor its separator. An empty string is still appended
		// with its separator.
		if (sbVal == null)
			return;
		
		buf.append(sbSep + sbVal);		
	}


}
