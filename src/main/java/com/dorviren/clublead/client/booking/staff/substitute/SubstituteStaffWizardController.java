/*
 * Runs the substitute-staff wizard and owns the model shared by its pages. The constructor seeds
 * the model with today's date, the scope passed in and the calendar mode. It does this before
 * initController, so the pages can read those values while they are built. Three page controllers
 * are created in order: date, person, booking. On finish, the substitutions collected in the model
 * are sent to the booking facade in one call.
 */
package com.dorviren.clublead.client.booking.staff.substitute;

import com.dorviren.clublead.client.base.BaseWizardController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingFacade;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;

import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class SubstituteStaffWizardController
    extends
    BaseWizardController<SubstituteStaffWizardModel>
{
    public SubstituteStaffWizardController(Shell parentShell, BookingCalendarMode calendarMode, Scope selectedScope)
    {
        super(parentShell, new SubstituteStaffWizardModel(ViewMode.CREATE));

        // Today is taken at the cached center. The date page's radio mode keeps this value until a
        // radio button is clicked.
        getModel().date.set(SimpleDate.getToday(DataCache.getCenter()));
        getModel().scope.set(selectedScope);
        getModel().calendarMode.set(calendarMode);

        initController();

        // Runs after seeding, so the seeded values become the model's starting status.
        resetModelStatus();
    }

    @Override
    protected void createPageControllers(Composite wizardPageParentComposite)
    {
        // The instances are not stored here, since each one is handed this wizard controller. The
        // order of these calls matches the order of the pages.
        new SubstituteStaffDateWizardPageController(this, wizardPageParentComposite);
        new SubstituteStaffPersonWizardPageController(this, wizardPageParentComposite);
        new SubstituteStaffBookingWizardPageController(this, wizardPageParentComposite);
    }

    @Override
    protected Point getSizeHint()
    {
        // A base size of 800 by 600, scaled for the display.
        return new Point(ScalingTools.scalePixel(800), ScalingTools.scalePixel(600));
    }

    @Override
    protected boolean finish()
    {
        return substituteStaff();
    }

    private boolean substituteStaff()
    {
        // FacadeCaller returns null when the call does not complete, so a true result means the
        // facade call returned normally.
        Boolean result = FacadeCaller.callFacade(BookingFacade.class, "Change staff on bookings",
                new IFacadeCallerProvider<BookingFacade, Boolean>() {
                    @Override
                    public Boolean callFacade(BookingFacade facade) throws EJBException, ClientException
                    {
                        // Passes the whole selectedStaffSubstitutes collection in one call. An
                        // empty collection is still sent.
                        facade.substituteStaffOnBookings((Collection) getModel().selectedStaffSubstitutes.get());
                        return true;
                    }
                });

        return (result != null);
    }
}
