/*
 * Keeps the invoices and the startup and initial-period clipcard lists exactly as given and
 * returns them without copying, so changes made through a getter's list show in this object too.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.subscription.ClipcardDTO;

import java.io.Serializable;
import java.util.List;

/**
 * Data object used to pass the result of a call to register payment.
 */
public class RegisterPaymentResultDTO implements Serializable {

	private static final long serialVersionUID = -582357973083475029L;

	private List<InvoiceDTO> invoices;
	private List<ClipcardDTO> startupClipCards;
	private List<ClipcardDTO> initialPeriodClipCards;

	/**
	 * No argument is checked, so any of the three lists may be null.
	 */
	public RegisterPaymentResultDTO(List<InvoiceDTO> invoices, List<ClipcardDTO> startupClipCards,
			List<ClipcardDTO> initialPeriodClipCards) {
		super();
		this.invoices = invoices;
		this.startupClipCards = startupClipCards;
		this.initialPeriodClipCards = initialPeriodClipCards;
	}

	public List<InvoiceDTO> getInvoices() {
		return invoices;
	}

	public List<ClipcardDTO> getStartupClipCards() {
		return startupClipCards;
	}

	public List<ClipcardDTO> getInitialPeriodClipCards() {
		return initialPeriodClipCards;
	}
}
