/*
 * Controls the person summary tab inside the main person window and serves data to its UI. Most
 * summary data comes from a per-person summary object held in PersonDataCache. The reload methods
 * fetch fresh lists from the server facades and write them back into that cached object. create
 * must run before initData, tab selection or updateFamily, because those use the UI it builds.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.gl.cr.SalesListAction;
import com.dorviren.clublead.common.base.date.StandardDateInterval;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.server.prospecting.TaskListItemDTO;

import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.control.DorvirenTabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.messaging.MessageFacade;
import dk.talnotia.eclub.person.messaging.MessageTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAnswerDTO;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.templates.BadTemplateFormatException;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PersonSummaryCTR extends UIControl implements DorvirenTabCTR
{
	public static final Logger log = LoggerFactory.getLogger(PersonSummaryCTR.class);
	public MainPersonWindowCTR parent;
	private PersonSummaryUI ui;


	public PersonSummaryCTR(MainPersonWindowCTR parent)
	{
		super(parent.getMode());
		this.parent = parent;
	}


	public void create(Composite composite)
	{
		// The UI exists only after this call. Until then, initData, selectingTab, leavingTab and
		// updateFamily have no UI to work on.
		ui = new PersonSummaryUI(composite, this);
		ui.createUI();
	}

	public void initData()
	{
		log.debug("initData:");
		ui.initData();
	}

	/************* Person *****************/
	public PersonDTO getPersonDTO()
	{
		return parent.getPersonDTO();
	}

	public MainPersonWindowCTR getParent()
	{
		return parent;
	}

	/********* override methods from DorvirenTabCTR interface *********/
	@Override
	public String getTabKey()
	{

		// Serves both as the tab identifier and as the resource key that getTabText translates.
		return "_eClub_SUMMARY";
	}

	@Override
	public String getTabText()
	{
		return ClientBundleHandleFactory.getGeneral().getText(getTabKey(), new Object[0]);
	}

	@Override
	public void initTab()
	{
		initData();
	}

	@Override
	public boolean selectingTab()
	{
		// The UI receives hardware shortcuts only while the tab is selected. leavingTab removes it
		// again, and both return true, so switching tabs is never blocked here.
		HardwareUtil.addShortcutListener(ui);
		return true;
	}

	@Override
	public boolean leavingTab()
	{
		HardwareUtil.removeShortcutListener(ui);
		return true;
	}



	/********* Messages **********/
	// Person summary also contain items to be shown in the summary tab, e.g. the number of unread msg
	public List<MessageTO> getUnreadMessages()
	{
		return getPersonSummaryDTO().getUnreadMessages();
	}

	// Person Summary cache,
	// - contain other summary data in addition to unread messages
	public PersonSummaryDTO getPersonSummaryDTO()
	{
		// The cache is looked up again on every call by the current person's federated key, so
		// reads and reloads always act on the cached object of the person shown now.
		return PersonDataCache.getInstance().getPersonSummaryDTO(getPersonDTO().getFederatedIntegerKey());
	}

	/********* Notes **********/
	public List<NoteDTO> getRecentNotes()
	{
		// At most the first three notes are returned. With five cached notes the result is the
		// first three, and subList gives a view backed by the cached list, not a copy.
		List<NoteDTO> recentNotes = getPersonSummaryDTO().getRecentNotes();
		if (recentNotes != null && recentNotes.size() > 3)
		{
			// maximum 3 recent notes
			recentNotes = recentNotes.subList(0, 3);
		}
		return recentNotes;
	}

	public void reloadUnreadMessages()
	{
		final FederatedIntegerKey personKey = getPersonDTO().getFederatedIntegerKey();
		
		// The server result replaces the cached unread list, so later getUnreadMessages calls see
		// the reloaded messages without another server call.
		List<MessageTO> messages = FacadeCaller.callFacade(PersonFacade.class, "Loading unread messages", new IFacadeCallerProvider<PersonFacade, List<MessageTO>>() {
			@Override
			public List<MessageTO> callFacade(PersonFacade facade) throws EJBException {
				return facade.getUnreadMessages(personKey);
			}
		}); 

		// reload new messages and set in cache
		getPersonSummaryDTO().setUnreadMessages(messages);
	}

	public void reloadRecentNotes()
	{

		final FederatedIntegerKey personKey = getPersonDTO().getFederatedIntegerKey();
		List<NoteDTO> notes = FacadeCaller.callFacade(PersonFacade.class, "Loading notes", new IFacadeCallerProvider<PersonFacade, List<NoteDTO>>() {
			@Override
			public List<NoteDTO> callFacade(PersonFacade facade) throws EJBException {
				return facade.getRecentNotes(personKey);
			}
		});
		getPersonSummaryDTO().setRecentNotes(notes);
	}

	public void reloadNewToDos()
	{
		FederatedIntegerKey key = getPersonDTO().getFederatedIntegerKey();

		// Unlike the FacadeCaller calls above, these loads use FacadeClient.blocking and pass the
		// facade method's result straight into the cached summary.
		List<ToDoDTO> personToDos = FacadeClient.blocking(PersonFacade.class, "Loading todos").getPersonToDosNotCompleted(key);
		
		getPersonSummaryDTO().setNewToDos(personToDos);
	}

	public void reloadActiveTasks() {

		FederatedIntegerKey key = getPersonDTO().getFederatedIntegerKey();

		List<TaskListItemDTO> activeTasks = FacadeClient.blocking(PersonFacade.class, "Loading active tasks")
				.getActiveTasks(key);

		getPersonSummaryDTO().setActiveTasks(activeTasks);
	}

	/********* Questionnaires **********/

	public void reloadPendingQuestionnaires()
	{
		// The questionnaire lookup takes the PersonKey, while the other reloads use the federated
		// integer key.
		PersonKey key = getPersonDTO().getPersonKey();
		List<QuestionnaireCampaignAnswerDTO> pendingQuestionnaires = FacadeClient.blocking(PersonFacade.class, "Loading pending questionnaires").getPendingQuestionnaireCampaignAnswerDTOsForPerson(key);
		log.info("Pending questionnaires: " + pendingQuestionnaires.size());
		getPersonSummaryDTO().setPendingQuestionnaires(pendingQuestionnaires);
	}

	public MIMEDocument getMessageContent(FederatedIntegerSubKey messageId)
	{
		try
		{
			// Template or data format errors are handed to the system exception handler, and the
			// caller then receives null instead of a document.
			return FacadeClient.blocking(MessageFacade.class, "Get message content").getMessageContent(messageId);
		} catch (BadDataFormatException | BadTemplateFormatException e)
		{
			SystemExceptionHandler.getSingleton().handleEx(e);
		}
		return null;
	}


	/********* Family Relations  **********/
	public void updateFamily()
	{
		// The family relations group is rebuilt from the UI side; this method does not reload any
		// data first.
		ui.fillFamilyRelationsGroup();
	}

	@Override
	public IHelpContext getHelpContext()
	{
		return ClubLeadHelpPage.PERSON_SUMMARY_PAGE;
	}

	public void actionSalesList()
	{
		(new SalesListAction(getPersonDTO(), StandardDateInterval.LAST_3_MONTHS)).runIfValid();
	}

	/**
	 * Load Suspension Note in a session.
	 */
	public JournalEntryDTO getSuspensionNoteInternal()
	{
		JournalEntryDTO note = null;

		// The note key stored on the person identifies the journal entry. An EJBException from the
		// lookup is swallowed and the method returns null, so callers must handle a missing note.
		final Integer noteKey = this.getPersonDTO().getSuspensionNoteInternal();
		note = FacadeCaller.callFacade(JournalFacade.class,  "Loading suspension note", new IFacadeCallerProvider<JournalFacade, JournalEntryDTO>() {
			@Override
			public JournalEntryDTO callFacade(JournalFacade facade) {
				try {
					return facade.getJournalEntry(noteKey);
				}
				catch (EJBException e) {
					return null;
				}
			}
		});

		return note;
	}

	public boolean hasActiveTaskTypes() {
		// True when the cached task types for the person's home club are not empty.
		return !DataCache.getTaskTypes(getPersonDTO().getHomeClubId()).isEmpty();
	}

	public List<DynamicExtendedAttributeTextDTO> getPersonExtAttributes() {
		return FacadeClient.blocking(PersonFacade.class).getDynamicExtendedAttributesForPerson(getPersonDTO().getPersonKey(), ViewSourceType.PERSON_SUMMARY);
	}
}
