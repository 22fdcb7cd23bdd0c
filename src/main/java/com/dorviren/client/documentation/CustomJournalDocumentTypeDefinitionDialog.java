/*
 * Builds the form for editing a custom journal document type definition and wires its widgets to
 * the definition model. The main composite lays out label and widget pairs in two columns, with a
 * nested validity section that offers three radio options: a relative period counted from a chosen
 * reference date, a fixed expiration date, or no expiration. The constructor creates three
 * conditions that compare the model's validity type with each option. bindConditions uses them to
 * enable only the chosen option's controls, and bindModel ties each widget to its model field,
 * with the radio group writing the validity type that those conditions read.
 */
package com.dorviren.client.documentation;

import com.dorviren.clublead.client.base.action.ShowDocumentationAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.comp.time.TimeSpanComposite;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.scope.DefinitionDialog;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.server.documentation.CustomJournalDocumentTypeDefinitionDTO;
import com.dorviren.server.documentation.CustomJournalDocumentTypeFacade;
import com.dorviren.server.documentation.CustomJournalDocumentTypeKey;
import com.dorviren.server.documentation.CustomJournalDocumentTypeOverrideDTO;
import com.dorviren.server.documentation.DocumentReferenceDate;

import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleOrActionType;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNameText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

class CustomJournalDocumentTypeDefinitionDialog extends DefinitionDialog<CustomJournalDocumentTypeDefinitionModel, CustomJournalDocumentTypeDefinitionController, CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO, CustomJournalDocumentTypeFacade> {

	private ScopeComponent scopeComponent;
	private ClubLeadText txExternalID;
	private TimeSpanComposite tscValidityPeriod;
	private ComboViewer cvValidityPeriodStart;
	private ClubLeadLabel lbFixedExpiration;
	private ClubLeadLabel lbIndefinitely;
	private DateComboBox datePicker;
	private SearchComponent<RoleDTO> scValidityPeriodOverrideRole;
	private ClubLeadButton chMandatoryAttachment;
	private SearchComponent<RoleDTO> scRequiredRole;
	/**
	 * Final and created once in the constructor; each condition holds only while the model's
	 * validity type equals its own enum value.
	 */
	private final FieldEqualsCondition<CustomJournalDocumentTypeValidityType> relativeValidityCondition;
	private final FieldEqualsCondition<CustomJournalDocumentTypeValidityType> fixedValidityCondition;
	private final FieldEqualsCondition<CustomJournalDocumentTypeValidityType> indefinitelyValidityCondition;

	CustomJournalDocumentTypeDefinitionDialog(Shell parent, CustomJournalDocumentTypeDefinitionController controller) {
		super(parent, controller);
		// All three conditions watch the same model field, so at most one holds at a time and none
		// holds while the type is null; they are built after super(...) because they need
		// getModel().
		relativeValidityCondition = new FieldEqualsCondition<>(getModel().validityTypeField, "", CustomJournalDocumentTypeValidityType.RELATIVE);
		fixedValidityCondition = new FieldEqualsCondition<>(getModel().validityTypeField, "", CustomJournalDocumentTypeValidityType.FIXED);
		indefinitelyValidityCondition = new FieldEqualsCondition<>(getModel().validityTypeField, "", CustomJournalDocumentTypeValidityType.INDEFINITELY);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// Two columns so that each label sits left of its editor and every pair forms one row.
		Layouts.applyGridLayout(mainComposite).numColumns(2).spacing(10, 10);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(mainComposite, TreeType.SYSTEM);
		// The scope is shown but cannot be edited here; bindModel still binds it, so it displays
		// the model's scope.
		scopeComponent.setEnabled(false);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"));
		txName = new ClubLeadNameText(mainComposite, 50, NameType.FIRST_UPPER_REST_FREE);
		Layouts.applyGridData(txName).widthHint(200);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_EXTERNAL_ID"));
		txExternalID = new ClubLeadText(mainComposite, 200);
		Layouts.applyGridData(txExternalID).widthHint(200);

		new ClubLeadLabel(mainComposite, getCustomText("lbValidityPeriod"));
		// The validity cell of the row is a nested composite, filled by
		// fillValidityPeriodComposite.
		Composite cmValidityPeriod = new Composite(mainComposite, SWT.NONE);
		fillValidityPeriodComposite(cmValidityPeriod);

		new ClubLeadLabel(mainComposite, getCustomText("chMandatoryAttachment"));
		chMandatoryAttachment = new ClubLeadButton(mainComposite, SWT.CHECK);

		new ClubLeadLabel(mainComposite, getCustomText("lbRequiredRole"));
		// The method reference reads the model's scope field each time the search runs, not just
		// once when the component is built.
		scRequiredRole = ExtendedComponentFactory.getRoleSearchComponent(mainComposite, getModel().scope::get, RoleOrActionType.ROLES);
	}

