/*
 * Loads one company's details into a field model and turns the edited model back into a
 * CompanyDTO. The constructor builds the model with a default center, sets the view mode, creates
 * the view and then calls initController. init(key) fetches the details through a blocking facade
 * call, and the private init copies the company values into model fields before resetModelStatus
 * makes that state the baseline; reset replays the stored original DTO. buildDTO writes the
 * current field values into a DTO that is either new (when creating) or constructed from the
 * original company. Partner choices are rebuilt from the plugin registry on every lookup.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.partner.PartnerSelection;
import com.dorviren.clublead.plugin.partner.PartnerPluginRegistry;
import com.dorviren.clublead.plugins.partner.PartnerPlugin;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;

public final class CompanyDetailsComponentController extends BaseController<CompanyDetailsComponentModel> {

    private final CompanyDetailsComponentView view;

    public CompanyDetailsComponentController(final org.eclipse.swt.widgets.@NonNull Composite parent, @NonNull final VisibilityLayoutChangeHandler layoutChangeHandler, @NonNull final ViewMode viewMode) {
        // The default center comes from a static helper because instance methods cannot be called
        // before the super constructor has run.
        super(new CompanyDetailsComponentModel(getDefaultCenter()));
        (getModel()).setViewMode(viewMode);
        view = new CompanyDetailsComponentView(parent, this, layoutChangeHandler);
        // The view is assigned before this call, so any getView call made during initialisation
        // returns it rather than null.
        initController();
    }

    /**
     * Uses the member configuration's default company center and falls back to
     * DataCache.getCenter() when that is null. The model constructor rejects a null result with
     * checkNotNull.
     */
    private static CenterInfo getDefaultCenter() {
        CenterInfo center = DataCache.getMemberConfiguration().getDefaultCompanyCenter();
        return center == null ? DataCache.getCenter() : center;
    }

    @Override
    public CompanyDetailsComponentView getView() {
        return view;
    }

    /**
     * Reloads from the stored original DTO without a server call. When no original was loaded,
     * this takes the null branch of the private init.
     */
    public void reset() {
        init((getModel()).original.get());
    }

    public void init(final FederatedIntegerKey companyKey) {
        // The cast selects the private overload; a bare init(null) would be ambiguous between the
        // key and DTO overloads.
        if (companyKey == null) {
            init((CompanyDetailsDTO) null);
        } else {
            CompanyDetailsDTO dto = getCompanyDetails(companyKey);
            init(dto);
        }
    }

    private void init(final CompanyDetailsDTO dto) {
        (getModel()).original.set(dto);

        // For a null DTO only the separate-invoice flag is set, and every other field keeps its
        // current value.
        if (dto != null) {
            (getModel()).scope.set(ScopeProvider.getGlobal().getCenter(dto.getCompany().getPk()));
            (getModel()).separateInvoiceAddress.set(dto.getCompany().getInvoiceAddress() != null);
            (getModel()).companyName.set(dto.getCompany().getName());
            (getModel()).companyAddress.set(dto.getCompany().getAddress());
            (getModel()).invoiceAddress.set(dto.getCompany().getInvoiceAddress());
            (getModel()).companyId.set(dto.getCompany().getId());
            (getModel()).billingNumber.set(dto.getCompany().getBillingNumber());
            (getModel()).comment.set(dto.getCompany().getComment());
            // Only the creator's name is kept in the model, and it stays null when the company has
            // no recorded creator.
            SimplePersonDTO createdBy = dto.getCompany().getCreatedBy();
            (getModel()).createdBy.set(createdBy != null ? createdBy.getName() : null);
            (getModel()).totalNoOfEmployees.set(dto.getCompany().getNumberOfEmployees());

            (getModel()).contactPerson.set(dto.getContactPerson());
            (getModel()).contactPersonEmail.set(dto.getCompany().getContactPersonEmail());
            (getModel()).contactPersonPhone.set(dto.getCompany().getContactPersonPhone());

            (getModel()).keyAccountManager.set(dto.getKeyAccountManager());
            (getModel()).parentCompany.set(dto.getParentCompany());
            (getModel()).email.set(dto.getCompany().getEmail());
            (getModel()).preferInvoiceByEmail.set(dto.getCompany().getPreferInvoiceByEmail());
            (getModel()).invoiceEmail.set(dto.getCompany().getInvoiceEmail());
            (getModel()).mobilePhone.set(dto.getCompany().getMobilePhone());

            (getModel()).partner.set(getPartnerSelectionByPluginId(dto.getCompany().getPartnerPluginId()));

            (getModel()).partnerProperties.set(dto.getCompany().getPartnerPluginConfiguration());
            (getModel()).allowedChannelLetter.set(dto.getCompany().isAllowedChannelLetter());
        } else {
            (getModel()).separateInvoiceAddress.set(false);
        }

        // Runs after all the sets, so the loaded values become the unchanged baseline that
        // isChanged in CompanyDetailsController compares against.
        resetModelStatus();
    }

    /**
     * Called only from init(key), and only with a non-null key.
     */
    private CompanyDetailsDTO getCompanyDetails(final FederatedIntegerKey companyKey) {
        return FacadeClient.blocking(CompanyFacade.class, "Loading company details").getCompanyDetails(companyKey);
    }

    /**
     * In init, the stored contact email and phone are set after contactPerson, so the DTO's own
     * values replace whatever this listener copied.
     */
    @Override
    protected void initListeners() {
        // Take over the contact details of a newly chosen contact person
        (getModel()).contactPerson.addListener((oldValue, person) -> {
            (getModel()).contactPersonEmail.set(person == null ? null : person.getEmail());
            (getModel()).contactPersonPhone.set(person == null ? null : person.getWorkPhoneNumber());
        });
    }

    /**
     * Outside creating mode the original DTO must be loaded, or the getCompany call on the next
     * branch fails on null. A new company takes its id from DataCache.getCenterInfo(), not from
     * the model's scope.
     */
    public CompanyDTO buildDTO() {
        CompanyDTO newCompany;
        if ((getModel()).getViewMode().isCreating()) {
            newCompany = new CompanyDTO(DataCache.getCenterInfo().getId());
        } else {
            newCompany = new CompanyDTO((getModel()).original.get().getCompany());
        }

        newCompany.setName((getModel()).companyName.get());
        newCompany.setEmail((getModel()).email.get());
        newCompany.setMobilePhone((getModel()).mobilePhone.get());
        newCompany.setAddress((getModel()).companyAddress.get());
        // When the flag is off, the invoice address is dropped even if the field still holds one.
        newCompany.setInvoiceAddress((getModel()).separateInvoiceAddress.get() ? (getModel()).invoiceAddress.get() : null);
        newCompany.setId((getModel()).companyId.get());
        newCompany.setBillingNumber((getModel()).billingNumber.get());
        newCompany.setComment((getModel()).comment.get());
        // An empty employee count is saved as 0.
        newCompany.setNumberOfEmployees((getModel()).totalNoOfEmployees.get() == null ? 0 : (getModel()).totalNoOfEmployees.get());
        // The parent company, contact person and key account manager are reduced to their keys,
        // and an empty field gives a null key.
        newCompany.setMotherCompanyKey((getModel()).parentCompany.get() == null ? null : (getModel()).parentCompany.get().getPk());
        newCompany.setPreferInvoiceByEmail((getModel()).preferInvoiceByEmail.get());
        newCompany.setInvoiceEmail((getModel()).invoiceEmail.get());

        newCompany.setContactPersonKey((getModel()).contactPerson.get() == null ? null : (getModel()).contactPerson.get().getFederatedIntegerKey());
        newCompany.setContactPersonPhone((getModel()).contactPersonPhone.get());
        newCompany.setContactPersonEmail((getModel()).contactPersonEmail.get());
        newCompany.setKeyAccountManagerKey((getModel()).keyAccountManager.get() == null ? null : (getModel()).keyAccountManager.get().getFederatedIntegerKey());

        PartnerSelection partnerSelection = (getModel()).partner.get();
        if (partnerSelection != null) {
            newCompany.setPartnerPluginId(partnerSelection.getId());

            // The configuration is written only when the chosen partner defines properties. With
            // no partner, both the plugin id and the configuration are cleared.
            if (!partnerSelection.getProperties().isEmpty()) {
                // When the partner has no properties, the configuration is not written here, so it
                // keeps whatever the constructed DTO already holds.
                newCompany.setPartnerPluginConfiguration((getModel()).partnerProperties.get());
            }
        } else {
            newCompany.setPartnerPluginId(null);
            newCompany.setPartnerPluginConfiguration(null);
        }

        newCompany.setAllowedChannelLetter((getModel()).allowedChannelLetter.get());

        return newCompany;
    }

    public Collection<ICondition> getConditions() {
        return getView().getConditions();
    }

    /**
     * A linear scan of a freshly built list. A null or unregistered plugin id yields null, so such
     * a company loads with no partner, and buildDTO then clears its plugin id.
     */
    public PartnerSelection getPartnerSelectionByPluginId(String partnerPluginId) {
        if (partnerPluginId == null) {
            return null;
        }
        for (PartnerSelection partnerSelection : getAvailablePartners()) {
            if (Objects.equals(partnerSelection.getId(), partnerPluginId)) {
                return partnerSelection;
            }
        }
        return null;
    }

    /**
     * A new registry is queried on each call. Each plugin's properties go through
     * ImmutableList.copyOf, so the returned selections do not change when a plugin's own list
     * does.
     */
    public List<PartnerSelection> getAvailablePartners() {
        ImmutableList.Builder<PartnerSelection> builder = ImmutableList.builder();
        for (PartnerPlugin partnerPlugin : new PartnerPluginRegistry().getAvailablePartnerPlugins()) {
            builder.add(new PartnerSelection(partnerPlugin.getId(), partnerPlugin.getName(), ImmutableList.copyOf(partnerPlugin.getProperties())));

        }
        return builder.build();
    }
}
