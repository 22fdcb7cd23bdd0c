/*
 * Drives a person/company search dialog and leaves search strategy, criteria and company mode to
 * subclasses through addSearchHandlers, getSearchDTO and searchForCompanies. actionFind picks a
 * bank-account search, a full criteria search or a free-text search, and the extract action adds a
 * fourth source of rows. Each of these turns its hits into FoundPerson rows and passes them to
 * refreshFoundPersons. That method resets selection and preview, then either opens a lone hit
 * directly or marks limit overflow, sorts the rows and publishes them to the model. Listeners
 * rebuild the handlers when scope or person type changes and load a preview whenever a row is
 * selected.
 */
package dk.talnotia.eclub.person.search;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.comp.search.SearchFilterManager;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.common.base.ApplyKey;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.main.ExtractWizardAction;
import dk.talnotia.eclub.main.OpenCompanyAction;
import dk.talnotia.eclub.main.OpenPersonDetailsAction;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.NewPersonSearchDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonSearchPreviewDTO;
import dk.talnotia.eclub.person.PersonSearchResultsDTO;
import dk.talnotia.eclub.person.TooManyMatchesException;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.graphics.Point;

public abstract class PersonBasedSearchController<
    M extends PersonBasedSearchModel,
    D extends PersonBasedSearchDialog,
    T extends PersonBasedDTO
