/*
 * A facade over ARTransactionDAO that reads and writes invoices and credit notes, plus three flows
 * of its own. Created events are triggered with a data provider whose getEventData builds the
 * payer and the other event data. Fiscal export tokens are made on demand: a blank token is
 * replaced by a random one, which is stored. registerFiscalReference later accepts a fiscal
 * reference only when the registration brings back that same token, ignoring case. Payment request
 * specifications are found through their local home instead of the DAO and are changed through
 * their own setters.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.gl.InvalidFiscalReferenceRegistrationException;
import com.dorviren.clublead.gl.ar.CreditNoteKey;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.events.BaseEventDataProvider;
import com.dorviren.clublead.server.events.CreditNoteCreatedEventData;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.events.InvoiceCreatedEventData;
import com.dorviren.clublead.server.gl.ar.FiscalReferenceExportToken;
import com.dorviren.clublead.server.hook.cami.event.model.DorvirenRef;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionDAO;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionTO;
import dk.talnotia.eclub.gl.cr.builders.SalesDTOBuilderService;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecification;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationUtil;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.templates.EventType;

import java.util.Collections;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;

/**
 * Invoices and credit notes on the server: read and written through {@link ARTransactionDAO}, their
 * created events, and the fiscal export tokens and references of invoices, credit notes and payment
 * request specifications.
 */
@Stateless
public class InvoiceTransactionsServiceBean implements InvoiceTransactionsService {

	@EJB
	private ARTransactionDAO arTransactionDAO;

	@Override
	public Invoice getInvoice(FederatedIntegerKey invoiceId) {
		return arTransactionDAO.getInvoice(invoiceId);
	}

	@Override
	public Invoice getInvoice(InvoiceKey invoiceKey) {
		return arTransactionDAO.getInvoice(invoiceKey);
	}

	@Override
	public List<FederatedIntegerSubKey> getCreditLineIds(FederatedIntegerSubKey purchaseFK) {
		return arTransactionDAO.getCreditLineIds(purchaseFK);
	}

	@Override
	public FederatedIntegerKey getSponsoredInvoiceId(FederatedIntegerKey invoiceFK) {
		return arTransactionDAO.getSponsoredInvoiceId(invoiceFK);
	}

	@Override
	public CreditNote getCreditNote(@NonNull FederatedIntegerKey fk) {
		return arTransactionDAO.getCreditNote(fk);
	}

	@Override
	public CreditNote getCreditNote(@NonNull CreditNoteKey creditNoteKey) {
		// The typed credit note key is turned into the federated key that the DAO reads by.
		return arTransactionDAO.getCreditNote(creditNoteKey.toFederatedIntegerKey());
	}

	/**
	 * The transaction the invoice itself is booked with on the account receivable. The invoice is read
	 * in its own center, whichever flag is given.
	 *
	 * @return null when no invoice has the key
	 */
	@Override
	public AccountReceivableTransaction getInvoiceARTransaction(FederatedIntegerKey invoiceFK, boolean universeReadCentersOnly) {
		return arTransactionDAO.getARTransactionFromRef(ARTransactionRefType.INVOICE, invoiceFK, false);
	}

	@Override
	public void newInvoice(Invoice invoice) {
		arTransactionDAO.newInvoice(invoice);
	}

	@Override
	public void newCreditNote(CreditNote creditNote) {
		arTransactionDAO.newCreditNote(creditNote);
	}

	@Override
	public List<Long> getPurchaseTimes(FederatedIntegerKey payingPersonFK, FederatedIntegerKey productFK, String globalPayPersonId,
			long earliest) {
		return arTransactionDAO.getPurchaseTimes(payingPersonFK, productFK, globalPayPersonId, earliest);
	}

	@Override
	public InvoiceLine getInvoiceLine(InvoiceLineKey invoiceLineKey) {
		return arTransactionDAO.getInvoiceLine(invoiceLineKey);
	}

	@Override
	public InvoiceLineKey getInvoiceLineIdFromExternalId(String externalInvoiceLineId) throws InvoiceLineNotFoundException {
		// An absent Optional becomes InvoiceLineNotFoundException, so callers never receive null
		// for an unknown external id.
		Optional<InvoiceLineKey> key = arTransactionDAO.getInvoiceLineIdFromExternalId(externalInvoiceLineId);
		if (!key.isPresent()) {
			throw new InvoiceLineNotFoundException();
		}
		return key.get();
	}

