/*
 * Supplies the screenshots tab of the error report dialog, backed by an ErrorReportScreenshotUI
 * that reads the screenshots through getErrorReportDTO from the parent ErrorReportCTR. create must
 * run before initTab, because initTab uses the ui field that create sets.
 */
package dk.talnotia.eclub.base.error;

import dk.talnotia.eclub.base.client.error.ErrorReportDTO;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.help.IHelpContext;

import org.eclipse.swt.widgets.Composite;

public class ErrorReportScreenshotCTR extends UIControl implements TabCTR {

	private final ErrorReportCTR parent;
	private ErrorReportScreenshotUI ui;

	public ErrorReportScreenshotCTR(ErrorReportCTR parent) {
		this.parent = parent;
	}

	@Override
	public String getTabKey() {
		return "tabScreenshots";
	}

	@Override
	public String getTabText() {
		return getCustomText(getTabKey());
	}

	@Override
	public void create(Composite composite) {
		this.ui = new ErrorReportScreenshotUI(composite, this);
		this.ui.createUI();
	}

	@Override
	public void initTab() {
		this.ui.init();
	}

	/**
	 * Together with leavingTab, this lets the tab be entered and left at any time.
	 */
	@Override
	public boolean selectingTab() {
		return true;
	}

	@Override
	public boolean leavingTab() {
		return true;
	}

	/**
	 * Called by the UI during createUI to reach the report.
	 */
	protected ErrorReportDTO getErrorReportDTO() {
		return this.parent.getErrorReportDTO();
	}

	@Override
	public IHelpContext getHelpContext() {
		return null;
	}
}
