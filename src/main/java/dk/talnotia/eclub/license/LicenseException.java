/*
 * Unchecked exception that carries the missing LicenseType, when it is known. As an EJB
 * application exception it reaches the client as thrown, and the container rolls back the
 * transaction first.
 */
package dk.talnotia.eclub.license;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

/**
 * Thrown when a feature is used where its licence is not held. Unchecked; reported to the user under
 * the key "LicenseException" of the exceptions bundle, with the missing licence as argument.
 */
@ApplicationException( rollback = true )
public class LicenseException extends ClientRuntimeException
{
    private static final long serialVersionUID = 1L;

    private final LicenseType licenseType;

    public LicenseException( LicenseType licenseType, String message )
    {
        super( message );
        this.licenseType = licenseType;
    }

    public LicenseException( String message )
    {
        this( null, message );
    }

    /**
     * @return the licence that is missing, or null when not known
     */
    public LicenseType getLicenseType()
    {
        return this.licenseType;
    }

    @Override
    public Object[] getResourceKeyArguments( dk.talnotia.eclub.util.LocalizableArgumentsFormatter formatter )
    {
        // A null licence gives an empty-string argument, so the message shows no licence name.
        return new Object[] { this.licenseType == null ? "" : this.licenseType.getExternalName() };
    }
}
