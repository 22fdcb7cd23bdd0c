/*
 * Runs the wizard that cancels a sale by creating a credit note. The constructor loads the
 * invoice, checks whether its clip cards are in use, loads the customer's accounts and picks a
 * default credit account, then builds and opens a JFace WizardDialog around WizCreditNoteUI. That
 * dialog blocks, so the constructor returns only after the wizard has closed. The wizard pages
 * call back here to work out credit and payout amounts through SalesFacade, to create and print
 * the credit note, and to ask which invoice lines hold clip cards in use. Without an invoice key,
 * the customer comes from payerKey and the center comes from the free-credit-note page.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.gl.cr.PayoutOption;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.product.ClipcardFacade;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.BaseARControl;
import dk.talnotia.eclub.gl.ar.CreateCreditLineInfoDTO;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.cr.payment.card.CardPaymentInfo;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.CardClipUsageDTO;
import dk.talnotia.eclub.subscription.CardClipUsageState;
import dk.talnotia.eclub.subscription.ClipcardDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.ExtendedLocalizable;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.DocumentUtil;
import dk.talnotia.eclub.util.general.ReceiptUtil;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.apache.log4j.Logger;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.window.ApplicationWindow;
import org.eclipse.jface.wizard.WizardDialog;

public class WizCreditNoteCTR extends ApplicationWindow
{
    private final static Logger log = Logger.getLogger(WizCreditNoteCTR.class);

    private final WizCreditNoteUI wizard;
    private final InvoiceKey invoiceKey;
    private AccountReceivableDTO defaultCreditAccount;
    private AccountReceivableDTO[] accounts;
    private InvoiceDTO invoiceDetails;
    private boolean isGuest = false;
    private final boolean createFreeCreditNote;
    private final FederatedIntegerKey payerKey;
    /**
     * Package-visible, and replaced as a whole by setCreditLines rather than changed in place.
     */
    ArrayList<CreateCreditLineDTO> creditLines = new ArrayList<>();
    private final InstallmentPlanKey preselectedInstallmentPlanKey;
    /**
     * Worked out from the account passed in, before any fallback to a CASH account, so an account
     * chosen by the fallback never sets this flag.
     */
    private final boolean isInstallmentPlanAccountSelected;

    /**
     * Holds keys of clip-card invoice lines whose cards are finished or have active or planned
     * usages. It stays empty when there is no invoice, when the user may cancel sales of used clip
     * cards, or when no line is a clip card.
     */
    private final Set<InvoiceLineKey> invoiceLinesWithClipCardsInUse = Collections.synchronizedSet(new HashSet<>());

    public WizCreditNoteCTR(InvoiceKey invoiceKey, @Nullable InstallmentPlanKey preselectedInstallmentPlanKey, AccountReceivableDTO defaultCreditAccount, boolean createFreeCreditNote,
            FederatedIntegerKey payerKey)
    {
        super(null);
        this.invoiceKey = invoiceKey;
        this.preselectedInstallmentPlanKey = preselectedInstallmentPlanKey;

        // A null account gives false instead of a NullPointerException.
        this.isInstallmentPlanAccountSelected = defaultCreditAccount != null && defaultCreditAccount.getAccountType().equals(AccountReceivableType.INSTALLMENT_PLAN);

        this.defaultCreditAccount = defaultCreditAccount;
        this.createFreeCreditNote = createFreeCreditNote;
        this.payerKey = payerKey;
        
        if (invoiceKey != null)
        {
            invoiceDetails = BaseCRControl.getFullInvoiceDetails(invoiceKey.toFederatedIntegerKey());
            // Must come after invoiceDetails is set, because the check returns at once while the
            // invoice is still null.
            loadClipCardUsageInformation();
            if (getCustomerId() != null)
            {
                accounts = BaseARControl.getPersonAccounts(getCustomerId());
                if (defaultCreditAccount == null)
                {
                    // The loop does not stop at the first match, so with several CASH accounts the
                    // last one wins; with none, the default account stays null.
                    for (AccountReceivableDTO account : accounts)
                    {
                        if (account.getAccountType() == AccountReceivableType.CASH)
                        {
                            this.defaultCreditAccount = account;
                        }
                    }
                }
                PersonBasedDTO basedDTO = PersonDataCache.getInstance().getPersonBasedDTO(getCustomerId());
                // Only persons, not companies, can be guests, and the cast to PersonDTO is only
                // made for non-companies.
                if (!basedDTO.isCompany())
                {
                    this.isGuest = ((PersonDTO)basedDTO).getPersonType() == PersonType.GUEST;
                }
            }
        }

        // The wizard is built only after all fields are set, because its pages read them through
        // this controller.
        this.wizard = new WizCreditNoteUI(this);
        WizardDialog dialog = new WizardDialog(Main.getInstance().getMainWindow().getShell(), this.wizard);
        dialog.setPageSize(650, 300);
        dialog.create();
        dialog.updateWindowTitle();
        DialogHelper.placeDialogInCenter(Main.getInstance().getMainWindow().getShell(), dialog.getShell());
        dialog.open();
    }

    public FederatedIntegerKey getCustomerId()
    {
        // Prefers the payer of the loaded invoice; a credit note without an invoice falls back to
        // the payer key passed in.
        if (invoiceDetails != null)
            return invoiceDetails.getPayerId();
        return getPayerKey();
    }

    public @Nullable FederatedIntegerKey getInvoiceId()
    {
        // Gives null when no invoice key was passed, so callers must check for null.
        return Optional.fromNullable(this.invoiceKey).transform((key) -> key.toFederatedIntegerKey()).orNull();
    }

    public boolean isGuest()
    {
        return this.isGuest;
    }

    public InvoiceDTO getInvoiceDetails()
    {
        return this.invoiceDetails;
    }



    public CreditNoteResultDTO createCreditNote(CreateCreditNoteDTO createDto, TemplateLayout templateLayout, boolean isPrintingPossible)
    {
        CreditNoteResultDTO result;
        try
        {
            // Cancels the sale on the cash register of the current shop configuration. On a client
            // exception the error is reported, null is returned and nothing is printed, so
            // printing happens only after a successful cancellation.
            result = FacadeClient.blocking(SalesFacade.class).cancelSale(DataCache.getShopConfiguration().getCashRegisterKey(), createDto);
        }
        catch (ClientException | ClientRuntimeException e)
        {
            SystemExceptionHandler.getSingleton().handle((ExtendedLocalizable)e);
            return null;
        }
        print(result.getCreditNote(), templateLayout, isPrintingPossible);

        return result;
    }

    public Collection<CreateCreditLineInfoDTO> getInfoLines(CreateCreditNoteDTO createDto)
    {
        return FacadeClient.blocking(SalesFacade.class).getCreateCreditNoteInfo(createDto);
    }

    public SplitTenderPayoutInfoDTO getOriginalSplitTenderPayoutInfo(CreateCreditNoteDTO createDto, BigDecimal payoutAmount)
    {
        // A null payout amount skips the server call and returns null; an EJB failure is reported
        // and also gives null.
        if (payoutAmount == null)
        {
            return null;
        }
        try
        {
            return FacadeClient.blocking(SalesFacade.class).getOriginalSplitTenderPayoutInfo(createDto);
        }
        catch (EJBException e)
        {
            SystemExceptionHandler.getSingleton().handle(e);
        }

        return null;
    }

    public void print(final CreditNoteDTO creditNote, final TemplateLayout templateLayout, boolean isPrintingPossible)
    {
        // Printing possible with PRINTOUT prints a document; printing possible with any other
        // layout except RECEIPT prints nothing; RECEIPT, or printing not possible, prints a
        // receipt. For example, PRINTOUT with printing not possible still prints a receipt.
        if (isPrintingPossible && templateLayout != TemplateLayout.RECEIPT)
        {
            if (templateLayout == TemplateLayout.PRINTOUT)
            {
                DocumentUtil.print(creditNote.getCenter().getId(), TemplateType.CUSTOMER_CREDIT_NOTE, creditNote);
            }
        }
        else
        {
            ReceiptUtil.print(creditNote.getCenter().getId(), TemplateType.CUSTOMER_CREDIT_NOTE, creditNote);
        }
    }


    protected AccountReceivableDTO getDefaultAccountForCreditNote()
    {
        return this.defaultCreditAccount;
    }

    public PayoutOption getPayoutOption()
    {
        return this.wizard.getPayoutOption();
    }

    public boolean isFreeCreditNoteSelected()
    {
        return this.wizard.isFreeCreditNoteSelected();
    }

    /**
     * @return Amount paid out or null if not available
     */
    public BigDecimal getPayoutAmount()
    {
        // Caps the payout at what would turn the selected account positive. Balance -30 and credit
        // 100 give 70 after, so 70 is paid out; balance 20 gives 120, capped at 100; balance -150
        // gives -50, so null. With no account selected the whole credit amount is paid out.
        CreateCreditNoteDTO buildCreditNoteDto = this.wizard.buildCreditNoteDto();
        BigDecimal creditAmount = getCreditAmount(buildCreditNoteDto);
        if (creditAmount == null)
            return null;
        if (this.wizard.getSelectedAccount() == null)
            return creditAmount;
        BigDecimal balanceAfter = this.wizard.getSelectedAccount().getBalance().add(creditAmount);
        return balanceAfter.signum() > 0 ? balanceAfter.min(creditAmount) : null;
    }

    public BigDecimal getCreditAmount(CreateCreditNoteDTO buildCreditNoteDto)
    {
        // Adds up the line totals the server works out for the current wizard input, starting from
        // zero, so an empty result gives zero. Each call is a blocking SalesFacade request, and
        // getPayoutAmount makes one every time it runs.
        Collection lines = getInfoLines(buildCreditNoteDto);
        BigDecimal totalAmount = Prices.ZERO;
        Iterator iter = lines.iterator();
        while (iter.hasNext())
        {
            CreateCreditLineInfoDTO data = (CreateCreditLineInfoDTO)iter.next();
            totalAmount = totalAmount.add(data.getTotalAmount());
        }
        return totalAmount;
    }

    public boolean isCreateFreeCreditNote()
    {
        return this.createFreeCreditNote;
    }

    public CenterKey getCenterKey()
    {
        // The invoice's center is used when there is an invoice; otherwise it comes from the
        // free-credit-note page, which must exist by then.
        if (getInvoiceId() != null)
            return getInvoiceId().getCenterKey();
        return wizard.pageFreeCreditNote.getCenter();
    }

    public FederatedIntegerKey getPayerKey()
    {
        return this.payerKey;
    }

    public ArrayList<CreateCreditLineDTO> getCreditLines()
    {
        return this.creditLines;
    }

    public void setCreditLines(ArrayList<CreateCreditLineDTO> creditLines)
    {
        this.creditLines = creditLines;
    }

    public Optional<InstallmentPlanKey> getPreselectedInstallmentPlanKey()
    {
        return Optional.fromNullable(this.preselectedInstallmentPlanKey);
    }

    public boolean isInstallmentPlanAccountSelected()
    {
        return this.isInstallmentPlanAccountSelected;
    }

    public boolean invoiceHasExternalCardOnFileTransaction()
    {
        if (this.invoiceDetails != null)
        {
            for (CashRegisterTransactionTO transaction : this.invoiceDetails.getTransactions())
            {
                CardPaymentInfo cardPaymentInfo = transaction.getCardPaymentInfo();
                // A card-on-file payment without a payment agreement key counts as external; the
                // first one found returns true.
                if (cardPaymentInfo != null && cardPaymentInfo.isCardOnFile() && !cardPaymentInfo.getCardOnFilePaymentAgreementKey().isPresent())
                {
                    // Transaction done with external card on file
                    return true;
                }
            }
        }
        return false;
    }

    private void loadClipCardUsageInformation()
    {
        if (invoiceDetails == null) {
            return;
        }

        // Users holding this right in the current center skip the check, so no line is ever marked
        // as in use for them.
        if (SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.ALLOW_CANCEL_SALE_OF_USED_CLIP_CARD_FROM_SALES_LIST, DataCache.getCenter())) {
            return;
        }

        // Only lines whose product type is CLIPCARD are checked.
        final List<InvoiceLineKey> invoiceLineKeys = Arrays.stream(invoiceDetails.getInvoiceLines()) //
                .filter(line -> line.getProduct().getType().equals(ProductType.CLIPCARD)) //
                .map(invoiceLineDTO -> InvoiceLineKey.from(invoiceLineDTO.getInvoiceLineKey())) //
                .collect(Collectors.toList());

        if (invoiceLineKeys.isEmpty()) {
            return;
        }

        // Makes one blocking lookup per clip-card line, and for each card that is not finished,
        // one more for its usages.
        final ClipcardFacade clipCardFacade = FacadeClient.blocking(ClipcardFacade.class);
        for (final InvoiceLineKey invoiceLineKey : invoiceLineKeys) {
            final Collection<ClipcardDTO> clipCards = clipCardFacade.findByInvoiceLine(invoiceLineKey);
            for (final ClipcardDTO clipCard : clipCards) {
                if (clipCardHasUsages(clipCard)) {
                    invoiceLinesWithClipCardsInUse.add(invoiceLineKey);
                }
            }
        }
    }

    private boolean clipCardHasUsages(ClipcardDTO clipCard) {
        // A finished card counts as used without asking for its usages.
        if (clipCard.isFinished()) {
            return true;
        }

        final SubscriptionFacade subscriptionFacade = FacadeClient.blocking(SubscriptionFacade.class);
        final Collection<CardClipUsageDTO> usages = subscriptionFacade.getCardUsages(clipCard.getPK());
        // Only ACTIVE or PLANNED usages count; a card whose usages are all in other states is not
        // in use.
        return usages.stream() //
                .anyMatch(usage -> usage.getState() == CardClipUsageState.ACTIVE || usage.getState() == CardClipUsageState.PLANNED);
    }

    protected boolean hasNoInvoiceLinesWithClipCardsInUse() {
        return invoiceLinesWithClipCardsInUse.isEmpty();
    }

    protected boolean hasClipCardInUse(InvoiceLineKey invoiceLineKey) {
        return invoiceLinesWithClipCardsInUse.contains(invoiceLineKey);
    }
}
