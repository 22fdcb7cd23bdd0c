/*
 * Drives a panel that shows one person's resolved privileges for a chosen center, date, time and
 * privilege type, fetched from the privilege facade. The constructor builds the model and view;
 * init then stores the person key, seeds date and time from the clock, switches to the person's
 * own center and loads once. Only after that does it register listeners, so each later change of
 * center, date, time or type reloads the list into the model's privileges field. The edit actions
 * work on the model's selectedPrivilege, so a row must be selected before they run.
 */
package com.dorviren.clublead.client.privilege.person;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.privilege.OpenPrivilegeGranterAction;
import com.dorviren.clublead.client.privilege.PrivilegeSetController;
import com.dorviren.clublead.server.privilege.PersonResolvedPrivilegeDTO;
import com.dorviren.clublead.server.privilege.PrivilegeFacade;
import com.dorviren.clublead.server.privilege.PrivilegeType;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public final class PersonPrivilegeController extends BaseController<PersonPrivilegeModel> {

    private final PersonPrivilegeView view;

    public PersonPrivilegeController(final Composite parent) {
        super(new PersonPrivilegeModel());
        // The cached center is set before the view is built so the view starts with a center; init
        // later replaces it with the person's center.
        getModel().center.set(DataCache.getCenter());
        view = new PersonPrivilegeView(parent, this);
        initController();
    }

    public void init(final PersonKey personKey) {
        getModel().personKey.set(personKey);
        getModel().date.set(SimpleDate.getToday(DataCache.getCenter()));
        // The current time is taken in the cached center's time zone, even though the next line
        // may switch the model to a different center.
        getModel().time.set(new SimpleTime(DateTools.currentTimeMillis(), DataCache.getCenter().getTimeZone()).add(1));
        // None of these sets triggers a load because no listeners exist yet, so the single
        // loadPrivileges call below does the first fetch.
        getModel().center.set(ScopeProvider.getGlobal().getCenter(personKey));
        loadPrivileges();

        // Listeners are added on every init call, so calling init twice would make each change
        // load twice.
        getModel().center.addListener(getChangeListener());
        getModel().date.addListener(getChangeListener());
        getModel().time.addListener(getChangeListener());
        getModel().type.addListener(getChangeListener());
    }

    /**
     * A new listener is returned on each call; it ignores the old and new values and reloads from
     * the model's current fields.
     */
    public <I> IFieldListener<I> getChangeListener() {
        return new IFieldListener<I>() {
            @Override
            public void valueChanged(final I oldValue, final I newValue) {
                loadPrivileges();
            }
        };
    }

    private void loadPrivileges() {
        // With no center there is no key to send, so the load is skipped and the previously loaded
        // privileges stay in the model.
        if (getModel().center.get() == null) {
            return;
        }
        try {
            Collection<PersonResolvedPrivilegeDTO> privileges = FacadeClient.blocking(PrivilegeFacade.class).getPersonResolvedPrivileges(
                    getModel().personKey.get(), getModel().type.get(), getModel().center.get().getKey(), getModel().date.get(), getModel().time.get());
            getModel().privileges.set(privileges);
        }
        catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }

    @Override
    public PersonPrivilegeView getView() {
        return view;
    }

    public void actionEditPrivilegeSet() {
        PrivilegeSetController controller = new PrivilegeSetController(getView().getShell(), ViewMode.EDIT, true);
        // Needs a selected privilege; the id of its resolved privilege's set is what the set
        // editor opens in edit mode.
        controller.init(getModel().selectedPrivilege.get().getResolvedPrivilege().getSet().getId());
        controller.open();
    }

    public void actionEditGranter() {
        // Opens the granter of the selected privilege's source in edit mode, again needing a
        // selected row.
        new OpenPrivilegeGranterAction(getModel().selectedPrivilege.get().getResolvedPrivilege().getSource().getGranter(), UIMode.EDIT, getView().getShell()).runIfValid();
    }
}
