/*
 * Controller for the error report list. It creates ErrorReportsUI and gives it the server
 * operations it needs: querying reports by filter, loading one report, deleting, exporting to the
 * issue tracker, and loading a client or a reporter. Each operation fetches a facade from
 * FacadeFactory and releases it in finally. An EJBException is passed to SystemExceptionHandler,
 * and the method returns null or false instead of throwing. create must run before init,
 * getReportsUI or openPerson, since they use ui.
 */
package dk.talnotia.eclub.base.error;

import com.dorviren.clublead.person.IllegalEmailFormatException;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.client.ClientDTO;
import dk.talnotia.eclub.base.client.ClientFacade;
import dk.talnotia.eclub.base.client.error.ErrorReportDTO;
import dk.talnotia.eclub.base.client.error.ErrorReportFacade;
import dk.talnotia.eclub.base.client.error.ErrorReportViewDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ErrorReportsCTR extends UIControl {
	private static final Logger log = LoggerFactory.getLogger(ErrorReportsCTR.class);
	private ErrorReportsUI ui;

	@Override
	public void create(Composite parent) {
		ui = new ErrorReportsUI(parent, this);
		ui.createUI();
	}

	public void init() {
		ui.init();
	}

	public ErrorReportsUI getReportsUI() {
		return ui;
	}

	/**
	 * The filters are passed to the facade unchanged. Null means the query failed, so callers must
	 * tell it apart from an empty list.
	 */
	protected List<ErrorReportViewDTO> getErrorReportDTOs(Scope scope, SimpleDateInterval dateInterval, FederatedIntegerKey employeeKey, String issueTrackerID, boolean includeExported) {
		ErrorReportFacade facade = FacadeFactory.getFacade(ErrorReportFacade.class);
		try {
			return facade.getErrorReportDTOs(scope, dateInterval, employeeKey, issueTrackerID, includeExported);
		}
		catch (EJBException rx) {
			log.error(rx.toString(), rx);
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
		// Reached only after a handled EJBException, because the try block returns on success.
		return null;
	}

	/**
	 * Returns the full report for the key, or null if the facade call failed.
	 */
	protected ErrorReportDTO getErrorReport(int errorReportKey) {
		ErrorReportFacade facade = FacadeFactory.getFacade(ErrorReportFacade.class);
		try {
			return facade.getErrorReportDTO(errorReportKey);
		}
		catch (EJBException rx) {
			log.error(rx.toString(), rx);
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
		return null;
	}

	/**
	 * Collects the ids of the selected rows and deletes them in one facade call. The result is
	 * true only if that call returned without an EJBException. An empty selection still calls the
	 * facade, with an empty id list.
	 */
	protected boolean deleteErrorReport(List<ErrorReportViewDTO> errorReports) {
		List<Integer> errorReportIds = new ArrayList<Integer>();
		for (ErrorReportViewDTO errorReport : errorReports)
			errorReportIds.add(errorReport.getId());
		ErrorReportFacade facade = FacadeFactory.getFacade(ErrorReportFacade.class);
		try {
			facade.deleteErrorReports(errorReportIds);
			return true;
		}
		catch (EJBException rx) {
			log.error(rx.toString(), rx);
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
		return false;
	}

	/**
	 * Only rows whose issueTrackerExportedOn is null are sent. For example, three selected rows
	 * with one already exported give two ids. If every row was already exported, the facade still
	 * gets an empty list and the method returns true.
	 */
	boolean exportToIssueTracker(List<ErrorReportViewDTO> errorReports) {
		List<Integer> errorReportIds = new ArrayList<Integer>();
		for (ErrorReportViewDTO errorReport : errorReports) {
			Long issueTrackerExportedOn = errorReport.getIssueTrackerExportedOn();
			if (issueTrackerExportedOn == null) {
				errorReportIds.add(errorReport.getId());
			}
		}
		ErrorReportFacade facade = FacadeFactory.getFacade(ErrorReportFacade.class);
		try {
			// The client is taken from DataCache's current client instance reference, not from the
			// selected reports.
			facade.exportToIssueTracker(errorReportIds, "normal", null, null, DataCache.getClientInstanceRef().getClient());
			return true;
		} catch (EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		} catch (IllegalEmailFormatException e) {
			SystemExceptionHandler.getSingleton().handleEx(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		return false;
	}

	protected ClientDTO getClientDTO(ClientRef clientRef) {
		ClientFacade facade = FacadeFactory.getFacade(ClientFacade.class);
		try {
			return facade.getClientDTO(clientRef);
		}
		catch (EJBException rx) {
			log.error(rx.toString(), rx);
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
		return null;
	}

	/**
	 * If loading fails, the handled exception leaves reporter null, and that null is what the
	 * dialog receives.
	 */
	protected void openPerson(int id) {
		PersonDTO reporter = loadReporter(id);
		DialogFactory.openPersonInformationDialog(ui.getComposite().getShell(), reporter);
	}

	/**
	 * Uses the same id that openPerson received and returns null after a handled EJBException.
	 */
	private PersonDTO loadReporter(int id) {
		ErrorReportFacade facade = FacadeFactory.getFacade(ErrorReportFacade.class);
		try {
			return facade.getReporter(id);
		}
		catch (EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
		return null;
	}

}
