/*
 * A ClientException subtype that declares no members of its own.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.util.ClientException;

public class InvoiceLineNotFoundException extends ClientException
{

}
