/*
 * Controls a person window: it builds a tab folder of per-person tab controllers, shows or hides
 * each tab from rules evaluated on the current person, and offers open methods that initialize a
 * tab on demand, load window data and select it. The current PersonDTO is shared by all tabs, and
 * replacing it runs reload, which flushes the Summary and Details tabs, refreshes a live UI and
 * notifies person-change listeners. Sub-tab switches in the Membership, Journal, Accounts and
 * Relations tabs are forwarded to registered SubTabListeners as a PersonTab plus index. create
 * must run before any method that touches ui or a tab controller, since those fields stay null
 * until then.
 */
package dk.talnotia.eclub.person;

import com.dorviren.client.person.journal.DocumentationRequirementsController;
import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.booking.course.BookingProgramPersonSkillsTab;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;
import com.dorviren.clublead.client.person.RelationsController;
import com.dorviren.clublead.server.booking.PersonalBookingType;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.book.CustomerBookingsTabController;
import dk.talnotia.eclub.control.DorvirenTabCTR;
import dk.talnotia.eclub.control.DorvirenTabFolderCTR;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.MainAccountCTR;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.person.card.MemberCardController;
import dk.talnotia.eclub.subscription.WizardSubscriptionSaleAction;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.composite.EmptyUIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;

/**
 * Facade for the Main Person Window Client
 * 
 */
public class MainPersonWindowCTR extends DorvirenTabFolderCTR {
	
	// UI
	private MainPersonWindowUI ui;
	// Controllers
	private PersonSummaryCTR personSummaryCTR;
	private PersonDetailsCTR personDetailsCTR;
	private PersonMembershipCTR personMembershipCTR;
	private PersonJournalCTR personJournalCTR;
	private MainAccountCTR personAccountCTR;
	private CustomerBookingsTabController personalBookingsCTR;
	private RelationsController relationsController;
	private PersonEmployeeCTR personEmployeeCTR;
	
	// Data
	private PersonDTO personDTO;
	/**
	 * Only stored and returned here; the window and its UI read it to decide whether shop and
	 * quick-menu actions are offered.
	 */
	private boolean disableShopAndQuickMenu = false;
	/**
	 * Non-null only when the window was built through create(EmptyUIDialog); isDialog and
	 * closeDialog depend on that.
	 */
	private EmptyUIDialog dialog;
	private String pincode;
	private String password;
	/**
	 * Must be set through setExpandAction before expand is called, because expand dereferences it
	 * without a check.
	 */
	private IExpandAction expandAction;
	/**
	 * Sub-tab index recorded by setSelectedTab(int) and applied by openAccounting(), openRelations
	 * and the non-subtab paths of openMembership and openJournal.
	 */
	private int selectedTab;
	private List<PersonChangeListner> personChangeListners = new ArrayList<>();
	private ChildDetailsCTR childInfoCTR;
	private BookingProgramPersonSkillsTab coursePersonSkillsTab;
	
	/**
	 * Callback run after every reload, so it fires on each person change and also once during
	 * construction, before any listener can have registered.
	 */
	public interface PersonChangeListner {
		void perform();
	}
	
	/**
	 * Constructor
	 * 
	 * @param personDTO
	 * @param uiMode
	 */
	public MainPersonWindowCTR(PersonDTO personDTO, UIMode uiMode) {
		this(personDTO, uiMode, true);
	}
	
	/**
	 * The license failure is reported to the system handler and construction continues. With
	 * currentPerson true, the DTO is looked up again in PersonDataCache by its key; otherwise the
	 * passed instance is used as is. Either setPersonDTO overload reloads before create runs, so
	 * at that point the UI refresh and tab flushes are skipped by their null checks.
	 */
	public MainPersonWindowCTR(PersonDTO personDTO, UIMode uiMode, boolean currentPerson) {
		super(uiMode);
				
		try {
			DataCache.getFeatureResolver()
					.checkLicense(LicenseType.CLUB_LEAD, ScopeProvider.getGlobal().getCenter(personDTO.getHomeClubId()));
		} catch (LicenseException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}

		if (currentPerson) {
			setPersonDTO(personDTO.getPersonKey());
		} else {
			setPersonDTO(personDTO);
		}
	}
	
