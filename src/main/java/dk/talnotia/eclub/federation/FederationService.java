package dk.talnotia.eclub.federation;

import javax.ejb.Local;

/**
 * Keeps the id sequences of the tables in line with the stored data (the local side of
 * {@link FederationFacade}).
 */
@Local
public interface FederationService
{
    /**
     * Brings the integer sequence with the name (or all of them when null) up to date.
     *
     * @param canDecreaseSequence whether a sequence ahead of the stored data may be set back
     */
    void updateIntegerSequences( String sequenceName, boolean canDecreaseSequence );

    /**
     * Brings the integer sequences of the table (or of all tables when null) up to date.
     *
     * @param canDecreaseSequence whether a sequence ahead of the stored data may be set back
     */
    void updateIntegerTableSequences( String tableName, boolean canDecreaseSequence );

    /**
     * Brings the per-center sequences of a center (or of all centers when null) with the name (or
     * all of them when null) up to date.
     *
     * @param canDecreaseSequence whether a sequence ahead of the stored data may be set back
     */
    void updateFederatedSequences( Integer centerId, String sequenceName, boolean canDecreaseSequence );
}
