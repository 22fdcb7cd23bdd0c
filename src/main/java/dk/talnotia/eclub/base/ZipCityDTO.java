/*
 * Immutable, serializable pair of a zip code and its city name; the constructor takes any values,
 * null included, and the getters return them unchanged.
 */
package dk.talnotia.eclub.base;

import java.io.Serializable;

/**
 * A zip code and the name of its city, as imported.
 */
public final class ZipCityDTO implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String zipCode;
    private final String city;

    public ZipCityDTO( String zipCode, String city )
    {
        this.zipCode = zipCode;
        this.city = city;
    }

    public String getZipCode()
    {
        return this.zipCode;
    }

    public String getCity()
    {
        return this.city;
    }
}
