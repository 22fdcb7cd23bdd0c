/*
 * Buyout dialog where the user picks a single clipcard, the current camp's clipcards or all camps'
 * clipcards, and sees the summed clips left, clips value, sponsor share and buyout fee for that
 * choice. A change of choice fires listeners that ask the controller to refresh the invoice and
 * payout amount. Those listeners then recompute the totals from the model's buyout lists and write
 * them back to the model, whose bindings update the labels. The buyout fee and clips value
 * listeners call the payout recalculation again, so the payout follows the latest totals.
 * Conditions over the shared model fields gate the radio buttons, the camp section's visibility,
 * the fee override checkbox and the OK action, and the OK action hands off to the controller.
 */
package dk.talnotia.eclub.subscription.clipcards;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.Condition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldBooleanCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.subscription.BuyoutFeeDTO;
import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.subscription.BuyoutClipcardInfoDTO;
import dk.talnotia.eclub.subscription.ClipcardInfoDTO;
import dk.talnotia.eclub.subscription.clipcards.RefundCampClipcardsModel.ClipcardChoice;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.function.Function;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.RowLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Field initializers run in declaration order, so each condition must come after any condition it
 * combines. The OK action reads its conditions only when getEnablementConditions is called, so it
 * may refer to fields declared below it.
 */
