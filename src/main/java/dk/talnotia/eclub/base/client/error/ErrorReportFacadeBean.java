/*
 * Handles error reports for staff and system callers: storing new reports, editing, soft-deleting,
 * listing, fetching one report or its reporter, and passing reports on to the issue tracker.
 * Entities are loaded through ErrorReportEntityService and turned into DTOs by ErrorReportService,
 * while listing goes through a fresh ErrorReportDAO. Editing, deleting and looking up the reporter
 * first find the report's center through its client instance and check that the caller holds
 * MANAGE_ERROR_REPORTS there. A missing primary key reaches the caller as an EJBException wrapping
 * the ObjectNotFoundException.
 */
package dk.talnotia.eclub.base.client.error;

import com.dorviren.clublead.person.IllegalEmailFormatException;
import com.dorviren.clublead.server.base.client.ClientService;
import com.dorviren.clublead.server.base.scope.ScopeProviderService;
import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.base.client.ClientInstance;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.EmployeePersonCache;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Collection;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Bean implementation for error reports facade series. 
 * 
 */
@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class ErrorReportFacadeBean extends FacadeBeanBase implements ErrorReportFacade
{
	@EJB
	private PersonFacade personFacade;
	
	@EJB
	private ErrorReportService errorReportService;
	
	@EJB
	private ErrorReportEntityService errorReportEntityService;
	
	@EJB
	private ClientService clientService;
	
	@EJB
	private ScopeProviderService scopeProviderService;
	
	public void crash(String errorMessage) // TODO Remove this 
	{
		// Always throws, so the caller receives the given message inside an EJBException instead
		// of a return value.
		throw new EJBException(errorMessage);
	}

	/**
	 * Stores a new error report. Automatically links to other reports with the same error id.
	 * 
	 * @param newErrorReportDTO the dto
	 * @return the stored error report
	 */
	public ErrorReportDTO createNewErrorReport(NewErrorReportDTO newErrorReportDTO)
	{
		// Rejects a null argument before anything is persisted.
		if (newErrorReportDTO == null) throw new NullPointerException("dto cannot be null");

		// Parse and store new error report
		ErrorReport errorReport = errorReportEntityService.create(newErrorReportDTO);
		// This DTO is built before any linking, so it holds no copied issue tracker id; it is
		// rebuilt below if an id gets copied.
		ErrorReportDTO errorReportDTO = errorReportService.toDTO(errorReport);
		
		// Connect to issue tracker (fetches ID if it exists for another error with the same exception ID)
		String exceptionID = errorReportDTO.getExceptionID();
		// Reports without an exception id are stored as they are and never linked.
		if (exceptionID != null)
		{
			Collection<? extends ErrorReport> errorReports = errorReportEntityService.findByExceptionID(exceptionID);
			for (ErrorReport errorReportLocal : errorReports)
			{
				// Skips the report just created, which the lookup also returns, and takes the
				// first other report that already has a tracker id. Example: new key 12, matches 7
				// (no tracker id), 9 (tracker id set) and 12: report 12 gets report 9's id and the
				// loop stops. Among several candidates, the order is whatever the lookup returns.
				if ((((int) errorReportLocal.getPrimaryKey()) != ((int) errorReport.getPrimaryKey()))
						&& (errorReportLocal.getIssueTrackerId() != null))
				{
					// we found another such error report, add to the issue tracker
					errorReport.setIssueTrackerId(errorReportLocal.getIssueTrackerId());
					// Rebuilt so that the returned DTO carries the copied tracker id.
					errorReportDTO = errorReportService.toDTO(errorReport);			
					break;
				}
			}
		}

		return errorReportDTO;
	}		

	/**
	 * Updates a given error report.
	 * 
	 * @param key client error report id
	 * @param title new title (optional, <code>null</code> will remove)
	 * @param issueTrackerId new Issue tracker id (optional, <code>null</code> will remove)
	 * @param description new description (optional, <code>null</code> will remove)
	 * 
	 * @throws EJBException if key cannot be found
	 */
	public void updateErrorReport(int key, String title, String issueTrackerId, String description) 
	{
		try
		{
			// Update fields in entity
			ErrorReport reportLocal = errorReportEntityService.findByPrimaryKey(key);			
			// The report must be loaded first because its center, found through its client, is the
			// scope the caller's role is checked in; if this check fails, nothing is changed.
			getSecurityChecker().checkCallerInScopedRole(Actions.MANAGE_ERROR_REPORTS, getCenter(reportLocal));
			
			// All three fields are overwritten, so passing null clears a field rather than leaving
			// it unchanged.
			reportLocal.setTitle(title);
			reportLocal.setIssueTrackerId(issueTrackerId);
			reportLocal.setDescription(description);
		}
		catch(ObjectNotFoundException e)
		{
			throw new EJBException(e);
		}
	}
	
	/**
	 * Exports a number of error reports to the issue tracker
	 * 
	 * @param reportIds
	 * @throws IllegalEmailFormatException 
	 */
	public void exportToIssueTracker(List<Integer> reportIds, String severity, String senderAlias, String cc, ClientRef client) throws IllegalEmailFormatException 
	{
		// Checked before the loop, so a call with no severity exports nothing.
		if (severity == null) throw new IllegalArgumentException("Severity cannot be null");

		for (int reportId : reportIds)
		{
			// Each report is exported on its own; an exception for one report stops the loop, and
			// the later ids are not attempted.
			errorReportService.exportToIssueTracker(severity, senderAlias, cc, client, reportId);
		}
	}
	
	/**
	 * Get the stored DTO for the error report.
	 * 
	 * @throws EJBException if key cannot be found
	 */
	@FlushControl
	public ErrorReportDTO getErrorReportDTO(int errorReportKey)
	{
		try
		{
			ErrorReport entity = errorReportEntityService.findByPrimaryKey(errorReportKey);
			return errorReportService.toDTO(entity);
		}
		catch(ObjectNotFoundException fx)
		{
			throw new EJBException(fx);
		}
	}

	/**
	 * Fetches error reports that match the given search criteria.
	 * 
	 * @param scope scope to search within
	 * @param dateInterval date interval
	 * @param employeeKey id of creator
	 * @param issueTrackerID issue tracker id to filter by
	 * @param includeExported if true, returns reports that have been exported, otherwise not.
	 */
	@FlushControl
	public List<ErrorReportViewDTO> getErrorReportDTOs(Scope scope, SimpleDateInterval dateInterval, FederatedIntegerKey employeeKey, String issueTrackerID, boolean includeExported)
	{
		getSecurityChecker().checkCallerInScopedRole(Actions.MANAGE_ERROR_REPORTS, scope);
		
		// The caller's role was checked against the requested scope, and the DAO filters by that
		// scope, the period, the creator, the tracker id and the export state.
		ErrorReportDAO errorReportDAO = new ErrorReportDAO();
		return errorReportDAO.getErrorReportDTOs(scope, dateInterval, employeeKey, issueTrackerID, includeExported);
	}	

	/**
	 * Deletes the specified error reports.
	 */
	public void deleteErrorReports(List<Integer> errorReportKeys)
	{
		try
		{
			for (int errorReportKey : errorReportKeys)
			{
				// Each report's center is checked separately, so one list can span several
				// centers; a missing key or a failed check ends the loop.
				ErrorReport errorReportLocal = errorReportEntityService.findByPrimaryKey(errorReportKey);
				getSecurityChecker().checkCallerInScopedRole(Actions.MANAGE_ERROR_REPORTS, getCenter(errorReportLocal));
				// Marks the report as deleted instead of removing the row.
				errorReportLocal.setDeleted(true);
			}
		}
		catch(ObjectNotFoundException fx)
		{
			throw new EJBException(fx);
		}
	}
	
	/**
	 * Gets the reporter of the specified error report
	 */
	@FlushControl
	public PersonDTO getReporter(int errorReportKey) 
	{
		try
		{
			ErrorReport errorReport = errorReportEntityService.findByPrimaryKey(errorReportKey);
			getSecurityChecker().checkCallerInScopedRole(Actions.MANAGE_ERROR_REPORTS, getCenter(errorReport));
			
			FederatedIntegerKey reporterKey = errorReport.getReporter();			
			// The stored reporter is a federated employee key; EmployeePersonCache maps it to a
			// person id before PersonFacade loads the person.
			return personFacade.getPerson(EmployeePersonCache.getInstance().getPersonId(reporterKey), true);
		}
		catch(ObjectNotFoundException fx)
		{
			throw new EJBException(fx);
		}
	}
	
	/*
	 *  UTILITY METHODS
	 */

	private CenterInfo getCenter(ErrorReport errorReport)
	{
		// Finds the center used for role checks: the report's client instance gives a client id,
		// the client gives its center key, and the scope provider turns that key into a
		// CenterInfo.
		ClientInstance clientInstance = errorReport.getClientInstance();
		int clientId = clientInstance.getClientId();
		Client client = clientService.getClient(clientId);	// TODO cache this, e.g. DAO
		return scopeProviderService.getCenter(client.getCenterKey());
	}
	
}
