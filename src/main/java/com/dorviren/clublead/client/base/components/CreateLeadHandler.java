/*
 * Supplies a create button that runs the create-guest action for a private person and returns the
 * person it made. The quick-search flag and the lead source come from the constructor and are
 * passed unchanged to each action. The button needs the CREATE_LEAD action permission.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.comp.search.ICustomSelectHandler;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.person.wizard.CreateGuestAction;
import com.dorviren.clublead.server.person.LeadCreationSource;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Shell;

public class CreateLeadHandler implements ICustomSelectHandler<PersonDTO>{
	private final Shell shell;
	private final boolean doQuickSearch;
	private final LeadCreationSource source;

	public CreateLeadHandler(Shell shell, boolean doQuickSearch, LeadCreationSource source) {
		this.shell = shell;
		this.doQuickSearch = doQuickSearch;
		this.source = source;
	}

	@Override
	public ImageButtonType getImageDescriptorType() {
		return ImageButtonType.CREATE;
	}

	@Override
	public PersonDTO select(final Object currentLead) {
		// Uses the PERSON_CREATION_FIELDS field set with PersonType.PRIVATE. The currentLead
		// argument is ignored.
		CreateGuestAction action = new CreateGuestAction(shell, null, PersonType.PRIVATE, SystemPropertyKey.PERSON_CREATION_FIELDS, doQuickSearch, source);
		// The action runs only if it is valid. The person is read afterwards in either case, so
		// the return value is whatever getPerson holds then.
		action.runIfValid();		
		
		return action.getPerson();
	}

	@Override
	public Collection<ICondition> getEnablementConditions() {		
		return Arrays.asList(new ICondition[] { new ActionSecurityCondition(Actions.CREATE_LEAD)});
	}
}
