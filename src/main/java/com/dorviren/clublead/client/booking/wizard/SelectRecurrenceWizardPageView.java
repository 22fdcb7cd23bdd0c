/*
 * Provides an empty recurrence page whose content is filled by the controller's sub-controller.
 * Next is gated by one delegate condition whose target the controller sets after construction.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class SelectRecurrenceWizardPageView
        extends BaseWizardPageView<BookingWizardModel, SelectRecurrenceWizardPageController> {

    /**
     * Has no target until the controller calls setCondition.
     */
    protected DelegateCondition condNextDelegate = new DelegateCondition();

    protected SelectRecurrenceWizardPageView(Composite parent, SelectRecurrenceWizardPageController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        return Arrays.asList((ICondition)condNextDelegate);
    }
}
