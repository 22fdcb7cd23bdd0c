/*
 * Runs the dialog for buying out the clips left on a clipcard and paying their value back to the
 * owner. The constructor stores the clipcard info and owner in the model, and initController then
 * loads prices and the buyout fee and builds the payout component. Model listeners recompute the
 * payout amount whenever the fee, the payout target or the number of selected clips changes, and
 * they push the result to that component. ok() gathers the model values and calls the static
 * refund. refund runs a fiscal preflight, pays out through the terminal or the original split
 * tender, asks the server to buy out the clips, then shows any cash back and offers receipt
 * signing.
 */
package dk.talnotia.eclub.subscription.clipcards;

import com.dorviren.clublead.cards.creditcard.CreditCardRefundAllocationDTO;
import com.dorviren.clublead.cards.creditcard.CreditCardRefundInfoCreateDTO;
import com.dorviren.clublead.cards.creditcard.TerminalRefundResultDTO;
import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.externalintegration.ExternalIntegration;
import com.dorviren.clublead.client.gl.cr.FiscalPreFlight;
import com.dorviren.clublead.client.gl.cr.PayoutComponentController;
import com.dorviren.clublead.client.gl.cr.PayoutOption;
import com.dorviren.clublead.client.gl.cr.PayoutTargetChangeListener;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.hardware.device.creditcardterm.RefundInformationDTO;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.sponsor.Sponsorship;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.dorviren.clublead.server.subscription.BuyoutClipcardType;
import com.dorviren.clublead.server.subscription.BuyoutFeeDTO;
import com.dorviren.clublead.server.subscription.CreditClipsResultDTO;
import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.PayoutUtility;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.CreateCreditNotePayoutAllocationDTO;
import dk.talnotia.eclub.gl.cr.PayoutInstructionDTO;
import dk.talnotia.eclub.gl.cr.PayoutInstructions;
import dk.talnotia.eclub.gl.cr.PayoutResultDTO;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.gl.cr.SalesFacade;
import dk.talnotia.eclub.gl.cr.SplitTenderPayoutInfoDTO;
import dk.talnotia.eclub.gl.cr.SplitTenderPayoutTargetDTO;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.signature.SignExistingReceiptAction;
import dk.talnotia.eclub.subscription.BuyoutClipcardInfoDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * BuyoutClipcardController is the controller for buyout clipcard transactions.
 */
public final class BuyoutClipcardController extends BaseDialogController<BuyoutClipcardModel> {
	
	private static final Logger LOG = Logger.getLogger(BuyoutClipcardController.class);
	
	private final BuyoutClipcardDialog dialog;
	/**
	 * Assigned in initListeners and passed to the payout component in postInitController, so
	 * initListeners has to run first or the component gets a null listener.
	 */
	private PayoutTargetChangeListener payoutTargetChangeListener;
	/**
	 * Null until postInitController; setPayoutComponentAmount checks for null, so amounts computed
	 * before then reach only the model.
	 */
	private PayoutComponentController payoutController;
	
	/**
	 * Initiates the controller for the dialog and creates it.
	 * 
	 * @param parent Shell.
	 * @param clipcardInfo Selected clipcard.
	 * @param owner Record owner
	 */
	public BuyoutClipcardController(Shell parent, BuyoutClipcardInfoDTO clipcardInfo, PersonBasedDTO owner) {
		super(new BuyoutClipcardModel());
		this.dialog = new BuyoutClipcardDialog(parent, this);
		// The model must hold the clipcard info and owner before initController, because the pre
		// and post init steps read both.
		getModel().buyoutClipcardInfo.set(clipcardInfo);
		getModel().owner.set(owner);
		initController();
	}
	
	@Override
	protected void preInitController() {
		super.preInitController();
		loadClipcardPrice();
		
		// Selects every clip left by default, so the first payout covers the whole remaining
		// value.
		getModel().selectedClipsToCredit.set(getModel().buyoutClipcardInfo.get().getClipsLeft());
		loadBuyoutFee();
		
		getModel().invoice.set(getModel().buyoutClipcardInfo.get().getInvoiceDTO());
	}
	
