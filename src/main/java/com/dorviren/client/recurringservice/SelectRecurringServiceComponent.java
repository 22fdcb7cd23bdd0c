package com.dorviren.client.recurringservice;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductFacade;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceSelectionDataDTO;
import com.dorviren.clublead.server.product.recurringservice.SelectableRecurringServiceProductDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;

/**
 * Controller for the selection of a recurring service product.
 *
 */
public final class SelectRecurringServiceComponent extends BaseController<SelectRecurringServiceModel> {

    private final SelectRecurringServiceView view;

    /**
     * Replaced on every reload. It stays null until the first server load, and it keeps its old
     * value when an empty product key clears the lists.
     */
    private RecurringServiceSelectionDataDTO data;

    /**
     * Creates an instance of {@link SelectRecurringServiceComponent}.
     *
     * @param parent the parent composite.
     * @param personKey the selected person.
     */
    public SelectRecurringServiceComponent(Composite parent, Field<PersonKey> personKey) {
        // No product key, so products are loaded for the person alone. The null optional fields
        // are skipped by initChangeListeners and sent as null nowhere.
        super(new SelectRecurringServiceModel());
        this.view = new SelectRecurringServiceView(parent, this);
        this.personKey = Objects.requireNonNull(personKey, "personKey field must not be null");
        this.selectedPersonType = null;
        this.selectedCompany = null;
        this.selectedCompanyAgreement = null;
        this.campaignCode = null;
        this.productKey = null;
        // Called last, after every field is assigned, because initListeners and initProducts read
        // these fields.
        initController();
    }

    public static final String PERSON_KEY_MUST_NOT_BE_NULL = "personKey field must not be null";

    private final Field<PersonKey> personKey;

    /**
     * A null field means products are loaded by person. A non-null field holding no value means
     * there is nothing to choose.
     */
    private final @Nullable Field<ProductKey> productKey;

    private final @Nullable Field<PersonType> selectedPersonType;

    private final @Nullable Field<CompanyDTO> selectedCompany;

    private final @Nullable Field<CompanyAgreementDTO> selectedCompanyAgreement;

    private final @Nullable StringField campaignCode;

    /**
     * Creates an instance of {@link SelectRecurringServiceComponent}.
     *
     * @param parent the parent composite.
     * @param productKey the products key.
     * @param personKey the person key
     * @param campaignCode the selected campaign code.
     */

    public SelectRecurringServiceComponent(Composite parent, Field<ProductKey> productKey, Field<PersonKey> personKey, StringField campaignCode) {
        super(new SelectRecurringServiceModel());
        this.view = new SelectRecurringServiceView(parent, this);
        // Person type, company and agreement are not given here, so the product lookup gets null
        // for them.
        this.productKey = Objects.requireNonNull(productKey, "productKey field must not be null");
        this.personKey = Objects.requireNonNull(personKey, PERSON_KEY_MUST_NOT_BE_NULL);
        this.campaignCode = Objects.requireNonNull(campaignCode);
        this.selectedPersonType = null;
        this.selectedCompany = null;
        this.selectedCompanyAgreement = null;
        initController();
    }

    /**
     * Creates an instance of {@link SelectRecurringServiceComponent}.
     *
     * @param parent the parent composite.
     * @param productKey the products key.
     * @param selectedRecurringService the preselected recurring service (optional).
     * @param personKey the person key.
     * @param selectedPersonType the selected person type.
     * @param selectedCompany the selected company.
     * @param selectedCompanyAgreement the selected company agreement.
     * @param campaignCode the selected campaign code.
     */
    public SelectRecurringServiceComponent(Composite parent, Field<ProductKey> productKey, @Nullable Field<SelectableRecurringServiceProductDTO> selectedRecurringService,
            Field<PersonKey> personKey, Field<PersonType> selectedPersonType, Field<CompanyDTO> selectedCompany,
            Field<CompanyAgreementDTO> selectedCompanyAgreement, StringField campaignCode) {

        // The model uses the caller's field, so a preselected or chosen service is seen by the
        // caller too.
        super(new SelectRecurringServiceModel(selectedRecurringService));
        this.view = new SelectRecurringServiceView(parent, this);
        this.productKey = Objects.requireNonNull(productKey, "productKey field must not be null");
        this.personKey = Objects.requireNonNull(personKey, PERSON_KEY_MUST_NOT_BE_NULL);
        this.selectedPersonType = Objects.requireNonNull(selectedPersonType, "selectedPersonType field must not be null");
        this.selectedCompany = Objects.requireNonNull(selectedCompany, "selectedCompany field must not be null");
        this.selectedCompanyAgreement = Objects.requireNonNull(selectedCompanyAgreement, "selectedCompanyAgreement field must not be null");
        this.campaignCode = Objects.requireNonNull(campaignCode, "campaignCode field must not be null");
        initController();

    }

    @Override
    protected void postInitController() {
        initProducts();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // A null group comes from the "All" button and shows every product; any other group shows
        // only that group's products.
        getModel().selectedProductGroup
                .addListener((o, n) -> getModel().serviceProducts.set(n == null ? this.data.getAllProducts() : this.data.getProducts(n)));
        // Any change to an input field reloads the selection data from the server.
        initChangeListeners(this.productKey, this.personKey, this.campaignCode, this.selectedPersonType, this.selectedCompany, this.selectedCompanyAgreement);
    }

