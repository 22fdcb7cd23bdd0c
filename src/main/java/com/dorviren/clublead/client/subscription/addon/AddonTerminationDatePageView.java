/*
 * Lays out the only page of the add-on termination wizard as a one-column grid holding a stop-date
 * picker built for the wizard model's add-on. The picker's own conditions decide whether the page
 * may advance. Its selection is bound to the model's stopDate, which the wizard controller's
 * finish reads.
 */
package com.dorviren.clublead.client.subscription.addon;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;

import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;

public class AddonTerminationDatePageView
        extends BaseWizardPageView<AddonTerminationWizardModel, AddonTerminationDatePageController> {

    private SubscriptionStopDateController stopDate;

    public AddonTerminationDatePageView(final Composite parent, final AddonTerminationDatePageController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

        // Reads the add-on from the model, so the wizard model must already hold the add-on when
        // create runs. The parent controller's view is passed as the picker's visibility layout
        // change handler.
        this.stopDate = new SubscriptionStopDateController(this,
                getModel().addon.get(),
                getController().getParentController().getView());
        this.stopDate.getView().setLayoutData(
                GridDataFactory.swtDefaults()
                        .indent(20, 0)
                        .grab(false, true)
                        .create());
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        // Next is gated only by the picker's conditions; this page adds none of its own.
        return stopDate.getConditions();
    }

    @Override
    protected void setDefaultFocus() {

    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        super.bindConditions(binder);
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        super.bindModel(binder);
        // The bound selection comes from SubscriptionStopDateController.getSelection. stopDate
        // therefore follows either the list entry's last paying date or the manual date, depending
        // on the picker's selection mode.
        binder.bindSingleSelection(stopDate, getModel().stopDate);
    }

}
