/*
 * Persistent change-log entry keyed by an Integer that exposes its contents as a raw ChangeDTO.
 */
package dk.talnotia.eclub.base.change;

import dk.talnotia.eclub.base.KeyedEntity;

public interface ChangeLog extends KeyedEntity<Integer>{
  
    public ChangeDTO getDTO();
    

}
