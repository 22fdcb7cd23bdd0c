/*
 * Creates and holds the tab folder for the membership tab. PersonMembershipCTR calls createUI
 * right after constructing this class, then adds its sub-tabs through getTabFolder; before
 * createUI runs, getTabFolder returns null.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.DorvirenTabFolder;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIComposer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class PersonMembershipUI extends UIComposer {
	
	private DorvirenTabFolder tabFolder;
	
	// ****************************************************************************
	// *** Constructor *************************************************************
	// ****************************************************************************	
	
	public PersonMembershipUI(Composite parent, PersonMembershipCTR control) {
		super(parent);
	}

	// ****************************************************************************
	// *** UI *****************************************************************
	// ****************************************************************************	
	
	@Override
	protected void createUI() {		
		// The folder is placed on the inherited composite with form layout data from UITools, and
		// it starts with no tabs.
		tabFolder = new DorvirenTabFolder(composite, SWT.NONE, false);
		tabFolder.setLayoutData(UITools.getFormData());
		
		initListeners();
	}
	
	private void initListeners() {
	}

	protected void initData() {
	}
	
	protected DorvirenTabFolder getTabFolder() {
		return tabFolder;
	}
	
}
