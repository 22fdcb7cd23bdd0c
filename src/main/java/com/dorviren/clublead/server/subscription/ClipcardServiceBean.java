/*
 * Serves clipcard reads and changes: staff suggestions, staff-assignment events, contracts,
 * transfers, validity dates, member card lists and the buyout of clips. The largest path is
 * creditClips, which takes several steps in order. It checks every card and loads its invoice
 * line, then issues one credit note, either crediting the original invoice lines or as a free note
 * on the person's cash account. It then deducts clips, links each card to its credit line and
 * finally sells the buyout fees through an invoice built like a shopping basket's. Cards, their
 * invoice lines, clip snapshots and credit lines are matched by list position throughout. The bean
 * holds no state beyond its injected services.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.booking.group.StaffGroupKey;
import com.dorviren.clublead.server.booking.group.PersonStaffGroup;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupEntityService;
import com.dorviren.clublead.server.gl.VatService;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.booking.participation.ParticipationPrivilegeStatusDTO;
import com.dorviren.clublead.server.events.ClipcardStateChangedEventData;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.events.StaffAssignedToClipcardEventData;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.person.PersonNotFoundForExternalIdException;
import com.dorviren.server.base.EntityPage;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ExternalId;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.CreditNoteReasonType;
import dk.talnotia.eclub.gl.cr.PayoutInstructionDTO;
import dk.talnotia.eclub.gl.cr.payment.PaymentType;
import dk.talnotia.eclub.gl.gl.AmountWithVATCalculatorImpl;
import dk.talnotia.eclub.gl.ic.ClipcardType;
import dk.talnotia.eclub.gl.ic.ClipcardTypeEntityService;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.priv.BaseCardPrivilegeSource;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceService;
import dk.talnotia.eclub.person.EmployeeEntityService;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.CardClipUsage;
import dk.talnotia.eclub.subscription.CardClipUsageEntityService;
import dk.talnotia.eclub.subscription.CardClipUsageService;
import dk.talnotia.eclub.subscription.CardClipUsageState;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.ClipcardDTO;
import dk.talnotia.eclub.subscription.ClipcardEntityService;
import dk.talnotia.eclub.subscription.ClipcardNotActiveException;
import dk.talnotia.eclub.subscription.ClipcardStateChange;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.subscription.CreditClipsResult;
import dk.talnotia.eclub.templates.EventType;
import com.dorviren.clublead.common.base.Fraction;
import com.dorviren.clublead.gl.ar.CreditLineKey;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.server.payment.PaymentsCollection;
import dk.talnotia.eclub.gl.ar.ARInterface;
import dk.talnotia.eclub.gl.ar.ARTransactionDAO;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.CancelSalesPerformerService;
import dk.talnotia.eclub.gl.ar.CreditLine;
import dk.talnotia.eclub.gl.ar.CreditNoteResult;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.SaleTarget;
import dk.talnotia.eclub.gl.ar.SalesPerformerService;
import dk.talnotia.eclub.gl.ar.SalesResult;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.ClipcardCreditInfoDTO;
import dk.talnotia.eclub.gl.cr.CreateCreditLineDTO;
import dk.talnotia.eclub.gl.cr.CreateCreditNoteDTO;
import dk.talnotia.eclub.gl.gl.ShoppingBasketInvoiceFactory;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemPrice;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.CreditType;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.subscription.ClipcardNotUsableException;
import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.templates.Template;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import com.dorviren.clublead.server.base.UniversalServiceProvider;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Session bean for {@link ClipcardService}. A clipcard's valid-until time is the end of the chosen day in the clipcard's
 * center, as a transferred clipcard's. A staff member assigned to a clipcard triggers STAFF_ASSIGNED_TO_CLIPCARD, a changed
 * one CLIPCARD_CHANGE_ASSIGNED_STAFF, for the clipcard's owner. Suggested staff, buyout fees, contracts, transfers and a
 * person's clip cards are written, and so is the buyout of clips ({@link #creditClips}: a credit note and the buyout
 * fees). Nothing calls the validations of clipcards to credit: they give plain answers (no type, no check).
 */
@Stateless
public class ClipcardServiceBean implements ClipcardService {

	@EJB
	private ClipcardEntityService clipcardEntityService;

	@EJB
	private PersonEntityService personEntityService;

	@EJB
	private CardClipUsageEntityService cardClipUsageEntityService;

	@EJB
	private CardClipUsageService cardClipUsageService;

	@EJB
	private ClipcardTypeEntityService clipcardTypeEntityService;

	@EJB
	private EmployeeEntityService employeeEntityService;

	@EJB
	private PersonStaffGroupEntityService personStaffGroupEntityService;

