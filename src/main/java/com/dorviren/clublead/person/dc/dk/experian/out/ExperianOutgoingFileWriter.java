/*
 * Writes the Experian outgoing file one person at a time. Start wraps the output stream in a
 * RowStreamWriter, and each writeSingle maps the person to an ExperianOutRecord, converts it to a
 * Row and writes it. End then flushes and closes. Calls must follow that order, because rowWriter
 * is only set in start. Sign-ups and sign-offs are rejected, so single writes are the only
 * supported path.
 */
package com.dorviren.clublead.person.dc.dk.experian.out;

import com.dorviren.clublead.person.dc.DCOutgoingPerson;
import com.dorviren.clublead.person.dc.IDCOutgoingFileWriter;
import com.dorviren.clublead.person.dc.dk.experian.ExperianDataCleaningAgency;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.RowStreamWriter;

import java.io.IOException;
import java.io.OutputStream;

public class ExperianOutgoingFileWriter implements IDCOutgoingFileWriter {
    /**
     * Null until start runs, so calling writeSingle or end first throws NullPointerException.
     */
    private RowStreamWriter rowWriter;
    private final String aksNoegle;
    private final String aksKode;
    private final String customerName;
    private final String customerPassword;

    public ExperianOutgoingFileWriter(String aksNoegle, String aksKode, String customerName, String customerPassword) {
        this.aksNoegle = aksNoegle;
        this.aksKode = aksKode;
        this.customerName = customerName;
        this.customerPassword = customerPassword;
    }

    @Override
    public String getFilename(SimpleDate date) {
        return "ExperianOutFile-" + date.toString() + ".txt";
    }

    @Override
    public MIMEType getMIMEType() {
        return MIMEType.PLAINTEXT;
    }

    @Override
    public void start(OutputStream out) {
        // Lines end in CRLF and are encoded with the agency's encoding constant.
        rowWriter = new RowStreamWriter(out, ExperianDataCleaningAgency.ENCODING, "\r\n");
    }

    @Override
    public void writeSignUp(DCOutgoingPerson person) throws IOException {
        // This method and writeSignOff always throw, leaving writeSingle as the only way to
        // produce output.
        throw new UnsupportedOperationException();
    }

    @Override
    public void writeSignOff(DCOutgoingPerson person) throws IOException {
        throw new UnsupportedOperationException();
    }

    /**
     * Every person is sent with the PRIVAT sign-up type. The constructor's credentials are
     * repeated on each line.
     */
    @Override
    public void writeSingle(DCOutgoingPerson person) throws IOException {
        // map to own model
        ExperianOutRecord outRecord = new ExperianOutRecord(aksNoegle, aksKode, customerName, customerPassword, person, ExperianTilmeldingsType.PRIVAT);

        // convert to a row
        ExperianOutRecordWriter experianOutRecordWriter = new ExperianOutRecordWriter();
        Row row = experianOutRecordWriter.writeRecord(outRecord);

        // write it to the output stream
        rowWriter.write(row);
    }

    @Override
    public void end() throws IOException {
        // Buffered rows are flushed before the writer is closed.
        rowWriter.flush();
        rowWriter.close();
    }
}