	/**
	 * Triggers INVOICE_CREATED for the invoice in its center. A sale that the terminal is not to
	 * complete now is reported as a deferred payment; the external invoice id is the event's invoice
	 * reference.
	 */
	@Override
	public void triggerInvoiceCreatedEvent(final InvoiceDTO dto, final InvoiceCreatedSource source, final boolean shallComplete,
			final String externalInvoiceId) {
		final FederatedIntegerKey invoiceKey = dto.getInvoiceKey();
		// Inside getEventData the invoice is read again by its key, so the cash register
		// transactions come from the stored invoice and not from the DTO.
		EventUtil.trigger(EventType.INVOICE_CREATED, dto.getCenter(), invoiceKey, new BaseEventDataProvider() {
			@Override
			public InvoiceCreatedEventData getEventData() {
				return new InvoiceCreatedEventData(payer(dto.getPayerPersonKey()), dto, source, !shallComplete, externalInvoiceId,
						getCashRegisterTransactions(getInvoice(invoiceKey)));
			}
		});
	}

	/**
	 * Triggers CREDIT_NOTE_CREATED for the credit note in its center.
	 */
	@Override
	public void triggerCreditNoteCreatedEvent(final CreditNote creditNote) {
		final FederatedIntegerKey creditNoteKey = creditNote.getId();
		// The center comes from the credit note's key through the global scope provider, whereas
		// the invoice event takes it from the DTO.
		EventUtil.trigger(EventType.CREDIT_NOTE_CREATED, ScopeProvider.getGlobal().getCenter(creditNoteKey), creditNoteKey,
				new BaseEventDataProvider() {
					@Override
					public CreditNoteCreatedEventData getEventData() {
						// The credit note DTO is built by a SalesDTOBuilderService that is looked
						// up by type inside getEventData.
						return new CreditNoteCreatedEventData(payer(creditNote.getPayerKey()),
								ServiceLookup.byType(SalesDTOBuilderService.class).buildCreditNoteDTO(creditNote));
					}
				});
	}

	/**
	 * The invoice's stored export token; one is generated and stored when it has none.
	 */
	@Override
	public String getExportToken(InvoiceKey invoiceKey) {
		Invoice invoice = arTransactionDAO.getInvoice(invoiceKey);
		// A missing invoice is a server error here, while registerFiscalReference reports the same
		// case as an invalid registration.
		if (invoice == null) {
			throw new EJBException("No invoice " + invoiceKey);
		}
		String token = invoice.getFiscalExportToken();
		// A null, empty or whitespace-only token all count as missing and get a fresh token. A
		// second call then finds the stored token and returns it unchanged.
		if (StringUtils.isBlank(token)) {
			token = FiscalReferenceExportToken.generateRandomTokenString();
			// The token is stored before it is returned, so the token handed out is the one
			// registerFiscalReference compares with later.
			arTransactionDAO.setExportTokenOnInvoice(invoiceKey, token);
		}
		return token;
	}

	/**
	 * The stored export token of a payment request specification; one is generated and stored when it
	 * has none.
	 */
	@Override
	public String getExportToken(FederatedIntegerSubKey sellableID) {
		// specification throws EJBException when no payment request specification has this key.
		PaymentRequestSpecification specification = specification(sellableID);
		String token = specification.getFiscalExportToken();
		if (StringUtils.isBlank(token)) {
			token = FiscalReferenceExportToken.generateRandomTokenString();
			// The new token goes onto the found specification through its setter, not through the
			// DAO as it does for invoices and credit notes.
			specification.setFiscalExportToken(token);
		}
		return token;
	}

	/**
	 * The credit note's stored export token; one is generated and stored when it has none.
	 */
	@Override
	public String getExportToken(CreditNoteDTO creditNoteDTO) {
		FederatedIntegerKey creditNoteKey = creditNoteDTO.getCreditNoteId();
		CreditNote creditNote = arTransactionDAO.getCreditNote(creditNoteKey);
		if (creditNote == null) {
			throw new EJBException("No credit note " + creditNoteKey);
		}
		String token = creditNote.getFiscalExportToken();
		if (StringUtils.isBlank(token)) {
			token = FiscalReferenceExportToken.generateRandomTokenString();
			// The credit note is read and written through the key taken from the DTO, not through
			// the DTO itself.
			arTransactionDAO.setExportTokenOnCreditNote(creditNoteKey, token);
		}
		return token;
	}

