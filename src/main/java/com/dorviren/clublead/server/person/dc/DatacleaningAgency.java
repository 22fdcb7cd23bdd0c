/*
 * Keyed, scoped data-cleaning agency with a name, a changeable DatacleaningAgencyState, a DTO
 * view, and an update that sets name and property configuration together.
 */
package com.dorviren.clublead.server.person.dc;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scoped;

public interface DatacleaningAgency extends KeyedEntity< Integer >, Scoped
{
    String getName();
    
    DatacleaningAgencyState getState();

    void setState( final DatacleaningAgencyState state );
    
    DatacleaningAgencyDTO getDTO();
    
    void update( final String name, final PropertyConfiguration parameters );
}
