/*
 * Builds invoices from product sales or from prepared invoice lines, recording the employee given
 * at construction. Sponsor lines found on the customer lines are gathered by createSponsorInvoice
 * into a separate invoice, which createCustomerInvoice then links. A null transaction time means
 * the current server time.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.privilege.source.SponsorablePrivilegeSource;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductSaleDTO;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public class SimpleInvoiceFactory {

	/**
	 * This employee is recorded on every invoice this instance creates.
	 */
	private final FederatedIntegerKey employeeKey;

	public SimpleInvoiceFactory(FederatedIntegerKey employeeKey) {
		this.employeeKey = employeeKey;
	}

	/**
	 * Lines are built with no sponsor line of their own, passed through InvoiceLineFactory, and
	 * both invoices are stamped with the current time.
	 */
	public Invoice createInvoice(FederatedIntegerKey personKey, List<ProductSaleDTO> products, String invoiceText, String sponsoredInvoiceText) {

		try {

			List<InvoiceLine> invoiceLines = new ArrayList<InvoiceLine>();
			for (ProductSaleDTO productDTO : products) {
				ProductService productService = ServiceLookup.byType(ProductService.class);
				Product product = productService.getProduct(productDTO.getProductKey());

				InvoiceLine invoiceLine = InvoiceLineFactory.createInvoiceLine(product, productDTO.getQuantity(), null, PersonKey.orNull(personKey), productDTO.getPrice(), null);

				invoiceLines.add(invoiceLine);
			}

			Invoice sponsorInvoice = createSponsorInvoice(null, sponsoredInvoiceText, invoiceLines);

			return createCustomerInvoice(null, invoiceText, invoiceLines, sponsorInvoice);

		} catch (ObjectNotFoundException e) {

			throw new EJBException(e);

		}

	}

	/**
	 * Uses the same header text for the sponsor invoice and the customer invoice.
	 */
	public Invoice createInvoice(Long transTime, String invoiceText, List<InvoiceLine> invoiceLines) {
		Invoice sponsorInvoice = createSponsorInvoice(transTime, invoiceText, invoiceLines);

		return createCustomerInvoice(transTime, invoiceText, invoiceLines, sponsorInvoice);
	}

	public Invoice createCustomerInvoice(Long transTime, String invoiceText, List<InvoiceLine> invoiceLines, Invoice sponsorInvoice) {

		return new Invoice(transTime != null ? transTime : ServerTimeSource.getMillis(), employeeKey, invoiceText, invoiceLines.toArray(new InvoiceLine[0]), sponsorInvoice, Optional.<EmployeeKey> absent());
	}

	public Invoice createSponsorInvoice(Long transTime, String invoiceText, List<InvoiceLine> invoiceLines) {
		List<InvoiceLine> sponsorLines = new ArrayList<InvoiceLine>();
		PersonKey sponsorKey = null;
		// Sponsor lines are gathered from the customer lines, and each sponsored line's privilege
		// source must be sponsorable.
		for (InvoiceLine invoiceLine : invoiceLines) {
			if (invoiceLine.getSponsorInvoiceLine() != null) {
				sponsorLines.add(invoiceLine.getSponsorInvoiceLine());

				PrivilegeSource source = invoiceLine.getPrivilege().getSource();
				SponsorablePrivilegeSource sponsorableSource = (SponsorablePrivilegeSource) source;
				// A sponsor key differing from the one already seen throws
				// IllegalArgumentException, so each invoice has at most one sponsor.
				if (sponsorKey != null && !sponsorKey.toFederatedIntegerKey().equals(sponsorableSource.getSponsorKey())) {
					throw new IllegalArgumentException("Multiple sponsors found for those lines" + invoiceLines);
				}
				sponsorKey = PersonKey.orNull(sponsorableSource.getSponsorKey());
			}
		}

		if (!sponsorLines.isEmpty()) {
			return new Invoice(transTime != null ? transTime : ServerTimeSource.getMillis(), employeeKey, invoiceText, sponsorLines.toArray(new InvoiceLine[0]), sponsorKey, Optional.<EmployeeKey> absent());
		}
		// Null when no line is sponsored, and the customer invoice then carries no sponsor
		// invoice.
		return null;
	}
}
