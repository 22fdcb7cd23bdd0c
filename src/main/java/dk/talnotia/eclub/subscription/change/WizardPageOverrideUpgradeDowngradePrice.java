/*
 * Shows the customer's normal period price and change fee and lets the user override each one
 * through a price dialog. Entering the page fills both read-only currency fields with the normal
 * values, writes them into the cache and enables each Change button according to the cache's
 * permissions. The modify listeners store an override in the shared cache only when it differs
 * from the normal value, and they reload the change-subscription DTO after each edit. A change to
 * the period price also rewrites the change-fee field from the reloaded DTO, so the two fields are
 * coupled. The page is hidden when no override is allowed or the cache reports the subscription as
 * changed.
 */
package dk.talnotia.eclub.subscription.change;

import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.subscription.ChangeSinglePriceController;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.subscription.CreateSubscriptionPriceDTO;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;

public class WizardPageOverrideUpgradeDowngradePrice extends ClubLeadWizardPage {
    
    //--------------------------------------------------------------------------

    private IWizardCacheOverrideUpgradeDowngradePrice wizardCacheOverrideUpgradeDowngradePrice; // Assigned in the constructor
    private ClubLeadLabel lbOverrideUpgradeDowngradePrice;
    /**
     * Holds the period price; it is editable only through openChangePeriodPriceDialog because
     * enteringPageFromPrevious makes it read-only.
     */
    private ClubLeadCurrencyText txOverridePrice;
    private ClubLeadButton btOverridePeriodPrice;
    private ClubLeadLabel lbNormalPeriodPrice;
    private ClubLeadLabel lbOverrideUpgradeDowngradeChangePrice;
    private ClubLeadCurrencyText txOverrideChangePrice;
    private ClubLeadButton btOverrideChangePrice;
    private ClubLeadLabel lbNormalChangePrice;

    //--------------------------------------------------------------------------
    // Constructor
    //--------------------------------------------------------------------------

    public WizardPageOverrideUpgradeDowngradePrice(ClubLeadWizard clubLeadWizard, IWizardCacheOverrideUpgradeDowngradePrice wizardCacheOverrideUpgradeDowngradePrice) {
        super(clubLeadWizard, "OverrideUpgradeDowngradePrice");
        this.wizardCacheOverrideUpgradeDowngradePrice = wizardCacheOverrideUpgradeDowngradePrice;
    }
    
    
    //--------------------------------------------------------------------------
    // Button and button actions on composite
    //--------------------------------------------------------------------------
    
    /**
     * Action for the change period price button.
     */
    private final ClubLeadAction actionOverridePeriodPrice = new ClubLeadAction(
            "Change",
            ShockIconsImageDescriptor.GEAR_16) {

        @Override
        public void run() {
            openChangePeriodPriceDialog();
        }
    };
    
    /**
     * Opens the dialog to change the period price and sets the new
     * price if the user created the new price. 
     */
    void openChangePeriodPriceDialog () {
        // Only the period-price dialog gets the extension, so its OK button is restricted by the
        // security and raise-only conditions below.
        ChangeSinglePriceController changePriceController = new ChangeSinglePriceController(getShell(), new ChangeSinglePriceRaiseClipcardExtension());
        // An empty field passes null, so the dialog starts without a preset price.
        changePriceController.initData(txOverridePrice.getBigDecimal().orNull());
        changePriceController.open();
        // On cancel the field keeps its value; otherwise the new value goes through the field's
        // modify listener into the cache.
        if(!changePriceController.wasCancelled()) {
            BigDecimal newPrice = changePriceController.getNewPrice();
            txOverridePrice.setBigDecimal(newPrice);
        }
    }

