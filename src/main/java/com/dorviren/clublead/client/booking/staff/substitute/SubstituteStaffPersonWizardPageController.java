/*
 * Drives the wizard page where the user picks which staff member to replace. The constructor
 * builds the view and then calls initController. Each time the user comes forward from the date
 * page, it loads the staff booked for the chosen scope and date through the staff facade. It sorts
 * them into the model list that the view's combo shows. If nobody is found, it shows an error and
 * refuses entry to the page.
 */
package com.dorviren.clublead.client.booking.staff.substitute;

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

public class SubstituteStaffPersonWizardPageController
    extends
    BaseWizardPageController<SubstituteStaffWizardModel, SubstituteStaffWizardController>
{
    private SubstituteStaffPersonWizardPageView view;

    protected SubstituteStaffPersonWizardPageController(SubstituteStaffWizardController wizardController,
            Composite wizardPageParentComposite)
    {
        super(wizardController);

        // The view must exist before initController runs, because getView returns this field.
        view = new SubstituteStaffPersonWizardPageView(wizardPageParentComposite, this);

        initController();
    }

    @Override
    public SubstituteStaffPersonWizardPageView getView()
    {
        return view;
    }

    @Override
    protected boolean enteringPageFromPrevious()
    {
        updateStaffNames();

        // A failed or null facade call also ends up here as size zero, because updateStaffNames
        // replaces null with an empty list.
        if (((Collection) getModel().staffPersons.get()).size() == 0)
        {
            DialogFactory.openErrorDialog("dialogNoBookingsFound"); //$NON-NLS-1$
            return false;
        }
        else
        {
            return true;
        }
    }

    private void updateStaffNames()
    {
        // Runs the facade call with a progress label and passes the model's current scope and
        // date, so both must be set on the previous page.
        final Collection<SimplePersonDTO> bookedStaff = FacadeCaller.callFacade(
                StaffFacade.class, "Loading staff", //$NON-NLS-1$
                new IFacadeCallerProvider<StaffFacade, Collection<SimplePersonDTO>>() {
                    @Override
                    public Collection<SimplePersonDTO> callFacade(StaffFacade facade) throws EJBException
                    {
                        return facade.getBookedStaff(getModel().scope.get(),
                                getModel().date.get(), false);
                    }
                });
        // Copies into a new list, so sorting never reorders the collection returned by the facade
        // and a null result becomes an empty list.
        final List<SimplePersonDTO> staffPersons = bookedStaff == null ? new ArrayList<SimplePersonDTO>()
                : new ArrayList<SimplePersonDTO>(bookedStaff);

        // Uses SimplePersonDTO's natural ordering.
        Collections.sort(staffPersons);

        getModel().staffPersons.set(staffPersons);
    }
}
