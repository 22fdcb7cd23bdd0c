/*
 * Drives the wizard page that lists the staff booked in the chosen scope on the chosen date. On
 * entering from the previous page it loads those staff through StaffFacade, sorts them and stores
 * them in the model's staffPersons. If none are found, it shows an error dialog and returns false
 * instead of true.
 */
package com.dorviren.clublead.client.booking.staff.replace;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.booking.group.StaffFacade;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class ReplaceStaffPersonWizardPageController extends
		BaseWizardPageController<ReplaceStaffWizardModel, ReplaceStaffWizardController> {

	private ReplaceStaffPersonWizardPageView view;

	protected ReplaceStaffPersonWizardPageController(ReplaceStaffWizardController wizardController, Composite wizardPageParentComposite) {
		super(wizardController);
		this.view = new ReplaceStaffPersonWizardPageView(wizardPageParentComposite, this);
		initController();
	}

	@Override
	public ReplaceStaffPersonWizardPageView getView() {
		return this.view;
	}
	
	
	@Override
	protected boolean enteringPageFromPrevious() {
		updateStaffNames();
		// An empty result opens the dialogNoBookingsFound error and returns false. Because the
		// list is stored first, the model then holds an empty list.
		if(getModel().staffPersons.get().size() == 0) {
			DialogFactory.openErrorDialog("dialogNoBookingsFound");
			return false;
		}
		return true;
	}
	

	private void updateStaffNames() {
		// Copied into an ArrayList so it can be sorted, whatever collection type the facade
		// returns.
		List<SimplePersonDTO> staffPersons = new ArrayList<>(FacadeCaller.callFacade(StaffFacade.class, "Loading staff",
				new IFacadeCallerProvider<StaffFacade, Collection<SimplePersonDTO>>() {
					@Override
					public Collection<SimplePersonDTO> callFacade(StaffFacade facade) throws EJBException {
						return facade.getBookedStaff(getModel().scope.get(), getModel().date.get(), true);
					}
				}));
		// Uses SimplePersonDTO's natural ordering before the list is stored in the model for the
		// view.
		Collections.sort(staffPersons);
		getModel().staffPersons.set(staffPersons);
	}

}
