package com.dorviren.clublead.plugins.partner;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;

import java.util.Collection;

/**
 * Top level interface for a PartnerPlugin.
 * <p>
 * A PartnerPlugin is a loosely coupling between an external partner and Clublead encapsulating the functionality
 * needed to interface with specific capabilities exposed by the external partner in the form
 * of different services, for instance by implementing the different PartnerBenefitServices.
 * <p>
 * The PartnerPlugin simply exposes the capabilities and configuration it needs and relies on specific
 * factories to initiate the client service interactions needed for any particular partner service.
 * <p>
 */
public interface PartnerPlugin extends PropertyHolder
{
    /**
     * Returns the ID of this partner plugin
     */
    String getId();

    /**
     * Returns the displayName of this partner plugin
     */
    String getName();

    /**
     * Returns an instance class which is expected to be implemented by client usages
     * of the {@link PartnerBenefitService} that uses this partner plugin.
     */
    Class<? extends PartnerCallbackService> getPartnerCallbackServiceType();

    /**
     * Returns an instance of a {@link PartnerBenefitService} handled by this partner plugin
     * initialized with a {@link PropertyConfiguration} of initialization properties and
     * an implementation of passed {@link PartnerCallbackService}
     */
    PartnerBenefitService getPartnerBenefitService(PropertyConfiguration serviceInitProperties, PartnerCallbackService callbackService);

    /**
     * Returns the list of configuration properties used to assist an MVC controller
     * for the frontend to invoke the {@linkplain PartnerBenefitService#lookupBenefit(com.dorviren.clublead.common.base.scope.CenterKey, PropertyConfiguration)}
     * method on a {@linkplain PartnerBenefitService} instance for this partner
     */
    Collection<? extends Property<?>> getBenefitLookupProperties();

}
