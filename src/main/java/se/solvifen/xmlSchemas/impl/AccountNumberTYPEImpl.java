/*
 * Holds an accountNumber value as a Java int by extending the library's integer holder, with each
 * instance bound to the schema type passed to its constructor.
 */
package se.solvifen.xmlSchemas.impl;

import se.solvifen.xmlSchemas.AccountNumberTYPE;

/**
 * An XML accountNumberTYPE.
 */
public class AccountNumberTYPEImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements AccountNumberTYPE
{
    private static final long serialVersionUID = 1L;

    public AccountNumberTYPEImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }

    protected AccountNumberTYPEImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
