/*
 * Lists where an invoice was created: front desk sale, subscription renewal or API.
 */
package dk.talnotia.eclub.gl.ar;

public enum InvoiceCreatedSource {
	FRONT_DESK_SALE,
	SUBSCRIPTION_RENEWAL,
	API,
}
