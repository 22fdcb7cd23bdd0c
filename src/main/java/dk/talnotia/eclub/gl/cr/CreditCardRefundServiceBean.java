/*
 * Writes card refund rows and reads back the refund tied to a set of payment sessions. All three
 * create members funnel into create. It takes a new id from the sequence cache, inserts the refund
 * row and then, when an account transaction key is passed, inserts the link row. The lookup walks
 * the other way: from the register transactions of the sessions, through their account
 * transactions and the link table, to the refunds.
 */
package dk.talnotia.eclub.gl.cr;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CASHREGISTERTRANSACTIONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CREDITCARDREFUNDS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CREDIT_CARD_REFUND_TRANSACTION;

import com.dorviren.clublead.cards.creditcard.CreditCardRefundInfoCreateDTO;
import com.dorviren.clublead.gl.ar.InvoiceKey;

import dk.talnotia.eclub.base.IntegerSequenceCache;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.cr.payment.card.CreditCardRefundInfoDTO;
import dk.talnotia.eclub.util.jdbc.SQLInsert;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.ejb.Stateless;

/**
 * The refunds paid out to payment cards (creditcardrefunds), each linked to the account transactions that paid them
 * out (credit_card_refund_transaction). A refund records its amount and whether it went to a card on file; the
 * terminal's report of it (TerminalRefundResultDTO) carries no card data, so the card columns stay empty. Every caller
 * passes the account transaction of the payout as the third argument of the create members; a refund of several
 * charge invoices is recorded once. The refund of a set of payment sessions is the one refund paid out by the register
 * transactions of those sessions.
 */
@Stateless
public class CreditCardRefundServiceBean implements CreditCardRefundService {

	@Override
	public void createCreditCardRefundInfo(CreditCardRefundInfoCreateDTO refundInfo, CreditCardTransactionKey transactionKey, FederatedIntegerSubKey paymentAgreementKey, BigDecimal amount) {
		// The payment agreement key argument is what create receives as the account transaction to
		// link.
		create(refundInfo, paymentAgreementKey, amount);
	}

	/**
	 * Records the refund of the amount once, linked to no account transaction (the map names charge invoices and their
	 * agreements, not a payout).
	 */
	@Override
	public void createCreditCardRefundInfo(CreditCardRefundInfoCreateDTO refundInfo, Map<InvoiceKey,FederatedIntegerSubKey> chargeInvoicePAKeyMap, BigDecimal installmentedInvoiceLine) {
		create(refundInfo, null, installmentedInvoiceLine);
	}

	@Override
	public void createCreditCardRefundInfo(CreditCardRefundInfoCreateDTO refundInfo, InvoiceKey chargeInvoiceKey, FederatedIntegerSubKey chargeInvoicePaymentAgreKy, BigDecimal installmentedInvoiceLine) {
		// The payment agreement key is passed on as the account transaction to link, and
		// installmentedInvoiceLine as the refunded amount.
		create(refundInfo, chargeInvoicePaymentAgreKy, installmentedInvoiceLine);
	}

