/*
 * Dialog view for editing one integer option, with a numeric value field and a text label field in
 * a two-column grid. Both inputs are bound to IntegerOptionModel's value and label. Two not-null
 * conditions on those fields decorate the inputs and also gate the OK action. OK and Cancel
 * delegate to the controller's ok and cancel.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class IntegerOptionDialog extends BaseDialogView<IntegerOptionModel, IntegerOptionController> {
    private static final Logger log = LoggerFactory.getLogger(IntegerOptionDialog.class);

    /**
     * Field initializers run after the superclass constructor returns, and that is the first point
     * where getModel() and the text lookups are used here.
     */
    private final ICondition condValueNotNull = new FieldNotNullCondition(getModel().value,
        getCustomText("condNoValueEntered"));
    private final ICondition condLabelNotNull = new FieldNotNullCondition(getModel().label,
        getCustomText("condNoLabelEntered"));

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // OK is enabled only while both the value and the label are non-null.
            return Arrays.asList(condValueNotNull, condLabelNotNull);
        }
    };
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

        @Override
        public void run() {
            getController().cancel();
        }
    };

    // CONTROLS
    private ClubLeadNumberText txValue;
    private ClubLeadText txLabel;

    public IntegerOptionDialog(Shell parent, IntegerOptionController controller) {
        super(parent, controller);
    }

    protected void fillMainComposite(Composite mainComposite) {
        // Two columns pair each caption with its input, with 15 pixels of horizontal and 5 of
        // vertical spacing.
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().spacing(15, 5).numColumns(2).create());

        // Value
        new ClubLeadLabel(mainComposite, getCustomText("lbValue"));
        txValue = new ClubLeadNumberText(mainComposite);
        // The value field gets a 60-pixel width hint and does not stretch, while the label field
        // below grabs the spare horizontal space.
        txValue.setLayoutData(GridDataFactory.swtDefaults().hint(60, SWT.DEFAULT).create());

        // Label
        new ClubLeadLabel(mainComposite, getCustomText("lbLabel"));
        txLabel = new ClubLeadText(mainComposite);
        txLabel.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // OK is added as the default button, and Cancel is added next.
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // The superclass bindings are kept, and each input is then marked with the condition on
        // its own model field.
        super.bindConditions(binder);

        binder.bindDecoration(txValue, condValueNotNull);
        binder.bindDecoration(txLabel, condLabelNotNull);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Integer binding for the value and plain text binding for the label feed the model fields
        // that getOption reads.
        binder.bindInteger(txValue, getModel().value);
        binder.bindText(txLabel, getModel().label);
    }
}
