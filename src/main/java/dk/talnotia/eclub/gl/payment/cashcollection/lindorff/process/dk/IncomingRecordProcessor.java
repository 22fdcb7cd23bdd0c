package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.process.dk;

import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.Record;

/**
 * Process incoming data/delivery from incasso.
 * 
 */
public interface IncomingRecordProcessor {
    /**
     * Return true if delivery can be processed.
     * 
     * @param delivery
     * @return
     */
    boolean canProcess(Record delivery);

    /**
     * Process delivery.
     * 
     * @param delivery
     * @return
     */
    IncomingRecordProcessingResult process(Record delivery);
}
