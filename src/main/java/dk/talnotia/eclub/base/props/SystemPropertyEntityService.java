/*
 * Local EJB contract for persisting system properties, each bound either to a scope or to a single
 * client. It offers set, create, find and remove operations for both bindings.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface SystemPropertyEntityService {

    void removeSystemProperty(SystemPropertyKey key, Scope scope);

    void removeSystemProperty(SystemPropertyKey key, ClientRef client);

    void setValue(SystemPropertyKey key, Scope scope, Object parsedValue);

    void setValue(SystemPropertyKey key, ClientRef client, Object parsedValue);

    /**
     * Both create overloads throw SystemPropertyExistsException when the property already exists
     * for that scope or client.
     */
    SystemProperty create(SystemPropertyKey key, Scope scope, PropertyValue value) throws SystemPropertyExistsException;

    SystemProperty create(SystemPropertyKey key, ClientRef client, PropertyValue value) throws SystemPropertyExistsException;

    Collection<? extends SystemProperty> findByGlobalId(String globalId);

    /**
     * Single-row finders throw ObjectNotFoundException when nothing matches; here the scope is
     * given as a type string plus a numeric id.
     */
    SystemProperty findByGlobalIdAndScope(String globalId, String scopeType, int scopeId) throws ObjectNotFoundException;

    SystemProperty findByGlobalIdAndClient(String globalId, int clientId) throws ObjectNotFoundException;

    Collection<? extends SystemProperty> findByLink(String linkType, int linkId);

    SystemProperty findByPrimaryKey(Integer id) throws ObjectNotFoundException;

    void remove(SystemProperty systemProperty);

}
