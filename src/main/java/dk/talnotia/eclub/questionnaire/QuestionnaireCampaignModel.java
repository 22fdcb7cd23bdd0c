/*
 * Holds the observable fields the questionnaire campaign dialog binds to and fills them from a
 * campaign info DTO for an existing campaign. The fields are package-private and final, so the
 * dialog and controller read and set them directly while the field objects stay the same for the
 * binders and conditions. setFields copies the campaign's core values, derives the validity
 * checkbox from whether a period exists, and records how often the questionnaire has been asked,
 * which the dialog uses to lock key fields.
 */
package dk.talnotia.eclub.questionnaire;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignInfoDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignSourceDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignType;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireDTO;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.time.TimeSpan;

public class QuestionnaireCampaignModel extends BaseModel {
	private static final long serialVersionUID = 1L;

	final IntegerField id = new IntegerField();
	final ScopeField scope = new ScopeField();
	final StringField name = new StringField();
	final IntegerField rank = new IntegerField();

	final CollectionField<QuestionnaireDTO> questionnaireTemplates = new CollectionField<QuestionnaireDTO>();
	final Field<QuestionnaireDTO> selectedQuestionnaireTemplate = new Field<QuestionnaireDTO>(QuestionnaireDTO.class);
	final DateIntervalField dateInterval = new DateIntervalField();
	final Field<QuestionnaireCampaignType> type = new Field<QuestionnaireCampaignType>(QuestionnaireCampaignType.class);
	final ListField<QuestionnaireCampaignType> types = new ListField<QuestionnaireCampaignType>(QuestionnaireCampaignType.class);
	/**
	 * Defaults to 0, so a new campaign passes condNoneStarted and its key fields stay editable.
	 */
	final IntegerField startedQuestionnaires = new IntegerField(0);
	final BooleanField required = new BooleanField(false);
	final Field<RoleDTO> viewResultRole = new Field<RoleDTO>(RoleDTO.class);
	final ListField<QuestionnaireCampaignSourceDTO> possibleSources = ListField.createDefaultEmptyPersisted(QuestionnaireCampaignSourceDTO.class);
	final Field<QuestionnaireCampaignSourceDTO> selectedSource = new Field<QuestionnaireCampaignSourceDTO>(QuestionnaireCampaignSourceDTO.class);

	final ListField<TemplateTO> documentGenerationTemplates = ListField.createDefaultEmptyNotPersisted(TemplateTO.class);
	final Field<TemplateTO> selectedDocumentGenerationTemplate = new Field<TemplateTO>(TemplateTO.class);
	/**
	 * Starts false, leaving the document template combo disabled until the user ticks the
	 * checkbox.
	 */
	final BooleanField enableDocumentGenerationTemplate = new BooleanField(false);

	final Field<TimeSpan> validityPeriod = new Field<TimeSpan>(TimeSpan.class);
	final BooleanField enableValidityPeriod = new BooleanField(false);

	QuestionnaireCampaignModel(ViewMode viewMode) {
		super(viewMode);
	}

	void setFields(QuestionnaireCampaignInfoDTO dto) {
		QuestionnaireCampaignDTO campaignDTO = dto.getQuestionnaireCampaign();
		// The scope is resolved from the campaign's scope key through the global scope provider
		// before any field is set.
		Scope questionnaireScope = ScopeProvider.getGlobal().getScope(campaignDTO.getScopeKey());

		this.id.set(campaignDTO.getId());
		this.name.set(campaignDTO.getName());
		this.scope.set(questionnaireScope);
		this.dateInterval.set(campaignDTO.getDateInterval());
		this.type.set(campaignDTO.getType());
		this.rank.set(campaignDTO.getRank());
		this.required.set(campaignDTO.getRequired());

		// A null validity period yields false, so the checkbox is unticked; any non-null period
		// ticks it.
		this.enableValidityPeriod.set(campaignDTO.getValidityPeriod() != null);
		this.validityPeriod.set(campaignDTO.getValidityPeriod());

		// Set even when null, which clears any earlier choice and also affects whether the
		// document generation checkbox is enabled.
		this.selectedDocumentGenerationTemplate.set(dto.getDocumentTemplate());

		// The questionnaire and role are only set when present, so a null from the DTO keeps
		// whatever value the field already held.
		if (dto.getQuestionnaire() != null) {
			this.selectedQuestionnaireTemplate.set(dto.getQuestionnaire());
		}
		if (dto.getViewResultRole() != null) {
			viewResultRole.set(dto.getViewResultRole());
		}
		// The number of times asked becomes startedQuestionnaires; any value other than 0 locks
		// scope, template, type and source in the dialog.
		this.startedQuestionnaires.set(dto.getTimesAsked());
	}

}
