/*
 * Picks a print manager by template type. Customer receipts, credit notes and payment notes get
 * their own managers, while any other type, null included, gets a default manager. Each call
 * builds a new instance.
 */
package dk.talnotia.eclub.util.general;

import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TemplateType;

public class PrintManagerFactory {

	private PrintManagerFactory() {
		
	}
	@SuppressWarnings("rawtypes")
	public static PrintManager getPrintManager(TemplateType type) {
		if (type == TemplateType.CUSTOMER_RECEIPT) {
			return new InvoicePrintManager();
		} else 	if (type == TemplateType.CUSTOMER_CREDIT_NOTE) {
			return new CreditNotePrintManager();
		} else if (type == TemplateType.PAYMENT_NOTE) {
			return new PaymentNotePrintManager();
		} else {
			return new DefaultPrintManager<Formattable>();
		}
	}
}
