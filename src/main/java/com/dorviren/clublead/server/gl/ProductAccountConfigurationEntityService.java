/*
 * Local EJB interface for creating and finding product account configuration entities. create
 * takes a ProductAccountConfigurationCreateDTO, and the two single-entity lookups declare
 * ObjectNotFoundException for when nothing matches.
 */
package com.dorviren.clublead.server.gl;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * Product account configuration entity service
 */
@Local
public interface ProductAccountConfigurationEntityService {

    public ProductAccountConfiguration create(ProductAccountConfigurationCreateDTO configuration);

    public Collection<? extends ProductAccountConfiguration> findByScope(String clubEnv, int hint);

    public ProductAccountConfiguration findByPrimaryKey(Integer pkey) throws ObjectNotFoundException;

    public Collection<? extends ProductAccountConfiguration> findAll();

    public ProductAccountConfiguration findByIdAndProductType(Integer id, ProductAccountType productAccountType) throws ObjectNotFoundException;
}
