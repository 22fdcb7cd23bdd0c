/*
 * Reads and maintains general-ledger data as a stateless EJB open to the STAFF and SYSTEM roles.
 * Its main path turns a ledger transaction into a printable TransactionReceipt: it follows the
 * transaction's type to the AR transaction, invoice, bill or credit note behind it and pairs that
 * record's data with the matching template type. The rest lists, creates and updates master
 * accounts, VAT types, local accounts, ledger transactions and product account configurations.
 * Most methods delegate to injected entity services or to DAO objects created fresh on each call.
 * Beyond the container-injected services and the entity manager, the bean keeps no state between
 * calls.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.gl.AccountDTO;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.gl.ProductAccountConfiguration;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationCreateDTO;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationDTO;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationEntityService;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationInUseException;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationListDTO;
import com.dorviren.clublead.server.gl.ProductAccountType;
import com.dorviren.clublead.server.gl.cr.CashRegisterFiscalizationActivationService;
import com.dorviren.clublead.server.gl.cr.FiscalReceiptDocumentKey;
import com.dorviren.clublead.server.gl.cr.FiscalReceiptJournalService;
import com.dorviren.clublead.server.gl.cr.FiscalReceiptSigningDO;
import com.dorviren.clublead.server.inventory.VatTypeGroupCalculator;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.product.ProductGroup;
import com.dorviren.clublead.server.product.ProductGroupEntityService;
import com.dorviren.clublead.server.product.ProductService;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.GlobalIdAlreadyDefinedException;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.FinanceTransactionSearchType;
import dk.talnotia.eclub.gl.ar.ARTransactionDAO;
import dk.talnotia.eclub.gl.ar.ARTransactionDAOBean;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.CorrectiveInvoiceDTO;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterTransaction;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionEntityService;
import dk.talnotia.eclub.gl.cr.PaymentNoteDTO;
import dk.talnotia.eclub.gl.cr.builders.SalesDTOBuilderService;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterEntityService;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentReceiptFormattable;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecification;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationUtil;
import dk.talnotia.eclub.gl.payment.builders.PaymentRequestSpecificationDTOBuilder;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.localization.Localization;
import dk.talnotia.eclub.person.EmployeePersonCache;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.FlushModeType;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed({"STAFF","SYSTEM"})
@Stateless
public class GeneralLedgerFacadeBean extends FacadeBeanBase implements GeneralLedgerFacade {

    private static final Logger log = LoggerFactory.getLogger(GeneralLedgerFacadeBean.class);

    // Container-managed persistence context; getTransactions changes its flush mode for the length
    // of one query, and the payment-request receipt path hands it to the DTO builder.
    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @EJB
    private BillFacade billFacade;
    @EJB
    private ProductService productService;
    @EJB
    private SalesDTOBuilderService salesDTOBuilderService;
    @EJB
    private FiscalReceiptJournalService fiscalReceiptJournalService;
    @EJB
    private CashRegisterFiscalizationActivationService activationService;
    @EJB
    private ProductAccountConfigurationEntityService productAccountConfigurationEntityService;
    @EJB
    private ProductGroupEntityService productGroupEntityService;
    @EJB
    private CashRegisterTransactionEntityService cashRegisterTransactionEntityService;
    @EJB
    private MasterAccountEntityService masterAccountEntityService;
    @EJB
    private MasterVATTypeEntityService masterVATTypeEntityService;
    @EJB
    private AccountEntityService accountEntityService;
    @EJB
    private MasterProductRegisterEntityService masterProductRegisterEntityService;
    @EJB
    private PaymentAgreementService paymentAgreementService;

    // Returns a new DAO instance on every call, so a method that needs it more than once keeps a
    // local reference, as getTransactionDetailsFromTransactionKey does.
    private ARTransactionDAO getARTransDAO() {
        return new ARTransactionDAOBean();
    }

    // A new ledger transaction DAO per call; no instance is cached on the bean.
    private TransactionDAO getGLTransDAO() {
        return new TransactionDAOImpl();
    }

    // A new general-ledger DAO per call; several methods below also construct GeneralLedgerDAOImpl
    // directly, which gives the same kind of object.
    private GeneralLedgerDAO getGeneralLedgerDAO() {
        return new GeneralLedgerDAOImpl();
    }

    // Builds the details shown for one ledger transaction: the customer account key, the person or
    // company DTO and a receipt. The transaction's type picks the branch that fills them. The
    // method returns null when all three stay null, for example when the type matches none of the
    // four branches or the linked record cannot be found.
    @Override
    @FlushControl
    public FinanceTransactionDetailsDTO getTransactionDetailsFromTransactionKey(FederatedIntegerSubKey transactionKey,
                                                                                CenterInfo centerInfo) {
        TransactionDAO glTransDAO = getGLTransDAO();
        ARTransactionDAO arTransDAO = getARTransDAO();

        // 1) fetch the transaction
        AccountTransaction trans = glTransDAO.getTransaction(transactionKey);

        // A sub-transaction points to its main transaction; the main one is reloaded so the type
        // check and lookups below use its id and type. Only one level is followed.
        if (trans.getMainTransaction() != null) {
            trans = glTransDAO.getTransaction(trans.getMainTransaction());
        }

        FederatedIntegerKey arKey = null;
        Object personOrCompanyDTO = null;
        TransactionReceipt receipt = null;
        // Only one of these should be called after
        if (trans.getType() == AccountTransactionType.AR) {
            // Only AR transactions yield the customer account key and the person or company; the
            // other branches set just the receipt.
            AccountReceivableTransaction temp = arTransDAO.getARTransactionWithFinancialTransaction(trans.getId(), false);
            if (temp != null) {
                arKey = temp.getAccount();
                personOrCompanyDTO = FacadeFactory.getFacade(PersonFacade.class, false).getPersonOrCompanyDTO(
                        temp.getPersonKey());
                receipt = getTransactionReceiptFromARTransaction(temp);
            }
        } else if (trans.getType() == AccountTransactionType.INVOICE_LINE) {
            // Invoice lines are mapped back to their invoice, and the receipt is built from the
            // whole invoice rather than from the single line.
            FederatedIntegerKey invoiceId = arTransDAO.getInvoiceWithFinancialTransaction(trans.getId());
            if (invoiceId != null) {
                receipt = getTransactionReceiptFromInvoiceKey(invoiceId);
            }
        } else if (trans.getType() == AccountTransactionType.BILL_LINE) {
            FederatedIntegerKey billKey = arTransDAO.getBillWithFinancialTransaction(trans.getId());
            receipt = getTransactionReceiptFromBillKey(billKey);
        } else if (trans.getType() == AccountTransactionType.CREDIT_NOTE_LINE) {
            // The center info is passed along because it decides whether the credit note is shown
            // with the credit note template or as a corrective invoice.
            FederatedIntegerKey creditNoteKey = arTransDAO.getCreditNoteWithFinancialTransaction(trans.getId());
            if (creditNoteKey != null) {
                receipt = getTransactionReceiptFromCreditNoteKey(creditNoteKey, centerInfo);
            }
        }
        // With all three parts null, callers get null instead of an empty details object.
        if (arKey == null && personOrCompanyDTO == null && receipt == null) {
            return null;
        }
        return new FinanceTransactionDetailsDTO(personOrCompanyDTO, arKey, receipt);
    }

    // Finds the receipt for an AR transaction in three steps. First it looks for cash register
    // transactions by the AR transaction's center, id and sub id. If exactly one is found, its
    // payment note is used. Otherwise it asks for the cash register transactions linked to the
    // key, again accepting exactly one. Only when both lookups are empty and the AR transaction
    // has a payment request specification does it build a payment receipt. Example: two matches in
    // the first lookup and none in the second give null.
    private TransactionReceipt getTransactionReceiptFromARTransaction(AccountReceivableTransaction arTransaction) {
        FederatedIntegerSubKey transactionId = arTransaction.getId();
        Collection<? extends CashRegisterTransaction> crTransactions =
                cashRegisterTransactionEntityService.findByARTransaction(
                        transactionId.getCenter(), transactionId.getId(), transactionId.getSubId());
        if (crTransactions.size() == 1) {
            return getTransactionReceiptFromCashRegisterTransaction(crTransactions.iterator().next());
        } else {
            List<CashRegisterTransaction> linkedCrTransactions = cashRegisterTransactionEntityService
                    .getCRTransaction(transactionId);
            if (linkedCrTransactions.size() == 1) {
                return getTransactionReceiptFromCashRegisterTransaction(linkedCrTransactions.iterator().next());
            } else if (crTransactions.isEmpty() && linkedCrTransactions.isEmpty()
                    && arTransaction.getPaymentRequestSpecificationKey() != null) {
                return getTransactionReceiptFromPaymentRequestSpecification(arTransaction);
            }
        }
        return null;
    }

    // Builds a payment-note receipt whose center is the cash register's center and whose text,
    // time and customer come from the note's transaction. Purchasers, print time and invoice
    // reference stay null.
    private TransactionReceipt getTransactionReceiptFromCashRegisterTransaction(
            CashRegisterTransaction crTransaction) {
        PaymentNoteDTO paymentNote = crTransaction.getPaymentNote();
        Long printTime = null;
        String invoiceReference = null;
        return new TransactionReceipt(
                paymentNote.getCashRegisterCenter().getId(),
                paymentNote.getTransactionTO().getComment(),
                paymentNote.getAmount(),
                paymentNote.getTransactionTO().getTransactionTime(),
                TemplateType.PAYMENT_NOTE,
                paymentNote,
                PersonKey.orNull(paymentNote.getTransactionTO().getCustomerKey()),
                null, printTime, invoiceReference);
    }

    // Builds a payment receipt from the latest payment request of the AR transaction's
    // specification. It returns null when the transaction or its specification key is null, when
    // the specification no longer exists, or when the latest request has no payment agreement.
    private TransactionReceipt getTransactionReceiptFromPaymentRequestSpecification(
            AccountReceivableTransaction transaction) {
        if (transaction == null || transaction.getPaymentRequestSpecificationKey() == null) {
            return null;
        }

        PaymentRequestSpecification specification;
        try {
            specification = PaymentRequestSpecificationUtil.getLocalHome().findByPrimaryKey(
                    transaction.getPaymentRequestSpecificationKey());
        } catch (ObjectNotFoundException e) {
            return null;
        }
        // Only the latest request is used, so an earlier request's agreement and reference never
        // reach the receipt.
        PaymentRequest request = specification.getLatestPaymentRequest();
        if (request != null && request.getPaymentAgreement() != null) {
            PaymentAgreement paymentAgreement = request.getPaymentAgreement();
            PaymentAgreementDTO agreementDTO = paymentAgreementService
                    .getDTO(paymentAgreement);
            PaymentRequestSpecificationDTO specificationDTO = new PaymentRequestSpecificationDTOBuilder(em)
                    .buildDTO(request, true);
            // The template data combines the specification DTO, the agreement DTO and the request
            // reference; the template type is PAYMENT_RECEIPT.
            PaymentReceiptFormattable templateData = new PaymentReceiptFormattable(
                    specificationDTO, agreementDTO, request.getRef());
            Long printTime = null;
            // This path takes its invoice reference from the specification's invoice collection
            // reference. The cash register and bill paths leave it null.
            String invoiceReference = specificationDTO.getInvoiceCollectionReference();
            // The center comes from the payment request key, while the text, amount and time come
            // from the AR transaction itself.
            return new TransactionReceipt(request.getPaymentRequestKey().getCenter(), transaction.getText(),
                    transaction.getAmount(), transaction.getTransTime(),
                    TemplateType.PAYMENT_RECEIPT, templateData,
                    PersonKey.orNull(transaction.getPersonKey()).toFederatedIntegerKey(),
                    null, printTime, invoiceReference);
        } else {
            return null;
        }
    }

    // Loads the cash register transaction by key and reuses the payment-note receipt builder. A
    // missing transaction is rethrown as an unchecked EJBException.
    @Override
    @FlushControl
    public TransactionReceipt getTransactionReceiptionFromCashRegisterTransactionKey(FederatedIntegerSubKey crTransactionKey) {
        try {
            CashRegisterTransaction crTransaction = cashRegisterTransactionEntityService.findByPrimaryKey(
                    crTransactionKey);
            return getTransactionReceiptFromCashRegisterTransaction(crTransaction);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Builds a bill receipt from the bill facade's formattable voucher, which also serves as the
    // template data. The voucher's employee key is turned into a person id through
    // EmployeePersonCache, and that id becomes the receipt's person.
    @Override
    @FlushControl
    public TransactionReceipt getTransactionReceiptFromBillKey(FederatedIntegerKey billKey) {
        BillReceiptDTO billReceipt = billFacade.getFormattableVoucher(billKey, null);
        Long printTime = null;
        String invoiceReference = null;
        return new TransactionReceipt(billReceipt.getBillId().getCenter(), billReceipt.getReason(),
                billReceipt.getTotalAmount(), billReceipt.getLogDate(), TemplateType.BILL_TEMPLATE,
                billReceipt, EmployeePersonCache.getInstance().getPersonId(billReceipt.getEmployeeKey()),
                null, printTime, invoiceReference);
    }

    // When the center's country info id equals the PL localization, the credit note is presented
    // as a corrective invoice. Otherwise it uses the credit note template with any fiscal signing
    // attached.
    @Override
    @FlushControl
    public TransactionReceipt getTransactionReceiptFromCreditNoteKey(FederatedIntegerKey creditNoteKey,
                                                                     CenterInfo centerInfo) {
        if (centerInfo.getCountryInfo().getId().equals(Localization.PL.toString())) {
            return getTransactionReceiptWithCorrectiveInvoiceFromCreditNoteKey(creditNoteKey);
        }

        CreditNoteDTO creditNoteDTO = salesDTOBuilderService.buildCreditNoteDTO(creditNoteKey);
        // The header text, when present, prefixes the comment. A header "Refund" with comment
        // "Damaged" gives "Refund: Damaged"; without a header the text is just "Damaged".
        String text = creditNoteDTO.getHeaderText() != null ? creditNoteDTO.getHeaderText() + ": "
                + creditNoteDTO.getComment() : creditNoteDTO.getComment();

        // The signing must be set on the DTO before it is wrapped, because the DTO itself is the
        // template data of the receipt.
        creditNoteDTO.setFiscalSigning(theSigningToShowOn(FiscalReceiptDocumentKey.creditNote(creditNoteKey)));

        Long printTime = null;
        String invoiceReference = null;
        return new TransactionReceipt(creditNoteDTO.getCenter().getId(), text,
                creditNoteDTO.getTotalAmount(), creditNoteDTO.getTransTime(),
                TemplateType.CUSTOMER_CREDIT_NOTE, creditNoteDTO,
                creditNoteDTO.getPayerKey(), creditNoteDTO.getPurcharserKeys(),
                printTime, invoiceReference);
    }

    // Builds both DTOs from the same credit note key. The credit note DTO supplies center, text,
    // amount, time, payer and purchasers, while the corrective invoice DTO is the template data.
    // No fiscal signing is attached on this path.
    private TransactionReceipt getTransactionReceiptWithCorrectiveInvoiceFromCreditNoteKey(
            FederatedIntegerKey creditNoteKey) {
        CreditNoteDTO creditNoteDTO = salesDTOBuilderService.buildCreditNoteDTO(creditNoteKey);
        String text = creditNoteDTO.getHeaderText() != null ? creditNoteDTO.getHeaderText() + ": "
                + creditNoteDTO.getComment() : creditNoteDTO.getComment();
        CorrectiveInvoiceDTO correctiveInvoiceDTO = salesDTOBuilderService.buildCorrectiveInvoiceDTO(creditNoteKey);
        Long printTime = null;
        String invoiceReference = null;
        return new TransactionReceipt(creditNoteDTO.getCenter().getId(), text,
                creditNoteDTO.getTotalAmount(), creditNoteDTO.getTransTime(),
                TemplateType.CORRECTIVE_INVOICE, correctiveInvoiceDTO,
                creditNoteDTO.getPayerKey(), creditNoteDTO.getPurcharserKeys(), printTime,
                invoiceReference);
    }

    // Returns the fiscal signing recorded for the document, or null without querying the journal
    // when fiscalization was never switched on in any center.
    private @Nullable FiscalReceiptSigningDO theSigningToShowOn(FiscalReceiptDocumentKey document) {
        if (!activationService.wasEverSwitchedOnAnywhere())
            return null;

        return fiscalReceiptJournalService.findSigningOnDocument(document);
    }

    // Builds a customer receipt from the invoice DTO with its fiscal signing attached. Of the
    // receipt builders here, only this one copies a print time and an invoice reference from the
    // source DTO. The transaction time is taken from getTransDate().getTime().
    @Override
    @FlushControl
    public TransactionReceipt getTransactionReceiptFromInvoiceKey(FederatedIntegerKey invoiceId) {
        InvoiceDTO invoice = salesDTOBuilderService.buildInvoiceDTO(invoiceId);

        invoice.setFiscalSigning(theSigningToShowOn(FiscalReceiptDocumentKey.invoice(invoiceId)));

        return new TransactionReceipt(invoice.getCenter().getId(), invoice.getText(), invoice.getTotalAmount(),
                invoice.getTransDate().getTime(), TemplateType.CUSTOMER_RECEIPT,
                invoice, PersonKey.orNull(invoice.getPayerKey()), invoice.getPurcharserKeys(),
                invoice.getPrintTime(), invoice.getInvoiceReference());

    }

    // A null type array returns every master account in the scope. Otherwise there is one query
    // per type, and the results are concatenated in array order. A type listed twice, as in [A,
    // A], returns A's accounts twice, and an empty array returns an empty list.
    @Override
    @FlushControl
    public List<MasterAccountDTO> getFinancialMasterAccounts(AccountType[] includeTypes, Scope scope) {

        if (includeTypes == null) {
            return masterAccountEntityService.getByScope(scope);
        }

        List<MasterAccountDTO> accounts = new ArrayList<MasterAccountDTO>();

        Collection<? extends MasterAccountDTO> masterAccounts;
        for (AccountType type : includeTypes) {
            masterAccounts = masterAccountEntityService.getByScopeAndType(scope, type);
            accounts.addAll(masterAccounts);
        }
        return accounts;
    }

    // Collects the search scope and each ancestor on the accounting tree, nearest first. A center
    // with two accounting ancestors gives three scopes, the center first. The DAO receives this
    // chain together with the original scope.
    @Override
    @FlushControl
    public List<MasterAccountDTO> searchMasterAccounts(Collection<AccountType> accountTypes, Scope searchScope, String searchString) {
        Collection<Scope> scopes = new ArrayList<>();
        Scope scope = searchScope;
        while (scope != null) {
            scopes.add(scope);
            scope = scope.getParent(TreeType.ACCOUNTING);
        }
        return getGeneralLedgerDAO().searchMasterAccounts(scopes, accountTypes, searchScope, searchString);
    }

    @Override
    @FlushControl
    public List<MasterVATTypeDTO> getGlobalVATs(String globalID, Scope scope) {
        return new GeneralLedgerDAOImpl().getGlobalVATs(globalID, scope);
    }

    // Creates the master VAT type entity and returns its DTO; a global id already defined is
    // reported through GlobalIdAlreadyDefinedException.
    @Override
    public MasterVATTypeDTO createGlobalVAT(MasterVATTypeDTO globalVATDTO) throws GlobalIdAlreadyDefinedException {
        return masterVATTypeEntityService.create(globalVATDTO).getDTO();
    }

    // Loads the entity by the old DTO's key and passes both old and new DTOs to the entity's
    // update, returning the DTO it produces. A missing entity is rethrown as EJBException.
    @Override
    public MasterVATTypeDTO updateGlobalVAT(MasterVATTypeDTO oldGlobalVATDTO, MasterVATTypeDTO newGlobalVATDTO) {
        MasterVATTypeDTO globalVATDTO;
        try {

            globalVATDTO = masterVATTypeEntityService.findByPrimaryKey(oldGlobalVATDTO.getKey()).update(
                    oldGlobalVATDTO, newGlobalVATDTO);

        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
        return globalVATDTO;
    }

    // Applies a temporary master VAT register to every center in the global scope, one center at a
    // time in the order getAllCenters returns them.
    @Override
    public void rollOutGlobalVAT() {
        TemporaryMasterVATTypeRegisterFactory factory = new TemporaryMasterVATTypeRegisterFactory();
        Collection<CenterInfo> centers = ScopeProvider.getGlobal().getAllCenters();
        for (CenterInfo center : centers) {
            factory.getRegister(center).apply();
        }
    }

    // Returns the DTO of the master account that the scope holds for the global id.
    @Override
    @FlushControl
    public MasterAccountDTO getMasterAccount(String globalId, Scope scope) {
        MasterAccount accountLocal = masterAccountEntityService.getByScopeAndGlobalId(scope, globalId);
        return accountLocal.getDTO();
    }

    @Override
    @FlushControl
    public Collection<MasterAccountDTO> getGlobalAccountOverrides(String globalID, Scope scope) {
        return new GeneralLedgerDAOImpl().getGlobalAccountOverrides(globalID, scope);
    }

    @Override
    @FlushControl
    public Collection<MasterVATTypeDTO> getClosestGlobalVATDefinitionsForScope(String globalID, Scope scope, boolean includeBlocked) {
        return new GeneralLedgerDAOImpl().getGlobalVATsOverrides(globalID, scope, includeBlocked);
    }

    @Override
    @FlushControl
    public Collection<MasterAccountDTO> getGlobalAccountsForScopeOrHigher(Scope scope, boolean includeBlocked) {
        return new GeneralLedgerDAOImpl().getGlobalAccountsForScopeOrHigher(scope, includeBlocked);
    }

    @Override
    @FlushControl
    public Collection<MasterVATTypeDTO> getGlobalVATsNearestScope(Scope scope, boolean includeBlocked) {
        return new GeneralLedgerDAOImpl().getClosestGlobalVATDefinitionsForScope(scope, includeBlocked);
    }

    @Override
    @FlushControl
    public Collection<MasterVATTypeDTO> getVATTypesForScope(Scope scope) {
        return masterVATTypeEntityService.getByScope(scope);
    }

    // The license check runs first, so no account entity is created when the check throws
    // LicenseException.
    @Override
    public MasterAccountDTO createGlobalAccount(MasterAccountDTO globalAccountDTO) throws GlobalIdAlreadyDefinedException {
        checkFeature(globalAccountDTO.getScope());
        return masterAccountEntityService.create(globalAccountDTO).getDTO();
    }

    // The license is checked against the old DTO's scope. A LicenseException passes through
    // untouched, because only ObjectNotFoundException is caught and wrapped.
    @Override
    public MasterAccountDTO updateGlobalAccount(MasterAccountDTO oldGlobalAccountDTO, MasterAccountDTO newGlobalAccountDTO) {
        MasterAccountDTO globalAccountDTO;
        try {
            checkFeature(oldGlobalAccountDTO.getScope());
            globalAccountDTO = masterAccountEntityService.findByPrimaryKey(oldGlobalAccountDTO.getKey()).update(
                    oldGlobalAccountDTO, newGlobalAccountDTO);
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
        return globalAccountDTO;
    }

    // Applies a temporary master account register to every center in the global scope, mirroring
    // rollOutGlobalVAT.
    @Override
    public void rollOutGlobalAccounts() {
        TemporaryMasterAccountRegisterFactory factory = new TemporaryMasterAccountRegisterFactory();
        Collection<CenterInfo> centers = ScopeProvider.getGlobal().getAllCenters();
        for (CenterInfo center : centers) {
            factory.getRegister(center).apply();
        }
    }

    // Asks the license resolver to check the general-ledger license in any center of the scope.
    // The method returns normally when the check passes and throws LicenseException otherwise.
    private void checkFeature(Scope scope) throws LicenseException {

        new LicenseResolverImpl(LicenseCache.getInstance()).checkLicenseInAnyCenter(
                LicenseType.GENERAL_LEDGER, scope);
    }

    // Lists a center's accounts as DTOs. onlyOpened and the presence of a type array pick one of
    // four queries; with types, there is one query per type and the results are concatenated.
    // Blocked accounts are always dropped, system accounts unless includeSystem is set, and
    // accounts whose global id is among the center's configured customer, person and company debt
    // accounts unless includeAR is set.
    @Override
    @FlushControl
    public List<AccountDTO> getAccounts(int centerId, boolean onlyOpened, boolean includeSystem,
                                        boolean includeAR, AccountType[] types) {

        Collection<Account> accounts;
        if (onlyOpened) {
            if (types == null) {
                accounts = accountEntityService.findByCenterAndOpenPeriod(centerId);
            } else {
                accounts = new ArrayList<>();
                for (AccountType type : types) {
                    accounts.addAll(accountEntityService.findByOpenPeriodCenterAndType(centerId, type.getId()));
                }
            }
        } else {
            if (types == null) {
                accounts = accountEntityService.findByCenter(centerId);
            } else {
                accounts = new ArrayList<>();
                for (AccountType type : types) {
                    accounts.addAll(accountEntityService.findByCenterAndType(centerId, type.getId()));
                }
            }
        }
        List<AccountDTO> accountDTOs = new ArrayList<>();

        // The debt account global ids are read per center from system properties, and only when
        // they will be used to exclude accounts.
        List<String> arAccounts = new ArrayList<>();
        if (!includeAR) {
            arAccounts.add(SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CUSTOMER_DEBT_CASH_ACCOUNT, centerId));
            arAccounts.add(SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CUSTOMER_DEBT_CASHCOLLECTION_ACCOUNT, centerId));
            arAccounts.add(SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CUSTOMER_DEBT_INSTALLMENT_PLAN_ACCOUNT, centerId));
            arAccounts.add(SystemPropertyCache.getInstance().getValue(SystemPropertyKey.PERSON_DEBT_ASSET_ACCOUNT, centerId));
            arAccounts.add(SystemPropertyCache.getInstance().getValue(SystemPropertyKey.PERSON_DEBT_ASSET_ACCOUNT, centerId));
            arAccounts.add(SystemPropertyCache.getInstance().getValue(SystemPropertyKey.COMPANY_DEBT_ASSET_ACCOUNT, centerId));
        }

        // Filters in order: blocked, then system, then debt accounts. An account is kept only if
        // it passes all three checks.
        for (Account account : accounts) {
            if (account.isBlocked()) {
                continue;
            }
            if (!includeSystem && account.isSystemAccount()) {
                continue;
            }
            if (!includeAR && arAccounts.contains(account.getGlobalId())) {
                continue;
            }
            accountDTOs.add(account.getDTO());
        }
        return accountDTOs;
    }

    // Passes the arguments to the DAO in a different order from this method's signature: center,
    // types, search string, includeSystem.
    @Override
    @FlushControl
    public List<AccountDTO> searchLocalAccounts(Collection<AccountType> accountTypes, CenterInfo center, boolean includeSystem,
            String searchString) {

        return getGeneralLedgerDAO().searchLocalAccounts(center, accountTypes, searchString, includeSystem);
    }


    // Returns the account's DTO; an unknown key is rethrown as EJBException.
    @Override
    @FlushControl
    public AccountDTO getAccount(FederatedIntegerKey accountKey) {
        AccountDTO accountDTO;
        try {
            Account account = accountEntityService.findByPrimaryKey(accountKey);
            accountDTO = account.getDTO();
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }

        return accountDTO;
    }

    // Returns the stored balance of the account; an unknown key is rethrown as EJBException.
    @Override
    @FlushControl
    public BigDecimal getAccountBalance(FederatedIntegerKey accountKey) {
        BigDecimal balance;
        try {
            Account account = accountEntityService.findByPrimaryKey(accountKey);
            balance = account.getBalance();
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }

        return balance;
    }

    // Turns the day interval into millisecond bounds in the account's center, from the start of
    // the first day to the end of the last day. An interval from day D to day D+2 covers three
    // whole days.
    @Override
    @FlushControl
    public List<AccountTransaction> getAccountTransactions(FederatedIntegerKey accountKey,
                                                           SimpleDateInterval dateInterval, boolean useEntryTime) {
        long from = dateInterval.getFromDate().getStartOfDay(accountKey.cmpCenter);
        long to = dateInterval.getToDate().getEndOfDay(accountKey.cmpCenter);
        return getGLTransDAO().getAccountTransactions(accountKey, new TimeInterval(from, to), useEntryTime);
    }

    // Returns a center's transactions for a single date, matched by entry time or by transaction
    // time depending on the flag.
    @Override
    @FlushControl
    public List<AccountTransaction> getAccountTransactions(int centerKey, SimpleDate date, boolean useEntryTime) {
        return getGLTransDAO().getTransactions(centerKey, date, useEntryTime);
    }

    @Override
    @FlushControl
    public AccountTransaction getTransactionDetailsFromAcountTransactionKey(FederatedIntegerSubKey transKey) {
        return getGLTransDAO().getSingleTransaction(transKey);
    }

    // Searches every center in the global scope with no date interval, account, external id, file
    // or aggregation filter; the invoice key is the only selector. A null key is rejected before
    // any query runs.
    @FlushControl
    public List<FinanceTransaction> getTransactionsByInvoiceKey(InvoiceKey invoiceKey, boolean splitTransactions, boolean includeDetails) {
        Preconditions.checkNotNull(invoiceKey);
        Global global = ScopeProvider.getGlobal();
        return getGLTransDAO().getTransactions(global.getAllCenters(), null, null, false, null,
                null, null, null, splitTransactions, global, invoiceKey, includeDetails);
    }

    // Searches transactions for all child centers of the scope. An empty center list returns an
    // empty list without touching the DAO. An ENTRY search type makes the DAO match on entry time.
    @Override
    @FlushControl
    public List<FinanceTransaction> getTransactions(Scope scope, Integer fileId,
                                                    FederatedIntegerKey aggregationTransactionKey,
                                                    SimpleDateInterval dateInterval, FinanceTransactionSearchType searchType, String accountGlobalId,
                                                    String externalId, boolean includeDetails, boolean splitTransactions) {
        // Switching to COMMIT keeps the query from flushing pending changes first. The finally
        // block restores the caller's mode even when the search throws.
        FlushModeType previousFlushMode = em.getFlushMode();
        em.setFlushMode(FlushModeType.COMMIT);
        try {
            List<CenterInfo> centers = scope.getAllChildCenters();

            if (centers.isEmpty()) {
                return new ArrayList<>();
            }

            // A file or aggregation key selects the transactions by itself, so the date interval is not applied
            boolean ignoreInterval = fileId != null || aggregationTransactionKey != null;

            return getGLTransDAO().getTransactions(centers,
                    ignoreInterval ? null : dateInterval,
                    null, searchType.equals(FinanceTransactionSearchType.ENTRY),
                    accountGlobalId, externalId, fileId, aggregationTransactionKey, splitTransactions, scope, null, includeDetails);
        } finally {
            em.setFlushMode(previousFlushMode);
        }
    }

    // Marks each account that is a debt-to-other-center account as a system account. Accounts that
    // are already system accounts for other reasons are left unchanged, and no account is ever
    // unmarked.
    @Override
    public void defaultSystemAccounts() {
        List<Account> accounts = accountEntityService.findAll();
        for (Account account : accounts) {
            if (account.isDebtToOtherCenterAccount()) {
                account.setSystemAccount(true);
            }
        }
    }

    // Returns the total VAT rate of the product's income account or expense account, each worked
    // out from its VAT type group. On the expense side, a product without an expense account
    // yields null. A missing product is rethrown as EJBException.
    @Override
    @FlushControl
    public BigDecimal getVATRate(FederatedIntegerKey productKey, boolean incomeAccount)  {
        try {
            Product product = productService.getProduct(productKey);
            BigDecimal vatRate = null;
            if(incomeAccount){
                vatRate = new VatTypeGroupCalculator(product.getIncomeAccountEntity().getVatTypeGroupId()).getTotalVatRate();
            } else{
                if(product.getExpenseAccount() != null){
                    vatRate = new VatTypeGroupCalculator(product.getExpenseAccount().getVatTypeGroupId()).getTotalVatRate();
                }
            }
            return vatRate;
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
    }

    // Loads the configuration by id and returns its DTO; an unknown id is rethrown as
    // EJBException.
    @Override
    @FlushControl
    public ProductAccountConfigurationDTO getProductAccountConfiguration(Integer productAccountConfigurationId) {
        try {
            ProductAccountConfiguration ProductAccountConfigurationEntity = productAccountConfigurationEntityService.findByPrimaryKey(productAccountConfigurationId);
            return ProductAccountConfigurationEntity.toDTO();
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Expands the scope upward along the accounting tree, so configurations defined on parent
    // scopes are included. A null product type is passed to the DAO as a null account type. The
    // result is sorted by the DTO's natural order.
    @Override
    @FlushControl
    public Collection<ProductAccountConfigurationDTO> getProductAccountConfigurations(Scope scope, ProductType productType, boolean includeBlocked) {
        if (scope == null) {
            throw new IllegalArgumentException("Scope was null");
        }
        ScopeList scopes = ScopeList.expandUp(scope, TreeType.ACCOUNTING);

        final ProductAccountType productAccountType = productType == null ? null : ProductAccountType.getByProductType(productType);
        List<ProductAccountConfigurationDTO> productAccountConfigurations = new ArrayList<>(
                getGeneralLedgerDAO().getProductAccountConfigurations(scopes, productAccountType, includeBlocked));
        Collections.sort(productAccountConfigurations);
        return productAccountConfigurations;
    }

    // Unlike getProductAccountConfigurations, the scope is not expanded upward here. The list is
    // sorted by the DTO's natural order.
    @FlushControl
    public Collection<ProductAccountConfigurationListDTO> getProductAccountConfigurationList(Scope scope, boolean includeBlocked) {
        if (scope == null) {
            throw new IllegalArgumentException("Scope was null");
        }
        List<ProductAccountConfigurationListDTO> productAccountConfigurations = new ArrayList<>(
                getGeneralLedgerDAO().getProductAccountConfigurationList(scope, includeBlocked));
        Collections.sort(productAccountConfigurations);
        return productAccountConfigurations;
    }

    // Rejects a null DTO, then creates the entity and returns its DTO.
    @Override
    public ProductAccountConfigurationDTO createProductAccountConfiguration(ProductAccountConfigurationCreateDTO productAccountConfiguration) {
        if (productAccountConfiguration == null) {
            throw new IllegalArgumentException("ProductAccountConfigurationDTO was null");
        }

        ProductAccountConfiguration productAccountConfigurationLocal = productAccountConfigurationEntityService.create(
                productAccountConfiguration);
        return productAccountConfigurationLocal.toDTO();
    }

    // Rejects a null DTO, then loads the stored configuration by the DTO's id and updates it in
    // place. An unknown id is rethrown as EJBException.
    @Override
    public void updateProductAccountConfiguration(ProductAccountConfigurationDTO productAccountConfiguration) {
        if (productAccountConfiguration == null) {
            throw new IllegalArgumentException("ProductAccountConfigurationDTO was null");
        }
        try {
            ProductAccountConfiguration existingProductAccountConfiguration = productAccountConfigurationEntityService.findByPrimaryKey(productAccountConfiguration.getId());

            existingProductAccountConfiguration.update(productAccountConfiguration);

        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
    }

    // Unblocking is applied at once without checks. Blocking is refused while the configuration is
    // used by a product group, then a master product, then a local product, checked in that order.
    // The first match throws ProductAccountConfigurationInUseException naming the first user
    // found, and the flag is set only when all three lookups come back empty.
    @Override
    public void setProductAccountConfigurationBlocked(int productAccountConfigurationId, boolean isBlocked) {
        try {
            ProductAccountConfiguration productAccountConfiguration = productAccountConfigurationEntityService.findByPrimaryKey(productAccountConfigurationId);
            if (!isBlocked) {
                productAccountConfiguration.setBlocked(false);
                return;
            }

            // Ensure that product account configuration is not in use anywhere
            final Collection<? extends ProductGroup> productGroups = productGroupEntityService.findByProductAccountConfigurationId(productAccountConfigurationId);
            if (!productGroups.isEmpty()) {
                throw new ProductAccountConfigurationInUseException(productAccountConfiguration.toDTO(),
                        "_eClub_PRODUCT_GROUP", productGroups.iterator().next().getName());
            }

            final Collection<? extends MasterProductRegister> masterProducts = masterProductRegisterEntityService.findByProductAccountConfigurationId(productAccountConfigurationId);
            if (!masterProducts.isEmpty()) {
                throw new ProductAccountConfigurationInUseException(productAccountConfiguration.toDTO(),
                        "_eClub_PRODUCT", masterProducts.iterator().next().getCachedProductName());
            }

            // For a local product, the reported name is followed by its login-name form in
            // brackets, e.g. "Name (login name)".
            final Collection<Product> products = productService.getProductsByProductAccountConfiguration(productAccountConfigurationId);
            if (!products.isEmpty()) {
                final Product product = products.iterator().next();
                throw new ProductAccountConfigurationInUseException(productAccountConfiguration.toDTO(),
                        "_eClub_LOCAL_PRODUCT", product.getName() + " (" + product.getPrimaryKey().toLoginName(LoginNameType.PRODUCT) + ")");
            }

            productAccountConfiguration.setBlocked(true);

        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
    }
}
