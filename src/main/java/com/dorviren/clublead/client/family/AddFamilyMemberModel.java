/*
 * Holds the add-member dialog's input as Field values and turns them into the DTO that
 * FamilyFacade.addMember takes.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.family.AddFamilyMemberDTO;
import com.dorviren.family.FamilyAllowCardOnFile;
import com.dorviren.family.FamilyKey;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.person.SimplePersonDTO;

public class AddFamilyMemberModel extends BaseModel {

    private static final long serialVersionUID = -603701892186209685L;

    /**
     * No widget in the dialog binds familyKey, so the DTO gets whatever key the model already
     * holds.
     */
    Field<FamilyKey> familyKey = new Field<>(FamilyKey.class);
    Field<SimplePersonDTO> primaryPerson = new Field<>(SimplePersonDTO.class);
    Field<PersonDTO> person = new Field<>(PersonDTO.class);
    Field<RelationTarget> type = new Field<>(RelationTarget.class);
    Field<FamilyAllowCardOnFile> allowCardOnFile = new Field<>(FamilyAllowCardOnFile.class);

    public AddFamilyMemberDTO toDTO() {
        // person.get() is dereferenced here, so a null person throws NullPointerException; the
        // dialog's OK action is gated on person being non-null.
        return new AddFamilyMemberDTO(familyKey.get(), person.get().getPersonKey(), type.get(), allowCardOnFile.get());
    }
}
