/*
 * Controls a dialog for choosing simple activities of a single activity type. getAllGroups asks
 * ActivityFacade for the simple activities in the spanning scope, limited to the type given to the
 * constructor, and sorts them in their natural order. A system exception from the facade yields
 * null instead of a list.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class SelectAvailabilityController extends SelectGroupsController<SimpleActivityDTO> {

    private final ActivityType type;

    private final SelectAvailabilityDialog dialog;

    public SelectAvailabilityController(Shell parent, ActivityType type) {
        super(parent, new SelectGroupsModel<>());

        this.dialog = new SelectAvailabilityDialog(parent, this);
        this.type = type;

        // Create the view.
        initController();
    }

    @Override
    protected List<SimpleActivityDTO> getAllGroups(Scope spanningScope) {

        final ActivityFacade facade = FacadeFactory.getFacade(ActivityFacade.class);

        try {
            final List<SimpleActivityDTO> result =
                facade.getAvailableSimpleActivities(spanningScope, null, null, null, null, Collections.singleton(type));
            // Collections.sort works in place, so it relies on the facade returning a list that
            // can be changed.
            Collections.sort(result);
            return result;
        } catch (EJBException e) {
            // The shared handler reports the exception, and null is returned, the same handling
            // SelectActivitiesController.loadGroupsAndItems uses.
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    @Override
    public SelectGroupsDialog<SimpleActivityDTO> getDialog() {
        return dialog;
    }
}
