/*
 * Builds the SWT dialog for editing one scope-level override of a custom journal document type.
 * fillMainComposite lays out one row per setting: a label, an editor, and a checkbox made by
 * createOverrideCheckbox. The validity period row is nested inside sub-composites built by the
 * fill* helpers. bindModel ties each widget to a field of CustomJournalDocumentTypeOverrideModel.
 * bindConditions enables editors from two kinds of condition: the per-setting override flags and
 * the selected validity type. Both bind methods dereference widget fields that are assigned only
 * during layout, so they depend on layout having run first.
 */
package com.dorviren.client.documentation;

import static com.dorviren.client.documentation.CustomJournalDocumentTypeValidityType.FIXED;
import static com.dorviren.client.documentation.CustomJournalDocumentTypeValidityType.RELATIVE;
import static com.dorviren.clublead.client.base.action.ShowDocumentationAction.create;
import static com.dorviren.clublead.client.base.comp.ComponentFactory.getCombo;
import static com.dorviren.clublead.client.base.components.ExtendedComponentFactory.getRoleSearchComponent;
import static com.dorviren.clublead.common.client.swt.Layouts.applyGridData;
import static com.dorviren.clublead.common.client.swt.Layouts.applyGridLayout;
import static dk.talnotia.eclub.base.NameType.FIRST_UPPER_REST_FREE;
import static dk.talnotia.eclub.person.RoleOrActionType.ROLES;
import static java.util.Arrays.asList;

import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.comp.time.TimeSpanComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.scope.OverrideDialog;
import com.dorviren.server.documentation.CustomJournalDocumentTypeFacade;
import com.dorviren.server.documentation.CustomJournalDocumentTypeKey;
import com.dorviren.server.documentation.CustomJournalDocumentTypeOverrideDTO;
import com.dorviren.server.documentation.DocumentReferenceDate;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNameText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

class CustomJournalDocumentTypeOverrideDialog extends OverrideDialog<CustomJournalDocumentTypeOverrideModel, CustomJournalDocumentTypeOverrideController, CustomJournalDocumentTypeKey, CustomJournalDocumentTypeOverrideDTO, CustomJournalDocumentTypeFacade> {

   /**
    * Field initializers run after the superclass constructor returns, so getModel() can already be
    * used here. Each condition follows one override flag of the model and is built with that
    * setting's caption text.
    */
   private final ICondition condOverridingExternalID                  = getOverrideCondition(getModel().overrideExternalID, getCustomText("lbExternalID"));
   private final ICondition condOverridingValidityPeriod              = getOverrideCondition(getModel().overrideValidityPeriod, getCustomText("lbValidityPeriod"));
   private final ICondition condOverridingMandatoryAttachment         = getOverrideCondition(getModel().overrideMandatoryAttachment, getCustomText("lbMandatoryAttachment"));
   private final ICondition condOverridingRequiredRole                = getOverrideCondition(getModel().overrideRequiredRole, getCustomText("lbRequiredRole"));

   /**
    * All three conditions compare the same validityTypeField with a different constant, so at most
    * one of them holds at any time.
    */
   private final FieldEqualsCondition<CustomJournalDocumentTypeValidityType>    relativeValidityCondition                   = new FieldEqualsCondition<>(getModel().validityTypeField, "", RELATIVE);
   private final FieldEqualsCondition<CustomJournalDocumentTypeValidityType>    fixedValidityCondition                      = new FieldEqualsCondition<>(getModel().validityTypeField, "", FIXED);
   private final FieldEqualsCondition<CustomJournalDocumentTypeValidityType>    indefinitelyValidityCondition               = new FieldEqualsCondition<>(getModel().validityTypeField, "", CustomJournalDocumentTypeValidityType.INDEFINITELY);

