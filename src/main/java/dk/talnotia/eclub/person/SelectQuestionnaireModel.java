/*
 * Holds the state for choosing a questionnaire campaign for a person: the campaigns to choose
 * from, the one picked, the person's key and the campaign types. The fields are package-private,
 * so only classes in this package read and set them. Of the four fields, only campaignTypes
 * carries the SecondaryState annotation.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectQuestionnaireModel extends BaseModel {
	private final static Logger log = LoggerFactory.getLogger(SelectQuestionnaireModel.class);

	final CollectionField<QuestionnaireCampaignDTO> questionnaires = new CollectionField<>();
	final Field<QuestionnaireCampaignDTO> selectedQuestionnaire = new Field<>(QuestionnaireCampaignDTO.class);

	final FederatedIntegerKeyField personKey = new FederatedIntegerKeyField();


	@SecondaryState
	final CollectionField<QuestionnaireCampaignType> campaignTypes = new CollectionField<>();

}