	@Override
	protected void postInitController() {
		super.postInitController();
		BuyoutClipcardInfoDTO buyoutClipcardInfoDTO = getModel().buyoutClipcardInfo.get();
		boolean clipcardCreditNoteEnabled = FeatureFlags.instance().isSet(FeatureFlag.ENABLE_CLIPCARD_CREDIT_NOTE_BUYOUTS);
		
		// The free-clipcard argument is used only with the credit-note flag off, and the
		// card-on-file argument only with it on, when a card on file exists and no installment
		// plan backs the clipcard.
		payoutController = new PayoutComponentController(dialog.getPayoutComposite(),
			false,
			getModel().owner.get().getPersonType() == PersonType.GUEST,
			clipcardCreditNoteEnabled ? false : BuyoutClipcardType.FREE.equals(buyoutClipcardInfoDTO.getBuyoutClipcardType()),
			clipcardCreditNoteEnabled ? isCardOnFile() && !hasInstallmentBackedClipcard() : false,
			payoutTargetChangeListener,
			new CenterKey(buyoutClipcardInfoDTO.getCenter().getId()),
			false,
			buyoutClipcardInfoDTO.getInvoiceDTO());
		payoutController.setInstallmentPlanRefunded(buyoutClipcardInfoDTO.getOpenInstallmentPlanKey().isPresent());
		payoutController.setHasInstallmentPlanHistory(buyoutClipcardInfoDTO.hasInstallmentPlan());
		
		// CARD_ON_FILE is disabled with the flag off, or with it on when the clipcard has any
		// installment plan history.
		if (!clipcardCreditNoteEnabled) {
			payoutController.addDisabledPayoutTarget(PayoutTarget.CARD_ON_FILE);
		}
		else if (clipcardCreditNoteEnabled && buyoutClipcardInfoDTO.hasInstallmentPlan()) {
			payoutController.addDisabledPayoutTarget(PayoutTarget.CARD_ON_FILE);
		}
		
		// Runs once the component exists, so the initial amount reaches it.
		calculatePayoutAmount();
	}
	
	private boolean isCardOnFile() {
		return hasExternalCardOnFileTransaction();
	}
	
	private boolean hasExternalCardOnFileTransaction() {
		BuyoutClipcardInfoDTO buyoutInfo = getModel().buyoutClipcardInfo.get();
		
		try {
			// Asks for the amount of the current selection but the count of all clips left;
			// payoutTarget is still null during postInitController, so the fee is subtracted here.
			RefundInformationDTO refundInformation = FacadeClient.blocking(SalesFacade.class)
				.getClipcardRefundInformation(buyoutInfo.getClipcardKey(), getPayoutAmount(buyoutInfo), buyoutInfo.getClipsLeft());
			// A non-null external id is what counts as a card on file.
			return refundInformation.getExternalId() != null;
		}
		catch (ClientRuntimeException e) {
			// A server failure counts as no card on file, so that option stays off.
			LOG.warn("Unable to determine card on file availability", e);
		}
		return false;
	}
	
	/**
	 * Computes the same amount as calculatePayoutAmount() without writing it to the model or the
	 * component.
	 */
	private BigDecimal getPayoutAmount(BuyoutClipcardInfoDTO buyoutInfo) {
		return calculatePayoutAmount(
			getSelectedClipsToCreditValue(buyoutInfo),
			getEffectiveBuyoutFee());
	}
	
	private void loadClipcardPrice() {
		getModel().clipsValue.set(getModel().buyoutClipcardInfo.get().getClipsValue());
		getModel().sponsorClipsValue.set(getModel().buyoutClipcardInfo.get().getSponsorValue());
	}
	
	private void loadBuyoutFee() {
		// With no fee, the fee fields in the model are left as they are.
		Optional<BuyoutFeeDTO> buyoutFee = getModel().buyoutClipcardInfo.get().getBuyoutFee();
		if (buyoutFee.isPresent()) {
			getModel().buyoutFee.set(buyoutFee.get());
			ProductPrice price = buyoutFee.get().getPrice();
			boolean applyBuyoutFee = getModel().buyoutClipcardInfo.get().getApplyBuyoutFee();
			
			// When the fee is not applied, all three prices become zero, so nothing is taken off
			// the payout.
			getModel().buyoutFeePrice.set(applyBuyoutFee ? price.getRebatedPrice() : BigDecimal.ZERO);
			getModel().buyoutFeeCustomerPrice.set(applyBuyoutFee ? price.getCustomerPrice() : BigDecimal.ZERO);
			getModel().buyoutFeeSponsorPrice.set(applyBuyoutFee ? price.getSponsorPrice() : BigDecimal.ZERO);
		}
	}
	
