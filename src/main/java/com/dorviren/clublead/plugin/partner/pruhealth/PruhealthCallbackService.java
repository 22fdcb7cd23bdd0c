package com.dorviren.clublead.plugin.partner.pruhealth;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.plugins.partner.PartnerBenefitException;
import com.dorviren.clublead.plugins.partner.PartnerCallbackService;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * Interface which is provided to the Pruhealth partner plugin to allow it to perform benefit service calls back to
 * eClub. The Pruhealth partner plugin will not have direct access to system services such as eClub web service config
 * - it will only access it through this service.
 * <p>
 * This interface must extend from the general {@link PartnerCallbackService}. Pruhealth requires access to extra
 * configuration values, hence the custom partner callback service interface.
 */
public interface PruhealthCallbackService extends PartnerCallbackService {

    /**
     * Gets the Pruhealth reference ID for the specified center.
     */
    String getReferenceId(CenterKey centerKey);

    /**
     * Gets the branch external reference corresponding to the specified center.
     * Throws a {@link PartnerBenefitException} if eClub does not have a mapping for the
     * specified center.
     */
    long getBranchEntityNo(CenterKey centerKey) throws PartnerBenefitException;

    /**
     * Gets the Pruhealth web service connect timeout.
     */
    int getWebServiceConnectTimeout(CenterKey callerCenter);

    /**
     * Gets the Pruhealth web service read timeout.
     */
    int getWebServiceReadTimeout(CenterKey callerCenter);

    /**
     * Gets a lookup authorization token.
     */
    String getLookupAuthorizationToken(FederatedIntegerKey federatedCustomerKey);

    /**
     * Gets the test endpoint URL.
     */
    String getWebServiceTestEndpointURL(CenterKey callerCenter, String serviceName);

    /**
     * Gets the production endpoint URL.
     */
    String getWebServiceProductionEndpointURL(CenterKey callerCenter, String serviceName);
}
