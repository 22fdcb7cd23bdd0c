/*
 * Keeps the state change log as plain SQL through the SQLQuery, SQLInsert and SQLUpdate helpers on
 * STATE_CHANGE_LOG. logStateChange first closes the open entry of the object and type, then
 * inserts a new open entry. The insert records the caller's employee, if any, and whether the
 * caller may edit report periods at the key's center. The readers all start from createQuery,
 * which picks the object and type and orders by entry start. Each row becomes a StateChangeDTO
 * through toDTO.
 */
package dk.talnotia.eclub.statelog;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.STATE_CHANGE_LOG;

import com.dorviren.clublead.server.security.SecurityChecker;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDateTimeWithSeconds;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.jdbc.SQLInsert;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;

/**
 * Keeps the state change log in the table state_change_log. An object's entries of one type follow
 * each other: the entry of the current state is open (no entry and book end time); a new state
 * closes it at the time the new one is entered and booked from.
 */
@Stateless
public class StateChangeLogDAOBean implements StateChangeLogDAO
{
    @Resource
    private SessionContext context;

    @Override
    public void logStateChange( StateChangeLogType type, FederatedIntegerKey key, int state, Integer subState, Long bookTime )
    {
        long now = ServerTimeSource.getMillis();
        // With no book time, the change counts from the moment it is logged.
        long bookStart = bookTime != null ? bookTime : now;

        // The update must run before the insert; otherwise the new row, which also has a null
        // entry end, would be closed at once. Closing at bookStart keeps book spans contiguous.
        // Example: an open entry booked from 1 Jan, then a change booked from 1 Mar, leaves the
        // old span ending 1 Mar and the new one starting 1 Mar.
        SQLUpdate close = new SQLUpdate( STATE_CHANGE_LOG );
        close.add( STATE_CHANGE_LOG.ENTRY_END_TIME, now );
        close.add( STATE_CHANGE_LOG.BOOK_END_TIME, bookStart );
        close.where( STATE_CHANGE_LOG.CENTER, STATE_CHANGE_LOG.ID, key );
        close.where( STATE_CHANGE_LOG.ENTRY_TYPE, type.getId() );
        // On an object's first change there is no open entry and the update touches no rows.
        close.whereNull( STATE_CHANGE_LOG.ENTRY_END_TIME );
        close.execute();

        SecurityChecker securityChecker = SecurityChecker.getInstance( context );
        // With no calling employee, the role flag is false and the employee columns are left
        // unset.
        Optional<EmployeeKey> employee = securityChecker.getCallerEmployeeKeyOptional();

        SQLInsert insert = new SQLInsert( STATE_CHANGE_LOG );
        insert.add( STATE_CHANGE_LOG.CENTER, STATE_CHANGE_LOG.ID, key );
        insert.add( STATE_CHANGE_LOG.ENTRY_TYPE, type.getId() );
        insert.add( STATE_CHANGE_LOG.STATEID, state );
        insert.add( STATE_CHANGE_LOG.SUB_STATE, subState );
        insert.add( STATE_CHANGE_LOG.ENTRY_START_TIME, now );
        insert.add( STATE_CHANGE_LOG.BOOK_START_TIME, bookStart );
        insert.add( STATE_CHANGE_LOG.HAD_REPORT_ROLE,
            employee.isPresent() && securityChecker.isCallerInScopedRole( Actions.EDIT_REPORT_PERIOD, key.getCenter() ) );
        if ( employee.isPresent() )
        {
            insert.add( STATE_CHANGE_LOG.EMPLOYEE_CENTER, STATE_CHANGE_LOG.EMPLOYEE_ID, employee.get().toFederatedIntegerKey() );
        }
        insert.execute();
    }

    @Override
    public List<StateChangeDTO> getStateChanges( FederatedIntegerKey key, StateChangeLogType type )
    {
        return createQuery( key, type ).executeList( this::toDTO );
    }

    @Override
    public List<StateChangeDTO> getStateChanges( FederatedIntegerKey key, StateChangeLogType type, TimeInterval interval )
    {
        SQLQuery query = createQuery( key, type );
        // Book spans are half-open, so a span overlaps when it starts before the interval stops
        // and either is open or ends after the interval starts. Example: for the interval 10 to
        // 20, a span from 5 to 10 is left out and a span from 5 to 11 is kept.
        query.where( Expressions.less( STATE_CHANGE_LOG.BOOK_START_TIME, interval.getStop() ) );
        query.where( Expressions.or( Expressions.isNull( STATE_CHANGE_LOG.BOOK_END_TIME ),
            Expressions.greater( STATE_CHANGE_LOG.BOOK_END_TIME, interval.getStart() ) ) );
        return query.executeList( this::toDTO );
    }