	/**
	 * Duplicates are not filtered, so a listener registered twice runs twice on each reload.
	 */
	public void registerPersonChangeListner(PersonChangeListner stateChangeListner) {
		personChangeListners .add(stateChangeListner);
	}
	
	private void notifyListners() {
		for(PersonChangeListner onStateChange: personChangeListners){
			onStateChange.perform();
		}
	}

	/**
	 * Create ui
	 * 
	 * @param composite
	 */
	@Override
	public void create(Composite composite) {
		ui = new MainPersonWindowUI(composite, this);
		ui.createUI();
		
		// Evaluated only at creation: if the child details tab is not added here, childInfoCTR
		// stays null and later visibility updates cannot bring it into existence.
		if (PersonTabVisibility.CHILD_DETAILS.isVisible(getPersonDTO())) {
			addTabControl(childInfoCTR = new ChildDetailsCTR(this));
		}
		
		addTabControl(personSummaryCTR = new PersonSummaryCTR(this));
		addTabControl(personDetailsCTR = new PersonDetailsCTR(this));
		addTabControl(personMembershipCTR = new PersonMembershipCTR(this));
		addTabControl(personJournalCTR = new PersonJournalCTR(this));
		addTabControl(personAccountCTR = new MainAccountCTR(this));
		addTabControl(personalBookingsCTR = new CustomerBookingsTabController(this));
		addTabControl(relationsController = new RelationsController(this));
		addTabControl(personEmployeeCTR = new PersonEmployeeCTR(this));
		// Unlike the other tabs, this one receives the person key rather than this controller.
		addTabControl(coursePersonSkillsTab = new BookingProgramPersonSkillsTab(getPersonDTO().getPersonKey()));		
		
		// Determine which tabs should be visible or not
		updateTabVisibility();
	}
	
	@Override
	protected void addSubTabSelectionListener(DorvirenTabCTR tabCTR) {
		// Tabs are matched by identity. Only these four tabs forward sub-tab changes; Relations is
		// observed through its model's selectedTab field instead of a tab folder, and its new
		// value is passed through as the index.
		if (tabCTR == personMembershipCTR) {
			personMembershipCTR.getTabFolder().addSelectionListener(new SelectionAdapter() {

				@Override
				public void widgetSelected(SelectionEvent arg0) {
					fireSubTabSelectionChanged(PersonTab.MEMBERSHIP, personMembershipCTR.getTabFolder().getSelectionIndex());
				}
			});
		}
		
		if (tabCTR == personJournalCTR) {
			personJournalCTR.getTabFolder().addSelectionListener(new SelectionAdapter() {

				@Override
				public void widgetSelected(SelectionEvent arg0) {
					fireSubTabSelectionChanged(PersonTab.JOURNAL, personJournalCTR.getTabFolder().getSelectionIndex());
				}
			});
		}
		
		if (tabCTR == personAccountCTR) {
			personAccountCTR.getTabFolder().addSelectionListener(new SelectionAdapter() {

				@Override
				public void widgetSelected(SelectionEvent arg0) {
					fireSubTabSelectionChanged(PersonTab.ACCOUNTS, personAccountCTR.getTabFolder().getSelectionIndex());
				}
			});
		}
		if (tabCTR == relationsController) {
			relationsController.getModel().selectedTab.addListener(new IFieldListener<Integer>() {

				@Override
				public void valueChanged(Integer oldValue, Integer newValue) {
					fireSubTabSelectionChanged(PersonTab.RELATIONS, newValue);
				}
			});
		}	
	}
		
