/*
 * Adapts the Inform record reader to the generic incoming-file interface. InformReader parses the
 * stream and calls back once per InformIncomingRecord. Each record is turned into a
 * DCIncomingUpdate and handed to the caller's processor, whose answer is passed back to
 * InformReader, inverted, to steer further reading.
 */
package com.dorviren.clublead.person.dc.no.inform;

import com.dorviren.clublead.person.dc.DCIncomingUpdate;
import com.dorviren.clublead.person.dc.DCOperationAbortedException;
import com.dorviren.clublead.person.dc.DCPersonIdentifier;
import com.dorviren.clublead.person.dc.DCStatus;
import com.dorviren.clublead.person.dc.IDCIncomingFileProcessor;
import com.dorviren.clublead.person.dc.IDCIncomingFileReader;
import com.dorviren.clublead.person.dc.no.inform.common.InformReservasjonskode;
import com.dorviren.clublead.person.dc.no.inform.in.InformIncomingRecord;
import com.dorviren.clublead.person.dc.no.inform.in.InformIncomingRecordProcessor;
import com.dorviren.clublead.person.dc.no.inform.in.InformReader;

import java.io.IOException;
import java.io.InputStream;

/**
 * Inform incoming file reader.
 *
 */
public class InformIncomingFileReader implements IDCIncomingFileReader {

    @Override
    public void read(InputStream in, final IDCIncomingFileProcessor processor)
            throws IOException, DCOperationAbortedException {
        new InformReader().read(in, new InformIncomingRecordProcessor() {
            @Override
            public boolean processRecord(InformIncomingRecord record) {
                // Only the person key identifies the person; the second identifier part is left
                // null.
                DCPersonIdentifier identifier = new DCPersonIdentifier(record.getPersonKey(), null);
                // True only when the reservation code list is present and contains POSTREKLAME
                // ('D'); a null list or a list without 'D' gives false.
                boolean rejectsAdvertising = record.getBizkitReservasjonskode() != null && record.getBizkitReservasjonskode().contains(InformReservasjonskode.POSTREKLAME);
                // A record without a status counts as NORMAL; otherwise its status supplies the
                // DCStatus, so "Død" gives DEAD and "Historisk" gives DELETED.
                DCIncomingUpdate update = new DCIncomingUpdate(
                        identifier,
                        record.getBizkitAddress(),
                        record.getBizkitName(),
                        false,
                        rejectsAdvertising,
                        record.getBizkitHomePhone(),
                        record.getBizkitMobilePhone(),
                        record.getBizkitEmailAddress(),
                        record.getBizkitBirthday(),
                        record.getBizkitSex(),
                        null,
                        record.getBizkitStatus() != null ? record.getBizkitStatus().getDCStatus() : DCStatus.NORMAL,
                        null,
                        record.getBizkitId()
                );
                // InformReader's callback expects the negation of what processUpdate returns.
                return !processor.processUpdate(update);
            }
        });
    }

}
