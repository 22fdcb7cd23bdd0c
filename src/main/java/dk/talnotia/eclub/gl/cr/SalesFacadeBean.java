/*
 * Stateless service bean that cancels sales by turning them into credit notes, pays the refund out
 * through a cash register, and answers sales, invoice and credit note queries. In
 * cancelSaleWithoutClientSecurityCheck the split tender checks run first, then createCreditNote
 * applies role checks and builds the credit note, then either payout or
 * payoutOriginalSplitTenderAllocations moves the money. Credit card refund records are then
 * written per payout, and the credit note receipt with its fiscal signing is attached. Last, the
 * credit note joins an installment plan or the customer's account is settled. Other methods
 * resolve the account behind an invoice through transfer chains, and record external payment and
 * reversal outcomes on credit card transaction entities.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.cards.creditcard.CreditCardRefundAllocationDTO;
import com.dorviren.clublead.cards.creditcard.CreditCardRefundInfoCreateDTO;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.CreditNoteKey;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.hardware.device.creditcardterm.RefundInformationDTO;
import com.dorviren.clublead.pos.PaymentState;
import com.dorviren.clublead.pos.externalpayment.ExternalPaymentPlugin;
import com.dorviren.clublead.pos.externalpayment.ExternalPaymentResponse;
import com.dorviren.clublead.pos.externalpayment.ExternalPaymentTransactionResponse;
import com.dorviren.clublead.pos.externalpayment.ExternalResultCode;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.events.ReprintEventData;
import com.dorviren.clublead.server.gl.cr.CashRegisterFiscalizationActivationService;
import com.dorviren.clublead.server.gl.cr.CashRegisterService;
import com.dorviren.clublead.server.gl.cr.FiscalReceiptDocumentKey;
import com.dorviren.clublead.server.gl.cr.FiscalReceiptJournalService;
import com.dorviren.clublead.server.gl.cr.FiscalReceiptSigningDO;
import com.dorviren.clublead.server.gl.cr.SalesListRowDTO;
import com.dorviren.clublead.server.gl.payment.ExternalPaymentDetailsDTO;
import com.dorviren.clublead.server.gl.payment.ExternalReverseDetailsDTO;
import com.dorviren.clublead.server.invoice.InvoiceDAO;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.payment.InstallmentPlanService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.gl.ar.AccountReceivableTransactionKey;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionDAO;
import dk.talnotia.eclub.gl.ar.ARTransactionDAOBean;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableState;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AnonymousOtherCenterCreditNoteException;
import dk.talnotia.eclub.gl.ar.CancelSalesPerformerService;
import dk.talnotia.eclub.gl.ar.CreateCreditLineInfoDTO;
import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.CreditNoteResult;
import dk.talnotia.eclub.gl.ar.FiscalDocumentType;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.InvoiceLineNotFoundException;
import dk.talnotia.eclub.gl.ar.InvoiceTransactionsService;
import dk.talnotia.eclub.gl.ar.matching.ArTransactionMatchService;
import dk.talnotia.eclub.gl.ar.policy.RefundPolicy;
import dk.talnotia.eclub.gl.ar.policy.RefundPolicyFactory;
import dk.talnotia.eclub.gl.cr.builders.SalesDTOBuilderService;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.payment.CreditType;
import dk.talnotia.eclub.gl.payment.cashcollection.DebtCollectionCheckCommand;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.ClipcardUtil;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.general.Bundle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * STAFF and SYSTEM may call every method by default; the invoice and credit note detail methods
 * also admit MEMBER, and the external invoice line lookup admits STAFF and API instead.
 */
