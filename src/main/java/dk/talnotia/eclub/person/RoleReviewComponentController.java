/*
 * Loads role review results into RoleReviewComponentModel.reviewResult, which
 * RoleReviewComponentView shows. Results are fetched through RoleFacade, either for one role in a
 * scope or for one employee, depending on which init is called. The optional free-text filter
 * takes that same field as its unfiltered source. Every load therefore feeds both the filter and
 * the view. Translation of role names is left to the DisplayNameCombo passed in, which the view
 * reaches through getTranslationCombo.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;

import dk.talnotia.eclub.base.DisplayNameCombo;
import dk.talnotia.eclub.base.IBasicRole;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.swt.widget.FreeTextCollectionFilter;

import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;

public final class RoleReviewComponentController extends BaseController<RoleReviewComponentModel> {

    private final DisplayNameCombo<IBasicRole> translationCombo;
    private final RoleReviewComponentView view;
    final FreeTextCollectionFilter<RoleReviewResultDTO> freeTextFilter;

    public RoleReviewComponentController(final Composite parent, final DisplayNameCombo<IBasicRole> translationCombo, @Nullable final FreeTextCollectionFilter<RoleReviewResultDTO> freeTextFilter) {
        super(new RoleReviewComponentModel());
        this.freeTextFilter = freeTextFilter;
        this.view = new RoleReviewComponentView(parent, this);
        this.translationCombo = translationCombo;

        initController();

        // The filter is optional. Without one, the model field is the only source of results.
        if (freeTextFilter != null) {
            freeTextFilter.setUnfilteredField(getModel().reviewResult);
        }
    }

    /**
     * Loads results for a role in the given scope. Unlike the employee overload, it does not check
     * display for null before calling the facade.
     */
    public void init(final int roleId, final Scope scope, final RoleOrActionType display) {
        loadResolvedRoles(roleId, scope, display);
    }

    public void init(final FederatedIntegerKey employeeKey, final RoleOrActionType display) {
        loadResolvedRoles(employeeKey, display);
    }

    @Override
    public RoleReviewComponentView getView() {
        return view;
    }

    public DisplayNameCombo<IBasicRole> getTranslationCombo() {
        return translationCombo;
    }

    private void loadResolvedRoles(final FederatedIntegerKey employeeKey, final RoleOrActionType display) {
        // A null display skips the server call and leaves the previously loaded results in place.
        if (display == null) {
            return;
        }

        Collection<RoleReviewResultDTO> loadedRoles = FacadeCaller.callFacade(RoleFacade.class, "Loading roles",
                new IFacadeCallerProvider<RoleFacade, Collection<RoleReviewResultDTO>>() {

                    @Override
                    public Collection<RoleReviewResultDTO> callFacade(RoleFacade facade) throws EJBException {
                        return facade.getReviewResult(employeeKey, display);
                    }
                });
        // Replacing the collection is what reaches the view and the free-text filter, since both
        // read reviewResult.
        getModel().reviewResult.set(loadedRoles);
    }

    private void loadResolvedRoles(final int roleId, final Scope scope, final RoleOrActionType display) {
        Collection<RoleReviewResultDTO> loadedRoles = FacadeCaller.callFacade(RoleFacade.class, "Loading roles",
                new IFacadeCallerProvider<RoleFacade, Collection<RoleReviewResultDTO>>() {

                    @Override
                    public Collection<RoleReviewResultDTO> callFacade(RoleFacade facade) throws EJBException {
                        return facade.getReviewResult(roleId, scope, display);
                    }
                });
        getModel().reviewResult.set(loadedRoles);
    }

    public void refreshTable() {
        getView().refreshTable();
    }
}
