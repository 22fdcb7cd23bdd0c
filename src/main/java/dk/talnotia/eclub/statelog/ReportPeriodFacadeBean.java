package dk.talnotia.eclub.statelog;

import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Session bean implementation.
 */
@RolesAllowed( { "STAFF", "SYSTEM" })
@Stateless
public class ReportPeriodFacadeBean extends FacadeBeanBase implements ReportPeriodFacade {

	private static final Logger log = LoggerFactory.getLogger(ReportPeriodFacadeBean.class);

	/*
	 *
	 * 
	 * Lifecycle
	 * 
	 * 
	 */

	@Override
	public void ejbCreate() {

	}

	/*
	 *
	 * 
	 * Methods
	 * 
	 * 
	 */

	/**
	 * Creates new report period for specified scope, end date and name.
	 * 
	 * @param scope
	 * @param endDate
	 * @param periodName
	 */
	@Override
	public ReportPeriodDTO createPeriod(Scope scope, SimpleDate endDate, String periodName) {

		// The role check comes before the argument checks, so a caller without EDIT_REPORT_PERIOD
		// on the scope is refused even when arguments are missing.
		checkCallerRole(Actions.EDIT_REPORT_PERIOD, scope);

		if (scope == null) {
			throw new NullPointerException("Scope cannot be null");
		}

		// A null scope ends in NullPointerException, but a null end date or name ends in
		// EJBException. Callers that tell these apart must keep that split.
		if ((endDate == null) || (periodName == null)) {
			throw new EJBException("Arguments can not be null.");
		}
		ReportPeriod local = ReportPeriodUtil.getLocalHome().create(scope, periodName, endDate);
		return local.getDTO();
	}

	// Only the create, delete and hard-close methods pass through here. The read methods do no
	// scoped role check of their own.
	private void checkCallerRole(Actions role, Scope scope) {
		getSecurityChecker().checkCallerInScopedRole(role, scope);
	}

	/**
	 * Returns Report period for given id value.
	 * 
	 * @param periodID
	 * @return ReportPeriodDTO object
	 */
	@Override
	@FlushControl
	public ReportPeriodDTO getPeriod(int periodID) {

		try {
			ReportPeriod local = ReportPeriodUtil.getLocalHome().findByPrimaryKey(periodID);

			return local.getDTO();
		} catch (ObjectNotFoundException e) {
			log.error(e.toString(), e);
			throw new EJBException(e);
		}

	}

	/**
	 * Deletes specified report period.
	 * 
	 * @param periodID
	 */
	@Override
	public void deletePeriod(int periodID) {

		try {
			ReportPeriod local = ReportPeriodUtil.getLocalHome().findByPrimaryKey(periodID);
			// The check uses the stored period's scope, so the entity must be found first. An
			// unknown id fails as not found before any role check.
			checkCallerRole(Actions.EDIT_REPORT_PERIOD, local.getScope());
			// A hard-closed period can never be removed. The check must stay ahead of remove.
			if (local.isHardClosed()) {
				throw new EJBException("Can not delete a period that has been hardclosed.");
			}
			ReportPeriodUtil.getLocalHome().remove(local);

		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Hard closes specified report period. Returns updated ReportPeriod
	 * 
	 * @param periodID
	 * @return the updated period
	 */
	@Override
	public ReportPeriodDTO hardClosePeriod(int periodID) {

		try {
			ReportPeriod local = ReportPeriodUtil.getLocalHome().findByPrimaryKey(periodID);
			checkCallerRole(Actions.EDIT_REPORT_PERIOD, local.getScope());
			// Hard closing happens at most once. A second call throws instead of marking the
			// period again.
			if (local.isHardClosed()) {
				throw new EJBException("Can not hard close period more than once.");
			}
			local.markAsHardClosed();
			return local.getDTO();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}

	}

	/**
	 * Gets list of all available report periods for given scope. Returns an empty
	 * list if no periods exist.
	 * 
	 * @param scope
	 * @return list of ReportPeriodDTO objects
	 */
	@Override
	@FlushControl
	public List<ReportPeriodDTO> getReportPeriods(Scope scope) {

		List<ReportPeriodDTO> periodDTOs = new ArrayList<ReportPeriodDTO>();

		// The scope is expanded both up and down the system tree. Periods on ancestor and
		// descendant scopes are returned, not only those on the given scope.
		ScopeList subScopes = ScopeList.expandUpAndDown(scope, TreeType.SYSTEM, null);
		for (Scope subScope : subScopes) {
			Collection<? extends ReportPeriod> periods = ReportPeriodUtil.getLocalHome().findByScope(
					subScope.getScopeType().getId(), subScope.getScopeId());
			for (ReportPeriod period : periods) {
				periodDTOs.add(period.getDTO());
			}
		}

		return periodDTOs;
	}

	/**
	 * Gets list of report periods whose scope covers all centers of given scope,
	 * sorted in descending order. Returns an empty list if no such periods exist.
	 * 
	 * @param scope
	 * @return list of ReportPeriodDTO objects
	 */
	@Override
	@FlushControl
	public List<ReportPeriodDTO> getCoveringReportPeriods(Scope scope) {

		List<ReportPeriodDTO> reportPeriods = new ArrayList<ReportPeriodDTO>();

		// find all periods scopes in the system
		Collection<? extends ReportPeriod> periods = ReportPeriodUtil.getLocalHome().findAll();
		// check which of them covers the one requested
		for (ReportPeriod reportPeriod : periods) {
			Scope reportPeriodScope = reportPeriod.getScope();

			// A period covers the scope only if its scope contains every child center. If the
			// scope has no child centers, every period counts as covering.
			boolean covers = true;
			for (CenterInfo centerInfo : scope.getAllChildCenters()) {
				if (!reportPeriodScope.contains(centerInfo)) {
					covers = false;
				}
			}

			if (covers) {
				reportPeriods.add(reportPeriod.getDTO());
			}
		}

		// Sort descending
		Collections.sort(reportPeriods, Collections.<ReportPeriodDTO> reverseOrder());

		return reportPeriods;
	}

}
