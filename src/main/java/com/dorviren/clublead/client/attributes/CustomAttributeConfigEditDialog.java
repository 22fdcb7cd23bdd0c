/*
 * Lays out the form for one attribute config: name, ID, type and rank fields over a table of
 * selectable values with Add, Edit and Delete buttons. Widgets are created in fillMainComposite
 * and then tied to model fields in bindModel. Their state follows the conditions declared as
 * fields. Every action forwards to the controller, which reads and rewrites the model.
 */
package com.dorviren.clublead.client.attributes;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigType;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigValueDTO;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNameText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

class CustomAttributeConfigEditDialog extends BaseDialogView<CustomAttributeConfigEditModel, CustomAttributeConfigEditController> {

	private ClubLeadNameText txName;
	private ClubLeadNameText txId;
	private ComboViewer cbType;
	private ClubLeadNumberText txRank;
	private TableViewer tvValues;
	private Composite dropdownComposite;

	/**
	 * Field initializers run after the superclass constructor returns, so getModel must already
	 * work by then.
	 */
	private final ICondition condNameEntered = Conditions.fieldNotNull(getModel().name)
			.withMessage(getCustomText("condNameNotEntered"));

	private final ICondition condIdEntered = Conditions.fieldNotNull(getModel().externalId)
			.withMessage(getCustomText("condIdNotEntered"));

	private final ICondition condRankEntered = Conditions.fieldNotNull(getModel().rank)
			.withMessage(getCustomText("condRankNotEntered"));

	private final ICondition condValuesCreated = Conditions.fieldNotEmpty(getModel().configValues)
			.withMessage(getCustomText("condNoValuesCreated"));

	/**
	 * Checks that every value's external ID occurs exactly once, by counting each ID across the
	 * whole list. For IDs a, b, a, the count for a is 2, so the check fails and OK is blocked with
	 * the duplicate message.
	 */
	private final ICondition condNoDuplicatedValueKey = Conditions.condition(
			getModel().configValues,
			attributes -> {
				List<String> keys = attributes.stream()
						.map(CustomAttributeConfigValueDTO::getExternalId)
						.collect(Collectors.toList());
				return keys.stream().allMatch(k -> Collections.frequency(keys, k) == 1);
			})
					.withMessage(getCustomText("condDuplicatedValueKey"));

	/**
	 * True only when the selected type is SINGLE_SELECTION. It drives the visibility of the value
	 * table and the value requirement on OK.
	 */
	private final ICondition condSingleSelectionSelected = Conditions.condition(getModel().selectedType,
			CustomAttributeConfigType.SINGLE_SELECTION::equals);

	/**
	 * Lists CREATE as the allowed view mode. The type combo's enablement and tooltip are bound to
	 * it, so the type is editable only for a new config.
	 */
	private final ICondition condTypeCanBeChanged = new FieldViewModeCondition(
			getModel().viewModeNew,
			getCustomText("condTypeCannotBeChanged"),
			new ViewMode[] {
					ViewMode.CREATE
			});

	private final ClubLeadAction actionAdd = ClubLeadAction.simple(
			getGeneralText("_eClub_ADD"),
			() -> getController().actionAdd());

	/**
	 * Edit and Delete both need a selected value, so the controller can rely on
	 * selectedConfigValue being set.
	 */
	private final ClubLeadAction actionEdit = ClubLeadAction.conditional(
			getGeneralText("_eClub_EDIT"),
			() -> getController().actionEdit(),
			Conditions.fieldNotNull(getModel().selectedConfigValue)
					.withMessage(getCustomText("condValueNotSelected")));

	private final ClubLeadAction actionDelete = ClubLeadAction.conditional(
			getGeneralText("_eClub_DELETE"),
			() -> getController().actionDelete(),
			Conditions.fieldNotNull(getModel().selectedConfigValue)
					.withMessage(getCustomText("condValueNotSelected")));

