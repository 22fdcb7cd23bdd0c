/*
 * Lays out the form for one participation configuration, binds each widget to its model field and
 * hooks the OK and Cancel buttons to the controller. Four conditions decide whether OK is enabled.
 * The same conditions are shown in the header, and three fields carry decorations for the ones
 * that concern them. The widgets exist only after fillMainComposite has run, so the two binding
 * methods rely on it having run first.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNameText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog for one participation configuration: its name, participant limits, access group and who
 * may take part.
 */
public class ParticipationConfigurationDialog extends BaseDialogView<ParticipationConfigurationModel, ParticipationConfigurationController> {

    /**
     * Field initializers run after the base constructor returns, so getModel() and the text
     * lookups are already usable here. Each FieldNotNullCondition holds while its field has a
     * value.
     */
    private final ICondition condNoNameEntered = new FieldNotNullCondition<>(getModel().name, getCustomText("condNoNameEntered"));
    /**
     * Only the minimum at creation is required; the maximum fields may be left empty.
     */
    private final ICondition condNoMinimumParticipantsEntered = new FieldNotNullCondition<>(getModel().minimumParticipantsAtCreation,
            getCustomText("condNoMinimumParticipantsEntered"));
    private final ICondition condNoMinimumShowupsEntered = new FieldNotNullCondition<>(getModel().minimumShowups,
            getCustomText("condNoMinimumShowupsEntered"));
    /**
     * Passes while either bound is empty; equal bounds pass.
     */
    private final ICondition condMinimumAboveMaximum = new BaseFieldObserverCondition(getCustomText("condMinimumAboveMaximum"),
            new AbstractField[] { getModel().minimumParticipantsAtCreation, getModel().maximumParticipantsAtCreation }) {
        @Override
        protected boolean isValid() {
            Integer minimum = getModel().minimumParticipantsAtCreation.get();
            Integer maximum = getModel().maximumParticipantsAtCreation.get();
            // Example: minimum 5 and maximum 3 fail; minimum 3 and maximum 3 pass, and so do
            // minimum 3 with the maximum empty.
            return minimum == null || maximum == null || minimum <= maximum;
        }
    };

