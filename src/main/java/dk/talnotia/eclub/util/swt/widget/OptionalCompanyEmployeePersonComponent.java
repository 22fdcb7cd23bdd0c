/*
 * Edits an optional company employee through a person search field. Picking a person, by search or
 * through the find button's corporate-only person search, makes that person and their company
 * relation the value. A person without a relation, or clearing the field, makes the value absent.
 * In the other direction, updateControlsToValue looks the person up in the data cache and shows
 * them, or clears the field when the value is absent.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.comp.search.ICustomSelectHandler;
import com.dorviren.clublead.client.base.comp.search.ISearchComponentListener;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.editor.EditorComponent;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.main.PersonSearchAction;
import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.CompanyRelationTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Search component for a single company person. Holds the company relation of the selected person if present,
 * otherwise the value is absent.
 * 
 */
public final class OptionalCompanyEmployeePersonComponent extends EditorComponent<Optional<CompanyEmployeeDTO>> {
	private IScopeProvider scopeProvider;
	private SearchComponent<PersonDTO> searchComponent;

	/**
	 * Constructor.
	 * 
	 * @param parent
	 *          The parent composite.
	 * @param scopeProvider
	 *          The scope provider.
	 */
	public OptionalCompanyEmployeePersonComponent(final Composite parent, final IScopeProvider scopeProvider) {
		super(parent, SWT.NONE, Optional.<CompanyEmployeeDTO> absent());

		// Stored before init() runs; create() reads this field to build the search component.
		this.scopeProvider = Preconditions.checkNotNull(scopeProvider);
		init();
	}

	@Override
	protected void create() {
		searchComponent = ExtendedComponentFactory.getPersonSearchComponent(this, scopeProvider, true, true, false);
		searchComponent.addCustomSelectHandler(new ICustomSelectHandler<PersonDTO>() {
			@Override
			public ImageButtonType getImageDescriptorType() {
				return ImageButtonType.FIND;
			}

			@Override
			public PersonDTO select(final Object currentMatch) {
				// The search dialog is limited to corporate person types and offers a selection
				// button. getSelection supplies the chosen person as the handler's result.
				PersonSearchAction action = new PersonSearchAction(getShell(), new PersonSearchAction.ParamDelegate() {
					@Override
					public boolean displaySelectionButton() {
						return true;
					}

					@Override
					public List<PersonType> getAllowedPersonTypes() {
						return Lists.newArrayList(PersonType.CORPORATE);
					}
				});
				action.runIfValid();
				return action.getSelection();
			}

			@Override
			public Collection<ICondition> getEnablementConditions() {
				// The find button is enabled only while the user holds the right to view person
				// info.
				return Arrays.<ICondition> asList(new ActionSecurityCondition(Actions.VIEW_PERSON_INFO));
			}
		});

		searchComponent.addSearchComponentListener(new ISearchComponentListener<PersonDTO>() {
			@Override
			public void matchSelected(final PersonDTO searchMatch) {
				// A match is required here; a null throws NullPointerException before any value
				// change.
				Preconditions.checkNotNull(searchMatch);

				if (searchMatch.getCompanyRelation().isPresent()) {
					CompanyEmployeeDTO selected = new CompanyEmployeeDTO(searchMatch.toSimple(), searchMatch.getCompanyRelation().get());
					OptionalCompanyEmployeePersonComponent.this.setValue(Optional.of(selected));
				} else {
					// This presence check means setValue is called only when the value goes from
					// present to absent. Picking a person without a relation while the value is
					// already absent changes nothing.
					if (getValue().isPresent()) {
						OptionalCompanyEmployeePersonComponent.this.setValue(Optional.<CompanyEmployeeDTO> absent());
					}
				}
			}

			@Override
			public void matchCleared() {
				if (getValue().isPresent()) {
					OptionalCompanyEmployeePersonComponent.this.setValue(Optional.<CompanyEmployeeDTO> absent());
				}
			}
		});

		Layouts.applyFillLayout(this);
		Layouts.applyFillData(searchComponent);
	}

	@Override
	protected void updateControlsToValue(final Optional<CompanyEmployeeDTO> value) {
		if (value == null || !value.isPresent()) {
			searchComponent.clear();
		} else {
			// The stored value keeps only the person key, so the full PersonDTO for display is
			// fetched from the person data cache via its federated integer key.
			PersonDTO person = DataCache.getPersonDataCache().getPersonDTO(value.get().getPersonKey().toFederatedIntegerKey());
			searchComponent.setMatch(person);
		}
	}

	@Override
	protected void updateControlsEnabledStatus(final boolean enabled) {
		searchComponent.setEnabled(enabled);
	}

	@Override
	protected void checkValue(final Optional<CompanyEmployeeDTO> value) {
	}

	/**
	 * Clear contents.
	 */
	public void clear() {
		if (getValue().isPresent()) {
			setValue(Optional.<CompanyEmployeeDTO> absent());
		}
	}
}