	/**
	 * Calculates payout amount and update payout controller.
	 */
	private void calculatePayoutAmount() {
		BigDecimal clipsValue = getSelectedClipsToCreditValue(getModel().buyoutClipcardInfo.get());
		BigDecimal buyoutFee = getEffectiveBuyoutFee();
		BigDecimal payoutAmount = calculatePayoutAmount(clipsValue, buyoutFee);
		
		updatePayoutAmount(payoutAmount, buyoutFee);
	}
	
	private BigDecimal calculatePayoutAmount(BigDecimal clipsValue, BigDecimal buyoutFee) {
		// Example: clips worth 300.00 with a customer fee of 50.00 give 250.00.
		BigDecimal payoutAmount = defaultIfNull(clipsValue).subtract(defaultIfNull(buyoutFee));
		
		// In credit-note mode with a positive fee and a cash, card or card-on-file target, the
		// full 300.00 is paid out instead and the fee is not subtracted here.
		if (shouldUseFullCreditNoteAmount(buyoutFee)) {
			payoutAmount = defaultIfNull(clipsValue);
		}
		
		return payoutAmount;
	}
	
	private BigDecimal getSelectedClipsToCreditValue(BuyoutClipcardInfoDTO buyoutInfo) {
		return calculateSelectedClipsValue(buyoutInfo, buyoutInfo.getClipsValue(), getSelectedClipsToCredit());
	}
	
	/**
	 * Calculates the value of the selected clips as their share of the value of the clips left.
	 */
	private BigDecimal calculateSelectedClipsValue(BuyoutClipcardInfoDTO buyoutInfo, BigDecimal totalValueForClipsLeft, Integer selectedClipsToCredit) {
		// Zero clips left would make the division below fail, so it returns zero, as it does for a
		// null selection.
		if (buyoutInfo == null || buyoutInfo.getClipsLeft() == null || buyoutInfo.getClipsLeft() == 0 || selectedClipsToCredit == null) {
			return BigDecimal.ZERO;
		}
		
		// Crediting all clips returns the stored value unchanged, so a full buyout has no
		// rounding.
		if (selectedClipsToCredit.equals(buyoutInfo.getClipsLeft())) {
			return totalValueForClipsLeft;
		}
		
		// Example: 1 of 3 clips on 100.00 gives 33.333…, rounded up to 33.34; 3 of 10 clips on
		// 100.00 gives 30.00.
		return new BigDecimal(selectedClipsToCredit).multiply(totalValueForClipsLeft).divide(BigDecimal.valueOf(buyoutInfo.getClipsLeft()), 2, RoundingMode.UP);
	}
	
	private Integer getSelectedClipsToCredit() {
		Integer selectedClipsToCredit = getModel().selectedClipsToCredit.get();
		// A null selection falls back to all clips left.
		return selectedClipsToCredit != null ? selectedClipsToCredit : getModel().buyoutClipcardInfo.get().getClipsLeft();
	}
	
	private BigDecimal getEffectiveBuyoutFee() {
		// Only the customer share of the fee counts, so a sponsored part is not taken off the
		// payout; this may be null when no fee was loaded, which calculatePayoutAmount treats as
		// zero.
		return getModel().buyoutClipcardInfo.get().getApplyBuyoutFee() ? getModel().buyoutFeeCustomerPrice.get() : BigDecimal.ZERO;
	}
	
	private boolean shouldUseFullCreditNoteAmount(BigDecimal effectiveBuyoutFee) {
		if (FeatureFlags.instance().isSet(FeatureFlag.ENABLE_CLIPCARD_CREDIT_NOTE_BUYOUTS)) {
			// Installment-backed clipcards always have the fee subtracted, whatever the target.
			if (hasInstallmentBackedClipcard()) {
				return false;
			}
			PayoutTarget payoutTarget = getModel().payoutTarget.get();
			// A null or zero fee, or a null target (nothing chosen yet), keeps the subtraction.
			return effectiveBuyoutFee != null
				&& effectiveBuyoutFee.signum() > 0
				&& (payoutTarget == PayoutTarget.CASH || payoutTarget == PayoutTarget.CREDIT_CARD || payoutTarget == PayoutTarget.CARD_ON_FILE);
		}
		return false;
	}
	
