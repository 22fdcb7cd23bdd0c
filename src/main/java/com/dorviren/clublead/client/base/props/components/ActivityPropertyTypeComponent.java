/*
 * Offers one activity in a combo viewer, with its choices driven by an activity group key passed
 * to setContent rather than by the scope alone. setContent loads the scope's activities for that
 * group through the activity facade, puts a shared "all" placeholder first, sets the list as the
 * viewer input and relayouts the whole shell. getInput hands back the last loaded list. wrap and
 * unwrap translate between root keys and entries of that list, with null meaning "all".
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.List;

import javax.ejb.EJBException;

public class ActivityPropertyTypeComponent extends BaseComboViewerPropertyTypeComponent<Integer, SimpleActivityDTO> {

    private boolean includeAll;

    private List<SimpleActivityDTO> activities;

    @Override
    public void init(PropertyType<Integer> type, ClientRef clientRef, Object input) {
        // Always true here, whatever the property type says, so the placeholder is always offered.
        includeAll = true;
    }

    @Override
    protected Object getInput(Scope scope) {
        // Nothing is loaded here; the list comes from the last setContent call and is null until
        // then.
        return activities;
    }
    
    @Override
    public void setContent(final Scope scope, Object obj) {
        // Content other than an Integer key keeps the previously loaded activities and only sets
        // the input again.
        if (obj instanceof Integer) {
            Integer activityGroupKey = (Integer) obj;
            List<SimpleActivityDTO> activities = FacadeCaller.callFacade(ActivityFacade.class, "Loading activity ", 
                    new IFacadeCallerProvider<ActivityFacade, List<SimpleActivityDTO>>() {

                @Override
                public List<SimpleActivityDTO> callFacade(ActivityFacade facade) throws EJBException {
                    // Only the scope and the group key narrow the result; the remaining four
                    // arguments are passed as null.
                    return facade.getAvailableSimpleActivities(scope, activityGroupKey, null, null, null, null);
                }
            });
            // Stored before the placeholder is added, but it is the same list, so the stored list
            // also starts with the placeholder.
            this.activities = activities;
            if (includeAll) {
                activities.add(0, DummyValueFactory.getActivityAll());
            }
        }

        super.setInput(this.activities);
        // The whole shell is laid out again, with changed children flagged, so the combo can
        // resize to the new labels.
        getControl().getShell().layout(true, true);
    }

    @Override
    protected String getLabel(SimpleActivityDTO value) {
        return value.getName();
    }

    @Override
    protected Integer unwrap(SimpleActivityDTO value) {
        // Identity check: the placeholder unwraps to null, and every other activity unwraps to its
        // root key.
        if (value == DummyValueFactory.getActivityAll()) {
            return null;
        }
        return value.getRootKey();
    }

    @Override
    protected SimpleActivityDTO wrap(Integer activityKey) {
        // Example: key 12 returns the loaded activity whose root key is 12; an unknown key returns
        // null.
        if (activityKey != null) {
            for (SimpleActivityDTO activity : activities) {
                if (activity.getRootKey() == activityKey.intValue()) {
                    return activity;
                }
            }
        } else if (includeAll) {
            for (SimpleActivityDTO activity : activities) {
                if (activity == DummyValueFactory.getActivityAll()) {
                    return DummyValueFactory.getActivityAll();
                }
            }
        }
        return null;
    }

    @Override
    protected boolean includeAllSelection() {
        return false;
    }

}