public class RefundCampClipcardsDialog extends BaseDialogView<RefundCampClipcardsModel, RefundCampClipcardsController> {

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
            // Confirming is left entirely to the controller; nothing is validated or saved here.
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // The first entry accepts either a positive payout or a refund that the sponsor value
            // makes up for; the others need a reason, a chosen target and a fee below the clips
            // value.
            return Arrays.asList(
                    new OrCondition(condPositivePayoutAmount, condRefundToSponsor),
                    condReasonEntered,
                    condTargetChosen,
                    condBuyoutFeeLessThanClipsValue);
        }

    };
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

        @Override
        public void run() {
            getController().cancel();
        }

    };

    private ClubLeadText txReason;

    private ClubLeadRadioGroup rgClipcardChoice;

    /**
     * True for CAMP and ALL_CAMPS; bindConditions uses it to show the camp totals section.
     */
    private final Condition condRefundCampsSelected = Conditions.condition(getModel().clipcardChoice,
            choice -> !choice.equals(ClipcardChoice.SINGLE));
    /**
     * Holds only when the current user may run the buyout-fee override action for the center from
     * DataCache; it gates the override checkbox.
     */
    private final ICondition condCanOverridePrice = new ActionSecurityCondition(Actions.OVERRIDE_BUYOUT_CLIPCARD, DataCache.getCenter());
    /**
     * Passes for the SINGLE choice whatever the amount; otherwise the payout must be non-null and
     * strictly above zero, so a payout of 0 fails.
     */
    private final ICondition condPositivePayoutAmount = new BaseFieldCondition<BigDecimal>(getModel().payoutAmount,getCustomText("condPositivePayoutAmount")){
        @Override
        protected boolean isValid(BigDecimal value) {
            return getModel().clipcardChoice.get() == ClipcardChoice.SINGLE || (value != null && value.signum()>0);
        }
    };

    /**
     * Returns true without checking unless the credit-note buyout feature flag is set. Otherwise
     * the fee, or zero when overridden, must be strictly below the clips value clamped at zero.
     * For example, a clips value of 100 with a fee of 30 passes and a fee of 100 fails. A null
     * clips value becomes 0, so even an overridden fee of 0 fails. The three model fields passed
     * in are the ones it reads.
     */
    private final ICondition condBuyoutFeeLessThanClipsValue = new BaseFieldObserverCondition(getCustomText("condPositivePayoutAmount") ,
        getModel().clipsValue, getModel().buyoutFee, getModel().overrideBuyoutFee) {
        protected boolean isValid() {
            if (!FeatureFlags.instance().isSet(FeatureFlag.ENABLE_CLIPCARD_CREDIT_NOTE_BUYOUTS)) return true;

            BigDecimal clipsValue = defaultIfNull(getModel().clipsValue.get()).max(BigDecimal.ZERO);
            BigDecimal buyoutFee = getModel().overrideBuyoutFee.get() ? BigDecimal.ZERO : defaultIfNull(getModel().buyoutFee.get());
            return buyoutFee.compareTo(clipsValue) < 0;

        }
    };

    /**
     * Covers a payout that is not positive but is made up for by the sponsor value. A payout of
     * -20 with a sponsor value of 50 sums to 30 and passes, while a payout of -60 sums to -10 and
     * fails. If either value is null, the check fails.
     */
    private final ICondition condRefundToSponsor = new BaseFieldCondition<BigDecimal>(getModel().payoutAmount,"") {
        @Override
        protected boolean isValid(BigDecimal value) {
            BigDecimal sponsorValue = getModel().sponsorClipsValue.get();
            return value != null && sponsorValue != null && sponsorValue.add(value).signum() > 0;
        }
    };
    /**
     * Container that gets no children in this class; it is exposed through getPayoutComposite.
     */
    private Composite cmPayout;

    /**
     * Value labels beside the caption labels in the camp section; all are filled by model bindings
     * except the fee label, which updateBuyoutFeeSponsorLabel sets directly.
     */
    private ClubLeadLabel lbClipsLeft;
    private ClubLeadLabel lbClipsValue;
    private ClubLeadLabel lbSponsorClipsValue;
    private ClubLeadLabel lbBuyoutFeeIncludingSponsored;

    /**
     * True only when the selected clipcard is a ClipcardInfoDTO; isInstance also gives false for
     * null. It must stay above condReasonEntered and condTargetChosen, which combine it during
     * initialization.
     */
    public final Condition condSingleClipcardSelected = Conditions.condition(
            getCustomText("condCampSelected"),
            getModel().selectedClipcard,
            ClipcardInfoDTO.class::isInstance);
    /**
     * Attached to the all-camps radio button; true when the list of all camp buyouts is non-empty.
     */
    private final Condition condAnyAllCampBuyouts = Conditions.condition(
            getModel().allCampBuyouts,
            buyouts -> !buyouts.isEmpty());

    /**
     * True when no buyout across all camps has an open installment plan key; one such buyout makes
     * it false, and an empty list makes it true.
     */
    private final ICondition condNoCampWithOpenInstallmentPlan = Conditions.condition(getModel().allCampBuyouts,
            allCamps -> allCamps.stream()
                    .map(BuyoutClipcardInfoDTO::getOpenInstallmentPlanKey)
                    .filter(Optional::isPresent)
                    .findAny()
                    .isPresent())
            .negate()
            .withMessage(getCustomText("condNoCampWithOpenInstallmentPlan"));

    /**
     * Checks only that the reason is non-null, and is met in any case when a single clipcard is
     * selected.
     */
    private final ICondition condReasonEntered = Conditions.condition(getModel().reason, Objects::nonNull)
            .or(condSingleClipcardSelected)
            .withMessage(getCustomText("condReasonEntered"));
    /**
     * Met either by a selected single clipcard or by the payoutOptionSelected flag.
     */
    private final ICondition condTargetChosen = condSingleClipcardSelected.or(
            new FieldBooleanCondition(getModel().payoutOptionSelected, ""))
            .withMessage(getCustomText("condTargetChosen"));



    private Composite campChoicesComposite;

    private ClubLeadLabel lbSelectionExplanation;
    /**
     * Checkbox bound to overrideBuyoutFee; when it is checked, the fee counts as zero in
     * condBuyoutFeeLessThanClipsValue.
     */
    private ClubLeadButton chOverrideBuyoutFee;

    public RefundCampClipcardsDialog(Shell parent, RefundCampClipcardsController controller) {
        super(parent, controller);
    }

    /**
     * Builds a two-column grid with the choice radios and an explanation label at the top, a
     * separator spanning both columns, then the camp section. The camp section holds caption/value
     * pairs, the fee with its override checkbox, the reason text and the payout container. The
     * radios are only mapped to enum values here; their selection is wired in bindModel.
     */
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(5, 5).spacing(0, 10).create());
        Composite clipcardChoiceComposite = new Composite(mainComposite, SWT.NONE);
        clipcardChoiceComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).spacing(0, 5).create());

        new ClubLeadLabel(clipcardChoiceComposite,
                getCustomText("lbClipcardChoice"));

        // The group maps each radio button to its ClipcardChoice value, which bindRadio relies on.
        rgClipcardChoice = new ClubLeadRadioGroup();
        ClubLeadButton rdSingleClipcard = new ClubLeadButton(clipcardChoiceComposite, SWT.RADIO);
        rdSingleClipcard.setText(getCustomText("rdSingleClipcard"));
        rgClipcardChoice.add(rdSingleClipcard, ClipcardChoice.SINGLE);
        rdSingleClipcard.addCondition(condSingleClipcardSelected);
        ClubLeadButton rdCamp = new ClubLeadButton(clipcardChoiceComposite, SWT.RADIO);
        rdCamp.setText(getCustomText("rdCamp"));
        rgClipcardChoice.add(rdCamp, ClipcardChoice.CAMP);
        ClubLeadButton rdAllCamps = new ClubLeadButton(clipcardChoiceComposite, SWT.RADIO);
        rdAllCamps.setText(getCustomText("rdAllCamps"));
        rgClipcardChoice.add(rdAllCamps, ClipcardChoice.ALL_CAMPS);
        rdAllCamps.addCondition(condAnyAllCampBuyouts);
        rdAllCamps.addCondition(condNoCampWithOpenInstallmentPlan);


        lbSelectionExplanation = new ClubLeadLabel(mainComposite, SWT.CENTER | SWT.WRAP);
        Layouts.applyGridData(lbSelectionExplanation)
                .fillDefaults()
                .verticalIndent(ScalingTools.scalePixel(20))
                .widthHint(ScalingTools.scalePixel(200));

        Separator separator = new Separator(mainComposite, SWT.HORIZONTAL);
        // Spans both columns and fills the width, dividing the choice area from the camp section.
        Layouts.applyGridData(separator).horizontalSpan(2).grabExcessHorizontalSpace().horizontalAlignment(SWT.FILL);

        campChoicesComposite = new Composite(mainComposite, SWT.NONE);
        campChoicesComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).margins(5,5).create());
        // Spans two columns and grabs spare space in both directions, so the totals section takes
        // the rest of the dialog.
        campChoicesComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(2,2).create());

        new ClubLeadLabel(campChoicesComposite, getCustomText("lbClipsLeft"));
        lbClipsLeft = new ClubLeadLabel(campChoicesComposite);
        lbClipsLeft.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        new ClubLeadLabel(campChoicesComposite, getCustomText("lbClipsValue"));
        Composite cmClipsValue = new Composite(campChoicesComposite, SWT.NONE);
        cmClipsValue.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
        lbClipsValue = new ClubLeadLabel(cmClipsValue);
        lbClipsValue.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        lbSponsorClipsValue = new ClubLeadLabel(cmClipsValue);
        new ClubLeadLabel(campChoicesComposite, getGeneralText("_eClub_BUYOUT_FEE"));
        Composite cmPrice = new Composite(campChoicesComposite, SWT.NONE);
        cmPrice.setLayout(RowLayoutFactory.fillDefaults().create());
        lbBuyoutFeeIncludingSponsored = new ClubLeadLabel(cmPrice);
        // Fills the fee label at once from whatever fee values the model already holds; the
        // override checkbox is created after it.
        updateBuyoutFeeSponsorLabel();


        chOverrideBuyoutFee = new ClubLeadButton(cmPrice, SWT.CHECK);
        new ClubLeadLabel(cmPrice, getCustomText("lbOverrideBuyoutFee"));

        new ClubLeadLabel(campChoicesComposite, getGeneralText("_eClub_REASON"));
        txReason = new ClubLeadText(campChoicesComposite, 400);
        txReason.setFocus();
        Layouts.applyGridData(txReason).fill();




        // Payout container spanning both columns of the camp section, without extra space.
        cmPayout = new Composite(campChoicesComposite, SWT.NONE);
        cmPayout.setLayout(GridLayoutFactory.fillDefaults().create());
        Layouts.applyGridData(cmPayout).fillDefaults().horizontalSpan(2).grab(false, false);

        new ClubLeadLabel(campChoicesComposite,
                getGeneralText("_eClub_PRICES_INCLUDE_TAX"));



    }

    @Override
    protected void initListeners() {
        // Listeners run for each choice change in this order. The payout is recalculated before
        // the new fee and clips value are set, but the buyoutFee and clipsValue listeners below
        // call it again after those fields are written.
        getModel().clipcardChoice.addListener((old, clipcardChoice) -> getController().updateInvoice());
        getModel().clipcardChoice.addListener((old, clipcardChoice) -> calculatePayoutAmount());
        getModel().clipcardChoice.addListener((old, clipcardChoice) -> setBuyoutFee(clipcardChoice));
        getModel().clipcardChoice.addListener((old, clipcardChoice) -> setClipsValue(clipcardChoice));
        getModel().clipcardChoice.addListener((old, clipcardChoice) -> setClipsLeft(clipcardChoice));
        getModel().clipcardChoice.addListener((old, clipcardChoice) -> setPayoutOnOpenInstallmentPlan(clipcardChoice));
        getModel().buyoutFee.addListener((old, buyoutFee) -> calculatePayoutAmount());
        // Keeps the fee label in step when the fee changes. setBuyoutFee also calls the update
        // itself after setting the sponsor price, since that field has no listener here.
        getModel().buyoutFee.addListener((old, sponsorPrice) -> updateBuyoutFeeSponsorLabel());
        getModel().clipsValue.addListener((old, clipsValue) -> calculatePayoutAmount());
        getModel().overrideBuyoutFee.addListener((old, overrideBuyoutFee) -> calculatePayoutAmount());
    }

    /**
     * Only the CAMP choice consults buyouts, and then only the first one in currentCampBuyouts.
     * Its open installment plan key sets the refunded flag, and hasInstallmentPlan sets the
     * history flag. An empty list, SINGLE and ALL_CAMPS all leave both flags false.
     */
    private void setPayoutOnOpenInstallmentPlan(ClipcardChoice clipcardChoice) {
        // If all camps or a single camp without an installment plan is selected make sure that payoutOnOpenInstallmentPlan is false
        if (clipcardChoice == ClipcardChoice.CAMP) {
            java.util.Optional<BuyoutClipcardInfoDTO> firstBuyout = getModel().currentCampBuyouts.get().stream().findFirst();
            boolean onInstallment = firstBuyout.map(b -> b.getOpenInstallmentPlanKey().isPresent()).orElse(false);
            boolean hasInstallmentHistory = firstBuyout.map(BuyoutClipcardInfoDTO::hasInstallmentPlan).orElse(false);
            getController().setInstallmentPlanRefunded(onInstallment);
            getController().setInstallmentPlanHistory(hasInstallmentHistory);
        } else {
            getController().setInstallmentPlanRefunded(false);
            getController().setInstallmentPlanHistory(false);
        }
    }

    /**
     * Thin wrapper; the controller computes the payout itself.
     */
    private void calculatePayoutAmount() {
        getController().updatePayoutAmount();
    }

    /**
     * OK is added as the default button, with Cancel beside it on the right.
     */
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // Hides the camp totals section for the SINGLE choice.
        binder.bindVisibility(campChoicesComposite, this, condRefundCampsSelected);
        binder.bindEnablement(chOverrideBuyoutFee, condCanOverridePrice);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindRadio(rgClipcardChoice, getModel().clipcardChoice);
        // The Function casts give each lambda or method reference its target type for bindLabel.
        binder.bindLabel(lbClipsValue, getModel().clipsValue, (Function<BigDecimal, String>) clipsValue -> CurrencyTools.amountToString(clipsValue));
        binder.bindLabel(lbClipsLeft, getModel().clipsLeft);
        binder.bindLabel(lbSelectionExplanation, getModel().clipcardChoice, (Function<ClipcardChoice,String>) this::getExplanationText);
        binder.bindCheck(chOverrideBuyoutFee, getModel().overrideBuyoutFee);
        // A null sponsor value shows as an empty label.
        binder.bindLabel(lbSponsorClipsValue, getModel().sponsorClipsValue, (Function<BigDecimal,String>) this::getSponsorValueLabel);
        binder.bindText(txReason, getModel().reason);
    }

    /**
     * Returns an empty string for null; otherwise it wraps the sponsorship caption, a colon and
     * the formatted amount in parentheses, so a value of 20 gives the caption and the formatted 20
     * inside brackets.
     */
    private String getSponsorValueLabel(BigDecimal sponsorValue) {
        StringBuilder sbSponsor = new StringBuilder();
        if(sponsorValue!=null) {
            sbSponsor.append("(");
            sbSponsor.append(getGeneralText("_eClub_SPONSORSHIP"));
            sbSponsor.append(": ");
            sbSponsor.append(CurrencyTools.amountToString(sponsorValue));
            sbSponsor.append(")");
        }
        return sbSponsor.toString();
    }

    /**
     * Maps each choice to its explanation text key; any other value gives null.
     */
    private String getExplanationText(ClipcardChoice choice) {
        switch(choice) {
            case SINGLE:
                return getCustomText("lbSelectionExplanation.single");
            case CAMP:
                return getCustomText("lbSelectionExplanation.selectedCamp");
            case ALL_CAMPS:
                return getCustomText("lbSelectionExplanation.allCamps");
            default:
                return null;
        }
    }

    /**
     * For CAMP or ALL_CAMPS, sums the customer and sponsor parts of the fee over buyouts that
     * apply a fee and have one; other buyouts add nothing, and an empty list gives zero. For
     * example, fees of 50/10 and 30/5 plus one buyout not applying its fee yield 80 and 15. SINGLE
     * sets both to null, which empties the fee label.
     */
    private void setBuyoutFee(ClipcardChoice clipcardChoice) {
        BigDecimal buyoutFee;
        BigDecimal buyoutFeeSponsorPrice;
        switch (clipcardChoice) {
            case CAMP:
                buyoutFee = getModel().currentCampBuyouts.get().stream()
                        .filter( x -> x.getApplyBuyoutFee() && x.getBuyoutFee().isPresent())
                        .map(x -> x.getBuyoutFee().get())
                        .map(BuyoutFeeDTO::getPrice)
                        .map(ProductPrice::getCustomerPrice)
                        .reduce(BigDecimal.ZERO, BigDecimal::add);
                buyoutFeeSponsorPrice = getModel().currentCampBuyouts.get().stream()
                        .filter( x -> x.getApplyBuyoutFee() && x.getBuyoutFee().isPresent())
                        .map(x -> x.getBuyoutFee().get())
                        .map(BuyoutFeeDTO::getPrice)
                        .map(ProductPrice::getSponsorPrice)
                        .reduce(BigDecimal.ZERO, BigDecimal::add);
                break;
            case ALL_CAMPS:
                buyoutFee = getModel().allCampBuyouts.get().stream()
                        .filter( x -> x.getApplyBuyoutFee() && x.getBuyoutFee().isPresent())
                        .map(x -> x.getBuyoutFee().get())
                        .map(BuyoutFeeDTO::getPrice)
                        .map(ProductPrice::getCustomerPrice)
                        .reduce(BigDecimal.ZERO, BigDecimal::add);
                buyoutFeeSponsorPrice = getModel().allCampBuyouts.get().stream()
                        .filter( x -> x.getApplyBuyoutFee() && x.getBuyoutFee().isPresent())
                        .map(x -> x.getBuyoutFee().get())
                        .map(BuyoutFeeDTO::getPrice)
                        .map(ProductPrice::getSponsorPrice)
                        .reduce(BigDecimal.ZERO, BigDecimal::add);
                break;
            default: buyoutFee = null;
                    buyoutFeeSponsorPrice = null;
        }
        // buyoutFee is set before the sponsor price, so its listener may format the label with the
        // old sponsor price; the explicit call below writes the final text.
        getModel().buyoutFee.set(buyoutFee);
        getModel().buyoutFeeSponsorPrice.set(buyoutFeeSponsorPrice);
        updateBuyoutFeeSponsorLabel();
    }

    /**
     * Sums the clips value and sponsor value over the chosen buyout list. An empty list gives
     * zero, and SINGLE gives null for both, which leaves the sponsor label empty and counts as 0
     * in the fee check.
     */
    private void setClipsValue(ClipcardChoice clipcardChoice) {
        BigDecimal clipsValue;
        BigDecimal sponsorClipsValue;
        switch (clipcardChoice) {
            case CAMP:
                clipsValue = getModel().currentCampBuyouts.get().stream().map(BuyoutClipcardInfoDTO::getClipsValue).
                        reduce(BigDecimal.ZERO, BigDecimal::add);
                sponsorClipsValue = getModel().currentCampBuyouts.get().stream().map(BuyoutClipcardInfoDTO::getSponsorValue).reduce(BigDecimal.ZERO, BigDecimal::add);
                break;
            case ALL_CAMPS:
                clipsValue = getModel().allCampBuyouts.get().stream().map(BuyoutClipcardInfoDTO::getClipsValue)
                        .reduce(BigDecimal.ZERO, BigDecimal::add);
                sponsorClipsValue = getModel().allCampBuyouts.get().stream().map(BuyoutClipcardInfoDTO::getSponsorValue)
                        .reduce(BigDecimal.ZERO, BigDecimal::add);
                break;
            default:
                clipsValue = null;
                sponsorClipsValue = null;

        }
        getModel().clipsValue.set(clipsValue);
        getModel().sponsorClipsValue.set(sponsorClipsValue);
    }

    /**
     * Adds up clips left over the chosen list starting from 0; SINGLE clears the count to null.
     */
    private void setClipsLeft(ClipcardChoice clipcardChoice) {
        Integer clipsLeft;
        switch (clipcardChoice) {
            case CAMP:
                clipsLeft = getModel().currentCampBuyouts.get().stream().map(BuyoutClipcardInfoDTO::getClipsLeft).reduce(0, Integer::sum);
                break;
            case ALL_CAMPS:
                clipsLeft = getModel().allCampBuyouts.get().stream().map(BuyoutClipcardInfoDTO::getClipsLeft).reduce(0, Integer::sum);
                break;
            default:
                clipsLeft = null;
        }
        getModel().clipsLeft.set(clipsLeft);
    }

    /**
     * Gives access to the payout container, which this class leaves empty.
     */
    public Composite getPayoutComposite() {
        return cmPayout;
    }

    /**
     * Writes the customer fee and the sponsor fee, separated by a slash and wrapped in
     * parentheses, into the fee label; for example, 80 and 15 give "(80 / 15 )", with each amount
     * formatted by CurrencyTools. If either value is null, the label is emptied. The null check
     * lets this run before fillMainComposite has created the label, and the layout is refreshed
     * afterwards.
     */
    void updateBuyoutFeeSponsorLabel() {
    StringBuilder sbSponsor = new StringBuilder();

        BigDecimal customerPrice = getModel().buyoutFee.get();
        BigDecimal sponsorPrice = getModel().buyoutFeeSponsorPrice.get();
        if(customerPrice!=null && sponsorPrice!=null) {
        sbSponsor.append("(");
        sbSponsor.append(CurrencyTools.amountToString(customerPrice));
        sbSponsor.append(" / ");
        sbSponsor.append(CurrencyTools.amountToString(sponsorPrice));
        sbSponsor.append(" )");
        }

        if(lbBuyoutFeeIncludingSponsored!=null) {
            lbBuyoutFeeIncludingSponsored.setText(sbSponsor.toString());
        }

    refreshLayout();
}

    /**
     * Treats a missing amount as zero for the fee comparison.
     */
    private BigDecimal defaultIfNull(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }

}
