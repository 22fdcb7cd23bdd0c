/*
 * Drives a panel listing one person's privilege usages in a date interval, optionally filtered to
 * one misuse state, and lets the user cancel misuses or punishments on the selected rows. The
 * constructor seeds a one-week interval ending today and the full list of misuse states before
 * building the view. initListeners makes any change of interval or selected state rerun search,
 * and init stores the person key and runs the first search. After a cancel, the parent tab is told
 * so it can flush related person data, and the list is searched again.
 */
package com.dorviren.clublead.client.privilege.person;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.privilege.PrivilegeUsageFacade;
import com.dorviren.clublead.server.privilege.PrivilegeUsageViewDTO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageMisuseState;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PersonPrivilegeUsagesController extends BaseController<PersonPrivilegeUsagesModel> {
    private static final Logger log = LoggerFactory.getLogger(PersonPrivilegeUsagesController.class);

    private final PersonPrivilegeUsagesTabCTR parentController;
    private final PersonPrivilegeUsagesView view;

    public PersonPrivilegeUsagesController(final Composite parent, final PersonPrivilegeUsagesTabCTR parentController) {
        super(new PersonPrivilegeUsagesModel());
        this.parentController = parentController;
        // The interval runs from one week before today up to today.
        getModel().dateInterval.set(new SimpleDateInterval(DateTools.today().getPrevious(TimeUnit.WEEK), DateTools.today()));
        // Every misuse state is listed here; this list is what search sends when no single state
        // is selected.
        getModel().misuseStates.set(java.util.Arrays.asList(PrivilegeUsageMisuseState.values()));
        view = new PersonPrivilegeUsagesView(parent, this);
        initController();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Both listeners ignore the old and new values and rerun the whole search from the model's
        // current fields.
        getModel().dateInterval.addListener(new IFieldListener<SimpleDateInterval>() {
            @Override
            public void valueChanged(final SimpleDateInterval oldValue, final SimpleDateInterval newValue) {
                PersonPrivilegeUsagesController.this.search();
            }
        });
        getModel().selectedMisuseState.addListener(new IFieldListener<PrivilegeUsageMisuseState>() {
            @Override
            public void valueChanged(final PrivilegeUsageMisuseState oldValue, final PrivilegeUsageMisuseState newValue) {
                PersonPrivilegeUsagesController.this.search();
            }
        });
    }

    @Override
    public PersonPrivilegeUsagesView getView() {
        return view;
    }

    public void init(final FederatedIntegerKey personKey) {
        getModel().personKey.set(personKey);
        search();
    }

    private void search() {
        // A facade is obtained for each search and released in the finally block, so it is
        // returned whether the call succeeds or throws.
        PrivilegeUsageFacade facade = FacadeFactory.getFacade(PrivilegeUsageFacade.class);
        try {
            Collection<PrivilegeUsageMisuseState> misuseStates = new ArrayList<PrivilegeUsageMisuseState>();
            // A null selection means no filter: all states are sent. Selecting one state sends a
            // list with just that state.
            if (getModel().selectedMisuseState.get() == null) {
                misuseStates.addAll(getModel().misuseStates.get());
            } else {
                misuseStates.add(getModel().selectedMisuseState.get());
            }
            List<PrivilegeUsageViewDTO> usages = facade.getUsages(getModel().personKey.get(), getModel().dateInterval.get(), misuseStates);
            getModel().usages.set(usages);
        } catch (EJBException e) {
            // On an EJB failure the handler reports it and the usages field keeps its previous
            // rows.
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    public void actionCancelPunishments() {
        // Ids are collected from the selected rows; an empty selection sends an empty list.
        List<Integer> usageIds = new ArrayList<Integer>();
        for (PrivilegeUsageViewDTO usage : getModel().selected.get()) {
            usageIds.add(usage.getUsageId());
        }

        PrivilegeUsageFacade facade = FacadeFactory.getFacade(PrivilegeUsageFacade.class);
        try {
            facade.cancelMisusesOrPunishments(usageIds);
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } catch (ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }

        // This runs even if the cancel call failed, because both exceptions are handled and not
        // rethrown.
        parentController.postCancelation();

        // Refresh data
        search();
    }
}
