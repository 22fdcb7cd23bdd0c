/*
 * Maps a key that is either a client or a scope to a string and back. Clients become their numeric
 * id and scopes their full id. parse tells the two apart by whether the string reads as an
 * integer.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.change.KeyConverter;
import dk.talnotia.eclub.base.client.ClientDTO;
import dk.talnotia.eclub.base.client.ClientUtil;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.general.BundleHandle;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public class ScopeOrClientKeyConverter implements KeyConverter<Object> {

    @Override
    public String format(final Object key) {
        // Any other key type, including null, formats to null.
        if (key instanceof ClientDTO) {
            return Integer.toString(((ClientDTO) key).getClientRef().getId());
        } else if (key instanceof Scope) {
            return ((Scope) key).getFullId();
        } else {
            return null;
        }
    }

    @Override
    public Object parse(final String value) {
        if (value == null) {
            return null;
        }
        try {
            // A scope whose full id is all digits would be taken as a client id here. For example,
            // "42" loads client 42, while a non-numeric id falls through to the scope lookup.
            final int clientId = Integer.parseInt(value);
            return ClientUtil.getLocalHome().findByPrimaryKey(clientId).getDTO();
        } catch (final NumberFormatException nfe) {
            return ScopeProvider.getGlobal().getScope(value);
        } catch (final ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public String toString(final Object key, final BundleHandle bundle) {
        if (key == null) {
            return "";
        }
        if (key instanceof ClientDTO) {
            return ((ClientDTO) key).getName();
        } else {
            return ((Scope) key).getName();
        }
    }

}
