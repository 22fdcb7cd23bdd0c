/*
 * Builds a table of the collected account receivable transactions of one payment request
 * specification. buildTableDataDTO loads the specification by key and gives each transaction a row
 * of identifier, text, amount and transaction time, keyed by getARTransactionTableKey. The
 * identifier and the row key both come from the transaction's reference when it has one, else from
 * the transaction's own id.
 */
package dk.talnotia.eclub.gl.payment.builders;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.ar.ARTransactionTableKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacadeInterface;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.ArTransactionCollectionState;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecification;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationUtil;
import dk.talnotia.eclub.time.SimpleDateTime;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PaymentRequestTransactionListBuilder {
	private final static Logger logger = LoggerFactory.getLogger(PaymentRequestTransactionListBuilder.class);

	public TableDataDTO buildTableDataDTO(final FederatedIntegerSubKey key) {
		logger.debug("buildTableDataDTO(" + key + ")");
		// A missing specification ends in an EJBException wrapping the ObjectNotFoundException.
		try {
			final PaymentRequestSpecification reqSpec = PaymentRequestSpecificationUtil.getLocalHome()
                    .findByPrimaryKey(key);
			final AccountReceivableTransaction[] transactions = reqSpec.getTransactions(ArTransactionCollectionState.COLLECTED);

			final TableDataDTO table = new TableDataDTO(AccountReceivableFacadeInterface.INVOICE_COLLECTION_INVOICES_LIST_TYPES,
			        AccountReceivableFacadeInterface.INVOICE_COLLECTION_INVOICES_LIST_HEADER);
			for (final AccountReceivableTransaction tr : transactions) {
				// The transaction time is paired with the center of the requested key, not one
				// read from the transaction.
				final Object[] objs = { getARTransactionId(tr), tr.getText(), tr.getAmount(),
						new SimpleDateTime(tr.getTransTime(), key.getCenter()) };
				table.addTableRow(getARTransactionTableKey(tr), objs);
			}
			return table;

		} catch (ObjectNotFoundException e1) {
			throw new EJBException(e1);
		}
	}

	private String getARTransactionId(final AccountReceivableTransaction tr) {
		if (tr.getRef() != null)
			return tr.getRef().getKey().toLoginName(tr.getRef().getType().getLoginNameType());
		return tr.getId().toLoginName(SubLoginNameType.ACCOUNT_TRANSACTION);
	}

	/**
	 * Public and static, so other code can build the same row key without a builder. Without a
	 * reference, the key is made from the constant 4 and the transaction id.
	 */
	public static ARTransactionTableKey getARTransactionTableKey(final AccountReceivableTransaction trans) {
		if (trans.getRef() != null)
			return new ARTransactionTableKey(trans.getRef());
		return new ARTransactionTableKey(4, trans.getId());
	}

}
