/*
 * Writes the request file for Syna as one line per person holding only the SSN and the person's
 * federated key, in columns 0 and 1. start must run first because it creates the row writer that
 * writeSingle and end use; end flushes and then closes it. Sign-up and sign-off entries are
 * refused, matching the agency's single-file-only support.
 */
package com.dorviren.clublead.person.dc.se.syna;

import com.dorviren.clublead.person.dc.DCOutgoingPerson;
import com.dorviren.clublead.person.dc.IDCOutgoingFileWriter;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.properties.FederatedIntegerKeyPropertyParser;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.RowStreamWriter;
import dk.talnotia.eclub.util.fields.test.IndexedFieldResolver;

import java.io.IOException;
import java.io.OutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SynaOutgoingFileWriter implements IDCOutgoingFileWriter {

	private static final Logger log = LoggerFactory.getLogger(SynaOutgoingFileWriter.class);

	private static final Field<String> PERSONNUMMER = new Field(new IndexedFieldResolver(0),
			new StringPropertyParser());
	private static final Field<FederatedIntegerKey> EGET_BEGREPP = new Field(new IndexedFieldResolver(1),
			new FederatedIntegerKeyPropertyParser(LoginNameType.PERSON));

	private RowStreamWriter rowWriter;

	@Override
	public String getFilename(SimpleDate date) {
		// The date part is whatever SimpleDate's toString yields, placed between 'Syna' and
		// '.txt'.
		return "Syna" + date + ".txt";
	}

	@Override
	public MIMEType getMIMEType() {
		return MIMEType.PLAINTEXT;
	}

	@Override
	public void start(OutputStream out) {
		// Each row ends with CRLF; calling writeSingle or end before this leaves rowWriter null.
		rowWriter = new RowStreamWriter(out, SynaDataCleaningAgency.ENCODING, "\r\n");
	}

	@Override
	public void writeSignUp(DCOutgoingPerson person) throws IOException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void writeSignOff(DCOutgoingPerson person) throws IOException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void writeSingle(DCOutgoingPerson person) throws IOException {
		String ssn = person.getIdentifier().getSSN();
		// Drop the century digits from a 12-digit SSN
		if (ssn.length() == 12) {
			ssn = ssn.substring(2);
		}
		Row row = new Row();
		row.set(PERSONNUMMER, ssn);
		row.set(EGET_BEGREPP, person.getIdentifier().getKey());
		rowWriter.write(row);
	}

	@Override
	public void end() throws IOException {
		rowWriter.flush();
		rowWriter.close();
	}

}
