/*
 * Local EJB contract for creating and finding data-cleaning agencies; an agency is created in a
 * club or headquarter scope with a plugin and its property configuration.
 */
package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.person.dc.DatacleaningAgencyPlugin;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface DatacleaningAgencyEntityService {

    DatacleaningAgency create( final Scope clubOrHeadquarter, final String name, final DatacleaningAgencyPlugin plugin, final PropertyConfiguration configuration );
    
    /**
     * State is passed as a String rather than a DatacleaningAgencyState.
     */
    Collection< ? extends DatacleaningAgency > findByState( String state );

    /**
     * The scope is given as its id type and id.
     */
    Collection< ? extends DatacleaningAgency > findNotDeletedByScope( final String scopeIdType, final int scopeId);
    
    DatacleaningAgency findByPrimaryKey( Integer pk ) throws ObjectNotFoundException;

    Collection<? extends DatacleaningAgency> findAll();
}
