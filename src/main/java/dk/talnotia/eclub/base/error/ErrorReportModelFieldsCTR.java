/*
 * Supplies the model-fields tab of the error report dialog: create builds an
 * ErrorReportModelFieldsController on the given composite, passing the ErrorReportDTO taken from
 * the parent at that moment, and the tab text is looked up from the key tabModelFields.
 */
package dk.talnotia.eclub.base.error;

import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.help.IHelpContext;

import org.eclipse.swt.widgets.Composite;

public class ErrorReportModelFieldsCTR extends UIControl implements TabCTR {

	private ErrorReportModelFieldsController controller;
	private final ErrorReportCTR parent;

	public ErrorReportModelFieldsCTR(ErrorReportCTR parent) {
		this.parent = parent;
	}

	@Override
	public void create(Composite composite) {
		this.controller = new ErrorReportModelFieldsController(composite,
				this.parent.getErrorReportDTO());
	}

	@Override
	public String getTabKey() {
		return "tabModelFields";
	}

	@Override
	public String getTabText() {
		return getCustomText(getTabKey());
	}

	/**
	 * Nothing to refresh here, because the content is fixed once create has run.
	 */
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

	@Override
	public IHelpContext getHelpContext() {
		return null;
	}
}
