/*
 * Builds the recurring-service wizard page: a one-column grid, a header label, and a
 * SelectRecurringServiceComponent bound to the model's fields. The component's validity condition
 * is the only condition returned for moving to the next page. Its availability condition is the
 * only condition returned for showing the page. Both condition methods use the component, so they
 * rely on create having built it.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.client.recurringservice.SelectRecurringServiceComponent;
import com.dorviren.clublead.client.base.BaseWizardPageNewView;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class MembershipSaleSelectRecurringServiceView extends
        BaseWizardPageNewView<MembershipSaleSelectRecurringServiceModel, MembershipSaleSelectRecurringServiceController> {

    private static final Logger log = LoggerFactory.getLogger(MembershipSaleSelectRecurringServiceView.class);

    private SelectRecurringServiceComponent recurringServiceComponent;

    MembershipSaleSelectRecurringServiceView(Composite parentComposite, MembershipSaleSelectRecurringServiceController controller) {

        super(parentComposite, controller);
    }

    /**
     * Until this has run, recurringServiceComponent is null, and both condition methods would
     * throw a NullPointerException.
     */
    protected void create() {

        this.setLayout(UITools.getGridLayout(1, 5, 5, 0, 10));

        new ClubLeadLabel(this, getHeader(), 17301504);

        // All seven arguments are model fields. Edits made in the component therefore land in the
        // shared wizard fields that the model took over in init.
        recurringServiceComponent = new SelectRecurringServiceComponent(this,
                getModel().subscriptionProductKey,
                getModel().selectedRecurringService,
                getModel().personKey,
                getModel().selectedPersonType,
                getModel().selectedCompany,
                getModel().selectedCompanyAgreement,
                getModel().campaignCode);
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        return Collections.singletonList(recurringServiceComponent.getValidCondition());
    }

    @Override
    protected Collection<ICondition> getVisibleConditions() {

        // The page's visibility depends only on whether the component reports a recurring service
        // product as available.
        ICondition recurringServiceProductAvailable = recurringServiceComponent.getRecurringServiceAvailableCondition();

        return Collections.singletonList(recurringServiceProductAvailable);
    }

}
