/*
 * Controller for the wizard page where a booking can override settings of its general activity. It
 * builds its view and then initialises itself. It owns an AgeRestrictionController, which the view
 * asks it to build inside the view's own composite. The page appears when no general activity is
 * selected, or when the selected one allows a name/colour override, age restriction on bookings,
 * or a streaming id. The age restriction chosen on the page is read back through
 * getAgeRestrictedByBooking.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.booking.agerestriction.AgeRestrictionController;
import com.dorviren.clublead.client.booking.agerestriction.AgeRestrictionModel;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.util.AgeRestrictionDTO;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class OverrideSettingsForBookingWizardPageController
    extends BaseWizardPageController<BookingWizardModel, BookingWizardController>
{
    private final OverrideSettingsForBookingWizardPageView view;
    private AgeRestrictionController ageRestrictionController;

    public OverrideSettingsForBookingWizardPageController(final BookingWizardController baseWizardController,
        final Composite wizardPageParentComposite)
    {
        super(baseWizardController);

        view = new OverrideSettingsForBookingWizardPageView(wizardPageParentComposite, this);

        initController();

    }

    @Override
    public OverrideSettingsForBookingWizardPageView getView()
    {
        return view;
    }

    @Override
    protected Collection<ICondition> getAppearConditions()
    {
        ICondition condAllowNameColourOverride = new BaseFieldCondition<GeneralActivityDTO>(getModel().selectedGeneralActivity,
            "")
        {

            @Override
            protected boolean isValid(GeneralActivityDTO aValue)
            {
                // A null activity also lets the page appear. getEnableStreamingId is compared with
                // Boolean.TRUE, so a null value counts as false, while the other two getters are
                // used as plain booleans.
                return aValue == null
                    || (aValue.getAllowNameColourOverride()
                        || aValue.getAgeRestrictionOnBookings()
                        || Boolean.TRUE.equals(aValue.getEnableStreamingId()));
            }

        };

        return Arrays.asList(new ICondition[] { condAllowNameColourOverride });
    }

    void createAgeRestrictionController(final Composite composite)
    {
        // The view calls this from its create method. It must run before
        // getAgeRestrictionController or getAgeRestrictedByBooking are used, because the field
        // stays null until then.
        ageRestrictionController = new AgeRestrictionController(composite, new AgeRestrictionModel());
    }

    AgeRestrictionController getAgeRestrictionController() {
        return ageRestrictionController;
    }

    public Optional<AgeRestrictionDTO> getAgeRestrictedByBooking() {
        // Delegates to the age restriction controller, which decides whether an age restriction is
        // present.
        return ageRestrictionController.getAgeRestrictedByBooking();
    }
}