	/**
	 * Shared by the three fill*Option methods; each radio is registered with the enum value it
	 * stands for, and bindRadio uses that mapping to write validityTypeField.
	 */
	private ClubLeadRadioGroup validityCompositeRadioGroup = new ClubLeadRadioGroup();
	/**
	 * Stacks the option picker above the override role row in a single column.
	 */
	private void fillValidityPeriodComposite(Composite validityPeriodComposite) {
		Layouts.applyGridLayout(validityPeriodComposite).numColumns(1).verticalSpacing(5);

		final Composite validityPeriodPickerComposite = new Composite(validityPeriodComposite, SWT.NONE);
		fillValidityPeriodPickerComposite(validityPeriodPickerComposite);

		final Composite validityPeriodOverrideRoleComposite = new Composite(validityPeriodComposite, SWT.NONE);
		fillValidityPeriodOverrideRoleComposite(validityPeriodOverrideRoleComposite);
	}

	/**
	 * Two columns so that each option adds one row, with its radio in the first column and its
	 * content composite in the second; the call order fixes the rows as relative, fixed, then
	 * none.
	 */
	private void fillValidityPeriodPickerComposite(Composite validityPeriodPickerComposite) {
		Layouts.applyGridLayout(validityPeriodPickerComposite).numColumns(2).horizontalSpacing(5);
		fillRelativeOption(validityPeriodPickerComposite);
		fillFixedExpirationOption(validityPeriodPickerComposite);
		fillNoExpirationOption(validityPeriodPickerComposite);

	}

	/**
	 * The no-expiration option has only a label, which indefinitelyValidityCondition enables or
	 * disables.
	 */
	private void fillNoExpirationOption(Composite validityPeriodPickerComposite) {
		ClubLeadButton noExpirationRadio = new ClubLeadButton(validityPeriodPickerComposite, SWT.RADIO);
		validityCompositeRadioGroup.add(noExpirationRadio, CustomJournalDocumentTypeValidityType.INDEFINITELY);

		final Composite indefinitelyValidityPeriodComposite = new Composite(validityPeriodPickerComposite, SWT.NONE);
		Layouts.applyGridLayout(indefinitelyValidityPeriodComposite).numColumns(1).horizontalSpacing(5);

		lbIndefinitely = new ClubLeadLabel(indefinitelyValidityPeriodComposite, getCustomText("lbIndefinitely"));
	}

	/**
	 * The fixed option pairs a label with a date combo, both enabled only under
	 * fixedValidityCondition.
	 */
	private void fillFixedExpirationOption(Composite validityPeriodPickerComposite) {
		ClubLeadButton fixedValidityRadio = new ClubLeadButton(validityPeriodPickerComposite, SWT.RADIO);
		validityCompositeRadioGroup.add(fixedValidityRadio, CustomJournalDocumentTypeValidityType.FIXED);

		final Composite fixedValidityPeriodComposite = new Composite(validityPeriodPickerComposite, SWT.NONE);
		Layouts.applyGridLayout(fixedValidityPeriodComposite).numColumns(2).horizontalSpacing(5);

		lbFixedExpiration = new ClubLeadLabel(fixedValidityPeriodComposite, getCustomText("lbFixedValidityPeriod"));
		datePicker = new DateComboBox(fixedValidityPeriodComposite, SWT.NONE);
	}

