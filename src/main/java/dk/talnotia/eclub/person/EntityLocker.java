package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.booking.resource.ResourceKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSequencePK;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubSequencePK;
import dk.talnotia.eclub.federation.IntegerLoginNameType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;
import dk.talnotia.eclub.util.Keys;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class for locking entities.
 */
public final class EntityLocker {

	/**
	 * Each lock runs SELECT ... FOR UPDATE on one table, and the row locks last until the
	 * surrounding database transaction ends. A key that matches no row takes no row lock.
	 */
	private static final Logger log = LoggerFactory.getLogger(EntityLocker.class);
	
	// Should not be instantiated
	private EntityLocker() {
	}
	
	/**
	 * Lock an account receivable.
	 * 
	 * @param arKey the account receivable's primary key
	 */
	public static void lockAccountReceivable(FederatedIntegerKey arKey) {
		SQLQuery query = new SQLQuery();
		query.select(Projections.all(ClubLeadDataModel.ACCOUNT_RECEIVABLES));
		query.where(ClubLeadDataModel.ACCOUNT_RECEIVABLES.CENTER, ClubLeadDataModel.ACCOUNT_RECEIVABLES.ID, arKey);

		runForUpdateWithLogging(query, "account receivable", LoginNameType.ACCOUNT_RECEIVABLE.toLoginName(arKey));
	}

	/**
	 * Lock a person.
	 * 
	 * @param personKey the person's primary key
	 */
	public static void lockPerson(FederatedIntegerKey personKey) {
		SQLQuery query = new SQLQuery();
		query.select(Projections.all(ClubLeadDataModel.PERSONS));
		query.where(ClubLeadDataModel.PERSONS.CENTER, ClubLeadDataModel.PERSONS.ID, personKey);
		
		runForUpdateWithLogging(query, "person", LoginNameType.PERSON.toLoginName(personKey));
	}

	/**
	 * Lock a person.
	 * 
	 * @param personKey the person's primary key
	 */
	public static void lockPerson(PersonKey personKey) {
		SQLQuery query = new SQLQuery();
		query.select(Projections.all(ClubLeadDataModel.PERSONS));
		query.where(ClubLeadDataModel.PERSONS.CENTER, ClubLeadDataModel.PERSONS.ID,
				Keys.toFederatedIntegerKey(personKey));
		
		// The log label is personKey.toString(), not the login name used by the
		// FederatedIntegerKey overload.
		runForUpdateWithLogging(query, "person", personKey.toString());
	}
	
	/**
	 * Lock a clearing in record.
	 *  
	 * @param clearingInKey the clearing in record's primary key
	 */
	public static void lockClearingIn(Integer clearingInKey) {
		SQLQuery query = new SQLQuery();
		query.select(Projections.all(ClubLeadDataModel.CLEARING_IN));
		query.where(ClubLeadDataModel.CLEARING_IN.ID, clearingInKey);

		// Integer.toString takes an int, so a null clearingInKey throws NullPointerException when
		// it is unboxed.
		runForUpdateWithLogging(query, "clearing in", Integer.toString(clearingInKey));
	}
	
	/**
	 * Lock a subscription.
	 * 
	 * @param subscriptionKey the subscription's primary key
	 */
	public static void lockSubscription(FederatedIntegerKey subscriptionKey) {
		SQLQuery query = new SQLQuery();
		query.select(Projections.all(ClubLeadDataModel.SUBSCRIPTIONS));
		query.where(ClubLeadDataModel.SUBSCRIPTIONS.CENTER, ClubLeadDataModel.SUBSCRIPTIONS.ID, subscriptionKey);
		
		runForUpdateWithLogging(query, "subscription", LoginNameType.SUBSCRIPTION.toLoginName(subscriptionKey));
	}

	/**
	 * Lock a relation.
	 * 
	 * @param relationKey the relation's primary key
	 */
	public static void lockRelation(FederatedIntegerSubKey relationKey) {
		SQLQuery query = new SQLQuery();
		query.select(Projections.all(ClubLeadDataModel.RELATIVES));
		query.where(
				ClubLeadDataModel.RELATIVES.CENTER, ClubLeadDataModel.RELATIVES.ID, ClubLeadDataModel.RELATIVES.SUBID,
				relationKey);
		
		runForUpdateWithLogging(query, "relation", SubLoginNameType.RELATION.toLoginName(relationKey));
	}
	
