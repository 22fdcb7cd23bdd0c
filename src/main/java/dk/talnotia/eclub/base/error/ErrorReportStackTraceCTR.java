/*
 * Tab controller that shows the stack trace of the error report held by the parent ErrorReportCTR.
 * create builds ErrorReportStackTraceUI, which fills its text at once, and initTab then calls
 * ui.init. create must run before initTab, because ui is set only there. Both tab-change hooks
 * return true, so this tab never blocks switching.
 */
package dk.talnotia.eclub.base.error;

import dk.talnotia.eclub.base.client.error.ErrorReportDTO;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.help.IHelpContext;

import org.eclipse.swt.widgets.Composite;

public class ErrorReportStackTraceCTR extends UIControl implements TabCTR {

	private final ErrorReportCTR parent;
	private ErrorReportStackTraceUI ui;

	public ErrorReportStackTraceCTR(ErrorReportCTR parent) {
		this.parent = parent;
	}
	
	@Override
	public String getTabKey() {
		return "tabStackTrace";
	}
	
	@Override
	public String getTabText() {
		return getCustomText(getTabKey());
	}
	
	@Override
	public void create(Composite parent) {
		this.ui = new ErrorReportStackTraceUI(parent, this);
		ui.createUI();
	}

	@Override
	public void initTab() {
		ui.init();
	}

	@Override
	public boolean selectingTab() {
		return true;
	}

	@Override
	public boolean leavingTab() {
		return true;
	}
	
	/**
	 * The report is not stored here; each call reads it through the parent controller.
	 */
	protected ErrorReportDTO getErrorReportDTO() {
		return parent.getErrorReportDTO();
	}

	@Override
	public IHelpContext getHelpContext() {
		return null;
	}
}
