/*
 * Builds the age-restriction editor on a shared AgeRestrictionModel and turns the model's ages,
 * units and strict flag into an AgeRestrictionDTO in months, while passing on the view's validity
 * condition.
 */
package com.dorviren.clublead.client.booking.agerestriction;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.cond.Condition;
import com.google.common.base.Optional;

import dk.talnotia.eclub.util.AgeRestrictionDTO;
import dk.talnotia.eclub.util.AgeTimeUnit;

import org.eclipse.swt.widgets.Composite;

public class AgeRestrictionController extends BaseController<AgeRestrictionModel> {
    private AgeRestrictionView view;

    public AgeRestrictionController(Composite parent, AgeRestrictionModel ageRestrictionModel) {
        super(ageRestrictionModel);

        // The view is created before initController, so it exists when initialization runs.
        view = new AgeRestrictionView(parent, this);

        initController();
    }

    @Override
    public AgeRestrictionView getView() {
        return view;
    }

    public Optional<AgeRestrictionDTO> getAgeRestrictedByBooking() {
       // Each age that is present is multiplied by its unit's month count; an empty age passes
       // null, which leaves that bound open.
       return AgeRestrictionDTO.intervalInMonths(getModel().minAge.isPresent() ? getModel().minAge.get() * getModel().minAgeTimeUnit.get().getUnitInMonths() : null
                                                 , getModel().minAgeStrict.get(),
                                                 getModel().maxAge.isPresent() ? getModel().maxAge.get() * getModel().maxAgeTimeUnit.get().getUnitInMonths() : null);

    }

    public Condition validityCondition() {
        return getView().validityCondition();
    }
}
