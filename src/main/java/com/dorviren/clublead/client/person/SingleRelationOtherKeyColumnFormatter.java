/*
 * Turns the other side of a relation into its login-name text, picking the login-name format from
 * the relation's target type: person, company or company agreement.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.person.SingleRelationDTO;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.person.RelationTargetType;

/**
 * Formats the other key in a {@link SingleRelationDTO}. 
 */
public final class SingleRelationOtherKeyColumnFormatter extends AbstractColumnFormatter<SingleRelationDTO>
{
	@Override
	public String getText(final SingleRelationDTO object)
	{
		if (object.getOtherType() == RelationTargetType.PERSON)
		{
			return object.getOtherKey().toLoginName(LoginNameType.PERSON);
		}
		else if (object.getOtherType() == RelationTargetType.COMPANY)
		{
			return object.getOtherKey().toLoginName(LoginNameType.COMPANY);
		}
		else if (object.getOtherType() == RelationTargetType.COMPANY_AGREEMENT)
		{
			// Company agreement keys are cast to FederatedIntegerSubKey so the sub-key login
			// format can be used; any other key class here throws ClassCastException.
			return ((FederatedIntegerSubKey) object.getOtherKey()).toLoginName(SubLoginNameType.PERSON_COMPANYAGREEMENT);
		}
		
		// Any other target type, including null, shows this fixed text.
		return "Unknown";
	}
}
