/*
 * Every move of money goes through book, which posts one transaction between the owner's
 * installment plan account and another account, carrying the plan key and an installment number.
 * Each public write finishes with settle on both accounts, so matching runs after all its
 * bookings. installments() is the single reader of installment state: it rebuilds installments
 * from those transactions, so numbering, open checks and re-spreading all depend on the numbers
 * book writes. Configuration choice goes through configsForSale, which both the offer lists and
 * validateInstallmentPlanConfig use, so the checks and the offers agree.
 */
package com.dorviren.clublead.server.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.gl.ar.CreditNoteKey;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.InstallmentPlanSingleBookingDTO;
import com.dorviren.clublead.server.core.entities.InstallmentPlanConfig;
import com.dorviren.clublead.server.core.entities.InstallmentPlanEntity;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.payment.installmentplan.InstallmentDTO;
import com.dorviren.clublead.server.payment.installmentplan.InstallmentPlanFollowPaymentAgreementCyclePolicyPlugin;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ExternalId;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.ar.ARInterface;
import dk.talnotia.eclub.gl.ar.ARTransactionDAO;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.AccountReceivableKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.CreditLine;
import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.NoPaymentAccountValidForSaleException;
import dk.talnotia.eclub.gl.ar.SaleTarget;
import dk.talnotia.eclub.gl.ar.SalesPerformerService;
import dk.talnotia.eclub.gl.ar.SalesResult;
import dk.talnotia.eclub.gl.ar.matching.ArTransactionMatchService;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.gl.ShoppingBasketInvoiceFactory;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterEntityService;
import dk.talnotia.eclub.gl.ic.ProductEntityService;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.payment.PaymentAccountService;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Installment plans: a plan and the plans of a person are read from {@link InstallmentPlanEntity} (through {@link
 * InstallmentPlanEntityService} by key). Its installments are the numbered debits of the plan on the installment
 * plan account (amounts shown without sign; the credits that pay or move them carry their numbers too); a plan is
 * open while an installment is unsettled. The
 * account's transaction table names its plans as the plan details do. The configurations offered for a sale are the
 * active ones of the types that the calling employee may create at the center for the amount (see {@link
 * InstallmentPlanConfigService#getInstallmentPlanConfigsForCreation}), of a product only those linked to its
 * definition; a change offers the other configurations of the plan's type. Start dates follow the payment agreement's
 * cycle. A sale on a plan is invoiced with its lines tied to the plan and its debt moved from the owner's payment
 * account into installments on the installment plan account (debit there, credit on the payment account, numbered
 * and due); an invoice added to a plan moves the same way, a credit note moves back off its last open installments,
 * a stop returns the open installments to the payment account due today, and a change returns them and spreads
 * them anew by the new configuration. A plan for debt already owed is made of a DEBT configuration, its amount
 * moved from the debt account into installments as a sale's is; so is a plan made for the lines of a sold invoice (the
 * items of a basket sold on a plan). These book on the receivables' ledger accounts, which the GENERAL_LEDGER
 * licence gates.
 */
@Stateless
public class InstallmentPlanServiceBean implements InstallmentPlanService {

	/**
	 * Used only to persist new plans and to run the per-person plan query.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private InstallmentPlanEntityService installmentPlanEntityService;

	/**
	 * Reads invoices, credit notes and plan transactions, and ties invoice lines to a plan.
	 */
	@EJB
	private ARTransactionDAO arTransactionDAO;

	@EJB
	private InstallmentPlanConfigService installmentPlanConfigService;

	@EJB
	private ProductEntityService productEntityService;

	@EJB
	private MasterProductRegisterEntityService masterProductRegisterEntityService;

	@EJB
	private PaymentAgreementService paymentAgreementService;

	/**
	 * Posts every installment booking made by book.
	 */
	@EJB
	private TransactionService transactionService;

	@EJB
	private PersonEntityService personEntityService;

	@EJB
	private AccountReceivableEntityService accountReceivableEntityService;

	@EJB
	private PaymentAccountService paymentAccountService;

	@EJB
	private SalesPerformerService salesPerformerService;

	/**
	 * Runs settle after the bookings of each write.
	 */
	@EJB
	private ArTransactionMatchService arTransactionMatchService;

	/** The active configs of the types linked to the product's definition and defined at the center of sale or above. */
	@Override
	public List<InstallmentPlanConfigDTO> getInstallmentPlanConfigsOnProduct(FederatedIntegerKey productKey, CenterKey centerOfSaleKey, Collection<InstallmentPlanType> installmentPlanTypes) {
		// The center and the scopes above it, so a config defined at the center or higher
		// qualifies, but one defined at another center does not.
		ScopeList centerAndAbove = ScopeList.expandUp(ScopeProvider.getGlobal().getCenter(centerOfSaleKey.toInt()));
		return configsOnProduct(productKey).stream()
				.filter(config -> config.getState() == DefinitionState.ACTIVE && installmentPlanTypes.contains(config.getInstallmentPlanType())
						&& centerAndAbove.contains(config.getScope()))
				.map(InstallmentPlanConfigMapper::mapEntityToDto).collect(Collectors.toList());
	}

	/**
	 * The configs the calling employee may create at the center of sale for the amount (any amount when none is given):
	 * of a product, only those linked to it.
	 */
	@Override
	public List<InstallmentPlanConfigDTO> getInstallmentPlanConfigsForSale(FederatedIntegerKey productKey, CenterKey centerOfSaleKey, Collection<InstallmentPlanType> installmentPlanTypes, BigDecimal amount, Collection<BookingProgramKey> bookingProgramKeys, PersonKey personKey, InstallmentPlanSingleBookingDTO singleBooking) {
		return configsForSale(productKey, centerOfSaleKey, installmentPlanTypes, amount).stream()
				.map(InstallmentPlanConfigMapper::mapEntityToDto).collect(Collectors.toList());
	}

	/** The other configs of the plan's type that the calling employee may create at the owner's center for the plan's amount. */
	@Override
	public List<InstallmentPlanConfigDTO> getInstallmentPlanConfigsForChange(InstallmentPlanKey installmentPlanKey) {
		// Fails with InstallmentPlanNotFoundException for an unknown key before any config is
		// looked up.
		InstallmentPlanEntity plan = installmentPlanEntityService.findInstallmentPlanByKey(installmentPlanKey);
		InstallmentPlanConfig current = plan.getInstallmentPlanConfig();
		// The change is offered at the owner's center, for the plan's current amount and its
		// current type, with no product filter; the current config is then dropped by id.
		return configsForSale(null, CenterKey.of(plan.getPersonKey().getCenter()), Collections.singletonList(current.getInstallmentPlanType()), plan.getAmount())
				.stream().filter(config -> !config.getId().equals(current.getId()))
				.map(InstallmentPlanConfigMapper::mapEntityToDto).collect(Collectors.toList());
	}

	/** The config must be one offered for the sale: active, of the type, at the center, within the amount, of the product. */
	@Override
	public void validateInstallmentPlanConfig(InstallmentPlanConfigKey installmentPlanConfigKey, CenterKey centerKey, PersonKey personKey, BigDecimal amount, InstallmentPlanType installmentPlanType, ProductKey productKey, List<BookingProgramKey> bookingProgramKeys) throws WrongInstallmentPlanException {
		InstallmentPlanConfig config;
		try {
			// A config that cannot be read counts as a wrong choice, reported without a key or
			// reason.
			config = installmentPlanConfigService.readInstallmentPlanConfig(installmentPlanConfigKey);
		} catch (EJBException e) {
			throw new WrongInstallmentPlanException(null, null);
		}
		// The checks run in order and the first failure names its reason. An inactive config is
		// also reported as "type".
		if (config.getState() != DefinitionState.ACTIVE || config.getInstallmentPlanType() != installmentPlanType) {
			throw new WrongInstallmentPlanException(installmentPlanConfigKey, "type");
		}
		if (!ScopeList.expandUp(ScopeProvider.getGlobal().getCenter(centerKey.toInt())).contains(config.getScope())) {
			throw new WrongInstallmentPlanException(installmentPlanConfigKey, "center");
		}
		// Skipped when either the amount or the threshold is missing. Otherwise an amount below
		// the threshold fails, e.g. threshold 500 rejects 499.99 and accepts 500.
		if (amount != null && config.getThreshold() != null && amount.compareTo(BigDecimal.valueOf(config.getThreshold().longValue())) < 0) {
			throw new WrongInstallmentPlanException(installmentPlanConfigKey, "amount");
		}
		// A product whose definition has no linked configs rejects every config here.
		if (productKey != null && configsOnProduct(productKey.toFederatedIntegerKey()).stream().noneMatch(linked -> linked.getId().equals(config.getId()))) {
			throw new WrongInstallmentPlanException(installmentPlanConfigKey, "products");
		}
		// The last check asks whether the config is among those the calling employee may create at
		// the center for this type and amount, hence the reason "roles".
		if (configsForSale(null, centerKey, Collections.singletonList(installmentPlanType), amount).stream().noneMatch(offered -> offered.getId().equals(config.getId()))) {
			throw new WrongInstallmentPlanException(installmentPlanConfigKey, "roles");
		}
	}

	/**
	 * The items are invoiced to the owner at the center, their lines tied to the plan, sold on the owner's payment
	 * account, and the invoice's debt is moved into the plan's open installments ({@link #addInvoiceToInstallmentPlan}).
	 * When asked to check, a plan with no open installment left refuses the sale.
	 */
	@Override
	public void sellItemsOnInstallmentPlan(CenterKey centerKey, PersonKey ownerKey, InstallmentPlanKey installmentPlanKey, Collection<ShoppingBasketItemDTO> items, boolean checkToAddInvoiceToInstallmentPlan) throws ClientException {
		InstallmentPlanEntity plan = installmentPlanEntityService.findInstallmentPlanByKey(installmentPlanKey);
		// A plan of another person is refused as a system error, not as a client error.
		if (!ownerKey.toFederatedIntegerKey().equals(plan.getPersonKey())) {
			throw new EJBException("Installment plan " + installmentPlanKey + " is not a plan of " + ownerKey);
		}
		// Only checked when asked, because the final step can still add the invoice as new
		// installments when none are open.
		if (checkToAddInvoiceToInstallmentPlan && !isInstallmentPlanOpen(installmentPlanKey)) {
			throw new ClientException("Installment plan " + installmentPlanKey + " has no open installment");
		}
		ISecurityChecker checker = SecurityUtil.getSecurityChecker();
		// With no security checker there is no employee, and the invoice is made with null.
		Optional<EmployeeKey> employee = checker == null ? Optional.absent() : checker.getCallerEmployeeKeyOptional();
		Invoice invoice = ShoppingBasketInvoiceFactory.getInstance().createInvoiceForInstallmentPlan(centerKey, installmentPlanKey, employee.orNull(), items);
		// Sold on the owner's payment account valid for sale; without one, paymentAccount throws
		// NoPaymentAccountValidForSaleException before anything is sold.
		SalesResult sale = salesPerformerService.sellOnAccountReceivable(new SaleTarget(null, paymentAccount(plan), Optional.absent()), invoice, null,
				getCallerEmployeeKey(), Optional.absent());
		// With adjusting on, the invoice total spreads over the open installments. A plan with
		// none open falls back to new installments after the last one.
		addInvoiceToInstallmentPlan(installmentPlanKey, sale.getInvoice().getInvoiceKey(), true);
	}

	@Override
	public InstallmentPlanDTO findByKey(InstallmentPlanKey installmentPlanKey) {
		return toDTO(installmentPlanEntityService.findInstallmentPlanByKey(installmentPlanKey));
	}

	@Override
	public InstallmentPlanDTO getInstallmentPlan(InstallmentPlanKey installmentPlanKey) {
		return toDTO(installmentPlanEntityService.findInstallmentPlanByKey(installmentPlanKey));
	}

	@Override
	public List<InstallmentPlanDTO> getInstallmentPlansForPerson(PersonKey personKey) {
		List<InstallmentPlanDTO> result = new ArrayList<>();
		// The plans are mapped in the order the named query returns them.
		for (InstallmentPlanEntity plan : em.createNamedQuery(InstallmentPlanEntity.NAMED_QUERY_BY_PERSON_AND_DATE, InstallmentPlanEntity.class)
				.setParameter("personCenter", Integer.valueOf(personKey.getCenter()))
				.setParameter("personId", Integer.valueOf(personKey.getId()))
				.setParameter("endDate", new Date(0L))
				.getResultList()) {
			result.add(toDTO(plan));
		}
		return result;
	}

	@Override
	public List<InstallmentDTO> getInstallments(InstallmentPlanKey installmentPlanKey) {
		return installments(installmentPlanKey, false);
	}

	@Override
	public List<InstallmentDTO> getOpenInstallments(InstallmentPlanKey installmentPlanKey) {
		return installments(installmentPlanKey, true);
	}

	@Override
	public boolean isInstallmentPlanOpen(InstallmentPlanKey installmentPlanKey) {
		// Reads and filters all plan transactions, so its cost grows with the plan's history.
		return !installments(installmentPlanKey, true).isEmpty();
	}

	@Override
	public List<InstallmentPlanForTransactionTableDTO> getInstallmentPlanAccountInfo(List<InstallmentPlanKey> installmentPlanKeys) {
		List<InstallmentPlanForTransactionTableDTO> result = new ArrayList<>();
		for (InstallmentPlanKey installmentPlanKey : installmentPlanKeys) {
			InstallmentPlanEntity plan = installmentPlanEntityService.findInstallmentPlanByKey(installmentPlanKey);
			// An unset created timestamp is reported as 0.
			result.add(new InstallmentPlanForTransactionTableDTO(installmentPlanKey, installmentPlanEntityService.suggestInstallmentPlanName(installmentPlanKey),
					plan.getCreatedTimestamp() == null ? 0L : plan.getCreatedTimestamp().longValue()));
		}
		return result;
	}

	/**
	 * What an external card terminal is told of a plan paid without items: the plan's type, its open installments,
	 * the owner's external id and the invoice and credit note lines tied to the plan.
	 */
	@Override
	public InstallmentPlanExternalInvoiceCreditDTO getInstallmentPlanExternalInvoiceCredit(InstallmentPlanKey installmentPlanKey) {
		InstallmentPlanEntity plan = installmentPlanEntityService.findInstallmentPlanByKey(installmentPlanKey);
		List<CreditLine> creditLines = new ArrayList<>();
		// The keys of the credit note lines tied to the plan. The center and id of each key name
		// its credit note.
		Set<FederatedIntegerSubKey> creditLineKeys = arTransactionDAO.getCreditLineIdsByInstallmentPlanKey(installmentPlanKey);
		// Insertion order is kept and duplicates are dropped, so each credit note is read once.
		// For example, lines a and b of note (1,7) lead to a single read of (1,7).
		Set<FederatedIntegerKey> creditNotes = new LinkedHashSet<>();
		for (FederatedIntegerSubKey line : creditLineKeys) {
			creditNotes.add(new FederatedIntegerKey(line.getCenter(), line.getId()));
		}
		for (FederatedIntegerKey creditNote : creditNotes) {
			for (CreditLine line : arTransactionDAO.getCreditNote(creditNote).getLines()) {
				// Keeps only the lines of that note that are tied to the plan; its other lines are
				// left out.
				if (creditLineKeys.contains(line.getId())) {
					creditLines.add(line);
				}
			}
		}
		// The installment count is the number of open installments only.
		return new InstallmentPlanExternalInvoiceCreditDTO(plan.getInstallmentPlanConfig() == null ? null : plan.getInstallmentPlanConfig().getInstallmentPlanType(),
				installments(installmentPlanKey, true).size(), ExternalId.orNull(owner(plan).getExternalId()),
				new ArrayList<>(arTransactionDAO.getInvoiceLinesWithInstallmentPlan(installmentPlanKey)), creditLines);
	}

	/**
	 * The deduction dates of the agreement (given, or the person's default one) after today and within the start limit,
	 * as the policy that follows the agreement's cycle suggests them; none without an agreement.
	 */
	@Override
	public List<SimpleDate> getInstallmentStartDateSuggestions(PersonKey personKey, Optional<PaymentAgreementKey> paymentAgreementKey) {
		// An absent key asks for the person's default agreement.
		Optional<PaymentAgreement> agreement = paymentAgreementService.getPaymentAgreementOrDefault(personKey,
				paymentAgreementKey.isPresent() ? Optional.of(paymentAgreementKey.get().toFederatedIntegerSubKey()) : Optional.absent());
		if (!agreement.isPresent()) {
			// A new list, so the caller may add to it.
			return new ArrayList<>();
		}
		CenterKey centerKey = CenterKey.of(personKey.getCenter());
		PaymentCycleFactory cycles = new PaymentCycleFactory(agreement.get().getPaymentCycleConfig(), agreement.get().getPaymentAccount(), agreement.get());
		InstallmentPlanFollowPaymentAgreementCyclePolicyPlugin policy = new InstallmentPlanFollowPaymentAgreementCyclePolicyPlugin();
		// The cycle search starts from tomorrow in the person's center's time zone, so today is
		// never suggested.
		return policy.getInstallmentStartDateSuggestions(centerKey, cycles,
				cycles.getNextPaymentCollectionCycle(SimpleDate.getToday(ScopeProvider.getGlobal().getCenter(centerKey.toInt()).getTimeZone()).getNextDay(), centerKey));
	}

	/**
	 * The plan takes another of the configurations offered for a change: its open installments go back to the owner's
	 * payment account and their amount is spread anew by the new configuration, from the first date given (else the
	 * next date the plan's dates allow).
	 * @throws WrongInstallmentPlanException when the configuration is not one offered for the change
	 */
	@Override
	public void changeInstallmentPlan(InstallmentPlanKey installmentPlanKey, InstallmentPlanConfigKey installmentPlanConfigKey, Optional<SimpleDate> firstInstallmentDate) throws ClientException {
		// A config of the right type that is not offered (for example the current one) is also
		// reported as "type".
		if (getInstallmentPlanConfigsForChange(installmentPlanKey).stream().noneMatch(offered -> offered.getKey().equals(installmentPlanConfigKey))) {
			throw new WrongInstallmentPlanException(installmentPlanConfigKey, "type");
		}
		InstallmentPlanEntity plan = installmentPlanEntityService.findInstallmentPlanByKey(installmentPlanKey);
		AccountReceivable paymentAccount = paymentAccount(plan);
		// The open installments are returned first, so their total can be spread anew. For
		// example, three open installments of 100 go back due today and 300 is re-divided.
		BigDecimal open = returnOpenInstallments(plan, paymentAccount, "Installment plan changed");
		// The new config must be set before newInstallments, because divide and installmentDates
		// read it from the plan.
		plan.setInstallmentPlanConfig(installmentPlanConfigService.readInstallmentPlanConfig(installmentPlanConfigKey));
		newInstallments(plan, paymentAccount, open, firstInstallmentDate.orNull(), "Installment plan changed");
		// Matching runs once, over both the returned debits and the new installments.
		settle(plan, paymentAccount);
	}

	/**
	 * The plan ends today: its open installments go back to the owner's payment account, due today.
	 */
	@Override
	public void stopInstallmentPlan(InstallmentPlanKey installmentPlanKey) throws ClientException {
		InstallmentPlanEntity plan = installmentPlanEntityService.findInstallmentPlanByKey(installmentPlanKey);
		AccountReceivable paymentAccount = paymentAccount(plan);
		returnOpenInstallments(plan, paymentAccount, "Installment plan stopped");
		// Set only after the bookings; the plan's earlier end date is overwritten.
		plan.setEndDate(today(plan));
		settle(plan, paymentAccount);
	}

	/**
	 * The invoice's lines are tied to the plan and its total added to the plan's amount; its debt moves from the
	 * account it was sold on into the plan: spread over the open installments (adjusting them), or else as new
	 * installments after the last one, as the plan's configuration divides it.
	 */
	@Override
	public void addInvoiceToInstallmentPlan(InstallmentPlanKey installmentPlanKey, InvoiceKey invoiceKey, boolean adjustInstallments) {
		InstallmentPlanEntity plan = installmentPlanEntityService.findInstallmentPlanByKey(installmentPlanKey);
		Invoice invoice = arTransactionDAO.getInvoice(invoiceKey);
		// Every line of the invoice is tied to the plan. createInstallmentPlanForInvoiceLines ties
		// only the lines it is given.
		for (InvoiceLineKey line : invoice.getLineKeys()) {
			arTransactionDAO.setInstallmentPlanKeyInvoiceLine(line.toFederatedIntegerSubKey(), installmentPlanKey);
		}
		BigDecimal amount = invoice.getTotalAmount();
		// A plan with no amount yet starts from the invoice total.
		plan.setAmount(plan.getAmount() == null ? amount : plan.getAmount().add(amount));
		// The account the invoice was sold on is found by the center and id of the invoice's
		// account receivable transaction key.
		AccountReceivable soldOn = accountReceivableEntityService.get(AccountReceivableKey.of(
				new FederatedIntegerKey(invoice.getArTransKey().getCenter(), invoice.getArTransKey().getId())));
		String text = "Invoice " + invoiceKey + " added to installment plan";
		List<InstallmentDTO> open = installments(installmentPlanKey, true);
		if (adjustInstallments && !open.isEmpty()) {
			// Share i goes onto open installment i, with its due date and number. For example,
			// 100.00 over three open installments gives 33.33, 33.33 and 33.34.
			List<BigDecimal> shares = split(amount, open.size());
			for (int i = 0; i < open.size(); i++) {
				// The plan account is debited and the account the invoice was sold on is credited,
				// so that account no longer carries the debt.
				book(plan, planAccount(plan), soldOn, shares.get(i), open.get(i).getDueDate(), open.get(i).getInstallmentNumber(), text);
			}
		} else {
			// With no first date, installmentDates picks the dates, and numbering continues after
			// the highest existing number.
			newInstallments(plan, soldOn, amount, null, text);
		}
		settle(plan, soldOn);
	}

	/**
	 * The credit note's total is taken off the plan's amount and off its open installments, the last first: the
	 * credit moves from the account it was booked on into the plan; what exceeds the open installments stays there.
	 */
	@Override
	public void addCreditNoteToInstallmentPlan(InstallmentPlanKey installmentPlanKey, CreditNoteKey creditNoteKey) {
		InstallmentPlanEntity plan = installmentPlanEntityService.findInstallmentPlanByKey(installmentPlanKey);
		CreditNote creditNote = arTransactionDAO.getCreditNote(creditNoteKey.toFederatedIntegerKey());
		// Rounded and made positive, so credit notes stored with either sign reduce the plan.
		BigDecimal left = Prices.round(creditNote.getTotalAmount().abs());
		plan.setAmount(plan.getAmount() == null ? left.negate() : plan.getAmount().subtract(left));
		AccountReceivable creditedOn = accountReceivableEntityService.get(AccountReceivableKey.of(
				new FederatedIntegerKey(creditNote.getArTransKey().getCenter(), creditNote.getArTransKey().getId())));
		List<InstallmentDTO> open = installments(installmentPlanKey, true);
		// Walks backwards from the last open installment until the credit is used up. For example,
		// 150 against three open installments of 100 takes 100 from the third, 50 from the second
		// and leaves the first alone.
		for (int i = open.size() - 1; i >= 0 && left.signum() > 0; i--) {
			BigDecimal share = left.min(open.get(i).getOpenAmount());
			// Debits the account the credit note was booked on and credits the plan account, under
			// the installment's own number and due date.
			book(plan, creditedOn, planAccount(plan), share, open.get(i).getDueDate(), open.get(i).getInstallmentNumber(),
					"Credit note " + creditNoteKey + " on installment plan");
			left = left.subtract(share);
		}
		settle(plan, creditedOn);
	}

	/**
	 * The configuration must be one offered for a DEBT plan of the amount at the owner's center; the plan is stored
	 * with the caller as its employee and the agreement to collect it by, and the amount moves from the debt account
	 * into installments as the configuration divides it, from the first date given (else the plan's next dates).
	 */
	@Override
	public InstallmentPlanKey createInstallmentPlanForDebt(PersonKey ownerKey, AccountReceivable debtAccount, BigDecimal amount,
			InstallmentPlanConfigKey installmentPlanConfigKey, String name, Optional<PaymentAgreementKey> collectAgreementKey,
			Optional<SimpleDate> firstInstallmentDate) throws ClientException {
		// Checked at the owner's center as a DEBT plan with no product, so an unfit config fails
		// before anything is stored.
		validateInstallmentPlanConfig(installmentPlanConfigKey, CenterKey.of(ownerKey.getCenter()), ownerKey, amount, InstallmentPlanType.DEBT, null,
				Collections.emptyList());
		// Persisted first, because the bookings carry the plan's key.
		InstallmentPlanEntity plan = newPlan(ownerKey, amount, installmentPlanConfigKey, name, collectAgreementKey);
		// The plan's name is used as the booking text.
		newInstallments(plan, debtAccount, amount, firstInstallmentDate.orNull(), name);
		settle(plan, debtAccount);
		return plan.getKey();
	}

	/**
	 * The plan is stored with the caller as its employee and the agreement to collect it by; the lines are tied to it
	 * and their total moves from the account the invoice was sold on into installments as the configuration divides
	 * it, from the first date given (else the plan's next dates).
	 */
	@Override
	public InstallmentPlanKey createInstallmentPlanForInvoiceLines(PersonKey ownerKey, InvoiceKey invoiceKey, Collection<InvoiceLineKey> lineKeys,
			InstallmentPlanConfigKey installmentPlanConfigKey, String name, Optional<PaymentAgreementKey> collectAgreementKey,
			Optional<SimpleDate> firstInstallmentDate) {
		Invoice invoice = arTransactionDAO.getInvoice(invoiceKey);
		// Without an account receivable transaction there is no account to move the debt from.
		if (invoice.getArTransKey() == null) {
			throw new EJBException("Invoice " + invoiceKey + " was not sold on an account receivable");
		}
		BigDecimal amount = BigDecimal.ZERO;
		for (InvoiceLineKey line : lineKeys) {
			// The sum of the selected lines only. An empty collection gives 0, and newInstallments
			// then books nothing.
			amount = amount.add(invoice.getLine(line).getTotalAmount());
		}
		InstallmentPlanEntity plan = newPlan(ownerKey, amount, installmentPlanConfigKey, name, collectAgreementKey);
		for (InvoiceLineKey line : lineKeys) {
			// Done after newPlan, since the plan's key only exists once it is persisted.
			arTransactionDAO.setInstallmentPlanKeyInvoiceLine(line.toFederatedIntegerSubKey(), plan.getKey());
		}
		AccountReceivable soldOn = accountReceivableEntityService.get(AccountReceivableKey.of(
				new FederatedIntegerKey(invoice.getArTransKey().getCenter(), invoice.getArTransKey().getId())));
		newInstallments(plan, soldOn, amount, firstInstallmentDate.orNull(), name);
		settle(plan, soldOn);
		return plan.getKey();
	}

	/** Stores a new plan of the owner, amount, configuration and name, made by the caller, to be collected by the agreement. */
	private InstallmentPlanEntity newPlan(PersonKey ownerKey, BigDecimal amount, InstallmentPlanConfigKey installmentPlanConfigKey, String name,
			Optional<PaymentAgreementKey> collectAgreementKey) {
		InstallmentPlanEntity plan = new InstallmentPlanEntity();
		plan.setName(name);
		plan.setAmount(amount);
		plan.setInstallmentPlanConfig(installmentPlanConfigService.readInstallmentPlanConfig(installmentPlanConfigKey));
		plan.setPersonKey(ownerKey.toFederatedIntegerKey());
		plan.setEmployeeKey(getCallerEmployeeKey());
		// Server time in milliseconds; getInstallmentPlanAccountInfo reports this value.
		plan.setCreatedTimestamp(Long.valueOf(ServerTimeSource.getMillis()));
		// An absent agreement stores null, and installmentDates then uses the owner's default
		// agreement.
		plan.setCollectAgreementKey(collectAgreementKey.orNull());
		// Must come before any booking or line tie, as those use plan.getKey().
		persist(plan);
		return plan;
	}

	/** Stores a new plan, which takes its key. */
	void persist(InstallmentPlanEntity plan) {
		em.persist(plan);
	}

	/** The open amounts of the open installments go back to the payment account, due today; @return their total */
	private BigDecimal returnOpenInstallments(InstallmentPlanEntity plan, AccountReceivable paymentAccount, String text) {
		BigDecimal total = BigDecimal.ZERO;
		// One date for all returned installments: today in the owner's center's time zone.
		SimpleDate today = today(plan);
		for (InstallmentDTO installment : installments(plan.getKey(), true)) {
			// Debits the payment account and credits the plan account under the same installment
			// number. For example, open amounts of 40 and 100 return 140 in total.
			book(plan, paymentAccount, planAccount(plan), installment.getOpenAmount(), today, installment.getInstallmentNumber(), text);
			total = total.add(installment.getOpenAmount());
		}
		return total;
	}

	/**
	 * New installments of the amount after the plan's last one, as its configuration divides it (a fixed number of
	 * installments, or installments of a fixed amount), on the plan's next dates; the plan ends on the last.
	 */
	private void newInstallments(InstallmentPlanEntity plan, AccountReceivable from, BigDecimal amount, SimpleDate firstDate, String text) {
		// A zero or negative amount adds nothing and leaves the number of installments and the end
		// date unchanged.
		if (amount.signum() <= 0) {
			return;
		}
		List<BigDecimal> shares = divide(plan.getInstallmentPlanConfig(), amount);
		// One date per share, so the two lists line up by index.
		List<SimpleDate> dates = installmentDates(plan, shares.size(), firstDate);
		// Counts settled installments too. For example, with installments 1 to 4 existing, three
		// new ones become 5, 6 and 7, and the plan records 7 installments.
		int number = installments(plan.getKey(), false).stream().mapToInt(InstallmentDTO::getInstallmentNumber).max().orElse(0);
		for (int i = 0; i < shares.size(); i++) {
			book(plan, planAccount(plan), from, shares.get(i), dates.get(i), Integer.valueOf(++number), text);
		}
		plan.setNumberOfInstallements(number);
		// The plan ends on the last new date, even if earlier installments fell later.
		plan.setEndDate(dates.get(dates.size() - 1));
	}

	/** The amount divided as the configuration says: a fixed number of parts, or parts of a fixed amount and the rest. */
	static List<BigDecimal> divide(InstallmentPlanConfig config, BigDecimal amount) {
		// A missing config, or a missing, zero or negative quantity, falls back to 1.
		BigDecimal quantity = config == null || config.getQuantity() == null || config.getQuantity().signum() <= 0 ? BigDecimal.ONE : config.getQuantity();
		if (config != null && config.getType() == InstallmentPlanConfigType.FIXED_AMOUNT) {
			List<BigDecimal> parts = new ArrayList<>();
			BigDecimal left = amount;
			// Parts of the fixed amount are cut while more than that is left, and the rest is the
			// last part. For example, 250 by 100 gives 100, 100, 50; 200 gives 100, 100; and 80
			// gives a single 80.
			while (left.compareTo(quantity) > 0) {
				parts.add(quantity);
				left = left.subtract(quantity);
			}
			parts.add(left);
			return parts;
		}
		// Any other case, including a null config, splits into a fixed number of parts. The
		// quantity is cut to an integer and is at least 1, e.g. 0.5 becomes one part and 2.7
		// becomes two.
		return split(amount, Math.max(1, quantity.intValue()));
	}

	/** The amount in equal parts of whole cents, the last taking what is left. */
	static List<BigDecimal> split(BigDecimal amount, int parts) {
		List<BigDecimal> result = new ArrayList<>();
		// Cut toward zero at two decimals, so the last part absorbs the remainder. For example,
		// split(10.00, 3) gives 3.33, 3.33, 3.34, and a single part is the whole amount.
		BigDecimal part = amount.divide(BigDecimal.valueOf(parts), 2, RoundingMode.DOWN);
		for (int i = 1; i < parts; i++) {
			result.add(part);
		}
		result.add(amount.subtract(part.multiply(BigDecimal.valueOf(parts - 1))));
		return result;
	}

	/**
	 * The due dates of the next installments: the deduction dates of the plan's collect agreement (or the owner's
	 * default one) from the first date, as the policy that follows the agreement's cycle gives them; without an
	 * agreement, monthly from the first date (else a month from today).
	 */
	List<SimpleDate> installmentDates(InstallmentPlanEntity plan, int count, SimpleDate firstDate) {
		List<SimpleDate> dates = new ArrayList<>();
		PersonKey owner = PersonKey.of(plan.getPersonKey());
		Optional<PaymentAgreement> agreement = paymentAgreementService.getPaymentAgreementOrDefault(owner,
				plan.getCollectAgreementKey().isPresent() ? Optional.of(plan.getCollectAgreementKey().get().toFederatedIntegerSubKey()) : Optional.absent());
		if (agreement.isPresent()) {
			InstallmentPlanFollowPaymentAgreementCyclePolicyPlugin policy = new InstallmentPlanFollowPaymentAgreementCyclePolicyPlugin();
			try {
				// Initialised with the first date, which may be null, and the plan's type. A start
				// date the policy refuses becomes an EJBException, which rolls back a
				// container-managed transaction.
				policy.init(CenterKey.of(owner.getCenter()), new PaymentCycleFactory(agreement.get().getPaymentCycleConfig(), agreement.get().getPaymentAccount(),
						agreement.get()), firstDate, plan.getInstallmentPlanConfig().getInstallmentPlanType(), null);
			} catch (InvalidStartDateForInstallmentPlanException e) {
				throw new EJBException(e);
			}
			for (int i = 0; i < count; i++) {
				// One call per installment, so the dates come in the order the policy hands them
				// out.
				dates.add(policy.getNextInstallmentDate(count));
			}
			return dates;
		}
		// Without an agreement, the first date is the given one or one month after today.
		SimpleDate first = firstDate != null ? firstDate : today(plan).add(TimeUnit.MONTH, 1);
		for (int i = 0; i < count; i++) {
			// Each date is counted from the first, not from the previous date. For example, a
			// first date of 15 March with three installments gives 15 March, 15 April and 15 May.
			dates.add(first.add(TimeUnit.MONTH, i));
		}
		return dates;
	}

	/** An installment moved between the plan's account and another: the debitor owes it, due on the date. */
	void book(InstallmentPlanEntity plan, AccountReceivable debitor, AccountReceivable creditor, BigDecimal amount, SimpleDate dueDate, Integer number, String text) {
		try {
			// Posted at the debitor's center, stamped with the current server time, and tagged
			// with the plan key and installment number that installments() later reads back as the
			// sub index.
			transactionService.doTransaction(debitor.getKey().getCenter(), debitor, creditor, amount, text, null, AccountTransactionInfoType.AR_OWNER_MANUAL_TRANS,
					null, Long.valueOf(ServerTimeSource.getMillis()), dueDate, plan.getKey(), number, Optional.absent(), Optional.absent());
		} catch (DebitMaxException | AccountBlockedException | AccountReceivableIsBlockedException e) {
			throw new EJBException(e);
		}
	}

	/** The owner's installment plan account (made when missing). */
	AccountReceivable planAccount(InstallmentPlanEntity plan) {
		try {
			// A blocked plan account is rethrown unchecked.
			return ARInterface.produceInstallmentPlanAR(owner(plan), false);
		} catch (AccountReceivableIsBlockedException e) {
			throw new EJBException(e);
		}
	}

	/** The owner's payment account that a sale may be booked on. */
	AccountReceivable paymentAccount(InstallmentPlanEntity plan) {
		AccountReceivable account = paymentAccountService.getPaymentARValidForSale(owner(plan));
		// Refuses early, before any booking, when the owner has no account a sale may use.
		if (account == null) {
			throw new NoPaymentAccountValidForSaleException();
		}
		return account;
	}

	/** The installments and the other account are settled after a move. */
	void settle(InstallmentPlanEntity plan, AccountReceivable other) {
		// The plan account is settled before the other account.
		arTransactionMatchService.settleAccountReceivable(planAccount(plan));
		arTransactionMatchService.settleAccountReceivable(other);
	}

	private Person owner(InstallmentPlanEntity plan) {
		return personEntityService.get(PersonKey.of(plan.getPersonKey()));
	}

	private static SimpleDate today(InstallmentPlanEntity plan) {
		// Today in the time zone of the owner's center; the same date is used for returned
		// installments and stop dates.
		return SimpleDate.getToday(ScopeProvider.getGlobal().getCenter(plan.getPersonKey().getCenter()).getTimeZone());
	}

	/** The configs linked to the definition (master product) of the product, in their order. */
	private List<InstallmentPlanConfig> configsOnProduct(FederatedIntegerKey productKey) {
		String globalId;
		try {
			// An unknown product becomes an EJBException, not an empty list.
			globalId = productEntityService.findByPrimaryKey(productKey).getGlobalId();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		// No global id, or no master product found for it, gives an empty list, so a product check
		// then rejects every config.
		MasterProductRegister master = globalId == null ? null
				: masterProductRegisterEntityService.getResolvedByScopeAndGlobalId(ScopeProvider.getGlobal().getCenter(productKey.getCenter()), globalId);
		return master == null ? new ArrayList<>() : installmentPlanConfigService.getInstallmentPlanConfigsOnMasterProduct(master.getPrimaryKey());
	}

	private List<InstallmentPlanConfig> configsForSale(FederatedIntegerKey productKey, CenterKey centerKey, Collection<InstallmentPlanType> types, BigDecimal amount) {
		// The caller's employee key is null when there is no security checker.
		List<InstallmentPlanConfig> configs = installmentPlanConfigService.getInstallmentPlanConfigsForCreation(getCallerEmployeeKey(), centerKey, types, amount);
		if (productKey != null) {
			List<InstallmentPlanConfig> linked = configsOnProduct(productKey);
			// Keeps the order of the creation list, minus the configs not linked by id to the
			// product.
			configs = configs.stream().filter(config -> linked.stream().anyMatch(other -> other.getId().equals(config.getId()))).collect(Collectors.toList());
		}
		return configs;
	}

	private static FederatedIntegerKey getCallerEmployeeKey() {
		ISecurityChecker checker = SecurityUtil.getSecurityChecker();
		// Null when no security checker is available.
		return checker == null ? null : checker.getCallerEmployeeKey();
	}

	private static InstallmentPlanDTO toDTO(InstallmentPlanEntity plan) {
		// A plan without a config maps its config key to null.
		return new InstallmentPlanDTO(plan.getKey(), plan.getName(), plan.getAmount(), plan.getCollectAgreementKey().orNull(),
				plan.getInstallmentPlanConfig() == null ? null : plan.getInstallmentPlanConfig().getKey());
	}

	private List<InstallmentDTO> installments(InstallmentPlanKey installmentPlanKey, boolean openOnly) {
		return arTransactionDAO.getInstallmentPlanTransactionsNoRef(installmentPlanKey).stream()
				.filter(transaction -> transaction.getArType() == AccountReceivableType.INSTALLMENT_PLAN && transaction.getInstallmentPlanSubIndex() != null
						&& transaction.getAmount().signum() < 0)
				.filter(transaction -> !openOnly || transaction.getStatus().isOpenState())
				.sorted(Comparator.comparing(AccountReceivableTransaction::getInstallmentPlanSubIndex))
				.map(transaction -> InstallmentDTO.builder().originalAmount(transaction.getAmount().abs())
						.openAmount(transaction.getUnsettledAmount().abs()).dueDate(transaction.getDueDate())
						.installmentNumber(transaction.getInstallmentPlanSubIndex().intValue()).build())
				.collect(Collectors.toList());
	}
}
