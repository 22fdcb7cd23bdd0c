/*
 * Holds one family member along with its editable member type and card-on-file allowance as bound
 * fields, and turns them into an UpdateFamilyMemberDTO for saving.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.family.FamilyAllowCardOnFile;
import com.dorviren.family.FamilyMemberDTO;
import com.dorviren.family.UpdateFamilyMemberDTO;

import dk.talnotia.eclub.person.RelationTarget;

public class HandleFamilyMemberOnChangePrimaryModel
    extends BaseModel
{
    /**
     * The fields are package-private so the view can bind its combos to them directly.
     */
    Field<FamilyMemberDTO> familyMember = new Field<>(FamilyMemberDTO.class);
    Field<RelationTarget> type = new Field<>(RelationTarget.class);
    Field<FamilyAllowCardOnFile> allowCardOnFile = new Field<>(FamilyAllowCardOnFile.class);
    
    
    /**
     * Must run before toUpdateFamilyMemberDTO, which reads the member's key from familyMember.
     */
    protected void initialize(FamilyMemberDTO member){
        familyMember.set(member);
        allowCardOnFile.set(member.getAllowCardOnFile());
        type.set(member.getMemberType());
    }
    
    public UpdateFamilyMemberDTO toUpdateFamilyMemberDTO()
    {
        // Combines the member's key with the type and allowance currently held in the fields, so
        // choices made in the bound combos are carried over.
        return new UpdateFamilyMemberDTO(familyMember.get().getKey(), type.get(), allowCardOnFile.get());
    }
}
