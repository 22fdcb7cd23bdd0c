/*
 * Shows the last page of the upgrade/downgrade wizard, where informational labels tell the user
 * whether the customer has an amount to pay and whether the binding period is extended. All four
 * labels are built once in create; enteringPageFromPrevious then decides which are visible from
 * the cache's change-subscription DTO and renewal flag. Leaving the page for the next step runs
 * the change through the cache. The page is always shown when the shop has no cash register or no
 * DTO is loaded; otherwise it is shown only when the amount to pay is zero.
 */
package dk.talnotia.eclub.subscription.change;

import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;

/**
 * The very last page of the complete upgrade/downgrade wizard.
 */

public class WizardPageCompleteUpgradeDowngrade extends ClubLeadWizardPage {
    
    //--------------------------------------------------------------------------
    
    private IWizardCacheCompleteUpgradeDowngrade cache; // Assigned in the constructor
    /**
     * Only one of the two info labels is visible at a time; the binding-period label is shown or
     * hidden independently of them.
     */
    private ClubLeadLabel lbInfoAccountPay;
    private ClubLeadLabel lbInfoNoPay;
    private ClubLeadLabel lbPressFinish;
    private ClubLeadLabel lbExtendBindingPeriod;

    //--------------------------------------------------------------------------
    // Constructor
    //--------------------------------------------------------------------------
    
    public WizardPageCompleteUpgradeDowngrade(ClubLeadWizard clubLeadWizard,
                                              IWizardCacheCompleteUpgradeDowngrade wizardCacheCompleteUpgradeDowngrade) {
        super(clubLeadWizard, "CompleteUpgradeDowngrade");
        this.cache = wizardCacheCompleteUpgradeDowngrade;
    }

    //--------------------------------------------------------------------------
    // ClubLeadWizardPage methods
    //--------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     * 
     * A label asks the user to push 'Finish' to complete the wizard 
     */
    @Override
    protected boolean canLeavePageForNext() {
        // The user is never held on this page, because the finish label tells them what to do
        // next.
        return true;
    }

    /* (non-Javadoc)
     * @see dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage#create()
     */
    @Override
    protected void create() {
        // A single column stacks the labels vertically in the order they are created.
        composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
        // Both info labels are created visible; enteringPageFromPrevious hides one of them each
        // time the page is entered.
        lbInfoNoPay = new ClubLeadLabel(composite, getCustomText("lbNoChangeInPrice"), SWT.WRAP);
        lbInfoAccountPay = new ClubLeadLabel(composite, getCustomText("lbBalanceOnAccount"), SWT.WRAP);
        lbExtendBindingPeriod = new ClubLeadLabel(composite, getCustomText("lbExtendBindingPeriod"), SWT.WRAP);
        lbPressFinish = new ClubLeadLabel(composite, getCustomText("lbPressFinish"), SWT.WRAP);
    }

    
    /* (non-Javadoc)
     * @see dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage#enteringPageFromPrevious()
     */
    @Override
    protected boolean enteringPageFromPrevious() {
        // A non-zero amount, positive or negative, selects the on-account label; a zero amount or
        // no DTO selects the no-change label.
        if(cache.getChangeSubscriptionDTO() != null && cache.getChangeSubscriptionDTO().getCustomerChangeAmountToPay().signum() != 0) {
            lbInfoAccountPay.setVisible(true);
            lbInfoNoPay.setVisible(false);
        }
        else {
            lbInfoAccountPay.setVisible(false);
            lbInfoNoPay.setVisible(true);
        }
        // The label is shown only when renewal was selected and the DTO has a binding end date.
        lbExtendBindingPeriod.setVisible(cache.isRenewalBindingPeriodSelected() && cache.getChangeSubscriptionDTO() != null && cache.getChangeSubscriptionDTO().getBindingEndDate() != null);
        // The text is refreshed whenever an end date exists, even if the label stays hidden; the
        // deep relayout lets the wrapped label resize to the inserted date.
        if(cache.getChangeSubscriptionDTO() != null && cache.getChangeSubscriptionDTO().getBindingEndDate() != null) {
            lbExtendBindingPeriod.setText(getCustomText("lbExtendBindingPeriod", DateTools.dateToString(cache.getChangeSubscriptionDTO().getBindingEndDate())));
            composite.layout(true,true);
        }
        return true;
    }

    /* (non-Javadoc)
     * @see dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage#leavingPageForNext()
     */
    @Override
    protected boolean leavingPageForNext() {
        // The change is performed here, and its boolean result becomes the result of leaving this
        // page.
        return cache.executeChange();
    }

    /* (non-Javadoc)
     * @see dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage#shouldAppear()
     */
    @Override
    protected boolean shouldAppear() {
        // Without a cash register the page always appears, whatever the amount.
        if(DataCache.getShopConfiguration().getCashRegisterId() == null) {
            return true;
        }
        if (cache.getChangeSubscriptionDTO() == null) { // No change subscription DTO loaded
            return true;
        }
        // Example: an amount of 0.00 has signum 0, so the page appears; 150.00 or -20.00 hides it.
        return cache.getChangeSubscriptionDTO().getCustomerChangeAmountToPay().signum() == 0;
    }

}
