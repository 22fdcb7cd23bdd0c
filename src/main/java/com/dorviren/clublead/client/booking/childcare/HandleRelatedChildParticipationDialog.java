/*
 * Shows each related child participation as a check box labelled with the child's name and a
 * pick-up or drop-off text, with an OK button enabled only while at least one box is ticked.
 * Ticking a box toggles that participation in the model's selectedChildren list, and OK hands the
 * work to the controller. Box states are read from selectedChildren when the boxes are built, so a
 * preselected participation appears ticked.
 */
package com.dorviren.clublead.client.booking.childcare;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.participation.ChildCareParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Widget;

public class HandleRelatedChildParticipationDialog
        extends BaseDialogView<HandleRelatedChildParticipationModel, HandleRelatedChildParticipationController> {

    private ICondition condChildSelected = new FieldListNotEmptyCondition(getModel().selectedChildren,
            getCustomText("condChildSelected"));

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condChildSelected);
        }
    };

    HandleRelatedChildParticipationDialog(Shell parent, HandleRelatedChildParticipationController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        Layouts.applyGridLayout(mainComposite);

        Composite cmOptions = new Composite(mainComposite, SWT.NONE);
        Layouts.applyGridLayout(cmOptions);
        Layouts.applyGridData(cmOptions).fill().grab(true, true);
        recreateOptions(cmOptions);
    }

    private void recreateOptions(Composite composite) {
        // Existing children are disposed first, so calling this again rebuilds the boxes instead
        // of adding a second set.
        Arrays.stream(composite.getChildren()).forEach(Widget::dispose);
        List<ChildCareParticipationDTO> participations = getModel().childParticipations.get();
        for (ChildCareParticipationDTO participation : participations) {
            // A participation already in PARTICIPATION state is labelled pick-up; every other
            // state is labelled drop-off.
            String bundleKey = participation.getParticipationState() == ParticipationState.PARTICIPATION ? "pickUp"
                    : "dropOff";
            ClubLeadAction select =
                    new ClubLeadAction(getCustomText(bundleKey, participation.getPersonName())) {
                        @Override
                        public void run() {
                            // The current list is copied, toggled and set back as a new value
                            // instead of being changed in place. remove relies on the DTO's
                            // equals: a present entry is removed, and otherwise it is added.
                            List<ChildCareParticipationDTO> selected =
                                    Lists.newArrayList(getModel().selectedChildren.get());
                            boolean removed = selected.remove(participation);
                            if (!removed) {
                                selected.add(participation);
                            }
                            getModel().selectedChildren.set(selected);
                        }
                    };
            ClubLeadButton bt = new ClubLeadButton(composite, select, SWT.CHECK);
            bt.setSelection(getModel().selectedChildren.get().contains(participation));
        }
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
    }

}
