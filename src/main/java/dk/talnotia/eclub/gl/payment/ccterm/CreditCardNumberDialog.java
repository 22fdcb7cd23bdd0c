/*
 * Lays out the manual card entry form and binds it two-way to the model's pan, expirationDate and
 * cv2 fields. The form is a three-column grid holding the card number, the expiration date with an
 * "(MMYY)" hint, and the control code. Four conditions guard the input: the number needs at least
 * 13 characters and must pass the LuhnCondition, the date must be set, and the code needs at least
 * 3 characters. The same conditions enable the OK action, decorate the matching text fields and
 * fill the dialog header, so OK stays disabled until every check passes. OK and Cancel delegate to
 * the controller's ok and cancel.
 */
package dk.talnotia.eclub.gl.payment.ccterm;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.action.LambdaClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldMinLengthCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.math.BigDecimal;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CreditCardNumberDialog extends BaseDialogView<CreditCardNumberModel, CreditCardNumberController> {

    private static final Logger log = LoggerFactory.getLogger(CreditCardNumberDialog.class);

    /**
     * Field initializers run after super(parent, controller) returns, so these conditions are
     * built from the model reachable at that point.
     */
    private final ICondition condPANNotNull = new FieldMinLengthCondition(getModel().pan,
            getCustomText("condNoPAN"), 13);
    private final ICondition condPANValid = new LuhnCondition(getModel().pan,
            getCustomText("condPANNotValid"));
    private final ICondition condExpirationDateNotNull = new FieldNotNullCondition(
            getModel().expirationDate, getCustomText("condNoExpirationDate"));
    private final ICondition condCV2NotNull = new FieldMinLengthCondition(getModel().cv2,
            getCustomText("condNoCV2"), 3);

    /**
     * enabledWhen ties OK to all four conditions at once, so a 12-digit number, an empty date or a
     * two-digit code each keep it disabled.
     */
    private final ClubLeadAction actionOk = new LambdaClubLeadAction(getGeneralText("_eClub_OK"),
            getController()::ok)
            .enabledWhen(condPANNotNull, condPANValid, condExpirationDateNotNull, condCV2NotNull);
    private final ClubLeadAction actionCancel = new LambdaClubLeadAction(getGeneralText("_eClub_CANCEL"),
            getController()::cancel);

    private ClubLeadNumberText txPAN;
    private ClubLeadExpirationDateText txExpirationDate;
    private ClubLeadNumberText txCV2;

    public CreditCardNumberDialog(Shell parent, CreditCardNumberController controller) {
        super(parent, controller);
    }

    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(
                GridLayoutFactory.swtDefaults().numColumns(3).spacing(15, 5).create());

        Label lbPAN = new Label(mainComposite, SWT.NONE);
        lbPAN.setText(getCustomText("lbCreditCardNumber"));
        txPAN = new ClubLeadNumberText(mainComposite, new BigDecimal("0"), null, SWT.NONE, false,
                SWT.BORDER);
        // Together with the 13-character condition, this accepts numbers of 13 to 19 digits.
        txPAN.setTextLimit(19);
        txPAN.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).hint(200, -1).create());

        Label lbExpirationDate = new Label(mainComposite, SWT.NONE);
        lbExpirationDate.setText(getCustomText("lbExpirationDate"));
        txExpirationDate = new ClubLeadExpirationDateText(mainComposite);
        // The date takes the middle column and the "(MMYY)" label the third, while the number and
        // code fields span two columns to fill their rows.
        txExpirationDate.setLayoutData(GridDataFactory.swtDefaults().hint(30, -1).create());
        new ClubLeadLabel(mainComposite, "(MMYY)");

        Label lbCV2 = new Label(mainComposite, SWT.NONE);
        lbCV2.setText(getCustomText("lbControlCode"));
        // Bounds 0 and 9999 sit alongside condCV2NotNull, which still needs at least three
        // characters, so a two-digit code keeps OK disabled.
        txCV2 = new ClubLeadNumberText(mainComposite, 0, 9999);
        txCV2.setLayoutData(GridDataFactory.swtDefaults().hint(30, -1).span(2, 1).create());

        // Focus starts in the card number field, the first field of the form.
        txPAN.forceFocus();
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    protected Collection<ICondition> getHeaderConditions() {
        // Returning the OK action's conditions makes the header show the same messages that gate
        // the button.
        return actionOk.getEnablementConditions();
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // The number field carries both the length and LuhnCondition decorations, so either
        // failure marks it.
        binder.bindDecoration(txPAN, condPANNotNull, condPANValid);
        binder.bindDecoration(txExpirationDate, condExpirationDateNotNull);
        binder.bindDecoration(txCV2, condCV2NotNull);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindText(txPAN, getModel().pan);
        // The expiration field has no plain text binding; ExpirationDateObservableValue adapts it
        // to the ExpirationDate field.
        binder.bindCustom(new ExpirationDateObservableValue(txExpirationDate), getModel().expirationDate);
        binder.bindText(txCV2, getModel().cv2);
    }
}
