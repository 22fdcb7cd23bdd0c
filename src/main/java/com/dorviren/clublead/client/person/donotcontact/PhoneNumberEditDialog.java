/*
 * Shows a labelled text field bound to the model's phone number, with OK and Cancel. OK needs a
 * non-null number and the phone-checker condition for the creation center, which is gated on the
 * validation flag. Both conditions decorate the field and feed the header. Cancel is always
 * available.
 */
package com.dorviren.clublead.client.person.donotcontact;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldConditionPhoneNumberValid;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class PhoneNumberEditDialog extends BaseDialogView<PhoneNumberEditModel, PhoneNumberEditController> {

    private static final Logger LOG = Logger.getLogger(PhoneNumberEditDialog.class);

    /**
     * The list is built on each call from the condition fields, not when this action is created.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public List<ICondition> getEnablementConditions() {
            return Arrays.asList(condPhoneNumberEntered, condPhoneNumberValid);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    /**
     * Holds while the flag is true; it passes null as its message text.
     */
    private final ICondition condUseValidationAndFormatting = new FieldEqualsCondition(getModel().useValidationAndFormatting, null, true);

    /**
     * The phone-checker condition for the typed number and creation center sits behind a gate
     * keyed to the validation flag.
     */
    private final ICondition condPhoneNumberValid = new GateCondition(condUseValidationAndFormatting, new FieldConditionPhoneNumberValid(getModel().phoneNumber, getModel().creationCenter));

    /**
     * Fails while the field is null, showing the condPhoneNumberNotEntered custom text.
     */
    private final ICondition condPhoneNumberEntered = new FieldNotNullCondition(getModel().phoneNumber, getCustomText("condPhoneNumberNotEntered"));

    private ClubLeadText phoneNumber;

    public PhoneNumberEditDialog(Shell parent, PhoneNumberEditController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
        new ClubLeadLabel(mainComposite).setText(getGeneralText("_eClub_PHONE"));

        phoneNumber = new ClubLeadText(mainComposite);
        // Width hint of 200 pixels scaled for the display; the height stays at the default.
        phoneNumber.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(200), SWT.DEFAULT).create());
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindText(phoneNumber, getModel().phoneNumber);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // Both conditions decorate the text field, so either failure is flagged next to it.
        binder.bindDecoration(phoneNumber, condPhoneNumberValid, condPhoneNumberEntered);
    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        // The same two conditions as OK, listed in the other order.
        return Arrays.asList(condPhoneNumberValid, condPhoneNumberEntered);
    }
}
