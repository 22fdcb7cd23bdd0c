/*
 * Builds the SWT dialog for a documentation setting. It lays out label-and-control pairs in a
 * two-column grid: scope (read-only), name, external ID, type, contract template, custom journal
 * document types and questionnaire campaigns. bindModel ties each control to a model field. The
 * type combo is enabled only while the definition state is null or DRAFT. Choosing a type asks the
 * controller to reload the questionnaire campaigns. Each check change on a campaign of type
 * SUBSCRIPTION_STOP_WIZARD updates a static condition, and OK needs that condition together with
 * the base conditions.
 */
package com.dorviren.client.documentation;

import com.dorviren.clublead.client.base.action.ShowDocumentationAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.scope.DefinitionDialog;
import com.dorviren.clublead.client.base.table.CheckboxTableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.server.documentation.CustomJournalDocumentTypeOverrideDTO;
import com.dorviren.server.documentation.DocumentationSettingDefinitionDTO;
import com.dorviren.server.documentation.DocumentationSettingFacade;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.dorviren.server.documentation.DocumentationSettingOverrideDTO;
import com.dorviren.server.documentation.DocumentationSettingType;

import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNameText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

class DocumentationSettingDefinitionDialog
		extends DefinitionDialog<DocumentationSettingDefinitionModel, DocumentationSettingDefinitionController, DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO, DocumentationSettingFacade>
{
	/**
	 * This condition is true while the definition state is null or DRAFT. It controls whether the
	 * type combo is enabled.
	 */
	ICondition condDefinitionStateDraft = new FieldEqualsCondition(getModel().definitionState, "", new DefinitionState[] { null, DefinitionState.DRAFT });
	/**
	 * Starts out valid. It is changed only by the campaign check listener, and OK stays blocked
	 * while it is invalid.
	 */
	StaticCondition condMaxOneStopSubCampaign = new StaticCondition(true, getCustomText("condMaxOneSubscriptionStopWizard"));

	private ScopeComponent scopeComponent;
	private ClubLeadText txExternalID;
	private ComboViewer cvType;
	private CheckboxTableViewer tvCustomJournalDocumentTypes;
	private ComboViewer cvContractTemplate;
	private CheckboxTableViewer tvQuestionnaireCampaigns;

	DocumentationSettingDefinitionDialog(Shell parent, DocumentationSettingDefinitionController controller)
	{
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite)
	{
		Layouts.applyGridLayout(mainComposite).numColumns(2).spacing(10, 10);

		createScopeComponents(mainComposite);
		createNameComponents(mainComposite);
		createExternalIdComponents(mainComposite);
		createTypeComponents(mainComposite);
		createContractTemplatesComponents(mainComposite);
		createCustomJournalDocumentTypesComponents(mainComposite);
		createQuestionnaireCampaignComponents(mainComposite);
	}

	private void createQuestionnaireCampaignComponents(Composite mainComposite)
	{
		new ClubLeadLabel(mainComposite, getCustomText("lbQuestionnaireCampaigns"));
		CheckboxTableComposite<Object> cmQuestionnaireCampaigns = new CheckboxTableComposite<>(mainComposite);
		tvQuestionnaireCampaigns = cmQuestionnaireCampaigns.getCheckboxTableViewer();

		// Both columns format the campaign DTOs that are bound as the table's input.
		TableViewerColumnFactory.addStringColumn(tvQuestionnaireCampaigns, getGeneralText("_eClub_NAME"), this::getQuestionnaireCampaignNameFormatted);
		TableViewerColumnFactory.addStringColumn(tvQuestionnaireCampaigns, getGeneralText("_eClub_TYPE"), this::getQuestionnaireCampaignTypeFormatted);
		layoutTable(cmQuestionnaireCampaigns);
	}

	private String getQuestionnaireCampaignNameFormatted(QuestionnaireCampaignDTO questionnaireCampaign)
	{
		// A campaign whose end date is before today's date is still listed, but its name gets the
		// localised inactive text in parentheses, in the form "Name (inactive)".
		if (questionnaireCampaign.getDateInterval().getToDate().isInThePast(SimpleDate.getToday(DataCache.getCenter())))
		{
			return String.format("%s (%s)", questionnaireCampaign.getName(), getGeneralText("_eClub_INACTIVE"));
		}

		return questionnaireCampaign.getName();
	}

	private String getQuestionnaireCampaignTypeFormatted(QuestionnaireCampaignDTO questionnaireCampaign)
	{
		return getGeneralText(questionnaireCampaign.getType().getExternalName());
	}

	private void layoutTable(Control tableControl)
	{
		// Fills and grabs space in both directions, with a preferred size of 400 by 100.
		GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).hint(400, 100).applyTo(tableControl);
	}

	private void createContractTemplatesComponents(Composite mainComposite)
	{
		new ClubLeadLabel(mainComposite, getCustomText("lbContractTemplate"));
		// The combo is given the dummy TemplateTO, and the same dummy value is passed when the
		// input and selection are bound.
		cvContractTemplate = ComponentFactory.getCombo(mainComposite, DummyValueFactory.getTemplateTO());
		cvContractTemplate.setLabelProvider(new ContractTemplateLabelProvider());
		cvContractTemplate.getControl().setLayoutData(GridDataFactory.fillDefaults().hint(400, -1).create());
	}

	private void createCustomJournalDocumentTypesComponents(Composite mainComposite)
	{
		new ClubLeadLabel(mainComposite, getCustomText("lbCustomJournalDocumentTypes"));
		CheckboxTableComposite<Object> cmCustomJournalDocumentTypes = new CheckboxTableComposite<>(mainComposite);
		// Shows a single column with an empty title, so the header is hidden.
		cmCustomJournalDocumentTypes.setHeaderVisible(false);
		tvCustomJournalDocumentTypes = cmCustomJournalDocumentTypes.getCheckboxTableViewer();
		// The cast assumes that every row is a resolved custom journal document type, which is
		// what the controller stores as the available list.
		TableViewerColumnFactory.addStringColumn(tvCustomJournalDocumentTypes, "",
				(ResolvedDTO<?, ?, ?> resolvedDTO) -> ((CustomJournalDocumentTypeOverrideDTO) resolvedDTO.getOverrideData()).getName());
		layoutTable(cmCustomJournalDocumentTypes);
	}

	private void createTypeComponents(Composite mainComposite)
	{
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_TYPE"));
		cvType = ComponentFactory.getCombo(mainComposite);
		// Offers every DocumentationSettingType value.
		cvType.setInput(Arrays.asList(DocumentationSettingType.values()));
		cvType.setLabelProvider(new LocalizableLabelProvider());
		// A selection change also triggers the campaign reload, in addition to the model binding.
		cvType.addSelectionChangedListener(this::selectionChanged);
		Layouts.applyGridData(cvType.getControl()).widthHint(200);
	}

	private void createExternalIdComponents(Composite mainComposite)
	{
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_EXTERNAL_ID"));
		txExternalID = new ClubLeadText(mainComposite, 200);
		Layouts.applyGridData(txExternalID).widthHint(200);
	}

	private void createNameComponents(Composite mainComposite)
	{
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"));
		txName = new ClubLeadNameText(mainComposite, 50, NameType.FIRST_UPPER_REST_FREE);
		Layouts.applyGridData(txName).widthHint(200);
	}

	private void createScopeComponents(Composite mainComposite)
	{
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(mainComposite, TreeType.SYSTEM);
		// Shows the scope but does not let the user change it.
		scopeComponent.setEnabled(false);
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite)
	{
		super.fillButtonComposite(buttonComposite);
		
		// Adds a button on the left that opens the documentation for this setting.
		buttonComposite.addLeft(ShowDocumentationAction.create("https://wiki.example/x/M4ImRg"));
	}
	
	@Override
	protected Collection<ICondition> getConditionsForOK()
	{
		// Appends the stop-wizard campaign limit to the conditions inherited for OK.
		return Util.addToList(super.getConditionsForOK(), condMaxOneStopSubCampaign);
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		super.bindModel(binder);

		binder.bindScope(scopeComponent, getModel().scope);
		binder.bindText(txExternalID, getModel().externalID);
		binder.bindSingleSelection(cvType, getModel().type);

		binder.bindInput(tvCustomJournalDocumentTypes, getModel().availableCustomJournalDocumentTypes);
		binder.bindChecked(tvCustomJournalDocumentTypes, getModel().customJournalDocumentTypes);

		// Template choices come from the model list that the controller refreshes, and the
		// selection goes to contractTemplate.
		binder.bindInputAndSingleSelection(cvContractTemplate, getModel().availableContractTemplates, getModel().contractTemplate, DummyValueFactory.getTemplateTO());
		binder.bindInput(tvQuestionnaireCampaigns, getModel().availableQuestionnaireCampaigns);
		binder.bindChecked(tvQuestionnaireCampaigns, getModel().questionnaireCampaigns);
	}
	
	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		super.bindConditions(binder);
		
		// Once the definition has left draft, its type can no longer be changed here.
		binder.bindEnablement(condDefinitionStateDraft, cvType.getControl());
		
		// This listener is attached directly to the viewer, outside the condition binder, so that
		// each check change can update the static condition.
		tvQuestionnaireCampaigns.addCheckStateListener(this::updateMaxStopsubscriptionConditionOnSelection);
	}
	
	// Allows at most one checked subscription stop wizard campaign
	private void updateMaxStopsubscriptionConditionOnSelection(CheckStateChangedEvent checkStateChangedEvent)
	{
		// The element is cast to a campaign DTO because this table's input is the list of
		// available questionnaire campaigns. Checks on other campaign types leave the condition
		// unchanged.
		final QuestionnaireCampaignDTO selected = (QuestionnaireCampaignDTO) checkStateChangedEvent.getElement();
		if(selected.getType() == QuestionnaireCampaignType.SUBSCRIPTION_STOP_WIZARD)
		{
			final long count = getModel().questionnaireCampaigns.get().stream().filter(dto -> dto.getType() == QuestionnaireCampaignType.SUBSCRIPTION_STOP_WIZARD).count();
			// Counts the stop-wizard campaigns that are in the model's checked list when the event
			// is handled. After a check, the condition is valid only if the count is 0. After an
			// uncheck, it is valid while the count is 2 or less. For example, checking a second
			// one when one is already counted gives 1, which makes the condition invalid.
			condMaxOneStopSubCampaign.setValid(checkStateChangedEvent.getChecked() ? count < 1 : count <= 2);
		}
	}

	private void selectionChanged(SelectionChangedEvent selectionChangedEvent)
	{
		// An empty selection is ignored. Otherwise the first selected element is used as the new
		// type.
		final Object[] objects = ((StructuredSelection) selectionChangedEvent.getSelection()).toArray();
		if (objects.length > 0)
		{
			getController().refreshQuestionnaireCampaigns((DocumentationSettingType) objects[0]);
		}
	}
}