> extends BaseDialogController<M> {

	/**
	 * Shared by every controller instance, each of these lists holds one message row with a null
	 * key. The null key lets sorting and selection tell the row apart from real hits.
	 */
	private static final List<PersonSearchResultsDTO.FoundPerson> searchInProgress = new ArrayList<PersonSearchResultsDTO.FoundPerson>();
	private static final List<PersonSearchResultsDTO.FoundPerson> searchNoResults = new ArrayList<PersonSearchResultsDTO.FoundPerson>();
	private static final List<PersonSearchResultsDTO.FoundPerson> searchLimitExceeded = new ArrayList<PersonSearchResultsDTO.FoundPerson>();

	/**
	 * Looks the text up in the custom resource bundle registered for PersonBasedSearchDialog.
	 */
	private static String getCustomText(final String text) {
		return ClientBundleHandleFactory.getCustom(PersonBasedSearchDialog.class).getText(text);
	}

	static {
		searchInProgress.add(new PersonSearchResultsDTO.FoundPerson(null, new PersonName(getCustomText("searchInProgress"), null, null), null, null, null, null, null));
		searchNoResults.add(new PersonSearchResultsDTO.FoundPerson(null, new PersonName(getCustomText("noMatchesFound"), null, null), null, null, null, null, null));
		searchLimitExceeded.add(new PersonSearchResultsDTO.FoundPerson(null, new PersonName(getCustomText("searchLimitExceeded"), null, null), null, null, null, null, null));
	}

	public static final Integer MAX_RESULTS_WITH_ROLE = 1024;
	/**
	 * Ordered list that actionFindOther tries from the first entry on; registerSearchHandlers
	 * empties and refills it.
	 */
	private final List<ISearchHandler<?, T>> searchHandlers = new ArrayList<ISearchHandler<?, T>>();
	/**
	 * Set only by actionCreate, so callers can ask wasCreateSelected after the dialog has closed.
	 */
	private boolean createSelected = false;

	protected PersonBasedSearchController(final M model) {
		super(model);
		// The abstract addSearchHandlers runs here, before any subclass constructor body has
		// executed.
		registerSearchHandlers();
	}

	@Override
	public abstract D getDialog();

	@Override
	protected Point getSizeHint() {
		return new Point(900, 700);
	}

	public final void actionCancel() {
		cancel();
	}

	public final void actionClose() {
		// The model flag decides whether closing the window counts as a cancel or as a normal
		// close.
		if (model.cancelOnClose.get()) {
			cancel();
		} else {
			close();
		}
	}

	@Override
	protected DialogCancelStatus getCancelStatus() {
		return DialogCancelStatus.ALLOWED;
	}

	/**
	 * Free-text search: the first handler whose parse returns a non-null key decides the result.
	 * When no handler accepts the text, the no-match row is shown.
	 */
	private void actionFindOther() {
		refreshFoundPersons(searchInProgress);
		model.infoText.set(PersonBasedSearchModel.InfoText.SEARCH_IN_PROGRESS);

		String text = model.other.get();
		if (text != null) {
			text = text.trim();
		}

		for (final ISearchHandler handler : searchHandlers) {
			final Object key = handler.parse(text);
			if (key != null) {
				List<T> matches = null;
					matches = handler.getMatches(key);
				// Filters from the model's filter manager run before the empty check, so a handler
				// whose hits are all filtered out also counts as empty.
				matches = ((SearchFilterManager) model.filterManager.get()).applyFilters(matches);
				final List<PersonSearchResultsDTO.FoundPerson> foundPersons = new ArrayList<PersonSearchResultsDTO.FoundPerson>();
				if (matches != null) {
					// An empty list does not end the search; the next handler gets a chance to
					// parse the same text.
					if (matches.size() == 0) {
						continue;
					}

					// The set drops duplicate DTOs, which loses their order; orderPersons sorts
					// them again later.
					HashSet<T> hsPerson = new HashSet<T>(matches);
					for (final PersonBasedDTO personBasedDTO : hsPerson) {
						if (personBasedDTO instanceof PersonDTO) {
							final PersonDTO personDTO = (PersonDTO)personBasedDTO;
							foundPersons.add(new PersonSearchResultsDTO.FoundPerson(PersonKey.orNull(personDTO.getPersonKey()), personDTO.getPersonName(), personDTO.getBirthDate(), personDTO.getPersonType(), personDTO.getStatus(), null, null));
						} else if (personBasedDTO instanceof CompanyDTO) {
							final CompanyDTO companyDTO = (CompanyDTO)personBasedDTO;
							// Companies become rows with the company name in the last name slot,
							// type CORPORATE, and address and comment filled in.
							foundPersons.add(new PersonSearchResultsDTO.FoundPerson(companyDTO.getPk(), new PersonName(null, null, companyDTO.getName()), null, PersonType.CORPORATE, companyDTO.getStatus(), companyDTO.getAddress(), companyDTO.getComment()));
						}
					}
				}

				// When matches is null the list stays empty, so the no-match row is shown and the
				// remaining handlers are not tried.
				refreshFoundPersons(foundPersons);
				return;
			}
		}
		refreshFoundPersons(null);
	}

	private void refreshFoundPersons(final List<PersonSearchResultsDTO.FoundPerson> foundPersons) {

		// Clearing the selection also fires the selection listener, which clears the preview as
		// well.
		model.selectedFoundPerson.set(null);
		model.previewPerson.set(null);
		if (foundPersons != null && foundPersons.size() > 0) {
			// With selection disabled, a single real hit skips the list: actionOpen closes the
			// dialog and opens the detail view. A lone placeholder row has a null key and is
			// listed instead.
			if (foundPersons.size() == 1 && foundPersons.get(0).getKey() != null && !model.enableSelection.get()) {
				actionOpen(getPersonDTO(foundPersons.get(0).getKey()));
				return;
			} else {
				model.infoText.set(null);
				// Example: with a limit of 50 and 50 rows returned, the info text warns of more
				// rows and the limit-exceeded message row is appended. Because its key is null,
				// sorting moves it to the end.
				if (foundPersons.size() >= getSearchLimit()) {
					model.infoText.set(PersonBasedSearchModel.InfoText.COULD_BE_MORE_ROWS);
					foundPersons.addAll(searchLimitExceeded);
				}
				orderPersons(foundPersons);
				model.foundPersons.set(foundPersons);
				getDialog().focusResults();
			}
		} else {
			// A null or empty input shows the shared no-results row together with the no-match
			// info text.
			model.foundPersons.set(searchNoResults);
			model.infoText.set(PersonBasedSearchModel.InfoText.NO_MATCH_FOUND);
		}
	}

	private void orderPersons(final List<PersonSearchResultsDTO.FoundPerson> foundPersons) {

		final Comparator<CenterInfo> closestComparator = CenterInfo.getClosestComparator(DataCache.getCenter());

		// Rows with a null key sort after real hits. Real hits are ordered by how close their
		// center is to the current center, then by FoundPerson's own ordering.
		Collections.sort(foundPersons, new Comparator<PersonSearchResultsDTO.FoundPerson>() {
			@Override
			public int compare(final PersonSearchResultsDTO.FoundPerson o1, final PersonSearchResultsDTO.FoundPerson o2) {
				if (o1.getKey() == null) return 1;
				if (o2.getKey() == null) return -1;

				CenterInfo c1 = ScopeProvider.getGlobal().getCenter(o1.getKey());
				CenterInfo c2 = ScopeProvider.getGlobal().getCenter(o2.getKey());
				int res = closestComparator.compare(c1, c2);
				if (res != 0) return res;

				return o1.compareTo(o2);
			}
		});
	}

	/**
	 * The model's limit applies only when the user holds the large-results role and the value is
	 * positive. Example: role present and limit 0 gives the system configuration value.
	 */
	public int getSearchLimit() {
		if (isAllowedToChangeSearchLimit() && model.searchLimit.get() != null && model.searchLimit.get() > 0) {
			return model.searchLimit.get();
		}
		return DataCache.getSystemConfiguration().getPersonSearchMaxResult();
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		model.selectedFoundPerson.addListener(new IFieldListener<PersonSearchResultsDTO.FoundPerson>() {
			@Override
			public void valueChanged(final PersonSearchResultsDTO.FoundPerson oldValue, final PersonSearchResultsDTO.FoundPerson newValue) {
				// Message rows have null keys, so selecting one clears the preview instead of
				// querying the facade.
				if (newValue != null && newValue.getKey() != null) {
					final PersonSearchPreviewDTO previewDTO = getPreviewDTO(newValue.getKey());
					model.previewPerson.set(previewDTO);
				} else {
					model.previewPerson.set(null);
				}
			}
		});

		model.searchScope.addListener(new IFieldListener<Scope>() {
			@Override
			public void valueChanged(final Scope oldValue, final Scope newValue) {
				// Rebuilding recreates the handlers for the new scope or person type. A null scope
				// leaves the current handlers in place.
				if (model.searchScope.get() != null) {
					registerSearchHandlers();
				}
			}
		});

		model.selectedPersonType.addListener(new IFieldListener<PersonType>() {
			@Override
			public void valueChanged(final PersonType oldValue, final PersonType newValue) {
				if (model.searchScope.get() != null) {
					registerSearchHandlers();
				}
			}
		});
	}

	/**
	 * Returns null after a handled EJB failure. The facade is released in every case.
	 */
	private PersonSearchPreviewDTO getPreviewDTO(final FederatedIntegerKey key) {
		final PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
		try {
			return facade.getPersonPreview(key);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}

		return null;
	}

	private void registerSearchHandlers() {
		// The provider reads the model on every call, so handlers always see the scope at search
		// time rather than the scope when they were built.
		final IScopeProvider scopeProvider = new IScopeProvider() {
			@Override
			public Scope getScope() {
				return model.searchScope.get();
			}
		};

		searchHandlers.clear();
		addSearchHandlers(searchHandlers, scopeProvider);
	}

	protected abstract void addSearchHandlers(List<ISearchHandler<?, T>> searchHandlers, IScopeProvider scopeProvider);

	public void actionOpenExtract() {

		// The wizard is restricted to person targets. Its keys are shown only when it produced
		// entity keys without setting a working list.
		final ExtractWizardAction action = new ExtractWizardAction(this.getDialog().getShell(), false,
																   Arrays.asList(TargetType.TARGET_TYPE_PERSON));
		action.runIfValid();
		if (!action.isWorkingListSet() && action.getEntityKeys() != null) {
			final List<FederatedIntegerKey> personkeys = action.getEntityKeys()
															  .stream()
															  .map(ApplyKey::toFederatedIntegerKey)
															  .collect(Collectors.toList());
			// With no keys the current result list is left untouched.
			if (!personkeys.isEmpty()) {
				final PersonSearchResultsDTO personSearchResult = FacadeClient.blocking(PersonFacade.class).getPersonSearchResult(personkeys);
				refreshFoundPersons(personSearchResult.getFoundPersons());
			}
		}
	}

	/**
	 * Resets only the criteria fields. Scope, filters and current results keep their values.
	 */
	public void actionClear() {
		model.name.set(null);
		model.zipCode.set(null);
		model.birthDate.set(null);
		model.address.set(null);
		model.selectedPersonType.set(null);
		model.other.set(null);
		model.accountNumber.set(null);
	}

	public void actionFind() {
		// Precedence: a non-blank account number wins; otherwise blank free text means a full
		// criteria search.
		if (!StringUtils.isBlank(model.accountNumber.get())) {
			actionFindByAccountNumber();
		} else if (StringUtils.isBlank(model.other.get())) {
			actionFullFind();
		} else {
			actionFindOther();
		}
	}

	private void actionFullFind() {
		model.infoText.set(PersonBasedSearchModel.InfoText.SEARCH_IN_PROGRESS);
		// The placeholder row is shown before the server call. If the call fails with an
		// EJBException, refreshFoundPersons is not called again and that row stays.
		refreshFoundPersons(searchInProgress);

		// The flag is reset in the outer finally, so it clears after a handled EJB failure and
		// after a TooManyMatchesException.
		model.searchInProgress.set(true);
		try {
			final PersonFacade facade= FacadeFactory.getFacade(PersonFacade.class);
			try {
				final PersonSearchResultsDTO result = facade.findPersons(getSearchDTO(), searchForCompanies());
				refreshFoundPersons(result.getFoundPersons());
			} catch (EJBException e) {
				SystemExceptionHandler.getSingleton().handle(e);
			} finally {
				FacadeFactory.releaseFacade(facade);
			}
		} catch (TooManyMatchesException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			model.searchInProgress.set(false);
		}
	}

	private void actionFindByAccountNumber() {
		model.infoText.set(PersonBasedSearchModel.InfoText.SEARCH_IN_PROGRESS);
		refreshFoundPersons(searchInProgress);

		model.searchInProgress.set(true);
		try {
			final AccountReceivableFacade aRFacade = FacadeClient.blocking(AccountReceivableFacade.class);
			final NewPersonSearchDTO searchDTO = getSearchDTO();
			try {
				// The bank account comes from the subclass's search DTO, not directly from the
				// model field. The blocking client needs no release call.
				final PersonSearchResultsDTO result = aRFacade.findByBankAccount(searchDTO.getBankAccount(), model.searchScope.get());
				refreshFoundPersons(result.getFoundPersons());
			} catch (EJBException e) {
				SystemExceptionHandler.getSingleton().handle(e);
			}
		} finally {
			model.searchInProgress.set(false);
		}
	}

	protected abstract boolean searchForCompanies();

	protected abstract NewPersonSearchDTO getSearchDTO();

	public void actionOpen(PersonBasedDTO personDTO) {
		// A null argument falls back to the selected row. With nothing selected the dialog stays
		// open.
		if (personDTO == null) {
			personDTO = getSelectedPersonBasedDTO();
		}
		if (personDTO == null) {
			return;
		}

		close();

		// With selection enabled the dialog only closes, and the caller reads the selection
		// afterwards through the getters below.
		if (!model.enableSelection.get()) {
			if (personDTO instanceof PersonDTO) {
				new OpenPersonDetailsAction((PersonDTO)personDTO).runIfValid();
			} else if (personDTO instanceof CompanyDTO) {
				new OpenCompanyAction((CompanyDTO)personDTO).runIfValid();
			}
		}
	}

	public void actionSelect() {
		close();
	}

	private PersonBasedDTO getPersonDTO(final FederatedIntegerKey key) {
		// The DTO type follows the controller's company mode, not the row's person type.
		return searchForCompanies() ? PersonDataCache.getInstance().getCompanyDTO(key) : PersonDataCache.getInstance().getPersonDTO(key);
	}

	public PersonBasedDTO getSelectedPersonBasedDTO() {
		if (model.selectedFoundPerson.get() != null && model.selectedFoundPerson.get().getKey() != null) {
			return getPersonDTO(model.selectedFoundPerson.get().getKey());
		}
		return null;
	}

	public PersonDTO getSelectedPersonDTO() {
		final PersonBasedDTO selectedPersonBasedDTO = getSelectedPersonBasedDTO();
		return selectedPersonBasedDTO instanceof PersonDTO ? (PersonDTO)selectedPersonBasedDTO : null;
	}

	public CompanyDTO getSelectedCompanyDTO() {
		final PersonBasedDTO selectedPersonBasedDTO = getSelectedPersonBasedDTO();
		return selectedPersonBasedDTO instanceof CompanyDTO ? (CompanyDTO)selectedPersonBasedDTO : null;
	}

	public boolean isSearchValid() {
		// Invalid only when every criterion is empty. Any one non-blank text, a birth date or a
		// person type makes the search valid.
		if (model.selectedPersonType.get() == null &&
				!StringUtils.isNotBlank(model.address.get()) &&
				!StringUtils.isNotBlank(model.name.get()) &&
				!StringUtils.isNotBlank(model.zipCode.get()) &&
				model.birthDate.get() == null &&
				!StringUtils.isNotBlank(model.other.get()) &&
				!StringUtils.isNotBlank(model.accountNumber.get())) {
			return false;
		}
		return true;
	}

	public void actionIDEvent(final IDReadEvent event) {
		// The person is resolved from the ID-reader event through the cache. When no person is
		// found the event is ignored and the dialog stays open.
		PersonDTO person = PersonDataCache.getInstance().getPersonByEntityIdentifierKey(event);

		if (person != null) actionOpen(person);

	}

	public boolean isAllowedToChangeSearchLimit() {
		// Both role checks are made for the current center's id, not for the search scope.
		return SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.VIEW_LARGE_SEARCH_RESULTS, DataCache.getCenter().getId());
	}

	public boolean isAllowedToSearchSSN() {
		return SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.SEARCH_BY_SSN, DataCache.getCenter().getId());

	}

	public boolean wasCreateSelected() {
		return createSelected;
	}

	public void actionCreate() {
		// The flag must be set before close so that wasCreateSelected reports it once the dialog
		// is gone.
		createSelected = true;
		close();
	}

	public void searchForOther(final String value) {
		// Runs the free-text search directly, bypassing actionFind's account-number precedence.
		model.other.set(value);
		actionFindOther();
	}

	public void createWorkinglist() {}
}