	/**
	 * The refund paid out in the register's payment sessions, when they paid out exactly one.
	 */
	@Override
	public Optional<CreditCardRefundInfoDTO> getSingleCreditCardRefundInfo(Collection<PaymentSessionKey> paymentSessionKeys) {
		// An empty set returns at once, so no query with an empty IN list is ever built.
		if (paymentSessionKeys.isEmpty()) {
			return Optional.empty();
		}
		List<Integer> sessions = new ArrayList<>();
		for (PaymentSessionKey key : paymentSessionKeys) {
			sessions.add(Integer.valueOf(key.getPaymentSessionId()));
		}
		SQLQuery query = new SQLQuery();
		// Distinct collapses repeats when several register transactions of the sessions reach the
		// same refund, so that refund counts once in the size check below.
		query.selectDistinct();
		query.select(CREDITCARDREFUNDS.ID, CREDITCARDREFUNDS.AMOUNT, CREDITCARDREFUNDS.TRANSACTION_ID, CREDITCARDREFUNDS.AUTHORISATION_CODE,
				CREDITCARDREFUNDS.IS_CARD_ON_FILE, CREDITCARDREFUNDS.CARD_NUMBER, CREDITCARDREFUNDS.CARD_TYPE, CREDITCARDREFUNDS.CARD_EXPIRATION_DATE);
		query.from(CASHREGISTERTRANSACTIONS);
		// Register transactions are matched to link rows through their account transaction, and
		// then the link rows to their refund rows.
		query.skipLeftJoin(CASHREGISTERTRANSACTIONS.JOIN.ACCOUNT_TRANS, CREDIT_CARD_REFUND_TRANSACTION.JOIN.ACCOUNT_TRANS);
		query.join(CREDIT_CARD_REFUND_TRANSACTION.JOIN.CREDIT_CARD_REFUND);
		query.whereIn(CASHREGISTERTRANSACTIONS.PAYSESSIONID, sessions);
		List<CreditCardRefundInfoDTO> refunds = query.executeList(row -> new CreditCardRefundInfoDTO(CreditCardRefundKey.from(row.get(CREDITCARDREFUNDS.ID)),
				row.get(CREDITCARDREFUNDS.AMOUNT), row.get(CREDITCARDREFUNDS.TRANSACTION_ID), row.get(CREDITCARDREFUNDS.AUTHORISATION_CODE),
				row.get(CREDITCARDREFUNDS.IS_CARD_ON_FILE), row.get(CREDITCARDREFUNDS.CARD_NUMBER),
				row.isNull(CREDITCARDREFUNDS.CARD_TYPE) ? null : CreditCardType.get(row.get(CREDITCARDREFUNDS.CARD_TYPE)),
				row.get(CREDITCARDREFUNDS.CARD_EXPIRATION_DATE)));
		// Zero refunds, or two or more, give empty, so a caller cannot tell no refund from
		// several. For sessions that paid out refunds 5 and 9, the result is empty.
		return refunds.size() == 1 ? Optional.of(refunds.get(0)) : Optional.<CreditCardRefundInfoDTO>empty();
	}

	/**
	 * Writes the refund and, when given, its link to the account transaction that paid it out.
	 */
	private static void create(CreditCardRefundInfoCreateDTO refundInfo, FederatedIntegerSubKey accountTransaction, BigDecimal amount) {
		// The id is drawn before any insert, so the refund row and its link row share it.
		Integer id = IntegerSequenceCache.getInstance().getKey(IntegerSequenceType.CREDIT_CARD_REFUND_ID);
		SQLInsert refund = new SQLInsert(CREDITCARDREFUNDS);
		refund.add(CREDITCARDREFUNDS.ID, id);
		refund.add(CREDITCARDREFUNDS.AMOUNT, amount);
		refund.add(CREDITCARDREFUNDS.IS_CARD_ON_FILE, Boolean.valueOf(refundInfo.isCardOnFile()));
		// The refund row is written before the link row that carries its id.
		refund.execute();
		// With no account transaction only the refund row is written.
		// getSingleCreditCardRefundInfo reaches refunds only through link rows, so it cannot find
		// such a refund.
		if (accountTransaction != null) {
			SQLInsert link = new SQLInsert(CREDIT_CARD_REFUND_TRANSACTION);
			// The federated sub key fills the three account transaction columns: center, id and
			// sub id.
			link.add(CREDIT_CARD_REFUND_TRANSACTION.ACCOUNT_TRAN_CENTER, CREDIT_CARD_REFUND_TRANSACTION.ACCOUNT_TRAN_ID,
					CREDIT_CARD_REFUND_TRANSACTION.ACCOUNT_TRAN_SUBID, accountTransaction);
			link.add(CREDIT_CARD_REFUND_TRANSACTION.CREDIT_CARD_REFUND_ID, id);
			link.execute();
		}
	}
}