   /**
    * These widgets are assigned while the layout is filled and are read again by bindConditions
    * and bindModel.
    */
   private ScopeComponent                                                       scopeComponent;
   private ClubLeadText                                                         txExternalID;
   private ClubLeadButton                                                       chOverrideExternalID;
   private TimeSpanComposite                                                    tscValidityPeriod;
   private ComboViewer                                                          cvValidityPeriodStart;
   private ClubLeadLabel                                                        lbFixedExpiration;
   private ClubLeadLabel                                                        lbIndefinitely;
   private DateComboBox                                                         datePicker;
   private SearchComponent<RoleDTO>                                             scValidityPeriodOverrideRole;
   private ClubLeadButton                                                       chOverrideValidityPeriod;
   private ClubLeadButton                                                       chMandatoryAttachment;
   private ClubLeadButton                                                       chOverrideMandatoryAttachment;
   private SearchComponent<RoleDTO>                                             scRequiredRole;
   private ClubLeadButton                                                       chOverrideRequiredRole;
   /**
    * Created eagerly because the fill helpers add each validity radio to it together with its enum
    * constant. bindModel can then tie the whole selection to validityTypeField with one binding.
    */
   private ClubLeadRadioGroup validityCompositeRadioGroup = new ClubLeadRadioGroup();


   CustomJournalDocumentTypeOverrideDialog(Shell parent, CustomJournalDocumentTypeOverrideController controller) {
      super(parent, controller);
   }

   @Override
   protected void fillMainComposite(Composite mainComposite) {
      // Three columns give each row a label, an editor and an override checkbox. A row without an
      // override checkbox lets its editor span the last two columns.
      applyGridLayout(mainComposite).numColumns(3).spacing(10, 10);

      new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SCOPE"));
      scopeComponent = new ScopeComponent(mainComposite, TreeType.SYSTEM);
      // Scope is shown for context only and stays disabled, but bindModel still binds it to the
      // model's scope.
      scopeComponent.setEnabled(false);
      applyGridData(scopeComponent).horizontalSpan(2);

      new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"));
      // txName and chOverrideName are not declared in this class, so they are inherited from the
      // superclass.
      txName = new ClubLeadNameText(mainComposite, 50, FIRST_UPPER_REST_FREE);
      applyGridData(txName).widthHint(200);
      chOverrideName = createOverrideCheckbox(mainComposite);

      new ClubLeadLabel(mainComposite, getGeneralText("_eClub_EXTERNAL_ID"));
      txExternalID = new ClubLeadText(mainComposite, 200);
      applyGridData(txExternalID).widthHint(200);
      chOverrideExternalID = createOverrideCheckbox(mainComposite);

      new ClubLeadLabel(mainComposite, getCustomText("lbValidityPeriod"));
      // The whole validity editor sits in one nested composite, so it fills a single editor cell
      // and its override checkbox still lands in the third column.
      Composite cmValidityPeriod = new Composite(mainComposite, SWT.NONE);
      fillValidityPeriodComposite(cmValidityPeriod);
      chOverrideValidityPeriod = createOverrideCheckbox(mainComposite);

      new ClubLeadLabel(mainComposite, getCustomText("chMandatoryAttachment"));
      chMandatoryAttachment = new ClubLeadButton(mainComposite, SWT.CHECK);
      chOverrideMandatoryAttachment = createOverrideCheckbox(mainComposite);

      new ClubLeadLabel(mainComposite, getCustomText("lbRequiredRole"));
      // The lambda reads the model's scope each time it is invoked, so role searches follow the
      // current scope rather than the scope at construction.
      scRequiredRole = getRoleSearchComponent(mainComposite, () -> getModel().scope.get(), ROLES);
      chOverrideRequiredRole = createOverrideCheckbox(mainComposite);
   }

   private void fillValidityPeriodComposite(Composite validityPeriodComposite) {
      // One column stacks the radio picker above the override role row.
      applyGridLayout(validityPeriodComposite).numColumns(1).verticalSpacing(5);

      Composite validityPeriodPickerComposite = new Composite(validityPeriodComposite, SWT.NONE);
      fillValidityPeriodUpperComposite(validityPeriodPickerComposite);

      Composite validityPeriodOverrideRoleComposite = new Composite(validityPeriodComposite, SWT.NONE);
      fillValidityPeriodOverrideRoleComposite(validityPeriodOverrideRoleComposite);
   }