	private boolean hasInstallmentBackedClipcard() {
		BuyoutClipcardInfoDTO buyoutInfo = getModel().buyoutClipcardInfo.get();
		// Either an installment plan history or a still-open plan marks the clipcard as
		// installment-backed.
		return buyoutInfo != null
			&& (buyoutInfo.hasInstallmentPlan() || buyoutInfo.getOpenInstallmentPlanKey().isPresent());
	}
	
	private BigDecimal defaultIfNull(BigDecimal value) {
		return value == null ? BigDecimal.ZERO : value;
	}
	
	private void updatePayoutAmount(BigDecimal payoutAmount, BigDecimal effectiveBuyoutFee) {
		// The payoutAmount listener also forwards the value to the component, using a freshly read
		// effective fee.
		getModel().payoutAmount.set(payoutAmount);
		setPayoutComponentAmount(payoutAmount, effectiveBuyoutFee);
	}
	
	private void setPayoutComponentAmount(BigDecimal payoutAmount, BigDecimal effectiveBuyoutFee) {
		// A clipcard tied to a recurring subscription updates the component only when a credit
		// card terminal external integration device is present.
		if (payoutController != null
			&& (!getModel().buyoutClipcardInfo.get().getRecurringSubscriptionKey().isPresent()
				|| ExternalIntegration.isCreditCardTerminalExternalIntegrationDevice()))
		{
			payoutController.setPayoutAmount(payoutAmount, effectiveBuyoutFee, getOriginalSplitTenderPayoutInfo(payoutAmount, effectiveBuyoutFee));
		}
	}
	
	private SplitTenderPayoutInfoDTO getOriginalSplitTenderPayoutInfo(BigDecimal payoutAmount, BigDecimal effectiveBuyoutFee) {
		// The server works out how the original payments could be refunded for this single
		// clipcard.
		try {
			return FacadeClient.blocking(SubscriptionFacade.class)
				.getOriginalSplitTenderPayoutInfo(
					Collections.singletonList(getModel().buyoutClipcardInfo.get()),
					payoutAmount,
					effectiveBuyoutFee);
		}
		catch (ClientRuntimeException e) {
			// A failure yields null, and refund() then stops any original split tender payout
			// before it starts.
			LOG.warn("Unable to determine original split tender payout availability", e);
		}
		return null;
	}
	
	private void calculateBuyoutPrices() {
		// Runs when the fee price changes, splitting it into sponsor and customer shares.
		BigDecimal price = getModel().buyoutFeePrice.get();
		boolean privilegeExist = getModel().buyoutFee.get() != null && getModel().buyoutFee.get().getPrice().getPrivilege() != null;
		if (privilegeExist) {
			ResolvedPrivilege privilege = getModel().buyoutFee.get().getPrice().getPrivilege();
			Sponsorship sponsorship = privilege.getGrant().getSponsorship();
			if (sponsorship != null) {
				// Example: fee 100.00 with 40.00 sponsored gives 40.00 sponsor and 60.00 customer.
				BigDecimal sponsorPrice = sponsorship.getSponsored(price);
				getModel().buyoutFeeSponsorPrice.set(sponsorPrice);
				// Setting the customer price fires its listener, which recomputes the payout
				// amount.
				getModel().buyoutFeeCustomerPrice.set(price.subtract(sponsorPrice));
				getDialog().updateCustomerSponsorLabel();
				return;
			}
		}
		
		// Without a sponsorship the customer carries the whole fee.
		getModel().buyoutFeeCustomerPrice.set(price);
		getDialog().updateCustomerSponsorLabel();
	}
	
	private BuyoutClipcardInfoDTO createSelectedClipsToCreditBuyoutInfo(BuyoutClipcardInfoDTO buyoutInfo, Integer selectedClipsToCredit) {
		// Copies every field unchanged except the clip count, which becomes the selected number to
		// credit.
		return new BuyoutClipcardInfoDTO(
			buyoutInfo.getClipcardKey(),
			buyoutInfo.getProductName(),
			buyoutInfo.getClipcardProductKey(),
			buyoutInfo.getCenter(),
			buyoutInfo.getClipsLeft(),
			buyoutInfo.getClipsInitial(),
			buyoutInfo.getRecurringSubscriptionKey(),
			buyoutInfo.getClipsValue(),
			buyoutInfo.getSponsorValue(),
			buyoutInfo.getBuyoutFee(),
			buyoutInfo.getApplyBuyoutFee(),
			buyoutInfo.getOwner(),
			buyoutInfo.getOpenInstallmentPlanKey().orNull(),
			buyoutInfo.hasInstallmentPlan(),
			buyoutInfo.getClipcardTypeType(),
			buyoutInfo.getBuyoutClipcardType(),
			selectedClipsToCredit,
			buyoutInfo.getInvoiceDTO());
	}
	
