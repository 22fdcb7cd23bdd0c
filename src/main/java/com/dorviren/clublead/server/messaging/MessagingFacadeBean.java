/*
 * Supplies clients with the message broker configuration. It loads the client configuration from
 * ClientMessageBrokerConfigurationService, picks a DTO mapper for that configuration and returns
 * the mapped DTO.
 */
package com.dorviren.clublead.server.messaging;

import com.dorviren.clublead.server.messaging.config.ClientMessageBrokerConfiguration;
import com.dorviren.clublead.server.messaging.config.ClientMessageBrokerConfigurationDTOMapper;
import com.dorviren.clublead.server.messaging.config.ClientMessageBrokerConfigurationDTOMappers;
import com.dorviren.clublead.server.messaging.config.ClientMessageBrokerConfigurationService;

import dk.talnotia.eclub.base.FacadeBeanBase;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

@RolesAllowed( { "STAFF", "SYSTEM"})
@Stateless
public class MessagingFacadeBean extends FacadeBeanBase implements MessagingFacade {

    @EJB
    private ClientMessageBrokerConfigurationService configurationService;

    // These method-level roles widen the class-level STAFF/SYSTEM set, so CLIENT, KIOSK and
    // CONTROLLER callers can also fetch the configuration.
    @RolesAllowed( { "STAFF", "SYSTEM", "CLIENT", "KIOSK", "CONTROLLER" })
    @Override
    public MessagingSystemConfigurationDTO getClientConfiguration() {

        ClientMessageBrokerConfiguration config = this.configurationService.getConfigurationForClient();
        // The mapper is chosen from the loaded configuration object, so loading has to come first.
        ClientMessageBrokerConfigurationDTOMapper mapper = ClientMessageBrokerConfigurationDTOMappers.mapperFor(config);

        MessagingSystemConfigurationDTO configDTO = mapper.map(config);

        return configDTO;
    }
}
