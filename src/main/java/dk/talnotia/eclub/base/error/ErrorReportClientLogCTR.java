/*
 * Tab controller for the client log tab: create builds ErrorReportClientLogUI, initTab calls its
 * init, and the UI reads the report from the parent ErrorReportCTR through getErrorReportDTO. Tab
 * switching is never blocked, since selectingTab and leavingTab both return true.
 */
package dk.talnotia.eclub.base.error;

import dk.talnotia.eclub.base.client.error.ErrorReportDTO;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.help.IHelpContext;

import org.eclipse.swt.widgets.Composite;

public class ErrorReportClientLogCTR extends UIControl implements TabCTR {

	private final ErrorReportCTR parent;
	private ErrorReportClientLogUI ui;

	public ErrorReportClientLogCTR(ErrorReportCTR parent) {
		this.parent = parent;
	}

	@Override
	public String getTabKey() {
		// The key identifies the tab and is also looked up by getTabText for its label.
		return "tabClientLog";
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
		ui = new ErrorReportClientLogUI(composite, this);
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