	/**
	 * Lock a federated integer sequence.
	 * 
	 * @param sequenceKey the federated integer sequence's primary key.
	 */
	public static void lockFederatedIntegerSequence(FederatedIntegerSequencePK sequenceKey) {
		SQLQuery query = new SQLQuery();
		query.select(Projections.all(ClubLeadDataModel.FEDERATEDINTEGERSEQUENCES));
		// The sequence row is picked by two conditions, center and name, taken from the primary
		// key's fields.
		query.where(Expressions.equal((ClubLeadColumn) ClubLeadDataModel.FEDERATEDINTEGERSEQUENCES.CENTER,
				Integer.valueOf(sequenceKey.getCmpCenter())));
		query.where(Expressions.equal((ClubLeadColumn) ClubLeadDataModel.FEDERATEDINTEGERSEQUENCES.NAME,
				sequenceKey.getCmpName()));
		
		runForUpdateWithLogging(query, "federatedIntegerSequence", sequenceKey.toString());
	}
	
	/**
	 * Lock a federated integer sub sequence.
	 * 
	 * @param subSequenceKey the federated integer sub sequence's primary key.
	 */
	public static void lockFederatedIntegerSubSequence(FederatedIntegerSubSequencePK subSequenceKey) {
		SQLQuery query = new SQLQuery();
		query.select(Projections.all(ClubLeadDataModel.FEDERATEDINTEGERSUBSEQUENCES));
		// The sub sequence row is picked by four conditions: center, name, seq and subname.
		query.where(Expressions.equal((ClubLeadColumn) ClubLeadDataModel.FEDERATEDINTEGERSUBSEQUENCES.CENTER,
				Integer.valueOf(subSequenceKey.getCmpCenter())));
		query.where(Expressions.equal((ClubLeadColumn) ClubLeadDataModel.FEDERATEDINTEGERSUBSEQUENCES.NAME,
				subSequenceKey.getCmpName()));
		query.where(Expressions.equal((ClubLeadColumn) ClubLeadDataModel.FEDERATEDINTEGERSUBSEQUENCES.SEQ,
				Integer.valueOf(subSequenceKey.getCmpSeq())));
		query.where(Expressions.equal((ClubLeadColumn) ClubLeadDataModel.FEDERATEDINTEGERSUBSEQUENCES.SUBNAME,
				subSequenceKey.getCmpSubName()));
		
		runForUpdateWithLogging(query, "federatedIntegerSubSequence", subSequenceKey.toString());
	}
	
	/**
	 * Lock a cash collection file.
	 * 
	 * @param fileId the file's id
	 */
	public static void lockCashCollectionFile(int fileId) {
		SQLQuery query = new SQLQuery();
		query.select(Projections.all(ClubLeadDataModel.CASHCOLLECTION_IN));
		query.where(ClubLeadDataModel.CASHCOLLECTION_IN.ID, fileId);

		runForUpdateWithLogging(query, "cash collection file", IntegerLoginNameType.CASH_COLLECTION_IN.toLoginName(fileId));
	}
	
	/**
	 * Lock an integer sequence.
	 * 
	 * @param id the integer sequence's name
	 */
	public static void lockIntegerSequence(String id) {
		SQLQuery query = new SQLQuery();
		query.select(Projections.all(ClubLeadDataModel.INTEGERSEQUENCES));
		query.where(ClubLeadDataModel.INTEGERSEQUENCES.NAME, id);

		runForUpdateWithLogging(query, "integer sequence", id);
	}
	
	/**
	 * entityType and entityName are used only in log messages and never reach the query.
	 */
	private static void runForUpdateWithLogging(SQLQuery query, String entityType, String entityName) {
		// Log locking operation on given level.
		if (log.isTraceEnabled()) {
			// At trace level a new exception is built but never thrown, so its stack trace shows
			// which caller took the lock.
			log.trace("Locking " + entityType + " " + entityName, new RuntimeException("tracer bullet"));
		} else if (log.isDebugEnabled()) {
			log.debug("Locking {} {}", entityType, entityName);
		}

		// Run the query and log how long it took.
		long startTime = System.currentTimeMillis();
		runForUpdate(query);
		if (log.isDebugEnabled()) {
			long endTime = System.currentTimeMillis();
			log.debug("Locked {} {} after {} ms", entityType, entityName, (endTime - startTime));
		}
	}
	
