/*
 * Checked exception created either from a message alone or by wrapping a cause.
 */
package dk.talnotia.eclub.gl.payment;

public class AgreementMessageHandlerException
        extends Exception
{

    public AgreementMessageHandlerException(String msg)
    {
        super(msg);
    }

    public AgreementMessageHandlerException(Throwable t)
    {
        super(t);
    }
}
