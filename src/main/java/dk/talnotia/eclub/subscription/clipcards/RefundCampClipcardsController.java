/*
 * Runs the dialog that buys out (refunds) the clipcards of one camp or of all camps for a person.
 * The constructor loads the model and then initializes the controller. The listener built in
 * initListeners is handed to the payout component in postInitController, so it must exist by then.
 * Model listeners keep the payout amount, the payout target and the invoice in step with the
 * payout component. ok() fetches refund information for each selected buyout and passes everything
 * to BuyoutClipcardController.refund.
 */
package dk.talnotia.eclub.subscription.clipcards;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.gl.cr.PayoutComponentController;
import com.dorviren.clublead.client.gl.cr.PayoutTargetChangeListener;
import com.dorviren.clublead.hardware.device.creditcardterm.RefundInformationDTO;
import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.gl.cr.SalesFacade;
import dk.talnotia.eclub.gl.cr.SplitTenderPayoutInfoDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.BuyoutClipcardInfoDTO;
import dk.talnotia.eclub.subscription.ClipcardInfo;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.clipcards.RefundCampClipcardsModel.ClipcardChoice;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.checkerframework.checker.nullness.qual.Nullable;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RefundCampClipcardsController extends BaseDialogController<RefundCampClipcardsModel> {

	/**
	 * payoutController stays null until postInitController creates it, so every helper that can
	 * run earlier checks it for null first.
	 */
	private final RefundCampClipcardsDialog dialog;
	private static final Logger log = LoggerFactory.getLogger(RefundCampClipcardsController.class);
	private PayoutComponentController payoutController;
	private PayoutTargetChangeListener payoutTargetChangeListener;

	public RefundCampClipcardsController(Shell parent, CenterInfo centerInfo, ClipcardInfo selectedClipcard,
									  PersonBasedDTO owner,
									  final List<BuyoutClipcardInfoDTO> selectedCampBuyoutFees,
									  final List<BuyoutClipcardInfoDTO> allCampsBuyoutFee) {
		super(new RefundCampClipcardsModel());
		this.dialog = new RefundCampClipcardsDialog(parent, this);
		
		getModel().selectedClipcard.set(selectedClipcard);
		getModel().center.set(centerInfo);
		getModel().owner.set(owner);
		
		getModel().currentCampBuyouts.set(selectedCampBuyoutFees);
		getModel().allCampBuyouts.set(allCampsBuyoutFee);

		this.initController();

		// The choice defaults to SINGLE, so when the dialog's single-clipcard condition does not
		// validate, the choice is moved to CAMP.
		if (!this.dialog.condSingleClipcardSelected.validate().isOK()) {
			getModel().clipcardChoice.set(ClipcardChoice.CAMP);
		}
	}

	@Override
	protected void postInitController() {
		super.postInitController();
		// payoutController is still null at this point, so updateInvoiceDTO returns early; the
		// invoice reaches the component through the constructor argument instead.
		this.updateInvoice();
		var clipcardCreditNoteEnabled = FeatureFlags.instance().isSet(FeatureFlag.ENABLE_CLIPCARD_CREDIT_NOTE_BUYOUTS);

		// Card on file is offered only when the credit-note flag is set, some buyout has an
		// external card-on-file transaction and no selected buyout is backed by an installment
		// plan.
		payoutController = new PayoutComponentController(dialog.getPayoutComposite(), false, getModel().owner.get().getPersonType() == PersonType.GUEST,
				!clipcardCreditNoteEnabled, clipcardCreditNoteEnabled && isCardOnFile() && !hasInstallmentBackedSelection(), payoutTargetChangeListener,
				getModel().center.get().getKey(), false, getModel().invoice.get());

		// With the flag off, CARD_ON_FILE is always disabled; with it on, it is disabled only for
		// an installment-backed selection.
		updateCardOnFileAvailability(!clipcardCreditNoteEnabled);
	}

	public void updateInvoice()
	{
		var clipcardChoice = getModel().clipcardChoice.get();
		InvoiceDTO invoiceDTO = null;
		// SINGLE, and any other choice, leaves the invoice null.
		switch (clipcardChoice) {
			case CAMP:
				invoiceDTO = getSingleInvoiceDTO(getModel().currentCampBuyouts.get());
				break;
			case ALL_CAMPS:
				invoiceDTO = getSingleInvoiceDTO(getModel().allCampBuyouts.get());
				break;
			default:
				break;
		}
		getModel().invoice.set(invoiceDTO);
		updateInvoiceDTO();
	}
	
	@Override
	public RefundCampClipcardsDialog getDialog() {
		return this.dialog;
	}

	@Override
	protected void initListeners() {
		// The listener ignores its argument and reads the current option from the payout
		// component, clearing the target when no option is chosen.
		payoutTargetChangeListener = payoutTarget -> {
			var payoutOption = payoutController.getPayoutOption();
			getModel().payoutOptionSelected.set(payoutOption != null);
			getModel().payoutTarget.set(payoutOption != null ? payoutOption.getPayoutTarget() : null);
		};

		// A target change runs updatePayoutAmount, which sets payoutAmount; this listener then
		// pushes the new amount and fee to the component.
		getModel().payoutAmount.addListener((oldValue, newValue) -> {
			payoutController.setPayoutAmount(newValue, getEffectiveBuyoutFee());
		});
		getModel().payoutTarget.addListener((oldValue, newValue) -> updatePayoutAmount());

		// A new choice can change the installment-backed check, so card-on-file availability is
		// evaluated again, without forcing.
		getModel().clipcardChoice.addListener((oldValue, newValue) -> updateCardOnFileAvailability(false));
	}

	public void ok() {
			var clipcardChoice = getModel().clipcardChoice.get();
			List<BuyoutClipcardInfoDTO> buyoutInfos = null;
			switch (clipcardChoice) {
			case CAMP:
				buyoutInfos = getModel().currentCampBuyouts.get();
				break;
			case ALL_CAMPS:
				buyoutInfos = getModel().allCampBuyouts.get();
				break;
			// SINGLE closes the dialog without making a refund.
			case SINGLE:
				this.close();
				return;

			default:
				log.error("Not implemented yet!!");
				break;
			}
			
			try {
				// Zero when the fee is overridden, otherwise null.
				final BigDecimal buyoutFee = Boolean.TRUE.equals(getModel().overrideBuyoutFee.get()) ? BigDecimal.ZERO : null;

				final List<RefundInformationDTO> refundInfos = new ArrayList<>();
				for (BuyoutClipcardInfoDTO buyoutInfo : buyoutInfos) {
					// Each buyout gets its own payout from its own clips value and fee, while
					// refundAmount below is the model's total.
					BigDecimal payoutForBuyout = getPayoutAmount(buyoutInfo);
					var refundInformation = FacadeClient.blocking(SalesFacade.class)
							.getClipcardRefundInformation(buyoutInfo.getClipcardKey(), payoutForBuyout, buyoutInfo.getClipsLeft());
					refundInfos.add(refundInformation);
				}
				PersonKey ownerKey = getModel().owner.get().getPersonKey();
				BigDecimal refundAmount = getModel().payoutAmount.get();
				String reason = getModel().reason.get();
				boolean success = BuyoutClipcardController.refund(getDialog().getShell(), buyoutInfos,
						payoutController.getPayoutOption(), buyoutFee, reason, ownerKey, refundAmount,
						refundInfos, payoutController.getOriginalSplitTenderPayoutInfo(),
						getModel().invoice.get());
				// On failure the dialog stays open so the user can retry.
				if (success) {
					this.close();
				}
			}
			catch (ClientException | ClientRuntimeException e)
			{
				// Facade or refund errors go to the global handler, and the dialog stays open.
				SystemExceptionHandler.getSingleton().handle(e);
			}

	}

	private BigDecimal getPayoutAmount(BuyoutClipcardInfoDTO buyoutInfo) {
		// Override gives zero; otherwise the customer price of the buyout fee, or zero when there
		// is none. For example, clips worth 500 with a fee of 50 pay out 450.
		BigDecimal buyoutFee = Boolean.TRUE.equals(getModel().overrideBuyoutFee.get()) ? BigDecimal.ZERO
				: buyoutInfo.getBuyoutFee().isPresent() ? buyoutInfo.getBuyoutFee().get().getPrice().getCustomerPrice() : BigDecimal.ZERO;
		return calculatePayoutAmount(buyoutInfo.getClipsValue(), buyoutFee);
	}

	void updatePayoutAmount() {
		// Missing clipsValue and buyoutFee in the model count as zero.
		var clipsValue = getModel().clipsValue.or(BigDecimal.ZERO);
		var buyoutFee = getEffectiveBuyoutFee();
		var payoutAmount = calculatePayoutAmount(clipsValue, buyoutFee);

		getModel().payoutAmount.set(payoutAmount);

		// This can run from the payoutTarget listener before the component exists, so it is
		// guarded.
		if (payoutController != null) {
			payoutController.setPayoutAmount(payoutAmount, buyoutFee, getOriginalSplitTenderPayoutInfo(payoutAmount, buyoutFee));
		}
	}

	private SplitTenderPayoutInfoDTO getOriginalSplitTenderPayoutInfo(BigDecimal payoutAmount, BigDecimal buyoutFee) {
		// No buyout list exists for SINGLE or a null choice, so no split-tender lookup is made.
		var buyoutInfos = getSelectedBuyoutInfos();
		if (buyoutInfos == null) {
			return null;
		}

		try {
			return FacadeClient.blocking(SubscriptionFacade.class)
					.getOriginalSplitTenderPayoutInfo(buyoutInfos, payoutAmount, buyoutFee);
		}
		catch (ClientRuntimeException e) {
			// A failed lookup only logs a warning, and the payout goes ahead with no original
			// split-tender info.
			log.warn("Unable to determine original split tender payout availability", e);
			return null;
		}
	}

	private BigDecimal calculatePayoutAmount(BigDecimal clipsValue, BigDecimal buyoutFee) {
		// With clips worth 300 and a fee of 40 the result is 260, or 300 when the full credit-note
		// amount applies.
		var payoutAmount = defaultIfNull(clipsValue).subtract(defaultIfNull(buyoutFee));

		if (shouldUseFullCreditNoteAmount(buyoutFee)) {
			payoutAmount = defaultIfNull(clipsValue);
		}

		return payoutAmount;
	}

	private BigDecimal getEffectiveBuyoutFee() {
		// An override makes the fee zero, and a missing fee also counts as zero.
		return getModel().overrideBuyoutFee.get() ? BigDecimal.ZERO
				: getModel().buyoutFee.or(BigDecimal.ZERO);
	}

	/**
	 * True only with the credit-note flag set, no installment-backed selection, a positive fee and
	 * a cash, credit card or card-on-file target.
	 */
	private boolean shouldUseFullCreditNoteAmount(BigDecimal effectiveBuyoutFee) {
		if (!FeatureFlags.instance().isSet(FeatureFlag.ENABLE_CLIPCARD_CREDIT_NOTE_BUYOUTS)) {
			return false;
		}
		if (hasInstallmentBackedSelection()) {
			return false;
		}

		var payoutTarget = getModel().payoutTarget.get();

		return effectiveBuyoutFee != null
				&& effectiveBuyoutFee.signum() > 0
				&& (payoutTarget == PayoutTarget.CASH || payoutTarget == PayoutTarget.CREDIT_CARD || payoutTarget == PayoutTarget.CARD_ON_FILE);
	}

	/**
	 * True when any non-null selected buyout has an installment plan or an open installment plan
	 * key.
	 */
	private boolean hasInstallmentBackedSelection() {
		var selectedBuyouts = getSelectedBuyoutInfos();

		return selectedBuyouts != null
				&& selectedBuyouts.stream()
						.anyMatch(buyout -> buyout != null
								&& (buyout.hasInstallmentPlan() || buyout.getOpenInstallmentPlanKey().isPresent()));
	}

	/**
	 * Returns null for SINGLE, so callers treat that choice as having no buyouts.
	 */
	private List<BuyoutClipcardInfoDTO> getSelectedBuyoutInfos() {
		var clipcardChoice = getModel().clipcardChoice.get();
		if (clipcardChoice == null) {
			return null;
		}

		switch (clipcardChoice) {
			case CAMP:
				return getModel().currentCampBuyouts.get();
			case ALL_CAMPS:
				return getModel().allCampBuyouts.get();
			default:
				return null;
		}
	}

	private BigDecimal defaultIfNull(BigDecimal value) {
		return value == null ? BigDecimal.ZERO : value;
	}

	public ClipcardChoice getSelection() {
		return getModel().clipcardChoice.get();
	}
	
	void setInstallmentPlanRefunded(boolean installmentPlanRefunded) {
		payoutController.setInstallmentPlanRefunded(installmentPlanRefunded);
	}

	private boolean isCardOnFile() {
		return hasExternalCardOnFileTransaction();
	}

	/**
	 * Checks the buyouts of both lists and stops at the first one whose refund information carries
	 * an external id. A failed lookup is logged and skipped, so it counts as having no card on
	 * file.
	 */
	private boolean hasExternalCardOnFileTransaction() {
		var buyoutInfos = new ArrayList<BuyoutClipcardInfoDTO>();
		buyoutInfos.addAll(getModel().currentCampBuyouts.get());
		buyoutInfos.addAll(getModel().allCampBuyouts.get());

		for (BuyoutClipcardInfoDTO buyoutInfo : buyoutInfos) {
			try {
				var refundInformation = FacadeClient.blocking(SalesFacade.class)
						.getClipcardRefundInformation(buyoutInfo.getClipcardKey(), getPayoutAmount(buyoutInfo), buyoutInfo.getClipsLeft());
				if (refundInformation.getExternalId() != null) {
					return true;
				}
			}
			catch (ClientRuntimeException e) {
				log.warn("Unable to determine card on file availability", e);
			}
		}

		return false;
	}

	void setInstallmentPlanHistory(boolean installmentPlanHistory) {
		payoutController.setHasInstallmentPlanHistory(installmentPlanHistory);
		// Installment history can change whether card on file is allowed, so availability is
		// evaluated again.
		updateCardOnFileAvailability(false);
	}

	/**
	 * Only adds CARD_ON_FILE to the disabled targets; nothing here enables it again.
	 */
	private void updateCardOnFileAvailability(boolean forceDisable) {
		if (payoutController == null) {
			return;
		}

		if (forceDisable || hasInstallmentBackedSelection()) {
			payoutController.addDisabledPayoutTarget(PayoutTarget.CARD_ON_FILE);
		}
	}

	void updateInvoiceDTO() {
		if (payoutController == null)
		{
			return;
		}
		payoutController.setInvoiceDTO(getModel().invoice.get());
	}

	/**
	 * Returns an invoice only when the non-null invoices share exactly one key. Two buyouts on the
	 * same invoice give that invoice; two different keys, or no invoices, give null.
	 */
	private @Nullable InvoiceDTO getSingleInvoiceDTO(List<BuyoutClipcardInfoDTO> buyouts) {
		var distinctInvoices = buyouts.stream()
				.map(BuyoutClipcardInfoDTO::getInvoiceDTO)
				.filter(Objects::nonNull)
				.filter(distinctByKey(InvoiceDTO::getKey))
				.collect(Collectors.toList());
		return distinctInvoices.size() == 1 ? distinctInvoices.get(0) : null;
	}

	/**
	 * The predicate keeps state: it passes the first element for each key and rejects later ones.
	 * A new set is made on each call, so each stream needs its own predicate.
	 */
	private static <T, K> Predicate<T> distinctByKey(Function<? super T, K> keyExtractor) {
		Set<K> seen = new HashSet<>();
		return t -> seen.add(keyExtractor.apply(t));
	}
}
