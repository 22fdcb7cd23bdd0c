/*
 * Sets up a company search: a static factory builds the model from the caller's parameters and
 * from system and member configuration, then the dialog is created and the controller initialised.
 * The overrides give the base class the list of search handlers and a criteria DTO built from the
 * model's name, address, zip code, scope and limit. Company handlers are registered alongside
 * supplier handlers that are adapted to return companies.
 */
package dk.talnotia.eclub.person.search;

import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.CompanyIDSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.CompanyKeySearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.CompanyNameSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.CompanyPaymentAgreementReferenceSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.SupplierCompanySearchHandlerAdapter;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.SupplierExternalIDSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.SupplierKeySearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.SupplierNameSearchHandler;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.main.PersonSearchAction;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.NewPersonSearchDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.List;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

/**
 * Controller for the company search dialog.
 */
public final class CompanySearchController
        extends PersonBasedSearchController<CompanySearchModel, CompanySearchDialog, CompanyDTO> {

    private final CompanySearchDialog dialog;

    /**
     * Static because it has to run inside the super(...) call, before the instance exists.
     */
    private static CompanySearchModel createModel( final PersonSearchAction.ParamDelegate delegate ) {
        final CompanySearchModel model = new CompanySearchModel();
        
        model.cancelOnClose.set( delegate.cancelOnClose() );
        model.searchForCompanies.set( delegate.companySearch() );
        model.searchLimit.set( DataCache.getSystemConfiguration().getPersonSearchMaxResult() );
        model.searchScope.set( DataCache.getMemberConfiguration().getDefaultSearchScopeForCompanies() );
        model.personTypes.set( delegate.getAllowedPersonTypes() );
        model.allowCreate.set( delegate.allowCreate() );
        // With exactly one allowed person type, that type is preselected; with zero or several,
        // the selection is left unset.
        if ( delegate.getAllowedPersonTypes().size() == 1 ) {
            model.selectedPersonType.set( delegate.getAllowedPersonTypes().get( 0 ) );
        }

        model.disablePersonTypeSelectStaff.set( delegate.onlySearchForStaff() );
        // Runs after the single-type preselection, so a staff-only search overrides it: one
        // allowed type plus onlySearchForStaff true ends with STAFF selected.
        if ( delegate.onlySearchForStaff() ) {
            model.selectedPersonType.set( PersonType.STAFF );
        }
        model.enableSelection.set( delegate.displaySelectionButton() );
        model.treeType.set( delegate.getTreeType() );
        model.filterManager.set( delegate.getFilterManager() );
        
        return model;
    }

    /**
     * Creates instance of the {@link CompanySearchController}.
     * 
     * @param parentShell
     *            shell which is a parent of the search dialog
     * @param delegate
     *            initialization parameters for search dialog
     */
    public CompanySearchController( final Shell parentShell, final PersonSearchAction.ParamDelegate delegate ){
        super( createModel( delegate ) );

        dialog = new CompanySearchDialog( parentShell, this );

        initController();
    }

    @Override
    public CompanySearchDialog getDialog() {
        return dialog;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Overridden method from {@link PersonBasedSearchController}.
     */
    @Override
    protected void addSearchHandlers( final List<ISearchHandler<?, CompanyDTO>> searchHandlers,
            final IScopeProvider scopeProvider ) {

        // Handlers are added in a fixed order; the first four search companies directly, and the
        // three company handlers before the payment agreement one get null as their second
        // argument.
        searchHandlers.add( new CompanyIDSearchHandler( scopeProvider, null ) );
        searchHandlers.add( new CompanyKeySearchHandler( scopeProvider, null ) );
        searchHandlers.add( new CompanyNameSearchHandler( scopeProvider, null ) );
        searchHandlers.add( new CompanyPaymentAgreementReferenceSearchHandler( scopeProvider ) );
        // The last three handlers search suppliers and are wrapped by
        // SupplierCompanySearchHandlerAdapter.adapt so they fit a list typed to CompanyDTO
        // results.
        searchHandlers.add( SupplierCompanySearchHandlerAdapter.adapt(
                new SupplierExternalIDSearchHandler( scopeProvider ) ) );
        searchHandlers.add( SupplierCompanySearchHandlerAdapter.adapt( 
                new SupplierKeySearchHandler( scopeProvider ) ) );
        searchHandlers.add( SupplierCompanySearchHandlerAdapter.adapt( 
                new SupplierNameSearchHandler( scopeProvider ) ) );
    }

    @Override
    protected NewPersonSearchDTO getSearchDTO() {
        final Scope scope = getModel().searchScope.get();
        final String zip = getModel().zipCode.get();
        final String name = getModel().name.get();
        final String address = getModel().address.get();
        final Integer searchLimit = getModel().searchLimit.get();
        // The center id comes from DataCache.getCenter(), not from the model.
        int center = DataCache.getCenter().getId();

        // Criteria this dialog does not collect are passed as null.
        return new NewPersonSearchDTO( scope, zip, null, name, null, address, center, searchLimit,
                null, null );
    }

    @Override
    protected boolean searchForCompanies() {
        // Always true here, whatever the model's searchForCompanies field holds.
        return true;
    }

    @Override
    public Point getSizeHint() {
        // Fixed preferred size in pixels, 950 wide by 800 high.
        return new Point( 950, 800 );
    }
}
