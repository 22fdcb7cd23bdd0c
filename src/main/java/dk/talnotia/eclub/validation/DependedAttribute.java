/*
 * Holds one dependent attribute and never changes after construction: the constructor and
 * getAffetedOnValues both copy the array, so no caller can change the stored values.
 */
package dk.talnotia.eclub.validation;

import java.io.Serializable;

/**
 * An attribute whose input depends on another attribute's value: how it is affected, and the
 * values of the other attribute that affect it (none means any value).
 */
public final class DependedAttribute implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String attributName;
    private final int affetion;
    private final String[] affetedOnValues;

    public DependedAttribute( String attributName, int affetion, String[] affetedOnValues )
    {
        this.attributName = attributName;
        this.affetion = affetion;
        // A null array fails here with a NullPointerException; an empty array is kept as it is
        // and, by the class rule, means any value.
        this.affetedOnValues = affetedOnValues.clone();
    }

    public String getAttributName()
    {
        return this.attributName;
    }

    /**
     * @return the code of how the attribute is affected
     */
    public int getAffetion()
    {
        return this.affetion;
    }

    public String[] getAffetedOnValues()
    {
        // Each call returns a fresh copy, so a caller that changes the returned array leaves this
        // object untouched.
        return this.affetedOnValues.clone();
    }
}
