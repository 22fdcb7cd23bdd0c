/*
 * Builds the dialog view for one option: a combo listing all types and a text field for the label,
 * bound to the model's type and label fields. Two not-null conditions decorate those widgets and
 * gate the OK action, which asks the controller to close, while Cancel asks it to cancel. Choosing
 * a type in the combo updates the model's type field, which lets the controller fill in a default
 * label.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The view for the dialog for updating the label of a {@link BaseType} instance.
 */
public class BaseTypeStringOptionDialog<T extends BaseType> extends BaseDialogView<BaseTypeStringOptionModel<T>, BaseTypeStringOptionController<T>> {

    private static final Logger log = LoggerFactory.getLogger(StringOptionDialog.class);

    /**
     * Requires a type to be selected.
     */
    private final ICondition condTypeNotNull = new FieldNotNullCondition(getModel().type, getCustomText("condTypeNull"));

    /**
     * Both conditions are created in field initializers that call getModel(), so the model must
     * already be available once the superclass constructor has run.
     */
    private final ICondition condLabelNotNull = new FieldNotNullCondition((AbstractField) getModel().label, getCustomText("condLabelNull"));

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // OK is enabled only while a type is selected and the label is present.
            return Arrays.asList(condTypeNotNull, condLabelNotNull);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

        @Override
        public void run() {
            getController().cancel();
        }
    };

    /**
     * Widget fields.
     */
    private ComboViewer cbTypes;

    private ClubLeadText txLabel;

    /**
     * Standard constructor.
     * 
     * @param parent The enclosing shell for this dialog.
     * @param controller The dialog controller.
     */
    public BaseTypeStringOptionDialog(Shell parent, BaseTypeStringOptionController<T> controller) {
        super(parent, controller);
    }

    /**
     * Two-column grid that pairs each caption with its widget: the type combo in the first row and
     * the label text in the second.
     */
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().spacing(15, 5).numColumns(2).create());

        new ClubLeadLabel(mainComposite, getCustomText("lbType"));
        cbTypes = ComponentFactory.getCombo(mainComposite);
        cbTypes.setLabelProvider(new LabelProvider() {

            @Override
            public String getText(Object element) {
                // Each combo element is cast to Localizable, so the model's all list may hold only
                // Localizable types.
                return getGeneralText((Localizable) element);
            }

        });
        cbTypes.getControl().setLayoutData(GridDataFactory.swtDefaults().hint(100, SWT.DEFAULT).create());

        new ClubLeadLabel(mainComposite, getCustomText("lbName"));
        txLabel = new ClubLeadText(mainComposite);
        // Like the combo, the text gets a 100-pixel width hint with its height left at the default
        // (-1 is SWT.DEFAULT).
        txLabel.setLayoutData(GridDataFactory.swtDefaults().hint(100, -1).create());
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // OK is added on the right as the default button, then Cancel.
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        // Each widget shows the state of its own condition, so an empty label or a missing type is
        // marked where it occurs.
        binder.bindDecoration(txLabel, condLabelNotNull);
        binder.bindDecoration(cbTypes.getControl(), condTypeNotNull);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The combo's items come from all, and its single selection is bound to type, so picking
        // an item fires the controller's type listener and replaces the label.
        binder.bindInputAndSingleSelection(cbTypes, getModel().all, getModel().type);
        binder.bindText(txLabel, getModel().label);
    }

}
