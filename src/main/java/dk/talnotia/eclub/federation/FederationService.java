package dk.talnotia.eclub.federation;

import javax.ejb.Local;

/**
 * Keeps the id sequences of the tables in line with the stored data.
 */
@Local
public interface FederationService
{
    /**
     * Brings the integer sequences of a table (or of all tables when null) up to date.
     *
     * @param cleanupOnly when true, only removes sequences that are no longer used
     */
    void updateIntegerSequences( String tableName, boolean cleanupOnly );

    /**
     * Brings the integer sequences kept per table (or for all tables when null) up to date.
     *
     * @param cleanupOnly when true, only removes sequences that are no longer used
     */
    void updateIntegerTableSequences( String tableName, boolean cleanupOnly );

    /**
     * Brings the per-center sequences of a center (or of all centers when null) and a table (or all
     * tables when null) up to date.
     *
     * @param cleanupOnly when true, only removes sequences that are no longer used
     */
    void updateFederatedSequences( Integer centerId, String tableName, boolean cleanupOnly );
}
