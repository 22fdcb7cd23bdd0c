/*
 * Local EJB view for creating KPI fields and finding them by scope, key, primary key, all, or all
 * not DELETED; the key finders declare ObjectNotFoundException.
 */
package com.dorviren.clublead.server.kpi;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface KpiFieldEntityService {
    KpiField create(KpiFieldCreateDTO createDTO);

    Collection<? extends KpiField> findByScope(String scopeType, int scopeId);

    KpiField findByKey(String key) throws ObjectNotFoundException;

    Collection<? extends KpiField> findAllNotDeleted();

    KpiField findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException;

    Collection<? extends KpiField> findAll();
}
