/*
 * Lets a search field pick a person by opening a person search dialog that has a selection button,
 * then returning whatever the user selected. An optional ISearchElementFilter, given through the
 * package-private constructor, is added to the dialog's filter manager before the search runs. Its
 * single enablement condition requires the VIEW_PERSON_INFO action.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.comp.search.ICustomSelectHandler;
import com.dorviren.clublead.client.base.comp.search.ISearchElementFilter;
import com.dorviren.clublead.client.base.comp.search.SearchFilterManager;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.main.PersonSearchAction;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public final class PersonSearchSelectHandler implements ICustomSelectHandler<PersonDTO> {
	
	private final Composite parentComposite;
	private final ISearchElementFilter<PersonDTO> searchElementFilter;
	
	/**
	 * The public form supplies no extra filter and passes null.
	 */
	public PersonSearchSelectHandler(final Composite parentComposite) {
		this(parentComposite, null);
	}

	PersonSearchSelectHandler(final Composite parentComposite, final ISearchElementFilter<PersonDTO> searchElementFilter) {
		this.parentComposite = parentComposite;
		this.searchElementFilter = searchElementFilter;
	}

	@Override
	public ImageButtonType getImageDescriptorType() {
		return ImageButtonType.FIND_PERSON;
	}

	@Override
	public PersonDTO select(final Object currentPerson) {
		// Each call builds a new search action bound to the parent composite's shell.
		final PersonSearchAction action = new PersonSearchAction(parentComposite.getShell(), new PersonSearchAction.ParamDelegate() {
			@Override
			public boolean displaySelectionButton() {
				return true;
			}
			@Override
			public SearchFilterManager<PersonBasedDTO> getFilterManager() {
				// Starts from the delegate's default filter manager and appends this handler's
				// filter to it.
				final SearchFilterManager<PersonBasedDTO> filterManager = super.getFilterManager();
				filterManager.add(searchElementFilter);
				return filterManager;
			}
		});
		// The selection is read only after runIfValid returns.
		action.runIfValid();
		return action.getSelection();
	}

	@Override
	public Collection<ICondition> getEnablementConditions() {
		return Arrays.asList(new ActionSecurityCondition(Actions.VIEW_PERSON_INFO));
	}
	
}
