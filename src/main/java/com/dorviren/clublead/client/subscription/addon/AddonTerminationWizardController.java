/*
 * Runs the add-on termination wizard. The constructor stores the add-on in a fresh create-mode
 * model and registers a single date page. finish checks the chosen stop date against the binding
 * periods and the user's roles, then asks the server to stop the add-on and handles the returned
 * receipt, credit notes and payout. It returns false to keep the wizard open when a binding rule
 * blocks the date, and true after the server call.
 */
package com.dorviren.clublead.client.subscription.addon;

import com.dorviren.clublead.client.base.BaseWizardController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonTerminationResultDTO;
import com.dorviren.server.subscription.SubscriptionAddOnFacade;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.PayoutAction;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.person.signature.SignExistingReceiptAction;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ReceiptUtil;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class AddonTerminationWizardController extends BaseWizardController<AddonTerminationWizardModel> {

    public AddonTerminationWizardController(final Shell parentShell, final SubscriptionAddonDTO addon) {
        super(parentShell, new AddonTerminationWizardModel(ViewMode.CREATE));
        getModel().addon.set(addon);

        initController();
    }

    @Override
    protected void createPageControllers(final Composite wizardPageParentComposite) {
        new AddonTerminationDatePageController(this, wizardPageParentComposite);
    }

    /**
     * Checks the current user's role for the action, scoped to the home center of the add-on's
     * main subscription.
     */
    private boolean hasAction(Actions action) {
        return SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(action, getModel().addon.get().getSubscription().getSubscriptionHomeCenter());
    }
    @Override
    protected boolean finish() {
        final SimpleDate stopDate = getModel().stopDate.get();
        final SubscriptionAddonDTO addon = getModel().addon.get();

        final boolean stopMembershipNoMatterWhat = hasAction(Actions.STOP_MEMBERSHIP_NO_MATTER_WHAT);

        // Binding rules apply only when the add-on has a binding end date strictly after the stop
        // date. Otherwise the stop goes straight to the server.
        if (addon.getBindingEndDate() != null && addon.getBindingEndDate().after(stopDate)) {
            final boolean stopMembershipWithinBindingPeriod =  hasAction(Actions.STOP_MEMBERSHIP_WITHIN_BINDING_PERIOD);
            // True if the user holds either of the two roles that allow stopping an add-on inside
            // its binding when the membership is outside its own binding.
            final boolean stopInAddonBindingPeriodIfOutsideOfMainBindingPeriod =
                    hasAction(Actions.STOP_ADDON_AND_MAIN_INSIDE_BINDING_PERIOD_WHEN_MEMBERSHIP_OUTSIDE_BINDING_PERIOD) ||
                    hasAction(Actions.STOP_ONLY_ADDON_INSIDE_BINDING_PERIOD_WHEN_MEMBERSHIP_OUTSIDE_BINDING_PERIOD);
            final SimpleDate mainEndDate = addon.getSubscription().getBindingEndDate();
            // Blocks a user who has one of those roles but neither broader stop role when the main
            // subscription is itself still bound past the stop date. The dialog shows the stop
            // date and the main binding end date.
            if (stopInAddonBindingPeriodIfOutsideOfMainBindingPeriod && 
                    mainEndDate != null && 
                    mainEndDate.after(stopDate) &&
                    !stopMembershipNoMatterWhat &&
                    !stopMembershipWithinBindingPeriod) {
                DialogFactory.openErrorDialog("TerminationDateBeforeMainSubscriptionBindingEndDate",
                        DateTools.dateToString(stopDate),
                        DateTools.dateToString(mainEndDate));
                return false;
            } else if (!stopMembershipNoMatterWhat && 
                    !stopMembershipWithinBindingPeriod &&
                    !stopInAddonBindingPeriodIfOutsideOfMainBindingPeriod) {
                DialogFactory.openErrorDialog("TerminationDateBeforeBindingEndDate", 
                        DateTools.dateToString(stopDate),
                        DateTools.dateToString(addon.getBindingEndDate()));
                return false;
            }
        }

        // Stops the add-on on the server with the chosen date, passing the shop's cash register
        // key, or null through CashRegisterKey.orNull.
        final SubscriptionAddonTerminationResultDTO result = FacadeCaller.callFacade(SubscriptionAddOnFacade.class,
                "Stopping subscription add-on",
                new IFacadeCallerProvider<SubscriptionAddOnFacade, SubscriptionAddonTerminationResultDTO>() {
                    @Override
                    public SubscriptionAddonTerminationResultDTO callFacade(SubscriptionAddOnFacade facade)
                            throws EJBException,
                            ClientException {
                        return facade.stopSubscriptionAddOn(addon.getKey(),
                                stopDate,
                                CashRegisterKey.orNull(DataCache.getShopConfiguration().getCashRegisterId()));
                    }
                });

        // Offers the returned receipt for signature on the currently active shell.
        new SignExistingReceiptAction(Display.getDefault().getActiveShell(), result.getReceipt()).runIfValid();

        // Each returned credit note is printed with the customer credit note template at its own
        // center.
        if (result.getCreditNotes() != null) {
            for (final CreditNoteDTO creditNote : result.getCreditNotes()) {
                ReceiptUtil.print(creditNote.getCenter().getId(), TemplateType.CUSTOMER_CREDIT_NOTE, creditNote);
            }
        }

        // A payout runs only when the action is enabled and the user confirms the payout question.
        // Declining still finishes the wizard with true.
        if (result.getPayout() != null) {
            final PayoutAction payoutAction = new PayoutAction(super.getView().getShell(), result.getPayout());
            if (payoutAction.getEnablementStatus().isOK() &&
                    SimpleDialogFactory.openQuestionDialog("PayoutAccountAmount")) {
                payoutAction.runIfValid();
            }
        }

        return true;
    }

}
