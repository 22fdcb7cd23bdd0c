/*
 * Reads an Inform data file row by row and turns each row into an InformIncomingRecord that is
 * passed to a processor. The Field constants here map column positions 16 to 33 to parsers, while
 * the earlier columns come from constants inherited from InformBaseRW. read drives a
 * RowStreamReader with an anonymous callback that builds the record, and the processor's boolean
 * result becomes the callback's result. Parse errors end the run as a RuntimeException, except for
 * the two member phone columns. A read that does not finish ends in DCOperationAbortedException.
 */
package com.dorviren.clublead.person.dc.no.inform.in;

import com.dorviren.clublead.person.dc.DCOperationAbortedException;
import com.dorviren.clublead.person.dc.no.inform.InformDatacleaningAgency;
import com.dorviren.clublead.person.dc.no.inform.common.InformBaseRW;
import com.dorviren.clublead.person.dc.no.inform.common.InformCategoryPropertyParser;
import com.dorviren.clublead.person.dc.no.inform.common.InformKategori;
import com.dorviren.clublead.person.dc.no.inform.common.InformReservasjonskode;
import com.dorviren.clublead.person.dc.no.inform.common.InformReservasjonskodePropertyParser;
import com.dorviren.clublead.person.dc.no.inform.common.InformStatus;
import com.dorviren.clublead.person.dc.no.inform.common.InformStatusPropertyParser;
import com.dorviren.clublead.person.dc.no.inform.common.SATSEndringskode;
import com.dorviren.clublead.person.dc.no.inform.common.SATSEndringskodePropertyParser;
import com.dorviren.clublead.person.dc.no.inform.common.SATSStatus;
import com.dorviren.clublead.person.dc.no.inform.common.Sex;
import com.dorviren.clublead.person.dc.no.inform.common.SexPropertyParser;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.PhoneNumberPropertyParser;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.SimpleDatePropertyParser;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecord;
import dk.talnotia.eclub.util.AddressRecordTO;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.ReadableRow;
import dk.talnotia.eclub.util.fields.RowCallbackAdapter;
import dk.talnotia.eclub.util.fields.RowStreamReader;
import dk.talnotia.eclub.util.fields.test.IndexedFieldResolver;

import java.io.InputStream;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * For reading Inform data files.
 * 
 */
public class InformReader extends InformBaseRW {

	private static final Logger log = LoggerFactory.getLogger(InformReader.class);

	/**
	 * Each Field pairs a fixed column position, resolved by IndexedFieldResolver, with the parser
	 * that turns the cell text into the typed value row.read returns. There is one constant per
	 * bizkit column, in file order from 16 to 33.
	 */
	private static final Field<InformKategori> BIZKIT_KATEGORI = new Field<InformKategori>(new IndexedFieldResolver(16),
			new InformCategoryPropertyParser());

	private static final Field<InformStatus> BIZKIT_STATUS = new Field<InformStatus>(new IndexedFieldResolver(17),
			new InformStatusPropertyParser());

	private static final Field<SATSEndringskode> BIZKT_ENDRINGSKODE = new Field<SATSEndringskode>(new IndexedFieldResolver(18),
			new SATSEndringskodePropertyParser());

	/**
	 * The three name parts are read separately and combined into one PersonName in read.
	 */
	private static final Field<String> PROFF_FORNAVN = new Field<String>(new IndexedFieldResolver(19), new StringPropertyParser());

	private static final Field<String> PROFF_MELLOMNAVN = new Field<String>(new IndexedFieldResolver(20), new StringPropertyParser());

	private static final Field<String> PROFF_ETTERNAVN = new Field<String>(new IndexedFieldResolver(21), new StringPropertyParser());

	/**
	 * Columns 22 to 24 are joined into a single street line in read, while postal code and place
	 * stay separate.
	 */
	private static final Field<String> BIZKIT_GATEADRESSE = new Field<String>(new IndexedFieldResolver(22),
			new StringPropertyParser());

	private static final Field<String> BIZKIT_HUSNR = new Field<String>(new IndexedFieldResolver(23), new StringPropertyParser());

	private static final Field<String> BIZKIT_HUSBOKSTAV = new Field<String>(new IndexedFieldResolver(24), new StringPropertyParser());

	private static final Field<String> BIZKIT_POSTNR = new Field<String>(new IndexedFieldResolver(25), new StringPropertyParser());

	private static final Field<String> BIZKIT_POSTSTED = new Field<String>(new IndexedFieldResolver(26), new StringPropertyParser());

	/**
	 * This column is parsed with region "NO". Unlike the member's phone columns, a parse failure
	 * here is not caught and aborts the run.
	 */
	private static final Field<PhoneNumber> BIZKIT_TELEFONNR = new Field<PhoneNumber>(new IndexedFieldResolver(27),
			new PhoneNumberPropertyParser("NO"));

	private static final Field<PhoneNumber> BIZKIT_MOBILNR = new Field<PhoneNumber>(new IndexedFieldResolver(28),
			new PhoneNumberPropertyParser("NO"));

	private static final Field<String> BIZKIT_EPOST = new Field<String>(new IndexedFieldResolver(29), new StringPropertyParser());

	private static final Field<SimpleDate> BIZKIT_FØDSELSDATO = new Field<SimpleDate>(new IndexedFieldResolver(30),
			new SimpleDatePropertyParser());

	private static final Field<Sex> BIZKIT_KJØNN = new Field<Sex>(new IndexedFieldResolver(31), new SexPropertyParser());

	/**
	 * A single cell is parsed into a list of codes.
	 */
	private static final Field<List<InformReservasjonskode>> BIZKIT_RESERVASJONSKODE = new Field<List<InformReservasjonskode>>(
			new IndexedFieldResolver(32), new InformReservasjonskodePropertyParser());

