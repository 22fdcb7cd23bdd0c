/*
 * Holds the editable state of one questionnaire as framework fields, filled either from an
 * existing questionnaire or set up as a new one. setFields is the entry point: an absent Optional
 * only sets status to NEW and leaves every other field at its default. A present one copies the
 * DTO's id, texts, scope, status, questions and encryption flag, then asks the questionnaire
 * facade whether that questionnaire has campaigns of the health type. savedWithEncryption gets the
 * same loaded value as encrypted, so it keeps the flag as loaded even if encrypted is later
 * changed.
 */
package dk.talnotia.eclub.questionnaire;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.FacadeFactory;
import com.google.common.base.Optional;

import dk.talnotia.eclub.person.questionnaires.QuestionDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignType;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireFacade;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireStatus;

import java.util.LinkedList;

public final class QuestionnaireModel extends BaseModel {

    final IntegerField id = new IntegerField();
    final StringField name = new StringField();
    final StringField externalId = new StringField();
    final StringField heading = new StringField();
    final StringField text = new StringField();
    final ScopeField scope = new ScopeField();
    final Field<QuestionnaireStatus> status = new Field<>(QuestionnaireStatus.class);
    final ListField<QuestionDTO> questions = ListField.createDefaultEmptyPersisted(QuestionDTO.class);
    final BooleanField encrypted = new BooleanField(false);
    final BooleanField savedWithEncryption = new BooleanField(false);
    final BooleanField hasCampaignsOfTypeHealth = new BooleanField(false);

    @SecondaryState
    final Field<QuestionDTO> selectedQuestion = new Field<>(QuestionDTO.class);


    public QuestionnaireModel(ViewMode viewMode) {
        super(viewMode);
    }

    public void setFields(Optional<QuestionnaireDTO> questionnaire){
        if(questionnaire.isPresent()) {
            setQuestionnaireFields(questionnaire.get());
        } else {
            status.set(QuestionnaireStatus.NEW);
        }
    }

    private void setQuestionnaireFields(QuestionnaireDTO dto) {
        Integer dtoId = dto.getId();
        id.set(dtoId);
        name.set(dto.getName());
        externalId.set(dto.getExternalId());
        heading.set(dto.getHeading());
        text.set(dto.getText());
        // The DTO must carry a scope key here; a null one makes this line throw.
        scope.set(dto.getScopeKey().getScope());
        status.set(dto.getStatus());
        // Only the list is copied, so adding or removing questions in the model leaves the DTO's
        // list unchanged; the QuestionDTO elements themselves are shared.
        questions.set(new LinkedList<>(dto.getQuestions()));
        encrypted.set(dto.isEncrypted());
        savedWithEncryption.set(dto.isEncrypted());
        
    	// Obtains a facade from FacadeFactory, makes a single server call and releases the facade.
    	// The result depends on the DTO's id, so this check runs only when an existing
    	// questionnaire is loaded.
    	QuestionnaireFacade questionnaireFacade = FacadeFactory.getFacade(QuestionnaireFacade.class);
        boolean hasCampaignsOfTypeHealth = questionnaireFacade
                .hasCampaignsOfType(dtoId, QuestionnaireCampaignType.HEALTH.getId());
    	FacadeFactory.releaseFacade(questionnaireFacade);

        this.hasCampaignsOfTypeHealth.set(hasCampaignsOfTypeHealth);
    }


}
