/*
 * Holds the member, relation type and card-on-file choice for one member row, and converts them
 * into a CreateFamilyAddMemberDTO with the person reduced to its key.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.family.CreateFamilyAddMemberDTO;
import com.dorviren.family.FamilyAllowCardOnFile;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.RelationTarget;

public class CreateFamilyAddMemberModel extends BaseModel {

    private static final long serialVersionUID = -1151256311118377504L;

    Field<PersonDTO> person = new Field<>(PersonDTO.class);
    Field<RelationTarget> type = new Field<>(RelationTarget.class);
    Field<FamilyAllowCardOnFile> allowCardOnFile = new Field<>(FamilyAllowCardOnFile.class);

    public CreateFamilyAddMemberDTO toDTO() {
        return new CreateFamilyAddMemberDTO(
                person.get().getPersonKey(),
                type.get(),
                allowCardOnFile.get()
        );
    }
}
