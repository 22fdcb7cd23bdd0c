/*
 * Tab controller for a person's child details in the person window. create builds a
 * ChildDetailsController whose listener sends its events back to the parent window: opening the
 * journal, switching the window to an edited child and closing the window when a deleted child was
 * shown as a dialog. initTab needs create to have run first, because the controller is null until
 * then.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.control.DorvirenTabCTR;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.swt.widgets.Composite;

public class ChildDetailsCTR implements DorvirenTabCTR {
	
	private final MainPersonWindowCTR parent;
	private ChildDetailsController controller;

	public ChildDetailsCTR(MainPersonWindowCTR parent) {
		this.parent = parent;
	}

	@Override
	public String getTabKey() {
		return "CHILD_DETAILS";
	}

	@Override
	public String getTabText() {
		return ClientBundleHandleFactory.getCustom(this.getClass()).getText("tabChildDetails");
	}

	@Override
	public void create(Composite composite) {
		controller = new ChildDetailsController(composite, parent.getPersonDTO(), new EditChildListener() {
			@Override
			public void openPersonJournal() {
				parent.openJournalAndDocuments();
			}
			
			@Override
			public void updatePerson(PersonDTO child) {
				parent.flushAll();
				parent.setPersonDTO(child.getPersonKey());
				parent.openDetails();
			}
			
			@Override
			public void childDeleted() {
				// Closes the window only when the person window is running as a dialog. Otherwise
				// it does nothing.
				if(parent.isDialog()) {
					parent.closeDialog();
				}
			}
		});
	}

	@Override
	public boolean selectingTab() {
		return true;
	}

	@Override
	public void initTab() {
		controller.init();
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
