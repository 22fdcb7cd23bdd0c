package dk.talnotia.eclub.base.client.error;

import com.dorviren.clublead.person.IllegalEmailFormatException;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.List;

import javax.ejb.Remote;

/**
 * A facade used for creating, updating, saving and deleting
 * {@link ErrorReport}
 *
 */
@Remote
public interface ErrorReportFacade {

	/**
	 * Run method to cause crash for testing exception handling
	 * @param argument unused
	 */
	public void crash(String argument);

	/**
	 * Creates a new {@link ErrorReport}
	 *
	 * @param errorReport {@link ErrorReport} DTO
	 * @return {@link ErrorReport} as a DTO
	 */
	public ErrorReportDTO createNewErrorReport(NewErrorReportDTO errorReport);
	
	/**
	 * Updates an existing {@link ErrorReport}
	 * @param id the id of the error report
	 * @param title title (ticket title)
	 * @param issueTrackerId issue tracker id (ticket id)
	 * @param description description (ticket description)
	 */
	public void updateErrorReport(int id, String title, String issueTrackerId, String description);

	/**
	 * Returns a complete {@link ErrorReport} DTO by its id
	 *
	 * @param id ID of the erroreport
	 * @return the complete {@link ErrorReport} DTO
	 */
	public ErrorReportDTO getErrorReportDTO(int id);

	/**
	 * Gets a list of lightweight ErrorReportViewDTOs by their scope
	 *
	 * @param scope to filter by
	 * @param createdOnBetweenSimpleDate if simple date interval is not NULL only ErrorReports Created On between this simple date interval is returned
	 * @param originator, if not null only Errorreports with this originator is returned
	 * @param searchFilter string with space separated tags for searching in the error reports
	 * @param isExported if true the error reports exported is written to the database after the function is done
	 * @return error reports for the scope
     * @dorviren.timeinterval createdOnBetweenSimpleDate
     * @dorviren.person originator
	 */
	public List<ErrorReportViewDTO> getErrorReportDTOs(Scope scope, SimpleDateInterval createdOnBetweenSimpleDate, FederatedIntegerKey originator, String searchFilter, boolean isExported);

	/**
	 * Delete ErrorReports by their IDs
	 * 
	 * @param ids IDs of the ErrorReports to delete
	 */
	public void deleteErrorReports(List<Integer> ids);

	/**
	 * Returns the {@link PersonDTO} of the reporter of the ErrorReport
	 *
	 * @param clientRef Id to the {@link ErrorReport}
	 * @return the client as a DTO
	 */
	public PersonDTO getReporter(int clientRef);

	/**
	 * Push list of errorreports to bugtracker system.
	 *
	 * @param errorReportIds errorreports to push
	 * @param severity severity of the pushed errorreports, not null
	 * @param senderAlias name the export mail is sent under
	 * @param cc addresses that get a copy of the export mail, or null
	 * @param from client reference of the person issuing the export
	 */
	public void exportToIssueTracker(final List<Integer> errorReportIds, final String severity, final String senderAlias, final String cc, ClientRef from) throws IllegalEmailFormatException;
}