    @Override
    public List<StateChangeDTO> getStateChangesAfter( FederatedIntegerKey key, StateChangeLogType type, long time )
    {
        SQLQuery query = createQuery( key, type );
        // A change booked exactly at the time is included.
        query.where( Expressions.greaterOrEqual( STATE_CHANGE_LOG.BOOK_START_TIME, time ) );
        return query.executeList( this::toDTO );
    }

    @Override
    public Long getLatestStateChangeEntryTime( FederatedIntegerKey key, StateChangeLogType type, int state )
    {
        SQLQuery query = new SQLQuery();
        query.select( Projections.max( STATE_CHANGE_LOG.ENTRY_START_TIME ), "latest" );
        query.where( STATE_CHANGE_LOG.CENTER, STATE_CHANGE_LOG.ID, key );
        query.where( STATE_CHANGE_LOG.ENTRY_TYPE, type.getId() );
        query.where( STATE_CHANGE_LOG.STATEID, state );
        // The maximum entry start among the object's rows of that state and type; orNull turns a
        // missing first row into null.
        return query.executeFirst( row -> row.getAliasedLong( "latest" ) ).orNull();
    }

    @Override
    public Set<FederatedIntegerKey> getChangedEntities( int center, SimpleDateTimeWithSeconds from, SimpleDateTimeWithSeconds to,
        StateChangeLogType type )
    {
        SQLQuery query = new SQLQuery();
        query.selectDistinct();
        query.select( STATE_CHANGE_LOG.CENTER, STATE_CHANGE_LOG.ID );
        // Both the filter and the returned keys use the key's center column, so only objects of
        // that center come back.
        query.where( STATE_CHANGE_LOG.CENTER, center );
        query.where( STATE_CHANGE_LOG.ENTRY_TYPE, type.getId() );
        // The range covers whole days, from the start of from's day to the end of to's day, with
        // the center passed for the conversion. One day given as both from and to selects that
        // day's entries.
        query.where( Expressions.greaterOrEqual( STATE_CHANGE_LOG.ENTRY_START_TIME, from.toStartOfDayMillis( center ) ) );
        query.where( Expressions.lessOrEqual( STATE_CHANGE_LOG.ENTRY_START_TIME, to.toEndOfDayMillis( center ) ) );
        // The query is already distinct; the LinkedHashSet keeps the order the rows came in.
        return new LinkedHashSet<>(
            query.executeList( row -> row.getFederatedIntegerKey( STATE_CHANGE_LOG.CENTER, STATE_CHANGE_LOG.ID ) ) );
    }

    private static SQLQuery createQuery( FederatedIntegerKey key, StateChangeLogType type )
    {
        SQLQuery query = new SQLQuery();
        query.select( STATE_CHANGE_LOG );
        query.where( STATE_CHANGE_LOG.CENTER, STATE_CHANGE_LOG.ID, key );
        query.where( STATE_CHANGE_LOG.ENTRY_TYPE, type.getId() );
        // Ordering by entry start gives the oldest-first order that the readers return.
        query.orderBy( STATE_CHANGE_LOG.ENTRY_START_TIME );
        return query;
    }

    private StateChangeDTO toDTO( SQLQueryRow row )
    {
        // A null role column counts as false.
        Boolean hadReportRole = row.get( STATE_CHANGE_LOG.HAD_REPORT_ROLE );
        return new StateChangeDTO( row.getFederatedIntegerKey( STATE_CHANGE_LOG.CENTER, STATE_CHANGE_LOG.ID ),
            StateChangeLogType.get( row.get( STATE_CHANGE_LOG.ENTRY_TYPE ) ), row.get( STATE_CHANGE_LOG.STATEID ),
            row.get( STATE_CHANGE_LOG.SUB_STATE ), row.get( STATE_CHANGE_LOG.ENTRY_START_TIME ),
            row.get( STATE_CHANGE_LOG.ENTRY_END_TIME ), row.get( STATE_CHANGE_LOG.BOOK_START_TIME ),
            row.get( STATE_CHANGE_LOG.BOOK_END_TIME ), Boolean.TRUE.equals( hadReportRole ),
            row.getEmployeeKeyOrNull( STATE_CHANGE_LOG.EMPLOYEE_CENTER, STATE_CHANGE_LOG.EMPLOYEE_ID ) );
    }
}
