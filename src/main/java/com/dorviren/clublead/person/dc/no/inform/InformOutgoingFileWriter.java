/*
 * Writes outgoing persons as CSV rows, one row per person, encoded in Cp1252 with CRLF line ends.
 * start must be called first to create the row writer held in rowWriter. The write methods then
 * each add one row, and end flushes and closes the stream. Sign-ups and single requests are
 * written without a status, while sign-offs carry SATSStatus.REMOVE.
 */
package com.dorviren.clublead.person.dc.no.inform;

import com.dorviren.clublead.person.dc.DCOutgoingPerson;
import com.dorviren.clublead.person.dc.IDCOutgoingFileWriter;
import com.dorviren.clublead.person.dc.no.inform.common.SATSStatus;
import com.dorviren.clublead.person.dc.no.inform.out.InformWriter;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.RowStreamWriter;

import java.io.IOException;
import java.io.OutputStream;

/**
 *  Inform file writer.
 *
 */
public final class InformOutgoingFileWriter implements IDCOutgoingFileWriter {

    /**
     * CRLF ends each written row.
     */
    private static final String LINE_SEPARATOR = "\r\n";
    /**
     * Set by start; the write methods and end need start to have run first.
     */
    private RowStreamWriter rowWriter;

    /**
    * {@inheritDoc}
    */
    @Override
    public String getFilename(SimpleDate d) {
        // The name is "Inform", the date's string form and ".csv".
        return "Inform" + d + ".csv";
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public MIMEType getMIMEType() {
        return MIMEType.CSV;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public void start(OutputStream out) {
        rowWriter = new RowStreamWriter(out, InformDatacleaningAgency.ENCODING, LINE_SEPARATOR);
    }

    /**
     * InformWriter builds the Row from the person, and a null status leaves the person without a
     * removal mark.
     */
    private void writeRow(DCOutgoingPerson person, SATSStatus status) throws IOException {
        Row row = new InformWriter().writeRecord(person, status);
        rowWriter.write(row);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeSignUp(DCOutgoingPerson person) throws IOException {
        // Sign-ups and single requests produce identical rows.
        writeRow(person, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeSignOff(DCOutgoingPerson person) throws IOException {
        writeRow(person, SATSStatus.REMOVE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeSingle(DCOutgoingPerson person) throws IOException {
        writeRow(person, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void end() throws IOException {
        // Flushing before closing makes sure buffered rows reach the stream.
        rowWriter.flush();
        rowWriter.close();
    }
}
