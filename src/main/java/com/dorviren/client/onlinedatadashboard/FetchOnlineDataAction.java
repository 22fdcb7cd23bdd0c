/*
 * Runs one online-data fetch. It opens a properties dialog prefilled with the given lookup
 * properties and configuration. If the user confirms, it calls the server facade's fetchData with
 * the service type, the scope key and the configuration held by the dialog's model. The returned
 * list is kept in a field, and the caller reads it through getOnlineDataResult after run returns.
 * Client and EJB exceptions go to the shared SystemExceptionHandler instead of propagating, so run
 * returns normally and the result is left unchanged.
 */
package com.dorviren.client.onlinedatadashboard;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.props.PropertiesDialogController;
import com.dorviren.clublead.client.base.props.PropertiesModel;
import com.dorviren.server.onlinedatadashboard.OnlineDataDashboardFacade;
import com.dorviren.server.onlinedatadashboard.OnlineDataServiceType;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class FetchOnlineDataAction extends ClubLeadAction {

    private final Shell shell;
    /**
     * The field starts as an empty list, so a cancelled dialog or a handled exception leaves
     * callers with an empty result rather than null.
     */
    private List<Object> onlineDataResult = new ArrayList<>();
    private final ScopeKey scopeKey;
    private final Collection<? extends Property<?>> properties;
    private final PropertyConfiguration propertyConfiguration;
    private final OnlineDataServiceType type;

    public FetchOnlineDataAction(final Shell shell, final OnlineDataServiceType type, final ScopeKey scopeKey, final Collection<? extends Property<?>> properties, final PropertyConfiguration propertyConfiguration) {
        super();
        // All five arguments are required; a null one throws NullPointerException here, at
        // construction rather than in run.
        this.shell = Objects.requireNonNull(shell);
        this.type = Objects.requireNonNull(type);
        this.scopeKey = Objects.requireNonNull(scopeKey);
        this.properties = Objects.requireNonNull(properties);
        this.propertyConfiguration = Objects.requireNonNull(propertyConfiguration);
    }

    @Override
    public void run() {
        final PropertiesModel propertiesModel = createPropertiesModel();
        final PropertiesDialogController propertiesDialogController = new PropertiesDialogController(shell, propertiesModel, "onlineDataProperties");
        propertiesDialogController.open();
        // The facade is called only when the dialog was confirmed; cancelling skips the fetch
        // entirely.
        if (!propertiesDialogController.wasCancelled()) {
            final OnlineDataDashboardFacade onlineDataDashboardFacade = FacadeClient.blocking(OnlineDataDashboardFacade.class);
            try {
                // The configuration is read back from the model the dialog was given, not from the
                // constructor field. The raw List cast is unchecked, so the element types are
                // whatever the facade returns.
                this.onlineDataResult = (List) onlineDataDashboardFacade.fetchData(type, scopeKey, propertiesModel.configuration.get());
            } catch (ClientException e) {
                // Handled and not rethrown. Other runtime exceptions are not caught here and
                // propagate out of run.
                SystemExceptionHandler.getSingleton().handle(e);
            } catch (EJBException e) {
                SystemExceptionHandler.getSingleton().handle(e);
            }
        }
    }

    private PropertiesModel createPropertiesModel() {
        final PropertiesModel propertiesModel = new PropertiesModel();
        // The properties are copied into a new ArrayList, so the dialog model's list is separate
        // from the caller's collection.
        propertiesModel.properties.set(new ArrayList<>(properties));
        // The dialog model carries no scope; the scope reaches the server only as the scopeKey
        // argument of fetchData.
        propertiesModel.scope.set(null);
        propertiesModel.configuration.set(propertyConfiguration);
        return propertiesModel;
    }

    public List<Object> getOnlineDataResult() {
        return onlineDataResult;
    }
}
