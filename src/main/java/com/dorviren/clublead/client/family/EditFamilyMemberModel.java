/*
 * Holds the values of one family member being edited. Only key, type and allowCardOnFile go into
 * the UpdateFamilyMemberDTO; family and person are not part of it.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.family.FamilyAllowCardOnFile;
import com.dorviren.family.FamilyDTO;
import com.dorviren.family.FamilyRelationKey;
import com.dorviren.family.UpdateFamilyMemberDTO;

import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.person.SimplePersonDTO;

import org.eclipse.jdt.annotation.NonNull;

public class EditFamilyMemberModel extends BaseModel {

    private static final long serialVersionUID = 8347123088826874552L;

    /**
     * Package-private fields, filled by EditFamilyMemberController and bound to widgets by
     * EditFamilyMemberDialog.
     */
    final Field<FamilyDTO> family = new Field<>(FamilyDTO.class);
    final Field<FamilyRelationKey> key = new Field<>(FamilyRelationKey.class);
    final Field<SimplePersonDTO> person = new Field<>(SimplePersonDTO.class);
    final Field<RelationTarget> type = new Field<>(RelationTarget.class);
    final Field<FamilyAllowCardOnFile> allowCardOnFile = new Field<>(FamilyAllowCardOnFile.class);

    public @NonNull UpdateFamilyMemberDTO toDTO() {
        return new UpdateFamilyMemberDTO(key.get(), type.get(), allowCardOnFile.get());
    }

}
