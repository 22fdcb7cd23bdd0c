/*
 * Lays out the dialog for one shortcut option: a text field for the context and a combo of
 * shortcuts, both bound to fields of ShortcutOptionModel. Two not-null conditions, one for each
 * field, gate the OK action and also decorate their controls. OK and Cancel hand off to the
 * controller.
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

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShortcutOptionDialog extends BaseDialogView<ShortcutOptionModel, ShortcutOptionController> {

    private static final Logger log = LoggerFactory.getLogger(StringOptionDialog.class);

    /**
     * Each condition watches one model field and carries the message shown in its control's
     * decoration.
     */
    private final ICondition condContextNotNull = new FieldNotNullCondition(getModel().context, getCustomText("condContextNull"));
    private final ICondition condShortcutNotNull = new FieldNotNullCondition(getModel().shortcut, getCustomText("condShortcutNull"));

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // OK is gated on both conditions, the same ones that bindConditions attaches as
            // decorations.
            return Arrays.asList(condContextNotNull, condShortcutNotNull);
        }
    };

    /**
     * Cancel declares no enablement conditions of its own and defers to the controller's cancel.
     */
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

        @Override
        public void run() {
            getController().cancel();
        }
    };

    private ComboViewer cbShortcut;
    private ClubLeadText txContext;

    public ShortcutOptionDialog(Shell parent, ShortcutOptionController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // Two columns pair each label with its input control.
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().spacing(15, 5).numColumns(2).create());

        // Setting Context
        new ClubLeadLabel(mainComposite, getCustomText("lbContext"));
        txContext = new ClubLeadText(mainComposite);
        txContext.setLayoutData(GridDataFactory.swtDefaults().hint(100, -1).create());

        new ClubLeadLabel(mainComposite, getCustomText("lbShortcut"));
        cbShortcut = ComponentFactory.getCombo(mainComposite);
        cbShortcut.setLabelProvider(new LabelProvider() {

            @Override
            public String getText(Object element) {
                // The combo's elements are the ClientShortcut values supplied by the model, shown
                // as their localized general text.
                return getGeneralText((Localizable) element);
            }

        });
        cbShortcut.getControl().setLayoutData(GridDataFactory.swtDefaults().hint(100, -1).create());
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // OK is added as the default button, so Enter triggers it whenever its conditions allow.
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // Runs the base binding first, then attaches one decoration per condition to its control.
        super.bindConditions(binder);
        binder.bindDecoration(txContext, condContextNotNull);
        binder.bindDecoration(cbShortcut.getControl(), condShortcutNotNull);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The combo's items come from shortcuts and its single selection is tied to shortcut; the
        // text field is tied to context.
        binder.bindInputAndSingleSelection(cbShortcut, getModel().shortcuts, getModel().shortcut);
        binder.bindText(txContext, getModel().context);
    }

}
