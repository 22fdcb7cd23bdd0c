/*
 * Builds the override dialog as a three-column grid in which each row has a label, an editor and
 * an override checkbox. The scope row spans the last two columns because it has no checkbox.
 * bindModel ties each editor to the shared model: the tables and the combo take their rows from
 * the available lists and write checks or the selection back to the chosen fields, and each
 * checkbox writes an override flag. bindConditions enables an editor only while the condition
 * built from its flag holds.
 */
package com.dorviren.client.documentation;

import com.dorviren.clublead.client.base.action.ShowDocumentationAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.scope.OverrideDialog;
import com.dorviren.clublead.client.base.table.CheckboxTableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.server.documentation.CustomJournalDocumentTypeOverrideDTO;
import com.dorviren.server.documentation.DocumentationSettingFacade;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.dorviren.server.documentation.DocumentationSettingOverrideDTO;

import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNameText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

class DocumentationSettingOverrideDialog
		extends
		OverrideDialog<DocumentationSettingOverrideModel, DocumentationSettingOverrideController, DocumentationSettingKey, DocumentationSettingOverrideDTO, DocumentationSettingFacade> {

	/**
	 * Width used for the table size hint, the custom type name column and the template combo.
	 */
	private static final int TABLES_NAME_COLUMN_WIDTH = 400;

	/**
	 * Each condition couples an override flag with the label text of its row, the same key that
	 * labels that row below.
	 */
	private final ICondition condOverridingExternalID = getOverrideCondition(getModel().overrideExternalID, getCustomText("lbExternalID"));

	private final ICondition condOverridingCustomJournalDocumentTypes = getOverrideCondition(getModel().overrideCustomJournalDocumentTypes, getCustomText("lbCustomJournalDocumentTypes"));

	private final ICondition condOverridingContractTemplates = getOverrideCondition(getModel().overrideContractTemplate, getCustomText("lbContractTemplate"));

	private final ICondition condOverridingQuestionnaireCampaign = getOverrideCondition(getModel().overrideQuestionnaireCampaigns, getCustomText("lbQuestionnaireCampaigns"));

	private ScopeComponent scopeComponent;
	private ClubLeadText txExternalID;
	private ClubLeadButton chOverrideExternalID;

	private CheckboxTableViewer tvCustomJournalDocumentTypes;
	private ClubLeadButton chOverrideCustomJournalDocumentTypes;

	private ComboViewer cvContractTemplate;
	private ClubLeadButton chOverrideContractTemplate;

	private CheckboxTableViewer tvQuestionnaireCampaigns;
	private ClubLeadButton chOverrideQuestionnaireCampaigns;

	DocumentationSettingOverrideDialog(Shell parent, DocumentationSettingOverrideController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// Creation order sets row order, because each helper adds its widgets left to right into
		// the three-column grid. Any row that adds fewer than three cells must span, as the scope
		// row does.
		Layouts.applyGridLayout(mainComposite).numColumns(3).spacing(10, 10);
		createScopeComponents(mainComposite);
		createNameComponents(mainComposite);
		createExternalIdComponents(mainComposite);
		createContractTemplateComponents(mainComposite);
		createCustomDocumentTypesComponents(mainComposite);
		createQuestionnaireCampaignComponents(mainComposite);
	}

	/**
	 * Lets a table grow in both directions, starting from a 400 by 100 hint.
	 */
	private void layoutTable(Control tableControl) {
		GridDataFactory.fillDefaults()
			.grab(true, true)
			.align(SWT.FILL, SWT.FILL)
			.hint(TABLES_NAME_COLUMN_WIDTH, 100)
			.applyTo(tableControl);
	}

	private void createQuestionnaireCampaignComponents(Composite mainComposite) {
		new ClubLeadLabel(mainComposite, getCustomText("lbQuestionnaireCampaigns"));
		// The header is hidden, so the empty column title never shows; the column lists each
		// campaign's name.
		CheckboxTableComposite<Object> cmQuestionnaireCampaigns = new CheckboxTableComposite<>(mainComposite);
		cmQuestionnaireCampaigns.setHeaderVisible(false);
		tvQuestionnaireCampaigns = cmQuestionnaireCampaigns.getCheckboxTableViewer();
		TableViewerColumnFactory.addStringColumn(tvQuestionnaireCampaigns, "", QuestionnaireCampaignDTO::getName);
		layoutTable(cmQuestionnaireCampaigns);
		chOverrideQuestionnaireCampaigns = createOverrideCheckbox(mainComposite);
	}

	private void createContractTemplateComponents(Composite mainComposite) {
		new ClubLeadLabel(mainComposite, getCustomText("lbContractTemplate"));
		// The combo gets a value from DummyValueFactory, and bindModel passes the same value so
		// the widget and its binding agree.
		cvContractTemplate = ComponentFactory.getCombo(mainComposite, DummyValueFactory.getTemplateTO());
		cvContractTemplate.setLabelProvider(new ContractTemplateLabelProvider());
		cvContractTemplate.getControl().setLayoutData(GridDataFactory.fillDefaults().hint(TABLES_NAME_COLUMN_WIDTH, SWT.DEFAULT).create());
		chOverrideContractTemplate = createOverrideCheckbox(mainComposite);
	}

	private void createCustomDocumentTypesComponents(Composite mainComposite) {
		new ClubLeadLabel(mainComposite, getCustomText("lbCustomJournalDocumentTypes"));
		CheckboxTableComposite<Object> cmCustomJournalDocumentTypes = new CheckboxTableComposite<>(mainComposite);
		cmCustomJournalDocumentTypes.setHeaderVisible(false);
		tvCustomJournalDocumentTypes = cmCustomJournalDocumentTypes.getCheckboxTableViewer();
		// Rows are ResolvedDTO entries. The name comes from their override data, which this cast
		// requires to be a CustomJournalDocumentTypeOverrideDTO.
		TableViewerColumnFactory.addStringColumn(tvCustomJournalDocumentTypes, getGeneralText("_eClub_NAME"),
			(ResolvedDTO<?, ?, ?> resolvedDTO) -> ((CustomJournalDocumentTypeOverrideDTO) resolvedDTO.getOverrideData()).getName())
			.getColumn().setWidth(TABLES_NAME_COLUMN_WIDTH);
		layoutTable(cmCustomJournalDocumentTypes);
		chOverrideCustomJournalDocumentTypes = createOverrideCheckbox(mainComposite);
	}

	private void createExternalIdComponents(Composite mainComposite) {
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_EXTERNAL_ID"));
		txExternalID = new ClubLeadText(mainComposite, 200);
		Layouts.applyGridData(txExternalID).widthHint(200);
		chOverrideExternalID = createOverrideCheckbox(mainComposite);
	}

	private void createNameComponents(Composite mainComposite) {
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"));
		txName = new ClubLeadNameText(mainComposite, 50, NameType.FIRST_UPPER_REST_FREE);
		Layouts.applyGridData(txName).widthHint(200);
		chOverrideName = createOverrideCheckbox(mainComposite);
	}

	private void createScopeComponents(Composite mainComposite) {
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(mainComposite, TreeType.SYSTEM);
		// Disabled so the scope cannot be changed here; it is still bound in bindModel so that it
		// shows the model's scope.
		scopeComponent.setEnabled(false);
		Layouts.applyGridData(scopeComponent).horizontalSpan(2);
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		super.fillButtonComposite(buttonComposite);
		// Adds a documentation button on the left, beside the base class buttons.
		buttonComposite.addLeft(ShowDocumentationAction.create("https://clublead.atlassian.net/wiki/x/M4ImRg"));
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// Base conditions are bound first. Each added line enables one editor only while its
		// override condition holds, so the editors of unticked rows stay disabled.
		super.bindConditions(binder);
		binder.bindEnablement(txExternalID, condOverridingExternalID);
		binder.bindEnablement(tvCustomJournalDocumentTypes.getControl(), condOverridingCustomJournalDocumentTypes);
		binder.bindEnablement(cvContractTemplate.getControl(), condOverridingContractTemplates);
		binder.bindEnablement(tvQuestionnaireCampaigns.getControl(), condOverridingQuestionnaireCampaign);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Base bindings come first. bindInput supplies a table's rows and bindChecked keeps the
		// checked rows in step with the chosen list, so a chosen entry outside the available list
		// has no row to check.
		super.bindModel(binder);
		binder.bindScope(scopeComponent, getModel().scope);
		binder.bindText(txExternalID, getModel().externalID);
		binder.bindCheck(chOverrideExternalID, getModel().overrideExternalID);
		binder.bindInput(tvCustomJournalDocumentTypes, getModel().availableCustomJournalDocumentTypes);
		binder.bindChecked(tvCustomJournalDocumentTypes, getModel().customJournalDocumentTypes);
		binder.bindCheck(chOverrideCustomJournalDocumentTypes, getModel().overrideCustomJournalDocumentTypes);
		// The combo lists the available templates and writes its single selection to
		// contractTemplate.
		binder.bindInputAndSingleSelection(cvContractTemplate, getModel().availableContractTemplates, getModel().contractTemplate, DummyValueFactory.getTemplateTO());
		binder.bindCheck(chOverrideContractTemplate, getModel().overrideContractTemplate);
		binder.bindInput(tvQuestionnaireCampaigns, getModel().availableQuestionnaireCampaigns);
		binder.bindChecked(tvQuestionnaireCampaigns, getModel().questionnaireCampaigns);
		binder.bindCheck(chOverrideQuestionnaireCampaigns, getModel().overrideQuestionnaireCampaigns);

	}

}
