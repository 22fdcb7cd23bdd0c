package dk.talnotia.eclub.gl.ar;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.ACCOUNT_RECEIVABLES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.AR_TRANS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ap.Bill;
import dk.talnotia.eclub.gl.gl.AccountTransaction;
import dk.talnotia.eclub.gl.gl.AccountUtil;
import dk.talnotia.eclub.gl.gl.BillUtil;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Returns an AccountReceivableTransaction from a query row.
 */
public class ARTransExtractor implements SQLQueryValueExtractor<AccountReceivableTransaction> {
	private static final Logger log = LoggerFactory.getLogger(ARTransExtractor.class);
	
	/**
	 * Select the required columns from the tables specified in
	 * {@link ClubLeadDataModel#AR_TRANS}
	 * 
	 * @param query the query to add the columns and joins to
	 */
	public static void selectARTrans(SQLQuery query){
		// The inner join drops transactions without a matching account receivable. The left join
		// keeps transactions without a payment request specification, and their REF and
		// ISSUED_DATE come back as null.
		query.select(ClubLeadDataModel.AR_TRANS);
		query.select(ACCOUNT_RECEIVABLES.AR_TYPE);
		query.select(ACCOUNT_RECEIVABLES.CUSTOMERCENTER, ACCOUNT_RECEIVABLES.CUSTOMERID);
		query.select(PAYMENT_REQUEST_SPECIFICATIONS.REF);
		query.select(PAYMENT_REQUEST_SPECIFICATIONS.ISSUED_DATE);
		query.join(AR_TRANS.JOIN.ACCOUNT_RECEIVABLES);
		query.leftJoin(AR_TRANS.JOIN.PAYMENT_REQUEST_SPECIFICATION);
	}
	
	@Override
	public AccountReceivableTransaction extract(SQLQueryRow row) {
		FederatedIntegerSubKey key = row.getFederatedIntegerSubKey(AR_TRANS.CENTER, AR_TRANS.ID, AR_TRANS.SUBID);
				
		// Reference
		ARTransactionReference ref = extractReference(row);
		
		// Debt collect / payment agreement
		FederatedIntegerSubKey prsKey = extractPaymentRequestSpecKey(row);
		
		// HALF_EVEN rounds ties to the even cent. For example, 1.005 becomes 1.00 and 1.015
		// becomes 1.02. A null amount fails here.
		BigDecimal amount = row.<BigDecimal>get(AR_TRANS.AMOUNT)
				.setScale(2, RoundingMode.HALF_EVEN);

		String stringStatus = row.<String>get(AR_TRANS.STATUS);
		ArTransactionSettlementState status = ArTransactionSettlementState.NEW;
		if (stringStatus != null) {
			// valueOf needs the exact enum constant name and throws IllegalArgumentException for
			// any other stored value.
			status = ArTransactionSettlementState.valueOf(stringStatus);			
		} else {
			// transactions without a stored status are treated as legacy
			status = ArTransactionSettlementState.LEGACY;
		}
		
		Integer collected = row.<Integer>get(AR_TRANS.COLLECTED);
		
		// default state is UNCOLLECTED
		ArTransactionCollectionState collectionState = ArTransactionCollectionState.UNCOLLECTED;
		// A null COLLECTED column means UNCOLLECTED.
		if (collected != null) {
			collectionState = ArTransactionCollectionState.get(collected);
		} 
		
		AccountReceivableType arType = AccountReceivableType.get(row.<Integer>get(ACCOUNT_RECEIVABLES.AR_TYPE));
		
		FederatedIntegerKey personKey = row.getFederatedIntegerKey(ACCOUNT_RECEIVABLES.CUSTOMERCENTER, ACCOUNT_RECEIVABLES.CUSTOMERID);
		
		// The collect agreement is absent when no key can be read from the three agreement
		// columns.
		Optional<FederatedIntegerSubKey> collectAgreementKey = Optional.fromNullable(row.getFederatedIntegerSubKey(AR_TRANS.COLLECT_AGREEMENT_CENTER,
				AR_TRANS.COLLECT_AGREEMENT_ID, AR_TRANS.COLLECT_AGREEMENT_SUBID));
				
		// Collection mode, falls back to the default mode when not set
		CollectionMode collectionMode = row.getOptional(AR_TRANS.COLLECTION_MODE).
				transform(collectionModeId -> CollectionMode.getById(collectionModeId)).
				or(CollectionMode.getDefault());

		// Installment plan, optional. Convert id to key
		InstallmentPlanKey installmentPlanKey = row.getOptional(AR_TRANS.INSTALLMENT_PLAN_ID)
				.transform(installmentPlanId -> InstallmentPlanKey.from(installmentPlanId)).orNull();
		
		// Only amount is rescaled; the unsettled and collected amounts are passed on as read. The
		// issue date is built with the transaction's own center and is null when no specification
		// is joined.
		return new AccountReceivableTransaction(key, 
				arType, 
				personKey, 
				row.<Long>get(AR_TRANS.TRANS_TIME),
				row.getFederatedIntegerKey(AR_TRANS.EMPLOYEECENTER, AR_TRANS.EMPLOYEEID),
				amount, 
				row.<SimpleDate>get(AR_TRANS.DUE_DATE), 
				row.<String>get(AR_TRANS.INFO),
				row.<String>get(AR_TRANS.TEXT), 
				row.<Boolean>get(AR_TRANS.TRANSFERRED),
				ref,
				row.<Long>get(AR_TRANS.ENTRY_TIME),
				prsKey,
				collectionState,
				status,
				row.<BigDecimal> get(AR_TRANS.UNSETTLED_AMOUNT),
				row.<BigDecimal> get(AR_TRANS.COLLECTED_AMOUNT),
				installmentPlanKey,
				row.<Integer>get(AR_TRANS.INSTALLMENT_PLAN_SUBINDEX),
				collectAgreementKey,
				Optional.fromNullable(row.get(AR_TRANS.MATCH_INFO)),
				collectionMode,
				row.<String>get(PAYMENT_REQUEST_SPECIFICATIONS.REF),
				row.<Long>getOptional(PAYMENT_REQUEST_SPECIFICATIONS.ISSUED_DATE)
					.transform(issueDate -> new SimpleDate(
							(long)issueDate, 
							key.getCenter()))
					.orNull(),
						row.<Integer>get(AR_TRANS.DEPOSIT_SEQUENCE_ID));
	}

