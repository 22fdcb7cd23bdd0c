/*
 * Action plugin that moves a person from one blacklisted status to another, set up by a from
 * status, a to status, and internal and external notes. The two status properties refer to each
 * other through their binding configurators, so each one rejects the other's id. init is empty and
 * no holder of overridable properties is returned.
 */
package com.dorviren.clublead.server.actions;

import com.dorviren.clublead.server.events.ActionPlugin;
import com.dorviren.clublead.server.person.BlacklistedStatusTypeProperty;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.DefaultPropertyBindingConfigurator;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.person.PersonBlacklistedStatus;
import dk.talnotia.eclub.templates.EventType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SuspendMemberAction implements ActionPlugin {
	
    public static final Property<Boolean> IS_SUSPENSION = new SimpleProperty<>("isSuspension", BooleanPropertyType.NO, false);
    
    /**
     * The internal note passes true as the third argument, the external note false.
     */
    public static final Property<String> INTERNAL_NOTE = new SimpleProperty<>("internalNote", new StringPropertyType(), true);
    public static final Property<String> EXTERNAL_NOTE = new SimpleProperty<>("externalNote", new StringPropertyType(), false);
    
    /**
     * notValidIfEqualsTo returns true for TO_STATUS's id. The field below is read inside the
     * method, not while this one is being built, so the forward reference compiles and TO_STATUS
     * is set by the time the method is called after class initialisation.
     */
    public static final BlacklistedStatusTypeProperty FROM_STATUS = new BlacklistedStatusTypeProperty("fromStatus","fromStatus", new DefaultPropertyBindingConfigurator<PersonBlacklistedStatus>() {
		@Override
        public boolean notValidIfEqualsTo(String id) {
			return id.equals(TO_STATUS.getId());
		}
	}, true);
    
    /**
     * Mirror of FROM_STATUS that rejects FROM_STATUS's id; here the trailing argument is false,
     * there it is true.
     */
    public static final BlacklistedStatusTypeProperty TO_STATUS = new BlacklistedStatusTypeProperty("toStatus","toStatus", new DefaultPropertyBindingConfigurator<PersonBlacklistedStatus>() {
		@Override
        public boolean notValidIfEqualsTo(String id) {
			return id.equals(FROM_STATUS.getId());
		}
	}, false);
    
    public SuspendMemberAction() {
        super();
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // A new list on each call, with the two statuses first and then the notes.
        List<Property<?>> props = new ArrayList<>();
        props.add(FROM_STATUS);
        props.add(TO_STATUS);
        props.add(INTERNAL_NOTE);
        props.add(EXTERNAL_NOTE);
        return props;
    }

    @Override
    public void init(EventType eventType) {
    }

	@Override
	public PropertyHolder getOverridablePropertiesHolder(Property... transferedProperty) {
		return null;
	}
    
}
