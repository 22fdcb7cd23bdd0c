/*
 * Holds the bindable state behind a person's relations view: the person shown with their referrer
 * and counsellor, and a shared list of relation targets with its selected entry. Each tab then
 * gets a collection paired with a field for its selection, declared right after it. Views and
 * controllers in this package read and write these fields directly, because every field except
 * selectedTab is package-private.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.person.CompanyAgreementContactDTO;
import com.dorviren.clublead.server.person.CompanyContactDTO;
import com.dorviren.clublead.server.person.PersonReplacementDTO;
import com.dorviren.clublead.server.person.SingleRelationDTO;
import com.dorviren.clublead.server.person.SingleRelationTarget;
import com.dorviren.family.FamilyDTO;

import dk.talnotia.eclub.person.PersonDTO;

public final class RelationsModel extends BaseModel {

	/**
	 * Fixed serialization version, so serialized models stay compatible as long as this value is
	 * unchanged.
	 */
	private static final long serialVersionUID = -926411720069627573L;

    // person and referrer
    final Field<PersonDTO> person        = new Field<PersonDTO>(PersonDTO.class);
    final Field<PersonDTO> referredBy    = new Field<PersonDTO>(PersonDTO.class);
    final Field<PersonDTO> counsellor    = new Field<PersonDTO>(PersonDTO.class);

    // section left

    public final IntegerField      selectedTab              = new IntegerField(0);
    final CollectionField<SingleRelationTarget>    relationTargets    = new CollectionField<SingleRelationTarget>();
    final Field<SingleRelationTarget>              selectedRelationTarget   = new Field<SingleRelationTarget>(SingleRelationTarget.class);
    final BooleanField             includeBlockedReleations = new BooleanField();

	// child / parent tab
	final CollectionField<SingleRelationDTO>       personRelations		    = new CollectionField<SingleRelationDTO>();
	final Field<SingleRelationDTO>                 selectedPersonRelation   = new Field<SingleRelationDTO>(SingleRelationDTO.class);

    //family relations
    final ListField<FamilyDTO>                     familyRelations           = new ListField<FamilyDTO>(FamilyDTO.class);
    final Field<FamilyDTO>                         selectedFamilyRelation    = new Field<FamilyDTO>(FamilyDTO.class);

	// company tab
    final CollectionField<CompanyContactDTO>        companyContacts         = new CollectionField<CompanyContactDTO>();
	/**
	 * The company tab's selection is a ListField rather than a single Field, unlike the
	 * child/parent, family and transferred-or-duplicate tabs, so it can hold more than one
	 * contact; the agreement tab below does the same.
	 */
	final ListField<CompanyContactDTO>              selectedCompanyContacts = new ListField<CompanyContactDTO>(CompanyContactDTO.class);

	// company agreement tab
	final CollectionField<CompanyAgreementContactDTO>        companyAgreementContacts         = new CollectionField<CompanyAgreementContactDTO>();
	final ListField<CompanyAgreementContactDTO>              selectedCompanyAgreementContacts = new ListField<CompanyAgreementContactDTO>(CompanyAgreementContactDTO.class);

	// transferred or duplicate tab
	final CollectionField<PersonReplacementDTO>			   transferredOrDuplicate       	 = new CollectionField<PersonReplacementDTO>();
	final Field<PersonReplacementDTO>					   selectedTransferredOrDuplicate	 = new Field<PersonReplacementDTO>(PersonReplacementDTO.class);

    // schedule
    final BooleanField             allowFriendsToBook = new BooleanField();
}
