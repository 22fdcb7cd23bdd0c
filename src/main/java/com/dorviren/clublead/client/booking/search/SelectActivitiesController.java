/*
 * Drives a dialog for choosing activities grouped by activity group, with the shared
 * grouped-selection logic in SelectGroupedItemsController. loadGroupsAndItems fetches the map from
 * each group to its activities for a scope, and itemBelongsToGroup matches an activity to a group
 * by key. The constructor fills in the checked set before it builds the dialog and calls
 * initController last to create the view.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public final class SelectActivitiesController
extends SelectGroupedItemsController<ActivityGroupDTO, GeneralActivityDTO> {

    private final SelectActivitiesDialog dialog;

    public SelectActivitiesController(Shell parent) {
        super(ActivityGroupDTO.class, GeneralActivityDTO.class, new SelectActivitiesModel());

        // Gives the checked field an empty HashSet before the dialog and view are created.
        getModel().checked.set(new HashSet<>());

        this.dialog = new SelectActivitiesDialog(parent, this);

        // Create the view.
        initController();
    }

    protected Point getSizeHint() {
        return new Point(300, 500);
    }

    @Override
    protected boolean itemBelongsToGroup(GeneralActivityDTO item, ActivityGroupDTO group) {
        // An activity belongs to a group when its activity group key equals the group's root key;
        // for example, root key 7 matches every activity whose group key is 7.
        return group.getRootKey() == item.getActivityGroupKey().intValue();
    }


    /**
     * This method uses a session bean.<br>
     * System exceptions from the facade are handled here and yield {@code null}.
     */
    @Override
    protected Map<ActivityGroupDTO, List<GeneralActivityDTO>> loadGroupsAndItems(Scope scope) {

        // The facade is released in finally, whether the call returns or throws.
        final ActivityFacade facade = FacadeFactory.getFacade(ActivityFacade.class);

        try {
            // Get the activities.
            final Map<ActivityGroupDTO, List<GeneralActivityDTO>> activities = facade.getActivities(scope);

            return activities;
        }
        catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        }
        finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    @Override
    public SelectActivitiesDialog getDialog() {
        return dialog;
    }

}
