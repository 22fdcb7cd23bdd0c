/*
 * Drives ClipcardServiceBean.creditClips with a subclass that fixes the owner's account, collects
 * the fee items it would invoice, and has no caller employee. Its private services are filled by
 * reflection. clipcard() builds a clipcard proxy and registers its type, key and invoice line in
 * shared maps that the DAO and type-service proxies read; the clipcard records each adjustClips
 * and setCreditLineKey call in changes. The credit service proxy keeps each CreateCreditNoteDTO
 * and answers one credit line per requested line. Because the maps are read when creditClips runs,
 * clipcards built inside the buyout arguments are found. The tests assert on creditNotes, feesSold
 * and changes.
 */
package com.dorviren.clublead.server.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.common.base.Fraction;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.CreditLineKey;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.gl.VatService;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionDAO;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.CancelSalesPerformerService;
import dk.talnotia.eclub.gl.ar.CreditLine;
import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.CreditNoteResult;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.InvoiceLineCreditReference;
import dk.talnotia.eclub.gl.ar.SalesPerformerService;
import dk.talnotia.eclub.gl.ar.SalesResult;
import dk.talnotia.eclub.gl.payment.SalesType;
import dk.talnotia.eclub.gl.cr.ClipcardCreditInfoDTO;
import dk.talnotia.eclub.gl.cr.CreateCreditLineDTO;
import dk.talnotia.eclub.gl.cr.CreateCreditLineType;
import dk.talnotia.eclub.gl.cr.CreateCreditNoteDTO;
import dk.talnotia.eclub.gl.cr.CreditNoteReasonType;
import dk.talnotia.eclub.gl.cr.PayoutInstructions;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.gl.ic.ClipcardType;
import dk.talnotia.eclub.gl.ic.ClipcardTypeEntityService;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductType;
import com.dorviren.clublead.client.product.Commissionable;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.ClipcardNotUsableException;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.subscription.CreditClipsResult;
import dk.talnotia.eclub.templates.TemplateType;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The buyout of clips: a credit of the clipcards' invoice lines (in the part of the clips credited) or a free credit note
 * at the clips' value, the clips taken off the clipcards, the buyout fees sold; cancelled clipcards and more clips than
 * are left are refused.
 */
class ClipcardServiceBeanCreditClipsTest {

	/**
	 * All keys are in center 100, which scopes() registers with UTC.
	 */
	private static final CenterKey CENTER = CenterKey.of(100);
	private static final PersonKey OWNER = PersonKey.of(100, 8);
	private static final FederatedIntegerKey PRODUCT = new FederatedIntegerKey(100, 5);
	/**
	 * The buyout fee product that every clipcard type names.
	 */
	private static final FederatedIntegerKey FEE_PRODUCT = new FederatedIntegerKey(100, 6);
	/**
	 * Key of the owner's account, on which free credit notes are expected.
	 */
	private static final FederatedIntegerKey ACCOUNT = new FederatedIntegerKey(100, 40);

	/** The credit notes asked for, the fee items sold and the clipcards' changes. */
	private final List<CreateCreditNoteDTO> creditNotes = new ArrayList<>();
	private final List<ShoppingBasketItemDTO> feesSold = new ArrayList<>();
	/**
	 * Entries read "<id> clips <n>" and "<id> credited on <credit line key>", in call order.
	 */
	private final List<Object> changes = new ArrayList<>();
	/**
	 * Filled by clipcard() and read by the ARTransactionDAO proxy, which looks up its first
	 * argument here.
	 */
	private final Map<InvoiceLineKey, InvoiceLine> invoiceLines = new HashMap<>();
	/** Whether crediting a clipcard's line takes its clips off itself; the clipcards by key. */
	private boolean creditTakesClips;
	private final Map<ClipcardKey, Clipcard> clipcards = new HashMap<>();
	/**
	 * Clipcard types keyed (100, 500 + id), read by the ClipcardTypeEntityService proxy.
	 */
	private final Map<FederatedIntegerKey, ClipcardType> types = new HashMap<>();

