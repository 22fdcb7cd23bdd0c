/*
 * Holds the show-up page state. init shares the requirements, participations and person fields by
 * reference with the wizard's import, so the page sees that data as the wizard holds it. The
 * action name and the selected participations are fields the model creates itself. The view binds
 * its checkboxes to the selected participations, and the controller reads them when it fills the
 * requirement values.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.prospecting.RequirementType;

import dk.talnotia.eclub.person.PersonDTO;

/**
 * Model for the show-up wizard page view.
 */
public class ShowupRequirementWizardPageModel
    extends BaseModel
{
    CollectionField<RequirementType> requirements;
    /**
     * Lists the candidate participations; the view creates one checkbox for each entry.
     */
    ListField<ParticipationDTO> participations;
    Field<PersonDTO> person;

    final StringField actionName = new StringField();
    /**
     * Holds the checked subset of the participations, kept in sync by the view's checkbox binding.
     */
    final ListField<ParticipationDTO> selectedParticipations = new ListField<ParticipationDTO>(ParticipationDTO.class);

    /**
     * Initializes the model.
     *
     * @param fieldImport field import
     * @param actionName name of the action
     */
    public void init(ShowupRequirementModelFieldImport fieldImport, String actionName)
    {
        // Copies the action name into this model's own field, which the view shows as the page
        // headline.
        this.actionName.set(actionName);
        // Replaces the field references themselves, so this model and the import share the same
        // field objects from here on.
        requirements = fieldImport.getRequirements();
        participations = fieldImport.getParticipations();
        person = fieldImport.getPerson();
    }
}
