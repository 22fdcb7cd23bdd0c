/*
 * Shows a two-row dialog where the user enters a delivery payment amount and a bookkeeping date,
 * backed by RegisterDeliveryPaymentModel. fillMainComposite creates the widgets, bindModel ties
 * them to the model's amount and bookDate fields, and bindConditions marks each widget with its
 * condition. The OK action calls the controller's ok and lists both conditions as its enablement
 * conditions, while Cancel calls the controller's cancel.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RegisterDeliveryPaymentDialog
    extends
    BaseDialogView<RegisterDeliveryPaymentModel, RegisterDeliveryPaymentController> {

    private static final Logger log = LoggerFactory
        .getLogger(RegisterDeliveryPaymentDialog.class);

    public RegisterDeliveryPaymentDialog(
        Shell parent,
        RegisterDeliveryPaymentController controller) {
        super(parent, controller);
    }

    /**
     * Field initializers run after super(parent, controller) returns, so getModel() must already
     * return the model at that point.
     */
    private final ICondition condAmount = new FieldNotNullCondition(getModel().amount,
        getCustomText(
            "condAmountNotEntered"));
    private final ICondition condDate = new FieldNotNullCondition(getModel().bookDate,
        getCustomText("condDateNotEntered"));

    private final ClubLeadAction actionOk = new ClubLeadAction(
        getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condAmount, condDate);
        }
    };
    private final ClubLeadAction actionCancel = new ClubLeadAction(
        getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    private ClubLeadCurrencyText txAmount;
    private DateComboBox dcbBookDate;

    @Override
    protected void fillMainComposite(Composite mainComposite) {

        mainComposite.setLayout(GridLayoutFactory.swtDefaults()
            .numColumns(2)
            .spacing(15, 5)
            .margins(10, 10)
            .create());

        // Each row is a label followed by its input, and the widgets fill the two grid columns in
        // creation order.
        ClubLeadLabel lbAmount = new ClubLeadLabel(mainComposite);
        lbAmount.setText(getCustomText("lbDeliveryPaymentAmount"));

        txAmount = new ClubLeadCurrencyText(mainComposite);
        txAmount.setLayoutData(GridDataFactory.swtDefaults()
            .align(SWT.LEFT, SWT.CENTER)
            .grab(true, true)
            .create());

        ClubLeadLabel lbText = new ClubLeadLabel(mainComposite);
        lbText.setText(getGeneralText("_eClub_BOOK_KEEPING_DATE"));

        dcbBookDate = new DateComboBox(mainComposite);
        // A height hint of -1 is SWT.DEFAULT, so the combo is 175 pixels wide and keeps its
        // preferred height.
        dcbBookDate.setLayoutData(GridDataFactory.swtDefaults()
            .hint(175, -1)
            .align(SWT.LEFT, SWT.CENTER)
            .grab(true, true)
            .create());

    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The currency text writes a BigDecimal into amount, and bookDate already holds today from
        // the model constructor, so only the amount starts empty.
        binder.bindBigDecimal(txAmount, getModel().amount);
        binder.bindDate(dcbBookDate, getModel().bookDate);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // These are the same condition objects that actionOk lists for enablement, so each
        // widget's decoration and the OK button's state come from one check.
        binder.bindDecoration(txAmount, condAmount);
        binder.bindDecoration(dcbBookDate, condDate);
    }

}
