/*
 * Offers a single activity group in a combo viewer and converts between the selected DTO and its
 * root key. getInput loads the scope's groups through the group facade and, when the property type
 * asks for it, puts a shared "all" placeholder first. wrap and unwrap then map keys to entries of
 * that loaded list, with the placeholder standing for a null key. init must run before getInput so
 * that includeAll is known.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.kpi.system.impl.ActivityGroupPropertyType;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.List;

import javax.ejb.EJBException;

public final class ActivityGroupPropertyTypeComponent extends BaseComboViewerPropertyTypeComponent<Integer, ActivityGroupDTO> {

    /**
     * Copied from the property type in init; decides whether the "all" placeholder is offered and
     * whether a null key can map to it.
     */
    private boolean includeAll;

    /**
     * The last list returned by getInput; wrap searches it, so it must be loaded before a value is
     * wrapped.
     */
    private List<ActivityGroupDTO> groups;

    @Override
    public void init(PropertyType<Integer> type, ClientRef clientRef, Object input) {
        ActivityGroupPropertyType rgType = (ActivityGroupPropertyType) type;
        includeAll = rgType.isIncludeAll();
    }

    @Override
    protected Object getInput(Scope scope) {
        groups = loadGroups(scope);
        return groups;
    }

    private List<ActivityGroupDTO> loadGroups(final Scope scope) {
        List<ActivityGroupDTO> groups = FacadeCaller.callFacade(GroupFacade.class, "Loading activity groups",
                new IFacadeCallerProvider<GroupFacade, List<ActivityGroupDTO>>() {

            @Override
            public List<ActivityGroupDTO> callFacade(GroupFacade facade) throws EJBException {
                return facade.getAvailableActivityGroups(scope);
            }

        });
        if (includeAll) {
            // Added at index 0 of the list the facade returned, so the placeholder is the first
            // choice.
            groups.add(0, DummyValueFactory.getActivityGroupAll());
        }
        return groups;
    }

    @Override
    protected String getLabel(ActivityGroupDTO value) {
        return value.getName();
    }

    @Override
    protected boolean includeAllSelection() {
        return false;
    }

    @Override
    protected Integer unwrap(ActivityGroupDTO value) {
        // Identity comparison with the placeholder: choosing "all" yields null rather than the
        // placeholder's own key.
        if (value == DummyValueFactory.getActivityGroupAll()) {
            return null;
        }
        return value.getRootKey();
    }

    @Override
    protected ActivityGroupDTO wrap(Integer type) {
        // Example: key 7 returns the loaded group whose root key is 7; a key not in the list, or
        // null without includeAll, returns null.
        if (type != null) {
            for (ActivityGroupDTO group : groups) {
                if (group.getRootKey() == type.intValue()) {
                    return group;
                }
            }
        } else if (includeAll) {
            // A null key maps to the placeholder only if the placeholder is actually in the loaded
            // list.
            for (ActivityGroupDTO group : groups) {
                if (group == DummyValueFactory.getActivityGroupAll()) {
                    return DummyValueFactory.getActivityGroupAll();
                }
            }
        }
        return null;
    }

}
