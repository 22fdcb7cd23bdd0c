/*
 * Wraps the attend journal as a sub-tab of the person journal, building its controller in create
 * and loading it for the journal's person in initTab.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.journal.AttendJournalController;

import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.help.IHelpContext;

import org.eclipse.swt.widgets.Composite;

public class PersonJournalAttendLogCTR extends UIControl implements TabCTR {

	private PersonJournalCTR parent;
	private AttendJournalController controller;

	public PersonJournalAttendLogCTR(final PersonJournalCTR parent) {
		super(parent.getMode());
		this.parent = parent;
	}

	@Override
	public void create(Composite composite) {
		controller = new AttendJournalController(composite);
	}

	@Override
	public String getTabKey() {
		return "TAB_AttendLog";
	}

	@Override
	public String getTabText() {
		return getCustomText(getTabKey());
	}

	@Override
	public void initTab() {
		// create must have run first, since it assigns controller; the journal adds this tab only
		// in person mode, so getPersonDTO reads from a person parent.
		controller.init(parent.getPersonDTO().getFederatedIntegerKey());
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
