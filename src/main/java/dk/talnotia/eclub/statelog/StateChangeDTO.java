/*
 * Carries one state change log row as an immutable value built by StateChangeLogDAOBean. It holds
 * two time spans: entry start and end record when the change was typed in, and book start and end
 * record the time it counts for in reports. getBookPeriod gives the book span as a TimeInterval.
 * addRow writes the change into a report table, turning state numbers into resource keys through
 * the given translators.
 */
package dk.talnotia.eclub.statelog;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.TypeTranslator;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;

/**
 * One entry of the state change log: which object changed to which state, when the change was
 * entered, the period it counts for in reports, and who made it.
 */
public final class StateChangeDTO implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final FederatedIntegerKey key;
    private final StateChangeLogType stateChangeType;
    private final int state;
    private final Integer subState;
    /**
     * Entry times are server milliseconds: the start is when this change was logged, and the end
     * is when the next change of the object was logged.
     */
    private final long entryStartTime;
    private final Long entryEndTime;
    /**
     * The book start can differ from the entry start when the change was logged with an explicit
     * book time.
     */
    private final long bookStartTime;
    private final Long bookEndTime;
    private final boolean hadReportRole;
    private final EmployeeKey employeeKey;

    /**
     * @param entryEndTime when the next change was entered, or null for the current state
     * @param bookEndTime the end of the period the state counts for, or null while it lasts
     * @param hadReportRole whether the change was made by someone allowed to change report periods
     */
    public StateChangeDTO( FederatedIntegerKey key, StateChangeLogType stateChangeType, int state, Integer subState,
        long entryStartTime, Long entryEndTime, long bookStartTime, Long bookEndTime, boolean hadReportRole,
        EmployeeKey employeeKey )
    {
        this.key = key;
        this.stateChangeType = stateChangeType;
        this.state = state;
        this.subState = subState;
        this.entryStartTime = entryStartTime;
        this.entryEndTime = entryEndTime;
        this.bookStartTime = bookStartTime;
        this.bookEndTime = bookEndTime;
        this.hadReportRole = hadReportRole;
        this.employeeKey = employeeKey;
    }

    public FederatedIntegerKey getKey()
    {
        return this.key;
    }

    public StateChangeLogType getStateChangeType()
    {
        return this.stateChangeType;
    }

    public int getState()
    {
        return this.state;
    }

    public Integer getSubState()
    {
        return this.subState;
    }

    public long getEntryStartTime()
    {
        return this.entryStartTime;
    }

    public Long getEntryEndTime()
    {
        return this.entryEndTime;
    }

    public long getBookStartTime()
    {
        return this.bookStartTime;
    }

    public Long getBookEndTime()
    {
        return this.bookEndTime;
    }

    /**
     * @return the period the state counts for; open-ended periods end at the largest time
     */
    public TimeInterval getBookPeriod()
    {
        // Example: with book start 1000 and no book end, the interval runs from 1000 to
        // Long.MAX_VALUE.
        return new TimeInterval( this.bookStartTime, this.bookEndTime == null ? Long.MAX_VALUE : this.bookEndTime );
    }

    public boolean getHadReportRole()
    {
        return this.hadReportRole;
    }

    public EmployeeKey getEmployeeKey()
    {
        return this.employeeKey;
    }

    /**
     * Adds the change as a row of entry start and end, book start and end, the resource keys of
     * the state and sub state, the employee's login name and whether the employee had the report
     * role. End times are shown as the last millisecond of the period.
     *
     * @param subStateTranslator may be null when the log has no sub states
     */
    public TableRowDTO addRow( TableDataDTO table, TypeTranslator stateTranslator, TypeTranslator subStateTranslator )
    {
        // The key's center is passed to each SimpleDateTime along with the milliseconds.
        int center = this.key.getCenter();
        SimpleDateTime entryStart = new SimpleDateTime( this.entryStartTime, center );
        // End times are exclusive, so one millisecond is taken off. An entry ending exactly at
        // 10:00:00.000 is shown as ending 09:59:59.999. An open entry is shown with no end.
        SimpleDateTime entryEnd = this.entryEndTime == null ? null : new SimpleDateTime( this.entryEndTime - 1, center );
        SimpleDateTime bookStart = new SimpleDateTime( this.bookStartTime, center );
        SimpleDateTime bookEnd = this.bookEndTime == null ? null : new SimpleDateTime( this.bookEndTime - 1, center );
        // stateTranslator must not be null; it is called for every row.
        String stateKey = stateTranslator.getResourceKeyName( this.state );
        // A sub state is shown only when the row has one and a translator was given; otherwise the
        // cell is null.
        String subStateKey = this.subState == null || subStateTranslator == null ? null : subStateTranslator.getResourceKeyName( this.subState );
        // The role flag is shown as the resource key of yes or no, not as a boolean.
        String reporterRole = this.hadReportRole ? "_eClub_BOOL_YES" : "_eClub_BOOL_NO";
        // The cells follow the order given in the method comment after the key; an absent employee
        // is handed to EmployeeKey.toString as null.
        return table.addTableRow( this.key, entryStart, entryEnd, bookStart, bookEnd, stateKey, subStateKey,
            EmployeeKey.toString( this.employeeKey ), reporterRole );
    }
}
