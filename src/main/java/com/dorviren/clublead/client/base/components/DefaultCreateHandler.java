/*
 * Supplies a create button that opens the guest creation wizard for a person type, an optional
 * company and agreement, and a lead source, and returns the person the wizard produced. A null
 * person type falls back to GUEST. The lead creation event flag defaults to true and is applied to
 * each wizard before it opens. The button needs the CREATE_GUEST action permission, not
 * CREATE_LEAD.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.comp.search.ICustomSelectHandler;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.person.wizard.CreateGuestWizardController;
import com.dorviren.clublead.server.person.LeadCreationSource;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Shell;

public class DefaultCreateHandler implements ICustomSelectHandler<PersonDTO> {

	private Shell shell;
	private PersonType personType;
	private CompanyDTO company;
	private CompanyAgreementDTO companyAgreement;
	private LeadCreationSource source;
	private boolean triggerLeadCreationEvent = true;

	public DefaultCreateHandler(Shell shell, PersonType personType, LeadCreationSource source) {
		// The short form leaves both the company agreement and the company as null.
		this(shell, personType, null, null, source);
	}

	public DefaultCreateHandler(Shell shell, PersonType personType, CompanyAgreementDTO companyAgreement,
			CompanyDTO company, LeadCreationSource source) {
		this.shell = shell;
		this.personType = (personType != null) ? personType : PersonType.GUEST;
		this.companyAgreement = companyAgreement;
		this.company = company;
		this.source = source;
	}

	@Override
	public ImageButtonType getImageDescriptorType() {
		return ImageButtonType.CREATE;
	}

	@Override
	public PersonDTO select(final Object currentPerson) {
		// A new controller is made on every select, so the current field values are used each
		// time. The currentPerson argument is ignored.
		CreateGuestWizardController controller = new CreateGuestWizardController(shell,
				SystemPropertyKey.PERSON_CREATION_FROM_SEARCH_FIELDS, null, null, null, false, null, personType, null,
				companyAgreement, company, source);
		// The flag is set before open, so a call to setTriggerLeadCreationEvent affects the next
		// select.
		controller.setTriggerLeadCreationEvent(triggerLeadCreationEvent);
		controller.open();
		return controller.getPerson();
	}

	@Override
	public Collection<ICondition> getEnablementConditions() {
		return Arrays.asList(new ICondition[] { new ActionSecurityCondition(Actions.CREATE_GUEST) });
	}

	public void setTriggerLeadCreationEvent(boolean triggerLeadCreationEvent) {
		this.triggerLeadCreationEvent = triggerLeadCreationEvent;
	}
}
