/*
 * Holds the settings for one credit card payment method on a cash register: the method, an account
 * key and password, and a PropertiesConfig setup block. All four are set once in the constructor
 * and read back through getters. equals and hashCode use the same four fields, and CashRegisterDTO
 * calls them when it compares or hashes its own credit card configuration.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.util.PropertiesConfig;

import java.io.Serializable;

/**
 * Contains the configuration to use for a specific credit card.
 *
 */
public final class CashRegisterCreditCardConfiguration implements Serializable
{
    private final CreditCardPaymentMethod paymentMethod;
    private final String                  accountKey;
    private final String                  accountPassword;
    private final PropertiesConfig        setup;

    /**
     * Stores each argument in the matching field without any checks, so any of the four may be
     * null, and the instance keeps that null for as long as it exists.
     */
    public CashRegisterCreditCardConfiguration(final CreditCardPaymentMethod paymentMethod,
                                               final String accountKey,
                                               final String accountPassword,
                                               final PropertiesConfig setup)
    {
        this.paymentMethod = paymentMethod;
        this.accountKey = accountKey;
        this.accountPassword = accountPassword;
        this.setup = setup;
    }

    public CreditCardPaymentMethod getPaymentMethod()
    {
        return paymentMethod;
    }

    public String getAccountKey()
    {
        return accountKey;
    }

    public String getAccountPassword()
    {
        return accountPassword;
    }

    public PropertiesConfig getSetup()
    {
        return setup;
    }

    /**
     * Folds the fields in the order key, password, method, setup as result = 31 * result + h,
     * where a null field adds 0. With all four null the result is 1 * 31^4 = 923521. The set of
     * fields here must stay the same as in equals so that equal objects hash alike.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((accountKey == null) ? 0 : accountKey.hashCode());
        result = prime * result + ((accountPassword == null) ? 0 : accountPassword.hashCode());
        result = prime * result + ((paymentMethod == null) ? 0 : paymentMethod.hashCode());
        result = prime * result + ((setup == null) ? 0 : setup.hashCode());
        return result;
    }

    /**
     * Two configurations are equal only when they have the same runtime class and each of the four
     * fields is either null in both or accepted by that field's own equals. The exact getClass
     * check never matches a subclass, and this class is final.
     */
    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final CashRegisterCreditCardConfiguration other = (CashRegisterCreditCardConfiguration) obj;
        if (accountKey == null)
        {
            if (other.accountKey != null)
            {
                return false;
            }
        }
        else if (!accountKey.equals(other.accountKey))
        {
            return false;
        }
        if (accountPassword == null)
        {
            if (other.accountPassword != null)
            {
                return false;
            }
        }
        else if (!accountPassword.equals(other.accountPassword))
        {
            return false;
        }
        if (paymentMethod == null)
        {
            if (other.paymentMethod != null)
            {
                return false;
            }
        }
        else if (!paymentMethod.equals(other.paymentMethod))
        {
            return false;
        }
        if (setup == null)
        {
            if (other.setup != null)
            {
                return false;
            }
        }
        else if (!setup.equals(other.setup))
        {
            return false;
        }
        return true;
    }

}