	private static final Field<String> BIZKIT_TREFFTYPE = new Field<String>(new IndexedFieldResolver(33), new StringPropertyParser());

	/** Reads the special Inform file format */
	public void read(InputStream inputStream, final InformIncomingRecordProcessor processor) throws DCOperationAbortedException {
		// The stream is decoded with the agency's fixed encoding.
		RowStreamReader reader = new RowStreamReader(inputStream, InformDatacleaningAgency.ENCODING);
		// The callback runs once per row and returns the processor's answer. readAll's result is
		// kept as finished and checked at the end.
		boolean finished = reader.readAll(new RowCallbackAdapter() {
			@Override
			public boolean handleRow(ReadableRow row) {
				try {
					// A fresh record is built for each row, so a processor may keep the records it
					// receives.
					InformIncomingRecord record = new InformIncomingRecord();

					int personCenter = row.read(CENTERNR);
					int personId = row.read(MEDLEMSID);
					// The key combines center number and member id, so center 12 and id 345 give
					// the key for member 345 at center 12.
					FederatedIntegerKey personKey = new FederatedIntegerKey(personCenter, personId);
					record.setPersonKey(personKey);
					
					String firstName = row.read(FORNAVN);
					String middleName = row.read(MELLEMNAVN);
					String lastName = row.read(EFTERNAVN);
					PersonName name = new PersonName(firstName, middleName, lastName);
					record.setName(name);
					
					String address1 = row.read(ADDRESS1);
					String address2 = row.read(ADDRESS2);
					String postnr = row.read(POSTNR);
					String poststed = row.read(POSTSTED);
					// Only the two address lines, postal code, place and "NO" are set, and the
					// other slots are null.
					AddressRecord address = new AddressRecordTO(address1, address2, null, postnr, poststed, null, null, "NO", null);
					record.setAddress(address);

					// A malformed phone number is ignored and the field stays null, so it does not
					// stop the whole file.
					try {
						record.setHomePhone(row.read(TELEFON_1));
					} catch (PropertyParseException e) {
					}
					try {
						record.setMobilePhone(row.read(MOBILTELEFON));
					} catch (PropertyParseException e) {
					}
					record.setEmailAddress(row.read(EMAIL_ADRESSE));

					record.setBirthday(row.read(FODT));
					Sex sex = row.read(KØN);
					// This maps to PersonSex only when a value was read, so a null column yields
					// null instead of a NullPointerException.
					record.setSex(sex != null ? sex.getPersonSex() : null);

					record.setSatsStatus(row.read(SATS_STATUS));

					record.setBizkitId(row.read(BIZKIT_ID));
					record.setBizkitKategori(row.read(BIZKIT_KATEGORI));
					record.setBizkitStatus(row.read(BIZKIT_STATUS));
					record.setBizkitEndringskode(row.read(BIZKT_ENDRINGSKODE));

					String proffFirstname = row.read(PROFF_FORNAVN);
					String proffMiddlename = row.read(PROFF_MELLOMNAVN);
					String proffLastname = row.read(PROFF_ETTERNAVN);
					PersonName bizkitName = new PersonName(proffFirstname, proffMiddlename, proffLastname);
					record.setBizkitName(bizkitName);

					String bizkitGateAdresse = row.read(BIZKIT_GATEADRESSE);
					String bizkitHusnr = row.read(BIZKIT_HUSNR);
					String bizkitHusbokstav = row.read(BIZKIT_HUSBOKSTAV);
					String bizkitPostnr = row.read(BIZKIT_POSTNR);
					String bizkitPoststed = row.read(BIZKIT_POSTSTED);
					// The house number follows after a space and the house letter is appended
					// directly, so "Storgata", "12" and "B" give "Storgata 12B". A blank number or
					// letter is skipped.
					String bizkitAddress1 = bizkitGateAdresse;
					if (!StringUtils.isBlank(bizkitHusnr)) {
						bizkitAddress1 += " " + bizkitHusnr;
					}
					if (!StringUtils.isBlank(bizkitHusbokstav)) {
						bizkitAddress1 += bizkitHusbokstav;
					}

					// A null street line becomes an empty string. The second and third slots are
					// empty strings here, where the member address uses null.
					AddressRecord bizkitAddress = new AddressRecordTO(bizkitAddress1 == null ? "" : bizkitAddress1, "", "", bizkitPostnr,
							bizkitPoststed, null, null, "NO", null);
					record.setBizkitAddress(bizkitAddress);

					record.setBizkitHomePhone(row.read(BIZKIT_TELEFONNR));
					record.setBizkitMobilePhone(row.read(BIZKIT_MOBILNR));
					record.setBizkitEmailAddress(row.read(BIZKIT_EPOST));

					record.setBizkitBirthday(row.read(BIZKIT_FØDSELSDATO));
					Sex bizkitSex = row.read(BIZKIT_KJØNN);
					record.setBizkitSex(bizkitSex != null ? bizkitSex.getPersonSex() : null);
					record.setBizkitReservasjonskode(row.read(BIZKIT_RESERVASJONSKODE));
					record.setBizkitTrefftype(row.read(BIZKIT_TREFFTYPE));

					// The processor decides whether reading continues: true goes on to the next
					// row and false stops.
					return processor.processRecord(record);
				} catch (PropertyParseException e) {
					// handleRow cannot throw the checked PropertyParseException, so it is wrapped.
					// Any unparseable column other than the two member phones ends the run this
					// way.
					throw new RuntimeException(e);
				}
			}
		});
		// A read that did not finish, for instance after a processor returned false, is reported
		// as DCOperationAbortedException instead of a normal return.
		if (!finished) {
			throw new DCOperationAbortedException();
		}
	}
}
