/*
 * Drives the dialog that creates or edits one cash collection service agreement, keeping its
 * values in a CashCollectionAgreementModel. The constructor seeds the model with every service
 * type and the center scope from DataCache. initData copies an existing DTO into the model, and
 * setState sets create or edit mode. Whenever the scope changes, the offered service types are
 * filtered against the plugin list. ok turns the model into a DTO (a new one when creating, a
 * clone of the cached one when editing), validates it, and calls create or update, closing the
 * dialog only when that call reports success.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.CashCollectionServiceDTO;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.TextTools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CashCollectionAgreementController extends BaseDialogController<CashCollectionAgreementModel> {

    private static final Logger log = LoggerFactory.getLogger(CashCollectionAgreementController.class);

    private final CashCollectionAgreementDialog dialog;
    /**
     * Plugin descriptions used to filter the service combo box; each entry either supports all
     * countries or lists its supported countries.
     */
    private final Collection<CashCollectionServicePluginDTO> servicePluginDTOs;

    public CashCollectionAgreementController(final Shell parent, final Collection<CashCollectionServicePluginDTO> servicePluginDTOs) {
        super(new CashCollectionAgreementModel());
        dialog = new CashCollectionAgreementDialog(parent, this);
        this.servicePluginDTOs = servicePluginDTOs;
        // Starts with every service type unfiltered; initCashCollectionServiceComboBox later
        // replaces this list with the types allowed for the current scope.
        getModel().servicePlugins.set(Arrays.asList(CashCollectionServiceType.getAll()));
        getModel().scope.set(DataCache.getCenter());
        initController();
    }

    @Override
    public CashCollectionAgreementDialog getDialog() {
        return dialog;
    }

    /**
     * Only CREATE refilters here; in edit mode initData runs the filter after it has loaded the
     * DTO's scope and type.
     */
    public void setState(final ViewMode state) {
        getModel().setViewMode(state);
        if (state == ViewMode.CREATE) {
            initCashCollectionServiceComboBox();
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Any scope change, including the one made by initData, rebuilds the list of allowed
        // service types.
        getModel().scope.addListener(new IFieldListener<Scope>() {
            @Override
            public void valueChanged(final Scope oldValue, final Scope newValue) {
                initCashCollectionServiceComboBox();
            }
        });
        getModel().service.addListener(new IFieldListener<CashCollectionServiceType>() {
            @Override
            public void valueChanged(final CashCollectionServiceType oldValue, final CashCollectionServiceType newValue) {
                // The layout is refreshed only when a non-null type changes to a different value,
                // including a change to null; the first assignment from null, as in initData, does
                // not trigger it.
                if ((oldValue !=null) && !oldValue.equals(newValue)){
                    getDialog().layoutChanged(getDialog());
                }
            }
        });
    }

    /**
     * Expects a non-null DTO, which it keeps in cache so that buildDTO can clone it and ok can
     * pass it to update. Null account keys leave the model's account fields as they were, and
     * nullToEmpty keeps the text fields from holding null.
     */
    public void initData(final CashCollectionServiceDTO dto) {
        getModel().cache.set(dto);
        getModel().blocked.set(dto.isBlocked());
        if (dto.getAccount() != null) {
            getModel().accountKey.set(dto.getAccount());
        }
        if (dto.getInterestAccount() != null) {
            getModel().interestAccountKey.set(dto.getInterestAccount());
        }
        if (dto.getInvoiceFeeAccount() != null){
            getModel().invoiceFeeAccountKey.set(dto.getInvoiceFeeAccount());
        }
        if (dto.getReminderFeeAccount() != null){
            getModel().reminderFeeAccountKey.set(dto.getReminderFeeAccount());
        }
        getModel().service.set(dto.getType());
        getModel().id.set(TextTools.nullToString(dto.getId()));
        getModel().name.set(Strings.nullToEmpty(dto.getName()));
        getModel().supplierId.set(Strings.nullToEmpty(dto.getDatasupplier()));
        getModel().clientIdentification.set(Strings.nullToEmpty(dto.getClientIdentification()));
        // Setting the scope may fire the scope listener; the explicit call at the end makes the
        // filtering run even if it does not.
        getModel().scope.set(dto.getScope());
        getModel().excludeSubscriptionByAge.set(dto.isExcludeSubscriptionByMinimumAge());
        getModel().ledgerNumber.set(TextTools.nullToString(dto.getLedgerNumber()));
        initCashCollectionServiceComboBox();
    }

    /**
     * The text fields go through emptyToNull, so a blank name or supplier becomes null, and
     * validate then rejects it. The ledger number is parsed from the model's text by
     * TextTools.integerFromString.
     */
    public CashCollectionServiceDTO buildDTO() {
        log.debug("build dto");
        CashCollectionServiceDTO builded = null;
        if (getModel().getViewMode() == ViewMode.CREATE) {
            builded = new CashCollectionServiceDTO(
                    getModel().blocked.get(),
                    Strings.emptyToNull(getModel().name.get()),
                    Strings.emptyToNull(getModel().supplierId.get()),
                    Strings.emptyToNull(getModel().clientIdentification.get()),
                    getModel().service.get(),
                    getModel().accountKey.get(),
                    getModel().interestAccountKey.get(),
                    getModel().invoiceFeeAccountKey.get(),
                    getModel().reminderFeeAccountKey.get(),
                    getModel().scope.get(),
                    getModel().excludeSubscriptionByAge.get(),
                    TextTools.integerFromString(getModel().ledgerNumber.get())
            );
        } else {
            // Cloning carries over DTO fields this dialog does not edit, such as the id, and the
            // cached original stays as the "before" value for updateCashCollectionService.
            builded = (CashCollectionServiceDTO) getModel().cache.get().clone();
            builded.setName(Strings.emptyToNull(getModel().name.get()));
            builded.setDatasupplier(Strings.emptyToNull(getModel().supplierId.get()));
            builded.setClientIdentificaiton(Strings.emptyToNull(getModel().clientIdentification.get()));
            builded.setType(getModel().service.get());
            builded.setBlocked(getModel().blocked.get());
            builded.setAccount(getModel().accountKey.get());
            builded.setInterestAccount(getModel().interestAccountKey.get());
            builded.setInvoiceFeeAccount(getModel().invoiceFeeAccountKey.get());
            builded.setReminderFeeAccount(getModel().reminderFeeAccountKey.get());
            builded.setScope(getModel().scope.get());
            builded.setExcludeSubscriptionByMinimumAge(getModel().excludeSubscriptionByAge.get());
            builded.setLedgerNumber(TextTools.integerFromString(getModel().ledgerNumber.get()));
        }
        log.debug("returning buileded dto");
        return builded;
    }


    /**
     * The selected type is read before the list is replaced and set again afterwards, so the
     * current choice is reapplied against the new list. A plugin is kept if it supports all
     * countries or if one of its countries appears in the selected scope expanded up and down the
     * hierarchy.
     */
    private void initCashCollectionServiceComboBox() {
        final Scope selectedScope = getModel().scope.get();
        final CashCollectionServiceType selectedType = getModel().service.get();
        final ScopeList selectedScopes = ScopeList.expandUpAndDown(selectedScope);
        final List<CashCollectionServiceType> types = servicePluginDTOs
                .stream()
                .filter(pluginDTO -> pluginDTO.isSupportAllCountries() || isPluginSupportedForSelectedScope(pluginDTO, selectedScopes))
                .map(CashCollectionServicePluginDTO::getType)
                .collect(Collectors.toList());
        getModel().servicePlugins.set(types);
        getModel().service.set(selectedType);
    }

    private boolean isPluginSupportedForSelectedScope(final CashCollectionServicePluginDTO plugin, final ScopeList selectedScopes) {
        final ScopeList pluginAllScopesAllowed = ScopeList.fromCountryString(plugin.getSupportedCountries());
        // Matches when any scope built from the plugin's country string is in the expanded
        // selection; an empty country list never matches, so such a plugin appears only if it
        // supports all countries.
        return pluginAllScopesAllowed.getAll().stream().anyMatch(s -> selectedScopes.getAll().contains(s));
    }

    /**
     * When validation fails, an error dialog is shown and nothing is saved. When create or update
     * returns false, the dialog also stays open so the user can correct the input.
     */
    public void ok() {
        final CashCollectionServiceDTO dto = buildDTO();
        if (!validate(dto)) {
            return;
        }

        boolean ok = false;
        if (getModel().getViewMode() == ViewMode.CREATE) {
            ok = CashCollectionAgreementsCTR.createCashCollectionService(dto);
        } else {
            ok = CashCollectionAgreementsCTR.updateCashCollectionService(getModel().cache.get(), dto);
        }
        if (ok) {
            close();
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so only one error dialog
     * appears. A missing type is reported only after name, supplier, account and scope have
     * passed.
     */
    private boolean validate(final CashCollectionServiceDTO dto) {
        if ((dto.getName() == null) || dto.getName().trim().length() == 0) {
            DialogFactory.openErrorDialog("ErrorInField", getGeneralText("_eClub_NAME"));
            return false;
        }
        if ((dto.getDatasupplier() == null) || dto.getDatasupplier().trim().length() == 0) {
            DialogFactory.openErrorDialog("ErrorInField", getGeneralText("_eClub_SUPPLIER_ID"));
            return false;
        }
        if (dto.getAccount() == null) {
            DialogFactory.openErrorDialog("ErrorInField", getGeneralText("_eClub_ACCOUNT"));
            return false;
        }
        // The interest account is required only when a type is chosen and that type asks for one;
        // a null type is left to the type check below.
        if (dto.getInterestAccount() == null && dto.getType() != null && dto.getType().requiresInterestAccount()) {
            DialogFactory.openErrorDialog("ErrorInField", getCustomText("interestAccount"));
            return false;
        }
        if (dto.getScope() == null) {
            DialogFactory.openErrorDialog("ErrorInField", getGeneralText("_eClub_SCOPE"));
            return false;
        }
        if (dto.getType() == null) {
            DialogFactory.openErrorDialog("ErrorInField", getGeneralText("_eClub_SERVICE"));
            return false;
        }
        return true;
    }

    private String getGeneralText(final String key) {
        return CommonBundleHandleFactory.getGeneral().getText(key);
    }

    private String getCustomText(final String key) {
        // This label comes from the custom bundle tied to the dialog's class, not from the general
        // bundle used by getGeneralText.
        return FrontControl.getApplicationResources().getCustomBundleHandle(getDialog().getClass()).getText(key);
    }


}
