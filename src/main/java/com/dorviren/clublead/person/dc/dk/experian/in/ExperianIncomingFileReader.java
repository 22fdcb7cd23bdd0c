/*
 * Reads an Experian result file row by row and turns each kept row into a DCIncomingUpdate that is
 * handed to the processor. The static Field constants pick each column by index and are shared
 * with ExperianAddressGenerator, which reads the address parts of the same row. For each row, name
 * protection is checked first, then the status code, then the name, protection flags, address and
 * birth date. When the processor returns true for an update, reading stops and read throws
 * DCOperationAbortedException.
 */
package com.dorviren.clublead.person.dc.dk.experian.in;

import com.dorviren.clublead.person.dc.DCIncomingUpdate;
import com.dorviren.clublead.person.dc.DCOperationAbortedException;
import com.dorviren.clublead.person.dc.DCPersonIdentifier;
import com.dorviren.clublead.person.dc.DCStatus;
import com.dorviren.clublead.person.dc.IDCIncomingFileProcessor;
import com.dorviren.clublead.person.dc.IDCIncomingFileReader;
import com.dorviren.clublead.person.dc.dk.experian.ExperianDataCleaningAgency;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.SimpleDatePropertyParser;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecord;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.ReadableRow;
import dk.talnotia.eclub.util.fields.RowCallbackAdapter;
import dk.talnotia.eclub.util.fields.RowStreamReader;
import dk.talnotia.eclub.util.fields.test.IndexedFieldResolver;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExperianIncomingFileReader implements IDCIncomingFileReader {
	
	private static final Logger log = LoggerFactory.getLogger( ExperianIncomingFileReader.class );
	
	/**
	 * Each Field reads one column by its index as a string. Only the indices tie the code to the
	 * file layout, so a shifted column must be changed here.
	 */
	static final Field<String> PERSON_KEY = new Field<String>( 
			new IndexedFieldResolver( 4 ), new StringPropertyParser() );
	
	static final Field<String> EXPERIAN_REFERENCE = new Field<String>( 
	      new IndexedFieldResolver( 5 ), new StringPropertyParser() );
	
	static final Field<String> DEBTOR_TYPE = new Field<String>( 
			new IndexedFieldResolver( 6 ), new StringPropertyParser() );
	
	static final Field<String> PERSON_FULL_NAME = new Field<String>( 
	      new IndexedFieldResolver( 7 ), new StringPropertyParser() );
	
	static final Field<String> NAME_PROTECTION = new Field<String>( 
	      new IndexedFieldResolver( 9 ), new StringPropertyParser() );
	
	static final Field<String> ADDRESS_PROTECTION = new Field<String>( 
	      new IndexedFieldResolver( 11 ), new StringPropertyParser() );
	
	static final Field<String> ADS_PROTECTION = new Field<String>( 
	      new IndexedFieldResolver( 13 ), new StringPropertyParser() );

   static final Field<String> FOREIGN_ADDRESS = new Field<String>( 
	         new IndexedFieldResolver( 14 ), new StringPropertyParser() );

	static final Field<String> ZIP_CODE = new Field<String>( 
	      new IndexedFieldResolver( 16 ), new StringPropertyParser() );
	
	static final Field<String> CITY = new Field<String>( 
	      new IndexedFieldResolver( 17 ), new StringPropertyParser() );

	static final Field<String> CO_NAME = new Field<String>( 
		      new IndexedFieldResolver( 18 ), new StringPropertyParser() );
	   
	static final Field<String> HOUSE_NUMBER_FROM = new Field<String>( 
			new IndexedFieldResolver( 20 ), new StringPropertyParser () );

	static final Field<String> HOUSE_NUMBER_TO = new Field<String>( 
		      new IndexedFieldResolver( 21 ), new StringPropertyParser() );


	static final Field<String> HOUSE_LETTER_FROM = new Field<String>( 
		      new IndexedFieldResolver( 22 ), new StringPropertyParser() );


	static final Field<String> HOUSE_LETTER_TO = new Field<String>( 
		      new IndexedFieldResolver( 23 ), new StringPropertyParser() );

	static final Field<String> BUILDING_NUMBER = new Field<String>( 
		      new IndexedFieldResolver( 24 ), new StringPropertyParser() );

	
	static final Field<String> FLOOR = new Field<String>( 
		      new IndexedFieldResolver( 25 ), new StringPropertyParser() );

	
	static final Field<String> DOOR = new Field<String>( 
		      new IndexedFieldResolver( 26 ), new StringPropertyParser() );

	static final Field<String> AREA_NAME = new Field<String>( 
		      new IndexedFieldResolver( 28 ), new StringPropertyParser() );

	static final Field<String> STREET = new Field<String>( 
		      new IndexedFieldResolver( 29 ), new StringPropertyParser() );

	/**
	 * Kept as a string here and parsed with the ddMMyyyy pattern in getBirthDate.
	 */
	static final Field<String> BIRTHDATE = new Field<String>(
		      new IndexedFieldResolver( 36 ), new StringPropertyParser() );

	
	/**
	 * Looked up in ExperianDataCleaningStatus; an unknown code makes the row be skipped with a
	 * warning.
	 */
	static final Field<String> STATUS = new Field<String>( 
			new IndexedFieldResolver( 39 ), new StringPropertyParser() );
	
	public void read( InputStream stream, final IDCIncomingFileProcessor processor) throws IOException, DCOperationAbortedException {
		
		RowStreamReader rdr = new RowStreamReader( stream, ExperianDataCleaningAgency.ENCODING );
		
		// A false result from readAll is treated as an abort. handleRow returns false only when
		// processUpdate returns true.
		boolean finished = rdr.readAll( new RowCallbackAdapter() {
			// One-based row number used in warnings; it counts every row, skipped ones included.
			private int count=0;
			
			public boolean handleRow( ReadableRow row ) {
				count++;
				try {
					// Holds null when the key column does not give a valid key, and the row still
					// goes on.
					DCPersonIdentifier ids = getPerson( row );					

					// Name-protected rows are dropped before the status is read, so a bad status
					// code on such a row gives no warning.
					if ( getNameProtected( row )) {
						return true;
					}
					
					ExperianDataCleaningStatus expStatus = getStatus( row );

					if ( expStatus == ExperianDataCleaningStatus.GLR ) {
						// rows with this status are skipped
						return true;
					}
					
					PersonName updatedName = getPersonName( row );
					DCStatus status = expStatus.getDcStatus(); 
					boolean addvertizeProtected = getAddsProtection( row );
					boolean addressProtected = getAddressProtected( row );
					AddressRecord address = null;
					// An address-protected row sends no address. generate can also return null for
					// status UDB, a missing street or zip code, or a foreign-address flag other
					// than "N".
					if (!addressProtected) {
						address = ExperianAddressGenerator.generate( row );
					}
					
					SimpleDate birthDate = getBirthDate( row );
							
					
					DCIncomingUpdate updt = new DCIncomingUpdate( ids, address, updatedName, addressProtected, addvertizeProtected, null, null, null, birthDate, null, null, status, null, null);
					// processUpdate returning true stops the read, so its result is negated for
					// readAll.
					return !processor.processUpdate( updt );
				} catch ( PropertyParseException e ) {
					// handleRow cannot throw a checked exception, so a parse failure is rethrown
					// unchecked and leaves the callback rather than skipping the row.
					throw new RuntimeException( e );
				} catch (IllegalArgumentException e) {
					// Covers unknown status codes, e.g. code XYZ on the seventh row logs "DC
					// Error: Row 7: Unknown Experian status code: XYZ" and reading goes on.
					log.warn("DC Error: Row " + count + ": " + e.getMessage());
					return true;
				}
			}
		});
		
		if ( ! finished ) {
			throw new DCOperationAbortedException();
		}
		
	}

	private boolean getAddsProtection(ReadableRow row) throws PropertyParseException {
		String addsProtect = row.read(ADS_PROTECTION);
		// A missing value counts as not protected; only "J", in any case, gives true.
		return ( addsProtect == null ? false : addsProtect.equalsIgnoreCase("J"));
	}
	
	private boolean getAddressProtected(ReadableRow row) throws PropertyParseException {
		String s = row.read(ADDRESS_PROTECTION);
		return (s == null ? false : s.equalsIgnoreCase("J"));
	}
	
	/**
	 * J = is protected
	 * @param row
	 * @return
	 * @throws PropertyParseException
	 */
	private boolean getNameProtected(ReadableRow row) throws PropertyParseException {
		String s = row.read( NAME_PROTECTION );
		return ( s == null ? false : s.equalsIgnoreCase("J"));
	}


	private SimpleDate getBirthDate(ReadableRow row) throws PropertyParseException {
		String s = row.read( BIRTHDATE );
		
		if (s == null)
			return null;
		
        // Day, month and four-digit year with no separators, so "05031980" reads as 5 March 1980.
        SimpleDatePropertyParser sdpp = new SimpleDatePropertyParser( "ddMMyyyy" );
		SimpleDate bDate = sdpp.parse( s );
		
		return bDate;
	}
	
	private PersonName getPersonName(ReadableRow row) throws PropertyParseException {
		String name = row.read( PERSON_FULL_NAME );
		// An empty or missing name gives null rather than an empty PersonName.
		if (name == null || name.equalsIgnoreCase( "" ))
			return null;
		
		// StringUtils.split treats runs of spaces as one separator, so double spaces give no empty
		// parts.
		String[] nvals = StringUtils.split( name, " ");
		// A single word has no last name, so no name is sent.
		if (nvals.length <= 1)
			// No last name in the experian file so we set name to null
			return null;
		
		if (nvals.length == 2)
			// We have only a first name and last name in experian file
			return new PersonName(nvals[0], null, nvals[1]);
		else {
			// We have firstname, middlename and last or more. The first and the last names are kept, the names in between become the middle name
			String firstName = nvals[0];
			// For "A B C D" the first name is A, the last name is D and the middle name is "B C".
			String lastName = nvals[nvals.length-1];
			String middle = null;
			
			// Joins all words between the first and last with single spaces.
			for (int i=1;i<(nvals.length-1);i++) {
				middle = (middle == null ? nvals[i] : middle + " " + nvals[i]);
			}
			
			return new PersonName(firstName, middle, lastName);
		}
	} 
	
	private DCPersonIdentifier getPerson(ReadableRow row) throws PropertyParseException {
		try {
			// FederatedIntegerKey throwing IllegalArgumentException for the key text is what makes
			// this return null.
			FederatedIntegerKey key = new FederatedIntegerKey( row.read( PERSON_KEY ), LoginNameType.PERSON );
			return new DCPersonIdentifier( key, null );
			
		} catch (IllegalArgumentException e) {
			//Not a valid key, ignore
			return null;
		}
	}
	
	private ExperianDataCleaningStatus getStatus( ReadableRow row ) throws PropertyParseException {
		// A missing status reaches getStatus as null, matches no constant and so throws.
		String status = row.read( STATUS );
		return ExperianDataCleaningStatus.getStatus( status );
	}
	
	
	
	
}
