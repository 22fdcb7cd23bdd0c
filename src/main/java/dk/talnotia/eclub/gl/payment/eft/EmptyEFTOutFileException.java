/*
 * Checked exception that carries only a message and adds no behaviour.
 */
package dk.talnotia.eclub.gl.payment.eft;

public class EmptyEFTOutFileException extends Exception
{
	private static final long	serialVersionUID	= -7024361363704570975L;

	public EmptyEFTOutFileException(String msg)
  {
    super(msg);
  }
}
