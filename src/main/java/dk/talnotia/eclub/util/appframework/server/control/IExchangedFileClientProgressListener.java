package dk.talnotia.eclub.util.appframework.server.control;

import java.math.BigDecimal;

/**
 * Called by ExchangedFileProgressHandler while its lock is held. A slow implementation delays
 * other progress requests and listener changes.
 */
public interface IExchangedFileClientProgressListener {

    /** Report the start of a batch. */
    void batchStarted(String name, Integer totalRecords, BigDecimal totalAmount);

    /** Report processing status.
     *
     *  @param records
     *      how many records have been processed.
     *  @param amount
     *      total amount of records processed.
     *  @return
     *      true if process should be aborted.
     */
    boolean recordsProcessed(int records, BigDecimal amount);

}
