/*
 * Builds the edit dialog: a two-column grid with a name field bound to the model, plus a billing
 * address group when the model's flag is set. The controller fills that group, and the Save and
 * Cancel buttons at the bottom call back into it. Save is enabled only when the name condition
 * holds and, if the address section exists, the address controller's validity condition also
 * holds.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.Condition;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.google.common.base.Strings;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

/**
 * View for {@link EditPaymentAgreementDetailsController}.
 *
 */
public class EditPaymentAgreementDetailsDialog
        extends BaseDialogView<EditPaymentAgreementDetailsModel, EditPaymentAgreementDetailsController> {

    /**
     * Holds when the trimmed name is non-empty or the original name was empty. For example,
     * original "Gym" with new text "  " fails, and original "" with new text "" passes, so a name
     * can be added but not removed.
     */
    private final Condition condNameCannotBeRemoved =
            Conditions.condition(getModel().name, name -> !Strings.isNullOrEmpty(name == null ? null : name.trim())
                    || Strings.isNullOrEmpty(getModel().originalName.get())).withMessage(getCustomText("condNameCannotBeRemoved"));

    private final ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE")) {
        @Override
        public void run() {
            getController().save();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // The list is rebuilt on each call, so the address condition appears only after the
            // controller has created the address section.
            List<ICondition> conditions = new ArrayList<>();
            conditions.add(condNameCannotBeRemoved);
            getController().getPostalAddressValidCondition().ifPresent(conditions::add);
            return conditions;
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    private ClubLeadText txName;

    EditPaymentAgreementDetailsDialog(Shell parent, EditPaymentAgreementDetailsController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"));
        txName = new ClubLeadText(mainComposite);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(txName.getControl());
        // Caps the name field's input at 80 characters.
        txName.setTextLimit(80);

        // Boolean.TRUE.equals treats a null flag the same as false, so no address section is
        // built.
        if (Boolean.TRUE.equals(getModel().billingAddressEnabled.get())) {
            // Top-aligned so the label sits level with the first line of the taller address group
            // rather than its vertical centre.
            new ClubLeadLabel(mainComposite, getGeneralText("_eClub_BILLING_ADDRESS"))
                    .setLayoutData(GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.TOP).create());
            Group group = new Group(mainComposite, SWT.NONE);
            group.setLayout(new GridLayout(1, false));
            GridDataFactory.fillDefaults().grab(true, false).applyTo(group);
            // This view is passed as the layout-change handler, so the address controller can
            // notify it when its fields' visibility changes.
            getController().createPostalAddressController(group, this);
        }
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionSave);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Two-way binding between the text widget and the model's name; the save condition and
        // save() both read the bound field.
        binder.bindText(txName, getModel().name);
    }
}