	/**
	 * Create ui in a dialog
	 * 
	 * @param dialog
	 */
	public void create(EmptyUIDialog dialog) {
		this.dialog = dialog;
		create(dialog.getShell());
	}
	
	
	/**
	 * Initialize data
	 */
	private void initData() {
		ui.initData();
	}
	
	
	/**
	 * Determine which tabs should be visible or not
	 */
	public void updateTabVisibility() {
		// Layout is deferred so all the visibility changes below lead to a single relayout, and
		// the finally block turns deferral off again even if a visibility rule throws.
		ui.getComposite().setLayoutDeferred(true);
		try {
			setTabVisibility(childInfoCTR, PersonTabVisibility.CHILD_DETAILS.isVisible(getPersonDTO()));
			setTabVisibility(personSummaryCTR, PersonTabVisibility.SUMMARY.isVisible(getPersonDTO()));
			setTabVisibility(personDetailsCTR, PersonTabVisibility.PERSON_DETAILS.isVisible(getPersonDTO()));
			setTabVisibility(personMembershipCTR, PersonTabVisibility.MEMBERSHIPS.isVisible(getPersonDTO()));
			setTabVisibility(personJournalCTR, PersonTabVisibility.JOURNALS.isVisible(getPersonDTO()));
			setAccountTabVisibility();
			setTabVisibility(personalBookingsCTR, PersonTabVisibility.BOOKINGS.isVisible(getPersonDTO()));
			setTabVisibility(relationsController, PersonTabVisibility.RELATIONS.isVisible(getPersonDTO()));
			setTabVisibility(personEmployeeCTR, PersonTabVisibility.EMPLOYMENT.isVisible(getPersonDTO()));
			setTabVisibility(coursePersonSkillsTab, PersonTabVisibility.SKILLS.isVisible(getPersonDTO()));
		} finally {
			ui.getComposite().setLayoutDeferred(false);
		}
	}
	
	private void setAccountTabVisibility() {
		// The property is read for the person's center; Boolean.TRUE.equals treats a missing
		// (null) value like false, which selects the stricter ACCOUNTS rule.
		Boolean cashAccountVisibleForGuest = 
				DataCache.getSystemPropertyValue(SystemPropertyKey.ACCOUNT_TAB_VISIBLE_FOR_GUESTS, getCenter());
		if (Boolean.TRUE.equals(cashAccountVisibleForGuest)) {
			setTabVisibility(personAccountCTR, PersonTabVisibility.ACCOUNTS_GUEST_VISIBLE.isVisible(getPersonDTO()));
		} else {
			setTabVisibility(personAccountCTR, PersonTabVisibility.ACCOUNTS.isVisible(getPersonDTO()));
		}
	}

	@Override
	protected DorvirenTabFolder getTabFolder() {
		return ui.getTabFolder();
	}
	
	/**
	 * Child details, employment and skills have no PersonTab mapping here, so when one of them is
	 * current the result is null.
	 */
	public PersonTab getPersonTab () {
		if (getCurrent().equals(personAccountCTR))
			return PersonTab.ACCOUNTS;
		if (getCurrent().equals(personDetailsCTR))
			return PersonTab.DETAILS;
		if (getCurrent().equals(personJournalCTR))
			return PersonTab.JOURNAL;
		if (getCurrent().equals(personMembershipCTR))
			return PersonTab.MEMBERSHIP;
		if (getCurrent().equals(personSummaryCTR))
			return PersonTab.SUMMARY;
		if (getCurrent().equals(personalBookingsCTR))
			return PersonTab.BOOKING;
		if (getCurrent().equals(relationsController))
			return PersonTab.RELATIONS;
		return null;
	}
	
	/**
	 * Sub-tab listeners, kept apart from the person-change listeners and notified by
	 * fireSubTabSelectionChanged in registration order.
	 */
	private List<SubTabListener> listeners = new ArrayList<>();
	
	public void addSubTabListener(SubTabListener listener) {
		listeners.add(listener);
	}
	
