/*
 * Reacts to phone-system call events by resolving the caller to one person and acting in the
 * client UI: an incoming call opens a view of that person chosen by the call context, and a
 * completed call stores the call note as a journal entry. Both handlers hand their work to the SWT
 * display thread and share getMember. getMember parses the event's reference by its type, removes
 * duplicate matches, and then either returns the single person or throws
 * UndeterminedMemberFromReference with the reference and the matches. Each handler recovers from
 * that exception in its own way.
 */
package com.dorviren.clublead.client.phonesystem;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonFallBackSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonKeySearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonPhoneNumberSearchHandler;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.hardware.device.phoneSystem.BasePhoneCallEvent;
import com.dorviren.clublead.hardware.device.phoneSystem.CompletedCallEvent;
import com.dorviren.clublead.hardware.device.phoneSystem.IPhoneCallListener;
import com.dorviren.clublead.hardware.device.phoneSystem.IncomingCallEvent;
import com.dorviren.clublead.hardware.device.phoneSystem.MemberReferenceType;
import com.dorviren.clublead.shortcut.ClientShortcut;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.main.PersonSearchAction;
import dk.talnotia.eclub.person.JournalEntryCreateDTO;
import dk.talnotia.eclub.person.JournalFacade;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.search.PersonSearchController;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.swt.central.PCList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientPhoneListener implements IPhoneCallListener {

	private static final Logger log = LoggerFactory.getLogger(ClientPhoneListener.class);

	@Override
	public void onIncomingCall(final IncomingCallEvent event) {
		// asyncExec queues the work on the SWT UI thread and returns at once, because the shell,
		// search dialog and person views below may only be touched from that thread; the event is
		// final so the runnable can read it later.
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				try {
					PersonDTO member = getMember(event);
					@SuppressWarnings("unchecked")
					Map<String, ClientShortcut> shortcutMap = SystemPropertyProviderUtil.getValue(
					    SystemPropertyKey.PHONE_SYSTEM_CONTEXT, member.getPersonKey().getCenterKey());
					ClientShortcut context = shortcutMap.get(event.getContext());
					ClientShortcutHandler.getInstance().processShortcut(context, member);
				} catch (UndeterminedMemberFromReference e) {
					// No unique member, whether the reference was unparsed or matched no one or
					// several: open a person search prefilled with the raw reference so the user
					// can pick the caller.
					PersonSearchController controller = new PersonSearchController(Main.getInstance().getMainWindow().getShell(),
					    new PersonSearchAction.ParamDelegate() {});
					controller.searchForOther(e.getReferenceValue());
					controller.open();
				}
			}
		});
	}

	@Override
	public void onCompletedCall(final CompletedCallEvent event) {
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				final String note = event.getNote();
				try {
					final PersonDTO member = getMember(event);
					createNote(note, member);
				} catch (UndeterminedMemberFromReference e) {
					// getMember built this list from a HashSet, so it is a modifiable list of
					// distinct persons and retainAll may change it in place; it is null when the
					// reference could not be parsed or its type has no search.
					List<PersonDTO> matches = e.getMatches(); // Unique persons
					List<PersonDTO> lastEdited = PCList.getInstance().getLatestPersons(10);
					if (matches != null) {
						matches.retainAll(lastEdited); // Keeps only the matches among the last edited persons
					}
					// Example: the number matched persons A and B and only B is among the ten
					// latest persons, so one match remains and the note goes on B; if both or
					// neither remain, the note is dropped.
					if (matches != null && matches.size() == 1) {
						PersonDTO recent = matches.iterator().next();
						log.debug("Create journal note on last modified person: " + recent);
						createNote(note, recent);
					} else {
						log.info("Skip journal note for completed call - could not retrieve member");
					}
				}
			}
		});
	}

	/**
	 * Saves the note as a simple journal entry titled with the localized phoneCallNote text; a
	 * ClientException from the blocking facade call goes to the system exception handler rather
	 * than to the caller.
	 */
	private void createNote(String note, PersonDTO member) {
		String title = CommonBundleHandleFactory.getGeneral().getText("phoneCallNote");
		JournalEntryCreateDTO createDTO = JournalEntryCreateDTO.getNoteSimple(member.getPersonKey(), title, note);
		try {
			FacadeClient.blocking(JournalFacade.class).createJournalEntry(createDTO);
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}

	/**
	 * Retrieve a member based on a {@link BasePhoneCallEvent}. If a unique member could not be retrieved,
	 * an {@link UndeterminedMemberFromReference} is thrown with potential matching members and the
	 * acquired reference.
	 */
	private PersonDTO getMember(BasePhoneCallEvent event) throws UndeterminedMemberFromReference {
		MemberReferenceType referenceType = event.getReferenceType();
		String referenceValue = event.getReferenceValue();
		List<PersonDTO> matches = null;
		if (referenceType == MemberReferenceType.PERSONID) {
			PersonKeySearchHandler keySearchHandler = new PersonKeySearchHandler(ScopeProvider::getGlobal);
			PersonKey key = keySearchHandler.parse(referenceValue);
			if (key != null) {
				matches = keySearchHandler.getMatches(key);
			}
		} else if (referenceType == MemberReferenceType.PINCODE) {
			PersonFallBackSearchHandler pinCodeSearchHandler = new PersonFallBackSearchHandler();
			String number = pinCodeSearchHandler.parse(referenceValue);
			if (number != null) {
				matches = pinCodeSearchHandler.getMatches(number);
			}

		} else if (referenceType == MemberReferenceType.PHONE) {
			PersonPhoneNumberSearchHandler phoneSearchHandler = new PersonPhoneNumberSearchHandler(DataCache::getCenter);
			List<PhoneNumber> number = phoneSearchHandler.parse(referenceValue);
			if (number != null) {
				matches = phoneSearchHandler.getMatches(number);
			}
		}

		// Remove duplicate persons
		if (matches != null) {
			// Removing duplicates relies on PersonDTO equality and loses the search order, which
			// does not matter because only a single remaining match is ever used.
			matches = new ArrayList<PersonDTO>(new HashSet<>(matches));
		}

		// Exactly one distinct person is a hit; null (unparsed reference, or a type other than
		// PERSONID, PINCODE or PHONE), empty or several matches all end in the exception.
		if (matches != null && matches.size() == 1) {
			PersonDTO person = matches.iterator().next();
			log.debug("Phone call concerns member " + person);
			return person;
		} else {
			log.info("Could not retrieve a unique member for " + referenceValue + " as a " + referenceType);
			throw new UndeterminedMemberFromReference(referenceValue, matches);
		}
	}

}