	@Override
	protected void initListeners() {
		
		payoutTargetChangeListener = payoutTarget -> {
			// Reads the option from the component rather than from the lambda argument, so
			// payoutController must exist before the listener fires.
			PayoutOption payoutOption = payoutController.getPayoutOption();
			getModel().payoutOptionSelected.set(payoutOption != null);
			// Clearing the option sets the target to null, which also re-runs
			// calculatePayoutAmount through the payoutTarget listener.
			getModel().payoutTarget.set(payoutOption != null ? payoutOption.getPayoutTarget() : null);
		};
		
		getModel().payoutAmount.addListener((oldValue, newValue) -> setPayoutComponentAmount(newValue, getEffectiveBuyoutFee()));
		getModel().buyoutFeeCustomerPrice.addListener((oldValue, newValue) -> calculatePayoutAmount());
		// The fee price does not update the payout directly; it goes through
		// calculateBuyoutPrices, which changes the customer price, which triggers the
		// recalculation.
		getModel().buyoutFeePrice.addListener((oldValue, newValue) -> calculateBuyoutPrices());
		getModel().payoutTarget.addListener((oldValue, newValue) -> calculatePayoutAmount());
		getModel().selectedClipsToCredit.addListener((oldValue, newValue) -> calculatePayoutAmount());
	}
	
	@Override
	public BuyoutClipcardDialog getDialog() {
		return dialog;
	}
	
