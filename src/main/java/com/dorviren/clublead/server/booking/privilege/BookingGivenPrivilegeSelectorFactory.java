package com.dorviren.clublead.server.booking.privilege;

import com.dorviren.clublead.server.privilege.receiver.ComparatorGivenPrivilegeSelector;
import com.dorviren.clublead.server.privilege.receiver.ComparatorGivenPrivilegeVerificationSelector;
import com.dorviren.clublead.server.privilege.receiver.LeastDeductionQuantityGivenPrivilegeComparator;
import com.dorviren.clublead.server.privilege.receiver.LeastRemainingQuantityLeftGivenPrivilegeComparator;
import com.dorviren.clublead.server.privilege.receiver.NoFrequencyRestrictionPrivilegeComparator;
import com.dorviren.clublead.server.privilege.receiver.NoProductDeductionPrivilegeComparator;
import com.dorviren.clublead.server.privilege.receiver.NoVerificationPrivilegeComparator;
import com.dorviren.clublead.server.privilege.receiver.PreferNonTentativeWithoutCutoffConfigPrivilegeComparator;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilegeSelector;
import com.dorviren.clublead.server.privilege.receiver.ShortestDurationGivenPrivilegeComparator;
import com.google.common.base.Predicate;

import java.util.Arrays;
import java.util.Comparator;

/**
 * This is a static factory only; the private constructor blocks instantiation.
 */
public class BookingGivenPrivilegeSelectorFactory {

    // A privilege requiring verification is only accepted if its usage is deducted at usage, not at planning
    public static final Predicate<ResolvedPrivilege> IF_VERIFY_THE_DEDUCT_AT_USAGE = resolvedPrivilege -> !resolvedPrivilege.getPrivilege().requiresVerification() || (resolvedPrivilege.getGrant().getUsageDeduction() != null && !resolvedPrivilege.getGrant().getUsageDeduction().isUseAtPlanning());

    private BookingGivenPrivilegeSelectorFactory() {
    }

    /**
     * Array order is priority order: each later comparator only breaks ties left by the earlier
     * ones. Reordering them changes which privilege is picked. Java cannot create generic arrays,
     * so a raw array is used. A new array is built on every call.
     */
    private static Comparator<ResolvedPrivilege>[] getComparators() {
        return new Comparator[]{
            new PreferNonTentativeWithoutCutoffConfigPrivilegeComparator(),// Prefer non-tentative without cutoff config
            new NoVerificationPrivilegeComparator(),// If two are the same, Prefer one that require no verification
            new NoProductDeductionPrivilegeComparator(),// Prefer one without deduction.
            new NoFrequencyRestrictionPrivilegeComparator(),// Prefer one without frequency control
            new LeastDeductionQuantityGivenPrivilegeComparator(),// Prefer one with least deduction quantity
            new ShortestDurationGivenPrivilegeComparator(), // Prefer one with shortest duration
            new LeastRemainingQuantityLeftGivenPrivilegeComparator()//Prefer one with least remaining quantity
        };
    }

    /**
     * Get a resolved privilege selector that orders candidates by the comparators above.
     *
     * @return the selector
     */
    public static ResolvedPrivilegeSelector getSelector() {
        // Both selectors get the same filter and the same comparator order. They differ only in
        // the selector class, so a change to either list affects both.
        return new ComparatorGivenPrivilegeSelector(Arrays.asList(IF_VERIFY_THE_DEDUCT_AT_USAGE), getComparators());
    }

    /**
     * This is the verification counterpart of getSelector, with an identical filter and
     * comparators.
     */
    public static ResolvedPrivilegeSelector getSelectorVerification() {
        return new ComparatorGivenPrivilegeVerificationSelector(Arrays.asList(IF_VERIFY_THE_DEDUCT_AT_USAGE), getComparators());
    }

}
