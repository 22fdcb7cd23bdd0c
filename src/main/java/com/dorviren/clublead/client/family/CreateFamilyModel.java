/*
 * Holds the create-family dialog state: the chosen primary person, the family name and one model
 * per member row. primaryPersonCenterField is derived from primaryPerson, and the dialog's
 * family-name conditions read it. toDTO turns this state into a CreateFamilyDTO.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.PersonCenterField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.family.CreateFamilyAddMemberDTO;
import com.dorviren.family.CreateFamilyDTO;

import dk.talnotia.eclub.person.PersonDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.NonNull;

public class CreateFamilyModel extends BaseModel {

    private static final long serialVersionUID = -8760075367573175025L;

    //
    // views
    //

    public Field<PersonDTO> primaryPerson = new Field<>(PersonDTO.class);
    public StringField familyName = new StringField();
    /**
     * Rows are added and removed by CreateFamilyDialog as the user adds or deletes member rows.
     */
    public ListField<CreateFamilyAddMemberModel> addMemberModels = new ListField<>(CreateFamilyAddMemberModel.class, true);

    //
    // Validation models
    //
    public PersonCenterField primaryPersonCenterField = new PersonCenterField(primaryPerson);

    /** Constructs a new {@code CreateFamilyModel} */
    public CreateFamilyModel() {
        // Starts as an empty list so the dialog can add rows at once, and toDTO sends an empty
        // member list when no rows were added.
        addMemberModels.set(new ArrayList<>());
    }

    @NonNull
    public CreateFamilyDTO toDTO() {
        List<CreateFamilyAddMemberModel> createFamilyAddMemberModels = addMemberModels.get();
        List<CreateFamilyAddMemberDTO> memberDTOs = createFamilyAddMemberModels.stream()
                .map(CreateFamilyAddMemberModel::toDTO)
                .collect(Collectors.toList());
        // Expects a selected primary person; the dialog enables OK only while
        // condPrimaryPersonNotSelected holds.
        return new CreateFamilyDTO(primaryPerson.get().getPersonKey(), familyName.get(), memberDTOs);
    }

}
