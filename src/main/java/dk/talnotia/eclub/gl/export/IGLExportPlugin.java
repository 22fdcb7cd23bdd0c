package dk.talnotia.eclub.gl.export;

import dk.talnotia.eclub.base.Policy;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClubLeadPlugin;
import dk.talnotia.eclub.util.MIMEDocument;

import java.sql.Connection;

/**
 * Interface for the GL export plug-ins
 *
 */
public interface IGLExportPlugin extends Policy, ClubLeadPlugin {
    
    /**
     * Chooses the primary sort key of the stream that the plug-in receives. The client calls
     * initialise once, then for each center centerStart, addAggregatedTransaction per row and
     * centerStop, and finally finish.
     */
    public enum OrderBy {
        CENTER, BOOK_DATE;
    }
    
    /**
     * Specifies the ordering the first ordering of the data stream
     *
     * @return First export ordering
     */
    OrderBy firstOrderedBy();
    
    /**
     * Called by the client when it needs to request the file name for the plug-in's export
     * data file.
     *
     * @param date Date of posting.
     * @return Export file name.
     */
    String getFileName(SimpleDate date);
    
    /**
     * Called by the client prior to export starting.
     *
     * @param firstCenterKey Center key for the first center in the data stream.
     * @param lastCenterKey Center key for the last center in the data stream.
     * @param connection DB connection.
     */
    void initialise(int firstCenterKey, int lastCenterKey, Connection connection);
    
    /**
     * Called by the client when a center starts in the stream
     *
     * @param center Center information
     */
    void centerStart(CenterInfo center);
    
    /**
     * Called by the client for each transaction in the stream.
     *
     * @param data Transaction data
     */
    void addAggregatedTransaction(AggregatedTransactionDO data);
    
    /**
     * Called by the client when a center is completed in the stream
     */
    void centerStop();
    
    /**
     * Called by the client when all data have been added to the stream.
     *
     * @return The complete data file
     */
    MIMEDocument finish();
}
