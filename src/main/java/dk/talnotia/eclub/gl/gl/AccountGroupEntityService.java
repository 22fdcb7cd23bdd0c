/*
 * Local EJB interface for account groups. It creates a group either from a name and global id or
 * from a name and an array of member accounts, and finds groups by primary key, by center and
 * global id, or all at once.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface AccountGroupEntityService {

    AccountGroup findByPrimaryKey(FederatedIntegerKey key)
            throws ObjectNotFoundException;

    /**
     * @param info
     * @param name
     * @param globalId
     */
    AccountGroup create(CenterInfo info, String name, String globalId);

    /**
     * @param info
     * @param name
     * @param members
     */
    AccountGroup create(CenterInfo info, String name, Account[] members);

    AccountGroup findByCenterAndGlobalId(int center, String globalId)
            throws ObjectNotFoundException;

    Collection<? extends AccountGroup> findAll();
}