    private void initChangeListeners(Field<?>... fields) {
        // Nulls are dropped because the shorter constructors leave the optional fields null.
        Arrays.stream(fields).filter(Objects::nonNull).forEach(f -> f.addListener((o, n) -> initProducts()));
    }

    private void initProducts() {

        // An empty product key clears the groups, the products and the selection without calling
        // the server.
        if (this.productKey != null && this.productKey.isNull()) {
            getModel().productGroups.set(Collections.emptyList());
            getModel().serviceProducts.set(Collections.emptyList());
            getModel().selectedServiceProduct.set(null);
            return;
        }

        if (this.productKey == null) {
            this.data = FacadeClient.blocking(RecurringServiceProductFacade.class).getRecurringServiceSelectionDataForPerson(this.personKey.get());
        } else {
            // Blocking server call on each reload. Company and agreement are sent as their keys,
            // and absent inputs are sent as null.
            this.data = FacadeClient.blocking(RecurringServiceProductFacade.class).getRecurringServiceSelectionDataForProduct(
                    this.productKey.get(),
                    this.personKey.get(),
                    this.selectedPersonType == null ? null : this.selectedPersonType.get(),
                    this.selectedCompany == null ? null : this.selectedCompany.map(CompanyDTO::getCompanyKey).orElse(null),
                    this.selectedCompanyAgreement == null ? null : this.selectedCompanyAgreement.map(CompanyAgreementDTO::getCompanyAgreementKey).orElse(null),
                    this.campaignCode == null ? null : this.campaignCode.get(),
                    UserInterfaceType.CLIENT);
        }

        getModel().productGroups.set(this.data.getProductGroups());
        getModel().serviceProducts.set(this.data.getAllProducts());
        initProductSelection();
    }

    private void initProductSelection() {
        // A selection still offered after a reload is kept, so a preselected service survives
        // input changes.
        if (this.data.getAllProducts().contains(getModel().selectedServiceProduct.get())) return;

        List<SelectableRecurringServiceProductDTO> required = getRequired();

        // A product is picked automatically only when exactly one is required; with none or
        // several required, the selection is cleared.
        if (required.size() == 1) {
            getModel().selectedServiceProduct.set(required.get(0));
        } else {
            getModel().selectedServiceProduct.set(null);
        }
    }

    /**
     * Package-private for the view's button enablement. Empty before any data is loaded.
     */
    List<SelectableRecurringServiceProductDTO> getRequired() {
        if (this.data == null) return Collections.emptyList();
        else return this.data.getAllProducts().stream().filter(SelectableRecurringServiceProductDTO::isRequired).collect(Collectors.toList());
    }

    /**
     * Without data there is no center to check the role against, so no override is allowed.
     */
    boolean canOverrideRequiredRecurringService() {
        if (this.data == null) return false;
        else return FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent().hasRoleInScope(Actions.OVERRIDE_REQUIRED_RECURRING_SERVICE, this.data.getCenterKey());
    }

    @Override
    public SelectRecurringServiceView getView() {
        return this.view;
    }

    /**
     * Returns whether or not any recurring services are available to be selected.
     *
     * @return {@code true} if there is at least one selectable service.
     */
    public boolean isRecurringServiceAvailable() {
        return !getModel().serviceProducts.isNullOrEmpty();
    }

    /**
     * Returns the optionally selected {@link SelectableRecurringServiceProductDTO}.
     *
     * @return the selection, if there is a selection.
     */
    public Optional<SelectableRecurringServiceProductDTO> getSelection() {
        return getModel().selectedServiceProduct.getOptionalUseMe();
    }

    /**
     * @return the center currently resolved for selection.
     */
    public Optional<CenterKey> getCenterKey() {
        // Empty until selection data has been loaded.
        return Optional.ofNullable(this.data).map(RecurringServiceSelectionDataDTO::getCenterKey);
    }

    /**
     * Returns a condition checking whether recurring services exist.
     *
     * @return the condition.
     */
    public ICondition getRecurringServiceAvailableCondition() {
        // Re-evaluated whenever the product list changes; an empty list fails with the "no
        // services" message.
        return Conditions.condition(getModel().serviceProducts, p -> !p.isEmpty())
                .withMessage(getCustomText("lbNoRecurringServicesAvailable"));
    }

    /**
     * Returns a condition checking whether a recurring service has been selected from the available (if any).
     *
     * @return the condition.
     */
    public ICondition getRecurringServiceSelectedCondition() {
        return Conditions.fieldNotNull(getModel().selectedServiceProduct)
                .withMessage(getCustomText("lbNoRecurringServiceSelected"));
    }

    /**
     * Returns a condition checking whether the selection is valid. The selection is valid if no product is required,
     * if a required product is selected, or if the current user may override required recurring services.
     *
     * @return the condition.
     */
    public ICondition getValidCondition() {
        // For example, if A is required and B is selected, the condition fails unless the user may
        // override. If nothing is required, it passes even with no selection. The required list is
        // read each time the condition is evaluated.
        return Conditions.condition(getModel().selectedServiceProduct, p -> {
            List<SelectableRecurringServiceProductDTO> required = getRequired();
            return required.isEmpty()
                    || p != null && required.contains(p)
                    || canOverrideRequiredRecurringService();
        }).withMessage(getCustomText("requiredProductNotSelected"));
    }

}
