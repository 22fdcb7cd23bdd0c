/*
 * Builds the amount page of the payment wizard, where the user chooses to pay against invoices,
 * against open payment requests, or into the account. Three toggle buttons in a radio group drive
 * the model's selectedList. Each invoice or payment request becomes a check button bound to a
 * boolean field in a model map, keyed by the DTO stored as the button's data. Ticking entries
 * recalculates the amount through the controller. Switching lists clears the ticks in the other
 * lists under a flag, so the total is computed once. Conditions enable, show or hide the toggles
 * and groups, and one more is added to the inherited next conditions.
 */
package com.dorviren.clublead.client.gl.payment;

import static com.dorviren.clublead.client.base.cond.Conditions.condition;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ActionSecurityWithDynamicScopeCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.gl.payment.InsertAmountPagePaymentWizardModel.ListSelection;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.gl.ar.InvoicePayableDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.payment.OpenPaymentRequestSpecificationDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class InsertAmountPagePaymentWizardView extends AbstractAmountPagePaymentWizardView<InsertAmountPagePaymentWizardModel, InsertAmountPagePaymentWizardController> {

    /**
     * Header toggles, one per ListSelection value, created in initListSelection and registered in
     * listSelections.
     */
    private ClubLeadButton btInvoiceList;
    private ClubLeadButton btPaymentRequestList;
    private ClubLeadButton btAccount;

    /**
     * Check buttons created one per entry, each holding its DTO as widget data so bindModel can
     * find the matching model field; they are filled only while the content is built, so bindModel
     * must run after that.
     */
    private final List<ClubLeadButton> btPaymentRequests = Lists.newArrayList();
    private final List<ClubLeadButton> btInvoices = Lists.newArrayList();

    /**
     * Field initializers run after the superclass constructor returns, so getModel() and
     * getCustomText() must already work at that point; this one holds only while the invoice map
     * has at least one entry.
     */
    private final ICondition condInvoicesAvailable = condition(getModel().invoicesForPayout, l -> !l.isEmpty())
	    .withMessage(getCustomText("condInvoicesNotAvailable"));

    private final ICondition condPaymentRequestsAvailable = condition(getModel().mapOpenPaymentRequestSpecsSelection, l -> !l.isEmpty())
	    .withMessage(getCustomText("condPaymentRequestsNotAvailable"));

    /**
     * These two drive the visibility of the invoice and payment-request groups in bindConditions.
     */
    private final ICondition condInvoiceListSelected = condition(getModel().selectedList, l -> l == ListSelection.INVOICES);
    private final ICondition condPaymentRequestListSelected = condition(getModel().selectedList, l -> l == ListSelection.PAYMENT_REQUESTS);
    /**
     * Fails for company accounts and is one of the conditions on the invoice toggle.
     */
    private final ICondition condIsNotCompany = condition(getModel().account, a -> !a.isCompany())
	    .withMessage(getCustomText("condNotSupportedForCompanies"));

    /**
     * Reads the settle-against-specific-invoice property for the center of the account's
     * receivable key, so the result follows whichever account the model currently holds.
     */
    private final ICondition condPayInvoiceEnabled = condition(getModel().account,
	    a -> DataCache.getSystemPropertyValue(SystemPropertyKey.SETTLE_AGAINST_SPECIFIC_INVOICE, a.getAccountReceivableKey().getCenterKey()))
			    .withMessage(getCustomText("condPayInvoiceNotEnabled"));

    /**
     * Checks the manual invoice payment action against the center of the current account rather
     * than the center from DataCache.
     */
    private final ICondition condPayInvoiceAllowed = new ActionSecurityWithDynamicScopeCondition<>(
		    a -> ScopeProvider.getGlobal().getCenter(a.getAccountReceivableKey().getCenterKey()), getModel().account,
		    Actions.MANUAL_PAYMENT_OF_INVOICE_IN_POS);

    protected final ICondition condPayIntoAccountAllowed = new ActionSecurityWithDynamicScopeCondition<>(
		    a -> ScopeProvider.getGlobal().getCenter(a.getAccountReceivableKey().getCenterKey()), getModel().account, Actions.PAY_INTO_ACCOUNT);

    /**
     * Valid only while the Account toggle is chosen; getNextConditions pairs it with
     * condPayIntoAccountAllowed.
     */
    protected final ICondition condAccountSelected = new FieldCondition<ListSelection>(getModel().selectedList, "") {

	@Override
	protected boolean isValid(final ListSelection value) {
	    return value == ListSelection.ACCOUNT;
	}
    };

    private Group grInvoices;
    private Group grPaymentRequests;
    private ClubLeadRadioGroup listSelections;

    /**
     * Set while the selectedList listener resets ticks in the other lists, so the per-field
     * listener below skips a recalculation for each reset entry.
     */
    private final AtomicBoolean clearingLists = new AtomicBoolean(false);

    // Recalculates the amount from the selection, except while the lists are being cleared
    private final IFieldListener<Object> selectionTotalAmountListener = (o, n) -> {
	if (!clearingLists.get()) {
	    // Replaces the amount with the controller's total for the current ticks, including any
	    // amount the user typed by hand.
	    getModel().amount.set(getController().getTotalAmountForSelection());
	}
    };

    protected InsertAmountPagePaymentWizardView(final Composite parent, final InsertAmountPagePaymentWizardController controller) {
	super(parent, controller);
    }

    @Override
    protected void createContentHeader(final Composite composite) {
	initListSelection(composite);
    }

    @Override
    protected void createContent(final Composite composite) {
	initInvoiceList(composite);
	initPaymentRequestList(composite);
    }

    private void initPaymentRequestList(final Composite parentComp) {

	// Two-column grid; each request fills the rows built in createOpenDebtLine.
	grPaymentRequests = new Group(parentComp, SWT.NO_FOCUS);
	Layouts.applyGridLayout(grPaymentRequests).marginLeft(10).marginRight(15).marginTop(15).marginBottom(10).numColumns(2).spacing(1, 1)
		.makeColumnsEqualWidth(false).fillDefaults();
	Layouts.applyGridData(grPaymentRequests).grab(true, false).fill();

	// Copies the map keys into a list so they can be sorted; the map itself is left as it is.
	final List<OpenPaymentRequestSpecificationDTO> openPaymentRequestsList = Lists
		.newArrayList(getModel().mapOpenPaymentRequestSpecsSelection.get().keySet());

	// Newest due date first: comparing o2 to o1 reverses the natural order, so a request due in
	// March is listed above one due in January.
	Collections.sort(openPaymentRequestsList, (o1, o2) -> o2.getDueDate().compareTo(o1.getDueDate()));

	// Places a dotted separator between entries but not before the first one; it spans both
	// columns, so it takes a row of its own.
	boolean notFirst = false;
	for (final OpenPaymentRequestSpecificationDTO paymentRequestSpec : openPaymentRequestsList) {
	    if (notFirst) {
		final Separator separator = new Separator(grPaymentRequests, SWT.HORIZONTAL, Colors.separatorDotsFrontDesk());
		Layouts.applyGridData(separator).fillDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).horizontalSpan(2);
		separator.setMargin(0);
	    }
	    createOpenDebtLine(grPaymentRequests, paymentRequestSpec);
	    notFirst = true;
	}
    }

    private void initInvoiceList(final Composite composite) {
	grInvoices = new Group(composite, SWT.NO_FOCUS);
	GridDataFactory.fillDefaults().grab(true, false).applyTo(grInvoices);
	GridLayoutFactory.fillDefaults().numColumns(2).margins(ScalingTools.scalePoint(10, 10)).applyTo(grInvoices);

	// Same newest-first order as the payment requests, here by entry date.
	final List<InvoicePayableDTO> invoices = new ArrayList<>(getModel().invoicesForPayout.get().keySet());
	invoices.sort((o1, o2) -> o2.getEntryDate().compareTo(o1.getEntryDate()));
	invoices.forEach(invoice -> {
	    // btInvoices is empty only until the first invoice is added, so separators go between
	    // invoices and not above the first; this relies on the method running once per view.
	    if (!btInvoices.isEmpty()) {
		final Separator separator = new Separator(grInvoices, SWT.HORIZONTAL, Colors.separatorDotsFrontDesk());
		Layouts.applyGridData(separator).fillDefaults().grab(true, false).horizontalSpan(2);
	    }
	    final String buttonText = getGeneralText("_eClub_ENTRY_DATE") + ": " + invoice.getEntryDate();
	    // Each invoice adds three controls to the two-column grid: the check button and amount
	    // label share a row, and the grey id label starts the next row.
	    final ClubLeadButton btInvoice = new ClubLeadButton(grInvoices, buttonText, SWT.CHECK | SWT.NO_FOCUS);
	    final ClubLeadLabel lbAmount = new ClubLeadLabel(grInvoices, getGeneralText("_eClub_AMOUNT") + ": " + CurrencyTools.amountToString(invoice.getAmount()),
		    SWT.NO_FOCUS);
	    GridDataFactory.fillDefaults().indent(ScalingTools.scalePixel(50), 0).applyTo(lbAmount.getControl());
	    final ClubLeadLabel lbId = new ClubLeadLabel(grInvoices, getGeneralText("_eClub_ID") + ": " + invoice.getInvoiceKey(), SWT.NO_FOCUS);
	    GridDataFactory.fillDefaults().indent(ScalingTools.scalePixel(35), 0).applyTo(lbId.getControl());
	    lbId.setForeground(ColorMap.getInstance().getGrey());
	    // Stores the DTO so bindModel can look up this invoice's field in invoicesForPayout.
	    btInvoice.setData(invoice);
	    btInvoices.add(btInvoice);
	});
    }

    private void initListSelection(final Composite composite) {
	// Three columns hold the three toggles side by side.
	final Composite listSelectionComposite = new Composite(composite, SWT.NONE);
	listSelectionComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).spacing(ScalingTools.scalePixel(10), 0)
		.margins(ScalingTools.scalePoint(22, 10)).create());

	// Groups the toggles so bindRadio can map each button to its ListSelection value.
	listSelections = new ClubLeadRadioGroup();

	final int buttonType = SWT.TOGGLE | SWT.NO_FOCUS;

	btInvoiceList = new ClubLeadButton(listSelectionComposite, getGeneralText("_eClub_INVOICES"), buttonType);
	btInvoiceList.setFont(Fonts.header());
	listSelections.add(btInvoiceList, ListSelection.INVOICES);

	btPaymentRequestList = new ClubLeadButton(listSelectionComposite, getGeneralText("_eClub_PAYMENT_REQUESTS"), buttonType);
	btPaymentRequestList.setFont(Fonts.header());
	listSelections.add(btPaymentRequestList, ListSelection.PAYMENT_REQUESTS);

	btAccount = new ClubLeadButton(listSelectionComposite, getGeneralText("_eClub_ACCOUNT"), buttonType);
	btAccount.setFont(Fonts.header());
	listSelections.add(btAccount, ListSelection.ACCOUNT);
    }

    /**
     * Builds one payment request in the two-column grid: the check button and amount go on the
     * first row, the due date and reference on the second, then the state across both columns, or
     * the state beside the rejection reason when one is present.
     */
    private void createOpenDebtLine(final Group grParent, final OpenPaymentRequestSpecificationDTO paymentRequestSpec) {
	final ClubLeadButton btOpenDebt = new ClubLeadButton(grParent,
		getGeneralText("_eClub_DEDUCTION_DATE") + ": " + paymentRequestSpec.getDeductionDate(), SWT.CHECK | SWT.NO_FOCUS);
	// The role uses the center from DataCache, whereas the invoice toggle's conditions use the
	// account's center.
	btOpenDebt.addRole(Actions.MANUAL_PAYMENT_OF_PAYMENT_REQUEST_IN_POS, DataCache.getCenter());
	Layouts.applyGridData(btOpenDebt).grab(true, false);

	final ClubLeadLabel lbAmount = new ClubLeadLabel(grParent, getGeneralText("_eClub_AMOUNT") + ": " + CurrencyTools.amountToString(paymentRequestSpec.getOpenAmount()),
		SWT.NO_FOCUS);
	lbAmount.setForeground(Colors.prices());
	Layouts.applyGridData(lbAmount).grabExcessHorizontalSpace(true).horizontalIndent(40);

	final ClubLeadLabel lbDueDate = new ClubLeadLabel(grParent, getGeneralText("_eClub_DUE_DATE") + ": " + paymentRequestSpec.getDueDate(), SWT.NO_FOCUS);
	lbDueDate.setForeground(ColorMap.getInstance().getGrey());
	Layouts.applyGridData(lbDueDate).horizontalIndent(35).grab(true, false);

	final ClubLeadLabel lbRef = new ClubLeadLabel(grParent, getGeneralText("_eClub_REF") + ": " + paymentRequestSpec.getRef(), SWT.NO_FOCUS);
	lbRef.setForeground(ColorMap.getInstance().getGrey());
	Layouts.applyGridData(lbRef).grabExcessHorizontalSpace(true).horizontalIndent(40);

	final ClubLeadLabel lbState = new ClubLeadLabel(grParent,
		getGeneralText("_eClub_STATE") + ": " + getGeneralText(paymentRequestSpec.getPaymentRequestState()), SWT.NO_FOCUS);
	lbState.setForeground(ColorMap.getInstance().getGrey());
	// Keeps the builder so the span can be narrowed after the check below.
	final Layouts.GridDataBuilder stateGridDataBuilder = Layouts.applyGridData(lbState).horizontalIndent(35).horizontalSpan(2).grab(true, false);

	// With a reason code, the state spans one column and the reason label fills the other; with a
	// null or empty code, the state spans two.
	if (StringUtils.isNotEmpty(paymentRequestSpec.getRejectedReasonCode())) {
	    stateGridDataBuilder.horizontalSpan(1);

	    final ClubLeadLabel lbReasonCode = new ClubLeadLabel(grParent, getGeneralText("_eClub_REASON") + ": " + paymentRequestSpec.getRejectedReasonCode(),
		    SWT.NO_FOCUS);
	    lbReasonCode.setForeground(ColorMap.getInstance().getGrey());
	    Layouts.applyGridData(lbReasonCode).grabExcessHorizontalSpace(true).horizontalIndent(40);
	}

	// The spec is also the key into mapOpenPaymentRequestSpecsSelection that bindModel uses.
	btOpenDebt.setData(paymentRequestSpec);
	btPaymentRequests.add(btOpenDebt);
    }

    @Override
    protected void initListeners() {
	super.initListeners();

	// Every selection field, ticked or not, feeds the same listener, so each tick or untick
	// recalculates the amount unless clearingLists is set.
	getModel().mapOpenPaymentRequestSpecsSelection.get().values().forEach(f -> f.addListener(selectionTotalAmountListener));
	getModel().invoicesForPayout.get().values().forEach(f -> f.addListener(selectionTotalAmountListener));

	// Boolean.TRUE.equals treats a missing or null property as false, so the key listener is added
	// unless the property is explicitly true.
	final boolean cannotEnterManualAmount = Boolean
		.TRUE.equals(SystemPropertyProviderUtil.getValue(SystemPropertyKey.GENERATE_FISCAL_RECEIPT_FOR_PAYMENT_INTO_ACCOUNT,
			DataCache.getCenter()));
	if (!cannotEnterManualAmount) {
	    getAmountControl().addKeyListener(new KeyAdapter() {
		@Override
		public void keyReleased(final KeyEvent e) {
		    // Typing in the amount field switches to the Account list, but only when Account is
		    // not already chosen and paying into the account is allowed; otherwise the selection
		    // stays.
		    if (getModel().selectedList.get() != ListSelection.ACCOUNT && condPayIntoAccountAllowed.validate().isOK()) {
			getModel().selectedList.set(ListSelection.ACCOUNT);
		    }
		}
	    });
	}

	getModel().selectedList.addListener((oldValue, newValue) -> {
	    final ListSelection newSelection = newValue;
	    // The flag stops each set(false) below from triggering a recalculation; the total is
	    // computed once after the clearing.
	    clearingLists.set(true);
	    // INVOICES clears payment-request ticks, PAYMENT_REQUESTS clears invoice ticks, and
	    // ACCOUNT clears both.
	    if (newSelection == ListSelection.ACCOUNT || newSelection == ListSelection.INVOICES) {
		getModel().mapOpenPaymentRequestSpecsSelection.get().values().forEach(a -> a.set(false));
	    }
	    if (newSelection == ListSelection.ACCOUNT || newSelection == ListSelection.PAYMENT_REQUESTS) {
		getModel().invoicesForPayout.get().values().forEach(a -> a.set(false));
	    }
	    clearingLists.set(false);
	    // Account keeps the typed amount; any other value, null included, recomputes from the
	    // remaining ticks, and with null no list is cleared first.
	    if (newSelection != ListSelection.ACCOUNT) {
		selectionTotalAmountListener.valueChanged(null, null);

	    }
	});
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
	super.bindModel(binder);
	// Binds each toggle to the ListSelection value it was registered with in initListSelection.
	binder.bindRadio(listSelections, getModel().selectedList);

	for (final ClubLeadButton button : btPaymentRequests) {
	    final OpenPaymentRequestSpecificationDTO openPaymentRequestSpec = (OpenPaymentRequestSpecificationDTO) button.getData();
	    // Looks up the boolean field by the DTO stored on the button, so the button's data must be
	    // a key of the map.
	    binder.bindCheck(button, getModel().mapOpenPaymentRequestSpecsSelection.get().get(openPaymentRequestSpec));
	}
	btInvoices.forEach(
		b -> binder.bindCheck(b, getModel().invoicesForPayout.get((InvoicePayableDTO) b.getData())));
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
	super.bindConditions(binder);
	// The invoice toggle is enabled only when all four hold: invoices exist, the account is not a
	// company, invoice settlement is switched on for its center, and the action is allowed.
	binder.bindEnablementAndTooltip(btInvoiceList.getControl(),condInvoicesAvailable,condIsNotCompany,condPayInvoiceEnabled,condPayInvoiceAllowed);
	binder.bindEnablementAndTooltip(btPaymentRequestList.getControl(), condPaymentRequestsAvailable);
	// The same setting also hides the toggle completely when it is off.
	binder.bindVisibility(btInvoiceList.getControl(), condPayInvoiceEnabled);
	binder.bindEnablementAndTooltip(btAccount.getControl(), condPayIntoAccountAllowed);
	// Only the group matching the chosen toggle is shown; Account shows neither group.
	binder.bindVisibility(condInvoiceListSelected, this, grInvoices);
	binder.bindVisibility(condPaymentRequestListSelected, this, grPaymentRequests);
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
	// Copies the inherited conditions, so adding to the list leaves the superclass collection
	// unchanged.
	final var conditions = new ArrayList<ICondition>(super.getNextConditions());
	conditions.add(new GateCondition(condAccountSelected, condPayIntoAccountAllowed));
	return conditions;
    }

}
