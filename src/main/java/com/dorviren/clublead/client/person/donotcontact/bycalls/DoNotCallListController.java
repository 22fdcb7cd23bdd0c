/*
 * Drives the phone-number do-not-contact tab. The view calls the package-private action methods,
 * which call DoNotContactFacade and write the results into the model fields that the view is bound
 * to. Search, add and delete all end in reinitPhoneNumbers. It reloads the list from the selected
 * scope, the phone pattern and the include-deleted flag, then clears the selection. Add goes
 * through callFacadeAsync on the view's display and reloads in its completion callback. Import
 * hands off to ImportDeliveryAction, using a scope taken from a system property.
 */
package com.dorviren.clublead.client.person.donotcontact.bycalls;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.tab.TabItemController;
import com.dorviren.clublead.client.importdelivery.wizard.ImportDeliveryAction;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.federation.DoNotContactCreationDTO;
import com.dorviren.clublead.server.federation.DoNotContactDTO;
import com.dorviren.clublead.server.federation.DoNotContactTargetType;
import com.dorviren.clublead.server.person.DoNotContactFacade;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DoNotCallListController //
        extends BaseController<DoNotCallListModel> //
        implements TabItemController //
{

    private static final Logger log = LoggerFactory.getLogger(DoNotCallListController.class);

    private final DoNotCallListView view;

    /**
     * With a null argument, the scope on getModel() is preset to the current center from
     * DataCache. A caller-supplied model keeps its own scope. The scope is set before the view is
     * constructed, so the view's fields see it when they are initialized.
     */
    public DoNotCallListController(final Composite parent, final DoNotCallListModel model)
    {
        super(model);
        if (model == null)
        {
            getModel().selectedScope.set(DataCache.getCenter());
        }
        view = new DoNotCallListView(parent, this);
        initController();
    }

    @Override
    protected DoNotCallListModel createNewModel()
    {
        return new DoNotCallListModel();
    }

    /**
     * Asks the facade for PHONE records that match the model's phone text in the selected scope,
     * optionally including deleted ones, capped at 1000. The result replaces the model's list,
     * which the view's table is bound to.
     */
    private void loadPhoneNumbers()
    {
        final List<DoNotContactDTO> phoneNumbersList = FacadeCaller.callFacade(DoNotContactFacade.class, "Load phone numbers", //$NON-NLS-1$
                new IFacadeCallerProvider<DoNotContactFacade, List<DoNotContactDTO>>()
                {
                    @Override
                    public List<DoNotContactDTO> callFacade(final DoNotContactFacade facade)
                            throws EJBException
                    {
                        final int searchLimit = 1000;
                        final String searchFor = getModel().phoneNumber.get();
                        final List<DoNotContactDTO> records = facade
                                .getRecords(getModel().selectedScope.get(), searchFor,
                                        DoNotContactTargetType.PHONE, getModel().includeDeletedPhoneNumbers.get(), searchLimit); 
                        // Exactly 1000 rows is treated as hitting the cap and shows a warning; 999
                        // rows shows none. The records are returned in both cases.
                        if (searchLimit == records.size())
                        {
                            DialogFactory.openWarningDialog("MaxResultSizeIsReturned", searchLimit); //$NON-NLS-1$
                        }
                        return records;
                    }
                });

        getModel().phoneNumbers.set(phoneNumbersList);
    }

    /**
     * Clearing the selection after the reload leaves no row from the old list selected, which also
     * disables Delete through the view's selection condition.
     */
    private void reinitPhoneNumbers()
    {
        loadPhoneNumbers();
        getModel().selectedPhoneNumber.set(null);
    }

    /**
     * Nothing is loaded when the tab opens, so the table stays empty until a search or an add.
     */
    @Override
    public void initData()
    {
        // Do nothing
    }

    @Override
    public DoNotCallListView getView()
    {
        return view;
    }

    /**
     * Switching to or away from this tab is never blocked.
     */
    @Override
    public boolean enteringTab()
    {
        return true;
    }

    @Override
    public boolean leavingTab()
    {
        return true;
    }

    /**
     * Creates a PHONE record under the current center's key, not the scope selected in the model.
     * On completion, an empty search field is filled with the new number so the reload that
     * follows searches for it. Search text that is already present is kept.
     */
    void actionAdd(final String phoneNumber)
    {
        FacadeCaller.callFacadeAsync(DoNotContactFacade.class,
                new IASyncFacadeCallerProvider<DoNotContactFacade, Void>()
                {

                    @Override
                    public void callCompleted(final Void result)
                    {
                        if (getModel().phoneNumber.isNull())
                        {
                            getModel().phoneNumber.set(phoneNumber);
                        }
                        reinitPhoneNumbers();
                    }

                    @Override
                    public Void callFacade(final DoNotContactFacade facade)
                            throws EJBException, ClientException
                    {
                        final DoNotContactTargetType targetType = DoNotContactTargetType.PHONE;
                        final CenterKey creationCenterKey = DataCache.getCenter().getKey();
                        facade.createRecord(new DoNotContactCreationDTO(phoneNumber, targetType),
                                creationCenterKey);
                        return null;
                    }
                }, view.getDisplay());
    }

    /**
     * Reads the selected record's key, so it depends on a row being selected; the view enables
     * Delete only in that case. After deleting, the list is reloaded and the selection cleared.
     */
    void actionDelete()
    {
        FacadeCaller.callFacade(DoNotContactFacade.class, "Delete phone number", //$NON-NLS-1$
                new IFacadeCaller<DoNotContactFacade>()
                {
                    @Override
                    public void callFacade(final DoNotContactFacade facade) throws EJBException
                    {
                        facade.deleteRecord(getModel().selectedPhoneNumber.get().getKey());
                    }
                });
        reinitPhoneNumbers();
    }

    /**
     * Resolves the default do-not-contact scope setting for the current center into a Scope. It
     * then runs the import wizard with the facade's exchanged-file manager. The model's selected
     * scope is not used, and the list is not reloaded afterwards.
     */
    void actionImport()
    {
        final CenterInfo center = DataCache.getCenter();
        final Scope scope = SystemPropertyProviderUtil
                .<ScopeSelection> getValue(SystemPropertyKey.DEFAULT_SCOPE_FOR_DO_NOT_CONTACT, center).resolve(center);
        final DoNotContactFacade facade = FacadeFactory.getFacade(DoNotContactFacade.class);
        new ImportDeliveryAction(getView().getShell(), facade.getExchangedFileManager(), null, scope).run();
    }

    /**
     * Public entry point for the view's Search button; it reloads the list and clears the
     * selection.
     */
    public void actionSearch()
    {
        reinitPhoneNumbers();
    }
}
