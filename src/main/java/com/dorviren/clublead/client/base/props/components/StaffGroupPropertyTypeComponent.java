/*
 * Supplies a combo of available staff groups for an Integer property, storing each group by its
 * root key. getInput fetches the groups for the scope through the group facade and keeps them.
 * wrap later searches that kept list to turn a stored key back into a group, so getInput has to
 * run before wrap.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.List;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StaffGroupPropertyTypeComponent extends BaseComboViewerPropertyTypeComponent<Integer, StaffGroupDTO> {

	private static final Logger log = LoggerFactory.getLogger(StaffGroupPropertyTypeComponent.class);

	private List<StaffGroupDTO> groups;

	@Override
	public void init(PropertyType<Integer> type, ClientRef clientRef, Object input) {

	}

	@Override
	protected boolean includeAllSelection() {
		return false;
	}

	@Override
	protected Object getInput(Scope scope) {
		groups = getGroups(scope);
		return groups;
	}

	private List<StaffGroupDTO> getGroups(final Scope scope) {
		return FacadeCaller.callFacade(GroupFacade.class, "Getting todo groups",
				new IFacadeCallerProvider<GroupFacade, List<StaffGroupDTO>>() {

					@Override
					public List<StaffGroupDTO> callFacade(GroupFacade facade) throws EJBException {
						return facade.getAvailableStaffGroups(scope);
					}
				});
	}

	@Override
	protected String getLabel(StaffGroupDTO value) {
		return value.getName();
	}

	@Override
	protected Integer unwrap(StaffGroupDTO value) {
		if (value == null) {
			return null;
		}

		// The stored value is the group's root key, boxed to Integer; a null group stores null.
		return value.getRootKey();
	}

	@Override
	protected StaffGroupDTO wrap(Integer type) {
		if (type != null) {
			for (StaffGroupDTO group : groups) {
				// Matches by value: with type 7, the first group whose root key is 7 is returned,
				// and no match or a null type yields null.
				if (Integer.valueOf(group.getRootKey()).equals(type)) {
					return group;
				}
			}
		}

		return null;
	}
}
