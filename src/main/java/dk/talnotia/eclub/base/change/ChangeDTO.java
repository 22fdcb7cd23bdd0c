/*
 * Immutable, generically typed record of one change-log entry. It holds the entry id, entry time,
 * the employee who made the change, the kind of change, and the ChangeLogService that produced it.
 * It also holds the primary and secondary keys and the values before and after. PK, SK and V match
 * the service's key and value types, so a DTO's keys and values can be passed to that service's
 * converters and printer. When ChangeLogController creates the entries, additions have no before
 * value and removals have no after value.
 */
package dk.talnotia.eclub.base.change;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

public class ChangeDTO<PK, SK, V> {

    private final int id;
    private final long entryTime;
    private final FederatedIntegerKey employeeId;
    private final ChangeType changeType;
    /**
     * The service that owns this entry's key and value types. Its converters and printer are what
     * interpret primaryKey, secondaryKey and the two values.
     */
    private final ChangeLogService<PK, SK, V> changeSourceInterface;
    private final PK primaryKey;
    private final SK secondaryKey;
    private final V valueBefore;
    private final V valueAfter;

    public ChangeDTO(final int id, final long entryTime, final FederatedIntegerKey employeeId, final ChangeType changeType, final ChangeLogService<PK, SK, V> changeSourceInterface,
            final PK primaryKey, final SK secondaryKey, final V valueBefore, final V valueAfter) {

        this.id = id;
        this.entryTime = entryTime;
        this.employeeId = employeeId;
        this.changeType = changeType;
        this.changeSourceInterface = changeSourceInterface;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
        this.valueBefore = valueBefore;
        this.valueAfter = valueAfter;
    }

    public int getId() {
        return id;
    }

    public long getEntryTime() {
        return entryTime;
    }

    public FederatedIntegerKey getEmployeeId() {
        return employeeId;
    }

    public ChangeType getChangeType() {
        return changeType;
    }

    public ChangeLogService<PK, SK, V> getChangeSourceInterface() {
        return changeSourceInterface;
    }

    public PK getPrimaryKey() {
        return primaryKey;
    }

    public SK getSecondaryKey() {
        return secondaryKey;
    }

    public V getValueBefore() {
        return valueBefore;
    }

    public V getValueAfter() {
        return valueAfter;
    }

}
