/*
 * Turns one joined query row into an AccountReceivableTransaction. selectARTrans must be applied
 * to the query first, so that each row carries the AR_TRANS columns plus the receivable's type and
 * customer, and the payment request specification reference and issued date. extract then reads
 * the keys, status and collection state, filling in defaults for missing values. When needDetail
 * is set, each row's referenced document is also fetched through a separate lookup, chosen by the
 * reference type.
 */
package dk.talnotia.eclub.gl.ar;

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
 * Helper to extract AccountReceivableTransaction from an SQLQueryRow
 *
 */
public class ARTransExtractorOld implements SQLQueryValueExtractor<AccountReceivableTransaction> {
    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(ARTransExtractorOld.class);
    /**
     * When true, extract loads the referenced invoice, credit note, bill or account transaction
     * for every row; when false, the reference keeps only its type and key, with a null object.
     */
    private final boolean needDetail;

    public ARTransExtractorOld(boolean needDetail) {
	this.needDetail = needDetail;
    }

    /**
     * Call this before rows reach extract. The inner join drops transactions that have no
     * receivable. The left join keeps transactions that have no payment request specification,
     * leaving its REF and ISSUED_DATE columns null.
     */
    public static void selectARTrans(SQLQuery query) {
	query.select(ClubLeadDataModel.AR_TRANS);
	query.select(ClubLeadDataModel.ACCOUNT_RECEIVABLES.AR_TYPE);
	query.select(ClubLeadDataModel.ACCOUNT_RECEIVABLES.CUSTOMERCENTER, ClubLeadDataModel.ACCOUNT_RECEIVABLES.CUSTOMERID);
	query.select(ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS.REF);
	query.select(ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS.ISSUED_DATE);
	query.join(ClubLeadDataModel.AR_TRANS.JOIN.ACCOUNT_RECEIVABLES);
	query.leftJoin(ClubLeadDataModel.AR_TRANS.JOIN.PAYMENT_REQUEST_SPECIFICATION);
    }

    @Override
    public AccountReceivableTransaction extract(SQLQueryRow row) {
	FederatedIntegerSubKey key = row.getFederatedIntegerSubKey(ClubLeadDataModel.AR_TRANS.CENTER, ClubLeadDataModel.AR_TRANS.ID, ClubLeadDataModel.AR_TRANS.SUBID);
	ARTransactionReference ref = extractReference(row, needDetail);
	FederatedIntegerSubKey prsKey = extractPaymentRequestSpecKey(row);
	// HALF_EVEN rounding to two decimals sends ties to the even digit: 10.125 becomes 10.12, while
	// 10.135 becomes 10.14.
	BigDecimal amount = row.get(ClubLeadDataModel.AR_TRANS.AMOUNT).setScale(2, RoundingMode.HALF_EVEN);
	String stringStatus = row.get(ClubLeadDataModel.AR_TRANS.STATUS);
	ArTransactionSettlementState status = ArTransactionSettlementState.NEW;
	// valueOf throws IllegalArgumentException if the stored status string names no constant.
	if(stringStatus != null) {
	    status = ArTransactionSettlementState.valueOf(stringStatus);
	}
	else {
	    // Transactions without a status are treated as LEGACY
	    status = ArTransactionSettlementState.LEGACY;
	}
	// A null collected column counts as UNCOLLECTED; otherwise the integer is mapped through
	// ArTransactionCollectionState.get.
	Integer collected = row.get(ClubLeadDataModel.AR_TRANS.COLLECTED);
	ArTransactionCollectionState collectionState = ArTransactionCollectionState.UNCOLLECTED;
	if (collected != null) {
	    collectionState = ArTransactionCollectionState.get(collected);
	}
	AccountReceivableType arType = AccountReceivableType.get(row.get(ClubLeadDataModel.ACCOUNT_RECEIVABLES.AR_TYPE));

	FederatedIntegerKey personKey = row.getFederatedIntegerKey(ClubLeadDataModel.ACCOUNT_RECEIVABLES.CUSTOMERCENTER, ClubLeadDataModel.ACCOUNT_RECEIVABLES.CUSTOMERID);

	// The Optional is absent when getFederatedIntegerSubKey yields null for the collect agreement
	// columns.
	Optional<FederatedIntegerSubKey> collectAgreementKey = Optional.fromNullable(row.getFederatedIntegerSubKey(ClubLeadDataModel.AR_TRANS.COLLECT_AGREEMENT_CENTER, ClubLeadDataModel.AR_TRANS.COLLECT_AGREEMENT_ID, ClubLeadDataModel.AR_TRANS.COLLECT_AGREEMENT_SUBID));

	// A null collection mode column falls back to CollectionMode.getDefault() instead of being
	// passed on as null.
	final CollectionMode collectionMode = row.
	        getOptional(ClubLeadDataModel.AR_TRANS.COLLECTION_MODE).transform((Integer id) -> CollectionMode.getById(id)).or(CollectionMode.getDefault());

	InstallmentPlanKey installmentPlanKey = row.getOptional(ClubLeadDataModel.AR_TRANS.INSTALLMENT_PLAN_ID).
	        transform((Integer id) -> InstallmentPlanKey.from(id)).orNull();

	// The issued date is stored as a Long and becomes a SimpleDate in the transaction's own center
	// (key.getCenter()). It is null when no payment request specification was joined.
	return new AccountReceivableTransaction(key, arType, personKey, row.get(ClubLeadDataModel.AR_TRANS.TRANS_TIME), row.getFederatedIntegerKey(ClubLeadDataModel.AR_TRANS.EMPLOYEECENTER, ClubLeadDataModel.AR_TRANS.EMPLOYEEID),
		amount, row.get(ClubLeadDataModel.AR_TRANS.DUE_DATE), row.get(ClubLeadDataModel.AR_TRANS.INFO), row.get(ClubLeadDataModel.AR_TRANS.TEXT),
		row.get(ClubLeadDataModel.AR_TRANS.TRANSFERRED), ref, row.get(ClubLeadDataModel.AR_TRANS.ENTRY_TIME), prsKey, collectionState, status,
		row.get(ClubLeadDataModel.AR_TRANS.UNSETTLED_AMOUNT), row.get(ClubLeadDataModel.AR_TRANS.COLLECTED_AMOUNT), installmentPlanKey,
		row.get(ClubLeadDataModel.AR_TRANS.INSTALLMENT_PLAN_SUBINDEX), collectAgreementKey, Optional.fromNullable(row.get(ClubLeadDataModel.AR_TRANS.MATCH_INFO)), collectionMode,
		row.get(ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS.REF), row.getOptional(ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS.ISSUED_DATE).transform((Long issueDate) -> new SimpleDate(issueDate, key.getCenter())).orNull(),
		row.get(ClubLeadDataModel.AR_TRANS.DEPOSIT_SEQUENCE_ID));
    }