	/**
	 * The radio and its composite must be created first, so that they fill the two cells of this
	 * row; the composite's three columns hold the time span, the "from" label and the reference
	 * date combo.
	 */
	private void fillRelativeOption(Composite validityPeriodPickerComposite) {
		final ClubLeadButton relativeValidityRadio = new ClubLeadButton(validityPeriodPickerComposite, SWT.RADIO);
		final Composite relativeValidityPeriodComposite = new Composite(validityPeriodPickerComposite, SWT.NONE);
		Layouts.applyGridLayout(relativeValidityPeriodComposite).numColumns(3).horizontalSpacing(5);
		validityCompositeRadioGroup.add(relativeValidityRadio, CustomJournalDocumentTypeValidityType.RELATIVE);
		tscValidityPeriod = new TimeSpanComposite(relativeValidityPeriodComposite, SWT.NONE);
		tscValidityPeriod.setPossibleTimeUnits(TimeUnit.getAll(), TimeUnit.YEAR);

		new ClubLeadLabel(relativeValidityPeriodComposite, getGeneralText(("_eClub_FROM")));
		cvValidityPeriodStart = ComponentFactory.getCombo(relativeValidityPeriodComposite);
		// Only the creation date and the issue date are offered as starting points for the
		// relative period.
		cvValidityPeriodStart.setInput(Arrays.asList(DocumentReferenceDate.CREATION_DATE, DocumentReferenceDate.ISSUE_DATE));
		cvValidityPeriodStart.setLabelProvider(new LocalizableLabelProvider());
	}

	private void fillValidityPeriodOverrideRoleComposite(Composite validityPeriodOverrideRoleComposite) {
		Layouts.applyGridLayout(validityPeriodOverrideRoleComposite).numColumns(2).horizontalSpacing(5);

		new ClubLeadLabel(validityPeriodOverrideRoleComposite, getCustomText("lbOverrideRole"));
		scValidityPeriodOverrideRole = ExtendedComponentFactory.getRoleSearchComponent(validityPeriodOverrideRoleComposite, getModel().scope::get, RoleOrActionType.ROLES);
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// Keeps the inherited buttons and then adds a documentation action on the left side.
		super.fillButtonComposite(buttonComposite);
		buttonComposite.addLeft(ShowDocumentationAction.create("https://wiki.example/x/LwHmQw"));
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// The radios themselves are not bound to any condition, so they stay usable for switching
		// between options while the other options' controls are disabled.
		super.bindConditions(binder);

		binder.bindEnablement(relativeValidityCondition, cvValidityPeriodStart.getControl());
		binder.bindEnablement(relativeValidityCondition, tscValidityPeriod.getBinderControls());

		binder.bindEnablement(fixedValidityCondition, datePicker.getControl(), lbFixedExpiration.getControl());

		binder.bindEnablement(indefinitelyValidityCondition, lbIndefinitely.getControl());

	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Base bindings run first. Choosing a radio writes validityTypeField, which changes the
		// conditions bound in bindConditions.
		super.bindModel(binder);
		binder.bindScope(scopeComponent, getModel().scope);
		binder.bindText(txExternalID, getModel().externalID);
		binder.bindRadio(validityCompositeRadioGroup, getModel().validityTypeField);
		binder.bindTimeSpan(tscValidityPeriod, getModel().relativeValidityPeriod);
		binder.bindSingleSelection(cvValidityPeriodStart, getModel().relativeValidityPeriodStart);
		binder.bindDate(datePicker, getModel().fixedValidityPeriod);
		binder.bindSearchSelection(scValidityPeriodOverrideRole, getModel().validityPeriodOverrideRole);
		binder.bindCheck(chMandatoryAttachment, getModel().mandatoryAttachment);
		binder.bindSearchSelection(scRequiredRole, getModel().requiredRole);
	}

}
