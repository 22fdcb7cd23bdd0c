/*
 * Tab control for a person's or company's message log that builds its UI and routes data requests
 * to the server. getMessageJournal, markMessageAsDelivered and getMessageContent each get a facade
 * from FacadeFactory and release it in finally, so the release also happens on failure. Their
 * errors go to SystemExceptionHandler instead of being thrown; the two lookups then return null,
 * and callers must check for it. Keyboard shortcuts reach the UI only between selectingTab and
 * leavingTab, which add and remove it as a listener.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.messaging.MessageDeliveryCode;
import dk.talnotia.eclub.person.messaging.MessageFacade;
import dk.talnotia.eclub.person.messaging.MessageTO;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.templates.BadTemplateFormatException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PersonJournalMessageLogsCTR extends UIControl implements TabCTR {

	private static final Logger log = LoggerFactory.getLogger(PersonJournalMessageLogsCTR.class);

	private PersonJournalCTR parent;
	private PersonJournalMessageLogsUI ui;

	public PersonJournalMessageLogsCTR(final PersonJournalCTR parent) {
		super(parent.getMode());
		this.parent = parent;
	}

	@Override
	public void create(final Composite parent) {
		// The ui field is set only here, so initData, selectingTab and leavingTab depend on create
		// having run first.
		ui = new PersonJournalMessageLogsUI(parent, this);
		ui.createUI();
	}

	public void initData() {
		ui.initData();
	}

	public PersonJournalCTR getParent() {
		return parent;
	}

	public boolean isCompany() {
		return parent.isCompany();
	}

	public PersonDTO getPersonDTO() {
		return parent.getPersonDTO();
	}

	public CompanyDTO getCompanyDTO() {
		return parent.getCompanyDTO();
	}

	@Override
	public String getTabKey() {
		return "TAB_MessageLogs";
	}

	@Override
	public String getTabText() {
		return getCustomText(getTabKey());
	}

	@Override
	public void initTab() {
		initData();
	}

	@Override
	public boolean selectingTab() {
		HardwareUtil.addShortcutListener(ui);
		return true;
	}

	@Override
	public boolean leavingTab() {
		HardwareUtil.removeShortcutListener(ui);
		return true;
	}

	/**
	 * Companies are queried by their primary key and persons by their federated key, filtered to
	 * message entries within the interval from fromDate to toDate. An EJBException is logged,
	 * handed to the exception handler and turned into a null return.
	 */
	public TableDataDTO getMessageJournal(SimpleDate fromDate, SimpleDate toDate) {
		JournalFacade sbJournal = FacadeFactory.getFacade(JournalFacade.class);
		try {
			return sbJournal.getJournalHistory(isCompany() ? getCompanyDTO().getPk() : getPersonDTO().getFederatedIntegerKey(), //
					new JournalFilterDTO(HackJournalEntryType.MESSAGE, new SimpleDateInterval(fromDate, toDate)));
		} catch (EJBException re) {
			log.error(re.toString(), re);
			SystemExceptionHandler.getSingleton().handle(re);
			return null;
		} finally {
			FacadeFactory.releaseFacade(sbJournal);
		}
	}

	/**
	 * Failures are logged and handled, not rethrown, so the caller cannot tell whether the
	 * delivery code was stored.
	 */
	public void markMessageAsDelivered(FederatedIntegerSubKey messageKey, MessageDeliveryCode deliveryCode) {
		MessageFacade sbMessages = FacadeFactory.getFacade(MessageFacade.class);
		try {
			sbMessages.messageHasBeenDelivered(messageKey, deliveryCode);
		} catch (EJBException rx) {
			log.error(rx.toString(), rx);
			SystemExceptionHandler.getSingleton().handle(rx);
		} finally {
			FacadeFactory.releaseFacade(sbMessages);
		}
	}

	/**
	 * Server errors go to handle, while bad data or template formats go to handleEx; all three
	 * return null, and unlike the other calls nothing is logged here.
	 */
	public MIMEDocument getMessageContent(FederatedIntegerSubKey messageId) {
		MessageFacade sbMessages = FacadeFactory.getFacade(MessageFacade.class);
		try {
			return sbMessages.getMessageContent(messageId);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		} catch (BadDataFormatException e) {
			SystemExceptionHandler.getSingleton().handleEx(e);
			return null;
		} catch (BadTemplateFormatException e) {
			SystemExceptionHandler.getSingleton().handleEx(e);
			return null;
		} finally {
			FacadeFactory.releaseFacade(sbMessages);
		}
	}

	@Override
	public IHelpContext getHelpContext() {
		return null;
	}

	/**
	 * Only messages whose delivery code is not UNDELIVERED are collected for resending. The facade
	 * is called even when the filtered list is empty.
	 */
	public void actionResendMessage(List<MessageTO> messages) {
		final List<FederatedIntegerSubKey> messagesForResend = new ArrayList<FederatedIntegerSubKey>();
		for (MessageTO message : messages) {
			if (message.getDeliveryCode() != MessageDeliveryCode.UNDELIVERED) {
				messagesForResend.add(message.getId());
			}
		}
		FacadeCaller.callFacade(MessageFacade.class, "Resending messages", new IFacadeCaller<MessageFacade>() {
			@Override
			public void callFacade(MessageFacade facade) throws EJBException {
				facade.resendMessages(messagesForResend);
			}
		});
	}
}
