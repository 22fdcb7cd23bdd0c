/*
 * Defines the two fixed locale choices for a client as named constants, and delegates lookup by id
 * and the listing of all values to NamedType.
 */
package dk.talnotia.eclub.base.props.client;

import dk.talnotia.eclub.base.NamedType;

import java.util.List;

public final class ClientLocale extends NamedType<ClientLocale> {

    /**
     * Its id is CENTER, so getById resolves "CENTER", not "SYSTEM", to this constant.
     */
    public static final ClientLocale SYSTEM = new ClientLocale("CENTER", "client.locale.system");
    public static final ClientLocale COMPUTER = new ClientLocale("COMPUTER", "client.locale.computer");

    private ClientLocale(String id, String resourceKeyName) {
        super(id, resourceKeyName);
    }

    public static ClientLocale getById(String id) {
        return getById(ClientLocale.class, id);
    }

    public static List<ClientLocale> getAll() {
        return getAll(ClientLocale.class);
    }
}
