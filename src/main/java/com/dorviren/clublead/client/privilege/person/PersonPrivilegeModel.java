/*
 * Holds the state that the person privilege controller and view share: the filter inputs (person,
 * date, time, privilege type, center), the privileges loaded for them and the row the user has
 * selected. The fields are package-private, so classes in this package read and write them
 * directly.
 */
package com.dorviren.clublead.client.privilege.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.TimeField;
import com.dorviren.clublead.server.privilege.PersonResolvedPrivilegeDTO;
import com.dorviren.clublead.server.privilege.PrivilegeType;

import dk.talnotia.eclub.person.PersonKey;

public final class PersonPrivilegeModel extends BaseModel {

	private static final long serialVersionUID = 4577841532583955656L;
	
	final Field<PersonKey> personKey = new Field<PersonKey>(PersonKey.class);
	final DateField date = new DateField();
	final TimeField time = new TimeField();
	final Field<PrivilegeType> type = new Field<PrivilegeType>(PrivilegeType.class);
    final CenterField center = new CenterField();
    /**
     * Replaced as a whole on each successful load.
     */
    final CollectionField<PersonResolvedPrivilegeDTO> privileges = new CollectionField<PersonResolvedPrivilegeDTO>();
    final Field<PersonResolvedPrivilegeDTO> selectedPrivilege = new Field<PersonResolvedPrivilegeDTO>(PersonResolvedPrivilegeDTO.class);
}
