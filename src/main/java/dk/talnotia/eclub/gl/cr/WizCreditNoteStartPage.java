/*
 * Builds the first page of the credit note wizard, where the user picks one of three radio
 * options: credit the full invoice, credit single lines, or issue a free credit note. Each option
 * carries its own info text, which is shown in a label when the option is selected. createControl
 * builds the widgets and wires their listeners. It then limits the free option by invoice type, a
 * system property and the user's roles, and finally calls initialize, which scans the wizard's
 * invoice lines and attaches conditions to the other two options. Both methods share the
 * WizCreditNoteUI reference taken from getWizard, and initialize must run after the buttons exist.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.MaxEmployeeRefundForCustomerCondition;
import com.dorviren.clublead.util.CollectionsChecker;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineProductDTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.localization.Localization;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WizCreditNoteStartPage extends WizardPage {
    private static final Logger log = LoggerFactory.getLogger(WizCreditNoteStartPage.class);

    /**
     * Matches lines with no installment plan key; isNotMixedInvoice uses it together with its
     * opposite below.
     */
    private final Predicate<InvoiceLineDTO> isNotInstallmentPlanInvoiceLine = new Predicate<InvoiceLineDTO>() {
        @Override
        public boolean apply(InvoiceLineDTO value) {
            return !value.getInstallmentPlanKey().isPresent();
        }
    };

    /**
     * Matches lines that carry an installment plan key; used by isNotMixedInvoice and
     * containsMultipleInstallmentPlanProducts.
     */
    private final Predicate<InvoiceLineDTO> isInstallmentPlanInvoiceLine = new Predicate<InvoiceLineDTO>() {
        @Override
        public boolean apply(InvoiceLineDTO value) {
            return value.getInstallmentPlanKey().isPresent();
        }
    };

    // declaring UI
    private  Label lbInformation;
    /**
     * Each radio button stores its info text through setData, and its selection listener copies
     * that text into lbInformation.
     */
    private ClubLeadButton rdCreditFullInvoice;
    private ClubLeadButton rdCreditSingleLines;
    private ClubLeadButton rdFreeCreditNote;
    /**
     * Cast from getWizard in createControl and again in initialize; supplies the invoice, its
     * lines, the customer id and the controller checks.
     */
    private WizCreditNoteUI wizard;
    private  Label lbHeader;
    /**
     * When PL, the bundle keys for corrective-invoice wording are used instead of the credit note
     * keys.
     */
    private Localization localization;

    public WizCreditNoteStartPage(Localization localization){
        super("startPage");
        this.localization = localization;
    }

    /**
     * Looks up the key in the "WizardBundle" custom bundle resolved for this class, passing no
     * format arguments.
     */
    private String getCustomText(String key){
        return ClientBundleHandleFactory.getCustom(this.getClass(), "WizardBundle").getText(key, new Object[0]);
    }

    public void createControl(Composite parent){
        // Must be assigned first, because the invoice, anonymity and customer checks below all go
        // through it.
        wizard = (WizCreditNoteUI)this.getWizard();
        String titleKey = "title";
        if(localization == Localization.PL){
            titleKey = "titleCorrectiveInvoice";
        }
        this.setTitle(getCustomText(titleKey));
        this.setDescription(this.getCustomText("description"));
        // Create UI
        Composite comOptions = new Composite(parent, SWT.NONE);
        comOptions.setLayout(new FormLayout());
        lbHeader = new Label(comOptions, SWT.NONE);
        String labelKey = "lbHeader";
        if(localization == Localization.PL){
            labelKey = "lbHeaderCorrectiveInvoice";
        }
        lbHeader.setText(this.getCustomText(labelKey) + ":");
        rdCreditSingleLines = new ClubLeadButton(comOptions, SWT.RADIO);
        rdCreditSingleLines.setText(this.getCustomText(localization == Localization.PL ? "rdCorrectSingleLines" : "rdCreditSingleLines"));
        rdCreditSingleLines.setData(this.getCustomText("rdCreditSingleLinesInfo"));
        rdCreditFullInvoice = new ClubLeadButton(comOptions, SWT.RADIO);
        rdCreditFullInvoice.setText(this.getCustomText(localization == Localization.PL ? "rdCorrectFullInvoice" :"rdCreditFullInvoice"));
        rdCreditFullInvoice.setData(this.getCustomText("rdCreditFullInvoiceInfo"));
        rdFreeCreditNote = new ClubLeadButton(comOptions, SWT.RADIO);
        rdFreeCreditNote.setText(this.getCustomText(localization == Localization.PL ? "rdFreeCorrectInvoice" :"rdFreeCreditNote"));
        rdFreeCreditNote.setData(this.getCustomText(localization == Localization.PL ? "rdFreeCorrectiveInvoiceInfo" : "rdFreeCreditNoteInfo"));
        // Without an invoice, the free option is preselected, because initialize makes both
        // invoice-based options fail their conditions when the invoice is null.
        if (wizard.getInvoice() == null) {
            rdFreeCreditNote.setSelection(true);
        }

        lbInformation = new Label(comOptions, SWT.WRAP);
        // Form the content of the UI
        RowBuilder builder = new RowBuilder(0, 0, 10, 10);
        builder.addHeightAdjustableLeadingControl(lbHeader, 0, 100, 20);
        builder.addLeadingControl(rdCreditFullInvoice.getButton(),0, 100);
        builder.addLeadingControl(rdCreditSingleLines.getButton(),0, 100);
        builder.addLeadingControl(rdFreeCreditNote.getButton(),0, 100);
        builder.setSpaceBetweenRows(40);
        builder.addHeightAdjustableLeadingControl(lbInformation, 0, 100, 100);

        // set listeners
        this.initListeners();

        // The free option is disabled for anonymous invoices. It is also disabled when the
        // center's system property for fetching card-on-file details is TRUE and the invoice has
        // an external card-on-file transaction; a null property value counts as false through
        // Boolean.TRUE.equals.
        if(wizard.isAnonymousInvoice() ||
                ((Boolean.TRUE.equals(SystemPropertyProviderUtil.getValue(SystemPropertyKey.FETCH_CARD_ON_FILE_DETAILS_FROM_LTPS, DataCache.getCenter())) &&
                        wizard.getControl().invoiceHasExternalCardOnFileTransaction()))) {
            rdFreeCreditNote.setEnabled(false);
        }

        // Both role checks are scoped to the current center from DataCache.
        final boolean canUserCreateFreeCreditNotes = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.CREATE_FREE_CREDIT_NOTES, DataCache.getCenter());
        final boolean canUserCreateLimitedFreeCreditNotes = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.USE_LIMITED_FREE_CREDIT, DataCache.getCenter());

        // The full role adds a condition that is already satisfied. Without it, the limited role
        // adds a refund-limit condition keyed by the current person's federated key and the
        // customer id. With neither role, the condition always fails.
        if(canUserCreateFreeCreditNotes) {
            rdFreeCreditNote.addCondition(canUserCreateFreeCreditNotes, "condMustSelectLineOrHaveFreeCreditAction");
        } else if(canUserCreateLimitedFreeCreditNotes) {
            rdFreeCreditNote.addCondition(new MaxEmployeeRefundForCustomerCondition(SecurityHandlerManager.getInstance().getCurrent().getPerson().getFederatedIntegerKey(),
                                                                                    wizard.getCustomerId()));
        } else {
            rdFreeCreditNote.addCondition(false, "condNoActionConfiguredToIssueFreeCredit");
        }

        // Runs after the buttons exist because it attaches conditions to them; the composite is
        // handed to the page only afterwards.
        this.initialize();
        this.setControl(comOptions);
    }

    /**
     * Returns whether an invoice contains any
     * bookings.
     *
     * @return a boolean
     */
    private boolean doesContainBookings() {
        // Keeps only clipcard product lines, maps them to their InvoiceLine keys, and reports true
        // if the wizard flags any key as a camps clipcard. An invoice with no clipcard lines
        // yields false.
        List<InvoiceLineDTO> clipCards = Lists.newArrayList(wizard.getInvoiceLines()).stream().filter(invoiceLineDTO ->
                invoiceLineDTO.getProduct().getType().isClipcard()).collect(Collectors.toList());
        Stream<InvoiceLine> invoiceLineStream = clipCards.stream().map(InvoiceLineDTO::getInvoiceLine);
        return invoiceLineStream.map(InvoiceLine::getKey).anyMatch(wizard::isCampsClipcard);
    }

    /**
     * Determines if an invoice contains invoice lines that has installment plans on
     * them together with invoice lines that has no installment plans associated with them.
     * False is returned if the invoice lines are mixed as described.
     *
     * @return    whether the invoice is not mixed.
     */
    private boolean isNotMixedInvoice() {
        List<InvoiceLineDTO> list = Lists.newArrayList(wizard.getInvoiceLines());
        return CollectionsChecker.exclusiveOr(list, isNotInstallmentPlanInvoiceLine, isInstallmentPlanInvoiceLine, true);
    }

    /**
     * Checks whether the invoice lines that potentially can be cancelled contains more
     * than 1 product line with an instalment plan.  If there are multiple lines the
     * full cancellation of the invoice is prohibited.
     *
     * @return    whether the the invoice lines contains multiple instalment products.
     */
    private boolean containsMultipleInstallmentPlanProducts() {
        List<InvoiceLineDTO> list = Lists.newArrayList(wizard.getInvoiceLines());
        // Counts lines with an installment plan key; two such lines give true, while one or none
        // give false.
        return Collections2.filter(list, isInstallmentPlanInvoiceLine).size() > 1;
    }

    private void initListeners() {
        rdCreditSingleLines.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                lbInformation.setText(rdCreditSingleLines.getData().toString());
            }
        });

        rdFreeCreditNote.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                lbInformation.setText(rdFreeCreditNote.getData().toString());
            }
        });

        rdCreditFullInvoice.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                lbInformation.setText(rdCreditFullInvoice.getData().toString());
            }
        });
    }

    /**
     * The choice of the following page is left entirely to the wizard, which receives this page as
     * the origin.
     */
    public IWizardPage getNextPage() {
        return wizard.getNextPage(this);
    }

    /**
     * Always true, so Next stays enabled whatever option is selected; the conditions on the
     * buttons are what restrict the choice.
     */
    public boolean canFlipToNextPage() {
        return true;
    }

    public boolean isFullInvoiceCreditSelected() {
        return rdCreditFullInvoice.getSelection();
    }

    public boolean isCreditSingleLineSelected() {
        return rdCreditSingleLines.getSelection();
    }

    public boolean isFreeCreditNoteSelected() {
        return rdFreeCreditNote.getSelection();
    }

    public void initialize() {

        boolean containsSubscription = false;
        boolean containsOnlyReturnableProducts = true;
        boolean containsAdjustedOrPartiallyCreditedLine = false;

        // Fetched again because initialize is public and may run outside createControl.
        wizard = (WizCreditNoteUI)this.getWizard();
        for (InvoiceLineDTO lineDTO : wizard.getInvoiceLines()) {
            final InvoiceLineProductDTO product = lineDTO.getProduct();
            final int originalQuantity = lineDTO.getQuantity();
            // An absent credited quantity counts as zero, and the available quantity is clamped at
            // zero. For example, quantity 3 with 1 already credited leaves 2 available, while 5
            // already credited leaves 0.
            final int alreadyCreditedQuantity = lineDTO.getAlreadyCreditedQuantity().or(0);
            final int availableCreditableQuantity = Math.max(originalQuantity - alreadyCreditedQuantity, 0);

            // analyze products for possibilities
            log.debug("Testing producttype: " + product.getType());
            // New, period and add-on subscriptions and recurring services each mark the invoice as
            // containing a subscription.
            if (product.getType() == ProductType.SUBSCRIPTION_NEW) {
                containsSubscription = true;
            } else if (product.getType() == ProductType.SUBSCRIPTION_PERIOD) {
                containsSubscription = true;
            } else if (product.getType() == ProductType.SUBSCRIPTION_ADDON) {
                containsSubscription = true;
            } else if (product.getType() == ProductType.RECURRING_SERVICE) {
                containsSubscription = true;
            }

            // A line counts as adjusted if it has credit line keys or any quantity already
            // credited. For example, quantity 3 with 1 credited gives available 2, which differs
            // from 3, so the flag is set.
            if ((lineDTO.getCreditLineKeys() != null && !lineDTO.getCreditLineKeys().isEmpty()) || availableCreditableQuantity != originalQuantity) {
                containsAdjustedOrPartiallyCreditedLine = true;
            }

            // A single non-returnable line is enough to clear the flag for the whole invoice.
            if (!lineDTO.isProductReturnable()) {
                containsOnlyReturnableProducts = false;
            }
        }

        final InvoiceDTO invoice = wizard.getInvoice();
        final SimpleDate today = DateTools.today();
        // With no invoice, the date falls back to today, so the same-day check in the past-sales
        // condition passes.
        final SimpleDate invoiceDate = getDateFromInvoiceOrToday(invoice, today);

        // Setup option
        rdCreditSingleLines.setCondition(invoice != null, getCustomText("NoInvoiceSelected"));

        // The message names already-credited lines when any exist, and otherwise names
        // subscriptions. A null invoice with neither flag set also fails this condition and shows
        // the subscription message.
        final boolean canCreditFullInvoice = invoice != null && !containsSubscription && !containsAdjustedOrPartiallyCreditedLine;
        rdCreditFullInvoice.setCondition(
                Conditions.condition((BooleanSupplier) () -> canCreditFullInvoice)
                        .withMessage(
                                containsAdjustedOrPartiallyCreditedLine
                                        ? getCustomText("ContainsLineAlreadyCredited")
                                        : getCustomText("ContainsSubscription")));

        // The past-sales role is checked in the current center's scope.
        final boolean canCancelSalesInThePast = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.CANCEL_SALES_IN_THE_PAST, DataCache.getCenter());
        // Full credit passes here when an invoice exists and all its lines are returnable, when
        // the invoice is dated today, or when the user may cancel past sales. For example, an
        // invoice from yesterday with one non-returnable line fails for a user without that role.
        rdCreditFullInvoice.addCondition(
                (invoice != null && containsOnlyReturnableProducts)
                        || today.equals(invoiceDate)
                        || canCancelSalesInThePast, getCustomText("LackCanCancelInPast"));
        // Each added condition below blocks full credit independently, each with its own message.
        rdCreditFullInvoice.addCondition(isNotMixedInvoice(), getCustomText("CancelWithMixedInvoiceLines"));
        // Two or more installment-plan lines block cancelling the whole invoice.
        rdCreditFullInvoice.addCondition(!containsMultipleInstallmentPlanProducts(), getCustomText("ContainsMultipleInstallmentPlanProducts"));
        rdCreditFullInvoice.addCondition(!this.doesContainBookings(), getCustomText("CancelWithBookingInvoiceLines"));
        // The wizard decides whether any clipcard on the invoice already has used clips.
        rdCreditFullInvoice.addCondition(wizard.hasNoInvoiceLinesWithClipCardsInUse(), getCustomText("ContainsClipCardWithUsedClips"));
        // When an installment plan account is selected, both invoice-based options get conditions
        // that always fail, and the free option is preselected.
        if (wizard.getControl().isInstallmentPlanAccountSelected()) {
            rdCreditSingleLines.addCondition(false, getCustomText("OnlyFreeCreditForInstallmentPlan"));
            rdCreditFullInvoice.addCondition(false, getCustomText("OnlyFreeCreditForInstallmentPlan"));
            rdFreeCreditNote.setSelection(true);
        }
    }

    /**
     * Returns the invoice's date, or the given today value when there is no invoice.
     */
    private SimpleDate getDateFromInvoiceOrToday(InvoiceDTO invoice, SimpleDate today) {
        final SimpleDate invoiceDate;
        if (invoice != null) {
            invoiceDate = invoice.getDate();
        } else {
            invoiceDate = today;
        }
        return invoiceDate;
    }
}
