/*
 * Shows a person's message journal as a table limited to a date interval, and lets staff create,
 * view, resend or mark messages as delivered; it also forwards certain hardware shortcut keys.
 * createUI builds the date picker, the four buttons and the table, then calls initListeners to
 * wire them. initData does the first load. Each action that changes messages reloads the parent
 * person and calls refreshTable, which queries the controller for the chosen interval, recolours
 * rows by delivery code and rebuilds every button's conditions from the current selection. The
 * shortcut listener is registered in initListeners and removed when the composite is disposed.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.date.IDateIntervalComponentListener;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutEvent;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutKey;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutListener;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.template.DocumentViewerController;
import dk.talnotia.eclub.person.messaging.MessageDeliveryCode;
import dk.talnotia.eclub.person.messaging.MessageTO;
import dk.talnotia.eclub.person.messaging.SendMessageController;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.general.editor.PreviewDocument;
import dk.talnotia.eclub.util.keyboards.DefaultShortcutListener;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TableItem;

public class PersonJournalMessageLogsUI extends UIComposer implements ShortcutListener {


	private final PersonJournalMessageLogsCTR control;
	private DateIntervalComponent dateIntervalComponent;
	private TableViewer tvMessages;
	private ClubLeadButton btMarkAsDelivered;
	private ClubLeadButton btResend;
	private ClubLeadButton btCreate;
	private ClubLeadButton btView;

	public PersonJournalMessageLogsUI(Composite parent,PersonJournalMessageLogsCTR personJournalMessageLogsCTR) {
		super(parent);
		control = personJournalMessageLogsCTR;
	}


	@Override
	protected void createUI() {
		Composite topComposite = new Composite(composite, 0);
		topComposite.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, UITools.ZERO));
		topComposite.setLayout(UITools.getGridLayout(4, 5, 5, 10, 0, false));

		dateIntervalComponent = new DateIntervalComponent(topComposite);
		// The default interval is the six months ending today, and today is also passed as the
		// latest date.
		dateIntervalComponent.setDateInterval(new SimpleDateInterval(DateTools.today().remove(TimeUnit.MONTH, 6), DateTools.today()));
		dateIntervalComponent.setLatestDate(DateTools.today());

		btCreate = new ClubLeadButton(composite, ClientBundleHandleFactory.getGeneral().getText("_eClub_CREATE"), ShockIconsImageDescriptor.ADD_16);

		btMarkAsDelivered = new ClubLeadButton(composite);
		btMarkAsDelivered.setText(getCustomText("BT_MarkMessageAsDelivered"));

		btResend = new ClubLeadButton(composite);
		btResend.setText(getCustomText("BT_ResendMessage"));

		btView = new ClubLeadButton(composite, ClientBundleHandleFactory.getGeneral().getText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16);

		// Places the buttons in one row, left to right: resend, mark as delivered, create, view,
		// each with its own increasing position range.
		RowBuilder rb = new RowBuilder(0, 0, 5, 0);
		rb.addVerticalAlignedLeadingControl(btResend.getControl(), 36, 52, SWT.DOWN);
		rb.addVerticalAlignedLeadingControl(btMarkAsDelivered.getControl(), 53, 78, SWT.DOWN);
		rb.addControl(btCreate.getControl(), 79, 89);
		rb.addControl(btView.getControl(), 90, 100);

		Composite generalComposite = new Composite(composite, 0);
		// The table area is attached below the top composite and above the button row, with a
		// 10-pixel gap on each side.
		generalComposite.setLayoutData(UITools.getFormData(new FormAttachment(topComposite, 10), new FormAttachment(btMarkAsDelivered.getControl(), -10)));

		// The columns come from an empty MESSAGE-type table fetched from JournalFacade; rows are
		// filled in later by updateMessagesTable.
		TableComposer tcMessages = new TableComposer(generalComposite, 67594,
				FacadeClient.blocking(JournalFacade.class).getEmptyTable(HackJournalEntryType.MESSAGE));

		tvMessages = tcMessages.getTableViewer();
		TableTools.sortTableByColumn(tvMessages, 0, false);
		// Colours are stored on TableItems by row position, so they must be recomputed after every
		// sort to match the rows now shown in those items.
		tcMessages.addSortingDoneListener(new TableComposer.SortingDoneListener() {
			@Override
			public void sortingDone() {
				recolourMessages();
			}
		});

		initListeners();
	}

	public void initListeners() {

		dateIntervalComponent.addListener(new IDateIntervalComponentListener() {

			@Override
			public void dateIntervalChanged() {
				refreshTable();
			}
		});

		SelectionAdapter tableSelectionListener = new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				updateEnablements();
			}
		};

		tvMessages.getTable().addSelectionListener(tableSelectionListener);
		
		tvMessages.getTable().addMouseListener(new MouseAdapter() {
			
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				// A double click with nothing selected does nothing; with several rows selected,
				// only the first selected message is opened.
				if (getSelectedMessages().isEmpty()) {
					return;
				}
				MessageTO messageTO = getSelectedMessages().get(0);
				if (messageTO != null) {
					openMessageView(messageTO);
				}
			}
		});

		btMarkAsDelivered.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				markAsDeliveredPressed();
			}
		});

		btCreate.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// After the send dialog is opened, the parent person is reloaded and the table
				// refreshed so the new message can appear.
				SendMessageController controller = new SendMessageController(
						Main.getInstance().getMainWindow().getShell(), control.getPersonDTO(), null);
				if (controller.canOpen()) {
					controller.open();
					control.getParent().getParentPersonCTR().reloadPerson();
					refreshTable();
				}
			}
		});

		btView.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Relies on updateEnablements enabling this button only when exactly one message
				// is selected; with an empty selection, get(0) would throw.
				openMessageView(getSelectedMessages().get(0));
			}
		});

		btResend.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Resends every selected message, but only after the user confirms.
				if (DialogFactory.openConfirmDialog("dialogResendMessage")) {
					control.actionResendMessage(getSelectedMessages());
					control.getParent().getParentPersonCTR().reloadPerson();
					refreshTable();
				}
			}
		});

		HardwareUtil.addShortcutListener(this);
		// Unregisters on dispose so a disposed view no longer receives shortcut events.
		composite.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				HardwareUtil.removeShortcutListener(PersonJournalMessageLogsUI.this);
			}
		});
	}

	public void initData() {
		refreshTable();
	}

	public boolean isCompany() {
		return control.isCompany();
	}

	/**
	 * Data is loaded before enablements are computed, because the enablement rules read the
	 * selection and delivery codes of the freshly loaded rows.
	 */
	private void refreshTable() {
		updateMessagesTable();
		updateEnablements();
	}


	private void updateMessagesTable() {
		TableDataDTO messages = control.getMessageJournal(getFromDate(), getToDate());
		// setInput replaces all rows, which creates new TableItems, so the colours have to be
		// applied again.
		tvMessages.setInput(messages);
		recolourMessages();
	}

	private void recolourMessages() {
		TableItem[] tableItems = tvMessages.getTable().getItems();
		for (int i = 0; i < tableItems.length; i++) {
			// Each row's data is a TableRowDTO whose key is the MessageTO; rows with other keys
			// would fail this cast.
			MessageTO item = (MessageTO) ((TableRowDTO) tableItems[i].getData()).getKey();
			// Expired or cancelled rows are grey, undelivered rows blue, uncharged rows red, and
			// all others black.
			if (item.getDeliveryCode() == MessageDeliveryCode.EXPIRED || 
					item.getDeliveryCode() ==  MessageDeliveryCode.CANCELED) {
			    setNotSelectedColour(i, SWT.COLOR_GRAY);					    					
			} else if (item.getDeliveryCode() ==  MessageDeliveryCode.UNDELIVERED) {
			    setNotSelectedColour(i, SWT.COLOR_BLUE);		
			} else if (item.getDeliveryCode() ==  MessageDeliveryCode.UNCHARGABLE) {
			    setNotSelectedColour(i, SWT.COLOR_RED);		
			} else {
				setNotSelectedColour(i, SWT.COLOR_BLACK);					
			}
		}
		// The colours are stored as item data rather than drawn directly, so the table is redrawn
		// to repaint with them.
		tvMessages.getTable().redraw();
	}

	private void setNotSelectedColour(int item, int colour) {
		tvMessages.getTable().getItem(item).setData("NOT_SELECTED_COLOR", ColorMap.getInstance().getSystemColor(colour));
	}

	private SimpleDate getFromDate() {
		return dateIntervalComponent.getFromDate();
	}


	private SimpleDate getToDate() {
		return dateIntervalComponent.getToDate();
	}


	/**
	 * Returns true at the first UNDELIVERED message, and false for an empty selection.
	 */
	private boolean isAtLeastOneSelectedMessageNotDelivered() {
		List<MessageTO> selectedMessages = getSelectedMessages();
		for (MessageTO messageTO : selectedMessages) {
			if (messageTO.getDeliveryCode() == MessageDeliveryCode.UNDELIVERED) {
				return true;
			}
		}
		return false;
	}	


	/**
	 * Builds a new list on every call, in selection order, holding the MessageTO key of each
	 * selected row; it is empty when nothing is selected.
	 */
	private List<MessageTO> getSelectedMessages() {
		ArrayList<MessageTO> messages = new ArrayList<>();
		IStructuredSelection selection = (IStructuredSelection) tvMessages.getSelection();
		List<TableRowDTO> selectedMessages = selection.toList();
		MessageTO msg;
		for (TableRowDTO row : selectedMessages) {
			msg = (MessageTO)row.getKey();
			messages.add(msg);
		}
		return messages;
	}


	private boolean isMessagesEditable() {
		// Company messages always count as editable; for a person, the person's own editable flag
		// decides.
		return isCompany()? true : control.getPersonDTO().isEditable();
	}

	private void updateEnablements() {
		@SuppressWarnings("deprecation")
		Integer customerCentreID = (isCompany()? control.getCompanyDTO().getPk() : control.getPersonDTO().getFederatedIntegerKey()).cmpCenter;
		
		tvMessages.getTable().getParent().setVisible(true);

		boolean isEditable = isMessagesEditable();

		btMarkAsDelivered.setVisible(true);
		btMarkAsDelivered.setRole((isCompany() ? Actions.EDIT_COMPANY : Actions.EDIT_PERSON_JOURNALS), customerCentreID);
		btMarkAsDelivered.setCondition(isEditable, "condUneditablePersonStatus");
		btMarkAsDelivered.addCondition(getSelectedMessages().size() > 0, "condNoMessageSelected");
		// The already-delivered check is added only for a non-empty selection, so an empty
		// selection is reported as "no message selected" rather than as already delivered.
		if (getSelectedMessages().size() > 0) {
			btMarkAsDelivered.addCondition(isAtLeastOneSelectedMessageNotDelivered(), "condMessageAlreadyDelivered");
		}

		btCreate.setVisible(true);
		btCreate.setRole((isCompany() ? Actions.EDIT_COMPANY : Actions.EDIT_PERSON_JOURNALS), customerCentreID);
		btCreate.setCondition(isEditable, "condUneditablePersonStatus");
		// Creating messages is blocked for companies.
		btCreate.addCondition(!isCompany(), "condIsCompany");

		// Enables View only for exactly one selection: 2 selected fails with
		// condMoreThanOneMsgSelected, 0 selected fails with condNoMessageSelected, and 1 selected
		// passes.
		if (getSelectedMessages().size() > 1) {
			btView.setCondition(getSelectedMessages().size() < 2, "condMoreThanOneMsgSelected");
		} else {
			btView.setCondition(getSelectedMessages().size() != 0, "condNoMessageSelected");
		}
		btView.addCondition(new ActionSecurityCondition(Actions.VIEW_PERSONAL_DATA));

		btResend.setCondition(getSelectedMessages().size() > 0, "condNoMessageSelected");
		// Stays true only if no selected message is UNDELIVERED, so selecting one delivered and
		// one undelivered message blocks Resend.
		boolean undeliveredMessgaesNotSelected = true;
		for (MessageTO message : getSelectedMessages()) {
			if (message.getDeliveryCode() == MessageDeliveryCode.UNDELIVERED) {
				undeliveredMessgaesNotSelected = false;
				break;
			}
		}
		btResend.addCondition(undeliveredMessgaesNotSelected, "condUndeliveredMessageSelected");

		// The set removes duplicate centers, so one SEND_MASS_MESSAGES role is required per
		// distinct center; two messages from the same center add a single role.
		Set<Integer>centerIds = new HashSet<>();
		for (MessageTO message : getSelectedMessages()) {
			centerIds.add(message.getId().getCenter());
		}
		for (Integer centerId : centerIds) {
        	btResend.addRole(Actions.SEND_MASS_MESSAGES, centerId);
		}
	}


	private void markAsDeliveredPressed() {
		// After confirmation, only the UNDELIVERED messages in the selection are marked, using the
		// STAFF code, and the others are skipped. The person is reloaded once, after the loop.
		if (DialogFactory.openConfirmDialogDeprecated(composite.getShell(), "TITLE_Mark_as_delivered", "MSG_Do_you_want_to_mark_this_message_as_delivered")) {
			List<MessageTO> selectedMessages = getSelectedMessages();
			for (MessageTO messageTO : selectedMessages) {
				if (messageTO.getDeliveryCode() == MessageDeliveryCode.UNDELIVERED) {
					control.markMessageAsDelivered(messageTO.getId(), MessageDeliveryCode.STAFF);
				}
			}
			control.getParent().getParentPersonCTR().reloadPerson();
			refreshTable();
		}
	}


	public boolean isListening() {
		// Whether the view counts as listening follows the enabled state of its composite.
		return composite.isEnabled();
	}


	@Override
	public void eventOccurred(ShortcutEvent event) {
		// The journal key moves to the next tab; asyncExec runs the switch on the UI thread after
		// the current event handling has finished.
		if (event.getButton() == ShortcutKey.JOURNAL_BUTTON) {
			Display.getDefault().asyncExec(new Runnable() {
				
				@Override
				public void run() {
					control.getParent().nextTab();					
				}
			});
		}
		// These keys are handed to the shared default listener; any other key is ignored here.
		if (event.getButton() == ShortcutKey.MEMBERSHIP_BUTTON ||
				event.getButton() == ShortcutKey.ACCOUNT_BUTTON ||
				event.getButton() == ShortcutKey.RELATIONS_BUTTON ||
				event.getButton() == ShortcutKey.BOOKING_BUTTON ||
				event.getButton() == ShortcutKey.RUN_WAITING_LIST_BUTTON ||
				event.getButton() == ShortcutKey.FOCUS_CHECKIN_LIST_BUTTON ||
				event.getButton() == ShortcutKey.CLEAR_CUSTOMER_BUTTON ||
				event.getButton() == ShortcutKey.ANONYMOUS_SHOP_BUTTON ||
				event.getButton() == ShortcutKey.FOCUS_PC_LIST_BUTTON) {
			DefaultShortcutListener.getInstance().eventOccurred(event);

		}
	}
	/**
	 * Offers marking as delivered in the viewer only when messages are editable and this message
	 * is UNDELIVERED. If the user marks it, the message is recorded as read, the person is
	 * reloaded and the table is refreshed.
	 */
	private void openMessageView(MessageTO messageTO) {
		MIMEDocument messageContent = control.getMessageContent(messageTO.getId());
		PreviewDocument previewDocument = new PreviewDocument(messageContent);
		boolean deliverable = isMessagesEditable() && messageTO.getDeliveryCode() == MessageDeliveryCode.UNDELIVERED;
		DocumentViewerController documentViewerController = 
				new DocumentViewerController(getComposite().getShell(), previewDocument, messageTO.getSubject(), deliverable);
		documentViewerController.open();
		if (documentViewerController.wasMarkedAsDelivered()) {
			DocumentViewerController.markMessageAsRead(messageTO.getId());
			control.getParent().getParentPersonCTR().reloadPerson();
			refreshTable();
		}
	}
}
