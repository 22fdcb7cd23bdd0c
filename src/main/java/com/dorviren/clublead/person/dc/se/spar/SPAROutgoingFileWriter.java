/*
 * Writes one SPAR request row per person for the single outgoing file type. The order of calls is
 * start, then writeSingle for each person, then end. The row writer exists only after start, so
 * earlier calls find it null. Sign-up and sign-off are unsupported and throw. The customer number
 * given at construction sets both the file name and a field in every record.
 */
package com.dorviren.clublead.person.dc.se.spar;

import com.dorviren.clublead.person.dc.DCOutgoingPerson;
import com.dorviren.clublead.person.dc.IDCOutgoingFileWriter;
import com.dorviren.clublead.person.dc.se.spar.common.KundLayout;
import com.dorviren.clublead.person.dc.se.spar.common.Tjaenst;
import com.dorviren.clublead.person.dc.se.spar.common.Uppdateringskod;
import com.dorviren.clublead.person.dc.se.spar.out.OutRecord;
import com.dorviren.clublead.person.dc.se.spar.out.OutRecordWriter;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.RowStreamWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;

public class SPAROutgoingFileWriter implements IDCOutgoingFileWriter {

	private final int kundNr;
	private RowStreamWriter rw;

	public SPAROutgoingFileWriter(int kundNr) {
		this.kundNr = kundNr;
	}

	@Override
	public String getFilename(SimpleDate timestamp) {
		// The timestamp is ignored. Zero padding makes kundNr 42 produce "E897.0042.INFIL.txt".
		DecimalFormat nf = new DecimalFormat("0000");
		String s = "E897." + nf.format(kundNr) + ".INFIL.txt";
		return s;
	}

	@Override
	public MIMEType getMIMEType() {
		return MIMEType.PLAINTEXT;
	}

	@Override
	public void start(OutputStream os) {
		// Rows end with CR LF and use the agency's shared charset.
		rw = new RowStreamWriter(os, SPARDatacleaningAgency.ENCODING, "\r\n");
	}

	@Override
	public void writeSignUp(DCOutgoingPerson dcOp) throws IOException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void writeSignOff(DCOutgoingPerson dcOp) throws IOException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void writeSingle(DCOutgoingPerson dcOp) throws IOException {
		String pnr = dcOp.getIdentifier().getSSN();

		// The member key is written as a person login name, and the incoming reader later parses
		// kundInfo with the same LoginNameType.
		OutRecord or = new OutRecord(Tjaenst.UPPDATERING,
				Uppdateringskod.STANDARD, kundNr, KundLayout.IND, dcOp
						.getIdentifier().getKey()
						.toLoginName(LoginNameType.PERSON), pnr);
		// A new OutRecordWriter is created for each person, and only the shared stream writer
		// persists across calls.
		OutRecordWriter orw = new OutRecordWriter();
		Row r = orw.writeRecord(or);
		rw.write(r);
	}

	@Override
	public void end() throws IOException {
		// Flushes buffered rows before closing, so the last rows reach the stream.
		rw.flush();
		rw.close();
	}

}
