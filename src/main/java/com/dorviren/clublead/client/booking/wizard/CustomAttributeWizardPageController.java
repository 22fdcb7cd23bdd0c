/*
 * Controls the booking wizard page for entering custom attribute values. The page's appear
 * conditions are the center having the custom-attributes license and the selected general activity
 * having at least one custom attribute config. The entered values are read back from the view when
 * the booking is created.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.attributes.CustomAttributeValueController;
import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.Condition;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.common.attributes.CustomAttributeDTO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for selecting customAttributes (CustomAttributeWizardPageView).
 *
 */
public class CustomAttributeWizardPageController
        extends BaseWizardPageController<BookingWizardModel, BookingWizardController>
{
    private static final Logger log = LoggerFactory.getLogger(CustomAttributeWizardPageController.class);

    private final CustomAttributeWizardPageView view;

    public CustomAttributeWizardPageController(final BookingWizardController bookingWizardController,
            final Composite wizardPageParentComposite)
    {
        super(bookingWizardController);
        // The view is created before initController runs, so getView already returns it during
        // initialisation.
        this.view = new CustomAttributeWizardPageView(wizardPageParentComposite, this);
        initController();
    }

    /**
     * {@inheritDoc}
     *
     * @see com.dorviren.clublead.client.base.BaseWizardPageController#getView()
     */
    @Override
    public CustomAttributeWizardPageView getView()
    {
        return this.view;
    }

    protected Collection<ICondition> getAppearConditions()
    {
        // True when the selected general activity has at least one custom attribute config.
        Condition attributesAvailable = Conditions.<GeneralActivityDTO>condition(model.selectedGeneralActivity,
                a -> !a.getCustomAttributeConfigs().isEmpty());
        // The center held by the model is cast to Scope for the license lookup.
        final LicenseCondition licenseObtained = new LicenseCondition((Scope) this.model.center.get(),
                LicenseType.CUSTOM_ATTRIBUTES);
        return Arrays.asList(licenseObtained, attributesAvailable);
    }

    CustomAttributeValueController createCustomAttributeSelectionController(Composite composite)
    {
        // Each call builds a new controller on the given composite.
        return new CustomAttributeValueController(composite);
    }

    public Collection<CustomAttributeDTO> getCustomAttributes()
    {
        // Reads the current values from the view on every call.
        return this.getView().getCustomAttributes();
    }
}
