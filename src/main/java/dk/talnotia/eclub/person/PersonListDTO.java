/*
 * Groups person DTOs with the info of their center and turns them into template data. The result
 * has a center node and a persons node holding one person node per DTO, in the collection's
 * iteration order. The static test methods build a one-person list for template testing.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A DTO for a list of PersonDTO's together with the CenterInfo of the
 * center the persons belong to.
 */
public class PersonListDTO implements Formattable {
	private final CenterInfo center;
	private final Collection<PersonDTO> personDTOs;

	public PersonListDTO(CenterInfo center, Collection<PersonDTO> personDTOs) {
		this.center = center;
		this.personDTOs = personDTOs;
	}
			
	@Override
	public Data toTemplateData() {
		Data data = new Data();
		// The center is expanded through CenterAttributesProvider rather than added as it is.
		data.addNode("center", CenterAttributesProvider.expand(center));
		
		Data persons = new Data();
		// Every DTO is added under the same node name; an empty collection still yields an empty
		// persons node.
		for(PersonDTO personDTO : personDTOs) {
		    persons.addNode("person", personDTO);
		}
		
		data.addNode("persons", persons);
		
		return data;
	}
	
	public CenterInfo getCenter() {
	    return center;
	}
	
	public Collection<PersonDTO> getPersonDTOs() {
	    return personDTOs;
	}

	public static PersonListDTO getDefaultTestInstance() {
		ArrayList<PersonDTO> personList = new ArrayList<PersonDTO>();
		personList.add(PersonDTO.getDefaultTestInstance());
		return new PersonListDTO(TestDataConstants.CENTER, personList);
	}
	
	public static TestData[] getTestDataInstances() {
		return new TestData[]{
				new TestData(getDefaultTestInstance(), "Default test instance", "")
		};
	}
}