	@EJB
	private ProductPriceService productPriceService;

	@EJB
	private VatService vatService;

	@EJB
	private PersonService personService;

	@EJB
	private CancelSalesPerformerService cancelSalesPerformerService;

	@EJB
	private SalesPerformerService salesPerformerService;

	/**
	 * Loads the invoice lines that creditClips credits and takes prices from.
	 */
	@EJB
	private ARTransactionDAO arTransactionDAO;

	@EJB
	private CashRegisterEntityService cashRegisterEntityService;

	@Override
	public @NonNull ClipcardDTO getDTO(final ClipcardKey clipcardKey) {
		return clipcardEntityService.get(clipcardKey).getClipcardDTO();
	}

	@Override
	public Optional<Integer> getClipcardAssignedStaffGroup(final FederatedIntegerSubKey clipcardKey) {
		try {
			// A card without a staff group gives absent. A missing card surfaces as an
			// EJBException, a system exception that makes the container roll the transaction back.
			return Optional.fromNullable(clipcardEntityService.findByPrimaryKey(clipcardKey).getAssignedStaffGroup());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * The previously selected staff member when he is in the staff group in the center, else the sales employee's person
	 * when he is (without a staff group: the first of them who is staff).
	 */
	@Override
	public Optional<PersonKey> getSuggestedStaffForClipcard(final CenterInfo centerInfo, final StaffGroupKey staffGroupKey, final EmployeeKey salesEmployeeKey, final PersonKey previousSelectedStaffKey) {
		PersonKey salesPerson = null;
		if (salesEmployeeKey != null) {
			try {
				// A sales employee key that does not resolve fails the whole call instead of being
				// skipped as a candidate.
				salesPerson = employeeEntityService.findByPrimaryKey(salesEmployeeKey).getPerson().getPersonKey();
			} catch (ObjectNotFoundException e) {
				throw new EJBException(e);
			}
		}
		// The order of candidates matters: the previously selected staff wins over the sales
		// employee's person when both qualify.
		return firstInStaffGroup(centerInfo, staffGroupKey, previousSelectedStaffKey, salesPerson);
	}

	/** The first given person who is in the staff group in the center (without a group: who is staff). */
	private Optional<PersonKey> firstInStaffGroup(final CenterInfo center, final @Nullable StaffGroupKey staffGroupKey, final PersonKey... candidates) {
		// Members are gathered as federated keys, so each candidate is converted with
		// toFederatedIntegerKey before the contains check.
		List<FederatedIntegerKey> staff = new ArrayList<>();
		if (staffGroupKey != null) {
			for (PersonStaffGroup member : personStaffGroupEntityService.findByStaffGroup(staffGroupKey.get().intValue())) {
				// Only memberships whose scope covers the given center count, so a member of the
				// group who belongs elsewhere is not suggested.
				if (member.getScope().contains(center)) {
					staff.add(member.getPersonKey());
				}
			}
		}
		for (PersonKey candidate : candidates) {
			// Null candidates are always skipped. With a group, an empty member list means no
			// candidate qualifies. Without a group, each candidate's person is loaded to test
			// isStaff. Example: candidates (null, P2, P3) with only P2 in the group returns P2.
			if (candidate != null && (staffGroupKey == null ? personEntityService.get(candidate).getPersonType().isStaff() : staff.contains(candidate.toFederatedIntegerKey()))) {
				return Optional.of(candidate);
			}
		}
		return Optional.absent();
	}

	@Override
	public void triggerStaffAssignedToClipcardEvent(final PersonKey individualKey, final CenterInfo center, final ClipcardKey clipcardKey, final PersonKey staffKey) {
		// The event data is passed as a lambda, so the persons and the clipcard are loaded only
		// when EventUtil invokes it.
		EventUtil.trigger(EventType.STAFF_ASSIGNED_TO_CLIPCARD, center, clipcardKey.toFederatedIntegerSubKey(),
				() -> new StaffAssignedToClipcardEventData(personEntityService.get(individualKey).getDTO().toPersonTO(), getDTO(clipcardKey),
						ClipcardStateChange.ASSIGNED_STAFF, personEntityService.get(staffKey).getDTO()));
	}

	@Override
	public void triggerChangedAssignedStaffMessageEvent(final PersonKey individualKey, final CenterInfo center, final ClipcardKey clipcardKey, final PersonKey originalStaffKey, final PersonKey newStaffKey) {
		// Both the original and the new staff are loaded into the event data, so both keys must
		// resolve to persons when the lambda runs.
		EventUtil.trigger(EventType.CLIPCARD_CHANGE_ASSIGNED_STAFF, center, clipcardKey.toFederatedIntegerSubKey(),
				() -> new ClipcardStateChangedEventData(personEntityService.get(individualKey).getDTO().toPersonTO(), getDTO(clipcardKey),
						ClipcardStateChange.CHANGED_ASSIGNED_STAFF, personEntityService.get(originalStaffKey).getDTO(),
						personEntityService.get(newStaffKey).getDTO()));
	}

	/**
	 * The staff assigned to the clipcard whose privilege the booking would use, else the original staff, else the sales
	 * employee: the first of them in the staff group in the clipcard's center (the sales employee's center without one).
	 */
	@Override
	public Optional<PersonKey> getSuggestedStaffForBooking(final ParticipationPrivilegeStatusDTO participationPrivilegeStatus, final StaffGroupKey staffGroupKey, final PersonKey salesEmployeeKey, final PersonKey originalStaffKey) {
		PersonKey clipcardStaff = null;
		// The center starts as the sales employee's center. A card privilege overrides it with the
		// card's center, and the original staff's center is the last fallback.
		CenterKey center = salesEmployeeKey == null ? null : salesEmployeeKey.getCenterKey();
		ResolvedPrivilege privilege = participationPrivilegeStatus == null ? null : participationPrivilegeStatus.getPrivilege();
		// Only privileges whose source is a card can point at a clipcard. Any other privilege
		// leaves clipcardStaff null, so it is skipped as a candidate.
		if (privilege != null && privilege.getSource() instanceof BaseCardPrivilegeSource) {
			FederatedIntegerSubKey cardKey = ((BaseCardPrivilegeSource<?>) privilege.getSource()).getReference().getCardKey();
			// A card with no assigned staff gives null through orNull, and that candidate is then
			// skipped.
			clipcardStaff = clipcardEntityService.get(ClipcardKey.fromFederatedIntegerSubKey(cardKey)).getAssignedStaffKey().orNull();
			center = CenterKey.of(cardKey.getCenter());
		}
		if (center == null) {
			// When there is neither a sales employee nor a card privilege, originalStaffKey must
			// be non-null, because its center is read here.
			center = originalStaffKey.getCenterKey();
		}
		// The candidates are tried in this order: the card's assigned staff, then the original
		// staff, then the sales employee.
		return firstInStaffGroup(ScopeProvider.getGlobal().getCenter(center), staffGroupKey, clipcardStaff, originalStaffKey, salesEmployeeKey);
	}

	/**
	 * The clips to credit of each clipcard (neither cancelled nor blocked, with that many clips left) are bought out for
	 * the credit person in the center, at the cash register when one is given. A CREDIT buyout of clipcards sold on one
	 * invoice credits their invoice lines (each refunded in the part of its clips credited of its initial clips, in full
	 * when those are all of them), each line with its clipcard's credit info; else (FREE, or clipcards without an invoice
	 * line or sold on several invoices) a free credit note on the person's cash account in the center credits each
	 * clipcard's product at the value of its clips credited ({@link ClipcardAmountCalculatorUtil} of its invoice line's
	 * amount, else of its product's price). Each clipcard loses the clips credited (unless crediting its line took them)
	 * and refers to its credit line. The buyout fees of the clipcards whose fee applies ({@link #shouldApplyBuyoutFee};
	 * priced as {@link #getClipcardBuyoutFee} from the clips' value for a camp clipcard, else from the amount it was
	 * sold at) are sold to the person's cash account, at the amount when one is given (one line of the first fee's
	 * product; zero sells none). The receipt is a CLIPCARD_BUYOUT receipt for the person; the payout is the caller's.
	 */
	@Override
	public CreditClipsResult creditClips(final CenterKey centerKey, final Collection<ClipcardWithApplyBuyOutFee> clipcards, final PersonKey creditPersonKey, final BuyoutClipcardType buyoutClipcardType, final @Nullable BigDecimal amount, final @Nullable CashRegisterKey fromCrKey, final FederatedIntegerKey creditNoteFnrKey, final String creditNoteReason, final CreditNoteReasonType creditNoteReasonType, final PayoutInstructionDTO payoutInstruction) throws ClientException {
		// An empty collection is rejected before any lookup or write.
		if (clipcards.isEmpty()) {
			throw new IllegalArgumentException("No clipcards to buy out");
		}
		// Copied to a list so that cards, their invoice lines and the clip snapshots can be
		// matched by index in every later loop.
		List<ClipcardWithApplyBuyOutFee> cards = new ArrayList<>(clipcards);
		List<InvoiceLine> lines = new ArrayList<>();
		// Clips left per card before anything is credited. lines.size() equals the current card's
		// index because exactly one entry is appended per card.
		int[] clipsBefore = new int[cards.size()];
		for (ClipcardWithApplyBuyOutFee card : cards) {
			Clipcard clipcard = card.getClipcard();
			clipsBefore[lines.size()] = clipcard.getClipsLeft();
			// A single unusable card aborts the whole buyout before anything is credited.
			if (!clipcard.isAdjustable()) {
				throw new ClipcardNotUsableException();
			}
			// Crediting more clips than are left is refused; exactly the clips left, or zero,
			// passes. Example: with 5 left, 6 throws and 5 passes.
			if (card.getClipsToCredit() > clipcard.getClipsLeft()) {
				throw new IllegalArgumentException("Clipcard " + clipcard.getClipcardKey() + " has " + clipcard.getClipsLeft() + " clips left, not " + card.getClipsToCredit());
			}
			java.util.Optional<InvoiceLineKey> lineKey = clipcard.getInvoiceLineKeyUseMe();
			// A null entry keeps the positions aligned for a card sold without an invoice line.
			// Later steps then price that card from its product.
			lines.add(lineKey.isPresent() ? arTransactionDAO.getInvoiceLine(lineKey.get()) : null);
		}
		CashRegister cashRegister = fromCrKey == null ? null : cashRegisterEntityService.get(fromCrKey);
		// A missing reason type defaults to BUYOUT_CLIPCARD, and its default line reason is used
		// on every credit line.
		CreditNoteReasonType reasonType = creditNoteReasonType == null ? CreditNoteReasonType.BUYOUT_CLIPCARD : creditNoteReasonType;
		CreditNoteResult credit;
		// One credit note credits lines of one invoice, so the invoice path needs every card on a
		// line of the same invoice. Any other CREDIT buyout, and every FREE one, takes the
		// free-note path.
		if (buyoutClipcardType == BuyoutClipcardType.CREDIT && soldOnOneInvoice(cards)) {
			CreateCreditLineDTO[] creditLines = new CreateCreditLineDTO[cards.size()];
			for (int i = 0; i < cards.size(); i++) {
				// lines.get(i) is non-null here, because soldOnOneInvoice has just shown that
				// every card has an invoice line.
				creditLines[i] = creditLineOf(cards.get(i), lines.get(i), reasonType, creditNoteReason);
			}
			CreateCreditNoteDTO creditNote = new CreateCreditNoteDTO(null, creditNoteReason, creditLines, false, null, payoutInstruction,
					Optional.<FederatedIntegerSubKey> absent());
			// cashRegister is null when no register key was given.
			credit = cancelSalesPerformerService.createCreditNote(centerKey.toInt(), cashRegister, Integer.valueOf(creditNote.getInvoiceId().getId()), creditNote);
		} else {
			CreateCreditLineDTO[] creditLines = new CreateCreditLineDTO[cards.size()];
			for (int i = 0; i < cards.size(); i++) {
				Clipcard clipcard = cards.get(i).getClipcard();
				// Each free line refunds the card type's product by its key at the value of the
				// clips credited.
				creditLines[i] = CreateCreditLineDTO.createFreeCreditNoteLine(clipcard.getType().getKey(), reasonType, reasonType.getDefaultARLineReason(),
						clipcard.getType().getProduct().getName(), CreditType.REFUND, clipsValue(cards.get(i), lines.get(i)), creditNoteReason);
			}
			// Unlike the invoice path, the free note is bound to the credit person's cash account
			// and to the center.
			CreateCreditNoteDTO creditNote = new CreateCreditNoteDTO(null, creditNoteReason, creditLines, ownerAccount(creditPersonKey).getKey(), false, null,
					payoutInstruction, Optional.of(centerKey), Optional.<FederatedIntegerSubKey> absent(), null);
			credit = cancelSalesPerformerService.createCreditNote(centerKey.toInt(), cashRegister, null, creditNote);
		}
		// credited[i] is paired with cards.get(i) by position, so the note must return its lines
		// in the order they were given.
		CreditLine[] credited = credit.getCreditNote().getLines();
		for (int i = 0; i < cards.size(); i++) {
			Clipcard clipcard = cards.get(i).getClipcard();
			// If crediting the invoice line already changed the card's clips, the count differs
			// from the snapshot and nothing more is deducted. Example: 10 before and 10 now,
			// crediting 4, leaves 6; 10 before and 6 now deducts nothing.
			if (clipcard.getClipsLeft() == clipsBefore[i]) {
				clipcard.adjustClips(-cards.get(i).getClipsToCredit());
			}
			// Every card gets a credit line key, including cards whose clips were taken by the
			// credit step.
			clipcard.setCreditLineKey(CreditLineKey.from(credited[i].getId()));
		}
		// Fees are sold after the credit note, at the same register; the fee part of the result is
		// absent when none is sold.
		return new CreditClipsResult(credit, sellBuyoutFees(centerKey, cards, lines, creditPersonKey, amount, cashRegister),
				new SignableReceiptDTO(null, creditPersonKey, TemplateType.CLIPCARD_BUYOUT.toString(), null, null, centerKey, TemplateType.CLIPCARD_BUYOUT,
						TemplateLayout.RECEIPT, null, new ArrayList<SignatureConfigurationData>()));
	}

	/** Every clipcard was sold on an invoice line, all of the same invoice. */
	private static boolean soldOnOneInvoice(final List<ClipcardWithApplyBuyOutFee> cards) {
		// Holds the invoice of the first card. Any card without a line, or on a different invoice,
		// ends the check: lines on invoices A, A, B give false.
		InvoiceKey invoice = null;
		for (ClipcardWithApplyBuyOutFee card : cards) {
			java.util.Optional<InvoiceLineKey> line = card.getClipcard().getInvoiceLineKeyUseMe();
			if (!line.isPresent() || (invoice != null && !invoice.equals(line.get().getInvoiceKey()))) {
				return false;
			}
			invoice = line.get().getInvoiceKey();
		}
		return true;
	}

	/** The clipcard's invoice line refunded in the part of its clips credited (all its clips: cancelled). */
	private static CreateCreditLineDTO creditLineOf(final ClipcardWithApplyBuyOutFee card, final InvoiceLine line, final CreditNoteReasonType reasonType, final String reason) {
		Clipcard clipcard = card.getClipcard();
		// Crediting at least the card's initial clips refunds the whole line; fewer refunds clips
		// credited over initial clips. Example: 3 of 10 refunds 3/10 of the line.
		CreateCreditLineDTO creditLine = card.getClipsToCredit() >= clipcard.getClipsInitial()
				? new CreateCreditLineDTO(line.getId(), reasonType, reasonType.getDefaultARLineReason(), CreditType.REFUND, reason)
				: new CreateCreditLineDTO(line.getId(), reasonType, reasonType.getDefaultARLineReason(), CreditType.REFUND, new Fraction(card.getClipsToCredit(), clipcard.getClipsInitial()));
		// The cancel reason is set on both kinds of credit line; only the whole-line constructor
		// also takes the reason text.
		creditLine.setCancelReason(reason);
		// The line's installment plan key is null when the line has none.
		return creditLine.withClipcard(new ClipcardCreditInfoDTO(clipcard.getClipcardKey(), clipcard.getType().getType(), line.getInstallmentPlanKey().orNull(),
				card.getClipsToCredit()));
	}

	/** What the clipcard was sold at: its invoice line's amount, else its product's price. */
	private static BigDecimal soldAt(final Clipcard clipcard, final @Nullable InvoiceLine line) {
		// Falls back from the line's total to the product's price, then to zero. A card with
		// neither is therefore valued at zero rather than failing.
		BigDecimal price = line == null ? null : line.getTotalAmount();
		if (price == null) {
			price = clipcard.getType().getProduct().getPrice();
		}
		return price == null ? BigDecimal.ZERO : price;
	}

	/** The value of the clips credited, never more than is not credited of the invoice line yet. */
	private static BigDecimal clipsValue(final ClipcardWithApplyBuyOutFee card, final @Nullable InvoiceLine line) {
		// Without an invoice line nothing counts as credited already. The value then comes from
		// the sold-at price, the initial clips and the clips credited alone.
		return ClipcardAmountCalculatorUtil.calculateRemainingAmount(soldAt(card.getClipcard(), line),
				line == null ? BigDecimal.ZERO : line.getAlreadyCreditedTotalAmount().or(BigDecimal.ZERO), card.getClipcard().getClipsInitial(), card.getClipsToCredit());
	}

	/** The sale of the buyout fees that apply, or absent when none does (see {@link #creditClips}). */
	private Optional<SalesResult> sellBuyoutFees(final CenterKey centerKey, final List<ClipcardWithApplyBuyOutFee> cards, final List<InvoiceLine> lines, final PersonKey personKey, final @Nullable BigDecimal amount, final @Nullable CashRegister cashRegister) throws ClientException {
		List<ShoppingBasketItemDTO> items = new ArrayList<>();
		for (int i = 0; i < cards.size(); i++) {
			Clipcard clipcard = cards.get(i).getClipcard();
			// Cards whose fee was not asked for are skipped before any fee lookup.
			if (!cards.get(i).isApplyBuyoutFee()) {
				continue;
			}
			// Camp clipcards base the fee on the value of the clips being credited; other types
			// use the whole amount the card was sold at. Example: sold at 1000.00 with a 10%
			// override, the fee is 100.00.
			BigDecimal base = clipcard.getType().getType().isCamp() ? clipsValue(cards.get(i), lines.get(i)) : soldAt(clipcard, lines.get(i));
			// The clipcard type's key is reused as the product key to find the type and its fee
			// product.
			Optional<BuyoutFeeDTO> fee = getClipcardBuyoutFee(ProductKey.fromFederatedIntegerKey(clipcard.getType().getKey()), base, personKey);
			// isApplyBuyoutFee is known to be true here, so this only checks that the type has a
			// fee product.
			if (shouldApplyBuyoutFee(clipcard, cards.get(i).isApplyBuyoutFee(), fee)) {
				// A given amount replaces the computed fee with a flat price of that amount in
				// each amount field.
				ProductPrice price = amount == null ? fee.get().getPrice() : new ProductPrice(null, null, amount, amount, amount, BigDecimal.ZERO);
				items.add(new ShoppingBasketItemDTO(fee.get().getProduct(), new ShoppingBasketItemPrice(price, 1), true, null, 1, personKey.toFederatedIntegerKey(),
						ARLineReasonType.DEFAULT, personKey));
				// With a given amount, only the first card whose fee applies yields an item, so
				// the amount is charged once rather than per card.
				if (amount != null) {
					break;
				}
			}
		}
		// No applicable fee, or an explicit amount of zero, sells nothing. Example: an amount of
		// 0.00 returns absent even when fees apply.
		if (items.isEmpty() || (amount != null && amount.signum() == 0)) {
			return Optional.absent();
		}
		// The caller's employee key is used both on the fee invoice and as the seller of the sale.
		FederatedIntegerKey employeeKey = callerEmployeeKey();
		return Optional.of(salesPerformerService.sellOnAccountReceivable(new SaleTarget(cashRegister, ownerAccount(personKey), Optional.<PaymentAgreement> absent()),
				feeInvoice(centerKey, items, employeeKey), null, employeeKey, Optional.<PaymentsCollection> absent()));
	}

	/** The person's cash account receivable (made when the person has none). */
	AccountReceivable ownerAccount(final PersonKey personKey) throws ClientException {
		return ARInterface.getAccountReceivableByARType(personKey, AccountReceivableType.CASH);
	}

	/** The invoice of the fee items in the center, made as a shopping basket's invoice is made. */
	Invoice feeInvoice(final CenterKey centerKey, final List<ShoppingBasketItemDTO> items, final @Nullable FederatedIntegerKey employeeKey) throws ClientException {
		return ShoppingBasketInvoiceFactory.getInstance().createInvoice(centerKey, null, items, null, null, EmployeeKey.orNull(employeeKey), Optional.<EmployeeKey> absent());
	}

	/** The employee calling. */
	FederatedIntegerKey callerEmployeeKey() {
		return SecurityUtil.getSecurityChecker().getCallerEmployeeKey();
	}

	/**
	 * The clipcard type's buyout fee product, priced at the type's buyout fee percentage of the amount (rounded to cents)
	 * when it sets one, else at the product's price for the person; absent when the type has no buyout fee product.
	 */
	@Override
	public Optional<BuyoutFeeDTO> getClipcardBuyoutFee(final ProductKey clipcardKey, final BigDecimal amount, final PersonKey personKey) {
		// A key that names no clipcard type throws EJBException through getClipcardType, as does
		// the second lookup below.
		Product fee = getClipcardType(clipcardKey).getBuyoutFeeProduct();
		if (fee == null) {
			return Optional.absent();
		}
		Optional<Integer> percentage = getClipcardType(clipcardKey).getBuyoutFeePercentageOverride();
		ProductPrice price;
		if (percentage.isPresent()) {
			// Example: 249.99 at 15% is 3749.85 / 100 = 37.4985, rounded half up to 37.50.
			BigDecimal value = amount.multiply(BigDecimal.valueOf(percentage.get().longValue())).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
			price = new ProductPrice(null, null, value, value, value, BigDecimal.ZERO);
		} else {
			// A null person key asks for the price without a person.
			price = productPriceService.getPriceForPerson(personKey == null ? null : personKey.toFederatedIntegerKey(), fee.getKey());
		}
		// The product's VAT rates travel with the fee, so buyers of the DTO can split its price.
		return Optional.of(new BuyoutFeeDTO(fee.getSimpleDTO(), price, vatService.getVatRates(fee)));
	}

	@Override
	public void validateBuyoutOnCampsAmount(final Collection<ClipcardWithApplyBuyOutFee> clipcards, final boolean creditOnCamp) {
	}

	@Override
	public ClipcardTypeType validateClipCardTypeTypesAreSame(final Collection<ClipcardWithApplyBuyOutFee> clipcards) {
		return null;
	}

	/** A fee applies when it is asked for and the clipcard's type has one. */
	@Override
	public boolean shouldApplyBuyoutFee(final Clipcard clipcard, final boolean applyBuyoutFee, final Optional<BuyoutFeeDTO> optionalBuyoutFeeDTO) {
		return applyBuyoutFee && optionalBuyoutFeeDTO.isPresent();
	}

	@Override
	/** A planned usage holds clips of the card for a privilege use to come. */
	public boolean isFutureUsagePlanned(Clipcard clipcard) {
		// Usages are matched by the enum's name, so a usage in any other state does not count.
		return !cardClipUsageEntityService.findByCardAndState(clipcard, CardClipUsageState.PLANNED.name()).isEmpty();
	}

	/**
	 * The contract of the clipcard product sold now to the buyer (with his guardians) at the amount, in the product's
	 * center, with the type's contract template, validity and clips. The staff given is the clipcard's assigned staff (its
	 * callers pass the assigned staff); the sales employee is the caller. The reason is left empty.
	 */
	@Override
	public @NonNull ClipcardContractData getClipcardContract(@NonNull final ProductKey productKey, @NonNull final PersonKey buyerKey, final Optional<PersonKey> salesEmployeeKey, final AmountWithVAT amountWithVAT, final List<PaymentType> paymentTypes, final int contractSignaturesRequiredCount) {
		ClipcardType type = getClipcardType(productKey);
		Product product = type.getProduct();
		PersonDTO buyer = personEntityService.get(buyerKey).getDTO();
		Optional<PersonDTO> staff = salesEmployeeKey.isPresent() ? Optional.of(personEntityService.get(salesEmployeeKey.get()).getDTO()) : Optional.<PersonDTO> absent();
		// The caller's employee key and person name come from the security context, and each is
		// absent when the context gives none.
		Optional<EmployeeKey> employee = SecurityUtil.get().getCallerEmployeeKeyOptional();
		java.util.Optional<PersonKey> employeePerson = SecurityUtil.get().getCallerPersonKeyOptional();
		Optional<PersonName> employeeName = employeePerson.isPresent() ? Optional.of(personEntityService.get(employeePerson.get()).getDTO().getPersonName()) : Optional.<PersonName> absent();
		Template template = type.getContractTemplate();
		// Without a contract template the key is absent. The contract is stamped with the current
		// server time and the center of the product's key.
		return new ClipcardContractData(buyer, Optional.fromNullable(template == null ? null : template.getKey()), type.getValidity(), product.getName(),
				product.getGlobalId(), type.getClips(), product.getWebSalesDescription(), "", amountWithVAT.getNetAmount(), amountWithVAT.getFullAmount(),
				ServerTimeSource.getMillis(), staff, ScopeProvider.getGlobal().getCenter(productKey.getCenterKey()), employee,
				employeeName, personService.getGuardians(buyer), paymentTypes, contractSignaturesRequiredCount);
	}

	private ClipcardType getClipcardType(final ProductKey productKey) {
		try {
			// A missing type becomes an EJBException, which callers do not catch as a client
			// error.
			return clipcardTypeEntityService.findByPrimaryKey(productKey.toFederatedIntegerKey());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * A clipcard of a subscription is not transferred, nor one with bookings to come (planned usages or a recurring
	 * participation). The new owner gets a copy of the clipcard (its clips left, validity and staff) that refers to it;
	 * the old clipcard keeps no clips, so it is finished.
	 */
	@Override
	public ClipcardKey transferClipcard(final PersonKey newOwnerKey, final Clipcard clipcard) throws ClipCardTransferPartOfSubscriptionException, ClipCardTransferExistingBookingException {
		// Both checks run before anything is copied, so a refused transfer changes nothing.
		if (clipcard.getMainSubscription() != null) {
			throw new ClipCardTransferPartOfSubscriptionException("Clip card " + clipcard.getClipcardKey() + " is part of a subscription");
		}
		if (clipcard.getRecurringParticipationKey() != null || isFutureUsagePlanned(clipcard)) {
			throw new ClipCardTransferExistingBookingException();
		}
		// The copy is made from the card's DTO before its clips are zeroed. Zeroing first would
		// give the new owner a card with no clips.
		Clipcard transferred = clipcardEntityService.createTransferredClipcard(clipcard.getClipcardDTO(), newOwnerKey.toFederatedIntegerKey(), null);
		// Deducting exactly the clips left brings the old card to zero, for example 7 left and -7
		// applied.
		clipcard.adjustClips(-clipcard.getClipsLeft());
		return transferred.getClipcardKey();
	}

	@Override
	/** The planned usages of the card are cancelled and give their clips back. */
	public void cancelFuturePlannedUsage(Clipcard clipcard) throws ClientException {
		// Each planned usage is cancelled in turn; if one throws, the later usages stay planned.
		for (CardClipUsage usage : cardClipUsageEntityService.findByCardAndState(clipcard, CardClipUsageState.PLANNED.name())) {
			cardClipUsageService.cancelByPrivilege(usage);
		}
	}

	@Override
	public Optional<Template> getClipcardContractTemplate(@NonNull final ProductKey productKey) {
		return Optional.fromNullable(getClipcardType(productKey).getContractTemplate());
	}

	/** The contract at the amount, split into net amount and VAT by the product's VAT rates. */
	@Override
	public @NonNull ClipcardContractData getClipcardContractDataWithVat(@NonNull final ProductKey productKey, @NonNull final PersonKey buyerKey, final Optional<PersonKey> salesEmployeeKey, @NonNull final BigDecimal amount, final int contractSignaturesRequiredCount) {
		// The amount is split into net and VAT using the product's rates. The contract then gets
		// an empty payment type list.
		AmountWithVAT amountWithVAT = new AmountWithVATCalculatorImpl(UniversalServiceProvider.getManagerInstance(), vatService)
				.calculate(getClipcardType(productKey).getProduct(), amount);
		return getClipcardContract(productKey, buyerKey, salesEmployeeKey, amountWithVAT, new ArrayList<PaymentType>(), contractSignaturesRequiredCount);
	}

	@Override
	public void setClipcardValidUntil(final @NonNull Clipcard clipcard, final java.util.Optional<SimpleDate> validUntil) {
		// A date becomes the end of that day in the center taken from the clipcard's key; an empty
		// value clears the limit by storing null.
		clipcard.setValidUntil(validUntil.isPresent() ? Long.valueOf(validUntil.get().getEndOfDay(clipcard.getClipcardKey().toCenterKey().toInt())) : null);
	}

	@Override
	/** The member's clip cards, only those of the center when one is given (its caller passes a center id). */
	public List<Clipcard> getClipCardsForMember(final @NonNull PersonKey personKey, final @Nullable Integer locationKey) {
		List<Clipcard> cards = new ArrayList<>();
		// Owned cards are found by the person key's center and id.
		for (Clipcard card : clipcardEntityService.findByOwner(personKey.getCenter(), personKey.getId())) {
			// With no location every card is kept; otherwise only cards whose key center equals
			// the location.
			if (locationKey == null || card.getKey().getCenter() == locationKey.intValue()) {
				cards.add(card);
			}
		}
		return cards;
	}

	/** The page of the clip cards of the person with the external id (as findByOwner orders them). */
	@Override
	public EntityPage<Clipcard> getClipCardsForPerson(ExternalId externalId, int maxResults, int offset) throws PersonNotFoundForExternalIdException {
		Person person = personEntityService.findByExternalIdElseNull(externalId.getExternalId());
		if (person == null) {
			throw new PersonNotFoundForExternalIdException(externalId);
		}
		List<Clipcard> cards = clipcardEntityService.findByOwner(person.getKey().getCenter(), person.getKey().getId());
		// offset and maxResults must not be negative. An offset past the end gives an empty page
		// that still reports the requested offset and the total. Example: 7 cards, offset 5 and
		// max 5 give cards 5 and 6.
		int from = Math.min(offset, cards.size());
		return new EntityPage<>(new ArrayList<>(cards.subList(from, Math.min(cards.size(), from + maxResults))), offset, cards.size());
	}

	@Override
	public Clipcard changeValidUntilDate(final ClipcardKey clipcardKey, final @Nullable SimpleDate newValidUntilDate, final @Nullable String modificationReason) throws ObjectNotFoundException, ClipcardNotActiveException {
		Clipcard clipcard = clipcardEntityService.findByPrimaryKey(clipcardKey.toFederatedIntegerSubKey());
		// Inactive cards are refused before their date is touched.
		if (clipcard.getState().isInactive()) {
			throw new ClipcardNotActiveException("Clipcard " + clipcardKey + " is " + clipcard.getState());
		}
		// A null date clears the limit; otherwise it becomes the end of that day in the card's own
		// center.
		clipcard.setValidUntil(newValidUntilDate == null ? null : Long.valueOf(newValidUntilDate.getEndOfDay(clipcardKey.toCenterKey().toInt())));
		return clipcard;
	}

	@Override
	public Collection<Clipcard> findByInvoiceLine(@NonNull InvoiceLineKey invoiceLineKey) {
		return clipcardEntityService.findByInvoiceLine(invoiceLineKey);
	}

}
