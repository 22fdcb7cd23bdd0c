/*
 * Summarises how many employee passwords, current and historical, use each hash method. It also
 * derives whether any password still uses the method opposite to a switch target. Both flags are
 * computed once in the constructor from the two count maps and stored alongside them. The getters,
 * equals, hashCode and toString only read this fixed state.
 */
package dk.talnotia.eclub.person;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.security.EmployeePasswordHashMethod;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

/**
 * A struct meant to track the migration status for employee password secure hashes.
 *
 */
public final class EmployeePasswordSecureHashMigrationStatusTO
	implements
	Serializable
{
    private final Map<EmployeePasswordHashMethod, Integer>
        employeePasswordHashMethods;
    private final Map<EmployeePasswordHashMethod, Integer>
        employeePasswordHistoryHashMethods;
    private final boolean readyForLegacy;
    private final boolean readyForModern;

    /**
     * A method counts as absent when the map has no entry for it or its count is zero; a null map
     * throws NullPointerException on lookup.
     */
    private static boolean containsNoneWithHashMethod(
        EmployeePasswordHashMethod unwanted,
        Map<EmployeePasswordHashMethod, Integer> map)
    {
        final Integer count = map.get(unwanted);
        return (count == null || count.intValue() == 0);
    }

    public EmployeePasswordSecureHashMigrationStatusTO(
        Map<EmployeePasswordHashMethod, Integer> employeePasswordHashMethods,
        Map<EmployeePasswordHashMethod, Integer> employeePasswordHistoryHashMethods)
    {
        // Ready for legacy only if neither current passwords nor password history hold any MODERN
        // hash. For example, a current map of {MODERN=5} makes this false.
        this.readyForLegacy = containsNoneWithHashMethod(
            EmployeePasswordHashMethod.MODERN, employeePasswordHashMethods)
            && containsNoneWithHashMethod(
            EmployeePasswordHashMethod.MODERN, employeePasswordHistoryHashMethods);
        // Ready for modern only if no LEGACY hash remains in either map. A current map of
        // {LEGACY=0} with a history map of {LEGACY=2} makes this false, and two empty maps make
        // both flags true.
        this.readyForModern = containsNoneWithHashMethod(
            EmployeePasswordHashMethod.LEGACY, employeePasswordHashMethods)
            && containsNoneWithHashMethod(
            EmployeePasswordHashMethod.LEGACY, employeePasswordHistoryHashMethods);
        this.employeePasswordHashMethods = employeePasswordHashMethods;
        this.employeePasswordHistoryHashMethods = employeePasswordHistoryHashMethods;
    }

    public boolean isReadyForModern()
    {
        return readyForModern;
    }

    public boolean isReadyForLegacy()
    {
        return readyForLegacy;
    }

    public Map<EmployeePasswordHashMethod, Integer> getEmployeePasswordHashMethods()
    {
        return employeePasswordHashMethods;
    }

    public Map<EmployeePasswordHashMethod, Integer> getEmployeePasswordHistoryHashMethods()
    {
        return employeePasswordHistoryHashMethods;
    }

    @Override
    public int hashCode()
    {
        // The flags follow from the maps, so including them changes no equality result and keeps
        // hashCode consistent with equals.
        return Objects.hash(
            readyForLegacy,
            readyForModern,
            employeePasswordHashMethods,
            employeePasswordHistoryHashMethods);
    }

    @Override
    public boolean equals(Object object)
    {
        // instanceof also rejects null, and because the class is final no subclass instance can
        // reach the comparison.
        if(!(object instanceof EmployeePasswordSecureHashMigrationStatusTO))
        {
            return false;
        }
        final EmployeePasswordSecureHashMigrationStatusTO other =
            (EmployeePasswordSecureHashMigrationStatusTO) object;
        return readyForLegacy == other.readyForLegacy
                && readyForModern == other.readyForModern
                && Objects.equals(
                    employeePasswordHashMethods, other.employeePasswordHashMethods)
                && Objects.equals(
                    employeePasswordHistoryHashMethods,
                    other.employeePasswordHistoryHashMethods);
    }

    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper(this)
            .add("readyForModern", readyForModern)
            .add("readyForLegacy", readyForLegacy)
            .add("employeePasswordHashMethods", employeePasswordHashMethods)
            .add("employeePasswordHistoryHashMethods", employeePasswordHistoryHashMethods)
            .toString();
    }
}