    /**
     * Returns null when the row yields no payment request specification key; otherwise it returns
     * a new FederatedIntegerSubKey built from the row's key.
     */
    private FederatedIntegerSubKey extractPaymentRequestSpecKey(SQLQueryRow row) {
	FederatedIntegerSubKey prsKey = null;
	FederatedIntegerSubKey prsIntegerKey = row.getFederatedIntegerSubKey(ClubLeadDataModel.AR_TRANS.PAYREQ_SPEC_CENTER, ClubLeadDataModel.AR_TRANS.PAYREQ_SPEC_ID, ClubLeadDataModel.AR_TRANS.PAYREQ_SPEC_SUBID);
	if (prsIntegerKey != null) {
	    prsKey = new FederatedIntegerSubKey(prsIntegerKey);
	}
	return prsKey;
    }

    /**
     * A null REF_TYPE gives a null reference. Otherwise isSubKey decides the key shape: three
     * columns (center, id, subid) or two (center, id).
     */
    private ARTransactionReference extractReference(SQLQueryRow row, boolean needDetail) {
	ARTransactionReference ref = null;
	ARTransactionRefType refType = extractRefType(row);
	if (refType != null) {
	    FederatedIntegerKey refKey = null;
	    if (refType.isSubKey()) {
		refKey = row.getFederatedIntegerSubKey(ClubLeadDataModel.AR_TRANS.REF_CENTER, ClubLeadDataModel.AR_TRANS.REF_ID, ClubLeadDataModel.AR_TRANS.REF_SUBID);
	    } else {
		refKey = row.getFederatedIntegerKey(ClubLeadDataModel.AR_TRANS.REF_CENTER, ClubLeadDataModel.AR_TRANS.REF_ID);
	    }
	    ARTransactionReferencable obj = needDetail ? loadRef(refType, refKey) : null;
	    ref = new ARTransactionReference(refType, obj, refKey);
	}
	return ref;
    }

    /**
     * Picks the lookup by reference type. For a bill, ObjectNotFoundException is rethrown as
     * EJBException. The ACCOUNT_TRANS branch casts the key to a sub key, which requires
     * extractReference to have read it with three columns. Any other type throws
     * IllegalArgumentException.
     */
    private ARTransactionReferencable loadRef(ARTransactionRefType refType, FederatedIntegerKey refKey) {
	if (refType == ARTransactionRefType.INVOICE) {
	    return new ARTransactionDAOBean().getInvoice(refKey);
	}
        if (refType == ARTransactionRefType.CREDIT_NOTE) {
            return new ARTransactionDAOBean().getCreditNote(refKey);
        }
	if (refType == ARTransactionRefType.BILL) {
	    try {
		Bill bill = BillUtil.getLocalHome().findByPrimaryKey(refKey).getTO();
		return new ARTransactionReferencableImpl(bill.getId(), bill.getTransTime());
	    } catch (ObjectNotFoundException e) {
		throw new EJBException(e);
	    }
	}
	if (refType == ARTransactionRefType.ACCOUNT_TRANS) {
	    AccountTransaction trans = AccountUtil.getLocalHome().getTransaction((FederatedIntegerSubKey) refKey);
	    return new ARTransactionReferencableImpl(trans.getId(), trans.getTransTime());
	}
	throw new IllegalArgumentException("Unknown ref type");
    }

    /**
     * Returns null for a missing column; an unknown name makes valueOf throw
     * IllegalArgumentException.
     */
    private ARTransactionRefType extractRefType(SQLQueryRow row) {
	String refTypeName = row.get(ClubLeadDataModel.AR_TRANS.REF_TYPE);
	if (refTypeName == null) {
	    return null;
	}
	return ARTransactionRefType.valueOf(refTypeName);
    }

}
