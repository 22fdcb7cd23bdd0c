/*
 * Holds the state the guardian dialog shares with its controller: the center used as scope for
 * settings lookups, the guardian list shown in the table, the row selected for removal, and the
 * latest person picked from the search.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;

public class AssignGuardianLinkModel
    extends
    BaseModel
{
    public final CenterField center = new CenterField();

    public final ListField<SimplePersonDTO> guardians = new ListField<SimplePersonDTO>(SimplePersonDTO.class);

    public final Field<SimplePersonDTO> selectedGuardian = new Field<SimplePersonDTO>(SimplePersonDTO.class);

    public final Field<PersonDTO> searchResult = new Field<PersonDTO>(PersonDTO.class);

}
