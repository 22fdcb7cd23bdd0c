/*
 * Reads a single aggregated posting row through SQLQuery, maps its columns into an
 * AggregatedTransactionDTO, and wraps that in a private AggregatedTransaction implementation. No
 * entity manager or caching is involved, so each call queries the table again.
 */
package dk.talnotia.eclub.gl.export;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.AGGREGATED_TRANSACTIONS;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Reads a stored aggregated posting by its key, mapped as the general ledger DAO maps the postings of
 * an export batch.
 */
@Stateless
public class AggregatedTransactionEntityServiceBean implements AggregatedTransactionEntityService {

	@Override
	public AggregatedTransaction findByPrimaryKey(FederatedIntegerKey key) throws ObjectNotFoundException {
		SQLQuery query = new SQLQuery();
		query.select(AGGREGATED_TRANSACTIONS);
		// Matches both the center column and the id column against the two parts of the federated
		// key.
		query.where(AGGREGATED_TRANSACTIONS.CENTER, AGGREGATED_TRANSACTIONS.ID, key);
		// Each column becomes one constructor argument. The info type is read as an Integer and
		// converted through AccountTransactionInfoType.get, and the export batch id is read as an
		// Optional rather than as a plain value.
		Optional<AggregatedTransactionDTO> dto = query.executeAtMostOne(row -> new AggregatedTransactionDTO(
				row.getFederatedIntegerKey(AGGREGATED_TRANSACTIONS.CENTER, AGGREGATED_TRANSACTIONS.ID),
				row.<Long> get(AGGREGATED_TRANSACTIONS.ENTRY_TIME),
				row.get(AGGREGATED_TRANSACTIONS.BOOK_DATE),
				row.get(AGGREGATED_TRANSACTIONS.AMOUNT),
				row.get(AGGREGATED_TRANSACTIONS.DEBIT_ACCOUNT_EXTERNAL_ID),
				row.get(AGGREGATED_TRANSACTIONS.CREDIT_ACCOUNT_EXTERNAL_ID),
				row.get(AGGREGATED_TRANSACTIONS.VAT_AMOUNT),
				row.get(AGGREGATED_TRANSACTIONS.DEBIT_VAT_ACCOUNT_EXTERNAL_ID),
				row.get(AGGREGATED_TRANSACTIONS.CREDIT_VAT_ACCOUNT_EXTERNAL_ID),
				row.get(AGGREGATED_TRANSACTIONS.VAT_RATE),
				row.get(AGGREGATED_TRANSACTIONS.VAT_EXTERNAL_ID),
				row.get(AGGREGATED_TRANSACTIONS.TEXT),
				AccountTransactionInfoType.get(row.<Integer> get(AGGREGATED_TRANSACTIONS.INFO_TYPE)),
				row.get(AGGREGATED_TRANSACTIONS.INFO),
				row.getOptional(AGGREGATED_TRANSACTIONS.GL_EXPORT_BATCH_ID)));
		// No matching row raises the checked ObjectNotFoundException that the interface declares,
		// instead of returning null.
		if (!dto.isPresent()) {
			throw new ObjectNotFoundException("No aggregated transaction with key " + key);
		}
		// The returned object holds the row as it was when read; later changes to the table are
		// not reflected in it.
		return new StoredAggregatedTransaction(dto.get());
	}

	/**
	 * A stored posting as read.
	 */
	private static final class StoredAggregatedTransaction implements AggregatedTransaction {

		/**
		 * The key is served from this DTO, so getKey and getDTO().getKey() always agree.
		 */
		private final AggregatedTransactionDTO dto;

		StoredAggregatedTransaction(AggregatedTransactionDTO dto) {
			this.dto = dto;
		}

		@Override
		public FederatedIntegerKey getKey() {
			return dto.getKey();
		}

		@Override
		public AggregatedTransactionDTO getDTO() {
			return dto;
		}
	}
}
