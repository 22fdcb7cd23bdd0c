/*
 * Holds the state of the settlement screen as observable fields that the controller reads and
 * writes directly, since they are package-private. It covers the two type filters and the state
 * filter, the four accounts found for the person and the selected account type, the date interval,
 * the raw transactions and the display rows, the selections, and the totals. The constructor sets
 * the defaults: payments on top, sales at the bottom, open states, manual settling off, and an
 * interval that ends today.
 */
package dk.talnotia.eclub.gl.ar.matching;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ArTransactionSettlementModel extends BaseModel
{
	private static final Logger log = LoggerFactory.getLogger( ArTransactionSettlementModel.class );

	/**
	 * The top and bottom type filters start on different values, payments and sales respectively.
	 */
	Field<TransactionFilterType> transactionFilterType = new Field<TransactionFilterType>( TransactionFilterType.class );
	Field<TransactionFilterType> transactionFilterBottomType = new Field<TransactionFilterType>( TransactionFilterType.class );
	Field<TransactionFilterState> transactionFilterState = new Field<TransactionFilterState>( TransactionFilterState.class );

	/**
	 * initAccounts fills these, one per type, and selectedAccountType decides which account's key
	 * the controller uses.
	 */
	final Field<AccountReceivableDTO> paymentAccount = new Field<AccountReceivableDTO>( AccountReceivableDTO.class );
	final Field<AccountReceivableDTO> cashAccount = new Field<AccountReceivableDTO>( AccountReceivableDTO.class );
	final Field<AccountReceivableDTO> debtAccount = new Field<AccountReceivableDTO>( AccountReceivableDTO.class );
	final Field<AccountReceivableDTO> installmentPlanAccount = new Field<AccountReceivableDTO>( AccountReceivableDTO.class );
	final Field<AccountReceivableType> selectedAccountType = new Field<AccountReceivableType>( AccountReceivableType.class );
	
	final DateIntervalField dateInterval = new DateIntervalField();
	/**
	 * transactions keeps the DTOs as received, while settlements holds rows that wrap the same
	 * DTOs together with their matches.
	 */
	final CollectionField<ARTransactionSettleDTO> transactions = new CollectionField<ARTransactionSettleDTO>();
	final Field<FederatedIntegerKey> personId = new Field<FederatedIntegerKey>( FederatedIntegerKey.class );

	final CollectionField<ArTransactionSettlementRow> settlements = new CollectionField<ArTransactionSettlementRow>();

	final Field<ARTransactionSettleDTO> selectedTransaction = new Field<ARTransactionSettleDTO>( ARTransactionSettleDTO.class );

	final Field<AccountReceivableDTO> accountDto = new Field<AccountReceivableDTO>( AccountReceivableDTO.class );
	
	/**
	 * The controller sets these from the server's list, with null replaced by zero.
	 */
	final BigDecimalField balance = new BigDecimalField();
	final BigDecimalField overdue = new BigDecimalField();
	final BigDecimalField unsettledSales = new BigDecimalField();
	final BigDecimalField unsettledPayments = new BigDecimalField();
	final BigDecimalField unsettledOverdue = new BigDecimalField();

	final BigDecimalField settleAuto = new BigDecimalField();
	final BooleanField settleManually = new BooleanField();
	
	/**
	 * Read together with selectedTransaction when settling or cancelling a pair.
	 */
	Field<ArTransactionSettlementRow> selectedSettlement = new Field<ArTransactionSettlementRow>( ArTransactionSettlementRow.class );

	public ArTransactionSettlementModel()
	{
		transactionFilterType.set( TransactionFilterType.PAYMENTS );
		transactionFilterBottomType.set( TransactionFilterType.SALES );
		transactionFilterState.set( TransactionFilterState.OPEN );

		settleManually.set( false );

		// For today T in the center's calendar, the interval runs from T minus one year to T. It
		// is computed once, when the model is built.
		SimpleDate today = SimpleDate.getToday( DataCache.getCenter() );
		dateInterval.set( new SimpleDateInterval( today.remove( TimeUnit.YEAR, 1 ), today ) );
	}
}
