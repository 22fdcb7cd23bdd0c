/*
 * Local EJB contract for report period persistence: looking up the latest period of a scope,
 * creating a period from scope, name and start date, finding periods by scope, name, end date or
 * primary key, listing all, and removal. Only findByScopeAndEndDate and findByPrimaryKey declare
 * ObjectNotFoundException.
 */
package dk.talnotia.eclub.statelog;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;

import java.sql.Date;
import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface ReportPeriodEntityService {

    ReportPeriod getLatestPeriodThisScope(Scope scope);

    ReportPeriod getLatestPeriodThisScope(Scope scope, boolean mustBeHardClosed);

    ReportPeriod getLatestPeriod(Scope scope);

    ReportPeriod getLatestPeriod(Scope scope, boolean mustBeHardClosed);

    ReportPeriod getLatestPeriod(Scope scope, boolean mustBeHardClosed, boolean includeChildren);

    ReportPeriod create(Scope scope, String name, SimpleDate startDate);

    Collection<? extends ReportPeriod> findByScopeAndName(String scopeKey, int id, String name);

    ReportPeriod findByScopeAndEndDate(String networkId, int clubId, Date endDate) throws ObjectNotFoundException;

    Collection<? extends ReportPeriod> findByScope(String networkId, int clubId);

    ReportPeriod findByPrimaryKey(Integer id) throws ObjectNotFoundException;

    Collection<? extends ReportPeriod> findAll();

    void remove(ReportPeriod reportPeriod);

}
