package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.prospecting.RequirementType;

import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;

/**
 * DTO for the questionnaire requirement wizard page view.
 */
public class QuestionnaireRequirementModelFieldImport
{
    /**
     * Both fields are kept by reference. A page model built from this import therefore shares
     * these same Field objects with whoever created it, and changes show up on both sides.
     */
    private final Field<EnterQuestionnairesDTO> enterQuestionnaires;
    private final CollectionField<RequirementType> requirements;

    /**
     * Creates the DTO from the given field.
     *
     * @param enterQuestionnaires Questionnaires to fill out and then assign
     * @param requirements Requirements to notify when assigning to identify the process
     */
    public QuestionnaireRequirementModelFieldImport(Field<EnterQuestionnairesDTO> enterQuestionnaires,
        CollectionField<RequirementType> requirements)
    {
        this.enterQuestionnaires = enterQuestionnaires;
        this.requirements = requirements;
    }

    /**
     * Gets the questionnaires.
     *
     * @return The questionnaires
     */
    public Field<EnterQuestionnairesDTO> getEnterQuestionnaires()
    {
        return enterQuestionnaires;
    }

    /**
     * Gets the requirements.
     *
     * @return The requirements
     */
    public CollectionField<RequirementType> getRequirements()
    {
        return requirements;
    }
}
