/*
 * Controller for one error report, shown in a modeless dialog with six tabs. create builds the
 * dialog first and then adds the tab controllers, which read the shared ErrorReportDTO through
 * this class. The dialog's button conditions ask this class whether the report has unsaved changes
 * and whether an issue tracker id is set. setErrorReportChanged and updateIssueTrackerButtons tell
 * the dialog to re-evaluate those conditions. Viewing launches the tracker URL for the report's id
 * through Program.launch, and exporting sends the report id to the server facade.
 */
package dk.talnotia.eclub.base.error;

import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.person.IllegalEmailFormatException;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.client.error.ErrorReportDTO;
import dk.talnotia.eclub.base.client.error.ErrorReportFacade;
import dk.talnotia.eclub.control.TabFolderCTR;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.Arrays;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Composite;

public class ErrorReportCTR extends TabFolderCTR {

	private ErrorReportDialog dialog;
	private ErrorReportSummaryCTR summaryCTR;
	private ErrorReportScreenshotCTR screenshotCTR;
	private ErrorReportClientEventsCTR clientEventsCTR;
	private ErrorReportClientLogCTR clientLogCTR;
	private ErrorReportModelFieldsCTR modelFieldCTR;
	private ErrorReportStackTraceCTR stackTraceCTR;

	private final ErrorReportDTO errorReportDTO;
	private Composite mainComposite;
	private boolean errorReportChanged = false;
	private ErrorReportsCTR reportsCTR;

	public ErrorReportCTR(ErrorReportDTO errorReportDTO, ErrorReportsCTR reportsCTR) {
		super(UIMode.VIEW);
		this.errorReportDTO = errorReportDTO;
		this.reportsCTR = reportsCTR;
	}

	public ErrorReportsCTR getReportsController() {
		return reportsCTR;
	}
	
	@Override
	public void create(Composite composite) {
		// The dialog is created before the tabs so its tab folder and main composite exist;
		// getTabFolder and getMainComposite return null until this runs.
		dialog = new ErrorReportDialog(composite.getShell(), this);
		dialog.create();
		mainComposite = dialog.getMainComposite();
		addTabControl(summaryCTR = new ErrorReportSummaryCTR(this));
		addTabControl(screenshotCTR = new ErrorReportScreenshotCTR(this));
		addTabControl(clientEventsCTR = new ErrorReportClientEventsCTR(this));
		addTabControl(clientLogCTR = new ErrorReportClientLogCTR(this));
		addTabControl(modelFieldCTR = new ErrorReportModelFieldsCTR(this));
		addTabControl(stackTraceCTR = new ErrorReportStackTraceCTR(this));
	}

	ErrorReportDialog.ErrorReportSaveAction getSaveAction() {
		return dialog.getSaveAction();
	}

	public Composite getMainComposite() {
		return mainComposite;
	}

	public void init() {
		dialog.init();
	}

	public void openDialog() {
		dialog.open();
	}

	void updateIssueTrackerButtons() {
		dialog.notifyIssueTrackerIdChanged();
	}

	@Override
	protected DorvirenTabFolder getTabFolder() {
		return dialog.getTabFolder();
	}

	protected ErrorReportDTO getErrorReportDTO() {
		return errorReportDTO;
	}

	void setErrorReportChanged(boolean changed) {
		// The flag is stored before the dialog is notified because the save and export conditions
		// read it back through isErrorReportChanged.
		errorReportChanged = changed;
		dialog.notifyErrorReportChanged();
	}

	boolean isErrorReportChanged() {
		return errorReportChanged;
	}

	boolean isViewInIssueTrackerEnabled() {
		// Viewing needs a non-blank id, since the id is appended to the tracker URL.
		return StringUtils.isNotBlank(errorReportDTO.getIssueTrackerId());
	}

	void viewInIssueTracker() {
		String url = DataCache.getSystemConfiguration().getIssueTrackerURL();
		// A slash is inserted only when the configured URL lacks a trailing one, so a base URL
		// plus id "ES-12" always becomes base/ES-12 with exactly one separator.
		Program.launch(url + (url.endsWith("/") ? "" : "/") + errorReportDTO.getIssueTrackerId());
	}

	/**
	 * Dorviren users may export a report without an id. Other users need an existing id.
	 */
	boolean isExportToIssueTrackerEnabled() {
		return SecurityHandlerManager.getInstance().getCurrent().isDorviren()
				|| StringUtils.isNotBlank(errorReportDTO.getIssueTrackerId());
	}

	void exportToIssueTracker() {
		ErrorReportFacade errorReportFacade = FacadeFactory
				.getFacade(ErrorReportFacade.class);

		try {
			// Exports a one-element list holding this report's id, with the fixed value "Major"
			// and two null arguments.
			errorReportFacade.exportToIssueTracker(Arrays.asList(new Integer[] { errorReportDTO.getId() }),
					"Major", null, null, DataCache.getClientInstanceRef().getClient());
		} catch (EJBException rx) {
			// Both failure types are passed to the system handler and end the method; the finally
			// block releases the facade on success and on every caught error.
			SystemExceptionHandler.getSingleton().handle(rx);
			return;
		} catch (IllegalEmailFormatException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return;
		} finally {
			FacadeFactory.releaseFacade(errorReportFacade);
		}
	}
}
