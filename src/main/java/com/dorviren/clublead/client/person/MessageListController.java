/*
 * Drives a searchable list of messages. The constructor fills the model with the data-cache center
 * as scope, an interval of today only, and three sorted option lists, then builds the view. A
 * search reads the model's filter fields, queries MessageFacade through FacadeCaller and stores
 * the result in the model's messages field. The mark-delivered, cancel and resend actions each
 * send keys from selectedMessages to the facade and then rerun the search so the list shows the
 * change. Viewing opens the first selected message in a document viewer.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;

import dk.talnotia.eclub.base.template.DocumentViewerController;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.journal.MessageListDTO;
import dk.talnotia.eclub.person.messaging.MessageDeliveryCode;
import dk.talnotia.eclub.person.messaging.MessageDeliveryMethod;
import dk.talnotia.eclub.person.messaging.MessageFacade;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.templates.BadTemplateFormatException;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.editor.PreviewDocument;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public final class MessageListController extends BaseController<MessageListModel> {

	private final MessageListView view;

	public MessageListController(Composite parent) {
		super(new MessageListModel());
		// init must run before the view is built so the scope, interval and option fields already
		// hold values when MessageListView is created.
		init();
		view = new MessageListView(parent, this);
		initController();
	}

	private void init() {
		getModel().scope.set(DataCache.getCenter());
		SimpleDate today = SimpleDate.getToday(DataCache.getCenter());
		// Start and end are both today in the center's calendar, so a fresh or reset screen
		// searches a single day.
		getModel().interval.set(new SimpleDateInterval(today, today));

		initMessageTypes();
		initMessageStates();
		initMessageChannels();
	}

	@Override
	public MessageListView getView() {
		return view;
	}

	public void actionSearch() {
		Collection<MessageListDTO> messages = FacadeCaller.callFacade(MessageFacade.class, "Loading messages",
				new IFacadeCallerProvider<MessageFacade, Collection<MessageListDTO>>() {
					@Override
					public Collection<MessageListDTO> callFacade(MessageFacade facade) throws EJBException {
						// When no state is selected, null is passed as the delivery codes instead
						// of being dereferenced; type and channel are passed as selected, possibly
						// null.
						MessageState messageState = getModel().selectedMessageState.get();

						return facade.getMessages(
								getModel().scope.get(),
								getModel().interval.get(),
								messageState == null ? null : messageState.getDeliveryCodes(),
								getModel().selectedMessageType.get(),
								getModel().selectedMessageChannel.get());
					}
				});

		getModel().messages.set(messages);
		// Lays out the view again, including all descendants, because the number of result rows
		// can change.
		view.layout(true, true);
	}

	/**
	 * Keys come back in selection order; an empty selection gives an empty list.
	 */
	private List<FederatedIntegerSubKey> getSelectedMessageKeys() {
		List<FederatedIntegerSubKey> keys = new ArrayList<FederatedIntegerSubKey>();
		List<MessageListDTO> messages = getModel().selectedMessages.get();
		for (MessageListDTO message : messages) {
			keys.add(message.getKey());
		}
		return keys;
	}

	public void actionMarkAsDelivered() {
		FacadeCaller.callFacade(MessageFacade.class, "Marking messages as delivered", new IFacadeCaller<MessageFacade>() {
			@Override
			public void callFacade(MessageFacade facade) throws EJBException {
				facade.markAsDeliveredMessages(getSelectedMessageKeys(), MessageDeliveryCode.STAFF);
			}
		});

		// Reloads so the list reflects the new delivery state.
		actionSearch();
	}

	public void actionCancelMessage() {
		FacadeCaller.callFacade(MessageFacade.class, "Cancelling messages", new IFacadeCaller<MessageFacade>() {
			@Override
			public void callFacade(MessageFacade facade) throws EJBException {
				facade.cancelMessages(getSelectedMessageKeys());
			}
		});

		actionSearch();
	}

	public void actionResendMessage() {
		// Only selected messages whose delivery method is not UNDELIVERED are sent; for example,
		// three selected rows with one UNDELIVERED send two keys.
		List<FederatedIntegerSubKey> messagesForResend = new ArrayList<FederatedIntegerSubKey>();
		for (MessageListDTO message : getModel().selectedMessages.get()) {
			if (message.getDeliveryMethod() != MessageDeliveryCode.UNDELIVERED) {
				messagesForResend.add(message.getKey());
			}
		}

		FacadeCaller.callFacade(MessageFacade.class, "Resending messages", new IFacadeCaller<MessageFacade>() {
			@Override
			public void callFacade(MessageFacade facade) throws EJBException {
				facade.resendMessages(messagesForResend);
			}
		});

		actionSearch();
	}

	private void initMessageTypes() {
		List<EventType> messageTypes = Arrays.asList(EventType.getTypes());
		// Sorts event types alphabetically by external name for the type filter.
		Collections.sort(messageTypes, new Comparator<EventType>() {
			@Override
			public int compare(EventType o1, EventType o2) {
				return (o1.getExternalName().compareTo(o2.getExternalName()));
			}
		});
		getModel().messageTypes.set(messageTypes);
	}

	private void initMessageStates() {
		List<MessageState> messageStates = Arrays.asList(MessageState.values());
		// Sorts by each state's text from the general bundle, so the order follows the displayed
		// wording rather than the enum declaration order.
		Collections.sort(messageStates, new Comparator<MessageState>() {
			@Override
			public int compare(MessageState o1, MessageState o2) {
				return (ClientBundleHandleFactory.getGeneral().getText(o1.getResourceKeyName())).compareTo(ClientBundleHandleFactory
						.getGeneral().getText(o2.getResourceKeyName()));
			}
		});
		getModel().messageStates.set(messageStates);
	}

	private void initMessageChannels() {
		List<MessageDeliveryMethod> messageChannels = Arrays.asList(MessageDeliveryMethod.getAll());
		// Same ordering by bundle text as for states, applied to delivery channels.
		Collections.sort(messageChannels, new Comparator<MessageDeliveryMethod>() {
			@Override
			public int compare(MessageDeliveryMethod o1, MessageDeliveryMethod o2) {
				return (ClientBundleHandleFactory.getGeneral().getText(o1.getResourceKeyName())).compareTo(ClientBundleHandleFactory
						.getGeneral().getText(o2.getResourceKeyName()));
			}
		});
		getModel().messageChannels.set(messageChannels);
	}

	public void actionViewMessage() {
		// Only the first selected message is shown; with an empty selection iterator().next()
		// throws NoSuchElementException.
		MessageListDTO message = getModel().selectedMessages.get().iterator().next();
		MIMEDocument messageContent = getMessageContent(message.getKey());
		PreviewDocument previewDocument = new PreviewDocument(messageContent);
		// True only for messages whose delivery method is UNDELIVERED, and passed to the viewer as
		// its last argument.
		boolean deliverable = (message.getDeliveryMethod() == MessageDeliveryCode.UNDELIVERED);
		DocumentViewerController documentViewerController = new DocumentViewerController(view.getShell(), previewDocument,
				message.getSubject(), deliverable);
		documentViewerController.open();
		// The check runs after open() returns, so the read mark is sent only when the viewer
		// reports the message was marked as delivered.
		if (documentViewerController.wasMarkedAsDelivered()) {
			DocumentViewerController.markMessageAsRead(message.getKey());
		}
	}

	/**
	 * A data or template format failure is reported to the system exception handler and yields
	 * null instead of content; an EJBException is left for FacadeCaller.
	 */
	private MIMEDocument getMessageContent(final FederatedIntegerSubKey messageKey) {
		return FacadeCaller.callFacade(MessageFacade.class, "Loading message content",
				new IFacadeCallerProvider<MessageFacade, MIMEDocument>() {

					@Override
					public MIMEDocument callFacade(MessageFacade facade) throws EJBException {
						try {
							return facade.getMessageContent(messageKey);
						} catch (BadDataFormatException e) {
							SystemExceptionHandler.getSingleton().handleEx(e);
						} catch (BadTemplateFormatException e) {
							SystemExceptionHandler.getSingleton().handleEx(e);
						}
						return null;
					}
				});
	}

	/**
	 * Reruns init, restoring scope, today's interval and the three sorted option lists; the
	 * current results and selections are not changed here.
	 */
	public void actionReset() {
		init();
	}
}
