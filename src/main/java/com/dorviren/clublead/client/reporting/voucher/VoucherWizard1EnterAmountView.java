/*
 * The first wizard page, where the user enters the total paid amount, a bill number and a voucher
 * description. Each widget is bound to a field of VoucherWizardModel. Three model conditions check
 * those fields: the amount must be above zero, the description must not be null, and the bill
 * number may have at most 16 characters. bindConditions shows each condition as a decoration on
 * its widget, and getNextConditions returns the same three instances.
 */
package com.dorviren.clublead.client.reporting.voucher;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.ICustomValidator;
import com.dorviren.clublead.client.base.cond.model.ModelFieldCustomCondition;
import com.dorviren.clublead.client.base.cond.model.ModelFieldNotNullCondition;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class VoucherWizard1EnterAmountView extends
        BaseWizardPageView<VoucherWizardModel, VoucherWizard1EnterAmountController> {

    private static final String VOUCHER_DESCRIPTION = "voucherDescription";
    private static final String VOUCHER_BILL_NUMBER = "voucherBillNumber";

    private ClubLeadCurrencyText txPayedAmount;
    private ClubLeadText txVoucherDescription;
    private ClubLeadText txVoucherBillNumber;

    /**
     * compareTo returns -1, 0 or 1, so comparing with 1 accepts only strictly positive values. For
     * example, 0.01 passes while 0, any negative amount and null fail.
     */
    ICustomValidator<BigDecimal> moreThenOneValidator = new ICustomValidator<BigDecimal>() {

        @Override
        public boolean validate(BigDecimal value) {
            if (value == null) {
                return false;
            }
            BigDecimal zero = new BigDecimal(0);
            return value.compareTo(zero) == 1;
        }
    };
    /**
     * Field initializers run after the superclass constructor returns, so getModel and
     * getCustomText here see whatever that constructor set up.
     */
    private ICondition condMoreThanOne = new ModelFieldCustomCondition(getModel(), getCustomText("condMoreThanOne"),
            VoucherWizardModel.MEMBERS.totalExpenseAmount, moreThenOneValidator);

    private ICondition condNoVoucherDescription = new ModelFieldNotNullCondition(getModel(),
            getCustomText("condNoVoucherDescription"),
        VoucherWizardModel.MEMBERS.voucherDescription);

    ICustomValidator<String> max16Length = new ICustomValidator<String>() {

        @Override
        public boolean validate(String value) {
            // A null bill number passes, so the field is optional. For a set value, 16 characters
            // pass and 17 fail.
            if (value == null) {
                return true;
            }
            return value.length() <= 16;
        }
    };

    private ICondition condBillNoMax16 = new ModelFieldCustomCondition(getModel(),
            getCustomText("condBillNoMax16"),
        VoucherWizardModel.MEMBERS.voucherBillNumber, max16Length);

    public VoucherWizard1EnterAmountView(Composite parent, VoucherWizard1EnterAmountController controller) {
        super(parent, controller);
    }

    protected void create() {
        setLayout(UITools.getFormLayout(50, 20));

        FormBuilder builder = new FormBuilder(this);
        builder.setControlSpacing(15);
        builder.setRowSpacing(10);

        txPayedAmount = new ClubLeadCurrencyText(this);
        txPayedAmount.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, UITools.ZERO));

        txVoucherBillNumber = new ClubLeadText(this, Integer.valueOf(100));
        txVoucherDescription =
            new ClubLeadText(this, Integer.valueOf(500), SWT.MULTI | SWT.WRAP
                    | SWT.BORDER);

        builder.addFixedRow(getGeneralText("_eClub_AMOUNT"), txPayedAmount.getControl(), 80);
        builder.addFixedRow(getCustomText(VOUCHER_BILL_NUMBER), txVoucherBillNumber.getControl(), 150);
        builder.addFullRow(getCustomText(VOUCHER_DESCRIPTION), txVoucherDescription.getControl(), 100);

    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        binder.bindDecoration(txPayedAmount.getControl(), condMoreThanOne);
        // SWT.TOP places the marker at the top of the tall multi-line description field.
        binder.bindDecoration(txVoucherDescription.getControl(), SWT.TOP, condNoVoucherDescription);
        binder.bindDecoration(txVoucherBillNumber.getControl(), condBillNoMax16);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The conditions read only the model, so they see the user's input through these bindings.
        // Each binding key matches the field its condition checks.
        binder.bindBigDecimal(txPayedAmount, VoucherWizardModel.MEMBERS.totalExpenseAmount);
        binder.bindText(txVoucherBillNumber, VoucherWizardModel.MEMBERS.voucherBillNumber);
        binder.bindText(txVoucherDescription, VoucherWizardModel.MEMBERS.voucherDescription);
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        // These are the same instances bound as decorations, so the warning shown on a widget and
        // the condition returned here come from one evaluation source.
        return Arrays.asList(condMoreThanOne, condNoVoucherDescription, condBillNoMax16);
    }

}
