/*
 * Wizard page view that asks a yes/no question through two radio buttons and stores the answer in
 * the model's oneExpenceType field. The constructor builds one condition from radioValidtor, and
 * create lays out a description label above a column holding a question label and both radios.
 * bindModel ties the radio group, not the single buttons, to oneExpenceType. The same condition
 * instance decorates the Yes button and gates Next, so the page cannot be left until one radio is
 * chosen. The controllers of pages 3 and 4 read this field to decide which of those pages appears.
 */
package com.dorviren.clublead.client.reporting.voucher;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.ICustomValidator;
import com.dorviren.clublead.client.base.cond.model.ModelFieldCustomCondition;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class VoucherWizard2DifferentTypesView extends BaseWizardPageView<VoucherWizardModel, VoucherWizard2DifferentTypesController> {


    //
    // Custom text keys
    //

    private static final String EXPENCE_DESCRIPTION = "expenceDescription";  
    /**
     * Key for the condition's message, resolved through getCustomText in the constructor.
     */
    private static final String COND_RADIO_BTN_SELECTED = "condRadioBtnSelected";
    
    //
    // Controls
    //
    
    private ClubLeadButton rbOneExpenceType;
    private ClubLeadButton rbManyExpenceTypes;
    private Label lbExpenceDescription;
    
    private ClubLeadRadioGroup rdgOneExpenceType;

    //
    // Validators
    //
    
    private ICustomValidator<Boolean> radioValidtor = new ICustomValidator<Boolean>() {
        @Override
        public boolean validate(Boolean value) {
            // Passes for true and false alike and fails only while the field is unset (null), so
            // it means that some radio has been chosen, not that a particular answer was given.
            return value != null;
        }
    };    
    
    //
    // Conditions
    //
    
    private ICondition condRadioBtnSelected;
    
    //
    // Construction
    //
    
    public VoucherWizard2DifferentTypesView(Composite parent, final VoucherWizard2DifferentTypesController controller) {
        super(parent, controller);
        // Condition on oneExpenceType backed by radioValidtor: it holds once either radio has
        // written a non-null Boolean into the model.
        condRadioBtnSelected = new ModelFieldCustomCondition(getModel(), getCustomText(COND_RADIO_BTN_SELECTED), VoucherWizardModel.MEMBERS.oneExpenceType, radioValidtor);   
    }
    
    
    //
    // BaseWizardPageView overrides
    //

    @Override
    protected void create() {
        setLayout(UITools.getFormLayout(50, 20));
        
        lbExpenceDescription = new Label(this, SWT.NONE);
        lbExpenceDescription.setText(getCustomText(EXPENCE_DESCRIPTION));
        lbExpenceDescription.setLayoutData(UITools.getFormData(null, UITools.HUNDRED));
        
        // Holds the question and both radios; its layout data attaches it to lbExpenceDescription
        // through FormAttachment(lbExpenceDescription), so it is placed relative to that label
        // rather than to a fixed offset.
        Composite cmTypes = new Composite(this, SWT.NONE);
        final GridLayout gridLayout = new GridLayout(1, false);
        // A one-column grid stacks the question label and the two radios vertically, 10 pixels
        // apart.
        gridLayout.verticalSpacing = 10;
        cmTypes.setLayout(gridLayout);
        cmTypes.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(lbExpenceDescription)));
        
        // The group must exist before the two add calls below; each call registers a button
        // together with a Boolean, Yes with false and No with true.
        rdgOneExpenceType = new ClubLeadRadioGroup();
        
        // The question text is the custom text under whatever key getDescriptionKey returns.
        new ClubLeadLabel(cmTypes, getCustomText(getDescriptionKey()));
        rbOneExpenceType = new ClubLeadButton(cmTypes, SWT.RADIO);
        rbOneExpenceType.setText(getGeneralText("_eClub_BOOL_YES"));
        rdgOneExpenceType.add(rbOneExpenceType, false);
        
        rbManyExpenceTypes = new ClubLeadButton(cmTypes, SWT.RADIO);
        rbManyExpenceTypes.setText(getGeneralText("_eClub_BOOL_NO"));
        rdgOneExpenceType.add(rbManyExpenceTypes, true);
    }
    
    //
    // BaseWizardPageView abstract methods
    // 

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // Only the Yes button carries the decoration, though the condition covers the whole group.
        binder.bindDecoration(rbOneExpenceType.getControl(), condRadioBtnSelected);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindRadio(rdgOneExpenceType, VoucherWizardModel.MEMBERS.oneExpenceType);
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        // Next is enabled only while the single radio condition holds.
        return Arrays.asList(condRadioBtnSelected);
    }



}
