package dk.talnotia.eclub.person.messaging;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.template.DocumentViewerController;
import dk.talnotia.eclub.base.template.TemplateFacade;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.messaging.data.StaffToCustomerMessageData;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.TemplateEngine;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.editor.PreviewDocument;

import java.util.Collection;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for the staff-to-customer message dialog. Callers should check canOpen() after
 * construction before opening it.
 */
public final class SendMessageController extends BaseDialogController<SendMessageModel> {

	private static final Logger log = LoggerFactory.getLogger(SendMessageController.class);

	private final SendMessageDialog dialog;

	/**
	 * The receiver of the message.
	 */
	private final PersonDTO receiverDTO;

	/**
	 * The message transfer object.
	 */
	private MessageTO messageTO;

	private boolean canOpen;

	private final Shell parent;

	/**
	 * Creates a new controller for the message controller.
	 * 
	 * @param parent
	 *            The parent shell
	 * 
	 * @param receiverDTO
	 *            The receiving {@link PersonDTO}.
	 */
	public SendMessageController(final Shell parent, final PersonDTO receiverDTO, final MessageTO messageTO) {
		super(new SendMessageModel());
		this.receiverDTO = receiverDTO;
		this.messageTO = messageTO;
		this.parent = parent;
		this.dialog = new SendMessageDialog(parent, this);

		// init must run first so the model holds employee data and delivery details before the
		// controller and dialog labels are set up.
		init();
		initController();
		getDialog().initDetailsLabelText();
		getDialog().updateDetailsTextLimit();
	}

	/**
	 * initializes the default values for the model.
	 * 
	 */
	private void init() {
		FederatedIntegerKey employeeKey = SessionHandler.getInstance().getActiveSession().getEmployeeKeyAsFederatedIntegerKey();
		getModel().employeeEmail.set(FacadeClient.blocking(PersonFacade.class).getExtendedAttributeText(employeeKey, ExtendedAttributeName.EMPLOYEE_EMAIL.getExternalName()));
		getModel().employeeTitle.set(FacadeClient.blocking(PersonFacade.class).getExtendedAttributeText(employeeKey, ExtendedAttributeName.EMPLOYEE_TITLE.getExternalName()));
		getModel().useStaffEmailAddressAsSender.set(DataCache.getSystemPropertyValue(SystemPropertyKey.USE_STAFF_EMAIL_ADDRESS_AS_SENDER,
				ScopeProvider.getGlobal().getCenter(employeeKey)));

		// Sending from the work email is preselected only when the employee has a non-blank email
		// attribute.
		getModel().useWorkEmail.set(!StringUtils.isBlank(getModel().employeeEmail.get()));

		try {
			getModel().possibileDeliveryDetails.set(FacadeClient.blocking(MessageFacade.class).getValidDeliveryDetails(EventType.STAFF_TO_CUSTOMER,
					receiverDTO.getFederatedIntegerKey()));
		} catch (EJBException exception) {
			// canOpen stays false here, so after a failed lookup the dialog is not opened.
			SystemExceptionHandler.getSingleton().handle(exception);
			return;
		}

		// No valid delivery method: the warning appears over the main window, not the parent
		// shell.
		if (getModel().possibileDeliveryDetails.get().isEmpty()) {
			canOpen = false;
			MessageDialog.openWarning(Main.getInstance().getMainWindow().getShell(), getCustomText("unableTosendMessageHeader"), getCustomText("unableTosendMessageText"));
		} else {
			canOpen = true;
			// The first detail in the collection's iteration order is preselected.
			getModel().selectedDeliveryDetail.set(getModel().possibileDeliveryDetails.get().toArray(new MessageDeliveryDetails[0])[0]);
		}
	}

	/**
	 * Determines whether this controller can open. I.e. if no delivery details exists, the user will be
	 * informed and the controller cannot open.
	 * 
	 * @return <code>true</code> if this controller can be opened, <code>false</code> otherwise.
	 */
	public boolean canOpen() {
		return canOpen;
	}

	/**
	 * Creates a new controller for the message controller.
	 * 
	 * @param parent
	 *            The parent shell
	 * 
	 * @param personKey
	 *            The {@link FederatedIntegerKey} for the person, who will receive the message.
	 */
	public SendMessageController(final Shell parent, final FederatedIntegerKey personKey, final MessageTO messageTO) {
		// The receiver is resolved through PersonDataCache before delegating.
		this(parent, PersonDataCache.getInstance().getPersonDTO(personKey), messageTO);
	}

	/**
	 * Creates a new controller for the message controller.
	 * 
	 * @param parent
	 *            The parent shell
	 * 
	 * @param receiverDTO
	 *            The receiving {@link PersonDTO}.
	 */
	public SendMessageController(final Shell parent, final PersonDTO receiverDTO, final MessageTO messageTO, final FederatedIntegerKey todoKey) {
		this(parent, receiverDTO, messageTO);
	}

