/*
 * Shows a read-only dialog with one row per new subscription from the model: its name and the
 * total amount until binding. The dialog has a single OK button, which asks the controller to
 * close it.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * The view for the {@link com.dorviren.clublead.client.membership.sale.ViewSubscriptionsBreakdownController}.<br>
 */
public class ViewSubscriptionsBreakdownView
        extends BaseDialogView<ViewSubscriptionsBreakdownModel, ViewSubscriptionsBreakdownController>
{
    /**
     * The OK text comes from the general resource key "_eClub_OK", with no arguments.
     */
    private final ClubLeadAction okAction = new ClubLeadAction(
            getGeneralText("_eClub_OK", new Object[0]))
    {
        @Override
        public void run()
        {
            getController().ok();
        }
    };
    
    protected ViewSubscriptionsBreakdownView(Shell parent, ViewSubscriptionsBreakdownController controller)
    {
        super(parent, controller, 65556);
    }
    
    @Override
    protected void fillMainComposite(Composite mainComposite)
    {
        // Two columns, so each subscription gets one row: name label, then price field.
        Layouts.applyGridLayout(mainComposite).numColumns(2).margins(10, 10);
        
        for (NewSubscriptionDTO subscription : getModel().subscriptions.get())
        {
            new ClubLeadLabel(mainComposite, subscription.getSubscriptionName());
            
            // The field starts at zero and is then set to the subscription's total up to the
            // binding period. It is disabled so the amount cannot be edited here.
            ClubLeadCurrencyText priceTextbox = new ClubLeadCurrencyText(mainComposite, Prices.ZERO, null, DataCache.getLocale());
            priceTextbox.setBigDecimal(subscription.calcTotalAmountUntilBinding());
            priceTextbox.setEnabled(false);

        }
    }
    
    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite)
    {
        // OK is the only button and is the default, so the default key closes the dialog through
        // the controller.
        buttonComposite.addRightAsDefault(okAction);
    }
}
