/*
 * Builds the 'Difference' form for a cash register: a four-column grid of read-only registered,
 * counted and difference amounts, a button that opens the status details dialog, and a multi-line
 * field for the difference reason. Which rows exist depends on two conditions built from the cash
 * register that the controller stores in the model before it creates this view. There is a cash
 * row, a credit card row, and a total row only when both of those apply. create, bindConditions
 * and bindModel each re-check the same conditions, so every binding touches only fields that
 * create built. Visibility of the registered and difference columns is bound to an
 * ActionSecurityCondition on Actions.VIEW_CASH_REGISTER_STATUS.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.cr.CashCondition;
import dk.talnotia.eclub.cr.CreditCardTerminalCountCondition;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.math.BigDecimal;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the view part of the 'Difference' page for the cash register open process.
 * This part will show a form, containing information about both the cash difference and the credit
 * card difference, and the reason provided by the user.
 */
public final class CashRegisterDifferenceComponentView extends BaseView<CashRegisterDifferenceComponentModel, CashRegisterDifferenceComponentController> {

    /**
     * The logger.
     */
    private final static Logger log = LoggerFactory.getLogger(CashRegisterDifferenceComponentView.class);

    /**
     * The condition determine whether some credit card amounts should be counted.
     */
    private final ICondition condCreditCardCountNeeded = new CreditCardTerminalCountCondition(getModel().cashRegister.get());

    /**
     * The condition determine whether some cash should be counted.
     */
    private final ICondition condCashCountNeeded = new CashCondition(getModel().cashRegister.get());

    /**
     * Cash fields stay null unless the cash condition held when create ran, so every use of them
     * is guarded by countCashNeeded.
     */
    private ClubLeadCurrencyText txDifferenceCashAmount;

    private ClubLeadCurrencyText txCountedCashAmount;

    private ClubLeadCurrencyText txRegistredCashAmount;

    /**
     * Action, opens up a dialog to view the details of cash register.
     */
    private final ClubLeadAction actionViewDetails = new ClubLeadAction(getCustomText("btViewDetails"), ShockIconsImageDescriptor.INFO_16) {

        // Delegates to the controller, which opens the status dialog for the key of the model's
        // cash register.
        @Override
        public void run() {
            getController().actionViewDetails();
        }
    };

    /**
     * The only editable field on the page; the controller's next conditions require its bound
     * model field, differenceReason, to be non-null before the process can continue.
     */
    private ClubLeadText txDifferenceReason;

    /**
     * Credit card fields stay null unless the credit card condition held in create.
     */
    private ClubLeadCurrencyText txRegistredCreditCardAmount;

    private ClubLeadCurrencyText txCountedCreditCardAmount;

    private ClubLeadCurrencyText txDifferenceCreditCardAmount;

    /**
     * Total fields are built only when both the cash row and the credit card row were built.
     */
    private ClubLeadCurrencyText txRegistredTotalAmount;

    private ClubLeadCurrencyText txCountedTotalAmount;

    private ClubLeadCurrencyText txDifferenceTotalAmount;

    /**
     * Kept as fields, unlike the counted header, because bindConditions ties their visibility to
     * the status permission.
     */
    private ClubLeadLabel lbRegistred;

    private ClubLeadLabel lbDifference;

    /**
     * Constructs the view of the 'Difference' component.
     * 
     * @param parent
     *            the parent component this component is shown on.
     * @param controller
     *            the underlying controller.
     */
    public CashRegisterDifferenceComponentView(final Composite parent, final CashRegisterDifferenceComponentController controller) {
        super(parent, controller);
    }

    /**
     * {@inheritDoc}
     */
    protected void create() {

        // Passed only to the three difference fields, because a difference is the one amount that
        // can fall below zero, for example 950.00 counted against 1000.00 registered.
        final BigDecimal MIN_AMOUNT = new BigDecimal("-9999999999.99");

        Composite composite = new Composite(this, SWT.NONE);
        // Four columns match each row: a row label followed by the registered, counted and
        // difference amounts.
        composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(4).spacing(10, 10).create());

        // Column headers
        new ClubLeadLabel(composite, "");
        // Header row: an empty corner cell followed by three column titles, so that every later
        // row of a label plus three amounts lines up beneath them.
        lbRegistred = new ClubLeadLabel(composite, getCustomText("lbRegistred"));
        new ClubLeadLabel(composite, getCustomText("lbCounted"));
        lbDifference = new ClubLeadLabel(composite, getCustomText("lbDifference"));

        // Cash
        if (countCashNeeded()) {
            // All amounts are read-only here; the page only displays figures, and the reason text
            // is the only input.
            new ClubLeadLabel(composite, getGeneralText("_eClub_CASH"));
            txRegistredCashAmount = new ClubLeadCurrencyText(composite);
            txRegistredCashAmount.setEditable(false);
            txCountedCashAmount = new ClubLeadCurrencyText(composite);
            txCountedCashAmount.setEditable(false);
            txDifferenceCashAmount = new ClubLeadCurrencyText(composite, MIN_AMOUNT);
            txDifferenceCashAmount.setEditable(false);
        }

        // Credit Card
        if (countCreditCardNeeded()) {
            new ClubLeadLabel(composite, getGeneralText("_eClub_CREDIT_CARD"));
            txRegistredCreditCardAmount = new ClubLeadCurrencyText(composite);
            txRegistredCreditCardAmount.setEditable(false);
            txCountedCreditCardAmount = new ClubLeadCurrencyText(composite);
            txCountedCreditCardAmount.setEditable(false);
            txDifferenceCreditCardAmount = new ClubLeadCurrencyText(composite, MIN_AMOUNT);
            txDifferenceCreditCardAmount.setEditable(false);
        }

