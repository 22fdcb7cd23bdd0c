package dk.talnotia.eclub.license;

import dk.talnotia.eclub.base.LicenseType;

import javax.ejb.ApplicationException;

/**
 * Thrown when a feature is used where its licence is not held.
 */
@ApplicationException( rollback = true )
public class LicenseException extends RuntimeException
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
}
