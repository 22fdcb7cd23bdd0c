package com.dorviren.clublead.server.privilege.source;

import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsage;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDeductionInformation;

import dk.talnotia.eclub.util.ClientException;

/**
 * A privilege source that can do deductions for privilege usage. Deductions are used to define how a usage event
 * changes the source from before to after the operation has happened. Deductions may be reverted, if needed, and the
 * source must be able to recover from this.
 *
 * @param <GK>
 * @param <SK>
 */
public interface DeductablePrivilegeSource<GK, SK> extends PrivilegeSource<GK, SK> {

    /**
     * Quantity left in the source at the given deduction time. Deduction times are plain strings
     * throughout this interface, so a deduction, its cancel or update, and its information lookups
     * must all use the same string.
     */
    Integer getRemainingQuantity(String deductionTime);

    /**
     * Does a deduction {@link PrivilegeSourceDeduction} for use of the specified quantity at the specified deduction
     * time.
     *
     * A privilege usage information log entry is added to the passed in {@link PrivilegeUsage}
     *
     *
     * @param quantity
     *            Quantity of privileges to deduct
     * @param deductionTime
     *            The deduction time at which the deduction should be made
     * @param usage
     *            Privilege usage related to the deduction
     * @param target
     *            The target that the usage should be performed against
     * @return The ID assigned at deduction time
     */
    String deduct(int quantity, String deductionTime, PrivilegeUsage usage, PrivilegeTarget target) throws ClientException;

    /**
     * Marks planned deductions {@link PrivilegeSourceDeduction} related to the provided
     * {@link PrivilegeUsage} as used.
     *
     * @param usage
     */
    void usePlanned(PrivilegeUsage usage);

    /**
     * Cancels a deduction made at the specified deduction time.
     *
     * @param deductionTime
     *            The deduction time
     * @param target
     *            The target that the usage was performed against
     */
    void cancel(String deductionTime, PrivilegeTarget target) throws ClientException;

    /**
     * Updates the source quantity for the specified deduction time to match the passed in quantity.
     *
     * @param deductionTime
     *            The deduction time to update
     * @param quantity
     *            The quantity that the source should be reset to
     */
    void update(String deductionTime, int quantity);

    /**
     * Gets the privilege deduction information for the deduction recorded at the specified deduction time
     *
     * @param deductionTime
     *            The deduction time to update
     * @param isDeductionReverted
     *            Tells if deduction has been reverted (cancelled)
     * @return
     */
    PrivilegeUsageDeductionInformation getDeductionInformation(String deductionTime, boolean isDeductionReverted);

    /**
     * Generates a privilege usage information for usage of the passed in quantity and the specified deduction time.
     *
     * The deduction time is used to determine the source quantity just before the deduction time and the resulting
     * quantity afterwards.
     *
     * @param quantity
     *            Quantity deducted
     * @param deductionTime
     *            The quantity deduction time
     * @return
     */
    PrivilegeUsageDeductionInformation getUsageInformation(int quantity, String deductionTime);

    /**
     * Tells if granter deduction time should override default deductiontime in case of bundle grant
     */
    boolean isOverrideGrantDeductionTime();
}