	private void fireSubTabSelectionChanged(PersonTab tab, int index) {
		for(SubTabListener listener:listeners) {
			listener.selectionChanged(tab, index);
		}
	}
	

	// ------------------------------------------------------------------------
	// Actions / handlers to open tabs or subtabs via e.g. quicklinks
	
	/**
	 * 
	 * @param selectedTab
	 */
	public void setSelectedTab(int selectedTab) {
		this.selectedTab = selectedTab;
	}

	/**
	 * Open Summary tab
	 */
	public void openSummary() {
		// The tab is initialized first so that the data load and selection act on a built tab.
		ensureInitialization(personSummaryCTR);
		initData();
		setSelectedTab(personSummaryCTR);
	}

	/**
	 * Open Details tab
	 */
	public void openDetails() {
		ensureInitialization(personDetailsCTR);
		initData();
		setSelectedTab(personDetailsCTR);
	}

	/**
	 * Open Supscriptions subtab under the Membership tab
	 */
	public void openSubscriptions() {
		// The sub-tab is chosen before openMembership(true), which skips applying the stored
		// selectedTab and so keeps this choice.
		ensureInitialization(personMembershipCTR);
		personMembershipCTR.openSubscriptions();
		openMembership(true);
	}
	
	/**
	 * Open Clipcards subtab under the Membership tab
	 */
	public void openClipcards() {
		ensureInitialization(personMembershipCTR);
		personMembershipCTR.openClipcards();
		openMembership(true);
	}
	
	/**
	 * Open Membership tab on the Subscriptions subtab
	 */
	public void openMembership() {
		// Lands on the Subscriptions sub-tab, because it delegates to openSubscriptions.
		ensureInitialization(personMembershipCTR);
		openSubscriptions();
	}

	private void openMembership(boolean fromSubTab) {
		ensureInitialization(personMembershipCTR);
		initData();
		setSelectedTab(personMembershipCTR);
		if (!fromSubTab) {
			personMembershipCTR.getTabFolder().setSelection(selectedTab);
		}
	}

	/**
	 * Open Attends subtab under the Journal tab
	 */
	public void openAttends() {
		ensureInitialization(personJournalCTR);
		personJournalCTR.openAttends();
		openJournal(true);
	}

	/**
	 * Open Messages subtab under the Journal tab
	 */
	public void openMessages() {
		ensureInitialization(personJournalCTR);
		personJournalCTR.openMessages();
		openJournal(true);
	}

	/**
	 * The questionnaires controller created or selected by the journal tab is handed back so the
	 * caller can work with it directly.
	 */
	public PersonJournalQuestionnairesCTR openQuestionnaires() {
		ensureInitialization(personJournalCTR);
		PersonJournalQuestionnairesCTR questionnairesController = personJournalCTR.openQuestionnaires();
		openJournal(true);
		return questionnairesController;
	}
	
	/**
	 * Open Journal tab
	 */
	public void openJournal() {
		// Opening the journal means opening it on the Attends sub-tab; the openJournalAnd methods
		// below then switch to another sub-tab afterwards.
		openAttends();
	}
	
	/**
	 * Open Journal tab and Documents subtab
	 */
	public void openJournalAndDocuments() {
		openJournal();
		personJournalCTR.openDocuments();
	}

	/**
	 * Neither initializes nor selects the journal tab, so it requires personJournalCTR to have
	 * been created by create.
	 */
	public DocumentationRequirementsController openDocumentationRequirements() {
		return personJournalCTR.openDocumentationRequirements();
	}
	
	/**
	 * Open Journal tab and ToDos subtab
	 */
	public void openJournalAndTodos() {
		openJournal();
		personJournalCTR.openTodos();
	}
	
	/**
	 * Open Journal tab and Messages subtab
	 */
	public void openJournalAndMessages() {
		openJournal();
		personJournalCTR.openMessages();
	}

