/*
 * Drives the person search dialog. createModel turns the caller's parameters and cached
 * configuration into a model, and the constructor hands that model to the base controller, builds
 * the dialog around this controller, then calls initController. The base class gets its lookup
 * strategies from addSearchHandlers and its criteria object from getSearchDTO, which reads the
 * model's fields. createWorkinglist turns the current result rows into a named central list and
 * opens the person application on it.
 */
package dk.talnotia.eclub.person.search;

import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.props.PropertiesDialogController;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.EmailSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.EmployeeKeySearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.NationalIDSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonExternalIdSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonFallBackSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonKeySearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonNameSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonPhoneNumberSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.ResidentIDSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.SSNSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.StaffExternalIdSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.SubscriptionKeySearchHandler;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.main.PersonSearchAction;
import dk.talnotia.eclub.person.NewPersonSearchDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonSearchResultsDTO;
import dk.talnotia.eclub.person.PersonViewMaskingScheduler;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.central.ExtractCentralList;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PersonSearchController
        extends PersonBasedSearchController<PersonSearchModel, PersonSearchDialog, PersonDTO> {

    private static final Logger log = LoggerFactory.getLogger(PersonSearchController.class);
    private final PersonSearchDialog dialog;

    /**
     * Static so that it can run inside the super call, before any instance state exists. The order
     * of steps decides selectedPersonType: a single allowed type is set first, then
     * onlySearchForStaff overwrites it with STAFF. For example, one allowed type together with
     * staff-only ends with STAFF selected. Two allowed types without staff-only leave the
     * selection untouched here.
     */
    private static PersonSearchModel createModel(final PersonSearchAction.ParamDelegate delegate) {
        PersonSearchModel model = new PersonSearchModel();
        model.cancelOnClose.set(delegate.cancelOnClose());
        model.searchForCompanies.set(delegate.companySearch());
        model.searchLimit.set(DataCache.getSystemConfiguration().getPersonSearchMaxResult());
        model.searchScope.set(DataCache.getMemberConfiguration().getDefaultSearchScope());
        model.personTypes.set(delegate.getAllowedPersonTypes());
        model.allowCreate.set(delegate.allowCreate());
        if (delegate.getAllowedPersonTypes().size() == 1) {
            model.selectedPersonType.set(delegate.getAllowedPersonTypes().get(0));
        }
        model.disablePersonTypeSelectStaff.set(delegate.onlySearchForStaff());
        if (delegate.onlySearchForStaff()) {
            model.selectedPersonType.set(PersonType.STAFF);
        }
        model.enableSelection.set(delegate.displaySelectionButton());
        model.treeType.set(delegate.getTreeType());
        model.filterManager.set(delegate.getFilterManager());
        return model;
    }

    /**
     * dialog is assigned before initController runs, so getDialog already returns it during
     * initialisation.
     */
    public PersonSearchController(final Shell parentShell, final PersonSearchAction.ParamDelegate delegate) {
        super(createModel(delegate));
        dialog = new PersonSearchDialog(parentShell, this);
        initController();
    }

    @Override
    public PersonSearchDialog getDialog() {
        return dialog;
    }

    @Override
    protected void addSearchHandlers(final List<ISearchHandler<?, PersonDTO>> searchHandlers, final IScopeProvider scopeProvider) {
        // The selected type is read once for this call, and each handler built here receives that
        // same value.
        PersonType personType = getModel().selectedPersonType.get();
        searchHandlers.add(new PersonKeySearchHandler(scopeProvider, personType));
        searchHandlers.add(new EmployeeKeySearchHandler(scopeProvider));
        searchHandlers.add(new EmailSearchHandler(scopeProvider, personType));
        searchHandlers.add(new SSNSearchHandler(scopeProvider, personType));
        searchHandlers.add(new NationalIDSearchHandler(scopeProvider));
        searchHandlers.add(new ResidentIDSearchHandler(scopeProvider));
        // Unlike the handlers around it, the name handler gets the model's current scope value
        // rather than the scopeProvider.
        searchHandlers.add(new PersonNameSearchHandler(getModel().searchScope.get(), personType));
        searchHandlers.add(new PersonPhoneNumberSearchHandler(scopeProvider, personType));
        // This handler and PersonExternalIdSearchHandler receive only the person type, with no
        // scope.
        searchHandlers.add(new PersonFallBackSearchHandler(personType));
        searchHandlers.add(new SubscriptionKeySearchHandler(scopeProvider, personType));
        searchHandlers.add(new StaffExternalIdSearchHandler(scopeProvider, personType));
        searchHandlers.add(new PersonExternalIdSearchHandler(personType));
    }

    @Override
    protected NewPersonSearchDTO getSearchDTO() {

        Scope scope = getModel().searchScope.get();
        String zip = getModel().zipCode.get();
        SimpleDate birthDate = getModel().birthDate.get();
        String name = getModel().name.get();
        PersonType personType = getModel().selectedPersonType.get();
        String address = getModel().address.get();
        Integer searchLimit = getModel().searchLimit.get();
        // The center id comes from DataCache, not from anything the user typed into the model.
        int center = DataCache.getCenter().getId();
        // Registration number and account number travel together as one BankAccount criterion.
        BankAccount bankAccount = new BankAccount(getModel().registrationNumber.get(), getModel().accountNumber.get());
        // No extra info map is sent; the DTO receives null in that position.
        java.util.Map<String, String> info = null;
        NewPersonSearchDTO searchData = new NewPersonSearchDTO(
                scope,
                zip,
                birthDate,
                name,
                personType,
                address,
                center,
                searchLimit,
                bankAccount,
                info);
        return searchData;
    }

    /**
     * Always answers false, whatever the model's searchForCompanies flag holds.
     */
    @SuppressWarnings("boxing")
    @Override
    protected boolean searchForCompanies() {
        return false;
    }

    @Override
    public void createWorkinglist() {

        List<Property<?>> properties = new ArrayList<>();
        // The single required string property that asks for the working list's name; its value is
        // read back after the dialog.
        Property<String> nameProp = new SimpleProperty<>("WorkingListname", new StringPropertyType(), true);
        properties.add(nameProp);

        PropertiesDialogController controller = new PropertiesDialogController(dialog.getShell(), properties, "setWorkingListName",  null);
        controller.open();

        // The list is built only if the name dialog was not cancelled; otherwise the method does
        // nothing more.
        if (!controller.wasCancelled()) {
            List<TableRowDTO> rows = new ArrayList<>();
            // Each row has three string columns, filled below as login name, first name and last
            // name.
            ColumnType[] columnTypes = new ColumnType[] { ColumnType.STRING, ColumnType.STRING, ColumnType.STRING};

            for (PersonSearchResultsDTO.FoundPerson foundPerson : getModel().foundPersons.get()) {
                // Rows without a key are skipped, because the key is both the row's identity and
                // the source of the login name.
                if (foundPerson.getKey() != null) {
                    FederatedIntegerKey key = foundPerson.getKey();
                    Object[] values = new Object[3];
                    values[0] = foundPerson.getKey().toLoginName(LoginNameType.PERSON);
                    values[1] = foundPerson.getName().getFirst();
                    values[2] = foundPerson.getName().getLast();
                    rows.add(new TableRowDTO(key, values, columnTypes, null));
                }
            }

            // The creation time is taken from the server time source, not the local clock.
            long listCreationTime = ServerTimeSource.getMillis();
            ExtractCentralList extractCentralList = new ExtractCentralList(controller.getPropertyValue(nameProp), rows, listCreationTime);
            // Schedules masking of person information under the
            // MASK_PERSON_INFORMATION_IN_WORKING_LIST system property key.
            PersonViewMaskingScheduler maskingSheduler = new PersonViewMaskingScheduler(SystemPropertyKey.MASK_PERSON_INFORMATION_IN_WORKING_LIST);
            maskingSheduler.scheduleTimer();
            // The list is first registered with the active session's central controller, and then
            // the person application opens on the key of the list's latest entry with that list
            // attached.
            SessionHandler.getInstance().getActiveSession().getCentralController().addList(extractCentralList);
            Main.getInstance().getMainWindow().getPersonApp().showForPerson(extractCentralList.getLatest().getFederatedIntegerKey(), null, extractCentralList);
        }
    }

    @Override
    public Point getSizeHint() {
        // Fixed preferred dialog size of 950 by 800.
        return new Point(950, 800);
    }
}
