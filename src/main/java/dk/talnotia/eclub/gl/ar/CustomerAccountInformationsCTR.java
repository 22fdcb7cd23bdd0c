/*
 * Backs a customer account view that is built from a PersonDTO, a CompanyDTO or a parent
 * MainAccountCTR; the customer accessors use whichever DTO was given and otherwise ask the parent.
 * create(Composite) builds the UI, either directly as a tab or inside a dialog made by
 * create(Shell), and it must run before any method that touches ui. Account info from the facade
 * is cached per account key in two maps until flushAccountInfo clears them. Debt settlement runs
 * createDebtInstallMentPlanTarget, then the plan selection dialog, then settleDebtWithInstallment,
 * and finally refreshes the account list.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.gl.ar.FreeInvoiceWizardController;
import com.dorviren.clublead.client.gl.ar.StopInstallmentPlanController;
import com.dorviren.clublead.client.gl.payment.DebtInstallmentPlanTarget;
import com.dorviren.clublead.client.gl.payment.installmentplan.ChangeInstallmentPlanWizardController;
import com.dorviren.clublead.client.gl.payment.installmentplan.DebtInstallmentPlanController;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigKey;
import com.dorviren.clublead.server.payment.InstallmentPlanFacade;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.CreateCreditNoteAction;
import dk.talnotia.eclub.gl.payment.CashCollectionFacade;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonDashBoardDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.status.BaseCashCollectionCaseClientStatus;
import dk.talnotia.eclub.person.status.MissingAgreementClientStatus;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DocumentUtil;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.EmptyUIDialog;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomerAccountInformationsCTR extends UIControl implements TabCTR {

    private static final Logger log = LoggerFactory.getLogger(CustomerAccountInformationsCTR.class);

    /**
     * Set only by the MainAccountCTR constructor; it stays null when the controller is built from
     * a PersonDTO or a CompanyDTO.
     */
    private MainAccountCTR parent;
    /**
     * Created in create(Composite); stays null until then, so calls that delegate to ui fail
     * before create has run.
     */
    private CustomerAccountInformationsUI ui;
    /**
     * Set only by create(Shell); openWindow depends on it.
     */
    private EmptyUIDialog dialog;
    private PersonDTO personDTO;
    private CompanyDTO companyDTO;

    final Field<PaymentAgreementDTO> selectedPaymentAgreement = new Field<PaymentAgreementDTO>(PaymentAgreementDTO.class);
    final CollectionField<PaymentAgreementDTO> activePaymentAgreements = new CollectionField<PaymentAgreementDTO>();

    /**
     * Cache for getAccountInfo(key), keyed only by account key; the selected payment agreement at
     * fetch time is not part of the key, so entries stay stale until flushAccountInfo.
     */
    private final HashMap<FederatedIntegerKey, AccountReceivableInfoDTO> accountLatest = new HashMap<FederatedIntegerKey, AccountReceivableInfoDTO>();
    /**
     * Cache for getAccountInfo(key, interval), keyed only by account key: after a first call with
     * one interval, a later call with a different interval returns the first cached result until
     * flushAccountInfo.
     */
    private final HashMap<FederatedIntegerKey, AccountReceivableInfoDTO> accountDetails = new HashMap<FederatedIntegerKey, AccountReceivableInfoDTO>();

    /**
     * Standalone form for a person, always in VIEW mode; parent stays null, so every accessor must
     * be answered by personDTO.
     */
    public CustomerAccountInformationsCTR(PersonDTO personDTO) {
        super(UIMode.VIEW);
        this.personDTO = personDTO;
    }

    public CustomerAccountInformationsCTR(CompanyDTO companyDTO) {
        super(UIMode.VIEW);
        this.companyDTO = companyDTO;
    }

    /**
     * Embedded form: it takes its mode from the parent, and both DTO fields stay null so that
     * every customer accessor falls through to the parent.
     */
    public CustomerAccountInformationsCTR(MainAccountCTR parent) {
        super(parent.getMode());
        this.parent = parent;
    }

    @Override
    public void create(Composite composite) {
        ui = new CustomerAccountInformationsUI(composite, this);
        ui.createUI();
    }

   public void initData() {
        ui.initData();
    }

    /**
     * Decided by which DTO is present; only one constructor sets each field, so at most one of
     * them is non-null, and with neither set the parent answers.
     */
    public boolean isCompany() {
        if (personDTO != null) {
            return false;
        } else if (companyDTO != null) {
            return true;
        } else {
            return parent.isCompany();
        }
    }

    /**
     * @deprecated use {@link #getCustomerPersonKey() } instead
     */
    @Deprecated
    public FederatedIntegerKey getCustomerKey() {
        return PersonKey.orNull(getCustomerPersonKey());
    }

    /**
     * Same precedence as isCompany: person DTO, then company DTO, then the parent.
     */
    public PersonKey getCustomerPersonKey() {
        if (personDTO != null) {
            return personDTO.getPersonKey();
        } else if (companyDTO != null) {
            return companyDTO.getPersonKey();
        }
        return parent.getCustomerPersonKey();
    }

    public PersonDTO getPersonDTO() {
        if (personDTO != null) {
            return personDTO;
        } else {
            return parent.getPersonDTO();
        }
    }

    public CompanyDTO getCompanyDTO() {
        if (companyDTO != null) {
            return companyDTO;
        } else {
            return parent.getCompanyDTO();
        }
    }

    /**
     * Returns null for the standalone person or company forms and the parent only for the embedded
     * form.
     */
    public MainAccountCTR getParent() {
        return ((personDTO == null) && (companyDTO == null) ? parent : null);
    }

    @Override
    public String getTabKey() {
        // The tab key doubles as the text key that getTabText resolves through getCustomText.
        return "TAB_Account-info";
    }

    @Override
    public String getTabText() {
        return getCustomText(getTabKey());
    }

    @Override
    public void initTab() {
        log.debug("initTab:");
        initData();
    }

    @Override
    public boolean selectingTab() {
        // Keyboard shortcuts are routed to the UI only while this tab is shown; leavingTab removes
        // the listener again. Both methods always return true.
        HardwareUtil.addShortcutListener(ui);
        return true;
    }

    @Override
    public boolean leavingTab() {
        HardwareUtil.removeShortcutListener(ui);
        return true;
    }

    public void setSelectedAccount(FederatedIntegerKey accountKey) {
        ui.setSelectedAccount(accountKey);

    }

    /**
     * Get the accounts that belong to the selected customer
     */
    public List<AccountReceivableDTO> getPersonAccounts() {
        // When the customer has no accounts, a warning dialog is shown whose title and text keys
        // are chosen by isCompany, but the method still carries on and returns an empty filtered
        // list. The warning also appears on indirect calls, for example from
        // hasDebtInstallmentPlans.
        AccountReceivableDTO[] accountReceivableDTOs = BaseARControl.getPersonAccounts(getCustomerKey());

        if (accountReceivableDTOs.length == 0) {
            DialogFactory.openWarningDialogDeprecated(
                    Main.getInstance().getMainWindow().getShell(),
                    isCompany() ? "TITLE_NO_COMPANY_ACCOUNT" : "TITLE_NO_CUSTOMER_ACCOUNT",
                    isCompany() ? "TEXT_NO_COMPANY_ACCOUNT" : "TEXT_NO_CUSTOMER_ACCOUNT");
        }

        return new ExternalDebtAccountFilter().filterAccountReceivables(accountReceivableDTOs);
    }

    /**
     * Flush details and account info.
     */
    public void flushAccountInfo() {
        // Emptying both caches makes the next getAccountInfo call of either form fetch fresh data
        // from the facade.
        accountDetails.clear();
        accountLatest.clear();
    }

    /**
     * @param accountReceivableKey account
     * @param interval             interval
     * @return account info for specified key
     */
    public AccountReceivableInfoDTO getAccountInfo(FederatedIntegerKey accountReceivableKey, SimpleDateInterval interval) {
        // A cache miss triggers a blocking facade call that passes the payment agreement currently
        // selected in the UI. A null result is stored too, but it reads back as a miss, so it is
        // fetched again on the next call.
        AccountReceivableInfoDTO accountReceivableInfoDTO = accountDetails.get(accountReceivableKey);
        if (accountReceivableInfoDTO == null) {
            accountReceivableInfoDTO = FacadeClient.blocking(AccountReceivableFacade.class).getAccountInfo(accountReceivableKey, interval, ui.getSelectedPaymentAgreement());
            accountDetails.put(accountReceivableKey, accountReceivableInfoDTO);
        }
        return accountReceivableInfoDTO;
    }

    /**
     * @param accountReceivableKey account
     * @return latest account info for specified key
     */
    public AccountReceivableInfoDTO getAccountInfo(FederatedIntegerKey accountReceivableKey) {
        AccountReceivableInfoDTO accountReceivableInfoDTO = accountLatest.get(accountReceivableKey);
        if (accountReceivableInfoDTO == null) {
            accountReceivableInfoDTO = FacadeClient.blocking(AccountReceivableFacade.class).getAccountInfoLatest(accountReceivableKey,  ui.getSelectedPaymentAgreement());
            accountLatest.put(accountReceivableKey, accountReceivableInfoDTO);
        }
        return accountReceivableInfoDTO;
    }

    /**
     * @return true if the customer has a cash collection case or a missing agreement status
     */
    public boolean customerHasCashCollectionCase() {
        // Companies are checked through the facade by primary key. Persons are checked through the
        // cached dashboard, where either a cash collection case status or a missing agreement
        // status counts as true.
        if (isCompany()) {
            return FacadeClient.blocking(CashCollectionFacade.class).hasCashCollectionCase(getCompanyDTO().getPk());
        } else {
            PersonDashBoardDTO dashboard = PersonDataCache.getInstance().getPersonDashBoardDTO(getPersonDTO().getFederatedIntegerKey());
            if (dashboard.getStatus(BaseCashCollectionCaseClientStatus.class) != null) {
                return true;
            } else if (dashboard.getStatus(MissingAgreementClientStatus.class) != null) {
                return true;
            }
            return false;
        }
    }

    public OtherEFTPayerDTO getPayEFTforOtherPeople() {
        return FacadeClient.blocking(AccountReceivableFacade.class).getEFTPayerInformation(getCustomerKey());
    }

    /**
     * Returns true when the facade call succeeds. A ClientException is passed to the global
     * handler and reported as false, while other exceptions propagate to the caller.
     */
    public boolean createTransaction(FederatedIntegerKey arAccountId, BigDecimal amount, String text, FederatedIntegerKey glAccountId, SimpleDate bookDate, Optional<FederatedIntegerSubKey> paymentAgreementKey) {
        try {
            FacadeClient.blocking(AccountReceivableFacade.class).createGlTransactionOnAccountReceivable(glAccountId, arAccountId, amount, text, bookDate, paymentAgreementKey);
            return true;
        } catch (ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return false;
        }
    }

    /**
     * The parameter shadows the parent field. The close button is anchored at the bottom and the
     * content composite fills the space above it, with its bottom edge 10 pixels above the button.
     * The method then delegates to create(Composite) so that ui exists before openWindow is
     * called.
     */
    public void create(Shell parent) {
        dialog = DialogFactory.getEmptyDialog(parent);
        dialog.getShell().setText(getTabText());
        // do the sizing
        dialog.setDialogSize(ScalingTools.scalePixel(750), ScalingTools.scalePixel(500));
        Button btClose = new Button(dialog.getShell(), SWT.PUSH);
        btClose.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CLOSE"));

        RowBuilder rb = new RowBuilder(0, 0, 0, 0);
        rb.addVerticalAlignedLeadingControl(btClose, 45, 55, SWT.BOTTOM);
        btClose.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                dialog.close();

            }
        });

        Composite composite = new Composite(dialog.getShell(), SWT.NONE);
        composite.setLayout(UITools.getFormLayout(5, 5));
        composite.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(btClose, -10)));
        create(composite);
    }

    /**
     * opens the dialogs
     */
    public void openWindow() {
        dialog.open();
    }

    /**
     * @param selectedRecord the AR-transaction for which a credit note is wanted.
     * @param defaultCreditAccount the optional account to default to in the wizard.
     */
    public void createCreditNote(ARTransactionTableRecordDTO selectedRecord, AccountReceivableDTO defaultCreditAccount) {
        // The reload and the account info refresh run after runIfValid whether or not the action
        // did anything. The parent person is reloaded only when a parent person controller exists.
        getCreateCreditNoteAction(selectedRecord, defaultCreditAccount).runIfValid();

        // Reload parent person with new data
        if (parent.getParentPersonCTR() != null) {
            parent.getParentPersonCTR().flushSubscriptions();
            parent.reloadPerson();

        }
        ui.updateAccountInfo(true);
    }

    /**
     * @param selectedRecord the AR-transaction for which a credit note is wanted, or null.
     * @param defaultCreditAccount the optional account to default to in the wizard.
     * @return the credit note action
     */
    CreateCreditNoteAction getCreateCreditNoteAction(ARTransactionTableRecordDTO selectedRecord, AccountReceivableDTO defaultCreditAccount) {
        // With a record, the invoice key is derived only when the record key type equals 2 and is
        // null otherwise, and the installment plan key and book time come from the record. Without
        // a record, those three values are null and the sixth argument is true.
        if (selectedRecord != null) {
            InvoiceKey invoiceKey = null;
            if (selectedRecord.getKey().getType() == 2)
            {
                invoiceKey = InvoiceKey.fromFederatedIntegerKey(selectedRecord.getKey().getKey());
            }
            return new CreateCreditNoteAction(invoiceKey, selectedRecord.getInstallmentPlanKey().orNull(), selectedRecord.getBookTime(), false, defaultCreditAccount, false, getCustomerKey());
        } else {
            return new CreateCreditNoteAction(null, null, null, false, defaultCreditAccount, true, getCustomerKey());
        }
    }

    public void createFreeInvoice(AccountReceivableDTO account, @Nullable InstallmentPlanKey installmentPlanKey) {
        AccountReceivableType accountType = account.getAccountType();

        // The last-but-one flag is true for persons and false for companies. The account info is
        // refreshed only when the wizard was not cancelled.
        FreeInvoiceWizardController controller = new FreeInvoiceWizardController(ui.getComposite().getShell(), account.getAccountKey(), accountType, getCustomerKey(), !isCompany(), installmentPlanKey);
        controller.open();
        if (!controller.wasCancelled()) {
            ui.updateAccountInfo(true);
        }
    }

    /**
     * Print the all transactions for the account
     */
    public void printTransactions(int center, AccountReceivableInfoDTO accountInfoDTO) {
        DocumentUtil.print(center, TemplateType.ACCOUNT_TRANSACTIONS, accountInfoDTO);

    }

    @Override
	public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.PERSON_ACCOUNT_PAGE;
    }

    public DeductionFullDTO getPersonDeduction() {

        // The deduction is fetched for the payment agreement currently selected in the UI.
        return FacadeClient.blocking(AccountReceivableFacade.class).getNextDeduction(getCustomerPersonKey(), ui.getSelectedPaymentAgreement());
    }

    public void updatePersonAccountDeductioninfo() {
        ui.updateDeductionInfo();
    }

    /**
     * Open deduction detail window.
     */
    public void openDeductionDetail() {
        // The payment agreements come from the parent's payment agreements controller, so this
        // needs the embedded form.
        DeductionDetailController controller = new DeductionDetailController(ui.getComposite().getShell(), getCustomerKey(), parent.getPaymentAgreementsCTR().getPaymentAgreementDTOs(true));
        controller.open();
    }

    /**
     * Returns false without asking the server when there is no payment account or its overdue debt
     * is zero; for example, an overdue debt of 0.00 has signum 0 and yields false. Otherwise it
     * returns true when at least one installment plan config is offered for that debt at the
     * current center.
     */
    public boolean hasDebtInstallmentPlans() {
        DebtInstallmentPlanTarget planTarget = createDebtInstallMentPlanTarget();
        if ((planTarget == null) || (planTarget.getAmount().signum() == 0)) {
			return false;
		}

        PersonKey personKey = PersonKey.fromFederatedIntegerKey(getCustomerKey());
        List<InstallmentPlanConfigDTO> debtInstallmentPlans = FacadeClient.blocking(InstallmentPlanFacade.class)
                .getInstallmentPlanConfigsForSale(
                        planTarget.getProductKey().orNull(),
                        DataCache.getCenter().getKey(),
                        planTarget.getPlanTypes(),
                        planTarget.getAmount(),
                        Collections.emptyList(),
                        personKey, null, false);
        return !debtInstallmentPlans.isEmpty();
    }

    /**
     * Returns silently when there is no payment account or the user cancels. After settling, the
     * account list is refreshed even if settling reported an error.
     */
    public void selectInstallmentPlan() {
        DebtInstallmentPlanTarget planTarget = createDebtInstallMentPlanTarget();
        if (planTarget == null) {
			return;
		}

        Shell shell = ui.getComposite().getShell();
        FederatedIntegerKey customerKey = getCustomerKey();
        DebtInstallmentPlanController selectionController = new DebtInstallmentPlanController(shell, planTarget, PersonKey.orNull(customerKey), DataCache.getCenter());
        selectionController.open();
        if (selectionController.wasCancelled()) {
			return;
		}

        InstallmentPlanConfigKey installmentPlanConfigKey = selectionController.getSelectedInstallmentPlanConfig().getKey();
        SimpleDate firstDeductionDate = selectionController.getFirstDeductionDate();

        settleDebtWithInstallment(installmentPlanConfigKey, selectionController.getSelectedPaymentAgreementKey(), firstDeductionDate);

        ui.updateAccountsList(false);
    }

    /**
     * Returns true when the user completed the stop dialog and false when it was cancelled.
     */
    public boolean stopInstallmentPlan(InstallmentPlanKey installmentPlanKey) {
        Shell shell = ui.getComposite().getShell();
        PersonKey personKey = PersonKey.fromFederatedIntegerKey(getCustomerKey());
        StopInstallmentPlanController controller = new StopInstallmentPlanController(shell, personKey, installmentPlanKey);
        controller.open();
        return !controller.wasCancelled();
    }

    /**
     * Returns true when the change wizard was completed and false when it was cancelled.
     */
    public boolean changeInstallmentPlan(InstallmentPlanKey installmentPlanKey) {
        Shell shell = ui.getComposite().getShell();
        PersonKey personKey = PersonKey.fromFederatedIntegerKey(getCustomerKey());
        ChangeInstallmentPlanWizardController controller = new ChangeInstallmentPlanWizardController(shell, personKey, installmentPlanKey);
        controller.open();
        return !controller.wasCancelled();
    }

    /**
     * A ClientException is reported to the global handler and not rethrown, so
     * selectInstallmentPlan cannot tell failure from success. The first deduction date must be
     * non-null, because Optional.of rejects null.
     */
    private void settleDebtWithInstallment(InstallmentPlanConfigKey installmentPlanConfigKey, Optional<PaymentAgreementKey> paymentAgreemetnKey, SimpleDate firstDeductionDate) {
        try {
            PersonKey personKey = PersonKey.fromFederatedIntegerKey(getCustomerKey());
            FacadeClient.blocking(AccountReceivableFacade.class).settleDebtWithInstallment(personKey, installmentPlanConfigKey, getCustomText("txtInstallmentPlanForDebt"), paymentAgreemetnKey, Optional.of(firstDeductionDate));
        } catch (ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }

    /**
     * Uses the overdue debt from the latest-info cache, so the amount reflects the last fetch
     * until flushAccountInfo is called.
     */
    private DebtInstallmentPlanTarget createDebtInstallMentPlanTarget() {
        AccountReceivableDTO paymentAccount = getPaymentAccountReceivableDTO();
        if (paymentAccount == null) {
			return null;
		}
        BigDecimal overDueDebt = getAccountInfo(paymentAccount.getAccountKey()).getOverDueDebt();
        return new DebtInstallmentPlanTarget(overDueDebt);
    }

    /**
     * Returns the first PAYMENT account in the filtered account list, or null when there is none.
     */
    private AccountReceivableDTO getPaymentAccountReceivableDTO() {
        for (AccountReceivableDTO accountDTO : getPersonAccounts()) {
            if (accountDTO.getAccountType() == AccountReceivableType.PAYMENT) {
                return accountDTO;
            }
        }
        return null;
    }
}