	/**
	 * The fetched rows are ignored because only the row locks matter.
	 */
	private static void runForUpdate(SQLQuery query) {
		// This must be set before execute. Without it the query is a plain select and takes no
		// lock.
		query.setForUpdate(true);
		query.execute(new SQLQueryCallbackAdapter() {
			@Override
			public boolean handleRow(SQLQueryRow row) {
				return true;
			}
		});
	}

	/**
	 * Lock a payment request.
	 * 
	 * @param key the payment request's primary key
	 */
	public static void lockPaymentRequest(FederatedIntegerSubKey key) {
		SQLQuery query = new SQLQuery();
		query.select(Projections.all(ClubLeadDataModel.PAYMENT_REQUESTS));
		query.where(ClubLeadDataModel.PAYMENT_REQUESTS.CENTER, ClubLeadDataModel.PAYMENT_REQUESTS.ID,
				ClubLeadDataModel.PAYMENT_REQUESTS.SUBID, key);
		
		runForUpdateWithLogging(query, "paymentRequest", SubLoginNameType.PAYMENT_REQUEST.toLoginName(key));
	}

	/**
	 * Lock a center capacity.
	 * 
	 * @param key the center capacity's primary key
	 */
	public static void lockCenterCapacity(Integer key) {
		SQLQuery query = new SQLQuery();
		query.select(Projections.all(ClubLeadDataModel.CENTER_CAPACITIES));
		query.where(ClubLeadDataModel.CENTER_CAPACITIES.ID, key);

		// The log label here is the table's SQL name, not a fixed text.
		runForUpdateWithLogging(query, ClubLeadDataModel.CENTER_CAPACITIES.getSQLName(), IntegerLoginNameType.CENTER_CAPACITIES.toLoginName(key));
	}

	/**
	 * Lock an employee.
	 * 
	 * @param employeeKey the employee's primary key
	 */
	public static void lockEmployee(FederatedIntegerKey employeeKey) {
		SQLQuery query = new SQLQuery();
		query.select(Projections.all(ClubLeadDataModel.EMPLOYEES));
		query.where(ClubLeadDataModel.EMPLOYEES.CENTER, ClubLeadDataModel.EMPLOYEES.ID, employeeKey);
		
		runForUpdateWithLogging(query, "employee", LoginNameType.EMPLOYEE.toLoginName(employeeKey));
	}

	/**
	 * Lock a shopping basket, by id if present, otherwise by external id.
	 * 
	 * @param key the shopping basket's key
	 */
	public static void lockShoppingBasket(ShoppingBasketKey key) {
		SQLQuery query = new SQLQuery();
		query.select(Projections.all(ClubLeadDataModel.SHOPPING_BASKETS));
		// The id wins when both id and external id are set. When neither is set, the method throws
		// before any query runs.
		if (key.getShoppingBasketId() != null) {
			query.where(ClubLeadDataModel.SHOPPING_BASKETS.ID, key.getShoppingBasketId());
		} else if (key.getExternalID() != null) {
			query.where(ClubLeadDataModel.SHOPPING_BASKETS.EXTERNAL_ID, key.getExternalID());
		} else {
			throw new IllegalArgumentException("Invalid shopping basket key, both id and external id are null!");
		}

		runForUpdateWithLogging(query, ClubLeadDataModel.SHOPPING_BASKETS.getSQLName(), key.toString());
	}

	/**
	 * Lock the resource
	 * @param resourceKey the resource's key
	 */
	public static void lockResource(ResourceKey resourceKey) {
		// A null key fails here, before any query is built.
		Preconditions.checkNotNull(resourceKey);
		SQLQuery query = new SQLQuery();
		query.select(Projections.all(ClubLeadDataModel.BOOKING_RESOURCE));
		query.where(ClubLeadDataModel.BOOKING_RESOURCE.CENTER, ClubLeadDataModel.BOOKING_RESOURCE.ID,
				resourceKey.toFederatedIntegerKey());
		
		runForUpdateWithLogging(query, ClubLeadDataModel.BOOKING_RESOURCE.getSQLName(), resourceKey.toString());
	}
}
