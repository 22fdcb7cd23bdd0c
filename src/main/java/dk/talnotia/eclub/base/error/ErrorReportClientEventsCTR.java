/*
 * Tab controller for the client events tab of an error report. create builds
 * ErrorReportClientEventsUI, and initTab fills its table. The UI reads the report from the parent
 * ErrorReportCTR through getErrorReportDTO. Tab switching is never blocked, since selectingTab and
 * leavingTab both return true.
 */
package dk.talnotia.eclub.base.error;

import dk.talnotia.eclub.base.client.error.ErrorReportDTO;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.help.IHelpContext;

import org.eclipse.swt.widgets.Composite;

public class ErrorReportClientEventsCTR extends UIControl implements TabCTR {

	private final ErrorReportCTR parent;
	private ErrorReportClientEventsUI ui;

	public ErrorReportClientEventsCTR(ErrorReportCTR parent) {
		this.parent = parent;
	}

	@Override
	public String getTabKey() {
		// The key identifies the tab and is also looked up by getTabText for its label.
		return "tabClientEvents";
	}

	@Override
	public String getTabText() {
		return getCustomText(getTabKey());
	}

	@Override
	public IHelpContext getHelpContext() {
		return null;
	}

	@Override
	public void create(Composite composite) {
		ui = new ErrorReportClientEventsUI(composite, this);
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

	protected ErrorReportDTO getErrorReportDTO() {
		return parent.getErrorReportDTO();
	}
}
