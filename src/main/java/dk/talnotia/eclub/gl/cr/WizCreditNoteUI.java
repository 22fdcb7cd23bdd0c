/*
 * A JFace wizard that turns an invoice, some of its lines, or free-entered lines into a credit
 * note, and then pays the credited amount out. getNextPage moves the user from an optional
 * installment-plan page through the start, line, reason, summary and payout pages, and on to card
 * confirmation or printing. Each page is initialized just before it is shown. canFinish decides
 * from the current page and payout option whether Finish is allowed. performFinish builds a
 * CreateCreditNoteDTO, checks it, runs any card-terminal refunds, and has the controller passed to
 * the constructor create the note. It then signs receipts and shows cash-back dialogs.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.cards.creditcard.CreditCardRefundAllocationDTO;
import com.dorviren.clublead.cards.creditcard.CreditCardRefundInfoCreateDTO;
import com.dorviren.clublead.cards.creditcard.TerminalRefundResultDTO;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.gl.cr.FiscalPreFlight;
import com.dorviren.clublead.client.gl.cr.PayoutOption;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.hardware.device.creditcardterm.RefundInformationDTO;
import com.dorviren.clublead.server.gl.cr.CardTransactionAuthorizationCode;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.product.ClipcardFacade;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.ar.PayoutUtility;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.CreditType;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.localization.Localization;
import dk.talnotia.eclub.main.OpenDrawerAction;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.signature.SignExistingReceiptAction;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.widgets.Display;

public class WizCreditNoteUI extends Wizard {

    private static final BundleHandle RB_HANDLE = ClientBundleHandleFactory.getCustom(WizCreditNoteUI.class);

    /**
     * Set while performFinish commits, so canFinish returns false and Finish cannot be pressed a
     * second time. It is cleared again only when the commit fails.
     */
    private boolean commitInProgess = false;
    public WizCreditNoteInstallmentPlanPage wizCreditNoteInstallmentPlanPage;
    public WizCreditNoteStartPage pageStart;
    public WizCreditNoteFullInvoiceCreditInfo pageFulInvoiceCredit;
    public WizCreditNoteInvoiceLines pageInvoiceLines;
    public WizCreditNoteFreeLines pageFreeCreditNote;
    public WizCreditNoteReason pageReason;
    public WizCreditNotePrint pagePrint;
    public WizCreditNoteCompleted pageCompleted;

    private WizCreditNoteCTR control;
    /**
     * Loaded from the controller in initialize. It may be null, and getInvoiceLines,
     * isAnonymousInvoice and the payout code each check for that.
     */
    private InvoiceDTO invoice = null;
    private WizCreditNotePayout pagePayout;
    private WizCreditNoteCardRefundConfirm pageCardRefundConfirm;

    /**
     * Taken from the controller at construction. processPayout prefers the invoice's own payer
     * when an invoice exists.
     */
    private FederatedIntegerKey payerKey;

    private Localization localization;

    /**
     * Localization comes from the country of the cached center. initialize must run after it,
     * because the window title key depends on it.
     */
    public WizCreditNoteUI(WizCreditNoteCTR creditNoteWizardCTL) {
        this.control = creditNoteWizardCTL;
        this.localization = Localization
                .getLocalizationForCountryCode(DataCache.getCenter().getCountryInfo().getId());

        this.payerKey = creditNoteWizardCTL.getPayerKey();

        initialize();
    }

    public void initialize() {
        // Calling initialize again reloads the invoice from the controller and resets the title.
        this.invoice = control.getInvoiceDetails();

        // Polish localization gets its own title key. Every other country uses the generic one.
        String titleBundle = this.localization == Localization.PL ?  "WizCreditNote.titleCreditNote" : "WizCreditNote.title";

        super.setWindowTitle(ClientBundleHandleFactory
                .getCustom(this.getClass(), "WizardBundle").getText(titleBundle));

    }

    @Override
    public boolean canFinish() {
        // Blocks Finish for the whole time commitChanges runs, even on pages that would otherwise
        // allow it.
        if (commitInProgess)
            return false;

        if (getContainer().getCurrentPage() == pageCompleted) {
            // On the summary page, Finish is allowed only when the payout amount is known and is
            // zero or negative, so there is nothing to pay out. With a positive amount, the user
            // must go on to the payout page.
            return (control.getPayoutAmount() != null) && control.getPayoutAmount().signum() < 1;
        }
        if (getContainer().getCurrentPage() == pagePayout) {
            if (getPayoutOption() == PayoutOption.CUSTOMER_ACCOUNT && pagePayout.isPageComplete())
                return true;
            // A cash payout can finish here only when the print page offers no layout choice.
            // Otherwise getNextPage sends the user to pagePrint, and Finish is allowed there.
            if (getPayoutOption() == PayoutOption.CASH && pagePayout.isPageComplete() && !pagePrint.canSelectAnyLayout())
                return true;
            if ((getPayoutOption() == PayoutOption.CARD_ON_FILE) && pagePayout.isPageComplete())
                return true;
            if (getPayoutOption() == PayoutOption.ORIGINAL_SPLIT_TENDER && pagePayout.isPageComplete())
                return true;
        }
        if (getContainer().getCurrentPage() == pageCardRefundConfirm) {
            // Credit card payouts always pass through the confirmation page, so Finish is offered
            // there only for that option.
            return getPayoutOption() == PayoutOption.CREDIT_CARD && pageCardRefundConfirm.isPageComplete();
        }
        return getContainer().getCurrentPage() == pagePrint && pagePrint.isPageComplete();
    }

    public void showInitialPage() {
        pageStart.initialize();
        getContainer().showPage(pageStart);
    }

    @Override
    public void addPages() {
        pageStart = new WizCreditNoteStartPage(localization);
        pageFulInvoiceCredit = new WizCreditNoteFullInvoiceCreditInfo();
        pageInvoiceLines = new WizCreditNoteInvoiceLines(localization);
        pageFreeCreditNote = new WizCreditNoteFreeLines();
        pageReason = new WizCreditNoteReason(control, localization);
        pageCompleted = new WizCreditNoteCompleted(control, localization);
        pagePayout = new WizCreditNotePayout(control, control.isInstallmentPlanAccountSelected());
        pageCardRefundConfirm = new WizCreditNoteCardRefundConfirm(control);
        pagePrint = new WizCreditNotePrint(control, localization);

        // When an installment-plan account is selected, this page is added before pageStart. JFace
        // starts a wizard on its first added page, so it is shown first, and getNextPage then
        // leads to pageStart.
        if (control.isInstallmentPlanAccountSelected()) {
            wizCreditNoteInstallmentPlanPage = new WizCreditNoteInstallmentPlanPage(
                    localization, control.getPreselectedInstallmentPlanKey().orNull());
            addPage(wizCreditNoteInstallmentPlanPage);
        }

        addPage(pageStart);
        addPage(pageFulInvoiceCredit);
        addPage(pageInvoiceLines);
        addPage(pageFreeCreditNote);
        addPage(pageReason);
        addPage(pageCompleted);
        addPage(pagePayout);
        addPage(pageCardRefundConfirm);
        addPage(pagePrint);
    }

    @Override
    public boolean performFinish() {
        // Buttons are refreshed before the commit so that canFinish, now false, disables Finish
        // while the blocking server and terminal calls run.
        commitInProgess = true;
        getContainer().updateButtons();
        boolean succes = commitChanges();
        // On failure the flag is reset and the buttons are refreshed, so the user can fix input
        // and retry. Returning true lets JFace close the wizard.
        if (!succes) {
            commitInProgess = false;
            getContainer().updateButtons();
        }
        return succes;
    }

    public InvoiceDTO getInvoice() {
        return invoice;
    }

    public InvoiceLineDTO[] getInvoiceLines() {
        // With no invoice, such as a free credit note, there are no lines to offer.
        if (invoice == null) {
            return new InvoiceLineDTO[0];
        }        
        
        return removeDuplicateInvoiceLines(invoice.getInvoiceLines());
    }

    /**
     * Keeps one invoice line per invoice line key, in the order the keys
     * first appear.
     */
    private InvoiceLineDTO[] removeDuplicateInvoiceLines(InvoiceLineDTO[] invoiceLines) {
        Map<InvoiceLineKey, InvoiceLineDTO> uniqueInvoiceLines = new LinkedHashMap<>();
        for (InvoiceLineDTO invoiceLine : invoiceLines) {
            // put replaces the value for a repeated key, but LinkedHashMap keeps the key's first
            // position. For keys K1, K2, K1 the result is the second K1 line followed by the K2
            // line.
            uniqueInvoiceLines.put(invoiceLine.getInvoiceLine().getKey(), invoiceLine);
        }
        return uniqueInvoiceLines.values().toArray(new InvoiceLineDTO[0]);
    }
    
    /**
     * Check if the clip card is CAMPS card
     */
    public boolean isCampsClipcard(InvoiceLineKey key) {
        // Blocking server call made for each query. The result is not cached here.
        return FacadeClient.blocking(ClipcardFacade.class)
                .isCampsClipcard(key);
    }

    /**
     * Check if Any clip cards are used (in the invoice line)
     */
    public boolean hasClipCardsInUse(InvoiceLineKey invoiceLineKey) {
        return control.hasClipCardInUse(invoiceLineKey);
    }

    /**
     * Check if no invoice lines have clip cards in use
     */
    public boolean hasNoInvoiceLinesWithClipCardsInUse() {
        return control.hasNoInvoiceLinesWithClipCardsInUse();
    }

    public AccountReceivableDTO getSelectedAccount() {
        // Delegates to the reason page, so this is only meaningful once that page has been filled
        // in.
        return pageReason.getSelectedAccountReceivable();
    }

    public void updateCreditLines() {

        // Wrappers without a credit line DTO are skipped, so only lines the user actually chose to
        // credit reach the controller. This runs each time one of the three line pages is left.
        List<ChangeWrapper> changeWrappers = getChangeWrappers();
        ArrayList<CreateCreditLineDTO> creditLines = new ArrayList<CreateCreditLineDTO>();

        for (int i = 0; i < changeWrappers.size(); i++) {
            ChangeWrapper data = changeWrappers.get(i);
            if (data.createCreditLineDto != null) {
                creditLines.add(data.createCreditLineDto);
            }
        }
        control.setCreditLines(creditLines);
    }

    private boolean isPaymentAgreementMatchAccountReceivable(CreateCreditNoteDTO cancelSaleDTO) {
        Optional<FederatedIntegerSubKey> paKey = cancelSaleDTO.getPaymentAgrementKeyToUseForCollection();
        PaymentAgreementDTO pa = null;
        // With no payment agreement chosen for collection, there is nothing to mismatch, and the
        // check passes.
        if (paKey.isPresent()) {
            pa = FacadeClient.blocking(AccountReceivableFacade.class)
                    .getPaymentAgreement(paKey.get());
            // The agreement must belong to the same receivable as the credit note, matching on
            // both center and id. For example, an agreement on account 100/7 fails for a note on
            // 100/8.
            if (pa.getPaymentAccountKey().getCenter() != cancelSaleDTO.getAccountReceivableKey().getCenter()
                    || pa.getPaymentAccountKey().getId() != cancelSaleDTO.getAccountReceivableKey().getId()) {
                return false;
            }
        }
        return true;
    }


   public CreateCreditNoteDTO buildCreditNoteDto() {

        // Non-null credit line DTOs are gathered in the same way as in updateCreditLines. The
        // lines are rebuilt here from the current page state, not read back from the controller.
        List<ChangeWrapper> changeWrappers = getChangeWrappers();
        String headerText = pageReason.getHeaderText();
        String cancelReason = pageReason.getReason();
        SimpleDate dateBackInTime = pageReason.getDateBackInTime();

        ArrayList<CreateCreditLineDTO> creditLines = new ArrayList<CreateCreditLineDTO>();

        for (int i = 0; i < changeWrappers.size(); i++) {
            ChangeWrapper data = changeWrappers.get(i);
            if (data.createCreditLineDto != null) {
                creditLines.add(data.createCreditLineDto);
            }
        }
        
        CreateCreditLineDTO[] dtos = creditLines.toArray(new CreateCreditLineDTO[0]);
        // Free credit notes carry extra data that invoice-based notes take from the original
        // invoice: the target receivable, the mark-as-collected flag, the center chosen on the
        // free-lines page, the payment agreement and an optional installment plan.
        if (pageStart.isFreeCreditNoteSelected()) {
            CenterKey center = pageFreeCreditNote.getCenter();
            // The installment plan key is null when no installment page was added or nothing was
            // selected on it.
            InstallmentPlanKey installmentPlanKey =  this.wizCreditNoteInstallmentPlanPage == null ? null : this.wizCreditNoteInstallmentPlanPage.getSelectedInstallmentPlanKey().orNull();
            return new CreateCreditNoteDTO(headerText, cancelReason, dtos,
                    pageReason.getSelectedAccountReceivable().getAccountKey(),
                    pageReason.getMarkAsCollected(),
                    dateBackInTime,
                    PayoutInstructions.singlePaymentMethod(control.getPayoutOption() != null ?  control.getPayoutOption().getPayoutTarget() : null),
                    Optional.of(center),
                    pageReason.getSelectedPaymentAgreement(),
                    installmentPlanKey);
        } else {
            // Split-tender payouts start with an empty allocation list. cancelSaleForSplitTender
            // fills it in once the terminal refunds are done. Every other case uses a single
            // payment method, with a null target if no option is chosen.
            PayoutInstructionDTO payoutInstruction = 
                pagePayout.getPayoutOption() != null && pagePayout.getPayoutOption().isOriginalSplitTender()
                    ? PayoutInstructions.originalSplitTender(Collections.emptyList())
                    : PayoutInstructions.singlePaymentMethod(control
                        .getPayoutOption() != null ? control.getPayoutOption().getPayoutTarget() : null);

            // Invoice-based notes always pass false for mark-as-collected and name no receivable
            // account.
            return new CreateCreditNoteDTO(headerText, cancelReason, dtos, false,
                    dateBackInTime,
                    payoutInstruction,
                    pageReason.getSelectedPaymentAgreement());
        }
   } 

    
    public boolean isAnonymousInvoice() {
        // An invoice counts as anonymous only when it exists and has no payer id. A missing
        // invoice is not anonymous.
        return invoice != null && invoice.getPayerId() == null;
    }

    public List<ChangeWrapper> getChangeWrappers() {
        // A full-invoice credit turns every deduplicated invoice line into a CANCELLATION line.
        // All of them share the reason type, the default AR line reason and the text from
        // pageFulInvoiceCredit.
        if (pageStart.isFullInvoiceCreditSelected()) {
            InvoiceLineDTO[] invoiceLines = getInvoiceLines();
            CreditNoteReasonType cancelType = pageFulInvoiceCredit.getReason();
            String cancelReason = pageFulInvoiceCredit.getCancelReason();
            ARLineReasonType reason = cancelType.getDefaultARLineReason();
            ArrayList<ChangeWrapper> list = new ArrayList<ChangeWrapper>();
            for (InvoiceLineDTO lineDTO : invoiceLines) {
                CreateCreditLineDTO newDto = new CreateCreditLineDTO(
                        lineDTO.getInvoiceLineKey(), 
                        cancelType,
                        reason,
                        CreditType.CANCELLATION,
                        cancelReason);
                
                list.add(new ChangeWrapper(lineDTO, newDto)); 
            }
            return list;
        } else if (pageStart.isCreditSingleLineSelected())
            return pageInvoiceLines.getChangeWrappers();
        
        else if (pageStart.isFreeCreditNoteSelected())
            return pageFreeCreditNote.getChangeWrappers();

        else
            throw new RuntimeException("This is not supposed to happen ...");
    }

    public boolean commitChanges() {

        // The DTO is rebuilt from the pages at commit time, so it reflects any edits made after
        // the earlier updateCreditLines calls.
        CreateCreditNoteDTO cancelSaleDTO = buildCreditNoteDto();

        // SinglePaymentMethod Payout and CUSTOMER_ACCOUNT Payout
        if (cancelSaleDTO.isSinglePaymentMethodPayout() &&
            PayoutTarget.CUSTOMER_ACCOUNT.equals(cancelSaleDTO
                    .getPayoutInstruction(SinglePaymentMethodPayoutInstructionDTO.class)
                    .getPayoutTarget())
            && !isPaymentAgreementMatchAccountReceivable(cancelSaleDTO)) {
            // The error dialog is shown and false is returned before anything is sent to a
            // terminal or the server, so the wizard stays open for correction.
            DialogFactory.openErrorDialog(getShell(), "WrongPaymentAgreement");
            return false;
        }

        // no payout option selected
        PayoutOption payoutOption = pagePayout.getPayoutOption();
        // A null option on the payout page means the note is created without a payout target or
        // terminal refund.
        if (payoutOption == null) {
            return handleNoPayoutTarget(cancelSaleDTO);
        }

        return processPayout(cancelSaleDTO, payoutOption);
    }

    private boolean handleNoPayoutTarget(
            CreateCreditNoteDTO cancelSaleDTO) {
        // A null result from the controller means creation failed, and that is reported as a
        // failed commit.
        CreditNoteResultDTO creditNoteResult = cancelSale(cancelSaleDTO, null, null);

        return creditNoteResult != null;
    }

    private boolean processPayout(CreateCreditNoteDTO cancelSaleDTO,
            PayoutOption payoutOption) {

        // The payer comes from the invoice when there is one, converted through PersonKey.orNull.
        // Otherwise the payer key held by the controller is used.
        FederatedIntegerKey payerKey = getInvoice() != null
                ? PersonKey.orNull(getInvoice().getPayerKey())
                : control.getPayerKey();
        Optional<CardTransactionAuthorizationCode> creditCardPaymentAuthorizationCode = this
                .getAssociatedCreditCardTransactionAuthorizationCode();
        try {

            // The fiscal check runs before any terminal or server call. If it refuses, nothing is
            // refunded or created.
            if (FiscalPreFlight.refusesTheRefund(DataCache.getShopConfiguration().getCashRegisterKey())) {
                return false;
            }
            // Original split tender payout
            if (payoutOption.isOriginalSplitTender()) {
                // Terminal refunds run first and fill this list. The credit note is created only
                // after every split-tender part has been allocated.
                List<CreateCreditNotePayoutAllocationDTO> allocations = new ArrayList<>();
                boolean sentToTerminal = this.sendToTerminalForSplitTender(payerKey, cancelSaleDTO,
                        creditCardPaymentAuthorizationCode, allocations);
                if (!sentToTerminal) return false;

                CreditNoteResultDTO creditNoteResult = cancelSaleForSplitTender(cancelSaleDTO, allocations);
                if (creditNoteResult == null) return false; 

                handlePayoutResult(PayoutOption.ORIGINAL_SPLIT_TENDER, creditNoteResult, allocations);
                return true;
            }

            // Single payout target payout
            PayoutTarget payoutTarget = payoutOption.getPayoutTarget();
            // The active shell of the current display is the parent for any terminal dialogs. The
            // authorization code is passed as null when none was found on the invoice's
            // transactions.
            PayoutUtility handler = new PayoutUtility(Display.getCurrent().getActiveShell(),
                    payoutTarget, creditCardPaymentAuthorizationCode.orNull());

            boolean sentToTerminal = this.sendToTerminal(payerKey, cancelSaleDTO, handler);
            if (!sentToTerminal)
                return false;

            // The terminal refund result, if any, is attached to the DTO by cancelSale, so the
            // server records the card refund with the note.
            CreditNoteResultDTO creditNoteResult = cancelSale(cancelSaleDTO, payoutTarget,
                    handler.getRefundResult().orElse(null));
            if (creditNoteResult == null)
                return false;

            handlePayoutResult(payoutOption, creditNoteResult, Collections.emptyList());
            return true;

        } catch (EJBException e) {
            // Server errors, and card payouts over the allowed amount, are reported through the
            // system handler, and the commit counts as failed.
            SystemExceptionHandler.getSingleton().handle(e);

        } catch (TooMuchPayoutCreditcardException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
        return false;
    }

    private boolean sendToTerminal(FederatedIntegerKey payerKey, CreateCreditNoteDTO cancelSaleDTO,
            PayoutUtility handler) throws TooMuchPayoutCreditcardException {
        // Refund information is fetched from the server for the lines being credited and handed to
        // the terminal handler with the whole payout amount from the controller.
        Collection<RefundInformationDTO> refundInfo = FacadeClient.blocking(SalesFacade.class)
                .getCreditLineRefundInformation(cancelSaleDTO.getLines());

        Integer invoicePaymentSessionId = getInvoicePaymentSessionId();

        BigDecimal payoutAmount = control.getPayoutAmount();
        return handler.sendToTerminal(payerKey,
                payoutAmount, refundInfo, invoicePaymentSessionId);
    }

    private boolean sendToTerminalForSplitTender(FederatedIntegerKey payerKey, CreateCreditNoteDTO cancelSaleDTO,
            Optional<CardTransactionAuthorizationCode> creditCardPaymentAuthorizationCode,
            List<CreateCreditNotePayoutAllocationDTO> allocations) throws TooMuchPayoutCreditcardException {
                
        Collection<RefundInformationDTO> refundInfo = FacadeClient.blocking(SalesFacade.class)
                    .getCreditLineRefundInformation(cancelSaleDTO.getLines());

        Integer invoicePaymentSessionId = getInvoicePaymentSessionId();
        
        SplitTenderPayoutInfoDTO splitTenderPayoutInfo = pagePayout
                .getOriginalSplitTenderPayoutInfo();

        // Without split-tender payout info on the payout page, no allocation can be made, and the
        // commit fails.
        if (splitTenderPayoutInfo == null)
            return false;

        for (SplitTenderPayoutTargetDTO payoutTarget : splitTenderPayoutInfo.getPayoutTargets()) {
            // Cash and customer-account parts need no terminal, so they are recorded with only
            // their amount.
            if (payoutTarget.getPayoutTarget() == PayoutTarget.CASH 
                    || payoutTarget.getPayoutTarget() == PayoutTarget.CUSTOMER_ACCOUNT) 
            {
                allocations.add(new CreateCreditNotePayoutAllocationDTO(
                        payoutTarget.getAmount(),  
                        payoutTarget.getPayoutTarget()));

            } else if (payoutTarget.getPayoutTarget() == PayoutTarget.CARD_ON_FILE) {
                // Card-on-file refunds need the original card transaction. They are allocated
                // without a terminal result, and any part without that transaction aborts the
                // whole payout.
                if (payoutTarget.getOriginalCreditCardTransactionKey() == null) return false;
                
                allocations.add(new CreateCreditNotePayoutAllocationDTO(
                        payoutTarget.getAmount(),
                        payoutTarget.getPayoutTarget(), 
                        new CreditCardRefundAllocationDTO(
                                payoutTarget.getAmount(), 
                                null, 
                                payoutTarget.getOriginalCreditCardTransactionKey(),
                                payoutTarget.isCardOnFile())));

            } else if (payoutTarget.getPayoutTarget() == PayoutTarget.CREDIT_CARD) {
                if (payoutTarget.getOriginalCreditCardTransactionKey() == null) return false;

                // Each credit card part gets its own handler and terminal call for that part's
                // amount. For parts of 30 and 20, two terminal refunds are sent.
                PayoutUtility handler = new PayoutUtility(Display.getCurrent().getActiveShell(),
                        PayoutTarget.CREDIT_CARD, creditCardPaymentAuthorizationCode.orNull());

                boolean couldSendToTerminal = handler.sendToTerminal(
                        payerKey,
                        payoutTarget.getAmount(), refundInfo, invoicePaymentSessionId);
                // A terminal failure stops at this part and returns false. Allocations made for
                // earlier parts remain in the caller's list, but the note is not created.
                if (!couldSendToTerminal) return false;
                
                TerminalRefundResultDTO terminalRefundResult = handler.getRefundResult()
                        .orElse(null);

                allocations.add(new CreateCreditNotePayoutAllocationDTO(
                        payoutTarget.getAmount(),
                        payoutTarget.getPayoutTarget(),
                        new CreditCardRefundAllocationDTO(
                                payoutTarget.getAmount(), 
                                terminalRefundResult, 
                                payoutTarget.getOriginalCreditCardTransactionKey(),
                                payoutTarget.isCardOnFile())));
            }
        }
        // Targets other than the four handled above add nothing. If no allocation results, the
        // payout is treated as failed.
        return !allocations.isEmpty();
    }

    public boolean isCardlessRefundPossible() {
        // Uses the single authorization code found on the invoice's transactions, or null when
        // there is none.
        return PayoutUtility.isCardlessRefundPossible(
                this.getAssociatedCreditCardTransactionAuthorizationCode().orNull());
    }
    
    private Integer getInvoicePaymentSessionId() {
        InvoiceDTO invoiceDetails = control.getInvoiceDetails();
        // With no invoice there is no payment session, and null is passed on to the terminal
        // handler.
        if (invoiceDetails == null) return null;
        
        return invoiceDetails.getPaymentSessionId();
    }

    private Optional<CardTransactionAuthorizationCode> getAssociatedCreditCardTransactionAuthorizationCode() {
        // Without an invoice there are no transactions to take a code from.
        if (this.getInvoice() == null)
            return Optional.absent();

        Optional<CardTransactionAuthorizationCode> authorizationCode = Optional.absent();
        boolean foundAuthorizationCodeFromUniqueTransaction = true;
        for (CashRegisterTransactionTO cashRegisterTransactionTO : this.getInvoice()
                .getTransactions()) {
            // A code is kept only while every transaction has card info and each one's code
            // differs from the code held so far. A transaction without card info, or one repeating
            // the held code, resets the result to absent for good. Codes X then Y yield Y. Codes X
            // then X, or one cash transaction, yield absent. No transactions also yield absent.
            if (foundAuthorizationCodeFromUniqueTransaction
                    && cashRegisterTransactionTO.getCardPaymentInfo() != null
                    && !authorizationCode
                            .equals(cashRegisterTransactionTO.getCardPaymentInfo()
                                    .getAuthorizationCode())) {
                authorizationCode = cashRegisterTransactionTO.getCardPaymentInfo()
                        .getAuthorizationCode();

            } else {
                authorizationCode = Optional.absent();
                foundAuthorizationCodeFromUniqueTransaction = false;
            }
        }
        return authorizationCode;
    }

    private void handlePayoutResult(PayoutOption payoutOption,
            CreditNoteResultDTO creditNoteResult, 
            List<CreateCreditNotePayoutAllocationDTO> payoutAllocations) {

        // A payout result from the server means a receipt was produced, and the receipt is offered
        // for signature.
        PayoutResultDTO payoutResult = creditNoteResult.getPayoutResult();
        if (payoutResult != null) { 
            new SignExistingReceiptAction(getShell(), payoutResult.getReceipt()).runIfValid();

            // Inform users about the change that should be handed from the cash register
            if (payoutOption.getPayoutTarget() == PayoutTarget.CASH) {
                final Object changeAmount =
                        CurrencyTools.amountToStringWithoutCurrencySymbol(payoutResult.getAmount());
                DialogFactory.openInformationDialog(getShell(), "MoneyBackToCustomer", changeAmount);
            }    

        } else if (payoutOption == PayoutOption.ORIGINAL_SPLIT_TENDER) {
            // For split tender, only the cash parts of the allocations are announced. For
            // allocations of cash 20 and card 30 against a payout of 50, 20 is shown.
            BigDecimal payoutAmount = calculateCashPayoutAmountForSplitTender(creditNoteResult, payoutAllocations);
            if (payoutAmount.signum() == 1) {
                notifyCashPayout(payoutAmount);
            }

        } else {
            BigDecimal payoutAmount = creditNoteResult.getPayoutAmount();
            // A single-method payout is announced only when the amount is positive and the target
            // is cash.
            if (payoutAmount.signum() == 1 && payoutOption.getPayoutTarget() == PayoutTarget.CASH) {
                notifyCashPayout(payoutAmount);
            }
        }
    }

    private BigDecimal calculateCashPayoutAmountForSplitTender(CreditNoteResultDTO creditNoteResult,
            List<CreateCreditNotePayoutAllocationDTO> payoutAllocations) {

        // The sum covers only allocations whose target reports isCash. Customer-account parts are
        // not included unless their target reports that.
        BigDecimal cashPayout = payoutAllocations
                .stream()
                .filter(allocation -> allocation.getPayoutTarget().isCash())
                .map(CreateCreditNotePayoutAllocationDTO::getAmount)
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        BigDecimal allocatedPayout = payoutAllocations
                .stream()
                .map(CreateCreditNotePayoutAllocationDTO::getAmount)
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        // compareTo ignores scale, so 50.0 and 50.00 match. A mismatch throws EJBException, which
        // reaches processPayout's catch, and the commit is reported as failed after the note was
        // already created.
        if (allocatedPayout.compareTo(creditNoteResult.getPayoutAmount()) != 0) {
            throw new EJBException("The payout allocations should sum up to the total payout amount."
                    + " Allocated payout: " + allocatedPayout
                    + ", total payout amount: " + creditNoteResult.getPayoutAmount() + ".");
        }
        return cashPayout;
    }

    private void notifyCashPayout(BigDecimal amount) {
        // The drawer opens before the amount is rounded and shown, so the cashier can hand out
        // change while reading the dialog.
        new OpenDrawerAction(false).run();
        // The shop's rounding policy is applied before the amount is displayed.
        amount = DataCache.getShopConfiguration().getRoundingPolicyDTO().roundAmount(amount, true);
        final Object changeAmount = CurrencyTools.amountToStringWithoutCurrencySymbol(amount);
        DialogFactory.openInformationDialog(getShell(), "MoneyBackToCustomer", changeAmount);
    }

    private CreditNoteResultDTO cancelSale(CreateCreditNoteDTO cancelSaleDTO,
            PayoutTarget payoutTarget, @Nullable TerminalRefundResultDTO terminalRefundResult) {

        // The refund info is set only on a single-payment-method instruction. The caller only
        // passes a terminal result on that path.
        if (terminalRefundResult != null) {
            cancelSaleDTO.getPayoutInstruction(SinglePaymentMethodPayoutInstructionDTO.class)
                    .setCreditCardRefundInfo(new CreditCardRefundInfoCreateDTO(
                            DataCache.getCenterKey(), terminalRefundResult, false));
        }

        // Customer-account payouts pass no print layout. Every other target, including a null
        // target, uses the layout chosen on the print page.
        return control.createCreditNote(cancelSaleDTO,
                payoutTarget == PayoutTarget.CUSTOMER_ACCOUNT ? null : pagePrint.getTemplateLayout(),
                pagePrint.canSelectAnyLayout());
    }

    private CreditNoteResultDTO cancelSaleForSplitTender(CreateCreditNoteDTO cancelSaleDTO,
            List<CreateCreditNotePayoutAllocationDTO> allocations) {
        // This fills the allocation list that buildCreditNoteDto left empty. It assumes the DTO
        // was built with a split-tender instruction.
        cancelSaleDTO.getPayoutInstruction(OriginalSplitTenderPayoutInstructionDTO.class)
                .setPayoutAllocations(allocations);

        // Split-tender notes are always created without a print layout.
        return control.createCreditNote(cancelSaleDTO, null, pagePrint.canSelectAnyLayout());
    }

    /**
     * Pairs an invoice line with the credit line built for it. The invoice line is null for free
     * credit note lines, and the credit line is null when the line is not being credited.
     */
    public static class ChangeWrapper {
        private InvoiceLineDTO invoiceLine;
        private CreateCreditLineDTO createCreditLineDto;

        public ChangeWrapper(InvoiceLineDTO invline, CreateCreditLineDTO credInfo) {
            invoiceLine = invline;
            createCreditLineDto = credInfo;
        }

        public InvoiceLineDTO getInvoiceLine() {
            return invoiceLine;
        }

        public CreateCreditLineDTO getCreditLineDto() {
            return createCreditLineDto;
        }

        /**
         * Falls back to the free credit note product when there is no invoice line, so free lines
         * need a credit line DTO.
         */
        public FederatedIntegerKey getProductId() {
            if (invoiceLine != null) {
                return invoiceLine.getProductId();

            } else {
                return createCreditLineDto.getFreeCreditNoteProduct();
            }
        }

        public String getText() {
            if (invoiceLine != null) {
                return invoiceLine.getText();

            } else {
                // Free lines take their text from the credit line DTO, because they have no
                // invoice line.
                return createCreditLineDto.getFreeCreditLineText();
            }
        }

        public String getCancelReason() {
            // Requires a credit line DTO, which wrappers for uncredited lines do not have.
            return createCreditLineDto.getCancelReason();
        }
    }

    public WizardPage getNextPage(WizardPage currentPage) {

        // Pages are initialized just before they are returned, so each one shows data from the
        // choices made on earlier pages.
        if (currentPage == wizCreditNoteInstallmentPlanPage) {
            pageStart.initialize();
            return pageStart;
            
        } else if (currentPage == pageStart) {
            
            // The start page's choice picks one of three line-entry pages. With no choice, control
            // falls through to return null.
            if (pageStart.isFullInvoiceCreditSelected()) {
                pageFulInvoiceCredit.initialize();
                return pageFulInvoiceCredit;
                

            } else if (pageStart.isCreditSingleLineSelected()) {
                pageInvoiceLines.initialize();
                return pageInvoiceLines;

            } else if (pageStart.isFreeCreditNoteSelected()) {
                pageFreeCreditNote.initialize();
                return pageFreeCreditNote;
            }

        } else if (currentPage == pageCompleted) {
            pagePayout.initialize();
            return pagePayout;
            
        } else if (currentPage == pageFulInvoiceCredit) {
            // Leaving any of the three line pages pushes the current credit lines to the
            // controller before the reason page reads them.
            updateCreditLines();
            pageReason.initialize();
            return pageReason;

        } else if (currentPage == pageInvoiceLines) {
            updateCreditLines();
            pageReason.initialize();
            return pageReason;

        } else if (currentPage == pageFreeCreditNote) {
            updateCreditLines();
            pageReason.initialize();
            return pageReason;

        } else if (currentPage == pageReason) {
            pageCompleted.initialize();
            // The payout page is initialized together with the summary page, so its state is ready
            // when canFinish checks it from the summary page.
            pagePayout.initialize();
            return pageCompleted;

        } else if (currentPage == pagePayout) {
            // Credit card payouts go to the confirmation page. Cash goes to printing only when a
            // layout can be chosen. Other options have no next page and finish from the payout
            // page.
            if (pagePayout.getPayoutOption() == PayoutOption.CREDIT_CARD) {
                pageCardRefundConfirm.initialize();
                return pageCardRefundConfirm;

            } else if (pagePayout.getPayoutOption() == PayoutOption.CASH) {
                if (pagePrint.canSelectAnyLayout()) {
                    pagePrint.initialize();
                    return pagePrint;
                }
            }
        }

        // Null means there is no next page. That covers the print and confirmation pages, and any
        // combination not handled above.
        return null;
    }

    protected AccountReceivableDTO getDefaultAccountForCreditNote() {
        return control.getDefaultAccountForCreditNote();
    }

    public PayoutOption getPayoutOption() {
        return pagePayout.getPayoutOption();
    }

    public FederatedIntegerKey getCustomerId() {
        return control.getCustomerId();
    }

    public boolean isCreateFreeCreditNote() {
        return control.isCreateFreeCreditNote();
    }

    public boolean isFreeCreditNoteSelected() {
        return pageStart.isFreeCreditNoteSelected();
    }

    public FederatedIntegerKey getPayerKey() {
        return this.payerKey;
    }

    public WizCreditNoteCTR getControl() {
        return this.control;
    }
}
