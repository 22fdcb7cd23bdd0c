/*
 * Chooses a privilege receiver from the keys at hand. An invoice line key wins and gives an
 * anonymous receiver for that line; otherwise a person key gives a person-backed receiver; with
 * neither, an anonymous receiver is built for the center.
 */
package com.dorviren.clublead.server.person.privilege;

import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.privilege.receiver.AnonymousPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;

public class PrivilegeReceiverFactory {

    private PrivilegeReceiverFactory() {
    }

    public static PrivilegeReceiver get(FederatedIntegerKey personKey,
            FederatedIntegerSubKey invoiceLineKey,
            CenterInfo center) {
        // Checked first, so a person key passed together with an invoice line is ignored.
        if (invoiceLineKey != null) {
            return new AnonymousPrivilegeReceiver(InvoiceLineKey.from(invoiceLineKey));
        } else if (personKey != null) {
            return new PersonPrivilegeReceiver(SimplePersonDTOFactory.get(personKey));
        } else {
            return new AnonymousPrivilegeReceiver(center, null);
        }
    }

    /**
     * With no invoice line or center, a null key falls through to an anonymous receiver with a
     * null center.
     */
    public static PrivilegeReceiver get(FederatedIntegerKey personKey) {
        return get(personKey, null, null);
    }
}
