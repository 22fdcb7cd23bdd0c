/*
 * Parses a Syna result file row by row, converts each row into a DCIncomingUpdate and hands it to
 * the caller's processor. Columns are located by index and parsed per type; the status column
 * decides which optional columns are parsed and whether address, name, secrecy flag and death date
 * are filled in. Columns 0 and 1 mirror the SSN and person key that SynaOutgoingFileWriter sends,
 * so each result can be tied back to a person. A false result from the row reader surfaces as
 * DCOperationAbortedException.
 */
package com.dorviren.clublead.person.dc.se.syna;

import com.dorviren.clublead.person.dc.DCIncomingUpdate;
import com.dorviren.clublead.person.dc.DCOperationAbortedException;
import com.dorviren.clublead.person.dc.DCPersonIdentifier;
import com.dorviren.clublead.person.dc.IDCIncomingFileProcessor;
import com.dorviren.clublead.person.dc.IDCIncomingFileReader;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.properties.FederatedIntegerKeyPropertyParser;
import dk.talnotia.eclub.properties.IntegerPropertyParser;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.SimpleDatePropertyParser;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecord;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.ReadableRow;
import dk.talnotia.eclub.util.fields.RowCallbackAdapter;
import dk.talnotia.eclub.util.fields.RowStreamReader;
import dk.talnotia.eclub.util.fields.test.IndexedFieldResolver;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

public class SynaIncomingFileReader implements IDCIncomingFileReader {

	/**
	 * Columns are fixed by position 0 to 25; inserting or removing a column in the file means
	 * renumbering every later field.
	 */
	private static final Field<String> PERSONNUMMER = new Field(new IndexedFieldResolver(0),
			new StringPropertyParser());
	private static final Field<FederatedIntegerKey> KUNDINFO = new Field(new IndexedFieldResolver(1),
			new FederatedIntegerKeyPropertyParser(LoginNameType.PERSON));
	/**
	 * Parsed through SynaStatusPropertyParser, so the text must match one of SynaStatus's codes
	 * exactly.
	 */
	private static final Field<SynaStatus> STATUS = new Field(new IndexedFieldResolver(2),
			new SynaStatusPropertyParser());
	/**
	 * Pattern yyyyMMdd means a four-digit year followed by two-digit month and day.
	 */
	private static final Field<SimpleDate> AVLIDENDATUM = new Field(new IndexedFieldResolver(3),
			new SimpleDatePropertyParser("yyyyMMdd"));
	private static final Field<String> REDIGERAT_NAMN = new Field(new IndexedFieldResolver(4),
			new StringPropertyParser());
	private static final Field<String> MELLANNAMN = new Field(new IndexedFieldResolver(5), new StringPropertyParser());
	private static final Field<String> EFTERNAMN = new Field(new IndexedFieldResolver(6), new StringPropertyParser());
	private static final Field<String> FÖRNAMN = new Field(new IndexedFieldResolver(7), new StringPropertyParser());
	private static final Field<String> TILLTALSNAMN = new Field(new IndexedFieldResolver(8), new StringPropertyParser());
	private static final Field<String> FBF_CO_ADR = new Field(new IndexedFieldResolver(9), new StringPropertyParser());
	private static final Field<String> FBF_GATUADR = new Field(new IndexedFieldResolver(10), new StringPropertyParser());
	private static final Field<String> FBF_FORTS_GATUADR = new Field(new IndexedFieldResolver(11),
			new StringPropertyParser());
	private static final Field<String> FBF_POSTNUMMER = new Field(new IndexedFieldResolver(12),
			new StringPropertyParser());
	private static final Field<String> FBF_POSTORT = new Field(new IndexedFieldResolver(13), new StringPropertyParser());
	private static final Field<String> SÄRSK_CO_ADR = new Field(new IndexedFieldResolver(14), new StringPropertyParser());
	private static final Field<String> SÄRSK_GATUADR = new Field(new IndexedFieldResolver(15),
			new StringPropertyParser());
	private static final Field<String> SÄRSK_FORTS_GATUADR = new Field(new IndexedFieldResolver(16),
			new StringPropertyParser());
	private static final Field<String> SÄRSK_POSTNUMMER = new Field(new IndexedFieldResolver(17),
			new StringPropertyParser());
	private static final Field<String> SÄRSK_POSTORT = new Field(new IndexedFieldResolver(18), new StringPropertyParser());
	private static final Field<String> SÄRSK_LAND = new Field(new IndexedFieldResolver(19), new StringPropertyParser());
	private static final Field<Integer> LÄNSKOD = new Field(new IndexedFieldResolver(20), new IntegerPropertyParser());
	private static final Field<String> LÄN = new Field(new IndexedFieldResolver(21), new StringPropertyParser());
	private static final Field<Integer> KOMMUNKOD = new Field(new IndexedFieldResolver(22), new IntegerPropertyParser());
	private static final Field<String> KOMMUN = new Field(new IndexedFieldResolver(23), new StringPropertyParser());
	private static final Field<Integer> FÖRSAMLINGSKOD = new Field(new IndexedFieldResolver(24),
			new IntegerPropertyParser());
	private static final Field<String> FÖRSAMLING = new Field(new IndexedFieldResolver(25), new StringPropertyParser());