    /**
     * OK is enabled only while all four conditions hold.
     */
    private final ClubLeadAction actionOK = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().actionOK();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // getHeaderConditions returns this same list, so the header and the button always
            // agree.
            return Arrays.asList(condNoNameEntered, condNoMinimumParticipantsEntered, condNoMinimumShowupsEntered,
                    condMinimumAboveMaximum);
        }
    };

    /**
     * Cancel has no conditions and is always enabled.
     */
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().actionCancel();
        }
    };

    /**
     * The widget fields are null until fillMainComposite assigns them.
     */
    private ClubLeadNameText txName;
    private ClubLeadButton chExclusive;
    private ClubLeadNumberText txMinimumParticipantsAtCreation;
    private ClubLeadNumberText txMaximumParticipantsAtCreation;
    private ClubLeadNumberText txMinimumShowups;
    private ClubLeadNumberText txMaximumParticipantsAbsolute;
    private ClubLeadNumberText txMaximumParticipantsPercentage;
    private ComboViewer cvAccessGroups;
    private ClubLeadButton chOwnerParticipation;
    private ClubLeadButton chParticipateInAllRecurring;
    private ClubLeadButton chPrivilegeAtShowupClient;
    private ClubLeadButton chPrivilegeAtShowupKiosk;
    private ClubLeadButton chPrivilegeAtShowupWeb;

    protected ParticipationConfigurationDialog(Shell parent, ParticipationConfigurationController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // Rows appear in the order they are added below.
        FormBuilder formBuilder = new FormBuilder(mainComposite);
        txName = new ClubLeadNameText(mainComposite, 50, NameType.FIRST_UPPER_REST_FREE);
        formBuilder.addFullRow(getGeneralText("_eClub_NAME"), txName.getControl());

        chExclusive = new ClubLeadButton(mainComposite, SWT.CHECK);
        formBuilder.addFullRow(getCustomText("chExclusive"), chExclusive.getControl());

        txMinimumParticipantsAtCreation = new ClubLeadNumberText(mainComposite, 0, 10000);
        formBuilder.addFixedRow(getCustomText("txMinimumParticipantsAtCreation"), txMinimumParticipantsAtCreation.getControl(), 60);

        txMaximumParticipantsAtCreation = new ClubLeadNumberText(mainComposite, 0, 10000);
        formBuilder.addFixedRow(getCustomText("txMaximumParticipantsAtCreation"), txMaximumParticipantsAtCreation.getControl(), 60);

        txMinimumShowups = new ClubLeadNumberText(mainComposite, 0, 10000);
        formBuilder.addFixedRow(getCustomText("txMinimumShowups"), txMinimumShowups.getControl(), 60);

        txMaximumParticipantsAbsolute = new ClubLeadNumberText(mainComposite, 0, 10000);
        formBuilder.addFixedRow(getCustomText("txMaximumParticipantsAbsolute"), txMaximumParticipantsAbsolute.getControl(), 60);

        txMaximumParticipantsPercentage = new ClubLeadNumberText(mainComposite, 0, 100);
        formBuilder.addFixedRow(getCustomText("txMaximumParticipantsPercentage"), txMaximumParticipantsPercentage.getControl(), 60);

        // The combo is given the same none value that bindSingleSelection uses in bindModel, so
        // "no group" maps to a null selection.
        cvAccessGroups = ComponentFactory.getScopeStructureCombo(mainComposite, DummyValueFactory.getNone());
        formBuilder.addFullRow(getCustomText("cvAccessGroups"), cvAccessGroups.getControl());

        chOwnerParticipation = new ClubLeadButton(mainComposite, SWT.CHECK);
        formBuilder.addFullRow(getCustomText("chOwnerParticipation"), chOwnerParticipation.getControl());

        chParticipateInAllRecurring = new ClubLeadButton(mainComposite, SWT.CHECK);
        formBuilder.addFullRow(getCustomText("chParticipateInAllRecurring"), chParticipateInAllRecurring.getControl());

        chPrivilegeAtShowupClient = new ClubLeadButton(mainComposite, SWT.CHECK);
        formBuilder.addFullRow(getCustomText("chPrivilegeAtShowupClient"), chPrivilegeAtShowupClient.getControl());

        chPrivilegeAtShowupKiosk = new ClubLeadButton(mainComposite, SWT.CHECK);
        formBuilder.addFullRow(getCustomText("chPrivilegeAtShowupKiosk"), chPrivilegeAtShowupKiosk.getControl());

        chPrivilegeAtShowupWeb = new ClubLeadButton(mainComposite, SWT.CHECK);
        formBuilder.addFullRow(getCustomText("chPrivilegeAtShowupWeb"), chPrivilegeAtShowupWeb.getControl());
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // OK is set as the default button and placed before Cancel.
        buttonComposite.addRightAsDefault(actionOK);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void initListeners() {
        // Nothing here
    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        return actionOK.getEnablementConditions();
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        binder.bindDecoration(txName.getControl(), condNoNameEntered);
        // Both conditions decorate the minimum field, so a minimum above the maximum is marked
        // there and the maximum field shows nothing.
        binder.bindDecoration(txMinimumParticipantsAtCreation.getControl(), condNoMinimumParticipantsEntered, condMinimumAboveMaximum);
        binder.bindDecoration(txMinimumShowups.getControl(), condNoMinimumShowupsEntered);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The base bindings are set up first, then the fields of this dialog.
        super.bindModel(binder);
        binder.bindText(txName, getModel().name);
        binder.bindCheck(chExclusive, getModel().exclusive);
        binder.bindInteger(txMinimumParticipantsAtCreation, getModel().minimumParticipantsAtCreation);
        binder.bindInteger(txMaximumParticipantsAtCreation, getModel().maximumParticipantsAtCreation);
        binder.bindInteger(txMinimumShowups, getModel().minimumShowups);
        binder.bindInteger(txMaximumParticipantsAbsolute, getModel().maximumParticipantsAbsolute);
        binder.bindInteger(txMaximumParticipantsPercentage, getModel().maximumParticipantsPercentage);
        // The input list is bound before the selection, so the selected group can be found among
        // the combo's elements.
        binder.bindInput(cvAccessGroups, getModel().accessGroups);
        binder.bindSingleSelection(cvAccessGroups, getModel().selectedAccessGroup, DummyValueFactory.getNone());
        binder.bindCheck(chOwnerParticipation, getModel().ownerParticipation);
        binder.bindCheck(chParticipateInAllRecurring, getModel().participateInAllRecurring);
        binder.bindCheck(chPrivilegeAtShowupClient, getModel().privilegeAtShowupClient);
        binder.bindCheck(chPrivilegeAtShowupKiosk, getModel().privilegeAtShowupKiosk);
        binder.bindCheck(chPrivilegeAtShowupWeb, getModel().privilegeAtShowupWeb);
    }

    @Override
    protected String getTitleKey() {
        // Builds a key such as "ParticipationConfigurationDialog.title.create" or ".title.edit".
        return getClass().getSimpleName() + ".title." + getModel().getViewMode().name().toLowerCase();
    }
}
