/*
 * Local EJB contract for creating time configuration entities from a TimeConfigCreateDTO and for
 * finding them by scope type and id, by primary key, or all at once.
 */
package com.dorviren.clublead.server.booking.time;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface TimeConfigEntityService
{

  public abstract TimeConfig create(TimeConfigCreateDTO timeConfigCreateDTO);

  public abstract Collection<? extends TimeConfig> findByScope(String scopeType, int scopeId);

  /**
   * Unlike the collection finders, a missing key is reported by throwing ObjectNotFoundException.
   */
  public abstract TimeConfig findByPrimaryKey(Integer key) throws ObjectNotFoundException;

  public abstract Collection<? extends TimeConfig> findAll();

}