	/**
	 * Stores the fiscal reference on the document the registration names, when the registration
	 * carries the export token handed out for that document.
	 *
	 * @throws InvalidFiscalReferenceRegistrationException when a part is missing, the document does
	 *         not exist or the export token is not the document's
	 */
	@Override
	public void registerFiscalReference(FiscalReferenceRegistrationDTO registration) throws InvalidFiscalReferenceRegistrationException {
		DorvirenRef ref = registration.getDorvirenRef();
		// All four parts are required before the document type is looked at. A blank fiscal
		// reference or token fails even when the document exists.
		if (ref == null || registration.getDocumentType() == null || StringUtils.isBlank(registration.getFiscalReference())
				|| StringUtils.isBlank(registration.getExportToken())) {
			throw new InvalidFiscalReferenceRegistrationException("Incomplete fiscal reference registration: " + registration);
		}
		switch (registration.getDocumentType()) {
		case INVOICE: {
			// For invoices and credit notes the reference's center and id name the document; its
			// sub id is not used.
			InvoiceKey key = InvoiceKey.from(ref.getCenter(), ref.getId());
			Invoice invoice = arTransactionDAO.getInvoice(key);
			// A missing document passes a null stored token, which checkToken rejects the same way
			// as a document that was never given a token.
			checkToken(invoice == null ? null : invoice.getFiscalExportToken(), registration);
			// The reference is written only after the token check, so a rejected registration
			// changes nothing.
			arTransactionDAO.setFiscalRefOnInvoice(key, registration.getFiscalReference());
			break;
		}
		case CREDIT_NOTE: {
			FederatedIntegerKey key = new FederatedIntegerKey(ref.getCenter(), ref.getId());
			CreditNote creditNote = arTransactionDAO.getCreditNote(key);
			checkToken(creditNote == null ? null : creditNote.getFiscalExportToken(), registration);
			arTransactionDAO.setFiscalRefOnCreditNote(key, registration.getFiscalReference());
			break;
		}
		case PAYMENT_REQUEST: {
			// A payment request specification key has three parts, so the sub id is required as
			// well. For example, center 5, id 10 and sub id 2 name exactly one specification.
			if (ref.getSubId() == null) {
				throw new InvalidFiscalReferenceRegistrationException("A payment request is named by center, id and sub id: " + registration);
			}
			PaymentRequestSpecification specification;
			try {
				specification = PaymentRequestSpecificationUtil.getLocalHome()
						.findByPrimaryKey(new FederatedIntegerSubKey(ref.getCenter(), ref.getId(), ref.getSubId().intValue()));
			} catch (ObjectNotFoundException e) {
				// Here a lookup miss becomes an invalid registration, unlike getExportToken, where
				// it becomes a server error.
				throw new InvalidFiscalReferenceRegistrationException("No payment request " + registration.getDorvirenRef());
			}
			checkToken(specification.getFiscalExportToken(), registration);
			specification.setFiscalReference(registration.getFiscalReference());
			break;
		}
		default:
			throw new InvalidFiscalReferenceRegistrationException("Unknown document type: " + registration);
		}
	}

	/**
	 * The cash register transactions booked with the invoice's account receivable transaction.
	 */
	@Override
	public List<CashRegisterTransactionTO> getCashRegisterTransactions(Invoice invoice) {
		FederatedIntegerSubKey arTransKey = invoice.getArTransKey();
		// An invoice not yet booked on an account receivable has no transaction key, and so it has
		// no cash register transactions; the method returns an empty list rather than querying.
		if (arTransKey == null) {
			return Collections.emptyList();
		}
		// A new CashRegisterTransactionDAO is created for each call; it is not injected.
		return new CashRegisterTransactionDAO().getCashRegisterTransactionTypesByARTransaction(arTransKey);
	}

	private static void checkToken(String storedToken, FiscalReferenceRegistrationDTO registration)
			throws InvalidFiscalReferenceRegistrationException {
		// A null stored token covers both a document that has no token and a document that does
		// not exist.
		if (storedToken == null) {
			throw new InvalidFiscalReferenceRegistrationException("No export token was handed out for " + registration.getDorvirenRef());
		}
		// Case is ignored, so a token sent back in a different case still matches. A blank stored
		// token never matches, because the registration's token was checked to be non-blank.
		if (!storedToken.equalsIgnoreCase(registration.getExportToken())) {
			throw new InvalidFiscalReferenceRegistrationException("The export token does not match " + registration.getDorvirenRef());
		}
	}

	/**
	 * Wraps a lookup miss in an unchecked EJBException for callers that declare no checked
	 * exception.
	 */
	private static PaymentRequestSpecification specification(FederatedIntegerSubKey key) {
		try {
			return PaymentRequestSpecificationUtil.getLocalHome().findByPrimaryKey(key);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	private static PersonDTO payer(PersonKey payerKey) {
		// A document without a payer gives an event whose payer is null, rather than failing.
		if (payerKey == null) {
			return null;
		}
		try {
			// A payer key that names no person is a server error, and the event data is not built.
			return PersonUtil.getLocalHome().findByPrimaryKey(payerKey.toFederatedIntegerKey()).getDTO();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
}
