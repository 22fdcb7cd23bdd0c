/*
 * Specialises the search builder for PersonBasedDTO matches, so persons and companies are searched
 * in one component. Its data subtype holds separate person and company handler lists and a
 * device-listener flag. configureComponent, which the base getComponent calls last, registers
 * device listeners when the flag is set and then appends person handlers followed by company
 * handlers after the general ones. The constructor is package-private, so only code in this
 * package creates instances.
 */
package com.dorviren.clublead.client.base.components.search;

import com.dorviren.clublead.client.base.comp.search.IMatchLabelProvider;
import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.CompanySearchSelectHandler;
import com.dorviren.clublead.client.base.components.PersonSearchSelectHandler;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.base.searchcomponent.PersonIDListener;
import com.dorviren.clublead.client.base.searchcomponent.PersonPersonalDataListener;
import com.dorviren.clublead.client.base.searchcomponent.contentproposal.PersonAndCompanyLabelProvider;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.CompanyIDSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.CompanyKeySearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.CompanyNameSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.EmailSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.EmployeeKeySearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonBirthdaySearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonExternalIdSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonFallBackSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonKeySearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonNameSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonPhoneNumberSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.SSNSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.SubscriptionKeySearchHandler;

import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

public final class PersonOrCompanySearchComponentBuilder
		extends
		AbstractSearchComponentBuilder<PersonBasedDTO, PersonOrCompanySearchComponentBuilder> {
	/**
	 * Same object the base class holds, kept with its subtype so the person, company and device
	 * fields can be reached.
	 */
	private PersonOrCompanySearchComponentBuilderData data;

	static class PersonOrCompanySearchComponentBuilderData
			extends
			AbstractSearchComponentBuilder.BuilderData<PersonBasedDTO> {
		/**
		 * Set by withDeviceListeners and read only when a component is built.
		 */
		boolean toAddDeviceListeners;
		final List<ISearchHandler<?, PersonDTO>> personSearchHandlers = new ArrayList<>();
		final List<ISearchHandler<?, CompanyDTO>> companySearchHandlers = new ArrayList<>();
	}

	PersonOrCompanySearchComponentBuilder(final Composite parent, final PersonOrCompanySearchComponentBuilderData data) {
		super(parent, data);
		this.data = data;
	}

	@Override
	protected PersonOrCompanySearchComponentBuilder getThis() {
		return this;
	}

	@Override
	protected void configureComponent(final SearchComponent<PersonBasedDTO> component) {
		// Each built component with the flag set gets its own pair of device listeners.
		if (data.toAddDeviceListeners) {
			addDeviceHandlers(component);
		}
		// Person handlers are added before company handlers, each list in insertion order.
		data.personSearchHandlers.forEach(handler -> component.addSearchHandler(handler));
		data.companySearchHandlers.forEach(handler -> component.addSearchHandler(handler));
	}

	@Override
	protected IMatchLabelProvider<? super PersonBasedDTO> getDefaultLabelProvider() {
		return new PersonAndCompanyLabelProvider();
	}

	private void addDeviceHandlers(final SearchComponent<PersonBasedDTO> component) {
		PersonIDListener personIDListener = new PersonIDListener(component);
		PersonPersonalDataListener personPersonalDataListener = new PersonPersonalDataListener(component);
		// The listeners are registered on the shared DirectVirtualDevice instance, which outlives
		// the component.
		DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(personIDListener);
		DirectVirtualDevice.getInstance().addPersonalDataDeviceListener(personPersonalDataListener);
		// Removing both listeners on dispose keeps the shared device from holding listeners for a
		// disposed component.
		component.addDisposeListener(event -> {
			DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(personIDListener);
			DirectVirtualDevice.getInstance().removePersonalDataDeviceListener(personPersonalDataListener);
		});
	}

	public PersonOrCompanySearchComponentBuilder withDefaultPersonSearchHandlers(final IScopeProvider scopeProvider) {
		// Appends the handlers in this fixed order; calling the method twice adds a second full
		// set.
		data.personSearchHandlers.add(new PersonKeySearchHandler(scopeProvider));
		data.personSearchHandlers.add(new EmployeeKeySearchHandler(scopeProvider));
		data.personSearchHandlers.add(new SubscriptionKeySearchHandler(scopeProvider));
		data.personSearchHandlers.add(new PersonBirthdaySearchHandler(scopeProvider));
		data.personSearchHandlers.add(new SSNSearchHandler(scopeProvider));
		data.personSearchHandlers.add(new PersonPhoneNumberSearchHandler(scopeProvider));
		// Unlike the others, this handler takes the default search scope from the member
		// configuration instead of the given scope provider.
		data.personSearchHandlers
				.add(new PersonNameSearchHandler(DataCache.getMemberConfiguration().getDefaultSearchScope()));
		data.personSearchHandlers.add(new EmailSearchHandler(scopeProvider));
		// This handler and the next are built without any scope.
		data.personSearchHandlers.add(new PersonFallBackSearchHandler());
		data.personSearchHandlers.add(new PersonExternalIdSearchHandler());
		return getThis();
	}

	public PersonOrCompanySearchComponentBuilder withDefaultCompanySearchHandlers(final IScopeProvider scopeProvider) {
		// Each company handler is given the scope provider and null as its second argument.
		data.companySearchHandlers.add(new CompanyKeySearchHandler(scopeProvider, null));
		data.companySearchHandlers.add(new CompanyIDSearchHandler(scopeProvider, null));
		data.companySearchHandlers.add(new CompanyNameSearchHandler(scopeProvider, null));
		return getThis();
	}

	public PersonOrCompanySearchComponentBuilder withPersonSearchHandler(final ISearchHandler<?, PersonDTO> searchHandler) {
		data.personSearchHandlers.add(searchHandler);
		return getThis();
	}

	public PersonOrCompanySearchComponentBuilder withCompanySearchHandler(final ISearchHandler<?, CompanyDTO> searchHandler) {
		data.companySearchHandlers.add(searchHandler);
		return getThis();
	}

	public PersonOrCompanySearchComponentBuilder withCustomPersonSelectHandler(final IScopeProvider scopeProvider) {
		// The select handler is built against the parent stored in the shared data.
		this.data.customSelectHandlers.add(new PersonSearchSelectHandler(data.parent));
		return getThis();
	}

	public PersonOrCompanySearchComponentBuilder withCustomCompanySelectHandler(final IScopeProvider scopeProvider) {
		data.customSelectHandlers.add(new CompanySearchSelectHandler(data.parent));
		return getThis();
	}

	/**
	 * Only sets the flag; the listeners are attached when getComponent builds a component.
	 */
	public PersonOrCompanySearchComponentBuilder withDeviceListeners() {
		data.toAddDeviceListeners = true;
		return getThis();
	}

}
