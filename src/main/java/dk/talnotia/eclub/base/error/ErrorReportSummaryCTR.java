/*
 * Tab controller for editing a report's title, issue tracker id and description. Its UI collects
 * the edited values and calls updateErrorReport, which saves them through ErrorReportFacade,
 * clears the changed flag, refreshes the parent's issue-tracker buttons and updates the reports
 * table. The report and the changed flag belong to the parent ErrorReportCTR; this class only
 * forwards to it. create must run before the UI can call back.
 */
package dk.talnotia.eclub.base.error;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.client.error.ErrorReportDTO;
import dk.talnotia.eclub.base.client.error.ErrorReportFacade;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ErrorReportSummaryCTR extends UIControl implements TabCTR {

	private static final Logger log = LoggerFactory.getLogger(ErrorReportSummaryCTR.class);
	private final ErrorReportCTR parent;
	private ErrorReportSummaryUI ui;

	public ErrorReportSummaryCTR(ErrorReportCTR parent) {
		this.parent = parent;
	}
	
	@Override
	public String getTabKey() {
		return "tabSummary";
	}
	
	@Override
	public String getTabText() {
		return getCustomText(getTabKey());
	}
	
	@Override
	public void create(Composite parent) {
		this.ui = new ErrorReportSummaryUI(parent, this);
		ui.createUI();
	}

	@Override
	public void initTab() {
	}

	@Override
	public boolean selectingTab() {
		return true;
	}

	@Override
	public boolean leavingTab() {
		return true;
	}
	
	protected ErrorReportDTO getErrorReportDTO() {
		return parent.getErrorReportDTO();
	}

	/**
	 * A facade is fetched for each call and released in finally, whether or not the update throws.
	 * The flag reset and the refreshes run only after the facade call succeeds. An EJBException is
	 * logged and passed to the system handler, so the caller sees no exception and the changed
	 * flag is left as it was.
	 */
	void updateErrorReport(int key, String title, String issueTrackerId, String description) {
		ErrorReportFacade facade = FacadeFactory.getFacade(ErrorReportFacade.class);
		try {
			facade.updateErrorReport(key,title,issueTrackerId, description);
			setErrorReportChanged(false);
			parent.updateIssueTrackerButtons();
			parent.getReportsController().getReportsUI().updateTable();
		}
		catch (EJBException rx) {
			log.error(rx.toString(), rx);
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	public Composite getMainComposite() {
		return parent.getMainComposite();
	}

	/**
	 * The UI's modify listeners call this with true, and a successful updateErrorReport calls it
	 * with false.
	 */
	void setErrorReportChanged(boolean b) {
		parent.setErrorReportChanged(b);
	}

	public ErrorReportCTR getParentController() {
		return parent;
	}

	@Override
	public IHelpContext getHelpContext() {
		return null;
	}
}