	@Override
	public void read(InputStream in, final IDCIncomingFileProcessor processor)
			throws IOException, DCOperationAbortedException {
		RowStreamReader rowReader = new RowStreamReader(in, true, SynaDataCleaningAgency.ENCODING);
		boolean finished = rowReader.readAll(new RowCallbackAdapter() {
			@Override
			public boolean handleRow(ReadableRow row) {
				try {
					String ssn = row.read(PERSONNUMMER);
					FederatedIntegerKey personKey = row.read(KUNDINFO);
					SynaStatus synaStatus = row.read(STATUS);
					// The death date column is parsed only for AVLIDEN and SEKRETESS_AVLIDEN, so
					// for every other status a blank or unparseable value there cannot raise
					// PropertyParseException and the date stays null.
					SimpleDate deathDate = synaStatus == SynaStatus.AVLIDEN || synaStatus == SynaStatus.SEKRETESS_AVLIDEN
							? row.read(AVLIDENDATUM)
							: null;
					String fullName = row.read(REDIGERAT_NAMN);
					String middleName = row.read(MELLANNAMN);
					String lastName = row.read(EFTERNAMN);
					String firstName = row.read(FÖRNAMN);
					String speakoutName = row.read(TILLTALSNAMN);
					String primaryCOAddress = row.read(FBF_CO_ADR);
					String primaryAddress1 = row.read(FBF_GATUADR);
					String primaryAddress2 = row.read(FBF_FORTS_GATUADR);
					String primaryZip = row.read(FBF_POSTNUMMER);
					String primaryZipName = row.read(FBF_POSTORT);
					String secondaryCOAddress = row.read(SÄRSK_CO_ADR);
					String secondaryAddress1 = row.read(SÄRSK_GATUADR);
					String secondaryAddress2 = row.read(SÄRSK_FORTS_GATUADR);
					String secondaryZip = row.read(SÄRSK_POSTNUMMER);
					String secondaryZipName = row.read(SÄRSK_POSTORT);
					String secondaryCountry = row.read(SÄRSK_LAND);
					// The three region codes are parsed as integers only when the status carries
					// an address (TRÄFF, AVLIDEN, UTVANDRAD, AVREG_TEKN); for SEKRETESS,
					// SEKRETESS_AVLIDEN and FINNS_EJ they are null without parsing.
					Integer länCode = synaStatus.isAddressAvailable() ? row.read(LÄNSKOD) : null;
					String län = row.read(LÄN);
					Integer kommunCode = synaStatus.isAddressAvailable() ? row.read(KOMMUNKOD) : null;
					String kommun = row.read(KOMMUN);
					Integer församlingCode = synaStatus.isAddressAvailable() ? row.read(FÖRSAMLINGSKOD) : null;
					String församling = row.read(FÖRSAMLING);

					DCPersonIdentifier personIdentifier = new DCPersonIdentifier(personKey, ssn);

					AddressRecordDTO dto = null;
					// UTVANDRAD is tested before isAddressAvailable, which is also true for it, so
					// emigrants get the special-address columns rather than the primary Swedish
					// address.
					if (synaStatus == SynaStatus.UTVANDRAD) {
						// Emigrated persons: resolve the country key from the country name in the file
						String countryKey = null;
						// The first country whose name equals the file's country text ignoring
						// case wins; with no match the key stays null and the address is still
						// built without a country.
						Collection<CountryInfo> countries = ScopeProvider.getGlobal().getAllCountries();
						for (CountryInfo country : countries) {
							if (country.getName().equalsIgnoreCase(secondaryCountry)) {
								countryKey = country.getId();
								break;
							}
						}

						dto = new AddressRecordDTO(secondaryAddress1, secondaryAddress2, null, secondaryZip,
								secondaryZipName, null, null, countryKey, secondaryCOAddress);
					} else if (synaStatus.isAddressAvailable()) {
						// Primary address columns always get country SE; SEKRETESS,
						// SEKRETESS_AVLIDEN and FINNS_EJ leave dto null, so no address is passed
						// on.
						dto = new AddressRecordDTO(primaryAddress1, primaryAddress2, null, primaryZip, primaryZipName,
								null, null, "SE", primaryCOAddress);
					}

					// The speakout name replaces the first name when present: TILLTALSNAMN 'Anna'
					// with FÖRNAMN 'Maria Anna' gives first name 'Anna'. Statuses without a name
					// yield no PersonName at all.
					PersonName personName = synaStatus.isNameAvailable()
							? new PersonName(speakoutName != null ? speakoutName : firstName, middleName, lastName)
							: null;
					// The secrecy flag is true only for SEKRETESS and SEKRETESS_AVLIDEN, and
					// synaStatus.status passes on the mapped DCStatus, e.g. SEKRETESS_AVLIDEN
					// gives DEAD.
					DCIncomingUpdate update = new DCIncomingUpdate(
							personIdentifier,
							(AddressRecord) dto, personName,
							synaStatus == SynaStatus.SEKRETESS || synaStatus == SynaStatus.SEKRETESS_AVLIDEN, false,
							null, null, null, null, null, deathDate, synaStatus.status, null, null);

					// The processor's answer is inverted before going back to the row reader, so a
					// true from processUpdate becomes false for the callback; a false overall
					// result from readAll is what triggers the abort below.
					return !processor.processUpdate(update);
				} catch (PropertyParseException e) {
					// A parse failure in any column, such as an unknown status text, is rethrown
					// unchecked because handleRow declares no checked exceptions, and it is not
					// turned into DCOperationAbortedException here.
					throw new RuntimeException(e);
				}
			}
		});

		if (!finished) {
			throw new DCOperationAbortedException();
		}
	}

	/**
	 * Joins two address lines with one space and trims, treating null as empty: null and 'Box 5'
	 * give 'Box 5'.
	 */
	private String concatenateAddresses(String address1, String address2) {
		return ((address1 == null ? "" : address1) + " " + (address2 == null ? "" : address2)).trim();
	}
}
