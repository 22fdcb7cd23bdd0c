/*
 * Holds one family's overview data as observable fields copied from a FamilyDTO. The data goes
 * either into a new model through from or into an existing one through update, and both use the
 * same copy step.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.family.FamilyDTO;
import com.dorviren.family.FamilyKey;
import com.dorviren.family.FamilyMemberDTO;

import dk.talnotia.eclub.person.SimplePersonDTO;

public class FamilyOverviewModel extends BaseModel {

    private static final long serialVersionUID = 2971340189214496307L;

    final Field<FamilyDTO> family = new Field<>(FamilyDTO.class);
    final Field<FamilyKey> familyKey = new Field<>(FamilyKey.class);
    final StringField familyName = new StringField();
    final Field<SimplePersonDTO> primaryPerson = new Field<>(SimplePersonDTO.class);
    final ListField<FamilyMemberDTO> members = new ListField<>(FamilyMemberDTO.class);

    public void update(FamilyDTO familyDTO) {
        fromDTOToModel(familyDTO, this);
    }

    public static FamilyOverviewModel from(FamilyDTO familyDTO) {
        FamilyOverviewModel model = new FamilyOverviewModel();
        fromDTOToModel(familyDTO, model);
        return model;
    }

    /**
     * Members are set last, so listeners on members, such as the overview's card rebuild, already
     * see the new family and primary person when they run.
     */
    private static void fromDTOToModel(FamilyDTO familyDTO, FamilyOverviewModel model) {
        model.family.set(familyDTO);
        model.familyKey.set(familyDTO.getFamilyKey());
        model.familyName.set(familyDTO.getFamilyName());
        model.primaryPerson.set(familyDTO.getPrimaryPerson());
        model.members.set(familyDTO.getFamilyMembers());
    }
}