   private void fillValidityPeriodUpperComposite(Composite validityPeriodPickerComposite) {
      // Two columns put each radio beside its option composite. The call order below fixes the
      // rows as relative, then fixed, then indefinitely.
      applyGridLayout(validityPeriodPickerComposite).numColumns(2).horizontalSpacing(5);

      fillRelativeOption(validityPeriodPickerComposite);
      fillFixedExpirationOption(validityPeriodPickerComposite);
      fillNoExpirationOption(validityPeriodPickerComposite);
   }

   private void fillNoExpirationOption(Composite validityPeriodPickerComposite) {
      ClubLeadButton noExpirationRadio = new ClubLeadButton(validityPeriodPickerComposite, SWT.RADIO);
      // Registering the radio under INDEFINITELY means selecting it writes that value to
      // validityTypeField through the radio binding in bindModel.
      validityCompositeRadioGroup.add(noExpirationRadio, CustomJournalDocumentTypeValidityType.INDEFINITELY);

      Composite indefinitelyValidityPeriodComposite = new Composite(validityPeriodPickerComposite, SWT.NONE);
      applyGridLayout(indefinitelyValidityPeriodComposite).numColumns(1).horizontalSpacing(5);
      // Only a caption sits beside this radio. indefinitelyValidityCondition enables it when this
      // option is selected.
      lbIndefinitely = new ClubLeadLabel(indefinitelyValidityPeriodComposite, getCustomText("lbIndefinitely"));
   }

   private void fillFixedExpirationOption(Composite validityPeriodPickerComposite) {
      ClubLeadButton fixedValidityRadio = new ClubLeadButton(validityPeriodPickerComposite, SWT.RADIO);
      validityCompositeRadioGroup.add(fixedValidityRadio, CustomJournalDocumentTypeValidityType.FIXED);

      Composite fixedValidityPeriodComposite = new Composite(validityPeriodPickerComposite, SWT.NONE);
      // Two columns place the caption to the left of the date picker.
      applyGridLayout(fixedValidityPeriodComposite).numColumns(2).horizontalSpacing(5);
      lbFixedExpiration = new ClubLeadLabel(fixedValidityPeriodComposite, getCustomText("lbFixedValidityPeriod"));
      // The picker feeds fixedValidityPeriod and is tied to the FIXED condition in bindConditions.
      datePicker = new DateComboBox(fixedValidityPeriodComposite, SWT.NONE);
   }

   private void fillRelativeOption(Composite validityPeriodPickerComposite) {
      // The radio is created before its composite so that it takes the first grid cell of the row.
      // Its registration with the group can come later without changing the layout.
      ClubLeadButton relativeValidityRadio = new ClubLeadButton(validityPeriodPickerComposite, SWT.RADIO);

      Composite relativeValidityPeriodComposite = new Composite(validityPeriodPickerComposite, SWT.NONE);
      // Three columns hold the time span, the "from" label and the reference-date combo in that
      // order.
      applyGridLayout(relativeValidityPeriodComposite).numColumns(3).horizontalSpacing(5);
      validityCompositeRadioGroup.add(relativeValidityRadio, CustomJournalDocumentTypeValidityType.RELATIVE);
      tscValidityPeriod = new TimeSpanComposite(relativeValidityPeriodComposite, SWT.NONE);
      // Every TimeUnit is offered as a choice for the span.
      tscValidityPeriod.setPossibleTimeUnits(TimeUnit.getAll(), TimeUnit.YEAR);
      new ClubLeadLabel(relativeValidityPeriodComposite, getGeneralText("_eClub_FROM"));
      cvValidityPeriodStart = getCombo(relativeValidityPeriodComposite);
      // The span counts from one of exactly two reference dates, creation or issue.
      // LocalizableLabelProvider supplies the text shown for each.
      cvValidityPeriodStart.setInput(asList(DocumentReferenceDate.CREATION_DATE, DocumentReferenceDate.ISSUE_DATE));
      cvValidityPeriodStart.setLabelProvider(new LocalizableLabelProvider());
   }

   private void fillValidityPeriodOverrideRoleComposite(Composite validityPeriodOverrideRoleComposite) {
      applyGridLayout(validityPeriodOverrideRoleComposite).numColumns(2).horizontalSpacing(5);
      new ClubLeadLabel(validityPeriodOverrideRoleComposite, getCustomText("lbOverrideRole"));
      // Uses the same scope lambda as scRequiredRole. This role is bound to
      // validityPeriodOverrideRole.
      scValidityPeriodOverrideRole = getRoleSearchComponent(validityPeriodOverrideRoleComposite, () -> getModel().scope.get(), ROLES);
   }

