/*
 * Builds and drives the simple property configuration dialog. The constructor creates the dialog,
 * stores the view mode in the model and initializes the controller. It then embeds a
 * PropertyConfigurationController in the dialog's configuration composite and points the dialog's
 * delegate condition at that view's validity condition. Callers load a scope and configuration
 * with init and read the edited result with getConfiguration.
 */
package com.dorviren.clublead.client.base.props;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for {@link SimplePropertyConfigurationDialog}
 */
public final class SimplePropertyConfigurationController extends BaseDialogController<SimplePropertyConfigurationModel> {

    private static final Logger log = LoggerFactory.getLogger(SimplePropertyConfigurationController.class);
    private final SimplePropertyConfigurationDialog dialog;
    private final PropertyConfigurationController propertiesController;

    public SimplePropertyConfigurationController(Shell parent, PropertyHolder holder, ViewMode viewMode) {

        super(new SimplePropertyConfigurationModel());

        dialog = new SimplePropertyConfigurationDialog(parent, this);

        getModel().viewModeNew.set(viewMode);

        initController();

        // The embedded controller is placed in the dialog's configuration composite and uses the
        // center from DataCache. The dialog must therefore exist before this line.
        propertiesController = new PropertyConfigurationController(dialog.getConfigurationComposite(), viewMode,
                holder, DataCache.getCenter());
        // This links the dialog's OK enablement and header condition to the validity of the
        // embedded view.
        dialog.getConfigurationDelegateCondition().setCondition(propertiesController.getView()
                .getValidCondition());
    }

    public void init(PropertyConfiguration configuration, Scope scope) {
        propertiesController.setScope(scope);
        propertiesController.setConfiguration(configuration);

    }

    /**
     * @see com.dorviren.clublead.client.base.ModalDialog#getDialog()
     */
    @Override
    public SimplePropertyConfigurationDialog getDialog() {
        return dialog;
    }

    /**
     * @return the configuration from the view
     */
    public PropertyConfiguration getConfiguration() {
        // Delegates to the embedded controller; the dialog model itself holds no configuration.
        return propertiesController.getConfiguration();
    }

    /**
     * Method ok.
     */
    public void ok() {
        // OK only closes the dialog. The edited result stays in the embedded controller and is
        // read afterwards through getConfiguration.
        close();
    }
}