	/**
	 * Creates a new controller for the message controller.
	 * 
	 * @param parent
	 *            The parent shell
	 * 
	 * @param key
	 *            The {@link FederatedIntegerKey} for the person, who will receive the message.
	 */
	public SendMessageController(final Shell parent, final FederatedIntegerKey key, final MessageTO messageTO, final FederatedIntegerKey todoKey) {
		this(parent, PersonDataCache.getInstance().getPersonDTO(key), messageTO, todoKey);
	}

	@Override
	public SendMessageDialog getDialog() {
		return dialog;
	}

	/**
	 * Called when the send message button is pressed.
	 * 
	 */
	public void send() {
		MessageDeliveryDetails deliveryDetails = getModel().selectedDeliveryDetail.get();
		if (deliveryDetails != null) {
			try {
				StaffToCustomerMessageData message = buildMessage();
				// The returned MessageTO replaces the one passed in, and getMessageTO exposes it.
				messageTO = FacadeClient.blocking(MessageFacade.class).sendMessageToPerson(message, deliveryDetails);
				
				// If the user chose to send a message to the mobile api, check whether a MEMBER_APP_NOTIFICATION
				// could be sent as well.
				if (MessageDeliveryMethod.MOBILE_API.equals(deliveryDetails.getMethod())) {
					// The same message is also sent through every MEMBER_APP_NOTIFICATION detail.
					// A failure there is handled below, after the primary send has already gone
					// out.
					for (MessageDeliveryDetails possibleDeliveryDetails : getModel().possibileDeliveryDetails.get()) {
						if ((MessageDeliveryMethod.MEMBER_APP_NOTIFICATION.equals(possibleDeliveryDetails.getMethod()))) {
							FacadeClient.blocking(MessageFacade.class).sendMessageToPerson(message, possibleDeliveryDetails);
						}
					}
				}
			} catch (EJBException exception) {
				SystemExceptionHandler.getSingleton().handle(exception);
			} catch (NotDeliverableException e) {
				log.error("NotDeliverableException", e);
				MessageDialog.openWarning(parent, getCustomText("unableTosendMessageHeader"), getCustomText("unableTosendMessageText"));
				return;
			}
			// The dialog closes after success and after a handled server error, unless it is
			// already disposed. An undeliverable message keeps it open.
			if (!getDialog().isDisposed()) {
				close();
			}
		} else {

			// With no delivery method selected, the user is told and the dialog stays open.
			MessageDialog.openInformation(parent.getShell(), ClientBundleHandleFactory.getDialogs().getText("WrongData.title"), ClientBundleHandleFactory.getDialogs().getText(
					"deliverymethodMustBeChoosen"));

		}
	}

	/**
	 * Called when the preview button is pressed.
	 * 
	 */
	public void preview() {
		try {
			MessageDeliveryDetails deliveryDetails = getModel().selectedDeliveryDetail.get();
			// Any exception here, including one caused by no selected delivery detail, ends in the
			// same generic warning.
			TemplateTO template = FacadeClient.blocking(TemplateFacade.class).getTemplate(deliveryDetails.getTemplateId());
			final TemplateEngine engine = new TemplateEngine(template);
			MIMEDocument document = engine.format(buildMessage()).getDocument();
			DocumentViewerController viewerController = new DocumentViewerController(parent, new PreviewDocument(document), getModel().subject.get(), false);
			viewerController.open();
		} catch (Exception e) {
			MessageDialog.openWarning(parent, "Error", "It was not possible to preview the message");
		}
	}

	/**
	 * Builds the staff to customer message from the model and the active session.
	 */
	private StaffToCustomerMessageData buildMessage() {
		// Email and title are fetched again when the message is built, not taken from the model.
		FederatedIntegerKey employeeKey = SessionHandler.getInstance().getActiveSession().getEmployeeKeyAsFederatedIntegerKey();
		String employeeEmail = FacadeClient.blocking(PersonFacade.class).getExtendedAttributeText(employeeKey, ExtendedAttributeName.EMPLOYEE_EMAIL.getExternalName());
		String employeeTitle = FacadeClient.blocking(PersonFacade.class).getExtendedAttributeText(employeeKey, ExtendedAttributeName.EMPLOYEE_TITLE.getExternalName());

		// The work-email flag is true only when it is enabled, the selected method is EMAIL and
		// the user chose the work email. The selected delivery detail must be non-null.
		StaffToCustomerMessageData message = new StaffToCustomerMessageData(receiverDTO.toPersonTO(), SessionHandler.getInstance().getActiveSession().getPerson().toPersonTO(), employeeKey,
				getModel().subject.get(), getModel().details.get(), employeeEmail, employeeTitle, getModel().workEmailEnabled.get()
						&& getModel().selectedDeliveryDetail.get().getMethod().equals(MessageDeliveryMethod.EMAIL) && getModel().useWorkEmail.get());
		return message;
	}

	public MessageTO getMessageTO() {
		return messageTO;
	}

}
