/*
 * Tab control that embeds a PersonJournalController in the tab and passes it the parent's customer
 * key and company flag. create must run before initData or initTab, since both use the controller
 * it builds.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.general.UITools;

import org.eclipse.swt.widgets.Composite;

public class PersonJournalDocumentLogsCTR extends UIControl implements TabCTR {

	private PersonJournalCTR parent;
	private PersonJournalController controller;

	public PersonJournalDocumentLogsCTR(final PersonJournalCTR parent) {
		super(parent.getMode());
		this.parent = parent;
	}

	@Override
	public void create(final Composite composite) {
		controller = new PersonJournalController(composite);
		controller.getView().setLayoutData(UITools.getFormData());
	}

	/**
	 * Does the same as initTab, and repeats the full type setup and entry load on each call.
	 */
	public void initData() {
		controller.initData(parent.getCustomer().getPersonKey(), parent.isCompany());
	}

	@Override
	public String getTabKey() {
		return "TAB_DocumentLogs";
	}

	@Override
	public String getTabText() {
		return getCustomText(getTabKey());
	}

	@Override
	public void initTab() {
		controller.initData(parent.getCustomer().getPersonKey(), parent.isCompany());
	}

	/**
	 * Both selecting and leaving always return true, so this tab never blocks a tab change.
	 */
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
