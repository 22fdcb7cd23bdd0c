/*
 * Shows the person's dynamic extended attributes as an editable tab inside a dialog, taking the
 * person and center from the main person window controller; create adds a form layout, marks the
 * attribute UI as a dialog and wires its close button to close that dialog.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;

public class PersonExtendedAttributesTabCTR extends AbstractPersonExtendedAttributesCTR {

	protected MainPersonWindowCTR mainWindowCTR;
	private UIDialog dialog;

	public PersonExtendedAttributesTabCTR(MainPersonWindowCTR mainWindowCTR, UIDialog dialog) {
		super(mainWindowCTR.getMode());
		this.mainWindowCTR = mainWindowCTR;
		this.dialog = dialog;
	}

	@Override
	public void create(Composite composite) {
		composite.setLayout(UITools.getFormLayout(5));
		super.create(composite);
		getAttributeUI().setIsDialog(true);
		getAttributeUI().getBtClose().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				dialog.close();
			}
		});		
	}

	@Override
	public boolean isUsingEditMode() {
		return true;
	}
	
	/**
	 * In edit mode the user must confirm discarding changes; confirming resets the edits and
	 * allows leaving, declining keeps the tab by returning false, and outside edit mode leaving is
	 * always allowed.
	 */
	public boolean leavingTab() {
		if (getAttributeUI().isEditMode()) {
			if (DialogFactory.openConfirmOnCancelDialog(Main.getInstance().getMainWindow().getShell())) {
				getAttributeUI().reset();
				return true;
			} else {
				return false;
			}
		}
		getAttributeUI().setEditMode(false);
		return true;
	}
	
	@Override
	protected PersonKey getCustomerKey() {
		// Null when the window has no person yet, so the base class receives no key instead of a
		// dereference of a missing person.
		return mainWindowCTR.getPersonDTO() == null ? null : mainWindowCTR.getPersonDTO().getPersonKey();
	}

	@Override
	protected CenterInfo getCenter() {
		return mainWindowCTR.getCenter();
	}

	@Override
	protected ViewSourceType getViewSourceName() {
		return ViewSourceType.PERSON_ATTRIBUTE_PAGE;
	}

	@Override
	public String getEditButtonCondition() {
		// A null condition leaves the edit button unrestricted; both a missing person and an
		// editable one give null, and only a person that is not editable yields the condition key.
		return mainWindowCTR.getPersonDTO() == null || mainWindowCTR.getPersonDTO().isEditable() ? null : "condUneditablePersonStatus";
	}

	@Override
	protected DynamicExtendedAttributeTypeDTO fetchAttributes(CenterInfo center) {
		return DataCache.getPersonDynamicExtendedAttributeTypes(center);
	}
}
