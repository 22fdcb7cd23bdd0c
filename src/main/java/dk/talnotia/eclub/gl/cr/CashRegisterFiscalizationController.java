/*
 * Controls the fiscalization part of the cash register dialog: a checkbox plus a plugin property
 * component listing the fiscalization plugins that the server returns through CashRegisterFacade.
 * postInitController builds that component into the view's plugin composite, and the listeners
 * registered in initListeners then keep its value and enablement in step with the model. init
 * loads an existing configuration and locks the checkbox, so that only properties editable once
 * set up remain changeable. getConfiguration reads the current plugin selection back as a new DTO,
 * or null when the checkbox is off. The configuration listener dereferences pluginComponent, so
 * init must only be called after postInitController has created it.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.props.components.IPropertyConfigurationControllerListener;
import com.dorviren.clublead.client.base.props.components.PluginPropertyTypeComponent;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.PluginPropertyType;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationPluginDescriptor;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collection;
import java.util.Collections;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Composite;

public final class CashRegisterFiscalizationController extends BaseController<CashRegisterFiscalizationModel> {

    private final CashRegisterFiscalizationView view;

    /**
     * Kept so that plugin property changes can re-lay out the whole dialog shell.
     */
    private final CashRegisterDialog parent;

    private PluginPropertyTypeComponent pluginComponent;

    /**
     * Constructs the controller of the fiscalization component.
     * 
     * @param parentComposite
     *            the parent component the view is shown on.
     * @param wizardController
     *            the cash register dialog owning this component.
     */
    public CashRegisterFiscalizationController(final Composite parentComposite, final CashRegisterDialog wizardController) {
        super(new CashRegisterFiscalizationModel());
        this.view = new CashRegisterFiscalizationView(parentComposite, this);
        this.parent = wizardController;
        initController();
    }

    /**
     * Initializes the model from an existing configuration. A present configuration can no longer be switched off.
     * 
     * @param configuration
     *            the fiscalization plugin configuration, or null if none is used.
     */
    public void init(final FiscalizationPluginConfigurationDTO configuration) {
        // enabled and useFiscalPlugin are set before configuration, so when the configuration
        // listener calls setEnablement it already sees the final flags; with a configuration
        // present, enabled becomes false and useFiscalPlugin becomes true.
        boolean useFiscalPlugin = configuration != null;
        getModel().enabled.set(!useFiscalPlugin);
        getModel().useFiscalPlugin.set(useFiscalPlugin);
        getModel().configuration.set(configuration);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void postInitController() {
        pluginComponent = new PluginPropertyTypeComponent();
        CashRegisterFiscalizationPluginDescriptor[] all = getCashRegisterFiscalizationPlugins();
        // Offers every fiscalization plugin descriptor fetched from the server as a choice.
        pluginComponent.init(new PluginPropertyType(0, all), DataCache.getClientInstanceRef().getClient(), null);
        pluginComponent.create(getView().getPluginComposite());
        // Fill and grab let the component use the whole plugin composite, and the following layout
        // call sizes the newly added controls.
        Layouts.applyGridData(pluginComponent.getControl()).fill().grab(true, true);
        getView().getPluginComposite().layout(true, true);

        pluginComponent.addListener(new IPropertyConfigurationControllerListener() {

            @Override
            public void configurationChanged() {
                // A configuration change can alter which property controls exist, so the whole
                // shell is laid out again rather than only this component.
                parent.getShell().layout(true, true);
            }
        });

        // Starts disabled to match the model default, in which useFiscalPlugin is false.
        pluginComponent.setEnabled(false);
    }

    /**
     * A blocking facade call, so the UI thread waits for the server's plugin list before
     * converting it to an array.
     */
    CashRegisterFiscalizationPluginDescriptor[] getCashRegisterFiscalizationPlugins() {
        Collection<CashRegisterFiscalizationPluginDescriptor> plugins = FacadeClient.blocking(CashRegisterFacade.class)
                .getCashRegisterFiscalizationPlugins();
        return plugins.stream().toArray(CashRegisterFiscalizationPluginDescriptor[]::new);
    }

    @Override
    protected void initListeners() {
        getModel().useFiscalPlugin.addListener(new IFieldListener<Boolean>() {

            @Override
            public void valueChanged(Boolean oldValue, Boolean newValue) {
                setEnablement();
            }
        });
        getModel().configuration.addListener(new IFieldListener<FiscalizationPluginConfigurationDTO>() {

            @Override
            public void valueChanged(FiscalizationPluginConfigurationDTO oldValue, FiscalizationPluginConfigurationDTO newValue) {
                // Loads the model's descriptor and property configuration into the component and
                // then refreshes enablement.
                pluginComponent.setValue(new ClubLeadPluginFactory(getModel().configuration.get().getPluginDescriptor(), getModel().configuration
                        .get().getPropertyConfiguration()));
                setEnablement();
            }
        });
    }

    /**
     * enables / disables the configuration componment.
     */
    private void setEnablement() {
        // An existing configuration (checked but not enabled) enables only the property IDs that
        // editableOnceSetUp returns; otherwise the component is fully enabled only when the box is
        // checked and still enabled, and fully disabled in every other case.
        if (getModel().useFiscalPlugin.get() && !getModel().enabled.get()) {
            pluginComponent.setEnabledOnly(editableOnceSetUp());
        } else {
            pluginComponent.setEnabled(getModel().useFiscalPlugin.get() && getModel().enabled.get());
        }
    }

    /**
     * Gets the properties that can be edited even though the plugin has been set up.
     * Only applicable for update of existing.
     * 
     * @return Collection of property IDs that can be edited once set up.
     */
    private Collection<String> editableOnceSetUp() {
        FiscalizationPluginConfigurationDTO configuration = getModel().configuration.get();
        Version server = Version.getServerVersion();
        // Without a configuration or a known server version, the result is an empty set, so no
        // property stays editable.
        if (configuration == null || server == null) {
            return Collections.emptySet();
        }
        // Asks the configured plugin which properties stay editable for this server version and
        // collects their IDs.
        return configuration.getPluginDescriptor().getPropertiesEditableOnceSetUp(server).stream().map(Property::getId).collect(Collectors.toSet());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CashRegisterFiscalizationView getView() {
        return view;
    }

    FiscalizationPluginConfigurationDTO getConfiguration() {
        // An unchecked box means no fiscalization, whatever the component still holds.
        if (!getModel().useFiscalPlugin.get()) {
            return null;
        }
        return new FiscalizationPluginConfigurationDTO((CashRegisterFiscalizationPluginDescriptor) pluginComponent.getValue().getDescriptor(),
                pluginComponent.getValue().getConfiguration());
    }
}
