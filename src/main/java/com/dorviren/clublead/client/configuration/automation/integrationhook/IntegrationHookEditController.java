/*
 * Drives a dialog that creates or edits an integration hook. The scope constructor starts an empty
 * model in CREATE mode. The id constructor loads the stored hook through IntegrationFacade, fills
 * the model in EDIT mode and then loads the stored configuration into the property editor. The
 * dialog builds that editor and hands it back through setPropertiesController. ok() reads the
 * editor's configuration, then creates or updates the hook, warns if the scope has no integration
 * hook employee, and closes. For Adyen notification hooks, the clearing-house field's visibility
 * is set on the hook's web descriptor.
 */
package com.dorviren.clublead.client.configuration.automation.integrationhook;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.hook.IntegrationHook;
import com.dorviren.clublead.server.hook.IntegrationHookDTO;
import com.dorviren.clublead.server.hook.IntegrationHookDescriptor;
import com.dorviren.clublead.server.hook.IntegrationHookId;
import com.dorviren.clublead.server.hook.IntegrationHookStatus;
import com.dorviren.clublead.server.hook.IntegrationHookType;
import com.dorviren.clublead.server.hook.web.adyen.AdyenPaymentNotificationDescriptor;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.server.integration.IntegrationFacade;

import dk.talnotia.eclub.base.PropertiesController;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.Collection;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Shell;

public final class IntegrationHookEditController extends BaseDialogController<IntegrationHookEditModel> {

    private static final Logger LOG = Logger.getLogger(IntegrationHookEditController.class);

    private final IntegrationHookEditDialog dialog;
    /**
     * Assigned only through setPropertiesController, which the dialog calls each time it rebuilds
     * the property editor for a selected hook, so it stays null until a hook is selected.
     */
    private PropertiesController propertiesController;

    public IntegrationHookEditController(Shell parentShell, ScopeKey scopeKey) {
        super(new IntegrationHookEditModel());

        getModel().setViewMode(ViewMode.CREATE);
        dialog = new IntegrationHookEditDialog(parentShell, this);

        // The scope is resolved before the model is initialised, so the model's hook list and
        // scope field start from the caller's scope.
        final Scope scope = ScopeProvider.getGlobal().getScope(scopeKey);
        getModel().init(scope);

        initController();
    }

    public IntegrationHookEditController(Shell parentShell, IntegrationHookId integrationHookId) {
        super(new IntegrationHookEditModel());

        getModel().setViewMode(ViewMode.EDIT);
        dialog = new IntegrationHookEditDialog(parentShell, this);

        IntegrationHookDTO hookDTO = loadHook(integrationHookId);
        getModel().init(hookDTO);

        initController();

        // Runs before the stored configuration is loaded, so the Adyen descriptor's clearing-house
        // flag reflects the saved config rather than the default one the dialog built the editor
        // with.
        hideClearingHouseForAdyenNotificationHook(hookDTO.getHook(), hookDTO.getConfig());

        // Replaces the editor's default configuration with the stored one, using the scope that
        // the stored hook belongs to.
        propertiesController.update(null, hookDTO.getHook(), hookDTO.getConfig(), ScopeProvider.getGlobal().getScope(hookDTO.getScopeKey()));
    }

    /**
     * Only the first WEB descriptor is considered, and only when it is an
     * AdyenPaymentNotificationDescriptor; any other hook or descriptor leaves the state unchanged.
     */
    public void hideClearingHouseForAdyenNotificationHook(final IntegrationHook hook, final PropertyConfiguration config) {
        if (!hook.isAdyenNotificationHook()) {
            return;
        }

        final boolean flag = BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.SHOW_CLEARING_HOUSE_FOR_ADYEN_NOTIFICATION_HOOK);
        // The compatibility flag forces the field to show. Otherwise it shows only when the config
        // holds a clearing house. For example, with the flag unset and no clearing-house value,
        // showClearingHouse is false.
        final boolean showClearingHouse = flag || this.getShowClearingHouse(config);

        final Collection<IntegrationHookDescriptor> descriptors = hook.getDescriptors(IntegrationHookType.WEB);
        if (descriptors.isEmpty() || !(descriptors.iterator().next() instanceof AdyenPaymentNotificationDescriptor)) {
            return;
        }

        final AdyenPaymentNotificationDescriptor adyenPaymentNotificationDescriptor = (AdyenPaymentNotificationDescriptor) descriptors.iterator().next();
        adyenPaymentNotificationDescriptor.setShowClearingHouse(showClearingHouse);
    }

    /**
     * Returns false only when the CLEARINGHOUSE value reads as null. A value that fails to parse
     * counts as present, so the field stays visible and the bad value can be corrected.
     */
    private boolean getShowClearingHouse(final PropertyConfiguration config) {
        try {
            final Integer clearingHouseId = config.getValue(AdyenPaymentNotificationDescriptor.CLEARINGHOUSE);
            return clearingHouseId != null;
        } catch (final PropertyParseException e) {
            return true;
        }

    }

    private IntegrationHookDTO loadHook(IntegrationHookId integrationHookId) {
        return FacadeClient.blocking(IntegrationFacade.class).getIntegrationHook(integrationHookId);
    }

    @Override
    public IntegrationHookEditDialog getDialog() {
        return dialog;
    }

    public void ok() {
        final PropertyConfiguration propertyConfiguration = propertiesController.getConfiguration();

        // The two modes are checked separately, so any other view mode saves nothing but still
        // runs the employee check and closes.
        if (getModel().viewModeNew.get() == ViewMode.CREATE) {
            // The user's answer to the question sets the new hook's status: yes makes it ACTIVE,
            // anything else INACTIVE.
            IntegrationHookStatus status = DialogFactory.openQuestionDialog("dialogActivateIntegrationHook") ? IntegrationHookStatus.ACTIVE : IntegrationHookStatus.INACTIVE;

            IntegrationHookDTO createdIntegrationHook = FacadeClient.blocking(IntegrationFacade.class).createIntegrationHook(getModel().scope.get(), getModel().name.get(),
                    getModel().selectedHook.get(), status, propertyConfiguration);

            // Storing the server-assigned id means the model refers to the saved hook after
            // creation.
            getModel().id.set(createdIntegrationHook.getId());
        } else if (getModel().viewModeNew.get() == ViewMode.EDIT) {
            FacadeClient.blocking(IntegrationFacade.class).updateIntegrationHook(getModel().id.get(), getModel().name.get(), getModel().selectedHook.get(),
                    propertyConfiguration);
        }

        // The check runs after the save, so a missing employee produces a warning but never blocks
        // saving.
        checkMissingIntegrationHookEmployee();

        close();
    }

    private void checkMissingIntegrationHookEmployee() {
        // Reads the INTEGRATION_HOOK_EMPLOYEE system property for the model's scope; a null value
        // means none is configured there.
        FederatedIntegerKey integrationHookEmployee = DataCache.getSystemPropertyValue(SystemPropertyKey.INTEGRATION_HOOK_EMPLOYEE, getModel().scope.get());

        if (integrationHookEmployee == null) {
            DialogFactory.openWarningDialog("dialogMissingIntegrationHookEmployee");
        }
    }

    public void setPropertiesController(PropertiesController propertiesController) {
        this.propertiesController = propertiesController;
    }
}
