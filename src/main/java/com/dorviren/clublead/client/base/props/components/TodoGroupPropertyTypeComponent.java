/*
 * Combo-box editor for an Integer property whose options are the to-do groups available in the
 * current scope. Each call to getInput fetches the groups from the group facade and caches them in
 * groups. unwrap stores a group's root key as the property value. wrap maps a stored key back to a
 * group by scanning that cache. No "all" entry is offered.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.booking.group.GroupFacade;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.ToDoGroupDTO;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.List;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TodoGroupPropertyTypeComponent  extends BaseComboViewerPropertyTypeComponent<Integer, ToDoGroupDTO>{

    private static final Logger log = LoggerFactory.getLogger(TodoGroupPropertyTypeComponent.class);
    /**
     * Cache filled only by getInput. wrap searches it, so wrap only finds groups from the latest
     * fetch.
     */
    private List<ToDoGroupDTO> groups;

    @Override
    public void init(PropertyType<Integer> type, ClientRef clientRef, Object content) {
    }

    @Override
    protected Object getInput(Scope scope) {
        groups = getGroups(scope);
        return groups;
    }

    private List<ToDoGroupDTO> getGroups(final Scope scope) {
        // The facade call goes through FacadeCaller with the scope captured by the anonymous
        // provider, along with a text describing the call.
        return FacadeCaller.callFacade(GroupFacade.class, "Getting todo groups", new IFacadeCallerProvider<GroupFacade, List<ToDoGroupDTO>>() {
            @Override
            public List<ToDoGroupDTO> callFacade(GroupFacade facade) throws EJBException {
                return facade.getAvailableToDoGroups(scope);
            }
        });

    }

    @Override
    protected String getLabel(ToDoGroupDTO value) {
        return value.getName();
    }

    @Override
    protected Integer unwrap(ToDoGroupDTO value) {
        if (value == null){
            // A null selection becomes a null property value.
            return null;
        }
        return value.getRootKey();
    }

    @Override
    protected ToDoGroupDTO wrap(Integer type) {
        if (type!=null) {
            for (ToDoGroupDTO group : groups) {
                // The root key is boxed so equals compares values. For example, a stored 7 matches
                // the group whose root key is 7. The first match wins, and a null key or no match
                // gives null.
                if (Integer.valueOf(group.getRootKey()).equals(type)){
                    return group;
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
