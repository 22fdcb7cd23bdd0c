/*
 * Editor component wrapping a person search. A selected person with a company relation becomes a
 * CompanyEmployeeDTO value, and anything else clears the value. Setting a value puts the matching
 * cached person back into the search field.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.comp.search.ISearchComponentListener;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.editor.EditorComponent;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Search component for the employee a person is linked to. The value is the company relation of the selected
 * person, or null when no person with a company relation is selected.
 */
public final class CompanyEmployeePersonComponent extends EditorComponent<CompanyEmployeeDTO> {
	private final IScopeProvider scopeProvider;
	private SearchComponent<PersonDTO> searchComponent;

	/**
	 * Constructor.
	 *
	 * @param parent
	 *          The parent composite.
	 * @param scopeProvider
	 *          The scope provider of the search.
	 */
	public CompanyEmployeePersonComponent(final Composite parent, final IScopeProvider scopeProvider) {
		super(parent, SWT.NONE, null);
		// Guava's checkNotNull throws a NullPointerException at once for a null provider.
		this.scopeProvider = Preconditions.checkNotNull(scopeProvider);
		// Runs after scopeProvider is stored, because create() reads that field.
		init();
	}

	@Override
	protected void create() {
		searchComponent = ExtendedComponentFactory.getPersonSearchComponent(this, scopeProvider, true, true, false);
		searchComponent.addSearchComponentListener(new ISearchComponentListener<PersonDTO>() {
			@Override
			public void matchSelected(final PersonDTO searchMatch) {
				// A person without a company relation cannot be an employee, so selecting one
				// clears the value instead.
				if (searchMatch != null && searchMatch.getCompanyRelation().isPresent()) {
					setValue(new CompanyEmployeeDTO(searchMatch.toSimple(), searchMatch.getCompanyRelation().get()));
				} else {
					clear();
				}
			}

			@Override
			public void matchCleared() {
				clear();
			}
		});

		Layouts.applyFillLayout(this);
		Layouts.applyFillData(searchComponent);
	}

	@Override
	protected void updateControlsToValue(final CompanyEmployeeDTO value) {
		if (value == null) {
			searchComponent.clear();
		} else {
			// The person is looked up in the person cache by the value's person key, so the field
			// shows the same person the value names.
			searchComponent.setMatch(DataCache.getPersonDataCache().getPersonDTO(value.getPersonKey().toFederatedIntegerKey()));
		}
	}

	@Override
	protected void updateControlsEnabledStatus(final boolean enabled) {
		searchComponent.setEnabled(enabled);
	}

	/**
	 * Null is the value when no employee is selected.
	 */
	@Override
	protected void checkValue(final CompanyEmployeeDTO value) {
	}

	/**
	 * Clears the value; nothing changes when there is none.
	 */
	public void clear() {
		// Only a non-null value is replaced, so clearing an empty component makes no setValue
		// call.
		if (getValue() != null) {
			setValue(null);
		}
	}
}
