/*
 * Drives a payout-choice component. The constructor seeds a PayoutComponentModel with sale flags,
 * the register's cash balance, the center key and an optional invoice, then builds the view with
 * this controller. Callers push amounts through setPayoutAmount, which records any original
 * split-tender info, recomputes the preselected payout option through the nested selection policy,
 * and rebuilds the explanatory text. Every change to the model's payout option is forwarded to the
 * change listener as a PayoutTarget. A user's explicit pick survives later setPayoutAmount calls
 * only if it is reported through userSelectedPayoutOption.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;

import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterFacade;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionTO;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.gl.cr.PayoutTargetResolver;
import dk.talnotia.eclub.gl.cr.SplitTenderPayoutInfoDTO;
import dk.talnotia.eclub.gl.cr.SplitTenderPayoutTargetDTO;
import dk.talnotia.eclub.localization.Localization;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;

public final class PayoutComponentController extends BaseController<PayoutComponentModel>
{
    private final PayoutComponentView view;
    private final PayoutTargetChangeListener payoutTargetChangeListener;
    private final Localization localization;
    /**
     * One policy per controller; it keeps the remembered user choice between setPayoutAmount
     * calls.
     */
    private final PayoutSelectionPolicy selectionPolicy = new PayoutSelectionPolicy();

    public PayoutComponentController(Composite parent, boolean isAnonymousSale, boolean isGuest, boolean isOnFreeCreditNoteTarget,
                                     boolean isCardOnFile, PayoutTargetChangeListener payoutTargetChangeListener, CenterKey centerKey, boolean isInstallmentPlanAccountSelected, @Nullable InvoiceDTO invoiceDTO)
    {
        super(new PayoutComponentModel());
        this.payoutTargetChangeListener = payoutTargetChangeListener;
        getModel().isOnFreeCreditNoteTarget.set(isOnFreeCreditNoteTarget);
        getModel().isAnonymousSale.set(isAnonymousSale);
        getModel().isGuest.set(isGuest);
        getModel().isInstallmentPlanAccountSelected.set(isInstallmentPlanAccountSelected);
        // The balance is fetched once, here, through a facade call; it stays null when the shop
        // has no cash register configured.
        getModel().cashInRegister.set(getCashBalance());
        getModel().centerKey.set(centerKey);
        getModel().isCardOnFile.set(isCardOnFile);
        getModel().invoiceDTO.set(invoiceDTO);
        this.view = new PayoutComponentView(parent, this);
        // The localization comes from the current center's country; it is used only in
        // updatePayoutText, to pick the Polish corrective-invoice text keys.
        localization = Localization.getLocalizationForCountryCode(DataCache.getCenter().getCountryInfo().getId());
        initController();
    }

    @Override
    protected void initListeners()
    {
        super.initListeners();
        // Fires on every change, including programmatic ones from updateDefaultSelection and
        // setInstallmentPlanRefunded; a cleared option reaches the listener as a null target.
        getModel().payoutOption.addListener((oldValue, newValue) ->
        {
            if (payoutTargetChangeListener != null)
            {
                payoutTargetChangeListener.payoutTartgetChanged(newValue == null ? null : newValue.getPayoutTarget());
            }
        });
    }

    @Override
    public PayoutComponentView getView()
    {
        return view;
    }

    public PayoutOption getPayoutOption()
    {
        return getModel().payoutOption.get();
    }

    /**
     * Remembers that the user explicitly chose a payout option so {@link #updateDefaultSelection}
     * — run again when {@link #setPayoutAmount} is called — does not override it.
     */
    void userSelectedPayoutOption(PayoutOption option)
    {
        selectionPolicy.userSelected(option);
    }

    public void setPayoutAmount(BigDecimal payoutAmount, BigDecimal buyoutFee)
    {
        setPayoutAmount(payoutAmount, buyoutFee, null);
    }

    /**
     * The default selection is recomputed before the text because shouldShowBuyoutFeeInvoiceText
     * reads the current payout option, so the fee line reflects the newly selected target.
     */
    public void setPayoutAmount(BigDecimal payoutAmount, BigDecimal buyoutFee, @Nullable SplitTenderPayoutInfoDTO splitTenderPayoutInfo)
    {
        updateOriginalSplitTenderDetails(splitTenderPayoutInfo);
        updateDefaultSelection(payoutAmount);
        updatePayoutText(payoutAmount, buyoutFee);
    }

    private void updateDefaultSelection(BigDecimal payoutAmount)
    {
        List<PayoutOption> availableTargetOptions = view.getEnabledOptions();

        PayoutOption defaultOption = null;
        // With an invoice, the default comes only from its transactions. Otherwise
        // CUSTOMER_ACCOUNT is the default when it is enabled and the amount is zero or negative,
        // or when the sale is not anonymous and no amount is given. For example, amount 0 with
        // CUSTOMER_ACCOUNT enabled gives CUSTOMER_ACCOUNT, while amount 25 on an anonymous sale
        // gives no default.
        if (getModel().invoiceDTO.isPresent())
        {
            defaultOption = getDefaultBasedOnPaymentMethod();
        }
        else if ((availableTargetOptions.contains(PayoutOption.CUSTOMER_ACCOUNT) && payoutAmount != null && payoutAmount.signum() <= 0) || (!getModel().isAnonymousSale.get() && payoutAmount == null))
        {
            defaultOption = PayoutOption.CUSTOMER_ACCOUNT;
        }

        // The policy can still override the default: a sole enabled option or
        // ORIGINAL_SPLIT_TENDER wins first, and a default that is not in the enabled list is
        // ignored.
        PayoutOption selected = selectionPolicy.select(getModel().payoutOption.get(), availableTargetOptions, defaultOption);
        getModel().payoutOption.set(selected);
    }

    private void updateOriginalSplitTenderDetails(@Nullable SplitTenderPayoutInfoDTO splitTenderPayoutInfo)
    {
        // A non-null info with an empty target list counts as unavailable, the same as null.
        boolean available = splitTenderPayoutInfo != null && !splitTenderPayoutInfo.getPayoutTargets().isEmpty();
        getModel().originalSplitTenderPayoutInfo.set(splitTenderPayoutInfo);
        getModel().originalSplitTenderRefundAvailable.set(available);
        // The raw info is stored even when unavailable, so getOriginalSplitTenderPayoutInfo can
        // return it; the text is cleared in that case.
        getModel().originalSplitTenderRefundText.set(available ? formatOriginalSplitTenderText(splitTenderPayoutInfo) : "");
    }

    private String formatOriginalSplitTenderText(SplitTenderPayoutInfoDTO splitTenderPayoutInfo)
    {
        // Each target becomes a "label: amount" pair, and the pairs are joined with single spaces;
        // for example, two targets yield two such pairs separated by one space.
        return splitTenderPayoutInfo.getPayoutTargets().stream()
                .map(this::getSplitTenderOptionLabelText)
                .collect(Collectors.joining(" "));
    }

    private String getSplitTenderOptionLabelText(SplitTenderPayoutTargetDTO splitTenderPayoutTargetDTO)
    {
        String targetText;
        // Credit card and card on file share one label; any other target gets an empty label,
        // leaving just ": amount".
        switch (splitTenderPayoutTargetDTO.getPayoutTarget())
        {
            case CASH :
                targetText = getCustomText("lbOriginalPaymentMethodCash");
                break;
            case CREDIT_CARD :
            case CARD_ON_FILE :
                targetText = getCustomText("lbOriginalPaymentMethodCard");
                break;
            case CUSTOMER_ACCOUNT :
                targetText = getCustomText("lbOriginalPaymentMethodCustomerAccount");
                break;
            default :
                targetText = "";
                break;
        }
        return targetText + ": " + CurrencyTools.amountToStringWithoutCurrencySymbol(splitTenderPayoutTargetDTO.getAmount());
    }

    public @Nullable SplitTenderPayoutInfoDTO getOriginalSplitTenderPayoutInfo()
    {
        return getModel().originalSplitTenderPayoutInfo.get();
    }

    /**
     * Resolves the default payout option from the invoice's transactions,
     * or null when no target can be resolved.
     */
    private PayoutOption getDefaultBasedOnPaymentMethod()
    {
        // The invoice's transactions are copied into a new list before resolving; this runs only
        // when an invoice is present, so get() has a value.
        List<CashRegisterTransactionTO> transactions = new ArrayList<>(getModel().invoiceDTO.get().getTransactions());
        PayoutTarget resolvedTarget = PayoutTargetResolver.resolveDefaultTarget(transactions);
        // An unresolved target gives a null default, which lets the selection policy fall back to
        // its other rules.
        return resolvedTarget == null ? null : PayoutOption.fromTarget(resolvedTarget);
    }

    private void updatePayoutText(BigDecimal payoutAmount, BigDecimal buyoutFee)
    {
        StringBuilder payoutText = new StringBuilder();
        // Without an amount, the account-info line is skipped, and only the optional fee line and
        // the how-to line appear.
        if (payoutAmount != null)
        {
            String payoutAccountInfoKey;
            // The feature flag selects the generic text variants, and Polish localization selects
            // the corrective-invoice wording in either case, giving four possible keys.
            if (FeatureFlags.instance().isSet(FeatureFlag.ENABLE_CLIPCARD_CREDIT_NOTE_BUYOUTS))
            {
                payoutAccountInfoKey = (localization == Localization.PL) ? "lbPayoutAccountInfoCorrectiveInvoiceGeneric" : "lbPayoutAccountInfoGeneric";
            }
            else
            {
                payoutAccountInfoKey = (localization == Localization.PL) ? "lbPayoutAccountInfoCorrectiveInvoice" : "lbPayoutAccountInfo";
            }
            payoutText.append(ClientBundleHandleFactory.getCustom(view.getClass()).getText(payoutAccountInfoKey, CurrencyTools.amountToStringWithoutCurrencySymbol(payoutAmount)));
            payoutText.append("\n");
        }
        if (shouldShowBuyoutFeeInvoiceText(buyoutFee))
        {
            payoutText.append(ClientBundleHandleFactory.getCustom(view.getClass()).getText("lbPayoutBuyoutFeeInvoice", CurrencyTools.amountToStringWithoutCurrencySymbol(buyoutFee)));
            payoutText.append("\n");
        }
        // The how-to line is always last and has no trailing newline, so the text never ends with
        // a blank line.
        payoutText.append(ClientBundleHandleFactory.getCustom(view.getClass()).getText("lbPayoutHowToPayout"));
        getModel().payoutAmountText.set(payoutText.toString());
        getModel().payoutAmount.set(payoutAmount);
        // The relayout is needed because the text can have one to three lines depending on amount
        // and fee.
        view.layout(true, true);
    }

    private boolean shouldShowBuyoutFeeInvoiceText(BigDecimal buyoutFee)
    {
        // The fee line appears only under this flag and is suppressed for a refunded installment
        // plan or one with history. It also needs a positive fee and a current target of cash,
        // credit card or card on file; for example, a fee of 5 with CUSTOMER_ACCOUNT selected
        // shows no fee line.
        if (FeatureFlags.instance().isSet(FeatureFlag.ENABLE_CLIPCARD_CREDIT_NOTE_BUYOUTS))
        {
            if (getModel().isInstallmentPlanRefunded.get() || getModel().hasInstallmentPlanHistory.get())
            {
                return false;
            }

            PayoutTarget payoutTarget = (getPayoutOption() != null) ? getPayoutOption().getPayoutTarget() : null;
            return (buyoutFee != null) && (buyoutFee.compareTo(BigDecimal.ZERO) > 0) && ((payoutTarget == PayoutTarget.CASH) || (payoutTarget == PayoutTarget.CREDIT_CARD) || (payoutTarget == PayoutTarget.CARD_ON_FILE));
        }

        return false;
    }

    private BigDecimal getCashBalance()
    {
        // When no register is configured, the facade call is skipped and the balance is null.
        if (DataCache.getShopConfiguration().getCashRegisterId() == null)
        {
            return null;
        }
        return FacadeCaller.callFacade(CashRegisterFacade.class, "Loading registred cash amount", (CashRegisterFacade f) -> f.getCashBalance(DataCache.getShopConfiguration().getCashRegisterId()));
    }

    /**
     * Sets whether the installment plan has been refunded.
     * If true, the payout option will default to the customer account.
     *
     * @param installmentPlanRefunded true if the installment plan has been refunded, false otherwise
     */
    public void setInstallmentPlanRefunded(boolean installmentPlanRefunded)
    {
        getModel().isInstallmentPlanRefunded.set(installmentPlanRefunded);

        // True forces CUSTOMER_ACCOUNT directly, bypassing the selection policy and the
        // enabled-options check, and notifies the listener. The refunded flag also hides the
        // buyout fee line on the next text update, while false leaves the current option
        // unchanged.
        if (installmentPlanRefunded)
        {
            // Default to customer account if the installment plan has been refunded
            getModel().payoutOption.set(PayoutOption.CUSTOMER_ACCOUNT);
        }
    }

    /**
     * Adds a payout target to the set of disabled payout targets.
     *
     * @param payoutTarget the payout target to be disabled
     */
    public void addDisabledPayoutTarget(PayoutTarget payoutTarget)
    {
        // Only the model set changes here; the current selection is not re-evaluated by this call.
        getModel().disabledPayoutTargets.add(payoutTarget);
    }

    /**
     * Sets whether the payout is a free credit note target.
     *
     * @param isFreeCreditNoteTarget true if this is a free credit note, false otherwise
     */
    public void setIsFreeCreditNoteTarget(boolean isFreeCreditNoteTarget)
    {
        getModel().isOnFreeCreditNoteTarget.set(isFreeCreditNoteTarget);
    }

    public void setHasInstallmentPlanHistory(boolean hasInstallmentPlanHistory)
    {
        // The flag takes effect at the next setPayoutAmount, when the buyout fee line is decided.
        getModel().hasInstallmentPlanHistory.set(hasInstallmentPlanHistory);
    }

    public void setInvoiceDTO(InvoiceDTO invoiceDTO)
    {
        // The invoice is only stored here; it changes the default at the next setPayoutAmount
        // through updateDefaultSelection.
        getModel().invoiceDTO.set(invoiceDTO);
    }

    /**
     * Decides which payout option should be pre-selected. The "default" option is supplied by
     * the caller; the policy honours a prior user choice and otherwise picks a fallback.
     */
    static final class PayoutSelectionPolicy
    {
        /**
         * Null means no pending explicit choice.
         */
        private PayoutOption userChoice;

        void userSelected(PayoutOption option)
        {
            this.userChoice = option;
        }

        PayoutOption select(PayoutOption current, List<PayoutOption> available, PayoutOption defaultOption)
        {
            // Honour a prior explicit user choice — but only if it is still the current option and
            // still available. Otherwise drop it so later updates are free to react again.
            if (userChoice != null)
            {
                // A choice is dropped once the current option differs from it, for example after
                // setInstallmentPlanRefunded switched to CUSTOMER_ACCOUNT, or once it is no longer
                // enabled.
                if (userChoice == current && available.contains(userChoice))
                {
                    return userChoice;
                }
                userChoice = null;
            }

            // Precedence after the user choice is: a sole enabled option, then
            // ORIGINAL_SPLIT_TENDER, then the default if enabled, then the current option if still
            // enabled, otherwise null. For example, with enabled options CASH and
            // CUSTOMER_ACCOUNT, current CASH and default CUSTOMER_ACCOUNT, the result is
            // CUSTOMER_ACCOUNT, and an empty list gives null.
            if (available.size() == 1)
            {
                return available.get(0);
            }

            // Prefer the original split-tender configuration when present.
            if (available.contains(PayoutOption.ORIGINAL_SPLIT_TENDER))
            {
                return PayoutOption.ORIGINAL_SPLIT_TENDER;
            }

            if (defaultOption != null && available.contains(defaultOption))
            {
                return defaultOption;
            }

            return available.contains(current) ? current : null;
        }
    }
}
