/*
 * Drives the system-property configuration screen: it creates the view and fills the model with
 * the general-scope simple property keys, narrowed to the selected keyword when there is one.
 * Property reads and deletes go through a blocking SystemPropertyFacade lookup, and EJB failures
 * are reported to the shared exception handler instead of being thrown. For the selected property
 * it opens the change-log dialog, whose restore callback reloads that property, and the
 * override-deletion prompt.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.DeleteProperyOverrideController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.base.change.ChangeLogService;
import dk.talnotia.eclub.base.props.FullSystemPropertyDTO;
import dk.talnotia.eclub.base.props.SystemPropertyChangeLogService;
import dk.talnotia.eclub.base.props.SystemPropertyFacade;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyScope;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Arrays;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class ConfigureSystemPropertiesController extends BaseController<ConfigureSystemPropertiesModel> {

    private final ConfigureSystemPropertiesView view;

    public ConfigureSystemPropertiesController(final Composite parent, final ConfigureSystemPropertiesModel model) {
        super(model);
        view = new ConfigureSystemPropertiesView(parent, this);

        // The list is filled once before listeners exist; after that, each change of
        // selectedKeyword replaces it.
        setProperties(null); // Always all global (without scope).

        /* Register listeners. */
        initController();

        // Need this initialization if the model has been assigned an existing
        // collection of objects.
        if (model != null) {
            ((Field) getModel().selectedProperty).forceSet(getModel().selectedProperty.get());
        }

    }

    @Override
    protected ConfigureSystemPropertiesModel createNewModel() {
        return new ConfigureSystemPropertiesModel();
    }

    @Override
    public ConfigureSystemPropertiesView getView() {
        return view;
    }

    @Override
    protected void initListeners() {
        getModel().selectedKeyword.addListener((oldValue, newValue) -> {
            setProperties(newValue);
        });
    }

    /**
     * Any value that is not a Keyword, null included, yields every general simple key, while a
     * Keyword narrows the list to its keys.
     */
    private void setProperties(final Object keyword) {
        final List<SystemPropertyKey<?>> keys;
        if (!(keyword instanceof Keyword)) {
            keys = Arrays.asList(SystemPropertyKey.getSimple(SystemPropertyScope.GENERAL));
        } else {
            keys = Arrays.asList(SystemPropertyKey
                                     .getSimple((Keyword) keyword, SystemPropertyScope.GENERAL));
        }
        getModel().properties.set(keys);
    }

    /**
     * Returns null after reporting an EJBException, so callers must handle a missing result.
     */
    public FullSystemPropertyDTO getFullSystemProperty(final SystemPropertyKey key) {
        try {
            final SystemPropertyFacade facade =
                FacadeClient.blocking(SystemPropertyFacade.class);
            return facade.getFullSystemProperty(key);
        } catch (final EJBException x) {
            SystemExceptionHandler.getSingleton().handle(x);
            return null;
        }
    }

    /**
     * Failures are reported but not rethrown, so the caller cannot tell whether the delete
     * happened.
     */
    public void deleteSystemProperty(final SystemPropertyKey key, final Scope scope) {
        try {
            final SystemPropertyFacade facade =
                FacadeClient.blocking(SystemPropertyFacade.class);
            facade.deleteSystemProperty(key, scope);
        } catch (final EJBException x) {
            SystemExceptionHandler.getSingleton().handle(x);
        }
    }

    public void openChangeLog() {
        final ChangeLogListController changeLogHistoryController =
            new ChangeLogListController(getView().getShell(), ViewMode.VIEW);
        // The history is looked up by the selected property's external name, so a property must be
        // selected before this is called.
        final String primarySource = ((SystemPropertyKey) getModel().selectedProperty.get()).getExternalName();
        changeLogHistoryController.initData((ChangeLogService) new SystemPropertyChangeLogService(), primarySource, null);
        // Reload the selected property after a restore.
        changeLogHistoryController.setRestoreCallback(() -> ((Field) getModel().selectedProperty)
                                                          .forceSet(getModel().selectedProperty.get()));
        changeLogHistoryController.open();
    }

    /**
     * <p>
     * Prompts to delete existing Overrides found on Clients or Kiosk
     * Configuration sections.
     * </p>
     */
    public void deleteClientKioskOverrides() {
        DeleteProperyOverrideController.openDeletePropertyOverride(getView().getShell(),
                (SystemPropertyKey) getModel().selectedProperty.get());
    }
}