    private final ClubLeadAction actionOverrideChangePrice = new ClubLeadAction("Change", ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            openOverrideChangePriceDialog();
        }
    };
    
    /**
     * Opens the dialog to change the change price and sets the new
     * price if the user created the new price. 
     */
    private void openOverrideChangePriceDialog () {
        // No extension is passed, so none of the period-price restrictions apply to the change
        // fee.
        ChangeSinglePriceController changePriceController = new ChangeSinglePriceController(getShell());
        changePriceController.initData(txOverrideChangePrice.getBigDecimal().orNull());
        changePriceController.open();
        if(!changePriceController.wasCancelled()) {
            BigDecimal newPrice = changePriceController.getNewPrice();
            txOverrideChangePrice.setBigDecimal(newPrice);
        }
    }

   //--------------------------------------------------------------------------

    
    @Override
    protected boolean canLeavePageForNext() {
        return true;
    }


    @Override
    protected void create() {
        // The layout has four columns, so each row holds a label, a currency field, a Change
        // button and the normal-price label, giving one row for the period price and one for the
        // fee.
        composite.setLayout(UITools.getGridLayout(4, 20, 20, 20, 20, false));

        lbOverrideUpgradeDowngradePrice = new ClubLeadLabel(composite, getCustomText("lbOverrideUpgradeDowngradeCustomerPrice"), SWT.WRAP);
        lbOverrideUpgradeDowngradePrice.setLayoutData(UITools.getGridData(false, HorizontalAlignment.FILL));

        // The starting value of zero is replaced by the normal price each time the page is
        // entered.
        txOverridePrice = new ClubLeadCurrencyText(composite, new BigDecimal(0), null, DataCache.getCenter().getLocale());
        txOverridePrice.setLayoutData(UITools.getGridData(100, 20, false, false, HorizontalAlignment.FILL, VerticalAlignment.CENTER));

        btOverridePeriodPrice = new ClubLeadButton(composite, actionOverridePeriodPrice);

        lbNormalPeriodPrice = new ClubLeadLabel(composite, SWT.WRAP);
        lbNormalPeriodPrice.setLayoutData(UITools.getGridData(false, HorizontalAlignment.FILL));

        lbOverrideUpgradeDowngradeChangePrice = new ClubLeadLabel(composite, getCustomText("lbOverrideUpgradeDowngradeChangeFee"), SWT.WRAP);
        lbOverrideUpgradeDowngradeChangePrice.setLayoutData(UITools.getGridData(false, HorizontalAlignment.FILL));

        txOverrideChangePrice = new ClubLeadCurrencyText(composite, new BigDecimal(0), null, DataCache.getCenter().getLocale());
        txOverrideChangePrice.setLayoutData(UITools.getGridData(100, 20, false, false, HorizontalAlignment.FILL, VerticalAlignment.CENTER));

        btOverrideChangePrice = new ClubLeadButton(composite, actionOverrideChangePrice);

        lbNormalChangePrice = new ClubLeadLabel(composite, SWT.WRAP);
        lbNormalChangePrice.setLayoutData(UITools.getGridData(false, HorizontalAlignment.FILL));

        // Listeners are attached only after both fields exist, because the period-price listener
        // writes into the change-fee field.
        initListeners();
    }
    
    private void initListeners() {

        txOverridePrice.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent arg0) {
                Optional<BigDecimal> newPeriodPrice = WizardPageOverrideUpgradeDowngradePrice.this.txOverridePrice.getBigDecimal();
                // A value equal to the normal price is stored as null, meaning no override.
                // Example: normal 299.00 and typed 299 compare equal, so the override becomes
                // null; typed 250 stores 250; an empty field also stores null through orNull.
                if(newPeriodPrice.isPresent() && getPeriodPrice().compareTo(newPeriodPrice.get()) == 0) {
                    wizardCacheOverrideUpgradeDowngradePrice.setOverridePeriodPrice(null);
                }
                else {
                    wizardCacheOverrideUpgradeDowngradePrice.setOverridePeriodPrice(newPeriodPrice.orNull());
                }
                // The DTO must be reloaded before reading the fee, because the fee depends on the
                // period price. The fee field is then overwritten with the reloaded fee, replacing
                // any earlier value in it.
                wizardCacheOverrideUpgradeDowngradePrice.loadChangeSubscriptionDTO();
                txOverrideChangePrice.setBigDecimal(getChangeFee());

            }
        });
        txOverridePrice.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent arg0) {
                // Leaving the field empty clears the override and puts the normal period price
                // back, so the field never stays blank.
                if(!txOverridePrice.getBigDecimal().isPresent()) {
                    wizardCacheOverrideUpgradeDowngradePrice.setOverridePeriodPrice(null);
                    txOverridePrice.setBigDecimal(getPeriodPrice());
                }
            }
        });

        txOverrideChangePrice.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent arg0) {
                Optional<BigDecimal> newChangePrice = WizardPageOverrideUpgradeDowngradePrice.this.txOverrideChangePrice.getBigDecimal();
                // The normal fee is read from the cache's current DTO at the moment of the edit.
                BigDecimal normalChangeFee = getChangeFee();
                if(newChangePrice.isPresent() && normalChangeFee.compareTo(newChangePrice.get()) == 0) {
                    wizardCacheOverrideUpgradeDowngradePrice.setOverrideChangePrice(null);
                }
                else {
                    wizardCacheOverrideUpgradeDowngradePrice.setOverrideChangePrice(newChangePrice.orNull());
                }
                // The reload makes the DTO reflect the new fee override.
                wizardCacheOverrideUpgradeDowngradePrice.loadChangeSubscriptionDTO();
            }
        });
        txOverrideChangePrice.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent arg0) {
                // An empty fee field is restored to the DTO's fee when focus leaves it.
                if(!txOverrideChangePrice.getBigDecimal().isPresent()) {
                    wizardCacheOverrideUpgradeDowngradePrice.setOverrideChangePrice(null);
                    txOverrideChangePrice.setBigDecimal(getChangeFee());
                }
            }
        });
    }


    @Override
    protected boolean enteringPageFromPrevious() {
        // Prices may not go below zero and have no upper bound.
        txOverridePrice.setBoundaries(BigDecimal.ZERO, null);
        BigDecimal normalPeriodPrice = getPeriodPrice();
        txOverridePrice.setBigDecimal(normalPeriodPrice);
        // Both fields are read-only, so only the dialogs and the listeners change their values.
        txOverridePrice.setEditable(false);
        
        txOverrideChangePrice.setBoundaries(BigDecimal.ZERO, null);
        BigDecimal normalChangeFee = getChangeFee();
        txOverrideChangePrice.setBigDecimal(normalChangeFee);
        txOverrideChangePrice.setEditable(false);
        
        // Both normal-price labels use the same text key with the formatted amount inserted.
        lbNormalPeriodPrice.setText(getCustomText("lbOverrideUpgradeDowngradeNormalPrice", CurrencyTools.amountToString(normalPeriodPrice)));
        lbNormalChangePrice.setText(getCustomText("lbOverrideUpgradeDowngradeNormalPrice", CurrencyTools.amountToString(normalChangeFee)));
        // Each button is enabled separately, so an override can be allowed for the period price
        // but not for the fee, or the other way round.
        btOverridePeriodPrice.setEnabled(wizardCacheOverrideUpgradeDowngradePrice.isPeriodPriceOverrideAllowed());
        btOverrideChangePrice.setEnabled(wizardCacheOverrideUpgradeDowngradePrice.isChangePriceOverrideAllowed());
        return true;
        
    }

    private BigDecimal getPeriodPrice() {
        AvailableSubscriptionProductDTO availableSubscriptionProductDTO = wizardCacheOverrideUpgradeDowngradePrice.getAvailableSubscriptionProductDTO();
        // The lower of the rebated price and the campaign's rebated price wins. Example: rebated
        // 300 and campaign 250 gives 250; campaign 320 gives 300; equal prices give the rebated
        // price.
        BigDecimal rebatedPrice = availableSubscriptionProductDTO.getPeriodPrice().getRebatedPrice();
        ProductPrice campaignPrice = availableSubscriptionProductDTO.getCampaignPrice();
        if(campaignPrice != null) {
            BigDecimal campaignRebatedPrice = campaignPrice.getRebatedPrice();
            if(campaignRebatedPrice.compareTo(rebatedPrice) < 0) {
                return campaignRebatedPrice;
            }
        }
        return rebatedPrice;
    }

    private BigDecimal getChangeFee() {
        CreateSubscriptionPriceDTO changeSubscriptionPriceDTO = wizardCacheOverrideUpgradeDowngradePrice.getChangeSubscriptionDTO();
        // This assumes the cache already holds a DTO; the fee is read straight from it without a
        // null check.
        return changeSubscriptionPriceDTO.getCustomerChangeFee();
    }


    @Override
    protected boolean leavingPageForNext() {
        // Leaving needs no action because overrides are written to the cache as the fields change.
        return true;
    }


    @Override
    protected boolean shouldAppear() {
        // With no override permission at all the page is skipped; otherwise it appears only while
        // getChanged is false.
        if (!wizardCacheOverrideUpgradeDowngradePrice.isAnyPriceOverrideAllowed()) {
            return false;
        }
        return !wizardCacheOverrideUpgradeDowngradePrice.getChanged();
    }
    
    /**
     * Supplies the extra OK-button conditions for the period-price dialog, based on the user's
     * action rights.
     */
    private class ChangeSinglePriceRaiseClipcardExtension implements ChangeSinglePriceController.ChangeSinglePriceControllerExtension {
        /*
         * All prices are allowed when the override action is set; with a raise action only prices not below the original price are allowed
         */
        private final ICondition condOverridePriceAction = new ActionSecurityCondition(Actions.OVERRIDE_SUBSCRIPTION_NORMAL_PERIOD_PRICE);
        private final ICondition condRaiseSubscriptionNormalPriceAction = new ActionSecurityCondition(Actions.RAISE_SUBSCRIPTION_NORMAL_PERIOD_PRICE);
        private final ICondition condRaiseClipcardPriceAction = new ActionSecurityCondition(Actions.RAISE_CLIPCARD_PRICE);
        
        @Override
        public Collection<ICondition> enablementCustomConditionsOkButton(BigDecimalField priceField) {

            // Passes when the new price is not below the normal period price, or when either value
            // is null. Example: with a normal price of 250, 240 fails while 250 and 260 pass.
            ICondition condJustRaiseOverridenPrice = new FieldCondition<BigDecimal>((AbstractField) priceField, null) {
                @Override
                protected boolean isValid(BigDecimal newValue) {
                    BigDecimal originalPrice = getPeriodPrice();
                    return (newValue == null || originalPrice == null) 
                        ? true
                        : newValue.compareTo(originalPrice) >= 0;
                }
            };
            
            // The OK button is enabled with the override right, or with either raise right
            // combined with a price that is not lowered; otherwise the custom message is shown.
            ICondition condCheckOverrideRecurringClipCardNormalPriceAction = 
                    Conditions.condition(condOverridePriceAction)
                        .or(Conditions.condition(condRaiseSubscriptionNormalPriceAction).and(condJustRaiseOverridenPrice))
                        .or(Conditions.condition(condRaiseClipcardPriceAction).and(condJustRaiseOverridenPrice))
                        .withMessage(getCustomText("condJustRaiseOverridenPrice"));
            // The whole rule is returned as a single combined condition.
            return Arrays.asList(condCheckOverrideRecurringClipCardNormalPriceAction);
        }
    }

}
