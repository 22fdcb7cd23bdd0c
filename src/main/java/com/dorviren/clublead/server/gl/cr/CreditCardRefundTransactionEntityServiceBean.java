/*
 * Loads every account transaction booked by one credit card refund in a single query and wraps
 * each row in a private immutable value object. The query reads the refund's booking rows and
 * joins card transactions through their shared account transaction. Missing card columns become an
 * empty Optional. The bean keeps no state between calls.
 */
package com.dorviren.clublead.server.gl.cr;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CREDITCARDTRANSACTIONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CREDIT_CARD_REFUND_TRANSACTION;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.CreditCardRefundKey;
import dk.talnotia.eclub.gl.cr.CreditCardTransactionKey;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.List;
import java.util.Optional;

import javax.ejb.Stateless;

/**
 * Reads the account transactions of a credit card refund (credit_card_refund_transaction), each with the card
 * transaction booked on the same account transaction, when there is one.
 */
@Stateless
public class CreditCardRefundTransactionEntityServiceBean implements CreditCardRefundTransactionEntityService
{
	@Override
	public List<CreditCardRefundTransactionEntity> findByRefundKey(CreditCardRefundKey refundKey)
	{
		SQLQuery query = new SQLQuery();
		query.select(CREDIT_CARD_REFUND_TRANSACTION.ACCOUNT_TRAN_CENTER, CREDIT_CARD_REFUND_TRANSACTION.ACCOUNT_TRAN_ID,
				CREDIT_CARD_REFUND_TRANSACTION.ACCOUNT_TRAN_SUBID);
		// The card transaction's center and id come from the joined table and are null on rows
		// where no card transaction shares the account transaction.
		query.select(CREDITCARDTRANSACTIONS.CENTER, CREDITCARDTRANSACTIONS.ID);
		query.from(CREDIT_CARD_REFUND_TRANSACTION);
		query.skipLeftJoin(CREDIT_CARD_REFUND_TRANSACTION.JOIN.ACCOUNT_TRANS, CREDITCARDTRANSACTIONS.JOIN.ACCOUNT_TRANS);
		// Rows are picked by the refund key's id alone; a null refundKey fails here with a
		// NullPointerException.
		query.where(CREDIT_CARD_REFUND_TRANSACTION.CREDIT_CARD_REFUND_ID, refundKey.getId());
		// Each row becomes one RefundTransaction: the three account transaction columns form the
		// sub key, and the card key is built only when CREDITCARDTRANSACTIONS.ID is not null, e.g.
		// center 5 with id 812 gives Optional.of(key), while a null id gives Optional.empty().
		return query.executeList(row -> new RefundTransaction(
				row.getFederatedIntegerSubKey(CREDIT_CARD_REFUND_TRANSACTION.ACCOUNT_TRAN_CENTER,
						CREDIT_CARD_REFUND_TRANSACTION.ACCOUNT_TRAN_ID, CREDIT_CARD_REFUND_TRANSACTION.ACCOUNT_TRAN_SUBID),
				row.isNull(CREDITCARDTRANSACTIONS.ID) ? Optional.<CreditCardTransactionKey>empty()
						: Optional.of(CreditCardTransactionKey.from(row.get(CREDITCARDTRANSACTIONS.CENTER), row.get(CREDITCARDTRANSACTIONS.ID)))));
	}

	/**
	 * Immutable holder for one result row; both fields are final and set once in the constructor.
	 */
	private static final class RefundTransaction implements CreditCardRefundTransactionEntity
	{
		private final FederatedIntegerSubKey accountTransactionKey;
		private final Optional<CreditCardTransactionKey> creditCardTransactionKey;

		RefundTransaction(FederatedIntegerSubKey accountTransactionKey, Optional<CreditCardTransactionKey> creditCardTransactionKey)
		{
			this.accountTransactionKey = accountTransactionKey;
			this.creditCardTransactionKey = creditCardTransactionKey;
		}

		@Override
		public FederatedIntegerSubKey getAccountTransactionKey()
		{
			return accountTransactionKey;
		}

		@Override
		public Optional<CreditCardTransactionKey> getCreditCardTransactionKey()
		{
			return creditCardTransactionKey;
		}
	}
}
