/*
 * Builds the panel where a product's reassign settings are edited: the reassign on/off check box,
 * the service product to reassign to, an optional contract template, and a frequency limit. The
 * view reads and writes everything through its model fields, via the model binder and three
 * conditions that switch controls on and off. Two model listeners link the fields: clearing
 * `enabled` forces `canBeReassigned` to false. A change to `canBeReassigned` then enables or
 * disables the product search, syncs the check box and revalidates. `setupValidation` must run
 * after `create`, because it wraps widgets that `create` builds, and its control is what the
 * listener revalidates.
 */
package com.dorviren.clublead.client.gl.ic;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.client.base.searchcomponent.FieldScopeProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.util.general.validators.ValidationControl;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.SWTControlWrapper;
import dk.talnotia.eclub.util.swt.widget.TimeUnitComboBox;

import java.util.Collections;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public final class ReassignConfigurationView extends BaseView<ReassignConfigurationModel, ReassignConfigurationController> {

   /**
    * Main condition, which controls every part of the reassign configuration (condCanBeReassigned),
    * the enablement of the reassign check box (condEnabled) and the use contract template condition
    * (condUseContractTemplate)
    */
   private final ICondition condUseContractTemplate = new FieldEqualsCondition((ObservableField<Boolean>) getModel().useContractTemplate, getCustomText("condUseContractTemplate"), new Boolean[] { true });
   /**
    * True only while the model's `enabled` field equals true; it gates whether the reassign check
    * box itself can be toggled.
    */
   private final ICondition condEnabled = new FieldEqualsCondition((ObservableField<Boolean>) getModel().enabled, getCustomText("condEnabled"), new Boolean[] { true });
   /**
    * True only while `canBeReassigned` equals true, which is the value the reassign check box is
    * bound to, so ticking the box unlocks every detail control.
    */
   private final ICondition condCanBeReassigned = new FieldEqualsCondition((ObservableField<Boolean>) getModel().canBeReassigned, getCustomText("condCanBeReassigned"), new Boolean[] { true });

   /**
    * Contract reassign configuration
    */
   private ClubLeadButton chReassignConfiguration;

   /**
    * Search limited to service products, scoped by the model's scope field.
    */
   private SearchComponent<MasterProductInterface> scServiceProduct;
   private ClubLeadButton chUseContractTemplate;
   private ComboViewer cvTemplate;

   /**
    * Null until `setupValidation` is called, which is why the `canBeReassigned` listener checks it
    * before revalidating.
    */
   private ValidationControl validationControl;

   private ClubLeadLabel lbReassignProduct;
   private ClubLeadLabel lbReassignMaxRestriction;

   private ClubLeadNumberText txReassignMaxQuantity, txReassignRestrictionUnitQuantity;
   private TimeUnitComboBox cbReassignRestrictionUnit;
   private ClubLeadCombo<FrequencyRestrictionType> cbReassignRestrictionType;

   public ReassignConfigurationView(Composite parent, ReassignConfigurationController controller) {
      super(parent, controller);
   }

   @Override
   protected void create() {
      // Two grid columns; the rows after the header are filled pairwise in creation order (label
      // then control), so moving a constructor call shifts every later cell.
      Layouts.applyGridLayout(this).numColumns(2);

      // Header check box spanning both columns; it is bound to `canBeReassigned` and is enabled
      // only by `condEnabled`.
      chReassignConfiguration = new ClubLeadButton(this, SWT.CHECK);
      FontFactory.changeFontStyle(chReassignConfiguration.getButton(), SWT.BOLD);
      chReassignConfiguration.setText(getCustomText("chReassignConfiguration"));
      Layouts.applyGridData(chReassignConfiguration).horizontalSpan(2);

      lbReassignProduct = new ClubLeadLabel(this, getCustomText("lbReassignProduct"));
      scServiceProduct = ExtendedComponentFactory.getGlobalProductSearchComponent(this, new FieldScopeProvider(getModel().scopeField), null, Collections.singleton(ProductType.SERVICE));

      chUseContractTemplate = new ClubLeadButton(this, SWT.CHECK);
      chUseContractTemplate.setText(getCustomText("chUseContractTemplate"));

      cvTemplate = ComponentFactory.getNameCombo(this);
      Layouts.applyGridData(cvTemplate.getCombo()).fill();

      // The label is created here, before the composite, so it takes the left cell of the
      // frequency row even though its text is set later.
      lbReassignMaxRestriction = new ClubLeadLabel(this, SWT.NONE);

      Composite cmfrequencyRestriction = new Composite(this, SWT.NONE);
      // Five columns hold one readable limit, for example "3 / 1 week" followed by the restriction
      // type: max quantity, slash, unit count, time unit, restriction type.
      Layouts.applyGridLayout(cmfrequencyRestriction).numColumns(5);

      lbReassignMaxRestriction.setText(getCustomText("lbReassignMaxRestriction"));
      txReassignMaxQuantity = new ClubLeadNumberText(cmfrequencyRestriction, 1, 99);
      Layouts.applyGridData(txReassignMaxQuantity).widthHint(30);
      ClubLeadLabel slash = new ClubLeadLabel(cmfrequencyRestriction, SWT.NONE);
      slash.setText("/");
      txReassignRestrictionUnitQuantity = new ClubLeadNumberText(cmfrequencyRestriction, 1, 99);
      Layouts.applyGridData(txReassignRestrictionUnitQuantity).widthHint(30);
      cbReassignRestrictionUnit = new TimeUnitComboBox(cmfrequencyRestriction);
      cbReassignRestrictionType = new ClubLeadCombo<>(cmfrequencyRestriction);
      // Adds each `FrequencyRestrictionType` value with its localized name as the visible entry,
      // so the combo offers every enum constant in declaration order.
      for (FrequencyRestrictionType type : FrequencyRestrictionType.values()) {
         cbReassignRestrictionType.add(getGeneralText(type.getResourceKeyName()), type);
      }
   }

   @Override
   protected void initListeners() {
      super.initListeners();
      // Keeps the product search and the header check box in line with the model flag; the search
      // component is enabled here as well as through `condCanBeReassigned`.
      getModel().canBeReassigned.addListener((oldValue, newValue) -> {
         scServiceProduct.setEnabled(newValue);
         chReassignConfiguration.setSelection(newValue);

         // Revalidates so errors on the reassign fields appear or clear as soon as reassigning is
         // switched on or off.
         if (validationControl != null) {
            validationControl.validateAllControls();
         }
      });
      getModel().enabled.addListener((oldValue, newValue) -> {
         // `Boolean.FALSE.equals` means only an explicit false clears reassigning; a null value
         // leaves `canBeReassigned` untouched. Setting it false runs the listener above, which
         // unticks the box and disables the search.
         if (Boolean.FALSE.equals(newValue)) {
            getModel().canBeReassigned.set(false);
         }
      });
   }

   @Override
   protected void bindConditions(ConditionBinder binder) {
      super.bindConditions(binder);
      binder.bindEnablement(chReassignConfiguration, condEnabled);
      // Every detail control, including the labels, depends on the reassign flag, so unticking the
      // header greys out the whole section at once.
      binder.bindEnablement(condCanBeReassigned, chUseContractTemplate.getButton(), cvTemplate.getCombo(), txReassignMaxQuantity.getControl(), txReassignRestrictionUnitQuantity.getControl(), cbReassignRestrictionUnit.getControl(),
            cbReassignRestrictionType.getControl(), lbReassignMaxRestriction.getControl(), lbReassignProduct.getControl(), scServiceProduct);
      // The template combo appears in both this binding and the one above, so it depends on the
      // reassign flag and on the template check box.
      binder.bindEnablement(cvTemplate.getCombo(), condUseContractTemplate);
   }

   @Override
   protected void bindModel(ModelBinder binder) {
      binder.bindSearchSelection(scServiceProduct, getModel().selectedProduct);
      binder.bindCheck(chReassignConfiguration, getModel().canBeReassigned);
      binder.bindCheck(chUseContractTemplate, getModel().useContractTemplate);
      // `availableTemplates` supplies the combo entries and `selectedTemplate` holds the single
      // chosen one.
      binder.bindInputAndSingleSelection(cvTemplate, getModel().availableTemplates, getModel().selectedTemplate);
      binder.bindInteger(txReassignMaxQuantity, getModel().reassignMaxQuantity);
      binder.bindInteger(txReassignRestrictionUnitQuantity, getModel().reassignRestrictionUnitQuantity);
      // Both combos are bound by enum class, so the model fields hold enum constants rather than
      // indexes or display text.
      binder.bindComboBox(cbReassignRestrictionUnit, TimeUnit.class, getModel().reassignRestrictionUnit);
      binder.bindComboBox(cbReassignRestrictionType, FrequencyRestrictionType.class, getModel().reassignRestrictionType);
   }

   void setupValidation(ValidationControl validationControl) {
      // Kept so that later `canBeReassigned` changes can trigger `validateAllControls`.
      this.validationControl = validationControl;
      // Each wrapper ties a validation key to the control to check and to the label to mark. All
      // three are reported against the max-restriction label, and the two number fields also carry
      // their own missing-value messages.
      this.validationControl.setControl(new SWTControlWrapper("_eClub_REASSIGN_CONFIGURATION", chReassignConfiguration.getControl(), lbReassignMaxRestriction.getControl()));
      this.validationControl.setControl(new SWTControlWrapper("_eClub_REASSIGN_MAX_QUANTITY", txReassignMaxQuantity.getControl(), lbReassignMaxRestriction.getControl(), getCustomText("reassignMaxMissingQuantity")));
      this.validationControl.setControl(new SWTControlWrapper("_eClub_REASSIGN_MAX_INTERVAL_LENGTH", txReassignRestrictionUnitQuantity.getControl(), lbReassignMaxRestriction.getControl(),
            getCustomText("reassignMaxMissingUnitQuantity")));
   }

}
