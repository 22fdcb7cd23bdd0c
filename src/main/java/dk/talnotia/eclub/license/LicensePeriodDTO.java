/*
 * Holds one licence period of one center as an immutable, serializable value and answers whether a
 * given day falls inside it; the licence resolver calls covers with the center's current day for
 * each period the provider gives.
 */
package dk.talnotia.eclub.license;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Objects;

/**
 * A period in which a center holds a licence: from the start date to the stop date, both included.
 * A period without a stop date is open-ended.
 */
public final class LicensePeriodDTO implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final LicenseType licenseType;
    private final int center;
    private final SimpleDate startDate;
    private final SimpleDate stopDate;

    public LicensePeriodDTO( LicenseType licenseType, int center, SimpleDate startDate, SimpleDate stopDate )
    {
        // Licence type and start date must not be null and fail at once with their names; the stop
        // date may be null, meaning open-ended, and is never compared with the start.
        this.licenseType = Objects.requireNonNull( licenseType, "licenseType" );
        this.center = center;
        this.startDate = Objects.requireNonNull( startDate, "startDate" );
        this.stopDate = stopDate;
    }

    public LicenseType getLicenseType()
    {
        return this.licenseType;
    }

    public int getCenter()
    {
        return this.center;
    }

    public SimpleDate getStartDate()
    {
        return this.startDate;
    }

    /**
     * @return the last day of the period, or null when it is open-ended
     */
    public SimpleDate getStopDate()
    {
        return this.stopDate;
    }

    /**
     * @return true when the day lies within the period
     */
    public boolean covers( SimpleDate day )
    {
        // Both ends are included: a period from day 10 to day 20 covers 10 and 20 but not 21; with
        // no stop date only the start bounds it, and a stop before the start covers no day.
        return !day.before( this.startDate ) && ( this.stopDate == null || !day.after( this.stopDate ) );
    }

    @Override
    public String toString()
    {
        // An open-ended period prints with an empty stop, as "[start - ]".
        return this.licenseType + "@" + this.center + " [" + this.startDate + " - " + ( this.stopDate == null ? "" : this.stopDate ) + "]";
    }
}
