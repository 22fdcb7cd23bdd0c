/*
 * Shows a filterable list of deleted persons and lets the user delete, undelete or mark as handled
 * the rows they select, through the data cleaning facade. The constructor fills the model with
 * default filters: a one-month interval ending today, the current center as scope, every state as
 * a choice and "to be handled" selected. It then registers listeners, so any later change to
 * scope, interval or selected state reloads the list. Each action reads the selection from the
 * model, calls the facade, and reloads so the table shows the server's new state.
 */
package com.dorviren.clublead.client.person.dc.deletedpersons;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.person.dc.DatacleaningFacade;
import com.dorviren.clublead.server.person.dc.DeletedPersonDTO;
import com.dorviren.clublead.server.person.dc.DeletedPersonState;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.central.PCList;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.Arrays;
import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DatacleaningDeletedPersonListController extends BaseController<DatacleaningDeletedPersonListModel> {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(DatacleaningDeletedPersonListController.class);

    private final DatacleaningDeletedPersonListView view;

    public DatacleaningDeletedPersonListController(Composite parent, Composite titleComposite) {
        super(new DatacleaningDeletedPersonListModel());

        view = new DatacleaningDeletedPersonListView(parent, this, titleComposite);

        // Today is taken for the current center's id, and the default interval then runs from one
        // month before that day up to and including it.
        SimpleDate today = SimpleDate.getToday(DataCache.getCenter().getId());
        getModel().dateInterval.set(new SimpleDateInterval(today.remove(TimeUnit.MONTH, 1), today));
        getModel().scope.set(DataCache.getCenter());
        getModel().deletePersonStates.set(Arrays.asList(DeletedPersonState.values()));
        getModel().selectedState.set(DeletedPersonState.TO_BE_HANDLED);
        // The listeners are added only after the defaults are set, so setting the defaults
        // triggers no reload. The single explicit call below fetches the first list.
        getModel().scope.addListener(new IFieldListener<Scope>() {

            @Override
            public void valueChanged(Scope oldValue, Scope newValue) {
                loadDeletedPersons();
            }
        });
        getModel().dateInterval.addListener(new IFieldListener<SimpleDateInterval>() {

            @Override
            public void valueChanged(SimpleDateInterval oldValue, SimpleDateInterval newValue) {
                loadDeletedPersons();
            }
        });
        getModel().selectedState.addListener(new IFieldListener<DeletedPersonState>() {

            @Override
            public void valueChanged(DeletedPersonState oldValue, DeletedPersonState newValue) {
                loadDeletedPersons();
            }
        });
        loadDeletedPersons();

        // Runs last, once the model already holds its filters and the first loaded list.
        initController();
    }

    @Override
    public DatacleaningDeletedPersonListView getView() {
        return view;
    }

    /**
     * Passes the current scope, the interval's from and to dates and the selected state to the
     * facade, and replaces the whole deletedPersons field with the result. It runs on every filter
     * change and after every action.
     */
    private void loadDeletedPersons() {
        Collection<DeletedPersonDTO> deletedPersons = FacadeCaller.callFacade(DatacleaningFacade.class, "Loading deleted persons",
                new IFacadeCallerProvider<DatacleaningFacade, Collection<DeletedPersonDTO>>() {

                    @Override
                    public Collection<DeletedPersonDTO> callFacade(DatacleaningFacade facade) throws EJBException {
                        return facade.getDeletedPersons(getModel().scope.get(),
                                getModel().dateInterval.get().getFromDate(),
                                getModel().dateInterval.get().getToDate(),
                                getModel().selectedState.get());
                    }
                });
        getModel().deletedPersons.set(deletedPersons);
    }

    /**
     * Does nothing when the selection is null or empty. Otherwise only the first selected row is
     * used; the view enables this action only for a single selection.
     */
    public void viewPerson() {
        if ((getModel().selectedDeletedPersons.get() == null)
            || getModel().selectedDeletedPersons.get().isEmpty()) {
            return;
        }
        DeletedPersonDTO selected = getModel().selectedDeletedPersons.get()
                .iterator().next();
        if (selected != null) {
            // The full person is looked up by key in the client-side person cache before the
            // information dialog opens on the active shell.
            PersonDTO person = PersonDataCache.getInstance().getPersonDTO(selected.getPersonKey());
            DialogFactory.openPersonInformationDialog((Display.getCurrent())
                    .getActiveShell(), person);
        }
    }

    /**
     * The facade is fetched directly rather than through FacadeCaller, so it must be released by
     * hand in the finally block. Refreshing and reloading happen only after deletePersons returns
     * normally. If it throws, those steps are skipped and the error goes to the system exception
     * handler.
     */
    public void deletePersons() {
        DatacleaningFacade facade = FacadeFactory
                .getFacade(DatacleaningFacade.class);
        try {
            facade.deletePersons(getModel().selectedDeletedPersons.get());
            // Each affected person is refreshed in PCList so views elsewhere pick up the changed
            // status.
            for (DeletedPersonDTO personDTO : getModel().selectedDeletedPersons.get()) {
                PCList.getInstance().refreshPerson(personDTO.getPersonKey());
            }
            loadDeletedPersons();
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } catch (ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            // Releases the facade on both success and failure, so no facade instance is left held.
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * Follows the same sequence as deletePersons, but calls undeletePersons and catches only
     * EJBException.
     */
    public void reverseDeletedPersons() {
        DatacleaningFacade facade = FacadeFactory
                .getFacade(DatacleaningFacade.class);
        try {
            facade.undeletePersons(getModel().selectedDeletedPersons.get());
            for (DeletedPersonDTO personDTO : getModel().selectedDeletedPersons.get()) {
                PCList.getInstance().refreshPerson(personDTO.getPersonKey());
            }
            loadDeletedPersons();
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * Unlike delete and undelete, this refreshes no PCList entries; it only reloads this list
     * after the server marks the rows.
     */
    public void markPersonsAsHandled() {
        DatacleaningFacade facade = FacadeFactory
                .getFacade(DatacleaningFacade.class);
        try {
            facade.markPersonsAsHandled(getModel().selectedDeletedPersons.get());
            loadDeletedPersons();
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }
}