	public void ok() {
		try {
			// Sends a price only when the fee was edited. Example: a rebated price of 50.00 and a
			// field value of 40.00 send 40.00, while equal values send null.
			BigDecimal overriddenPrice = getModel().buyoutFee.isNull()
				|| getModel().buyoutFee.get().getPrice().getRebatedPrice().compareTo(getModel().buyoutFeePrice.get()) == 0
					? null
					: getModel().buyoutFeePrice.get();
			
			PersonKey ownerKey = getModel().owner.get().getPersonKey();
			// Holds the selected count, not the total of clips left.
			Integer remainingClips = getSelectedClipsToCredit();
			ClipcardKey clipcardKey = getModel().buyoutClipcardInfo.get().getClipcardKey();
			BigDecimal refundAmount = getModel().payoutAmount.get();
			Collection<BuyoutClipcardInfoDTO> buyoutInfos = Collections.singletonList(
				createSelectedClipsToCreditBuyoutInfo(getModel().buyoutClipcardInfo.get(), remainingClips));
			String reason = getModel().reason.get();
			// Unlike the card-on-file check, this uses the final amount and the selected count; a
			// failure here is caught below and the dialog stays open.
			Collection<RefundInformationDTO> refundInfos = Collections.singletonList(FacadeClient.blocking(SalesFacade.class)
				.getClipcardRefundInformation(clipcardKey, refundAmount, remainingClips));
			InvoiceDTO invoiceDTO = getModel().invoice.get();
			
			boolean success = BuyoutClipcardController.refund(getDialog().getShell(),
				buyoutInfos,
				payoutController.getPayoutOption(),
				overriddenPrice,
				reason,
				ownerKey,
				refundAmount,
				refundInfos,
				payoutController.getOriginalSplitTenderPayoutInfo(),
				invoiceDTO);
			// The dialog stays open when refund() declines or aborts.
			if (success) {
				close();
			}
		}
		catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
		catch (ClientRuntimeException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}
	
	static boolean refund(Shell shell,
		Collection<BuyoutClipcardInfoDTO> buyoutInfos,
		PayoutOption payoutOption,
		BigDecimal overriddenPrice,
		String reason,
		PersonKey ownerKey,
		BigDecimal refundAmount,
		Collection<RefundInformationDTO> refundInfos,
		SplitTenderPayoutInfoDTO splitTenderPayoutInfo,
		InvoiceDTO invoiceDTO) throws ClientException
	{
		PayoutTarget payoutTarget = payoutOption != null ? payoutOption.getPayoutTarget() : null;
		Integer paymentSessionId = invoiceDTO != null ? invoiceDTO.getPaymentSessionId() : null;
		CashRegisterKey cashRegisterKey = DataCache.getShopConfiguration().getCashRegisterKey();
		// A refusal stops everything before any terminal or server call.
		if (FiscalPreFlight.refusesTheRefund(cashRegisterKey)) {
			return false;
		}
		
		List<CreateCreditNotePayoutAllocationDTO> payoutAllocations = Collections.emptyList();
		TerminalRefundResultDTO terminalRefundResult = null;
		
		if (payoutOption == PayoutOption.ORIGINAL_SPLIT_TENDER) {
			// Null means either no split tender info or a card share that could not be refunded.
			payoutAllocations = createOriginalSplitTenderPayoutAllocations(shell, ownerKey, refundInfos, splitTenderPayoutInfo, paymentSessionId);
			if (payoutAllocations == null) {
				return false;
			}
		}
		else {
			PayoutUtility handler = new PayoutUtility(shell, payoutTarget, null);
			// A failed terminal send ends the refund before the server buyout runs.
			boolean couldSendToTerminal = handler.sendToTerminal(ownerKey.toFederatedIntegerKey(), refundAmount, refundInfos, paymentSessionId);
			if (!couldSendToTerminal) {
				return false;
			}
			terminalRefundResult = handler.getRefundResult().orElse(null);
		}
		
		CenterKey centerKey = DataCache.getCenterInfo().getKey();
		// Split tender carries its per-target allocations; a single method carries the terminal
		// result only when one exists.
		PayoutInstructionDTO payoutInstruction = payoutOption == PayoutOption.ORIGINAL_SPLIT_TENDER
			? PayoutInstructions.originalSplitTender(payoutAllocations)
			: PayoutInstructions.singlePaymentMethod(payoutTarget, terminalRefundResult == null
				? null
				: new CreditCardRefundInfoCreateDTO(centerKey, terminalRefundResult, false));
		
		// The server performs the buyout and returns one result per clipcard.
		List<CreditClipsResultDTO> results = FacadeClient.blocking(SubscriptionFacade.class)
			.buyoutClipCards(
				centerKey,
				buyoutInfos,
				payoutInstruction,
				overriddenPrice,
				cashRegisterKey,
				reason);
		
		handlePayoutResult(results, payoutOption, shell, payoutAllocations);
		// Each receipt is offered for signing on the active shell rather than on the dialog shell.
		results.forEach(result -> new SignExistingReceiptAction(Display.getDefault().getActiveShell(), result.getReceipt()).runIfValid());
		return true;
	}
	
	private static void handlePayoutResult(
		List<CreditClipsResultDTO> results,
		PayoutOption payoutOption,
		Shell shell,
		List<CreateCreditNotePayoutAllocationDTO> payoutAllocations)
	{
		if (payoutOption == PayoutOption.ORIGINAL_SPLIT_TENDER) {
			// Split tender reads only the first result, matching the single clipcard sent from
			// ok().
			BigDecimal payoutAmount = calculateCashPayoutAmountForSplitTender(results.get(0), payoutAllocations);
			if (payoutAmount.signum() == 1) {
				String changeAmount = CurrencyTools.amountToStringWithoutCurrencySymbol(payoutAmount);
				SimpleDialogFactory.openInformationDialog(shell, "MoneyBackToCustomer", changeAmount);
			}
		}
		else {
			// Sums the payout amounts the results carry; results without a payout are skipped.
			BigDecimal payoutAmount = results.stream()
				.map(CreditClipsResultDTO::getPayoutResult)
				.filter(java.util.Optional::isPresent)
				.map(java.util.Optional::get)
				.map(PayoutResultDTO::getAmount)
				.reduce(Prices.ZERO, BigDecimal::add);
			PayoutTarget payoutTarget = payoutOption != null ? payoutOption.getPayoutTarget() : null;
			// The cash-back message appears only for a cash target with a positive amount.
			if (payoutTarget == PayoutTarget.CASH && payoutAmount.signum() > 0) {
				String changeAmount = CurrencyTools.amountToStringWithoutCurrencySymbol(payoutAmount);
				SimpleDialogFactory.openInformationDialog(shell, "MoneyBackToCustomer", changeAmount);
			}
		}
	}
	
	private static BigDecimal calculateCashPayoutAmountForSplitTender(CreditClipsResultDTO creditNoteResult, List<CreateCreditNotePayoutAllocationDTO> payoutAllocations) {
		// Example: cash 20.00 and card 80.00 against a paid-out 100.00 give 20.00 cash back.
		BigDecimal cashPayout = payoutAllocations.stream()
			.filter(allocation -> allocation.getPayoutTarget().isCash())
			.map(CreateCreditNotePayoutAllocationDTO::getAmount)
			.reduce(BigDecimal.ZERO, BigDecimal::add);
		BigDecimal allocatedPayout = payoutAllocations.stream()
			.map(CreateCreditNotePayoutAllocationDTO::getAmount)
			.reduce(BigDecimal.ZERO, BigDecimal::add);
		// Allocations that do not add up to the paid-out amount raise an EJBException instead of
		// showing a dialog.
		if (allocatedPayout.compareTo(creditNoteResult.getPaidOutAmount()) != 0) {
			throw new EJBException("The payout allocations should sum up to the total payout amount. Allocated payout: " + allocatedPayout + ", total payout amount: " + creditNoteResult.getPaidOutAmount() + ".");
		}
		return cashPayout;
	}
	
	private static List<CreateCreditNotePayoutAllocationDTO> createOriginalSplitTenderPayoutAllocations(Shell shell,
		PersonKey ownerKey,
		Collection<RefundInformationDTO> refundInfos,
		SplitTenderPayoutInfoDTO splitTenderPayoutInfo,
		Integer paymentSessionId) throws ClientException {
		if (splitTenderPayoutInfo == null) {
			return null;
		}
		
		List<CreateCreditNotePayoutAllocationDTO> payoutAllocations = new ArrayList<>();
		for (SplitTenderPayoutTargetDTO payoutTarget : splitTenderPayoutInfo.getPayoutTargets()) {
			// Cash and customer account shares need no original card transaction.
			if (payoutTarget.getPayoutTarget() == PayoutTarget.CASH || payoutTarget.getPayoutTarget() == PayoutTarget.CUSTOMER_ACCOUNT) {
				payoutAllocations.add(new CreateCreditNotePayoutAllocationDTO(payoutTarget.getAmount(), payoutTarget.getPayoutTarget()));
			}
			else if (payoutTarget.getOriginalCreditCardTransactionKey() == null) {
				return null;
			}
			else if (payoutTarget.getPayoutTarget() == PayoutTarget.CARD_ON_FILE) {
				// A card-on-file share is refunded against the original transaction without using
				// the terminal.
				payoutAllocations.add(new CreateCreditNotePayoutAllocationDTO(payoutTarget.getAmount(), payoutTarget.getPayoutTarget(), new CreditCardRefundAllocationDTO(
					payoutTarget.getAmount(),
					null,
					payoutTarget.getOriginalCreditCardTransactionKey(),
					payoutTarget.isCardOnFile())));
			}
			else if (payoutTarget.getPayoutTarget() == PayoutTarget.CREDIT_CARD) {
				PayoutUtility handler = new PayoutUtility(shell, PayoutTarget.CREDIT_CARD, null);
				// Each credit card share goes to the terminal separately for its own amount, but
				// all of them use the same refund info.
				boolean couldSendToTerminal = handler.sendToTerminal(ownerKey.toFederatedIntegerKey(), payoutTarget.getAmount(), refundInfos, paymentSessionId);
				TerminalRefundResultDTO terminalRefundResult = handler.getRefundResult().orElse(null);
				if (!couldSendToTerminal) {
					// A terminal failure returns null, so refund() stops without the server
					// buyout.
					return null;
				}
				payoutAllocations.add(new CreateCreditNotePayoutAllocationDTO(payoutTarget.getAmount(), payoutTarget.getPayoutTarget(), new CreditCardRefundAllocationDTO(
					payoutTarget.getAmount(),
					terminalRefundResult,
					payoutTarget.getOriginalCreditCardTransactionKey(),
					payoutTarget.isCardOnFile())));
			}
		}
		return payoutAllocations;
	}
}