	/**
	 * Has no ensureInitialization of its own; every shown caller initializes the journal tab
	 * first.
	 */
	private void openJournal(boolean fromSubTab) {
		initData();
		setSelectedTab(personJournalCTR);

		if (!fromSubTab) {
			personJournalCTR.getTabFolder().setSelection(selectedTab);
		}
	}

	/**
	 * Only an already initialized journal is refreshed, so this call never forces the tab to be
	 * built.
	 */
	public void refreshChangedDetailsDependentTabs() {
		if (isInitialized(personJournalCTR)) {
			personJournalCTR.refreshJournals();
		}
	}
	
	/**
	 * Open Accounts tab
	 */
	public void openAccounts() {
		ensureInitialization(personAccountCTR);
		personAccountCTR.openAccounts();
		openAccounting(true);
	}
	
	/**
	 * Open Account tab, Accounts subtab and a specific account
	 */
	public void openAccounts(FederatedIntegerKey accountKey) {
		// Sub-tab and account are chosen before the tab is shown; passing true keeps the stored
		// selectedTab from overriding them.
		ensureInitialization(personAccountCTR);
		personAccountCTR.openAccounts();
		personAccountCTR.setSelectedAccount(accountKey);
		openAccounting(true);
	}

	/**
	 * Open Account tab and Payment Agreements subtab
	 */
	public void openPaymentAgreements() {
		ensureInitialization(personAccountCTR);
		personAccountCTR.openPaymentAgreements();
		openAccounting(true);
	}

	/**
	 * Open Account tab and Payment Requests subtab
	 */
	public void openPaymentRequests() {
		ensureInitialization(personAccountCTR);
		personAccountCTR.openPaymentRequests();
		openAccounting(true);
	}

	/**
	 * Open Accounts tab on the selected subtab
	 */
	public void openAccounting() {
		openAccounting(false);
	}
	
	private void openAccounting(boolean fromSubTab) {
		ensureInitialization(personAccountCTR);
		initData();
		setSelectedTab(personAccountCTR);
		if (!fromSubTab) {
			setSelectedTab(personAccountCTR);
			personAccountCTR.getTabFolder().setSelection(selectedTab);
		}
	}
	
	/**
	 * Open Booking tab and mark a specific date
	 * 
	 * @param bookingType
	 * @param showupDate
	 */
	public void openBooking(PersonalBookingType bookingType, SimpleDate showupDate) {
		// With a null bookingType the tab just opens; otherwise the booking type and showup date
		// are passed on so the tab can show that date.
		ensureInitialization(personalBookingsCTR);
		initData();
		setSelectedTab(personalBookingsCTR);
		if (bookingType != null) {
			personalBookingsCTR.initData(bookingType, showupDate);
		}
	}

	/**
	 * Open Relations tab on the selected subtab
	 */
	public void openRelations() {
		ensureInitialization(relationsController);
		initData();
		setSelectedTab(relationsController);
		// Writing the stored index into the model field also triggers the listener registered in
		// addSubTabSelectionListener, which reports the change as a RELATIONS sub-tab event.
		relationsController.getModel().selectedTab.set(selectedTab);
	}

		
	// ------------------------------------------------------------------------
	// Data handling
	
	/**
	 * Get the current PersonDTO this window displayes
	 * 
	 * @return
	 */
	public PersonDTO getPersonDTO() {
		return personDTO;
	}

	public PersonSummaryDTO getPersonSummaryDTO() {
		if (personDTO == null) {
			return null;
		}
		// Looked up in the cache on every call rather than stored, keyed by the current person's
		// key.
		return PersonDataCache.getInstance().getPersonSummaryDTO(PersonKey.orNull(personDTO.getPersonKey()));
	}
	
	/**
	 * Set the current PersonDTO, which this window should displays
	 * 
	 * @param personKey
	 */
	public void setPersonDTO(PersonKey personKey) {
		// The DTO comes from PersonDataCache, so this may be a cached instance; reload then
		// updates the tabs and listeners.
		personDTO = PersonDataCache.getInstance().getPersonDTO(personKey);
		reload();
	}
	