	/**
	 * @param row the row to extract from
	 * @return the payment request specification key, or null if none is set
	 */
	private FederatedIntegerSubKey extractPaymentRequestSpecKey(SQLQueryRow row) {
		FederatedIntegerSubKey prsKey = null;
		FederatedIntegerSubKey prsIntegerKey = row.getFederatedIntegerSubKey(AR_TRANS.PAYREQ_SPEC_CENTER, AR_TRANS.PAYREQ_SPEC_ID, AR_TRANS.PAYREQ_SPEC_SUBID);
		if (prsIntegerKey != null) {
			// Copied into a new key; a row without a specification yields null.
			prsKey = new FederatedIntegerSubKey(prsIntegerKey);
		}
		return prsKey;
	}
	
	/**
	 * @param row the row to extract from
	 * @return an {@link ARTransactionReference}, if any can be extracted
	 */
	private ARTransactionReference extractReference(SQLQueryRow row) {		
		ARTransactionReference ref = null;
		ARTransactionRefType refType = extractRefType(row);
		
		if (refType != null) {
			FederatedIntegerKey refKey = null;
			// Sub-key reference types read three columns and the others read two. The referenced
			// object stays null until applyRefObject loads it.
			if (refType.isSubKey()) {
				refKey = row.getFederatedIntegerSubKey(AR_TRANS.REF_CENTER, AR_TRANS.REF_ID, AR_TRANS.REF_SUBID);				
			} else {
				refKey = row.getFederatedIntegerKey(AR_TRANS.REF_CENTER, AR_TRANS.REF_ID);
			}
			ref = new ARTransactionReference(refType, null, refKey);
		}	
		
		return ref;
	}

	/**
	 * Find the {@link ARTransactionReferencable} belonging to an
	 * {@link ARTransactionReference} & return a combined object.<br/>
	 * The key in the reference must be set when calling this method.
	 * 
	 * @param ref a partly initialized reference
	 * @return a reference filled up with the object belonging to it.
	 */
	public ARTransactionReference applyRefObject(ARTransactionReference ref) {		
		// ref must be non-null and carry both a type and a key.
		ARTransactionRefType refType = ref.getType();
		FederatedIntegerKey refKey = ref.getKey();
		
		ARTransactionReferencable loaded = null;
		if (refType == ARTransactionRefType.INVOICE) {
			loaded = new ARTransactionDAOBean().getInvoice(refKey);
		} else if(refType == ARTransactionRefType.CREDIT_NOTE) {
			loaded = new ARTransactionDAOBean().getCreditNote(refKey);
		} else if (refType == ARTransactionRefType.BILL) {
			Bill bill;
			try {
				// A missing bill is rethrown as the unchecked EJBException, so the lookup aborts
				// instead of returning an empty reference.
				bill = BillUtil.getLocalHome().findByPrimaryKey(refKey).getTO();
				loaded = new ARTransactionReferencableImpl(bill.getId(), bill.getTransTime());
			} catch (ObjectNotFoundException e) {
				throw new EJBException(e);
			}					
		} else if (refType == ARTransactionRefType.ACCOUNT_TRANS){
			// The cast needs a key built as a FederatedIntegerSubKey; a plain key throws
			// ClassCastException.
			AccountTransaction trans = AccountUtil.getLocalHome().getTransaction((FederatedIntegerSubKey) refKey);
			loaded = new ARTransactionReferencableImpl(trans.getId(), trans.getTransTime());
		} else {
			// Any type without a loader here is rejected.
			throw new IllegalArgumentException("Unknown ref type");
		}
		
		// A new reference is returned and the argument is left unchanged.
		return new ARTransactionReference(refType, loaded, refKey);
	}

	
	/**
	 * @param row the row to extract from
	 * @return the {@link ARTransactionRefType} of the referenced object 
	 * possible to extract from the row.
	 */
	private ARTransactionRefType extractRefType(SQLQueryRow row) {
		String refTypeName = row.get(AR_TRANS.REF_TYPE);

		if (refTypeName == null) {
			return null;
		}
		
		// An unknown name throws IllegalArgumentException instead of returning null.
		return ARTransactionRefType.valueOf(refTypeName);
		
	}
	
}
