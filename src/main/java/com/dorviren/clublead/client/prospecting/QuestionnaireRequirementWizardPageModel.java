package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.prospecting.RequirementType;

import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;

/**
 * Model for the questionnaire requirement wizard page view.
 */
public class QuestionnaireRequirementWizardPageModel
    extends BaseModel
{
    /**
     * Both fields stay null until init runs. init then makes them the very Field instances from
     * the import, not copies.
     */
    Field<EnterQuestionnairesDTO> enterQuestionnaires;
    CollectionField<RequirementType> requirements;

    final StringField actionName = new StringField();

    /**
     * Initializes the model.
     *
     * @param importFields from the wizard
     * @param actionName name of the action
     */
    public void init(QuestionnaireRequirementModelFieldImport importFields, String actionName)
    {
        // actionName is owned by this model. It is set from the argument and not shared with the
        // import.
        this.actionName.set(actionName);
        requirements = importFields.getRequirements();
        enterQuestionnaires = importFields.getEnterQuestionnaires();
    }
}
