/*
 * Remote EJB contract for report periods: create one under a parent scope from a start date,
 * fetch, delete or hard-close one by integer ID, and list periods for a scope.
 */
package dk.talnotia.eclub.statelog;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.List;

import javax.ejb.Remote;

@Remote 
public interface ReportPeriodFacade {

	ReportPeriodDTO createPeriod(Scope parentScope, SimpleDate start, String theName);

	ReportPeriodDTO getPeriod(int reportPeriodID);
	
	void deletePeriod(int reportPeriodID);

	ReportPeriodDTO hardClosePeriod(int reportPeriodID);

	List<ReportPeriodDTO> getReportPeriods(Scope scope);

	List<ReportPeriodDTO> getCoveringReportPeriods(Scope scope);
}
