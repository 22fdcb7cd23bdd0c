/*
 * Sends a Mafis Contract message for subscribed person, suspension, member card and extended
 * attribute events. isValidEvent filters first: attribute changes pass only for the configured
 * tariff attribute, and other events pass only for persons who have a tariff. execute then builds
 * the Contract body from the person's number, tariff, status and RF card, and wraps it with
 * MafisCommon.toMessage. It posts the result through MafisEventCommon.sendMafisMessage and maps
 * the ContractResponse error number to an OK or ERROR result, or to RETRY on an I/O failure.
 */
package com.dorviren.clublead.server.hook.mafis.event;

import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventDataContainer;
import com.dorviren.clublead.server.events.EventDataProvider;
import com.dorviren.clublead.server.events.SuspensionStateChangedEventData;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventTypesForHook;
import com.dorviren.clublead.server.hook.mafis.MafisCommon;
import com.dorviren.clublead.server.person.PrefilterAttributeData;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonBlacklistedStatus;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.IOException;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MafisContractPlugin extends AbstractMafisPlugin {

	private final static Logger log = LoggerFactory.getLogger(MafisContractPlugin.class);

	/**
	 * Its id becomes Medium/Type, and the same type is reported for every card sent.
	 */
	private final MafisContractMediumType cardType;
	private final String tariffAttributeId;

	MafisContractPlugin(final String mafisServer, final Integer timeout,
			final MafisContractMediumType cardType, String tariffAttributeId) {
		super(mafisServer, timeout);
		this.cardType = cardType;
		this.tariffAttributeId = tariffAttributeId;
	}

	@Override
	protected EventTypesForHook[] getRequiredEventTypes() {
		return new EventTypesForHook[] { 
			EventTypesForHook.PERSON_STATE_CHANGED, 
			EventTypesForHook.SUSPENSION_STATUS_CHANGED, 
			EventTypesForHook.MEMBER_CARD_ASSIGNED,
			EventTypesForHook.MEMBER_CARD_BLOCKED, 
			EventTypesForHook.MEMBER_CARD_UNBLOCKED, 
			EventTypesForHook.EXTENDED_ATTRIBUTE_CHANGED
		};
	}

	@Override
	protected boolean isValidEvent(EventType<?> eventType, EventDataContainer dataContainer, FederatedIntegerKey callerKey) {
		if(eventType == EventType.EXTENDED_ATTRIBUTE_CHANGED) {
			// The cast relies on attribute-change events carrying PrefilterAttributeData as
			// prefilter data.
			final PrefilterAttributeData filterData = (PrefilterAttributeData) dataContainer.getProvider().getPrefilterData();
			// Only changes to the configured tariff attribute trigger a send; a null configured id
			// makes equals return false, so nothing passes.
			return filterData.getAttributeName().getId().equals(tariffAttributeId);
		}
		else {
			final EventData eventData = dataContainer.getEventData();
			final PersonTO person = eventData.getReceiver();
	
			final Optional<String> tariff = MafisCommon.getTariff(person.getPersonKey(), tariffAttributeId);
			if (!tariff.isPresent()) {
				// Persons without tariff text are never sent, so Mafis only receives members that
				// have a tariff.
				return false; // Skip persons without a tariff
			}
			return true;
		}
	}

	@Override
	public EventHookResult execute(Optional<EventType<?>> type, EventDataProvider dataProvider, IntegrationHookOrigin hookOrigin) {
		final EventData data = dataProvider.getEventData();
		final PersonTO person = data.getReceiver();

		// =======================
		// Generate message body
		Element message = new Element("Contract");

		// The same number fills both ContractID and GuestNumber, so center 12 with id 345 gives
		// 12000345 in both.
		String memberId = MafisCommon.generateGuestNo(person.getPersonKey()); 

		// -- ContractID
		message.addContent(new Element("ContractID").addContent(memberId));

		// -- GuestNumber
		Element guestNumber = new Element("GuestNumber").addContent(memberId);
		guestNumber.setAttribute("source", MafisCommon.SOURCE);
		message.addContent(guestNumber);

		// The tariff is read again at send time rather than reused from isValidEvent.
		final Optional<String> tariff = MafisCommon.getTariff(person.getPersonKey(), tariffAttributeId);
		message.addContent(new Element("Tariff").addContent(tariff.orNull()));

		// -- Status: 0 = inactive, 1 = active
		boolean becameSomeHowSuspended = false;
		// Only suspension events carry a new status; for every other event the person's current
		// status and blacklist flag alone decide.
		if(data instanceof SuspensionStateChangedEventData) {
			// Any suspension status other than NONE counts as suspended
			becameSomeHowSuspended = ((SuspensionStateChangedEventData)data).getNewStatus() != PersonBlacklistedStatus.NONE;
		}
		
		// Active needs all three conditions; for example, an ACTIVE person whose new suspension
		// status is anything but NONE is sent as "0".
		final boolean isActive = !becameSomeHowSuspended
				&& person.getStatus() == PersonStatus.ACTIVE 
				&& !person.isBlacklisted(); 

		message.addContent(new Element("Status").addContent(isActive ? "1" : "0"));

		// -- Start
		SimpleDate today = SimpleDate.getToday(person.getPersonKey().toCenterKey());
		message.addContent(new Element("Start").addContent(today.toString()));

		// -- End
		message.addContent(new Element("End").addContent(today.add(TimeUnit.YEAR, 99).toString()));

		// -- UseStart
		message.addContent(new Element("UseStart").addContent(today.toString()));

		// -- UseEnd
		message.addContent(new Element("UseEnd").addContent(today.add(TimeUnit.YEAR, 99).toString()));

		// -- Medium
		final Optional<String> memberCardId = MafisCommon.getMemberCardId(person.getPersonKey());
		// On a MEMBER_CARD_BLOCKED event the Medium element is omitted, so the message carries no
		// card for the person.
		final boolean isMemberCardBlocked = type.isPresent() && type.get() == EventType.MEMBER_CARD_BLOCKED;
		if (memberCardId.isPresent() && !isMemberCardBlocked) {
			Element medium = new Element("Medium");
			message.addContent(medium);

			// If the conversion fails, the partly built message is discarded and nothing is sent.
			try {
				// -- Medium/Nr
				medium.addContent(new Element("Nr").addContent(MafisCommon.cardNumbertoHex(memberCardId.get())));
			}
			catch(NumberFormatException e) {
				String error = "Cannot send update to Mafis. Membercard cannot be converted to HEX: " + memberCardId.get();
				log.warn(error);
				return error(error);
			}

			// -- Medium/Type
			medium.addContent(new Element("Type").addContent(cardType.getIdString()));
		}

		// -- Automatic: 0 = No, 1 = Yes
		Element automatic = new Element("Automatic").addContent("0");
		message.addContent(automatic);

		// The envelope gets SEQUENCE 1 and SOURCE in addition to VERSION, DATE, TIME and
		// DATEFORMAT.
		String result = MafisCommon.toMessage(message, new Attribute("SEQUENCE", "1"), new Attribute("SOURCE", MafisCommon.SOURCE));

		// ====================================
		// Send message to Mafis
		Optional<Document> response;

		// An IOException such as a refused connection or a timeout yields RETRY; any other
		// exception, including the EJBException for unparsable XML, yields a plain ERROR.
		try {
			response = MafisEventCommon.sendMafisMessage(log, result, mafisServer, timeout);
		} catch (IOException e) {
			log.error("Integration hooks: Communicate with Mafis server", e);
			return errorRetry("Communication with Mafis server failed (Contract). Will retry");
		} catch (Exception e) {
			log.error("Integration hooks: Error when sending message (Contract) to Mafis", e);
			return error("Cannot send message (Contract) to Mafis: " + e.getMessage());
		}


		// ====================================
		// Handle the mafis <ContractResponse>
		if (!response.isPresent()) {
			log.warn("Integration hooks: Got empty response from Mafis server");
			return error("Got empty response from Mafis server (Contract)");
		}

		Document document = response.get();
		Element root = document.getRootElement();
		// ContractResponse must be a direct child of the response's root element.
		Element contractResponse = root.getChild("ContractResponse");	
		if(contractResponse == null) {
			return error("Bad response from Mafis on member status update. Was expecting <ContractResponse> element");
		}

		String errorNumber = contractResponse.getChildText("ErrorNumber");
		// Only the exact text "0" counts as success; a missing ErrorNumber gives null, which fails
		// and is reported as "(null)".
		boolean isOk = "0".equals(errorNumber);
		if (!isOk) {
			final String errorDescription = contractResponse.getChildText("ErrorDescription");			
			return error("(" + errorNumber + ") on member status update in Mafis: " + errorDescription);
		}
		else {
			return ok("Member status updated in Mafis system");
		}
	}

}
