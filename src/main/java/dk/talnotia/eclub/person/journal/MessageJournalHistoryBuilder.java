/*
 * Builds the message part of a person's journal. getEntries fetches messages sent within the
 * filter interval or still undelivered. addToTable turns each message into a ten-column row that
 * matches the headers and column types. Sender and deliverer keys become full names through
 * PersonFullNameCache, an invoice key becomes the invoice total, and a category id becomes a
 * configured category name. The category map is loaded once per builder instance and reused for
 * every later row.
 */
package dk.talnotia.eclub.person.journal;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.DynamicAttributesFacade;
import dk.talnotia.eclub.base.MessageCategoryDTO;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceTransactionsService;
import dk.talnotia.eclub.person.JournalFilterDTO;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.messaging.MessageDeliveryCode;
import dk.talnotia.eclub.person.messaging.MessageService;
import dk.talnotia.eclub.person.messaging.MessageTO;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class MessageJournalHistoryBuilder implements HackJournalHistoryBuilder<MessageTO> {

	/**
	 * Maps category ids to names. It stays null until the first category lookup, which fills it
	 * from the center of that message's receiver.
	 */
	Map<String, String> messageCategoryMap = null;

	/**
	 * Built from the simple class name, so the header key is
	 * MessageJournalHistoryBuilder.DELIVERED_BY.
	 */
	private static final String DELIVERED_BY = MessageJournalHistoryBuilder.class.getSimpleName() + ".DELIVERED_BY";

	@Override
	public String[] getTableHeaders() {
		// The order must match getTableTypes and the row array in addToTable; for example, index 3
		// is the deliverer name and index 8 is the charge.
		return new String[]{"_eClub_CREATION_DATE", "_eClub_DELIVERY_DATE", "_eClub_DELIVERY_METHOD", DELIVERED_BY, "_eClub_SUBJECT", "_eClub_FROM", "_eClub_CHANNEL", "_eClub_PERSON", "_eClub_CHARGE", "_eClub_MESSAGING_CATEGORY"};
	}

	@Override
	public ColumnType[] getTableTypes() {
		return new ColumnType[]{ColumnType.SIMPLEDATETIME, ColumnType.SIMPLEDATETIME, ColumnType.LOCALIZABLE, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, ColumnType.LOCALIZABLE, ColumnType.STRING, ColumnType.AMOUNT, ColumnType.STRING};
	}

	@Override
	public Collection<MessageTO> getEntries(Person person, JournalFilterDTO fDTO) {
		FederatedIntegerKey personId = person.getPrimaryKey();
		MessageService messageHandler = ServiceLookup.byType(MessageService.class);
		// A TreeSet ordered by message id drops any message whose id is already present and
		// returns messages in id order.
		Collection<MessageTO> rowCollection = new TreeSet<>(Comparator.comparing(MessageTO::getId));
		List<MessageTO> mDTO = messageHandler.getMessagesBySentTimeOrUndelivered(personId, fDTO.getInterval().getFromDate(), fDTO.getInterval().getToDate());
		rowCollection.addAll(mDTO);
		return rowCollection;
	}

	@Override
	public TableRowDTO addToTable(TableDataDTO table, MessageTO mDTO) {
		String senderId;
		// Uses the sender person's full name when a sender person is set, and otherwise the raw
		// sender reference.
		if(mDTO.getSenderPerson() != null) {
			FederatedIntegerKey personKey = mDTO.getSenderPerson();
			senderId = PersonFullNameCache.getInstance().getFullName(personKey);
		} else {
			senderId = mDTO.getSenderRef();
		}
		final FederatedIntegerKey messageReceiverKey = mDTO.getReceiverId();

		Object[] row = new Object[10];
		// Every timestamp in the row is wrapped with the receiver's center.
		row[0] = new SimpleDateTime(mDTO.getSentTime(), mDTO.getReceiverId().getCenter());
		MessageDeliveryCode deliveryCode = mDTO.getDeliveryCode();
		// Scheduled messages show their earliest delivery time in the delivery column, and all
		// others show their received time; either is left null when absent.
		if(deliveryCode == MessageDeliveryCode.SCHEDULED) {
			row[1] = mDTO.getEarliestDeliveryTime() == null ? null : new SimpleDateTime(mDTO.getEarliestDeliveryTime(), mDTO.getReceiverId().getCenter());
		} else {
			row[1] = mDTO.getReceivedTime() == null ? null : new SimpleDateTime(mDTO.getReceivedTime(), mDTO.getReceiverId().getCenter());
		}
		row[2] = mDTO.getDeliveryCode();
		row[3] = mDTO.getDeliveredByKey() != null ? PersonFullNameCache.getInstance().getFullName(mDTO.getDeliveredByKey()) : null;
		row[4] = mDTO.getSubject();
		row[5] = senderId;
		row[6] = mDTO.getDeliveryMethod();
		row[7] = mDTO.getId().toLoginName(LoginNameType.PERSON);
		// The invoice service is queried only when the message carries an invoice key, and the
		// charge is that invoice's total amount.
		row[8] = mDTO.getInvoiceKey() == null ? null : this.getMessageCharge(mDTO.getInvoiceKey());
		row[9] = this.getMessageCategoryNameFromId(mDTO.getMessageCategoryId(), messageReceiverKey);
		return table.addTableRow(mDTO, row);
	}

	private BigDecimal getMessageCharge(FederatedIntegerKey invoiceKey) {
		InvoiceTransactionsService invoiceTransactions = ServiceLookup.byType(InvoiceTransactionsService.class);
		Invoice invoice = invoiceTransactions.getInvoice(invoiceKey);
		return invoice.getTotalAmount();
	}

	private String getMessageCategoryNameFromId(String id, FederatedIntegerKey personKey) {
		// Categories load only on the first call, using the center of the first receiver seen, and
		// later rows reuse that map whatever their receiver.
		if (messageCategoryMap == null) {
			messageCategoryMap = new HashMap<>();
			CenterInfo center = ScopeProvider.getGlobal().getCenter(personKey);
			DynamicAttributesFacade facade = FacadeFactory.getFacade(DynamicAttributesFacade.class);
			List<MessageCategoryDTO> messageCategoryList = null;
			try {
				messageCategoryList = facade.getConfigurableMessageCategories(center);
			} finally {
				FacadeFactory.releaseFacade(facade);
			}
			// A null category list leaves the map empty but non-null, so each later lookup returns
			// "None" without reloading.
			if (messageCategoryList != null) {
				for (MessageCategoryDTO category : messageCategoryList) {
					messageCategoryMap.put(category.getId(), category.getName());
				}
			}
		}
		// Any id missing from the map yields the literal "None".
		return messageCategoryMap != null && messageCategoryMap.containsKey(id) ? messageCategoryMap.get(id) : "None";
	}
}
