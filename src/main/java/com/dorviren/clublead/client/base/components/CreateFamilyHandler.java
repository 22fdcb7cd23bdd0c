/*
 * Supplies a create button that opens the guest creation wizard for a secondary member and returns
 * the person it produced. The constructor picks the person type from the secondary membership
 * type. The stored personDTO and type, which the setters can replace, are passed to each wizard
 * opened by select. The button needs the CREATE_LEAD action permission.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.comp.search.ICustomSelectHandler;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.person.wizard.CreateGuestWizardController;
import com.dorviren.clublead.server.person.LeadCreationSource;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.SecondaryMembershipType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Shell;

public class CreateFamilyHandler implements ICustomSelectHandler<PersonDTO>{
	private final Shell shell;
	private PersonType personType;
	private PersonDTO personDTO = null;

	public CreateFamilyHandler(final Shell shell, SecondaryMembershipType secondaryMembershipType, PersonDTO personDTO) {
		this.shell = shell;
		// Only FAMILY maps to PersonType.FAMILY; any other value, including null, gives GUEST.
		if(secondaryMembershipType == SecondaryMembershipType.FAMILY){
			setPersonType(PersonType.FAMILY);
		} else {
			setPersonType(PersonType.GUEST);
		}
		
		this.personDTO = personDTO;
	}
	
	public PersonDTO getPersonDTO() {
		return personDTO;
	}

	public void setPersonDTO(PersonDTO personDTO) {
		this.personDTO = personDTO;
	}

	@Override
	public ImageButtonType getImageDescriptorType() {
		return ImageButtonType.CREATE;
	}

	@Override
	public PersonDTO select(final Object currentPerson) {
		// The wizard uses the PERSON_CREATION_FROM_SEARCH_FIELDS field set and records
		// SECONDARY_MEMBER as the lead source. The currentPerson argument is ignored.
		CreateGuestWizardController controller = new CreateGuestWizardController(shell, SystemPropertyKey.PERSON_CREATION_FROM_SEARCH_FIELDS, 
				null, null, null, false, null, personType, null, personDTO, null, null, LeadCreationSource.SECONDARY_MEMBER);
		controller.open();
		// Read after open returns, so the result is whatever person the wizard holds at that
		// point.
		return controller.getPerson();
	}

	@Override
	public Collection<ICondition> getEnablementConditions() {
		return Arrays.asList(new ICondition[] { new ActionSecurityCondition(Actions.CREATE_LEAD)});
	}

	public PersonType getPersonType() {
		return personType;
	}

	public void setPersonType(PersonType personType) {
		this.personType = personType;
	}


}