	public void setPersonDTO(FederatedIntegerKey personKey) {
		setPersonDTO(PersonKey.fromFederatedIntegerKey(personKey));
	}
	
	/**
	 * Set the current PersonDTO, which this window should displays
	 * 
	 * @param person
	 */
	public void setPersonDTO(PersonDTO person) {
		this.personDTO = person;
		reload();
	}

    /**
     * Reload the current persondeto 
     *    
     */
	public PersonDTO reloadPerson() {
		// The cache entry is flushed before setPersonDTO looks the person up again, so the lookup
		// does not reuse the entry just discarded; without a person only the reload runs.
		if (getPersonDTO() != null) {
			FederatedIntegerKey personId = getPersonDTO().getFederatedIntegerKey();
            PersonDataCache.getInstance().flush(personId);
			setPersonDTO(personId);
		} else {
			reload();
		}
		return getPersonDTO();
	}
	
	/**
	 * Flush the Summary and Details tabs, refresh the ui and notify listeners
	 */
	public void reload() {
		// Both flush helpers guard against null because reload also runs from the constructor,
		// before create has built the tabs.
		flushSummary();
        flushDetails();
		// Refresh ui if created and still alive
		if (ui != null && ui.isAlive())
			ui.refresh();
		notifyListners();
	}
	
	public void flushAll() {
		flushAllTabs();
	}
	
	/**
	 * Flush data in Summary tab
	 */
	public void flushSummary() {
		if (personSummaryCTR != null) {
			flushTab(personSummaryCTR);
		}
	}

	/**
	 * Flush data in Details tab
	 */
    public void flushDetails() {
        if (personDetailsCTR != null) {
            flushTab(personDetailsCTR);
        }
    }
	
	public void flushSubscriptions() {
		// No null check, so this and the two flush methods below require create to have run.
		personMembershipCTR.flushSubscriptions();
	}

	public void flushAccounts() {
		personAccountCTR.flushAccounts();
	}

	public void flushClipcards() {
		personMembershipCTR.flushClipcards();
	}
	
	/**
	 * set if this window should be in disabled mode
	 * 
	 * @param disableShopAndQuickMenu
	 */
	public void setDisableShopAndQuickMenu(boolean disableShopAndQuickMenu) {
		this.disableShopAndQuickMenu = disableShopAndQuickMenu;
	}
	
	/**
	 * get if this window should be in disabled mode
	 * 
	 * @return
	 */
	public boolean getDisableShopAndQuickMenu() {
		return disableShopAndQuickMenu;
	}

	/**
	 * Check if this window is created within a dialog
	 * 
	 * @return
	 */
	public boolean isDialog() {
		// True only for windows built through create(EmptyUIDialog).
		return dialog != null;
	}

	/**
	 * Close the dialog, e.g when opening the Shop
	 */
	public void closeDialog() {
		// Requires isDialog(); dialog is null otherwise.
		dialog.close();
	}

	public String getPincode() {
		return pincode;
	}
	
	public MainPersonWindowUI getMainPersonUI() {
		return ui;
	}

	/**
	 * Returns false only when the details tab has unsaved changes and the user declines the
	 * continue dialog; any other case allows closing.
	 */
	public boolean closeAccepted() {
		// Check if a selected user should be saved
		if (personDetailsCTR.contentModified() && !DialogFactory.getContinueDialog(ui.getComposite().getShell(), "TITLE_Person_Has_Changed", "TEXT_Person_Has_Changed"))
			return false;
		return true;
	}

	/**
	 * Check if the current person dto belongs to a blocked center
	 * 
	 * @return
	 */
	public boolean isPersonFromBlockedCenter() {
		// Without a person, the current session center's scope id stands in for the home club.
		Integer homeClubId = getPersonDTO() == null ? Integer.valueOf(DataCache.getCenter().getScopeId()) : getPersonDTO().getHomeClubId();
		CenterInfo center = ScopeProvider.getGlobal().getCenter(homeClubId);
		return center.isBlocked();
	}

