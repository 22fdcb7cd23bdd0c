/*
 * Parses a SPAR response file row by row and turns each record into a DCIncomingUpdate for the
 * processor. A RowStreamReader splits the stream using the agency encoding, and InRecordReader
 * maps each row to an InRecord. The callback then builds an identifier, an address, an optional
 * name, a protection flag and a status. A true result from the processor stops reading and makes
 * read throw DCOperationAbortedException. The flag fixed at construction controls whether names
 * are included.
 */
package com.dorviren.clublead.person.dc.se.spar;

import com.dorviren.clublead.person.dc.DCIncomingUpdate;
import com.dorviren.clublead.person.dc.DCOperationAbortedException;
import com.dorviren.clublead.person.dc.DCPersonIdentifier;
import com.dorviren.clublead.person.dc.DCStatus;
import com.dorviren.clublead.person.dc.IDCIncomingFileProcessor;
import com.dorviren.clublead.person.dc.IDCIncomingFileReader;
import com.dorviren.clublead.person.dc.se.spar.common.TraeffKod;
import com.dorviren.clublead.person.dc.se.spar.in.InRecord;
import com.dorviren.clublead.person.dc.se.spar.in.InRecordReader;

import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.base.NameUtil;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.AddressRecord;
import dk.talnotia.eclub.util.AddressRecordTO;
import dk.talnotia.eclub.util.fields.ReadableRow;
import dk.talnotia.eclub.util.fields.RowCallbackAdapter;
import dk.talnotia.eclub.util.fields.RowStreamReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;

public class SPARIncomingFileReader implements IDCIncomingFileReader {

	/**
	 * When false, every update carries a null PersonName, so names are left out.
	 */
	private Boolean updatePersonNames;

	public SPARIncomingFileReader(Boolean updatePersonNames) {
		this.updatePersonNames = updatePersonNames;
	}

	@Override
	public void read(InputStream is, final IDCIncomingFileProcessor processor)
			throws IOException, DCOperationAbortedException {
		RowStreamReader rsr = new RowStreamReader(is, SPARDatacleaningAgency.ENCODING);
		final InRecordReader reader = new InRecordReader();
		// A false result from readAll is treated as an abort by the processor and raised after
		// reading stops.
		boolean done = rsr.readAll(new RowCallbackAdapter() {

			// Counts records parsed so far and is used only in the empty-line error message.
			private int lineNo = 0;

			@Override
			public boolean handleRow(ReadableRow row) {
				try {
					// A row that yields no record fails the whole read with a RuntimeException
					// instead of being skipped.
					InRecord r = reader.read(row);
					if (r == null)
						throw new RuntimeException(
								"File included an empty line around line "
										+ lineNo);
					lineNo++;

					// Records with either of these identifier values are skipped without an
					// update, and reading continues.
					if (r.getPnr().equals("000000000000")
							|| r.getPnr().equals("999999999999"))
						return true;

					DCPersonIdentifier ident = new DCPersonIdentifier(
							FederatedIntegerKey.parse(r.getKundInfo(),
									LoginNameType.PERSON), r.getPnr()
									.substring(2)); // only last 10 positions of
													// pnr is used.

					String zip;
					String zipName;
					String countryId;

					// A postal number marks a domestic address with country "SE". Otherwise the
					// foreign postal fields are used together with the country code.
					if (r.getPostNr() != null) {
						/* person is Swedish */
						zip = r.getPostNr();
						zipName = r.getPostort();
						countryId = "SE";
					} else {
						zip = r.getUtlandsPostKod();
						zipName = r.getUtlandsPostort();
						countryId = r.getLandKod();
						// Without a code, the country name is matched case-insensitively against
						// all global countries and the first match wins. If nothing matches,
						// countryId stays null.
						if (countryId == null) {
							String countryName = r.getLand();
							if (countryName != null) {
								// Look up external country code.
								Collection<CountryInfo> countries = ScopeProvider
										.getGlobal().getAllCountries();
								for (CountryInfo ci : countries) {
									if (ci.getName().equalsIgnoreCase(
											countryName)) {
										countryId = ci.getId();
										break;
									}
								}
							}
						}
					}

					String coName = format(r.getCoAdress());

					// A missing street becomes an empty string, whereas a blank c/o name becomes
					// null through format.
					String street1 = r.getGatuAdress() == null ? "" : format(r
							.getGatuAdress());
					String street2 = null;

					AddressRecord ar = new AddressRecordTO(street1, street2,
							null, zip, format(zipName), null, null, countryId,
							coName);

					PersonName name = null;
					// Each name part is passed through format, so blank parts become null.
					if (updatePersonNames) {
						name = new PersonName(format(r.getFNamn()), format(r.getMNamn()), format(r.getENamn()));
					}

					DCStatus status = r.getTraeffKod().getDcStatus();

					// An explicit protection mark wins. If absent, the record counts as protected
					// only when its TraeffKod is SKRETESSKYDDATS.
					DCIncomingUpdate pu = new DCIncomingUpdate(ident, ar, name,
							r.isSkyddadMrk() != null ? r.isSkyddadMrk() : r
									.getTraeffKod() == TraeffKod.SKRETESSKYDDATS,
							false, null, null, null, null, null, r.getDatum(),
							status, r.getHpnr(), null);
					// The processor returns true to abort. Returning false here stops readAll,
					// which leads to the exception below.
					boolean aborted = processor.processUpdate(pu);
					if (aborted)
						return false;

					return true;
				} catch (PropertyParseException e) {
					throw new RuntimeException(e);
				}
			}

		});

		if (!done)
			throw new DCOperationAbortedException();
	}

	/**
	 * Blank input yields null. Other text is lowercased before NameUtil.format so it receives a
	 * single case.
	 */
	private static String format(String s) {
		if (StringUtils.isBlank(s))
			return null;
		return NameUtil.format(s.toLowerCase(), NameType.ALL_UPPER);
	}
}