        // Total
        if (countCashNeeded() && countCreditCardNeeded()) {
            // The total row appears only when both the cash row and the credit card row are shown,
            // so with a single payment type there is no redundant sum.
            new ClubLeadLabel(composite, getGeneralText("_eClub_TOTAL"));
            txRegistredTotalAmount = new ClubLeadCurrencyText(composite);
            txRegistredTotalAmount.setEditable(false);
            txCountedTotalAmount = new ClubLeadCurrencyText(composite);
            txCountedTotalAmount.setEditable(false);
            txDifferenceTotalAmount = new ClubLeadCurrencyText(composite, MIN_AMOUNT);
            txDifferenceTotalAmount.setEditable(false);
        }

        // The details button is attached to the left edge and 10 pixels below the amounts grid.
        ClubLeadButton btViewDetails = new ClubLeadButton(this, actionViewDetails);
        btViewDetails.setLayoutData(UITools.getFormDataLeftTop(new FormAttachment(0), new FormAttachment(composite, 10)));

        // This composite holds the reason label and text, laid out by the FormBuilder as one
        // dynamic row.
        Composite txCarOwnerComposite = new Composite(this, SWT.NONE);
        txCarOwnerComposite.setLayout(UITools.getFormLayout(5));
        FormBuilder formBuilder = new FormBuilder(txCarOwnerComposite);

        // Multi-line, wrapping, vertically scrolling text with a border, so that longer
        // explanations can be entered.
        txDifferenceReason = new ClubLeadText(txCarOwnerComposite, 490, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
        ClubLeadLabel label = new ClubLeadLabel(txCarOwnerComposite, getCustomText("lbDifferenceReason"));
        formBuilder.addDynamicRow(label.getLabel(), txDifferenceReason);
        // The text starts 10 pixels past the label, aligns its top with the label's top, and its
        // 100 percent attachments stretch it to the composite's far edges.
        txDifferenceReason.setLayoutData(UITools.getFormData(new FormAttachment(label.getControl(), 10), new FormAttachment(100),
                new FormAttachment(label.getControl(), 0, SWT.TOP), new FormAttachment(100)));

        // Placing the reason block relative to the button gives the vertical order: grid, then
        // button, then reason.
        txCarOwnerComposite.setLayoutData(UITools.getFormData(new FormAttachment(btViewDetails.getControl(), 10), new FormAttachment(100)));
    }

    /**
     * Check if the Credit Card count is needed and therefore should be shown.
     * 
     * @return true if Credit Card Count is needed, false otherwise.
     */
    private boolean countCreditCardNeeded() {
        // Validates the condition on every call with no caching; create, bindConditions and
        // bindModel each call it again.
        return condCreditCardCountNeeded.validate().isOK();
    }

    /**
     * Check if the cash Count is needed is should therefore be shown.
     * 
     * @return true if Cash Count is needed, false otherwise.
     */
    private boolean countCashNeeded() {
        return condCashCountNeeded.validate().isOK();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void bindConditions(final ConditionBinder binder) {
        // The counted column is never bound, so it stays visible for every user, while the
        // registered and difference headers follow the permission.
        binder.bindVisibility(new ActionSecurityCondition(Actions.VIEW_CASH_REGISTER_STATUS), lbRegistred.getControl(), lbDifference.getControl());

        if (countCashNeeded()) {
            binder.bindVisibility(new ActionSecurityCondition(Actions.VIEW_CASH_REGISTER_STATUS), txRegistredCashAmount.getControl(),
                    txDifferenceCashAmount.getControl(), lbRegistred.getControl(), lbDifference.getControl());
        }

        if (countCreditCardNeeded()) {
            binder.bindVisibility(new ActionSecurityCondition(Actions.VIEW_CASH_REGISTER_STATUS), txRegistredCreditCardAmount.getControl(),
                    txDifferenceCreditCardAmount.getControl());
        }
        if (countCashNeeded() && countCreditCardNeeded()) {
            binder.bindVisibility(new ActionSecurityCondition(Actions.VIEW_CASH_REGISTER_STATUS), txRegistredTotalAmount.getControl(),
                    txDifferenceTotalAmount.getControl());
        }

        // Page-specific bindings are made first, and the base class bindings are applied last.
        super.bindConditions(binder);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void bindModel(final ModelBinder binder) {
        if (countCashNeeded()) {
            // Uses the same checks as create, because binding a field that was never built would
            // dereference null.
            binder.bindBigDecimal(txRegistredCashAmount, getModel().registredCashAmount);
            binder.bindBigDecimal(txCountedCashAmount, getModel().countedCashAmount);
            binder.bindBigDecimal(txDifferenceCashAmount, getModel().differenceCashAmount);
        }
        if (countCreditCardNeeded()) {
            binder.bindBigDecimal(txRegistredCreditCardAmount, getModel().registredCreditCardAmount);
            binder.bindBigDecimal(txCountedCreditCardAmount, getModel().countedCreditCardAmount);
            binder.bindBigDecimal(txDifferenceCreditCardAmount, getModel().differenceCreditCardAmount);
        }
        if (countCreditCardNeeded() && countCashNeeded()) {
            binder.bindBigDecimal(txRegistredTotalAmount, getModel().registredTotalAmount);
            binder.bindBigDecimal(txCountedTotalAmount, getModel().countedTotalAmount);
            binder.bindBigDecimal(txDifferenceTotalAmount, getModel().differenceTotalAmount);
        }

        // Always bound, since the reason field is created unconditionally.
        binder.bindText(txDifferenceReason, getModel().differenceReason);
    }

    /**
     * Sets the focus on the difference reason field.
     */
    public void setDefaultFocus() {
        // Gives the reason field focus, because it is the only field the user is expected to fill
        // in.
        txDifferenceReason.setFocus();
    }

}