@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class SalesFacadeBean extends FacadeBeanBase implements SalesFacade {

    private static final Logger log = LoggerFactory.getLogger(SalesFacadeBean.class);
    // Carries what a payout produced back to cancelSaleWithoutClientSecurityCheck: the pay session
    // id that is stored on the credit note, a representative cash register transaction for
    // single-target refund records, and one entry per allocation for split tender refunds.
    static class PayoutResultInternal {
        private final Integer paymentSessionId;
        private final CashRegisterTransaction cashRegisterTransaction;
        private final List<SplitTenderPayout> splitTenderPayouts;

        /**
         * Used by single-target payouts; the empty split list makes the per-allocation refund loop
         * do nothing for these results.
         */
        public PayoutResultInternal(Integer paymentSessionId, CashRegisterTransaction cashRegisterTransaction) {
            this(paymentSessionId, cashRegisterTransaction, Collections.emptyList());
        }

        public PayoutResultInternal(
                Integer paymentSessionId,
                CashRegisterTransaction cashRegisterTransaction,
                List<SplitTenderPayout> splitTenderPayouts) {
            this.paymentSessionId = paymentSessionId;
            this.cashRegisterTransaction = cashRegisterTransaction;
            // The list is copied and wrapped, so later changes to the caller's list do not show
            // here and callers cannot modify it; a null list fails in the ArrayList constructor.
            this.splitTenderPayouts = Collections.unmodifiableList(new ArrayList<>(splitTenderPayouts));
        }

        public Integer getPaymentSessionId() {
            return paymentSessionId;
        }

        public CashRegisterTransaction getCashRegisterTransaction() {
            return cashRegisterTransaction;
        }

        public List<SplitTenderPayout> getSplitTenderPayouts() {
            return splitTenderPayouts;
        }

        @Override
        public String toString() {
            // Output appears in the debug log when a refund record is skipped.
            return "PayoutResultInternal{" +
                    "paymentSessionId=" + paymentSessionId +
                    ", cashRegisterTransaction=" + cashRegisterTransaction +
                    ", splitTenderPayouts=" + splitTenderPayouts +
                    '}';
        }
    }

    // Pairs one requested allocation with the cash register transaction it created, so the refund
    // record for a card can be tied to that transaction's financial account transaction.
    static class SplitTenderPayout {
        private final CreateCreditNotePayoutAllocationDTO allocation;
        private final CashRegisterTransaction cashRegisterTransaction;

        public SplitTenderPayout(CreateCreditNotePayoutAllocationDTO allocation, CashRegisterTransaction cashRegisterTransaction) {
            this.allocation = allocation;
            this.cashRegisterTransaction = cashRegisterTransaction;
        }

        public CreateCreditNotePayoutAllocationDTO getAllocation() {
            return allocation;
        }

        public CashRegisterTransaction getCashRegisterTransaction() {
            return cashRegisterTransaction;
        }

        @Override
        public String toString() {
            return "SplitTenderPayout{" +
                    "allocation=" + allocation +
                    ", cashRegisterTransaction=" + cashRegisterTransaction +
                    '}';
        }
    }

    // Built in the constructor rather than injected; serves the sales list and sales item queries.
    private CashRegisterTransactionDAO cashRegisterDAO;
    @EJB
    private CashRegisterService cashRegisterService;
    @EJB
    private CashRegisterEntityService cashRegisterEntityService;
    @EJB
    private CashRegisterFacade cashRegisterFacade;
    @EJB
    private SalesDTOBuilderService salesDTOBuilderService;
    @EJB
    private FiscalReceiptJournalService fiscalReceiptJournalService;
    @EJB
    private CashRegisterFiscalizationActivationService activationService;
    @EJB
    private ArTransactionMatchService arTransactionMatchService;
    @EJB
    private SystemPropertyProvider systemPropertyProvider;
    @EJB
    private InvoiceTransactionsService invoiceTransactionsService;
    @EJB
    private CancelSalesPerformerService cancelSalesPerformerService;
    @EJB
    private ProductService productService;
    @EJB
    private AccountReceivableEntityService accountReceivableEntityService;
    @EJB
    private CreditCardRefundService creditCardRefundService;
    @EJB
    private ARTransactionDAO arTransactionDAO;
    @EJB
    private InstallmentPlanService installmentPlanService;
    @EJB
    private InvoiceDAO invoiceDAO;

    public SalesFacadeBean() {
        cashRegisterDAO = new CashRegisterTransactionDAO();
    }

    // Resolves the global scope for the given center number and requires CANCEL_SALES there; the
    // security checker raises an error when the caller lacks it.
    private void checkForCanCancelSalesRole(int centre) {
        Scope scope = ScopeProvider.getGlobal().getCenter(centre);
        getSecurityChecker().checkCallerInScopedRole(Actions.CANCEL_SALES, scope);
    }
    
    // Takes the center from the calling client instance, unless the request names a free credit
    // note center, which then wins. No role check runs here; createCreditNote checks against the
    // invoice or account center.
    @Override
    public CreditNoteResultDTO cancelSale(CashRegisterKey cashRegisterKey, CreateCreditNoteDTO infoDto) throws ClientException {
        ClientInstanceRef clientInstanceRef = SecurityUtil.getClientInstanceRef();
        CenterKey centerKey = clientInstanceRef.getClient().getCenterKey();
        if (infoDto.getFreeCreditNoteCenter().isPresent()) {
            centerKey = infoDto.getFreeCreditNoteCenter().get();
        }
        return cancelSaleWithoutClientSecurityCheck(cashRegisterKey, infoDto, centerKey);
    }

    // The center comes from the trusted caller, so CANCEL_SALES is required at that center before
    // anything else; createCreditNote still checks again at the invoice or account center.
    @Override
    public CreditNoteResultDTO cancelSaleForTrustedApi(CashRegisterKey cashRegisterKey, CreateCreditNoteDTO infoDto,
                                                       CenterKey centerKey)
            throws ClientException
    {
        checkForCanCancelSalesRole(centerKey.get());
        return cancelSaleWithoutClientSecurityCheck(cashRegisterKey, infoDto, centerKey);
    }

    // The order matters: instructions are validated before the credit note exists, money moves
    // only after it exists, and the receipt and account settlement come last so they see the
    // payout. Any Preconditions failure throws IllegalArgumentException before the credit note is
    // created.
    public CreditNoteResultDTO cancelSaleWithoutClientSecurityCheck(
            CashRegisterKey cashRegisterKey, CreateCreditNoteDTO infoDto, CenterKey centerKey)
            throws ClientException
    {
        validateOriginalSplitTenderFeature(infoDto);
        validateOriginalSplitTenderPayoutAllocations(infoDto);
        CreditNoteResultDTO creditResult = createCreditNote(cashRegisterKey, infoDto, centerKey);
        // Nothing is paid when the payout amount is zero, for example a single payment method
        // refund against an account whose balance is not positive; the credit note and receipt are
        // still produced.
        if (creditResult.getPayoutAmount().signum() > 0) {
            if (infoDto.isOriginalSplitTenderPayout()) {
                PayoutResultInternal payoutResultInternal = payoutOriginalSplitTenderAllocations(
                        cashRegisterKey,
                        creditResult,
                        infoDto.<OriginalSplitTenderPayoutInstructionDTO>getPayoutInstruction(
                                OriginalSplitTenderPayoutInstructionDTO.class).getPayoutAllocations());
                // A null result means the money went partly or wholly to the account without a
                // full payout, so the credit note gets no pay session link and no card refund
                // records.
                if (payoutResultInternal != null && payoutResultInternal.getPaymentSessionId() != null) {
                    ARTransactionDAOBean arTransactionDAOBean = new ARTransactionDAOBean();
                    // Links the credit note row to the cash register pay session that paid it out,
                    // so all split transactions sharing that id can be traced back.
                    arTransactionDAOBean.setPaymentSessionId(
                            ClubLeadDataModel.CREDIT_NOTES,
                            creditResult.getCreditNoteKey(),
                            payoutResultInternal.getPaymentSessionId());
                    log.debug("Cancel sale split tender credit card refund info: {}",
                            creditResult.getSplitTenderCreditCardRefundInfos());
                    createCreditCardRefundInfo(payoutResultInternal, creditResult);
                }
            /* single payment payout allocation */
            } else {
                // Single payment method refund; card refund data is written only when the credit
                // note result carries it, and the invoice key is null for free credit notes.
                PayoutResultInternal payoutResultInternal = payout(cashRegisterKey, infoDto, creditResult);
                if (payoutResultInternal != null && payoutResultInternal.getPaymentSessionId() != null) {
                    ARTransactionDAOBean darsService = new ARTransactionDAOBean();
                    darsService.setPaymentSessionId(ClubLeadDataModel.CREDIT_NOTES, creditResult.getCreditNoteKey(),
                            payoutResultInternal.getPaymentSessionId());

                    log.debug("Cancel sale credit card refund info: {}", creditResult.getCreditCardRefundInfo());
                    creditResult.getCreditCardRefundInfo()
                            .ifPresent(info -> createCreditCardRefundInfo(infoDto.getInvoiceKey().orElse(null), info, payoutResultInternal, creditResult.getPayoutAmount()));
                }
            }
        }

        // Getting the details also runs the payer or cashier check, so a caller who may cancel but
        // not view can still fail here after the money has moved.
        CreditNoteDTO dto = theCreditNoteAsAReceipt(creditResult.getCreditNoteKey());
        creditResult.setCreditNote(dto);

        // An installment plan takes the credit note and settlement is skipped; otherwise
        // settlement needs both the center property switched on and an account behind the credit
        // note.
        InstallmentPlanKey installmentPlanKey = infoDto.getInstallmentPlanKey().orNull();
        if (installmentPlanKey != null) {
            installmentPlanService.addCreditNoteToInstallmentPlan(installmentPlanKey, creditResult.getCreditNoteKey());
        } else {
            AccountReceivableKey accountReceivableKey = creditResult.getAccountReceivableKey().orElse(null);
            if (isSettleAccountAfterCancelSaleEnabled(dto.getCenter()) && accountReceivableKey != null) {
                AccountReceivable ar = accountReceivableEntityService.get(accountReceivableKey);
                arTransactionMatchService.settleAccountReceivable(ar);
                updateDebtOnAccount(ar);
            }
        }

        return creditResult;
    }

    // Writes one card refund record for a single-target payout. The three null checks throw
    // NullPointerException; missing cash register or financial account transactions only log and
    // return, so the cancel still succeeds without a refund record.
    private void createCreditCardRefundInfo(
            @Nullable InvoiceKey originalInvoiceKey,
            CreditCardRefundInfoCreateDTO creditCardRefundInfo,
            PayoutResultInternal payout,
            BigDecimal amount) {
        Objects.requireNonNull(creditCardRefundInfo, "creditCardRefundInfo must not be null");
        Objects.requireNonNull(payout, "payout must not be null");
        Objects.requireNonNull(amount, "amount must not be null");

        if (payout.getCashRegisterTransaction() == null) {
            log.debug("No payout or cash register transaction for credit card refund info: {}", payout);
            return;
        }

        FederatedIntegerSubKey financialAccountTransaction = payout.getCashRegisterTransaction().getCashRegisterTransactionTO()
                .getFinancialAccountTransaction();
        if (financialAccountTransaction == null) {
            log.debug("No financial account transaction for cash register transaction: {}", payout.getCashRegisterTransaction());
            return;
        }

        creditCardRefundService.createCreditCardRefundInfo(
                creditCardRefundInfo,
                originalInvoiceKey,
                financialAccountTransaction,
                amount);
    }

    // Per-center boolean system property read at the credit note's center.
    private boolean isSettleAccountAfterCancelSaleEnabled(CenterInfo centerInfo) {
        return systemPropertyProvider.getValue(SystemPropertyKey.SETTLE_ACCOUNT_AFTER_SALE_CANCEL, centerInfo);
    }

    // Three cases: an account exists and the target is not the account, so money is cashed out of
    // it; no account exists, so an anonymous payout runs on a fresh pay session; or the target is
    // the customer account, so the credit stays there and null is returned.
    private PayoutResultInternal payout(
            CashRegisterKey cashRegisterKey,
            CreateCreditNoteDTO infoDto,
            CreditNoteResultDTO creditResult)
            throws ClientException
    {
        BigDecimal payoutAmount = creditResult.getPayoutAmount();
        BigDecimal creditedAmount = creditResult.getCreditedAmount();

        PayoutTarget payoutTarget = infoDto
                .<SinglePaymentMethodPayoutInstructionDTO>getPayoutInstruction(SinglePaymentMethodPayoutInstructionDTO.class)
                .getPayoutTarget();

        AccountReceivableKey accountReceivableKey = creditResult.getAccountReceivableKey().orElse(null);

        // The payout result with its receipt is set on the credit result even for partial payouts,
        // so the client can print it.
        if (accountReceivableKey != null && payoutTarget != PayoutTarget.CUSTOMER_ACCOUNT) {
            AccountReceivable ar = accountReceivableEntityService.get(accountReceivableKey);
            CashRegisterTransaction crt = cashRegisterService.cashOutAccountReceivable(cashRegisterKey, ar, payoutAmount, payoutTarget);
            SignableReceiptDTO receipt = cashRegisterService.createPayoutReceipt(
                    crt, cashRegisterKey, accountReceivableKey.toFederatedIntegerKey(), getSecurityChecker().getCallerEmployeeKey());
            PayoutResultDTO payoutResult = new PayoutResultDTO(crt.getAccountTransaction().getAmount(), receipt, crt.getCashRegisterTransactionTO());
            creditResult.setPayoutResult(payoutResult);
            // Only a full payout links the session. Example: credited 80, payout 80 returns the
            // result; credited 80, payout 50 (balance was 50) returns null, so no session link or
            // refund record follows.
            if (payoutAmount.compareTo(creditedAmount) == 0) {
                return new PayoutResultInternal(payoutResult.getCashRegisterTransactionTO().getPaymentSessionId(), crt);
            } else {
                return null;
            }
        } else if (accountReceivableKey == null) {
            CashRegister cashRegister = cashRegisterEntityService.get(cashRegisterKey);
            String payoutTransactionText = ServerBundleHandleFactory.get(Bundle.NATIONAL_TRANSLATION, cashRegisterKey.getCenterKey()).getText("PayoutOfCreditNote");
            // Takes the next pay session id from the register entity; that id is returned so the
            // credit note can be linked to it.
            int paySessionId = cashRegister.nextPaySessionId();
            CashRegisterTransaction crt = cashRegisterService.doPayoutTransaction(
                    cashRegisterKey, ServerTimeSource.getMillis(), payoutAmount,
                    payoutTransactionText, paySessionId, null, null,
                    payoutTarget, creditResult.getOriginalCardOnFilePaymentAgreementKey().orElse(null),
                    creditResult.getOriginalExternalCardOnFileCardType().orElse(null));
            return new PayoutResultInternal(paySessionId, crt);
        } else {
            return null;
        }
    }

    // Split tender refunds need both feature flags and at least one allocation; each failed check
    // throws IllegalArgumentException with the given message, before any other work.
    private void validateOriginalSplitTenderFeature(CreateCreditNoteDTO infoDto) {
        if (infoDto.isOriginalSplitTenderPayout()) {
            Preconditions.checkArgument(
                    FeatureFlags.instance().isSet(FeatureFlag.ENABLE_CLIPCARD_CREDIT_NOTE_BUYOUTS),
                    "Original split tender refunds require the enable-clipcard-credit-note-buyouts feature flag");
            Preconditions.checkArgument(
                    FeatureFlags.instance().isSet(FeatureFlag.ENABLE_SPLIT_TENDER_PAYOUTS),
                    "Original split tender refunds require the enable-split-tender-payouts feature flag");
            Preconditions.checkArgument(
                    !infoDto.<OriginalSplitTenderPayoutInstructionDTO>getPayoutInstruction(OriginalSplitTenderPayoutInstructionDTO.class).getPayoutAllocations().isEmpty(),
                    "Original split tender refunds require payout allocations");
        }
    }

    // Checks the requested allocations against the payout targets the performer service derives
    // from the original sale's payment; no-op for other payout instructions.
    private void validateOriginalSplitTenderPayoutAllocations(CreateCreditNoteDTO infoDto) {
        if (!infoDto.isOriginalSplitTenderPayout()) {
            return;
        }
        List<CreateCreditNotePayoutAllocationDTO> allocations = infoDto.<OriginalSplitTenderPayoutInstructionDTO>getPayoutInstruction(OriginalSplitTenderPayoutInstructionDTO.class).getPayoutAllocations();
        SplitTenderPayoutInfoDTO payoutInfo = cancelSalesPerformerService.getOriginalSplitTenderPayoutInfo(infoDto);
        OriginalSplitTenderPayoutInfoUtil.validatePayoutAllocations(payoutInfo.getPayoutTargets(), allocations);
    }

    // Requires the allocations to sum to the payout amount, draws one pay session id for all of
    // them, then pays from the account when there is one, otherwise as anonymous payouts.
    private PayoutResultInternal payoutOriginalSplitTenderAllocations(
            CashRegisterKey cashRegisterKey,
            CreditNoteResultDTO creditResult,
            List<CreateCreditNotePayoutAllocationDTO> allocations)
            throws ClientException
    {
        BigDecimal payoutAmount = creditResult.getPayoutAmount();
        BigDecimal creditedAmount = creditResult.getCreditedAmount();
        // Example: a payout of 50 with allocations 30 and 20 passes; 30 and 15 throws
        // IllegalArgumentException before any transaction is made.
        validatePayoutAllocationAmount(payoutAmount, allocations);
        
        AccountReceivableKey accountReceivableKey = creditResult.getAccountReceivableKey().orElse(null);

        CashRegister cashRegister = cashRegisterEntityService.get(cashRegisterKey);
        // The session id is taken before branching so every allocation of this refund shares it.
        int paySessionId = cashRegister.nextPaySessionId();
        
        /*
         * All allocations of this payout share one pay session id.
         */
        if (accountReceivableKey != null) {
            AccountReceivable ar = accountReceivableEntityService.get(accountReceivableKey);
            PayoutResultInternal result = payoutOriginalSplitTenderAllocationsFromAccount(
                    cashRegisterKey, creditResult, ar, allocations, paySessionId);
            // Same full payout rule as the single target case: a partial payout still creates the
            // transactions but returns null, so no session link or card refund records follow.
            return payoutAmount.compareTo(creditedAmount) == 0 ? result : null;
        } else {
            String payoutTransactionText = ServerBundleHandleFactory.get(Bundle.NATIONAL_TRANSLATION, cashRegisterKey.getCenterKey()).getText("PayoutOfCreditNote");
            return payoutOriginalSplitTenderAllocationsWithoutAccount(
                    cashRegisterKey, creditResult, allocations, payoutTransactionText, paySessionId);
        }
    }

    // Each allocation becomes one transaction: a customer account target books the credit against
    // the account, linked to the credit note's account transaction; any other target cashes the
    // amount out of the account. All use the shared pay session id.
    private PayoutResultInternal payoutOriginalSplitTenderAllocationsFromAccount(
            CashRegisterKey cashRegisterKey,
            CreditNoteResultDTO creditResult,
            AccountReceivable ar,
            List<CreateCreditNotePayoutAllocationDTO> allocations,
            int paySessionId)
            throws ClientException
    {
        CashRegisterTransaction firstCashRegisterTransaction = null;
        List<SplitTenderPayout> splitTenderPayouts = new ArrayList<>();

        for (CreateCreditNotePayoutAllocationDTO allocation : allocations) {
            CashRegisterTransaction crt;
            if (allocation.getPayoutTarget() == PayoutTarget.CUSTOMER_ACCOUNT) {
                crt = cashRegisterService.doAccountReceivableCreditNoteTransaction(
                        cashRegisterKey,
                        ar,
                        allocation.getAmount(),
                        paySessionId,
                        creditResult.getAccountReceivableTransactionKey().orElse(null));
            } else {
                crt = cashRegisterService.cashOutAccountReceivable(
                        cashRegisterKey, ar, allocation.getAmount(), allocation.getPayoutTarget(), null, paySessionId);
            }
            splitTenderPayouts.add(new SplitTenderPayout(allocation, crt));
            // The first transaction stands for the whole payout; its own pay session id is what
            // gets stored on the credit note.
            if (firstCashRegisterTransaction == null) {
                firstCashRegisterTransaction = crt;
            }
        }
        // An empty allocation list yields null, though validateOriginalSplitTenderFeature rejects
        // empty lists earlier.
        return firstCashRegisterTransaction == null
                ? null
                : new PayoutResultInternal(firstCashRegisterTransaction.getCashRegisterTransactionTO().getPaymentSessionId(),
                firstCashRegisterTransaction,
                splitTenderPayouts);
    }

    // Without an account each allocation is a plain payout transaction with the national payout
    // text and shared session id; card on file data from the original sale is passed to every
    // allocation.
    private PayoutResultInternal payoutOriginalSplitTenderAllocationsWithoutAccount(
            CashRegisterKey cashRegisterKey,
            CreditNoteResultDTO creditResult,
            List<CreateCreditNotePayoutAllocationDTO> allocations,
            String payoutTransactionText,
            int paySessionId)
            throws ClientException
    {
        CashRegisterTransaction firstCashRegisterTransaction = null;
        List<SplitTenderPayout> splitTenderPayouts = new ArrayList<>();

        for (CreateCreditNotePayoutAllocationDTO allocation : allocations) {
            CashRegisterTransaction crt = cashRegisterService.doPayoutTransaction(
                    cashRegisterKey,
                    ServerTimeSource.getMillis(),
                    allocation.getAmount(),
                    payoutTransactionText,
                    paySessionId,
                    null,
                    null,
                    allocation.getPayoutTarget(),
                    creditResult.getOriginalCardOnFilePaymentAgreementKey().orElse(null),
                    creditResult.getOriginalExternalCardOnFileCardType().orElse(null));
            splitTenderPayouts.add(new SplitTenderPayout(allocation, crt));
            if (firstCashRegisterTransaction == null) {
                firstCashRegisterTransaction = crt;
            }
        }
        return firstCashRegisterTransaction == null
                ? null
                : new PayoutResultInternal(paySessionId, firstCashRegisterTransaction, splitTenderPayouts);
    }

    // Writes one card refund record per split allocation, each tied to its own cash register
    // transaction.
    private void createCreditCardRefundInfo(
            PayoutResultInternal payoutResultInternal,
            CreditNoteResultDTO creditResult) {

        for (SplitTenderPayout splitTenderPayout : payoutResultInternal.getSplitTenderPayouts()) {
            createCreditCardRefundInfo(splitTenderPayout.getAllocation(), splitTenderPayout.getCashRegisterTransaction(), creditResult);
        }
    }

    // Skips the allocation when it has no card refund part, when the credit result has no entry
    // for its original card transaction, when that entry lacks a terminal refund, or when the
    // transaction has no financial account transaction. The amount recorded is the card refund
    // allocation's amount, not the allocation total.
    private void createCreditCardRefundInfo(
            CreateCreditNotePayoutAllocationDTO allocation,
            CashRegisterTransaction payout,
            CreditNoteResultDTO creditResult) {
        CreditCardRefundAllocationDTO creditCardRefundAllocation = allocation.getCreditCardRefundAllocation();
        if (creditCardRefundAllocation == null) {
            return;
        }

        CreditCardRefundAllocationDTO allocationRefundInfo = creditResult.getSplitTenderCreditCardRefundInfos()
                .get(creditCardRefundAllocation.getOriginalCreditCardTransactionKey());
        if (allocationRefundInfo == null || allocationRefundInfo.getTerminalRefund() == null) {
            return;
        }

        FederatedIntegerSubKey financialAccountTransaction = payout.getCashRegisterTransactionTO().getFinancialAccountTransaction();
        if (financialAccountTransaction == null) {
            log.debug("No financial account transaction for cash register transaction: {}", payout);
            return;
        }

        creditCardRefundService.createCreditCardRefundInfo(
                new CreditCardRefundInfoCreateDTO(
                        creditCardRefundAllocation.getOriginalCreditCardTransactionKey().getCenterKey(),
                        allocationRefundInfo.getTerminalRefund(),
                        allocationRefundInfo.isCardOnFile()),
                creditCardRefundAllocation.getOriginalCreditCardTransactionKey(),
                financialAccountTransaction,
                creditCardRefundAllocation.getAmount());
    }

    // Sums with BigDecimal, starting from zero, so an empty list sums to zero; compareTo ignores
    // scale, so 50.0 and 50.00 count as equal.
    private void validatePayoutAllocationAmount(BigDecimal payoutAmount, Collection<CreateCreditNotePayoutAllocationDTO> allocations) {
        BigDecimal allocatedAmount = allocations.stream()
                .map(CreateCreditNotePayoutAllocationDTO::getAmount)
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        Preconditions.checkArgument(
                payoutAmount.compareTo(allocatedAmount) == 0,
                "Payout allocations must equal payout amount. Payout amount: %s, allocated amount: %s",
                payoutAmount,
                allocatedAmount);
    }

    // Loads the original invoice unless the credit note is free, sets the policy's credit type on
    // every line, checks roles, lets the performer service create the credit note, and derives the
    // payout amount. ClientException rolls back and is rethrown; ObjectNotFoundException becomes
    // EJBException.
    private CreditNoteResultDTO createCreditNote(
            CashRegisterKey cashRegisterKey, CreateCreditNoteDTO infoDto, CenterKey centerKey)
            throws ClientException
    {
        Preconditions.checkNotNull(centerKey);
        Invoice originalInvoice = null;
        if (!infoDto.isFreeCreditNote()) {
            originalInvoice = invoiceTransactionsService.getInvoice(infoDto.getInvoiceId());
            if (originalInvoice == null) {
                throw new EJBException("If it is not a free credit note, the invoice must be set");
            }
        }

        CreateCreditLineDTO[] lines = infoDto.getLines();
        if (lines != null) {
            // Credit type defaults to REFUND; a center refund policy can choose another type from
            // the invoice time, which is null for free credit notes.
            RefundPolicy refundPolicy = RefundPolicyFactory.getFactory(ScopeProvider.getGlobal().getCenter(centerKey)).getInstance(); 
            CreditType creditType = CreditType.REFUND;
            if (refundPolicy != null) {
                creditType = refundPolicy.getCreditType(
                        infoDto.isFreeCreditNote() 
                        ? null : originalInvoice.getTransTime(), 
                                centerKey);
            }
            for (CreateCreditLineDTO line : lines) {
                line.setCreditType(creditType);
            }
        }

        try {
            CashRegister register = null;
            if (cashRegisterKey != null) {
                register = cashRegisterEntityService.get(cashRegisterKey);
            }

            // Non-free credit notes are checked at the invoice's center; free ones at the account
            // receivable's center.
            if (!infoDto.isFreeCreditNote()) {
                /* check role needed to cancel this sale */
                checkForCanCancelSalesRole(infoDto.getInvoiceId().cmpCenter);

                // Check role for returning goods
                int invoiceCenter = originalInvoice.getId().getCenter();
                Scope scope = ScopeProvider.getGlobal().getCenter(infoDto.getInvoiceId());
                boolean canCancelSalesInThePast = getSecurityChecker().isCallerInScopedRole(Actions.CANCEL_SALES_IN_THE_PAST, scope);
                boolean canReturnGoodsInPeriod = getSecurityChecker().isCallerInScopedRole(Actions.RETURN_GOODS_IN_PERIOD, scope);
                
                SimpleDate invoiceDate = new SimpleDate(originalInvoice.getTransTime(), invoiceCenter);
                int returnPeriod = (int) SystemPropertyCache.getInstance().getValue(SystemPropertyKey.RETURNABLE_PERIOD, infoDto.getInvoiceId().cmpCenter);
                // In period means the invoice date plus the returnable days is not before today.
                // Example: invoiced on the 1st with a 14 day period, the 15th is still in period
                // and the 16th is not.
                boolean inReturnPeriod = !invoiceDate.add(TimeUnit.DAY, returnPeriod).before(SimpleDate.getToday(invoiceCenter));

                for (CreateCreditLineDTO lineDto : infoDto.getLines()) {
                    InvoiceLine invoiceLine = originalInvoice.getInvoiceLine(lineDto.getInvoiceLineId());
                    
                    ProductService productService = ServiceLookup.byType(ProductService.class);
                    Product product = productService.getProduct(invoiceLine.getProduct());
                    
                    // Same-day sales pass; older ones need a returnable product within the period
                    // with RETURN_GOODS_IN_PERIOD, or else CANCEL_SALES_IN_THE_PAST. The first
                    // failing line throws and stops the whole cancel.
                    if (!invoiceDate.equals(SimpleDate.getToday(invoiceCenter))) {
                        if (product.getReturnable() && inReturnPeriod && canReturnGoodsInPeriod) {
                            // returnable goods within the return period may be returned
                        } else if (!canCancelSalesInThePast) {
                            throw new SecurityException("Caller does not have the role CanCancelSalesInThePast!");
                        }
                    }
                    // Crediting an invoice from another center than the one acting is only allowed
                    // when the invoice has a payer.
                    if (invoiceCenter != centerKey.get()) {
                        if (originalInvoice.getPayerKey() == null) {
                            throw new AnonymousOtherCenterCreditNoteException(
                                    invoiceLine.getId(), ScopeProvider.getGlobal().getCenter(invoiceCenter));
                        }
                    }
                }
            } else {
                /* check role needed to cancel this sale */
                checkForCanCancelSalesRole(infoDto.getAccountReceivableKey().cmpCenter);
            } 

            CreditNoteResult result = cancelSalesPerformerService.createCreditNote(centerKey.get(), register, null, infoDto);

            CreditNote creditNote = result.getCreditNote();
            AccountReceivableTransaction transaction = result.getTransaction();
            // An account receivable transaction means the credit went onto an account, and its
            // key, transaction key and payout amount are reported from it.
            if (transaction != null) {
                FederatedIntegerKey accountReceivableKey = transaction.getAccount();
                AccountReceivable accountReceivable = accountReceivableEntityService.get(AccountReceivableKey.of(accountReceivableKey));

                BigDecimal payoutAmount = BigDecimal.ZERO;
                if (infoDto.isSinglePaymentMethodPayout()) {
                    // Single payment method refunds pay out at most what the account now holds.
                    // Example: transaction 50, balance 30 pays 30; balance 80 pays 50; balance -10
                    // pays 0.
                    payoutAmount = accountReceivable.getBalance().signum() > 0 ? accountReceivable.getBalance().min(transaction.getAmount()) : BigDecimal.ZERO;
                } else if (infoDto.isOriginalSplitTenderPayout()) {
                    // Split tender refunds pay out the whole transaction amount, which the
                    // allocation sum check then has to match.
                    payoutAmount = transaction.getAmount();
                }

                return new CreditNoteResultDTO(
                        creditNote.getKey(),
                        payoutAmount,
                        creditNote.getTotalAmount(),
                        creditNote.getVATAmount(),
                        AccountReceivableKey.of(accountReceivableKey),
                        AccountReceivableTransactionKey.from(transaction.getId()),
                        result.getOriginalCardOnFilePaymentAgreementKey().orElse(null),
                        result.getOriginalExternalCardOnFileCardType().orElse(null),
                        result.getCreditCardRefundInfo().orElse(null),
                        result.getSplitTenderCreditCardRefundInfos());
            }
            // No account transaction: the whole credit note total is paid, and the null account
            // key later sends payout down the anonymous branch.
            BigDecimal payoutAmount = creditNote.getTotalAmount();
            return new CreditNoteResultDTO(
                    creditNote.getKey(),
                    payoutAmount,
                    creditNote.getTotalAmount(),
                    creditNote.getVATAmount(),
                    null,
                    null,
                    result.getOriginalCardOnFilePaymentAgreementKey().orElse(null),
                    result.getOriginalExternalCardOnFileCardType().orElse(null),
                    result.getCreditCardRefundInfo().orElse(null),
                    result.getSplitTenderCreditCardRefundInfos());
        } catch (ClientException e) {
            // Marks the container transaction for rollback so the credit note is not committed
            // when a client error surfaces.
            ctx.setRollbackOnly();
            throw e;
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Runs the debt collection check for the account's customer after settlement.
    private void updateDebtOnAccount(AccountReceivable accountReceivable) throws ClientException {
        new DebtCollectionCheckCommand(accountReceivable.getCustomerLocal(), false).execute();
    }

    @Override
    @FlushControl
    public List<SalesListRowDTO> getSales(int centerID, FederatedIntegerKey cashRegisterKey, SimpleDateInterval interval) {
        return cashRegisterDAO.getSales(centerID, cashRegisterKey, interval);
    }

    @Override
    @FlushControl
    public List<SalesListRowDTO> getSales(@NonNull PersonKey customerId, SimpleDateInterval interval) {
        return cashRegisterDAO.getSales(customerId, interval);
    }

    @Override
    @FlushControl
    public List<SalesListRowDTO> getSales(@NonNull PersonKey customerId, FederatedIntegerKey cashRegisterKey, SimpleDateInterval interval) {
        return cashRegisterDAO.getSales(customerId, cashRegisterKey, interval);
    }

    @Override
    @FlushControl
    public SalesListRowDTO getSalesItem(FederatedIntegerKey invoiceKey) {
        // Converts to the typed invoice key the DAO expects.
        InvoiceKey invoiceId = InvoiceKey.fromFederatedIntegerKey(invoiceKey);
        return cashRegisterDAO.getSalesItem(invoiceId);
    }

    @Override
    @FlushControl
    public Collection<CreateCreditLineInfoDTO> getCreateCreditNoteInfo(CreateCreditNoteDTO infoDto) {
        // Delegates to the performer service with the same request used for cancelling, so the
        // client sees the lines that can be credited.
        return cancelSalesPerformerService.getCreateCreditLineInfo(infoDto);
    }

    // The DTO is built first because the check needs it: with a payer, the caller must be that
    // member or hold VIEW_PERSON_ACCOUNTS; anonymous invoices need CASHIER at the invoice's
    // center.
    @Override
    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    @FlushControl
    public InvoiceDTO getInvoiceDetails(FederatedIntegerKey invoiceId) {
        InvoiceDTO invoice = salesDTOBuilderService.buildInvoiceDTO(invoiceId);
        if (invoice.getPayerId() != null) {
            getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_ACCOUNTS, invoice.getPayerId());
        } else {
            getSecurityChecker().checkCallerInScopedRole(Actions.CASHIER, invoice.getCenter());
        }
        return invoice;
    }

    @Override
    @FlushControl
    public @NonNull InvoiceDTO theInvoiceAsAReceipt(@NonNull FederatedIntegerKey invoiceId) {
        InvoiceDTO invoice = getInvoiceDetails(invoiceId);
        invoice.setFiscalSigning(theSigningToShowOn(FiscalReceiptDocumentKey.invoice(invoiceId)));
        return invoice;
    }

    @Override
    @FlushControl
    public InvoiceDTO getAdditionalInvoiceInformation(InvoiceDTO invoiceDTO) {
        // Creates a DAO instance locally rather than using the injected one.
        ARTransactionDAO dao = new ARTransactionDAOBean();
        return dao.getAdditionalInvoiceInformation(invoiceDTO);
    }
    
    @Override
    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    @FlushControl
    public @NonNull CreditNoteDTO getCreditNoteDetails(@NonNull CreditNoteKey creditNoteId) {
        CreditNoteDTO creditNoteDTO = salesDTOBuilderService.buildCreditNoteDTO(creditNoteId.toFederatedIntegerKey());
        if (creditNoteDTO.getPayer() != null) {
            getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_ACCOUNTS, creditNoteDTO.getPayer().getPk());
        } else {
            getSecurityChecker().checkCallerInScopedRole(Actions.CASHIER, creditNoteDTO.getCenter());
        }
        return creditNoteDTO;
    }
    
    // Used by the cancel flow to attach the receipt; it runs the credit note view checks.
    @NonNull CreditNoteDTO theCreditNoteAsAReceipt(@NonNull CreditNoteKey creditNoteKey) {
        CreditNoteDTO dto = getCreditNoteDetails(creditNoteKey);
        dto.setFiscalSigning(theSigningToShowOn(FiscalReceiptDocumentKey.creditNote(creditNoteKey.toFederatedIntegerKey())));
        return dto;
    }
    
    private @Nullable FiscalReceiptSigningDO theSigningToShowOn(FiscalReceiptDocumentKey document) {
        // Skips the journal lookup entirely when no register was ever switched to fiscalization
        // anywhere.
        if (!activationService.wasEverSwitchedOnAnywhere()) {
            return null;
        }
        return fiscalReceiptJournalService.findSigningOnDocument(document);
    }

    @Override
    @FlushControl
    public AccountReceivableDTO getAccountReceivableDTOForInvoice(FederatedIntegerKey invoiceId) {
        FederatedIntegerKey key = getAccountReceivableKeyForInvoice(invoiceId);
        if (key == null) {
            return null;
        }
        return accountReceivableEntityService.get(AccountReceivableKey.of(key)).getAccountReceivableDTO();
    }

    // Starts at the account of the invoice's transaction and, while that account is in a
    // transferred state, moves to the last account it was transferred to. Example: A transferred
    // to B, B open, returns B's key.
    @Override
    @FlushControl
    public FederatedIntegerKey getAccountReceivableKeyForInvoice(FederatedIntegerKey invoiceId) {
        AccountReceivableTransaction art = invoiceTransactionsService.getInvoiceARTransaction(invoiceId, false);
        if (art != null) {
            AccountReceivable accountReceivableLocal = accountReceivableEntityService.get(AccountReceivableKey.of(art.getAccount()));
            /*
             * have to look for the end of the transfer chain and follow that account
             */
            while (accountReceivableLocal != null
                    && (accountReceivableLocal.getState().equals(AccountReceivableState.AR_TRANSFERRED_NOT_COLLECTED)
                    || accountReceivableLocal.getState().equals(AccountReceivableState.AR_TRANSFERRED_COLLECTED))) {
                Iterable<? extends AccountReceivable> transferredTo = accountReceivableLocal.getTransferredTo();
                // Only the last element of the iteration is kept when an account was transferred
                // to several.
                for (AccountReceivable transferedAccount : transferredTo) {
                    accountReceivableLocal = transferedAccount;
                }
            }
            return accountReceivableLocal != null ? accountReceivableLocal.getKey() : null;
        }
        return null;
    }

    // Registers a credit card transaction under the plugin's descriptor name before calling the
    // provider, so a record exists even if the call fails, then stores the provider's transaction
    // id as both transaction and order id plus the card type and state.
    @Override
    public ExternalPaymentTransactionResponse doSaleExternalPayment(ExternalPaymentDetailsDTO externalPaymentDetails) {
        CenterInfo center = externalPaymentDetails.getCenterInfo();
        ClubLeadPluginFactory<ExternalPaymentPlugin> externalPaymentPlugin = SystemPropertyCache.getInstance().<ClubLeadPluginFactory<ExternalPaymentPlugin>>getValue(
                SystemPropertyKey.EXTERNAL_ENTITY_PAYMENT, center);        
        FederatedIntegerKey creditCardTransactionKey = cashRegisterService.registerExternalPaymentTransaction(externalPaymentPlugin.getDescriptor().getName(), externalPaymentDetails);
        ExternalPaymentTransactionResponse response = cashRegisterService.doExternalSalePayment(externalPaymentDetails);
        try {
            CreditCardTransaction creditCardTransaction = CreditCardTransactionUtil.getLocalHome().findByPrimaryKey(creditCardTransactionKey);
            creditCardTransaction.setTransactionID(response.getTransactionId());
            creditCardTransaction.setOrderId(response.getTransactionId());
            creditCardTransaction.setType(response.getCreditCardType());
            PaymentState paymentState = null;
            // Success maps to CAPTURED, transaction error to REJECTED, internal error to ERROR;
            // every non-success code also stores the provider's result code.
            if (response.getExternalResultCode() == ExternalResultCode.SUCCESS ) {
                paymentState = PaymentState.CAPTURED;
            } else {
                if (response.getExternalResultCode() == ExternalResultCode.TRANSACTION_ERROR) {
                    paymentState = PaymentState.REJECTED;
                } else if (response.getExternalResultCode() == ExternalResultCode.INTERNAL_ERROR) {
                    paymentState = PaymentState.ERROR;
                }
                creditCardTransaction.setReturnCode(response.getResultCode());
            }
            creditCardTransaction.setTransactionState(paymentState);
            
            return response;
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }
    
    @Override
    public boolean doReverseExternalPayment(ExternalReverseDetailsDTO reverseExternalPaymentDetails) {
        boolean reversalResult = false;
        try {
            // The order id looked up here is the provider transaction id written by
            // doSaleExternalPayment; an unknown reference throws EJBException before the provider
            // is called.
            CreditCardTransaction creditCardTransaction = CreditCardTransactionUtil.getLocalHome().findByOrderId(reverseExternalPaymentDetails.getTransactionReference());

            ExternalPaymentResponse response = cashRegisterService.reverseExternalTransaction(reverseExternalPaymentDetails);
            
            // Only a successful provider response marks the transaction REVERSED and returns true;
            // any other code leaves the state unchanged and returns false.
            if (response.getExternalResultCode() == ExternalResultCode.SUCCESS) {
                creditCardTransaction.setTransactionState(PaymentState.REVERSED);
                reversalResult = true;
            }

            return reversalResult;
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }
    
    @Override
    @RolesAllowed({"STAFF", "API"})
    @FlushControl
    public InvoiceLineKey getInvoiceLineIdFromExternalId(String invoiceLineExternalId) throws InvoiceLineNotFoundException {
        return invoiceTransactionsService.getInvoiceLineIdFromExternalId(invoiceLineExternalId);
    }

    @Override
    public RefundInformationDTO getClipcardRefundInformation(ClipcardKey clipcardKey, BigDecimal refundAmount, Integer clipsToRefund) {
        try {
            // Finds the clipcard, follows it to the invoice line that sold it, and reports that
            // line's external id with the requested clips and amount; a missing clipcard becomes
            // EJBException.
            Clipcard clipcard = ClipcardUtil.getLocalHome().findByPrimaryKey(clipcardKey.toFederatedIntegerSubKey());
            String invoiceLineExternalId = arTransactionDAO.getInvoiceLine(InvoiceLineKey.from(clipcard.getInvoiceLineKey())).getExternalId().or("");
            return new RefundInformationDTO(invoiceLineExternalId, clipsToRefund, refundAmount);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public Collection<RefundInformationDTO> getCreditLineRefundInformation(CreateCreditLineDTO[] creditLines) {
        // Delegates to the performer service for the given credit lines.
        return cancelSalesPerformerService.getCreditLineRefundInformation(creditLines);
    }

    @Override
    public SplitTenderPayoutInfoDTO getOriginalSplitTenderPayoutInfo(CreateCreditNoteDTO createCreditNoteDTO) {
        // The same payout target information that validateOriginalSplitTenderPayoutAllocations
        // checks against, exposed so the client can offer valid allocations.
        return cancelSalesPerformerService.getOriginalSplitTenderPayoutInfo(createCreditNoteDTO);
    }

    @Override
    public void notifyPrintingCreditNote(FederatedIntegerKey reference, String fiscalReference) {
        // Fires the credit note reprint event in the scope of the document's center; the event
        // data with the fiscal reference is built lazily by the supplier.
        Scope scope = reference.getCenterKey().getScopeKey().getScope();
        EventUtil.trigger(EventType.REPRINT_CREDIT_NOTE, scope, reference, () -> new ReprintEventData(reference, FiscalDocumentType.CREDIT_NOTE, fiscalReference));
    }
}