	@BeforeEach
	void scopes() {
		Global global = new Global("All");
		global.addCenter(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null,
				TimeZone.getTimeZone("UTC"), null));
		ScopeProvider.replace(global);
	}

	@AfterEach
	void forget() {
		ScopeProvider.flush();
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, Map<String, Object> answers) {
		// Answers by method name. A method not in the map returns null.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (self, method, args) -> answers.get(method.getName()));
	}

	private static InvoiceLine line(FederatedIntegerSubKey key, String total, String credited) {
		// Quantity 1 and the given total. credited, when given, becomes a single earlier credit
		// reference of that amount.
		return new InvoiceLine(key, PRODUCT, null, null, 1, null, false, "Ten clips", OWNER, null, null, null, null, new BigDecimal(total), SalesType.NORMAL,
				ARLineReasonType.DEFAULT, credited == null ? null : List.of(new InvoiceLineCreditReference(new FederatedIntegerSubKey(100, 1, 1), 1, null, new BigDecimal(credited))),
				null, null, null, null, Optional.absent(), Optional.absent(), Optional.absent(), null, null, false);
	}

	/** A clipcard of ten clips (a camp's when asked) with the clips left, sold on the line (none: not sold on a line). */
	private Clipcard clipcard(int id, int clipsLeft, boolean cancelled, InvoiceLine line, boolean camp) {
		// A one-element array, so the proxy's handler can change the clips left that getClipsLeft
		// reports.
		int[] left = { clipsLeft };
		// A clipcard not sold on a line is valued from this 80.00: 1 of 10 clips gives 8.00.
		Product product = proxy(Product.class, Map.of("getName", "Ten clips", "getPrice", new BigDecimal("80.00")));
		Product fee = proxy(Product.class, Map.of("getSimpleDTO", new SimpleProductDTO(FEE_PRODUCT, "Buyout fee", "FEE", Set.of(1), BigDecimal.TEN, BigDecimal.ZERO, BigDecimal.ZERO, false,
				ProductType.SERVICE, null, Optional.absent(), Optional.absent(), Optional.absent(), null, Commissionable.getDefault()), "getKey", FEE_PRODUCT));
		// Each type names the fee product and overrides the buyout fee percentage with 10. camp
		// decides between CAMP and STANDARD.
		ClipcardType type = proxy(ClipcardType.class, Map.of("getKey", new FederatedIntegerKey(100, 500 + id), "getType", camp ? ClipcardTypeType.CAMP : ClipcardTypeType.STANDARD, "getProduct", product,
				"getBuyoutFeeProduct", fee, "getBuyoutFeePercentageOverride", Optional.of(10)));
		types.put(new FederatedIntegerKey(100, 500 + id), type);
		if (line != null) {
			invoiceLines.put(InvoiceLineKey.from(line.getId()), line);
		}
		ClipcardKey key = ClipcardKey.fromFederatedIntegerSubKey(new FederatedIntegerSubKey(100, id, 1));
		// Only the methods below are answered; every other Clipcard method returns null.
		Clipcard clipcard = (Clipcard) Proxy.newProxyInstance(Clipcard.class.getClassLoader(), new Class<?>[] { Clipcard.class }, (self, method, args) -> switch (method.getName()) {
			// A cancelled clipcard is not adjustable.
			case "isAdjustable" -> !cancelled;
			case "getClipsLeft" -> left[0];
			case "getClipsInitial" -> 10;
			case "getClipcardKey" -> key;
			case "getType" -> type;
			// This is java.util.Optional, unlike the Guava Optional used for the DTOs.
			case "getInvoiceLineKeyUseMe" -> java.util.Optional.ofNullable(line == null ? null : InvoiceLineKey.from(line.getId()));
			case "adjustClips" -> {
				// adjustClips gets a negative count when clips are taken, so the stored count
				// drops and the change is recorded.
				left[0] += (Integer) args[0];
				yield changes.add(id + " clips " + args[0]);
			}
			case "setCreditLineKey" -> changes.add(id + " credited on " + args[0]);
			default -> null;
		});
		clipcards.put(key, clipcard);
		return clipcard;
	}

	private ClipcardServiceBean bean() throws ReflectiveOperationException {
		// The three package-level hooks are replaced, so no account lookup, real invoice or caller
		// identity is needed.
		ClipcardServiceBean bean = new ClipcardServiceBean() {
			@Override
			AccountReceivable ownerAccount(PersonKey personKey) {
				return proxy(AccountReceivable.class, Map.of("getKey", ACCOUNT));
			}

			@Override
			Invoice feeInvoice(CenterKey centerKey, List<ShoppingBasketItemDTO> items, FederatedIntegerKey employeeKey) {
				// The fee items are kept for the assertions, and no invoice is returned.
				feesSold.addAll(items);
				return null;
			}

			@Override
			FederatedIntegerKey callerEmployeeKey() {
				return null;
			}
		};
		// The map keys are the private field names in ClipcardServiceBean that the loop below
		// sets.
		Map<String, Object> services = Map.of(
				"arTransactionDAO", Proxy.newProxyInstance(ARTransactionDAO.class.getClassLoader(), new Class<?>[] { ARTransactionDAO.class },
						(self, method, args) -> invoiceLines.get(args[0])),
				"cancelSalesPerformerService", Proxy.newProxyInstance(CancelSalesPerformerService.class.getClassLoader(), new Class<?>[] { CancelSalesPerformerService.class },
						(self, method, args) -> {
							// The credit note request is the fourth argument of the call.
							CreateCreditNoteDTO dto = (CreateCreditNoteDTO) args[3];
							creditNotes.add(dto);
							CreditLine[] lines = new CreditLine[dto.getLines().length];
							for (int i = 0; i < lines.length; i++) {
								// Line keys count from (100, 70, 1) in request order. They reach
								// each clipcard as "credited on" CreditLineKey.from(100, 70, i +
								// 1).
								lines[i] = CreditLine.getTestInstance(new FederatedIntegerSubKey(100, 70, i + 1), null, PRODUCT, BigDecimal.TEN, BigDecimal.ONE, "credit");
								// Takes the clips off the clipcard as a real credit would, so a
								// test can check that the bean does not take them a second time.
								if (creditTakesClips) {
									ClipcardCreditInfoDTO info = dto.getLines()[i].getClipcardCreditInfo().get();
									clipcards.get(info.getClipcardKey()).adjustClips(-info.getClipsToCredit());
								}
							}
							// Answers a credit note (100, 70) holding those lines.
							return new CreditNoteResult(null, CreditNote.getTestInstance(new FederatedIntegerKey(100, 70), 0L, null, null, null, null, null, null, lines, null,
									null, OWNER), null, null, null);
						}),
				"salesPerformerService", proxy(SalesPerformerService.class, Map.of("sellOnAccountReceivable", new SalesResult(null, null, List.of()))),
				"vatService", proxy(VatService.class, Map.of()),
				"clipcardTypeEntityService", Proxy.newProxyInstance(ClipcardTypeEntityService.class.getClassLoader(), new Class<?>[] { ClipcardTypeEntityService.class },
						(self, method, args) -> types.get(args[0])));
		// Each stub is set into the field of the same name. getDeclaredField needs the field
		// declared directly on ClipcardServiceBean.
		for (Map.Entry<String, Object> service : services.entrySet()) {
			Field field = ClipcardServiceBean.class.getDeclaredField(service.getKey());
			field.setAccessible(true);
			field.set(bean, service.getValue());
		}
		return bean;
	}

	/**
	 * Every buyout uses the same center, owner, reason text, buyout reason type and payout to the
	 * customer account. Only the type, the fee amount and the clipcards vary.
	 */
	private CreditClipsResult buyout(BuyoutClipcardType type, BigDecimal amount, ClipcardWithApplyBuyOutFee... cards) throws Exception {
		return bean().creditClips(CENTER, List.of(cards), OWNER, type, amount, null, null, "moved away", CreditNoteReasonType.BUYOUT_CLIPCARD,
				PayoutInstructions.singlePaymentMethod(PayoutTarget.CUSTOMER_ACCOUNT, null));
	}

	@Test
	void aCreditOfClipcardsOfOneInvoiceRefundsTheirLinesInThePartOfTheClipsCredited() throws Exception {
		FederatedIntegerSubKey first = new FederatedIntegerSubKey(100, 30, 1);
		FederatedIntegerSubKey second = new FederatedIntegerSubKey(100, 30, 2);
		// partly has 6 of 10 clips left and 3 are credited, giving a refund fraction of 3/10 of
		// its line. whole has all 10 left, and with no count given all are credited, so its line
		// is cancelled instead.
		Clipcard partly = clipcard(1, 6, false, line(first, "100.00", null), false);
		Clipcard whole = clipcard(2, 10, false, line(second, "100.00", null), false);

		// A card given without a count has all its clips left credited. false asks for no buyout
		// fee.
		CreditClipsResult result = buyout(BuyoutClipcardType.CREDIT, null, new ClipcardWithApplyBuyOutFee(partly, false, 3), new ClipcardWithApplyBuyOutFee(whole, false));

		CreateCreditNoteDTO credit = creditNotes.get(0);
		assertFalse(credit.isFreeCreditNote());
		// Both lines are on invoice 30, so the result is one credit of that invoice, not a free
		// credit note.
		assertEquals(new FederatedIntegerKey(100, 30), credit.getInvoiceId());
		CreateCreditLineDTO[] lines = credit.getLines();
		assertEquals(CreateCreditLineType.PARTIAL_REFUND_INVOICE_LINE, lines[0].getLineCreationType());
		assertEquals(new Fraction(3, 10), lines[0].getRefundFraction());
		assertEquals(3, lines[0].getClipcardCreditInfo().get().getClipsToCredit());
		assertEquals(CreateCreditLineType.CANCEL_INVOICE_LINE, lines[1].getLineCreationType());
		assertEquals(second, lines[1].getInvoiceLineId());
		assertEquals("moved away", lines[1].getCancelReason());
		// Per card, in the order given: the clips are taken, then the credit line key is recorded.
		assertEquals(List.of("1 clips -3", "1 credited on " + CreditLineKey.from(100, 70, 1), "2 clips -10", "2 credited on " + CreditLineKey.from(100, 70, 2)), changes);
		// 6 − 3 leaves 3.
		assertEquals(3, partly.getClipsLeft());
		// No card asked for a fee, so no fee sale is made.
		assertFalse(result.getBuyoutFeeSaleResult().isPresent());
		assertEquals(TemplateType.CLIPCARD_BUYOUT, result.getReceipt().getTemplateType());
	}

	@Test
	void aFreeBuyoutOrClipcardsOfSeveralInvoicesGetAFreeCreditNoteAtTheClipsValue() throws Exception {
		// sold (invoice 30, with 60.00 already credited) and other (invoice 31) are on different
		// invoices, which forces a free credit note. unsold has no line.
		Clipcard sold = clipcard(1, 5, false, line(new FederatedIntegerSubKey(100, 30, 1), "100.00", "60.00"), false);
		Clipcard other = clipcard(2, 4, false, line(new FederatedIntegerSubKey(100, 31, 1), "50.00", null), false);
		Clipcard unsold = clipcard(3, 10, false, null, false);

		buyout(BuyoutClipcardType.CREDIT, null, new ClipcardWithApplyBuyOutFee(sold, false), new ClipcardWithApplyBuyOutFee(other, false, 2));
		// A FREE buyout gives a free credit note even for a single card.
		buyout(BuyoutClipcardType.FREE, null, new ClipcardWithApplyBuyOutFee(unsold, false, 1));

		CreateCreditNoteDTO several = creditNotes.get(0);
		assertTrue(several.isFreeCreditNote());
		// The free credit note goes on the owner's account and the buyout's center.
		assertEquals(ACCOUNT, several.getAccountReceivableKey());
		assertEquals(Optional.of(CENTER), several.getFreeCreditNoteCenter());
		// 5 of 10 clips of 100.00 would be 50.00, but 60.00 of it is credited already; 2 of 10 clips of 50.00.
		assertEquals(new BigDecimal("40.00"), several.getLines()[0].getCreditAmount());
		// 2 of 10 clips of 50.00 = 10.00.
		assertEquals(new BigDecimal("10.00"), several.getLines()[1].getCreditAmount());
		// The free credit note line names card 2's clipcard type, key (100, 502).
		assertEquals(new FederatedIntegerKey(100, 502), several.getLines()[1].getFreeCreditNoteProduct());
		// not sold on a line: 1 of 10 clips of the product's price
		assertEquals(new BigDecimal("8.00"), creditNotes.get(1).getLines()[0].getCreditAmount());
		// Each credit note answer numbers its lines from 1, so unsold is also credited on (100,
		// 70, 1).
		assertEquals(List.of("1 clips -5", "1 credited on " + CreditLineKey.from(100, 70, 1), "2 clips -2", "2 credited on " + CreditLineKey.from(100, 70, 2),
				"3 clips -1", "3 credited on " + CreditLineKey.from(100, 70, 1)), changes);
	}

	@Test
	void theBuyoutFeesThatApplyAreSoldAtTheirPriceOrTheAmountGiven() throws Exception {
		InvoiceLine campLine = line(new FederatedIntegerSubKey(100, 30, 1), "200.00", null);
		InvoiceLine standardLine = line(new FederatedIntegerSubKey(100, 30, 2), "300.00", null);

		// 10 % of a camp clipcard's clips value (4 of 10 clips of 200.00), of what a standard one was sold at; none asked: none
		CreditClipsResult result = buyout(BuyoutClipcardType.CREDIT, null, new ClipcardWithApplyBuyOutFee(clipcard(1, 4, false, campLine, true), true),
				new ClipcardWithApplyBuyOutFee(clipcard(2, 10, false, standardLine, false), true), new ClipcardWithApplyBuyOutFee(clipcard(3, 10, false, standardLine, false), false));
		assertTrue(result.getBuyoutFeeSaleResult().isPresent());
		// setScale(2) lets the list comparison ignore the scale the fees were computed in. The
		// camp card gives 8.00, the first standard card 30.00, and the third card nothing.
		assertEquals(List.of(new BigDecimal("8.00"), new BigDecimal("30.00")), feesSold.stream().map(item -> item.getPrice().getPrice().setScale(2)).toList());

		feesSold.clear();
		// A given amount of 5.00 replaces the computed fees with a single fee item of 5.00.
		buyout(BuyoutClipcardType.CREDIT, new BigDecimal("5.00"), new ClipcardWithApplyBuyOutFee(clipcard(4, 4, false, campLine, true), true),
				new ClipcardWithApplyBuyOutFee(clipcard(5, 10, false, standardLine, false), true));
		assertEquals(List.of(new BigDecimal("5.00")), feesSold.stream().map(item -> item.getPrice().getPrice().setScale(2)).toList());

		feesSold.clear();
		// An amount of zero sells no fee at all, even though the card asks for one.
		assertFalse(buyout(BuyoutClipcardType.CREDIT, BigDecimal.ZERO, new ClipcardWithApplyBuyOutFee(clipcard(6, 4, false, campLine, true), true))
				.getBuyoutFeeSaleResult().isPresent());
		assertEquals(List.of(), feesSold);
	}

	@Test
	void clipsTakenByTheCreditAreNotTakenAgainAndCancelledCardsOrTooManyClipsAreRefused() throws Exception {
		InvoiceLine line = line(new FederatedIntegerSubKey(100, 30, 1), "100.00", null);
		// The credit proxy now takes the clips itself. changes shows "3 clips -2" only once, so
		// the bean does not adjust the card again.
		creditTakesClips = true;
		buyout(BuyoutClipcardType.CREDIT, null, new ClipcardWithApplyBuyOutFee(clipcard(3, 5, false, line, false), false, 2));
		assertEquals(List.of("3 clips -2", "3 credited on " + CreditLineKey.from(100, 70, 1)), changes);

		creditNotes.clear();
		changes.clear();
		// Refused because a cancelled card is not adjustable.
		assertThrows(ClipcardNotUsableException.class, () -> buyout(BuyoutClipcardType.CREDIT, null, new ClipcardWithApplyBuyOutFee(clipcard(1, 5, true, line, false), false)));
		// Refused because 6 clips are asked with only 5 left.
		assertThrows(IllegalArgumentException.class, () -> buyout(BuyoutClipcardType.CREDIT, null, new ClipcardWithApplyBuyOutFee(clipcard(2, 5, false, line, false), false, 6)));
		// Both refusals come before any credit note is asked for or any card is changed.
		assertEquals(List.of(), creditNotes);
		assertEquals(List.of(), changes);
	}
}
