/*
 * Lists messages for a set of centers whose sent time falls within a date interval, each as a
 * MessageListDTO. Delivery code, message type and delivery channel are optional extra filters.
 * Invoice lines and two copies of the persons table are left-joined onto the messages so the
 * charge, the sender's name and the deliverer's name come back in the same query. Each result row
 * is then turned into a DTO by an anonymous extractor.
 */
package dk.talnotia.eclub.person.messaging;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.MESSAGES;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.Functions;
import dk.talnotia.eclub.datamodel.tables.Invoicelines;
import dk.talnotia.eclub.datamodel.tables.Persons;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.journal.MessageListDTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Set;

public class MessageDAO {

	/**
	 * Centers and dateInterval must be given. For deliverCodeIds, messageType and channel, a null
	 * value adds no filter, and so does an empty deliverCodeIds set.
	 */
	public static Collection<MessageListDTO> getMessages(final Scope scope, Collection<CenterInfo> centers, SimpleDateInterval dateInterval, Set<Integer> deliverCodeIds, final EventType messageType, final MessageDeliveryMethod channel) {

		SQLQuery query = new SQLQuery();

		query.select(MESSAGES.SENTTIME);
		query.select(MESSAGES.RECEIVEDTIME);
		query.select(MESSAGES.EARLIEST_DELIVERY_TIME);
		query.select(MESSAGES.DELIVERYCODE);
		query.select(MESSAGES.SUBJECT);
		query.select(MESSAGES.SENDER_EXT_REF);
		query.select(MESSAGES.DELIVERYMETHOD);
		query.select(MESSAGES.CENTER);
		query.select(MESSAGES.ID);		
		query.select(MESSAGES.SUBID);
		
	

		Invoicelines invoiceLine = ClubLeadDataModel.INVOICELINES;			// I need the amount charged for _this_ message.

		// A LEFT join keeps messages that have no invoice line, and their charge then reads as
		// null. The match uses all three key columns: center, id and subid.
		SQLJoinFragment invoiceJoinFragment = new SQLJoinFragment(invoiceLine, SQLJoinType.LEFT);
		invoiceJoinFragment.where(MESSAGES.INVOICE_LINE_CENTER, invoiceLine.CENTER);
		invoiceJoinFragment.where(MESSAGES.INVOICE_LINE_ID, invoiceLine.ID);
		invoiceJoinFragment.where(MESSAGES.INVOICE_LINE_SUBID, invoiceLine.SUBID);
		query.join(invoiceJoinFragment);
		

		/*
		 * From the joined persons table I need: DELIVEREDBY, SENDERNAME 
		 */
		final Persons deliveredBy = ClubLeadDataModel.PERSONS.copyForJoin(1);			

		// Two separate copies of the persons table are joined, one for the deliverer and one for
		// the sender. This lets each row read both full names through deliveredBy.FULLNAME and
		// sender.FULLNAME without confusing them.
		SQLJoinFragment deliveredByJoinFragment = new SQLJoinFragment(deliveredBy, SQLJoinType.LEFT);
		deliveredByJoinFragment.where(MESSAGES.DELIVERED_BY_CENTER, deliveredBy.CENTER);
		deliveredByJoinFragment.where(MESSAGES.DELIVERED_BY_ID, deliveredBy.ID);
		query.join(deliveredByJoinFragment);

		final Persons sender = ClubLeadDataModel.PERSONS.copyForJoin(2);		
		SQLJoinFragment senderJoinFragment = new SQLJoinFragment(sender, SQLJoinType.LEFT);
		senderJoinFragment.where(MESSAGES.SENDERCENTER, sender.CENTER);
		senderJoinFragment.where(MESSAGES.SENDERID, sender.ID);
		query.join(senderJoinFragment);

		query.select(sender.FULLNAME);
		query.select(deliveredBy.FULLNAME);
		query.select(invoiceLine.TOTAL_AMOUNT);

		query.whereIn(MESSAGES.CENTER, centers);
		// Start and end of day are worked out per message center. An interval from one day to the
		// next therefore covers both whole days: sent time must be at or after the start of the
		// first day and strictly before the end of the last.
		query.where(Expressions.greaterOrEqual(Projections.column(MESSAGES.SENTTIME), Functions.getStartOfDay(dateInterval.getFromDate(), MESSAGES.CENTER)));
		query.where(Expressions.less(Projections.column(MESSAGES.SENTTIME), Functions.getEndOfDay(dateInterval.getToDate(), MESSAGES.CENTER)));
	
		// Without this check, an empty set would turn into an IN condition on no values.
		if (deliverCodeIds != null && deliverCodeIds.size() > 0) {
			query.whereIn(MESSAGES.DELIVERYCODE, deliverCodeIds);
		}

		if (messageType != null) {
			query.where(MESSAGES.MESSAGE_TYPE_ID, messageType.getId());
		}
		if (channel != null) {
			query.where(MESSAGES.DELIVERYMETHOD, channel.getId());
		}

		return query.executeList(new SQLQueryValueExtractor<MessageListDTO>() {
			@Override
			public MessageListDTO extract(SQLQueryRow row) {

				FederatedIntegerSubKey key = row.getFederatedIntegerSubKey(MESSAGES.CENTER, MESSAGES.ID, MESSAGES.SUBID);
				// The received and earliest-delivery times stay null when those columns are null.
				// Every present time is tied to the message's own center.
				SimpleDateTime created = new SimpleDateTime(row.get(MESSAGES.SENTTIME), key.getCenter());
				SimpleDateTime deliveryDate = (row.get(MESSAGES.RECEIVEDTIME) == null) ? null : new SimpleDateTime(row.get(MESSAGES.RECEIVEDTIME), key.getCenter());
				SimpleDateTime scheduledDeliveryDate = (row.get(MESSAGES.EARLIEST_DELIVERY_TIME) == null) ? null : new SimpleDateTime(row.get(MESSAGES.EARLIEST_DELIVERY_TIME), key.getCenter());
				MessageDeliveryCode deliveryMethod = MessageDeliveryCode.getById( row.get(MESSAGES.DELIVERYCODE) );
				String subject = row.get(MESSAGES.SUBJECT);
				
				String deliveredByName = row.get(deliveredBy.FULLNAME);
				String senderName = row.get(sender.FULLNAME);
				// When no sender person row matched, the external sender reference is shown as the
				// sender's name.
				if (senderName == null) {
					
					senderName = row.get(MESSAGES.SENDER_EXT_REF);
				}
				MessageDeliveryMethod channel = MessageDeliveryMethod.get(row.get(MESSAGES.DELIVERYMETHOD));		
				// This key uses the message's CENTER and ID, the same columns as the message key
				// but without SUBID.
				FederatedIntegerKey person = row.getFederatedIntegerKey(MESSAGES.CENTER, MESSAGES.ID);				
				BigDecimal charge = row.get(invoiceLine.TOTAL_AMOUNT);				
				MessageListDTO messageDTO = new MessageListDTO(key, created, deliveryDate, scheduledDeliveryDate, deliveryMethod, deliveredByName, subject, senderName, channel, person, charge);				
				return messageDTO;
			}

		});
	}


}