	public PersonDTO getCurrentPersonDTO() {
		// Re-reads the person from the cache by key, so it can differ from the stored personDTO if
		// the cache has newer data.
		return PersonDataCache.getInstance().getPersonDTO(getPersonDTO().getPersonKey());
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public boolean isPersonDtoSet() {
		return getPersonDTO() != null;
	}

	public boolean isPersonEditingOneself() {
		// Compares the shown person's key with the key of the person tied to the current security
		// context.
		return getPersonDTO().getPersonKey().equals(SecurityHandlerManager.getInstance().getCurrent().getPerson().getPersonKey());
	}

	public boolean isPersonEditable() {
		return getPersonDTO().isEditable();
	}

	public boolean isPersonBlacklisted() {
		return getPersonDTO().isBlacklisted();
	}

	public boolean isPersonBlocked() {
		return getPersonDTO().isBlocked();
	}
	
	public void actionGotoShop() {
		// A dialog window is closed before the shop is shown for this person.
		if (isDialog()) {
			closeDialog();
		}
		Main.getInstance().getMainWindow().getShopApp().showForPersonBasedDTO(getPersonDTO());
	}

	public void actionOpenCardAdministration(FederatedIntegerKey personKey) {
		MemberCardController control = new MemberCardController(ui.getComposite().getShell(), personKey);
		control.open();
	}
	
	public CenterInfo getCenter() {
		// While the window is in creating mode the session center is used; otherwise the center is
		// resolved from the person's key.
		if (isCreating()) {
			return DataCache.getCenter();
		} else {		
			return ScopeProvider.getGlobal().getCenter(getPersonDTO().getPersonKey());
		}
	}

	// ------------------------------------------------------------------------
	// Various helpers
	
	/**
	 * Initializes the data and selects the given tabs, if any
	 * 
	 * @param tabKeys
	 */
	public void open(List<String> tabKeys) {
		// Init data
		initData();

		// Nothing more to select if no tabs are specified
		if (tabKeys == null || tabKeys.isEmpty()) {
			// Data is loaded even when no tabs are requested; only the tab selection is skipped.
			return;
		}
		
		selectTabs(tabKeys);
	}

	/**
	 * Update the family info for the person
	 */
	public void updateFamily() {
		// The person is reloaded first so the summary's family section is rebuilt from fresh data;
		// an uninitialized summary is left alone.
		reloadPerson();
		if (isInitialized(personSummaryCTR)) {
			personSummaryCTR.updateFamily();
		}
	}

	/**
	 * Dispose ui
	 */
	public void dispose() {
		// Disposes the UI composite; the controller fields and listeners are not cleared.
		ui.getComposite().dispose();
	}

	public interface IExpandAction {
		void expand();
	}

	public void expand() {
		// Throws if no expand action has been set.
		expandAction.expand();
	}
	
	public void setExpandAction(IExpandAction expandAction) {
		this.expandAction = expandAction;
	}

	public void actionNewMembership() {
		// The wizard gets the person fetched through a blocking PersonFacade call by key, not the
		// DTO held in this window.
		WizardSubscriptionSaleAction wizardSubscriptionSaleAction = new WizardSubscriptionSaleAction(ui.getComposite().getShell(), FacadeClient.blocking(PersonFacade.class).getPerson(getPersonDTO().getPersonKey()));
		wizardSubscriptionSaleAction.run();
	}

	public void updatePersonAccountDeductioninfo() {
		// Skipped unless the account tab has already been initialized, so it does not force the
		// tab to be built.
		if (isInitialized(personAccountCTR)) {
			personAccountCTR.getAccountsCTR().updatePersonAccountDeductioninfo();
		}
	}

	public boolean isPersonLimited() {
		// Compares the status enum by identity; requires a person to be set.
		return getPersonDTO().getStatus() == PersonStatus.LIMITED;
	}

}
