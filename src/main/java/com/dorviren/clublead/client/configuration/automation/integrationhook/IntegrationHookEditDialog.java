/*
 * Lays out the hook editor: a scope picker, a name field, a combo of available hooks, and an area
 * that holds the selected hook's property editor. Choosing a hook or changing the scope rebuilds
 * that area and rebinds the fields. The same rebuild keeps the CLEAR_TAX_OUTGOING entry in the
 * hook list in step with the scope's CLEAR_TAX_INTEGRATION license. OK and Cancel delegate to the
 * controller. OK is enabled only while the name, hook, scope and property conditions all hold.
 */
package com.dorviren.clublead.client.configuration.automation.integrationhook;

import com.dorviren.clublead.client.base.ScrolledBaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCreatingCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.server.hook.IntegrationHook;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.PropertiesController;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class IntegrationHookEditDialog
        extends ScrolledBaseDialogView<IntegrationHookEditModel, IntegrationHookEditController> {

    private static final Logger LOG = Logger.getLogger(IntegrationHookEditDialog.class);

    // Conditions
    private final ICondition condNameIsEntered      = new FieldNotNullCondition((AbstractField) getModel().name, getCustomText("condNameNotEntered"));
    private final ICondition condPluginIsSelected   = new FieldNotNullCondition(getModel().selectedHook, getCustomText("condPluginIsNotSelected"));
    private final ICondition condScopeIsSelected    = new FieldNotNullCondition((AbstractField) getModel().scope, getCustomText("condScopeIsNotSelected"));
    /**
     * Cleared on every bindConditions call, so each rebind starts it empty.
     */
    private final MergeCondition condProperties     = new MergeCondition();

    // Actions
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        };

        @Override
        public List<ICondition> getEnablementConditions() {
            // Lists the same four conditions as getHeaderConditions, so the header messages
            // explain why OK is disabled.
            return Arrays.asList(condNameIsEntered, condPluginIsSelected, condScopeIsSelected, condProperties);
        };
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        };
    };

    private ScopeComponent  scopeComponent;
    private ComboViewer     cbPlugins;
    private ClubLeadText    txName;
    private Composite       comProperties;
    private Composite       comPropertiesDisposable;

    /**
     * Constructor
     *
     * @param parentShell
     */
    public IntegrationHookEditDialog(Shell parentShell, IntegrationHookEditController controller) {
        super(parentShell, controller);
    }

    protected void fillScrolledComposite(final Composite mainComposite) {
        GridLayoutFactory.swtDefaults().numColumns(2).applyTo(mainComposite);

        // Scope
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SCOPE"));
        scopeComponent = new ScopeComponent(mainComposite, TreeType.SYSTEM);

        // Name
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"));
        txName = new ClubLeadText(mainComposite);
        GridDataFactory.fillDefaults().applyTo(txName.getControl());

        // Plugin
        new ClubLeadLabel(mainComposite, getCustomText("lbHookPlugin"));
        cbPlugins = ComponentFactory.getCombo(mainComposite);
        cbPlugins.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                // Combo elements are IntegrationHook values shown by their getName text.
                return super.getText(((IntegrationHook) element).getName());
            }
        });
        GridDataFactory.fillDefaults().applyTo(cbPlugins.getControl());

        // Properties
        comProperties = new Composite(mainComposite, SWT.NONE);
        GridLayoutFactory.fillDefaults().numColumns(1).applyTo(comProperties);
        GridDataFactory.fillDefaults().span(2, 1).applyTo(comProperties);
        // Builds the property area once at layout time, so a hook already selected in the model
        // (edit mode) gets its editor immediately.
        updateProperties();
    }

    /**
     * Rebuilds the property editor from scratch and re-checks the CLEAR_TAX_OUTGOING license for
     * the current scope; called at layout time and whenever the selected hook or scope changes.
     */
    private void updateProperties() {
        if (comPropertiesDisposable != null) {
            // Disposing the previous child first ensures only one property editor is shown after a
            // hook switch.
            comPropertiesDisposable.dispose();
        }

        if (!getModel().selectedHook.isNull()) {
            comPropertiesDisposable = new Composite(comProperties, SWT.NONE);
            GridLayoutFactory.fillDefaults().numColumns(1).applyTo(comPropertiesDisposable);
            GridDataFactory.fillDefaults().grab(true, false).applyTo(comPropertiesDisposable);

            SeparatorComponent scConfiguration = new SeparatorComponent(comPropertiesDisposable, GridLayoutFactory.swtDefaults().numColumns(2).create(), getGeneralText("_eClub_CONFIGURATION"));
            // This local shadows the comProperties field; inside this block it is the separator's
            // inner composite, while layoutChanged below uses the field.
            Composite comProperties = scConfiguration.getInnerComposite();

            IntegrationHook hook = getModel().selectedHook.get();
            // The editor always starts from the hook's default property values; in edit mode the
            // controller loads the stored configuration afterwards.
            final PropertyConfiguration config = PropertyConfiguration.getDefault(hook.getProperties());

            PropertiesController propertiesController = new PropertiesController(comProperties, false, false, getModel().scope.get(), config);
            // Hands the new editor to the controller so that ok() reads the configuration from the
            // editor currently shown.
            getController().setPropertiesController(propertiesController);
            // Applied before update so the Adyen clearing-house field's visibility is already set
            // when the editor is filled.
            getController().hideClearingHouseForAdyenNotificationHook(hook, config);

            GridDataFactory.fillDefaults().grab(true, false).applyTo(propertiesController.getView());

            propertiesController.update(null, hook, config, getModel().scope.get());
        }

        // Add or remove integration hook depending on license
        if (DataCache.getFeatureResolver().isLicenseEnabled(LicenseType.CLEAR_TAX_INTEGRATION, getModel().scope.get())) {
            addIntegrationHookIfMissing();
        } else {
            removeIntegrationHook();

            // If CLEAR_TAX_OUTGOING was selected while creating a new hook, clear the selection
            if (getModel().selectedHook.get() == IntegrationHook.CLEAR_TAX_OUTGOING && getModel().getViewMode().isCreating()) {
                getModel().selectedHook.set(null);
            }
        }

        layoutChanged(comProperties);
    }

    private void removeIntegrationHook() {
        List<IntegrationHook> integrationHooks = getModel().hooks.get();
        // Builds a new list without CLEAR_TAX_OUTGOING and leaves the original list untouched.
        List<IntegrationHook> hooks = integrationHooks.stream()
                .filter(hook -> hook != IntegrationHook.CLEAR_TAX_OUTGOING)
                .collect(Collectors.toList());

        getModel().hooks.set(hooks);
    }

    private void addIntegrationHookIfMissing() {
        List<IntegrationHook> integrationHooks = getModel().hooks.get();
        // Only a missing entry is appended, at the end of the list, so repeated rebuilds never add
        // duplicates.
        Optional<IntegrationHook> any = integrationHooks.stream().filter(hook -> hook == IntegrationHook.CLEAR_TAX_OUTGOING).findAny();
        if (!any.isPresent()) {
            // Mutates the list held by the model in place and then sets it again.
            integrationHooks.add(IntegrationHook.CLEAR_TAX_OUTGOING);
            getModel().hooks.set(integrationHooks);
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // A new hook needs a different property editor, and the rebuild can change the hook list,
        // so the bindings are refreshed too.
        getModel().selectedHook.addListener((IntegrationHook oldValue, IntegrationHook newValue) -> {
            updateProperties();
            rebind();
        });

        // The scope feeds both the PropertiesController and the license check, so a scope change
        // also triggers a rebuild.
        getModel().scope.addListener((Scope oldValue, Scope newValue) -> {
            updateProperties();
            rebind();
        });
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
        binder.bindText(txName, getModel().name);
        binder.bindInputAndSingleSelection(cbPlugins, getModel().hooks, getModel().selectedHook);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // Enablement and tooltip of the scope picker come from FieldViewModeCreatingCondition on
        // the model; an edited hook takes its scope from the stored hook.
        binder.bindEnablementAndTooltip(scopeComponent, new FieldViewModeCreatingCondition(getModel()));

        condProperties.clear();
    }

    protected Collection<ICondition> getHeaderConditions() {
        return Arrays.asList(condNameIsEntered, condPluginIsSelected, condScopeIsSelected, condProperties);
    }
}
