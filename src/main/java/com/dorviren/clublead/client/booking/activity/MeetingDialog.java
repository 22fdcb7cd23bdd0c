/*
 * Adds a resource group row to the base activity dialog: a combo of the model's resource groups
 * with a "none" entry, plus an override checkbox. In copy mode each of the three hooks returns
 * right after its base step, so these widgets are never created, conditioned or bound. That early
 * return must stay consistent across fillMainComposite, bindConditions and bindModel, because the
 * latter two use cvResourceGroups, which stays null in copy mode.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.server.booking.activity.MeetingCreateDTO;
import com.dorviren.clublead.server.booking.activity.MeetingDTO;
import com.dorviren.clublead.server.booking.activity.MeetingUpdateDTO;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class MeetingDialog
        extends
        ActivityBaseDialog<MeetingModel, MeetingController, MeetingDTO, MeetingCreateDTO, MeetingUpdateDTO> {

    private ComboViewer cvResourceGroups;
    private ClubLeadButton chOverrideResourceGroup;

    public MeetingDialog(final Shell parent, final MeetingController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(final Composite mainComposite) {
        super.fillMainComposite(mainComposite);

        // In copy mode cvResourceGroups and chOverrideResourceGroup remain null.
        if (getModel().getViewMode() == ViewMode.COPY) {
            return;
        }

        final SeparatorComponent scOther = new SeparatorComponent(mainComposite,
                UITools.getFormLayout(3), getCustomText("scOther"));
        final Composite cmOther = scOther.getInnerComposite();

        final FormBuilder fbOther = new FormBuilder(cmOther);

        cvResourceGroups = ComponentFactory.getScopeStructureCombo(cmOther,
                DummyValueFactory.getNone());

        chOverrideResourceGroup = createOverrideCheckbox(cmOther);

        // Without override mode, the checkbox is still created but hidden, so bindModel can bind
        // it to overrideResourceGroup in both modes.
        if (isOverride()) {
            fbOther.addDynamicRow(getCustomText("cvResourceGroups"),
                    cvResourceGroups.getControl(), chOverrideResourceGroup.getButton());
        } else {
            fbOther.addDynamicRow(getCustomText("cvResourceGroups"),
                    cvResourceGroups.getControl());
            chOverrideResourceGroup.setVisible(false);
        }
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        super.bindConditions(binder);

        if (getModel().getViewMode() == ViewMode.COPY) {
            return;
        }

        // The combo's condition is tied to overrideResourceGroup, using the message key
        // condNoResourceGroupOverride.
        addOverrideCondition(binder, cvResourceGroups.getControl(),
                getModel().overrideResourceGroup, "condNoResourceGroupOverride");
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        super.bindModel(binder);

        if (getModel().getViewMode() == ViewMode.COPY) {
            return;
        }

        // The same "none" dummy used when creating the combo is passed here, so the binding and
        // the widget agree on the empty entry.
        binder.bindInputAndSingleSelection(cvResourceGroups, getModel().resourceGroups,
                getModel().selectedResourceGroup, DummyValueFactory.getNone());
        binder.bindCheck(chOverrideResourceGroup, getModel().overrideResourceGroup);
    }
}
