/*
 * Client exception reporting that an incoming file's supplier id and external id do not match a
 * given clearing house. It builds an English message from both sets of ids and keeps them for
 * localized arguments.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class WrongClearingHouseException extends ClientException
{
    private final String supplierId;
    private final String externalId;
    private final ClearingHouseDTO clearingHouse;

    public WrongClearingHouseException(final String supplierId, final String externalId, final ClearingHouseDTO clearingHouse)
    {
        // Clearing house getters run here before any field is set, so a null clearing house throws
        // NullPointerException during construction.
        super("Incoming file with clearing house with supplierId " + supplierId +
              " and externalId " + externalId + " does not match the clearing house with id " +
              clearingHouse.getId()+ " and name " + clearingHouse.getName() + " which has supplierId " +
              clearingHouse.getSupplierId() + " and externalId " + clearingHouse.getExternalClearinghouseId());

        this.supplierId = supplierId;
        this.externalId = externalId;
        this.clearingHouse = clearingHouse;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter ignored)
    {
        // Returns six arguments in fixed order: supplier id, external id, clearing house id, name,
        // its supplier id and its external id. Null external ids become empty strings, and other
        // values pass through unchanged.
        return new Object[]
        {
            supplierId,
            (externalId != null ? externalId : ""),
            clearingHouse.getId(),
            clearingHouse.getName(),
            clearingHouse.getSupplierId(),
            (clearingHouse.getExternalClearinghouseId()!= null ? clearingHouse.getExternalClearinghouseId() : "")
        };
    }
}
