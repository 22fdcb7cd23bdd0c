/*
 * Form for one postal area configuration: pick the area type, then enter the postal code, name,
 * alternative name and parent area. Conditions on the selected type and the country show or hide
 * the postal-code, alternative-name and parent rows. The type combo is enabled only while
 * creating, and OK is enabled only once the required inputs are filled. Changing the type relabels
 * the name and parent rows, has the controller reload the parent areas and lays the form out
 * again.
 */
package com.dorviren.clublead.client.base.postal;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.person.postal.PostalAddressStructure;
import com.dorviren.person.postal.PostalAreaAndKey;
import com.dorviren.person.postal.PostalAreaStructure;
import com.dorviren.person.postal.PostalField;
import com.dorviren.person.postal.configuration.PostalConfigurations;

import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Optional;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class PostalConfigDialog extends BaseDialogView<PostalConfigModel, PostalConfigController>
{
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK"))
    {
        @Override
        public void run()
        {
            getController().ok();
        }
    };
    
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
    {
        @Override
        public void run()
        {
            getController().cancel();
        }
    };
    
    /**
     * The postal code row applies only when the country's configuration requires a postal code and
     * the selected area type can be linked to one.
     */
    private final ICondition condPostalCodeAvailable = Conditions.condition(getModel().selectedPostalField,
            f ->
            {
                final CountryCode country = getModel().country.get();
                return PostalConfigurations.get(country).requiresPostalCode()
                        && PostalAreaStructure.get(country).isPostalCodeLinkable(f);
            });
    
    private final ICondition condAlternativeNameAvailable = Conditions.condition(getModel().selectedPostalField,
            f -> f.isAlternativeNameSupported(getModel().country.get()));
    
    /**
     * The parent row applies only when the selected type has a level above it in the country's
     * area structure.
     */
    private final ICondition condParentAvailable = Conditions.condition(getModel().selectedPostalField,
            f -> PostalAreaStructure.get(getModel().country.get()).getParent(f).isPresent());
    
    /**
     * oldConfig is null only when creating, so this holds only while creating; it locks the area
     * type of an existing entry and carries a message explaining why.
     */
    private final ICondition condIsCreating = Conditions.fieldNotNull(getModel().oldConfig).negate()
            .withMessage(getCustomText("condOnlyForCreation"));
    
    /**
     * These checks for required input drive both the field decorations and the enablement of OK.
     */
    private final ICondition condAreaNameEntered = Conditions.fieldNotNull((AbstractField) getModel().areaName);
    private final ICondition condPostalCodeEntered = Conditions.fieldNotNull((AbstractField) getModel().postalCode);
    private final ICondition condParentSelected = Conditions.fieldNotNull(getModel().selectedParentArea);
    
    private ClubLeadText txPostalCode;
    private ClubLeadText txName;
    private ClubLeadText txAlternativeName;
    private ComboViewer cvParent;
    private ComboViewer cvPostalField;
    private ClubLeadLabel lbPostalCode;
    private ClubLeadLabel lbPostalAreaAlternative;
    private ClubLeadLabel lbParent;
    private ClubLeadButton btOk;
    private ClubLeadLabel lbName;
    
    public PostalConfigDialog(final Shell parent, final PostalConfigController controller)
    {
        super(parent, controller);
    }
    
    @Override
    protected void initListeners()
    {
        // The name label is the label of the type itself and the parent label is the label of the
        // level above it, so both must follow the selection. layout(true, true) recomputes sizes
        // after rows appear or disappear.
        getModel().selectedPostalField.addListener((oldValue, newValue) ->
        {
            updateParentLabel(newValue);
            updateNameLabel(newValue);
            getController().updateParentAreas(newValue);
            layout(true, true);
        });
    }
    
    /**
     * The label of the level above, or empty text at the top level, where the parent row is hidden
     * by condParentAvailable.
     */
    private void updateParentLabel(final PostalField n)
    {
        final CountryCode country = getModel().country.get();
        final Optional<PostalField> parent = PostalAreaStructure.get(country).getParent(n);
        lbParent.setText(parent.map(f -> PostalAddressStructure.getDefault(country).getLabel(f)).orElse(""));
    }
    
    private void updateNameLabel(final PostalField n)
    {
        final CountryCode country = getModel().country.get();
        lbName.setText(PostalAddressStructure.getDefault(country).getLabel(n));
    }
    
    protected void fillMainComposite(final Composite mainComposite)
    {
        // With two columns, each label below sits next to the control created after it, so the
        // order of creation decides how rows pair up.
        GridLayoutFactory.fillDefaults().numColumns(2).applyTo(mainComposite);
        
        final CountryCode country = getModel().country.get();
        // Read once when the form is built; later type changes update the labels through the
        // listener in initListeners.
        final PostalField field = getModel().selectedPostalField.get();
        
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_POSTAL_AREA_TYPE"));
        cvPostalField = ComponentFactory.getCombo(mainComposite);
        cvPostalField.setLabelProvider(new LabelProvider()
        {
            @Override
            public String getText(final Object element)
            {
                return PostalAddressStructure.getDefault(country).getLabel((PostalField) element);
            }
        });
        
        lbPostalCode = new ClubLeadLabel(mainComposite,
                PostalAddressStructure.getDefault(country).getLabel(PostalField.POSTAL_CODE));
        final int maxChars = PostalConfigurations.get(country).getMaxPostalCodeChars();
        // Input is limited to the country's maximum number of postal code characters, and the
        // formatter always uses this dialog's country.
        txPostalCode = new PostalCodeText(mainComposite, maxChars, () -> country);
        
        lbName = new ClubLeadLabel(mainComposite, PostalAddressStructure.getDefault(country).getLabel(field));
        txName = new ClubLeadText(mainComposite);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(txName.getControl());
        
        lbPostalAreaAlternative = new ClubLeadLabel(mainComposite, getGeneralText("_eClub_READABLE_NAME"));
        txAlternativeName = new ClubLeadText(mainComposite);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(txAlternativeName.getControl());
        
        // Created without text; updateParentLabel at the end of this method sets it.
        lbParent = new ClubLeadLabel(mainComposite);
        cvParent = ComponentFactory.getCombo(mainComposite);
        cvParent.setLabelProvider(new LabelProvider()
        {
            @Override
            public String getText(final Object element)
            {
                final PostalAreaAndKey area = (PostalAreaAndKey) element;
                // An area with an alternative name shows both, for example name "Northside" with
                // alternative "N1" appears as "Northside (N1)"; otherwise only the name is shown.
                return area.getAlternativeName().map(a -> area.getName() + " (" + a + ")").orElse(area.getName());
            }
        });
        updateParentLabel(field);
    }
    
    protected void fillButtonComposite(final ButtonComposite buttonComposite)
    {
        // OK is the default button and is kept in btOk so bindConditions can enable or disable it.
        btOk = buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }
    
    @Override
    protected void bindModel(final ModelBinder binder)
    {
        binder.bindText(txPostalCode, getModel().postalCode);
        binder.bindText(txName, getModel().areaName);
        binder.bindText(txAlternativeName, getModel().alternativeName);
        // Each combo takes its entries from a collection field and its single selection from the
        // paired field.
        binder.bindInputAndSingleSelection(cvPostalField, getModel().postalFields, getModel().selectedPostalField);
        binder.bindInputAndSingleSelection(cvParent, getModel().parentAreas, getModel().selectedParentArea);
    }
    
    @Override
    protected void bindConditions(final ConditionBinder binder)
    {
        binder.bindVisibility(condPostalCodeAvailable, this, txPostalCode.getControl(), lbPostalCode.getControl());
        binder.bindVisibility(condAlternativeNameAvailable, this, txAlternativeName.getControl(),
                lbPostalAreaAlternative.getControl());
        binder.bindVisibility(condParentAvailable, this, cvParent.getControl(), lbParent.getControl());
        binder.bindEnablementAndTooltip(condIsCreating, cvPostalField.getControl());
        binder.bindDecoration(txName, condAreaNameEntered);
        binder.bindDecoration(txPostalCode, condPostalCodeEntered);
        binder.bindDecoration(cvParent.getControl(), condParentSelected);
        // OK always needs an area name. The postal-code and parent checks are each wrapped in a
        // GateCondition together with their availability condition, which ties them to whether
        // that row applies.
        binder.bindEnablementAndTooltip(btOk.getControl(), condAreaNameEntered,
                new GateCondition(condPostalCodeAvailable, condPostalCodeEntered),
                new GateCondition(condParentAvailable, condParentSelected));
    }
}
