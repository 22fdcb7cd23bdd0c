/*
 * Shows the card currently in the locker hardware, its locker numbers and the given person's name,
 * and lets the user clear the lockers on that card. The constructor builds and shows the widgets,
 * registers the dialog as an ID-read listener, wires the buttons and then fills the fields, so
 * initData runs only after the text fields exist. initData stores the card number in the shared
 * field number, and eventOccurred compares each later reading against it to close the dialog when
 * the card changes. close unregisters the listener before the shell goes away.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.clublead.hardware.device.locker.LockerDevice;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;
import dk.talnotia.eclub.util.swt.composite.FormComposer;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CardInformationDialog extends UIDialog implements UIControlIDDeviceListener{
	static final Logger log = LoggerFactory.getLogger(CardInformationDialog.class);

	private Label lb_Greeting;
	private Label lb_UniqueID;
	private Label lb_LockerOne;
	private Label lb_LockerTwo;
	private Label lb_PersonName;

	private Label lb_CardHolder;
	private Text tx_UniqueID;
	private Text tx_LockerOne;
	private Text tx_LockerTwo;
	private ClubLeadButton btClose;
	private Button bt_ClearCard;
	private final PersonTO personTO;
	/**
	 * Card number read by the most recent initData; it stays "" until then and is the reference
	 * that eventOccurred compares new readings against.
	 */
	String number = "";
	
	public CardInformationDialog(Shell parent, PersonTO personTO) throws NullPointerException {
		super(parent);
		this.personTO = personTO;
		// Builds and shows the shell; this must come first because the later steps use btClose,
		// bt_ClearCard and the text fields.
		createUI();
		initKeyListener();
		addListeners();
		initData();

	}

	/**
	 * Reads every locker device, and each one overwrites number and the text fields, so with
	 * several devices the last one's values remain. An empty card number shows the insert-card
	 * prompt and blanks both locker fields. Otherwise the card number is shown and the first two
	 * locker numbers are copied, and a null entry leaves that field's current text unchanged. For
	 * example, locker numbers {"12", null} give "12" in the first field and keep the second field
	 * as it was.
	 */
	public void initData() {
		Collection<LockerDevice> lockers = HardwareUtil.getLockers(); 
		
		for (LockerDevice device : lockers) {
				number = device.getCardNumber();
				if ("".equals(number)) {
					tx_UniqueID.setText("Please insert card in reader");
					tx_LockerOne.setText("");
					tx_LockerTwo.setText("");
				} else {
					String[] lockerNumbers = device.getLockerNumbers();
					tx_UniqueID.setText(number);
					if (lockerNumbers[0] != null)
						tx_LockerOne.setText(lockerNumbers[0]);
					if (lockerNumbers[1] != null)
						tx_LockerTwo.setText(lockerNumbers[1]);
			}
		}
	}
	
	private void addListeners() {
		btClose.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				close();
			}
		});
		
		// Clears the lockers on every device and shows one success or failure dialog per device.
		// Only a success blanks the two locker fields. The card number field is left as it is.
		bt_ClearCard.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				Collection<LockerDevice> lockers = HardwareUtil.getLockers(); 
				
				for (LockerDevice device : lockers) {
						boolean res = device.clearLockers();
						if (res) {
							DialogFactory.openInformationDialogDeprecated(
									shell,
									getCustomText("SUCCESS_CARD_CLEARED_TITLE"),
									getCustomText("SUCCESS_CARD_CLEARED_TEXT"));
							tx_LockerOne.setText("");
							tx_LockerTwo.setText("");
						} else {
							DialogFactory.openInformationDialogDeprecated(
									shell,
									getCustomText("FAILED_CARD_CLEARED_TITLE"),
									getCustomText("FAILED_CARD_CLEARED_TEXT"));
						}
				}
				
				
			}
		});
	}

	protected void createUI() {
		FormComposer temp = new FormComposer(shell);
		temp.useBottomComposite(true);
		temp.addHeaderLabel(getCustomText("CardInformationDialog.ClubLead_CardInfo"));
		String[] buttonNames = { ClientBundleHandleFactory.getGeneral().getText("_eClub_CLOSE") };
		temp.addBottomButtons(buttonNames, SWT.END);
		temp.initComponents();
		btClose = temp.getBottomButton(ClientBundleHandleFactory.getGeneral().getText("_eClub_CLOSE"));
		
		Composite maincomposite = temp.getMainComposite();
		final FormLayout fl = new FormLayout();
		fl.marginHeight = 3;
		fl.marginWidth = 3;

		Composite top = new Composite(maincomposite, SWT.NONE);
		Composite bottom = new Composite(maincomposite, SWT.NONE);

		// The shell gets the FormLayout with 3-pixel margins, while the top and bottom composites
		// are created inside the composite returned by the FormComposer.
		shell.setLayout(fl);

		shell.setText(getCustomText("CardInformationDialog.TITLE_LockerDialog"));

		FormData fd = new FormData();
		// The top composite spans the first 15% of the height and the bottom composite the rest.
		// Both are inset 10 pixels from the left and right edges.
		fd.top = new FormAttachment(0, 0);
		fd.bottom = new FormAttachment(15, 0);
		fd.left = new FormAttachment(0, 10);
		fd.right = new FormAttachment(100, -10);
		top.setLayoutData(fd);

		fd = new FormData();
		fd.top = new FormAttachment(15, 0);
		fd.bottom = new FormAttachment(100, 0);
		fd.left = new FormAttachment(0, 10);
		fd.right = new FormAttachment(100, -10);
		bottom.setLayoutData(fd);

		top.setLayout(new GridLayout(1, true));
		lb_Greeting = new Label(top, SWT.NONE);
		lb_Greeting.setText(getCustomText("CardInformationDialog.Locker_number_greeting"));

		bottom.setLayout(new FormLayout());

		// Card holder
		lb_CardHolder = new Label(bottom, SWT.NONE);
		lb_CardHolder.setText(getCustomText("CardInformationDialog.LB_CardHolder"));
		
		lb_PersonName = new Label(bottom, SWT.NONE);
		lb_PersonName.setText(personTO.getFullName());
		lb_PersonName.setFont(Fonts.bodyTextBold());
		
		
		// UniqueID
		lb_UniqueID = new Label(bottom, SWT.NONE);
		lb_UniqueID.setText(getCustomText("CardInformationDialog.LB_UniqueCardNumber"));
		tx_UniqueID = new Text(bottom, SWT.BORDER);
		tx_UniqueID.setFocus();

		// Locker one
		lb_LockerOne = new Label(bottom, SWT.NONE);
		lb_LockerOne.setText(getCustomText("CardInformationDialog.LB_LockNumber"));
		tx_LockerOne = new Text(bottom, SWT.BORDER);

		// Locker two
		lb_LockerTwo = new Label(bottom, SWT.NONE);
		lb_LockerTwo.setText(getCustomText("CardInformationDialog.LB_LockNumber"));
		tx_LockerTwo = new Text(bottom, SWT.BORDER);

		bt_ClearCard = new Button(bottom, SWT.PUSH);
		bt_ClearCard.setText(getCustomText("CardInformationDialog.Btn_ClearCard"));

		RowBuilder builder = new RowBuilder(0, 0, 10, 5);
		builder.setSpaceBetweenControls(5);

		// Card holder
		builder.addLeadingControl(lb_CardHolder, 50);
		builder.addControl(lb_PersonName, 100);
		
		// Unique ID
		builder.addLeadingControl(lb_UniqueID, 50);
		builder.addControl(tx_UniqueID, 100);

		// 1st locker
		builder.addLeadingControl(lb_LockerOne, 50);
		builder.addControl(tx_LockerOne, 100);

		// 2nd locker
		builder.addLeadingControl(lb_LockerTwo, 50);
		builder.addControl(tx_LockerTwo, 100);

		// The clear button

		builder.addLeadingControl(bt_ClearCard, 75, 100);

		// All three fields are read-only, so their content comes only from initData and the clear
		// button.
		tx_LockerOne.setEditable(false);
		tx_LockerTwo.setEditable(false);
		tx_UniqueID.setEditable(false);

		// Making the shell visible here means it appears before initData has filled the fields.
		shell.pack();
		shell.setVisible(true);
	}

	/**
	 * Unregisters from DirectVirtualDevice before closing so that read events stop reaching a
	 * disposed dialog.
	 */
	@Override
	public void close() {
		removeListener();
		super.close();
	}

	public void initKeyListener() {
		DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(this);
	}

	private void removeListener() {
		DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(this);
	}

	/**
	 * Closes the dialog as soon as any locker reports a null card number or one that differs from
	 * number. For example, if initData stored "1234" and a reader now reports "5678", the dialog
	 * closes. While no card is present, "" equals the stored "" and the dialog stays open. The
	 * result is HANDLED in every case.
	 */
	public IDReadEventResult eventOccurred(IDReadEvent event) {
		Collection<LockerDevice> lockers = HardwareUtil.getLockers();

		for (LockerDevice device : lockers) {
			String localNumber = device.getCardNumber();
			if (localNumber == null || !localNumber.equals(number)) {
				close();
			}
		}

		return IDReadEventResult.HANDLED;

	}
}
