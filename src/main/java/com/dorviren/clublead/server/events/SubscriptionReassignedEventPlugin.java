/*
 * Filters subscription-reassignment events by which side of the reassignment the notified person
 * is on. The plugin exposes one receiver property. The filter built by getEventFilter reads that
 * property for each event and compares person keys from the reassignment data, so one configured
 * event can fire for the previous owner and another for the new owner.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SelectEnumSinglePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.subscription.reassign.ReassignSubscriptionContractDTO;

import java.util.Arrays;
import java.util.Collection;

public class SubscriptionReassignedEventPlugin extends BaseEventPlugin<ReassignSubscriptionContractDTO, Object> {
    /**
     * Single-choice enum property offering both ReassignReceiver values, with REASSIGNED_FROM
     * passed as the property type's default.
     */
    private final static Property<ReassignReceiver> RECEIVER = new SimpleProperty<>("receiver", new SelectEnumSinglePropertyType<>(ReassignReceiver.values(), ReassignReceiver.REASSIGNED_FROM), true);

    @Override
    public EventFilter<ReassignSubscriptionContractDTO, Object> getEventFilter(final PropertyConfiguration configuration) {
        return new BaseEventFilter<ReassignSubscriptionContractDTO, Object>() {
            @Override
            public boolean validateEventData(ReassignSubscriptionContractDTO data) {
                ReassignReceiver receiver = configuration.getValue(RECEIVER);
                // The event passes only when the receiver's person key equals the owner key on the
                // chosen side. For example, with REASSIGNED_TO and a receiver who is the previous
                // owner, the keys differ and false is returned.
                switch(receiver) {
                    case REASSIGNED_FROM:
                        return data.getReceiver().getPersonKey().equals(data.getPreviousOwner().getPersonKey());
                    case REASSIGNED_TO:
                        return data.getReceiver().getPersonKey().equals(data.getNewOwner().getPersonKey());
                }
                // The switch has no default branch, so Java requires this return; it is not
                // reached for either of the two declared constants.
                return true;
            }
        };
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(RECEIVER);
    }

    public enum ReassignReceiver implements Localizable {
        REASSIGNED_FROM("reassignedFrom"),
        REASSIGNED_TO("reassignedTo");

        private final String resourceKeyName;

        ReassignReceiver(final String resourceKeyName) {
            this.resourceKeyName = resourceKeyName;
        }

        @Override
        public String getResourceKeyName() {
            // Prefixes the enum's simple name, giving keys such as
            // "ReassignReceiver.reassignedFrom" for localized text lookup.
            return ReassignReceiver.class.getSimpleName() + '.' + resourceKeyName;
        }
    }
}
