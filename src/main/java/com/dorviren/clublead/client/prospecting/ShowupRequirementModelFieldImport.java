package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.prospecting.RequirementType;

import dk.talnotia.eclub.person.PersonDTO;

/**
 * DTO for the show-up requirement wizard page view.
 */
public class ShowupRequirementModelFieldImport
{
    /**
     * Kept by reference, so the page model shares these Field instances with the wizard. person
     * supplies the key sent with the show-up result, and participations supplies the checkboxes
     * offered.
     */
    private final CollectionField<RequirementType> requirements;
    private final ListField<ParticipationDTO> participations;
    private final Field<PersonDTO> person;

    /**
     * Creates the DTO from the given field.
     *
     * @param requirements Requirements to notify when assigning to identify the process
     * @param person the person in need of the showup
     * @param participations participations to be selected on the view
     */
    public ShowupRequirementModelFieldImport(CollectionField<RequirementType> requirements, Field<PersonDTO> person,
        ListField<ParticipationDTO> participations)
    {
        this.requirements = requirements;
        this.person = person;
        this.participations = participations;
    }

    /**
     * Getter for person
     *
     * @return {@link #person}
     */
    public Field<PersonDTO> getPerson()
    {
        return person;
    }

    /**
     * Getter for participations
     *
     * @return {@link #participations}
     */
    public final ListField<ParticipationDTO> getParticipations()
    {
        return participations;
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
