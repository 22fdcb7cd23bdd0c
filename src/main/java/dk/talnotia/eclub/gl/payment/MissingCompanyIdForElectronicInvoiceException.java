package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.util.ClientException;

/**
 * Exception thrown (locally) when an invoice is flagged to be sent electronically (&quot;e-invoice &quot;)
 * but the customer/add-on-holder does not have a cvr- or ean-number. Only one of the attributes is required.
 *
 */

public class MissingCompanyIdForElectronicInvoiceException extends ClientException {
}
