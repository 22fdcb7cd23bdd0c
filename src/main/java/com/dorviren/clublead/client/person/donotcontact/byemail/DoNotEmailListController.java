/*
 * Drives the do-not-email tab by running the search, add and delete requests that the view's
 * actions start, and by writing the results into the shared DoNotEmailListModel. Searching and
 * deleting block on DoNotContactFacade, while adding goes through an asynchronous facade call.
 * Every change ends in reinitEmails, which reloads the list from the current search fields and
 * clears the selection, so the table never keeps a stale selected record.
 */
package com.dorviren.clublead.client.person.donotcontact.byemail;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.tab.TabItemController;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.federation.DoNotContactCreationDTO;
import com.dorviren.clublead.server.federation.DoNotContactDTO;
import com.dorviren.clublead.server.federation.DoNotContactTargetType;
import com.dorviren.clublead.server.person.DoNotContactFacade;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * TabItemController responsible for I/O operations with EJB database.
 *
 */
public final class DoNotEmailListController extends BaseController<DoNotEmailListModel> implements TabItemController
{
    private final static Logger log = LoggerFactory.getLogger(DoNotEmailListController.class);
    private final DoNotEmailListView view;

    /**
     * Constructor
     *
     * @param parent Parent which contains this composite.
     * @param model Model of this {@link DoNotEmailListModel}
     */
    public DoNotEmailListController(final Composite parent, final DoNotEmailListModel model)
    {
        super(model);

        // Only a controller built without a model gets the current center preselected as the
        // search scope; a model passed in keeps its own scope.
        if (model == null)
        {
            // Select center as default scope in search panel:
            getModel().selectedScope.set(DataCache.getCenter());
        }

        // The view is built after the default scope is set, so the model already holds it when the
        // view is created.
        this.view = new DoNotEmailListView(parent, this);
        this.initController();
    }

    @Override
    protected DoNotEmailListModel createNewModel()
    {
        return new DoNotEmailListModel();
    }

    /**
     * Reads scope, search text and the include-deleted flag from the model, asks the facade for at
     * most 1000 matching EMAIL records and stores them in the model's emails field, which replaces
     * the table's contents.
     */
    private void loadEmails()
    {
        final Scope scope = getModel().selectedScope.get();
        final String searchFor = this.getModel().searchEmail.get();
        final DoNotContactTargetType targetType = DoNotContactTargetType.EMAIL;
        final Boolean includeDeleted = this.getModel().includeDeletedEmails.get();

        final int searchLimit = 1000;
        final List<DoNotContactDTO> phoneNumbersList = FacadeClient.blocking(DoNotContactFacade.class, "Loading emails").getRecords(scope, searchFor, targetType,
                includeDeleted, searchLimit);

        // A full page means more records may exist on the server: 1000 rows returned gives the
        // warning, 999 rows does not.
        if (searchLimit == phoneNumbersList.size()) {
            // Maximum search result size has been returned. Show warning to user:
            DialogFactory.openWarningDialog("MaxResultSizeIsReturned", searchLimit);
        }

        getModel().emails.set(phoneNumbersList);
    }

    private void reinitEmails()
    {
        loadEmails();
        // The reloaded list holds new record objects, so the old selection is cleared rather than
        // kept pointing at a record that may be gone.
        getModel().selectedEmail.set(null);
    }

    @Override
    public DoNotEmailListView getView()
    {
        return this.view;
    }

    void actionAdd(final String target)
    {
        FacadeCaller.callFacadeAsync(DoNotContactFacade.class, new IASyncFacadeCallerProvider<DoNotContactFacade, Void>() {

            @Override
            public void callCompleted(final Void result)
            {
                // An empty search field is filled with the new address, so the reload after adding
                // shows at least the record just created.
                if (Strings.isNullOrEmpty(getModel().searchEmail.get()))
                {
                    getModel().searchEmail.set(target);
                }
                reinitEmails();
            }

            @Override
            public Void callFacade(final DoNotContactFacade facade) throws EJBException, ClientException
            {
                final DoNotContactTargetType targetType = DoNotContactTargetType.EMAIL;
                // The record is created under the user's current center, not under the scope
                // chosen in the search panel.
                final CenterKey creationCenterKey = DataCache.getCenter().getKey();
                facade.createRecord(new DoNotContactCreationDTO(target, targetType), creationCenterKey);
                return null;
            }
        }, this.view.getDisplay());
    }

    void actionDelete()
    {
        // Needs a selected record; the view enables Delete only when an active, internally created
        // email is selected.
        FacadeClient.blocking(DoNotContactFacade.class, "Delete email").deleteRecord(this.getModel().selectedEmail.get().getKey());
        this.reinitEmails();
    }

    /**
     * Responsible for Search action.
     */
    public void actionSearch()
    {
        reinitEmails();
    }

    @Override
    public void initData()
    {
    }

    @Override
    public boolean enteringTab()
    {
        // Returns true unconditionally, so this tab adds no check of its own when entered or left.
        return true;
    }

    @Override
    public boolean leavingTab()
    {
        return true;
    }

}
