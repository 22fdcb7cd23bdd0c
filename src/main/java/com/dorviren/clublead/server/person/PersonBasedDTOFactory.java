/*
 * Turns a Person into its PersonBasedDTO: null input gives null, Company instances go through
 * CompanyDTOFactory, and all others use their own getDTO.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.person.Company;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonBasedDTO;

public final class PersonBasedDTOFactory
{
	private PersonBasedDTOFactory()
	{
	}

	public static PersonBasedDTO getDTO(Person otherPayer)
	{
		if (otherPayer == null)
			return null;
		if (otherPayer instanceof Company)
			return CompanyDTOFactory.getDTO((Company) otherPayer);
		return otherPayer.getDTO();
	}

}
