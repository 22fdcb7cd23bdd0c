/*
 * Shows the details tab of the company window and delegates the editable content to a
 * CompanyDetailsComponentController. The constructor records the main controller and its company,
 * preInitController loads the company dashboard, and create builds the view and runs
 * initController. createCompanyDetailsComponent must run before initTab or a view-mode change,
 * because both use the component. initTab reloads the component from the main controller's current
 * company.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ModelStatus;
import com.dorviren.clublead.client.base.ViewMode;

import dk.talnotia.eclub.control.DorvirenTabCTR;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;

public final class CompanyDetailsController extends BaseController<CompanyDetailsModel> implements DorvirenTabCTR {

    private final MainCompanyWindowCTR mainController;
    private CompanyDetailsView view;
    private CompanyDetailsComponentController component;

    public CompanyDetailsController(@NonNull final MainCompanyWindowCTR mainController, @NonNull ViewMode viewMode) {
        super(new CompanyDetailsModel());
        this.mainController = mainController;
        getModel().setViewMode(viewMode);
        // The company is read once here, but initTab reads it from the main controller again.
        getModel().company.set(mainController.getCompanyDTO());
    }

    @Override
    protected void preInitController() {
        super.preInitController();
        initDashBoardForCompany();
    }

    private void initDashBoardForCompany() {
        // The dashboard is loaded only when a company is present; for a new company it stays
        // unset.
        if (!getModel().company.isNull()) {
            CompanyDTO companyDTO = getModel().company.get();
            getModel().companyDashBoard.set(PersonDataCache.getInstance().getPersonDashBoardDTO(companyDTO.getPk()));
        }
    }

    @Override
    public CompanyDetailsView getView() {
        return this.view;
    }

    @Override
    public void create(Composite composite) {
        view = new CompanyDetailsView(composite, this);
        initController();
    }

    @Override
    public String getTabKey() {
        // The tab key doubles as the bundle key for the tab text.
        return "_eClub_DETAILS";
    }

    @Override
    public String getTabText() {
        return ClientBundleHandleFactory.getGeneral().getText("_eClub_DETAILS");
    }

    @Override
    public void initTab() {
        getModel().center.set(mainController.getCenter());
        getModel().keyAccountManager.set(mainController.getCompanyDTO() != null ? mainController.getCompanyDTO().getKeyAccountManagerKey() : null);
        // A null company key makes the component load an empty form.
        component.init(mainController.getCompanyDTO() != null ? mainController.getCompanyDTO().getPk() : null);
    }

    @Override
    public boolean leavingTab() {
        return true;
    }

    @Override
    public boolean selectingTab() {
        return true;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Keeps the component's view mode in step with this tab's view mode.
        getModel().viewModeNew.addListener((oldValue, viewMode) -> component.getModel().setViewMode(viewMode));
    }

    public void createCompanyDetailsComponent(Composite composite) {
        // The view serves as the component's layout change handler, so create must already have
        // run. The component's conditions are added to condComponentValid.
        component = new CompanyDetailsComponentController(composite, getView(), getModel().getViewMode());
        getView().condComponentValid.addAll(component.getConditions());
    }

    public boolean isChanged() {
        // True only when the status is exactly CHANGED.
        return component.getModel().getModelStatus() == ModelStatus.CHANGED;
    }

    public void edit() {
        // The dialog gets the main controller rather than this tab; this tab does not reload after
        // it opens.
        CompanyDetailsEditDialogController dialogController = new CompanyDetailsEditDialogController(getView().getShell(), mainController);
        dialogController.open();
    }

    @Override
    public IHelpContext getHelpContext() {
        return null;
    }
}
