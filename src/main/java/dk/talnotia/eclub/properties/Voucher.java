/*
 * Holds a voucher kind as a mutable, serializable bean whose identity is its name alone. equals
 * and hashCode both read only the name, so they stay consistent with each other in hash
 * collections.
 */
package dk.talnotia.eclub.properties;

import java.io.Serializable;
import java.util.Objects;

/**
 * A kind of expense voucher: its name, the global id of the account it is booked on, and a
 * description. Vouchers are told apart by name.
 */
public class Voucher implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String name;
    private String account;
    private String description;

    public String getName()
    {
        return this.name;
    }

    public void setName( String name )
    {
        this.name = name;
    }

    /**
     * @return the global id of the account
     */
    public String getAccount()
    {
        return this.account;
    }

    public void setAccount( String account )
    {
        this.account = account;
    }

    public String getDescription()
    {
        return this.description;
    }

    public void setDescription( String description )
    {
        this.description = description;
    }

    @Override
    public boolean equals( Object obj )
    {
        // Account and description are ignored, so two vouchers with the same name but different
        // accounts are equal, and a HashSet keeps only the first of them. Two null names are also
        // equal.
        return obj instanceof Voucher && Objects.equals( this.name, ( (Voucher) obj ).name );
    }

    @Override
    public int hashCode()
    {
        // Changing the name of a voucher already held in a hash set or used as a map key changes
        // its hash and makes it hard to find.
        return Objects.hashCode( this.name );
    }

    @Override
    public String toString()
    {
        // Prints name=account, for example "fuel=4711", and leaves out the description.
        return this.name + "=" + this.account;
    }
}
