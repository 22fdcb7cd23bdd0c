/*
 * Holds the state shared by the company creation wizard pages: the details page writes center and
 * company, and the attributes page writes extendedAttributeValues, which finish reads.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.CompanyDTO;

class CompanyCreationWizardModel extends BaseWizardModel
{
	private static final long serialVersionUID = -922109368903396147L;

	/**
	 * center is filled from the details component and drives whether the attributes page appears
	 * and which attribute types it shows.
	 */
	final Field<CenterInfo> center = new Field<CenterInfo>( CenterInfo.class );
	final Field<CompanyDTO> company = new Field<CompanyDTO>( CompanyDTO.class );
	final Field<AttributeValueMap> extendedAttributeValues = new Field<>( AttributeValueMap.class );
}