   @Override
   protected void fillButtonComposite(ButtonComposite buttonComposite) {
      // The base buttons are kept, and an action that opens the documentation page is added on the
      // left.
      super.fillButtonComposite(buttonComposite);
      buttonComposite.addLeft(com.dorviren.clublead.client.base.action.ShowDocumentationAction.create("https://wiki.example/x/LwHmQw"));
   }

   @Override
   protected void bindConditions(ConditionBinder binder) {
      // The superclass bindings are applied before this dialog adds its own.
      super.bindConditions(binder);

      // Relative-period controls follow the RELATIVE condition, while the fixed and indefinite
      // controls follow their own conditions. Switching the radio therefore changes which inputs
      // are live.
      binder.bindEnablement(relativeValidityCondition, new Control[] { cvValidityPeriodStart.getControl() });
      binder.bindEnablement(relativeValidityCondition, tscValidityPeriod.getBinderControls());
      binder.bindEnablement(fixedValidityCondition, datePicker.getControl(), lbFixedExpiration.getControl());
      binder.bindEnablement(indefinitelyValidityCondition, lbIndefinitely.getControl());

      // In this overload the control comes first and the condition second. Each plain setting is
      // enabled by its own override flag.
      binder.bindEnablement(txExternalID, condOverridingExternalID);

      // The validity inputs are also bound to the validity override flag, so most of them carry
      // both a type binding and an override binding. The override role search is bound only to the
      // override flag, whatever type is selected.
      binder.bindEnablement(condOverridingValidityPeriod, tscValidityPeriod.getTimeValueText().getControl(),
            tscValidityPeriod.getTimeUnitCombo().getCombo(), cvValidityPeriodStart.getCombo(),
            scValidityPeriodOverrideRole);

      // The radio buttons are bound only to the override flag, so the validity type can be
      // switched only through this binding.
      binder.bindEnablement(condOverridingValidityPeriod, validityCompositeRadioGroup.getButtons());
      binder.bindEnablement(condOverridingValidityPeriod, datePicker.getControl(), lbFixedExpiration.getControl(), lbIndefinitely.getControl());

      // The mandatory-attachment checkbox is tied to its own override flag.
      binder.bindEnablement(chMandatoryAttachment, condOverridingMandatoryAttachment);

      // The required role search is tied to its own override flag.
      binder.bindEnablement(scRequiredRole, condOverridingRequiredRole);
   }

   @Override
   protected void bindModel(ModelBinder binder) {
      super.bindModel(binder);

      // Each override checkbox below writes the flag that a condOverriding* condition reads. That
      // links bindModel to the enablement set up in bindConditions.
      binder.bindScope(scopeComponent, getModel().scope);
      binder.bindText(txExternalID, getModel().externalID);
      binder.bindCheck(chOverrideExternalID, getModel().overrideExternalID);
      // The radio group writes validityTypeField, which drives the three validity-type conditions.
      binder.bindRadio(validityCompositeRadioGroup, getModel().validityTypeField);
      // All validity inputs stay bound whichever type is selected. validityTypeField alone records
      // which of them applies.
      binder.bindTimeSpan(tscValidityPeriod, getModel().relativeValidityPeriod);
      binder.bindSingleSelection(cvValidityPeriodStart, getModel().relativeValidityPeriodStart);
      binder.bindDate(datePicker, getModel().fixedValidityPeriod);
      binder.bindSearchSelection(scValidityPeriodOverrideRole, getModel().validityPeriodOverrideRole);
      binder.bindCheck(chOverrideValidityPeriod, getModel().overrideValidityPeriod);
      binder.bindCheck(chMandatoryAttachment, getModel().mandatoryAttachment);
      binder.bindCheck(chOverrideMandatoryAttachment, getModel().overrideMandatoryAttachment);
      binder.bindSearchSelection(scRequiredRole, getModel().requiredRole);
      binder.bindCheck(chOverrideRequiredRole, getModel().overrideRequiredRole);
   }

}