	/**
	 * OK requires ID, name and rank, and unique value keys. The non-empty value list is paired in
	 * a GateCondition with the single-selection check.
	 */
	private final ClubLeadAction actionOk = ClubLeadAction.conditional(
			getGeneralText("_eClub_OK"),
			() -> getController().actionOk(),
			new GateCondition(condSingleSelectionSelected, condValuesCreated),
			condIdEntered,
			condNameEntered,
			condRankEntered,
			condNoDuplicatedValueKey);

	protected CustomAttributeConfigEditDialog(Shell parent, CustomAttributeConfigEditController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// Two columns, so each label sits to the left of its input.
		Layouts.applyGridLayout(mainComposite).fillDefaults().numColumns(2);
		// Fixes the width at 200 scaled pixels, and -1 leaves the height at the default.
		GridDataFactory textFieldData = GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(200), -1);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"), SWT.NONE);
		txName = new ClubLeadNameText(mainComposite, 50, null);
		textFieldData.applyTo(txName.getControl());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_ID"), SWT.NONE);
		txId = new ClubLeadNameText(mainComposite, 50, null);
		textFieldData.applyTo(txId.getControl());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_TYPE"), SWT.NONE);
		cbType = ComponentFactory.getNameCombo(mainComposite);
		textFieldData.applyTo(cbType.getControl());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_RANK"), SWT.NONE);
		txRank = new ClubLeadNumberText(mainComposite);
		textFieldData.applyTo(txRank.getControl());

		dropdownComposite = new Composite(mainComposite, SWT.NONE);
		// Spans both columns and holds the table and its buttons together, so one visibility
		// binding hides both.
		GridDataFactory.fillDefaults().span(2, 1).grab(false, true).hint(ScalingTools.scalePoint(500, 300)).applyTo(dropdownComposite);
		GridLayoutFactory.fillDefaults().numColumns(1).applyTo(dropdownComposite);

		fillTable(dropdownComposite);
		fillButtons(dropdownComposite);
	}

	private void fillButtons(Composite mainComposite) {
		ButtonComposite buttonComposite = new ButtonComposite(mainComposite);
		buttonComposite.addLeft(actionAdd);
		buttonComposite.addLeft(actionEdit);
		buttonComposite.addLeft(actionDelete);
	}

	private void fillTable(Composite mainComposite) {
		Composite tableComposite = new Composite(mainComposite, SWT.NONE);
		tableComposite.setLayout(new FillLayout());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(tableComposite);

		TableComposite<CustomAttributeConfigValueDTO> tc = new TableComposite<>(tableComposite);
		tvValues = tc.getTableViewer();

		TableViewerColumnFactory.addStringColumn(
				tvValues,
				getGeneralText("_eClub_ID"),
				CustomAttributeConfigValueDTO::getExternalId);

		TableViewerColumnFactory.addStringColumn(
				tvValues,
				getGeneralText("_eClub_VALUE"),
				CustomAttributeConfigValueDTO::getValue);

		TableViewerColumnFactory.addStringColumn(
				tvValues,
				getGeneralText("_eClub_RANK"),
				(CustomAttributeConfigValueDTO dto) -> Integer.toString(dto.getRank()));

		// A double click triggers the same action as the Edit button.
		tvValues.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOk);
		buttonComposite.addCancelRightAsDefault(getController());
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindText(txName, getModel().name);
		binder.bindText(txId, getModel().externalId);
		binder.bindInteger(txRank, getModel().rank);
		// The combo lists every type from the model and writes the choice to selectedType.
		binder.bindInputAndSingleSelection(cbType, getModel().type, getModel().selectedType);
		// Ties the table rows to configValues and the selection to selectedConfigValue, which the
		// controller sets after Add or Edit.
		binder.bindInputAndSingleSelection(tvValues, getModel().configValues, getModel().selectedConfigValue);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// Hides the value table and its buttons unless the type is SINGLE_SELECTION.
		binder.bindVisibility(dropdownComposite, this, condSingleSelectionSelected);
		binder.bindEnablementAndTooltip(cbType.getControl(), condTypeCanBeChanged);
	}
}
