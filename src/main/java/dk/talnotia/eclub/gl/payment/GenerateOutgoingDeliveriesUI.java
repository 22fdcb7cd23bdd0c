/*
 * Shows a dialog that lets the user choose which kind of outgoing delivery file to produce for one
 * payment service: agreements, payments or refunds. For cash collection the first two options are
 * relabelled and the refunds option does not exist. The user then either runs a dry run into a
 * chosen file or generates the delivery through the controller. The constructor builds the widgets
 * and attaches the listeners. initData must run afterwards, because it sets serviceId and the
 * default radio choice that the button handlers read.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.fonts.Fonts;

import java.io.File;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class GenerateOutgoingDeliveriesUI extends UIDialog {
	
	private Label lbTitle;
	private Label lbType;
	private Label lbTypeText;
	private Label lbService;
	private Label lbCurrency;
	private Label lbServiceData;
	private Button btDryRun;
	private Button btOk;
	private Button btCancel;
	/**
	 * Radio buttons that share the coBottom parent form one SWT radio group, so selecting one
	 * clears the others.
	 */
	private Button rbFileTypeOption1;
	private Button rbFileTypeOption2;
	/**
	 * Stays null when deliveryArea is CASH_COLLECTION, so every use of it is guarded by a check on
	 * deliveryArea.
	 */
	private Button rbFileTypeOption3;
	private PaymentServiceType deliveryArea;
	private GenerateOutgoingDeliveriesCTR control;
	/**
	 * Set only by initData and passed unchanged to the controller by both the dry-run and OK
	 * handlers.
	 */
	private Integer serviceId;
	private Label lbCreateFileType;
	
	public GenerateOutgoingDeliveriesUI(GenerateOutgoingDeliveriesCTR control, Shell parent, PaymentServiceType deliveryArea) {
		super(parent);
		this.control = control;
		this.deliveryArea = deliveryArea;
		
		// createUI must come first, because initListeners attaches handlers to buttons that
		// createUI creates.
		createUI();
		initListeners();
	}
	
	protected void createUI() {
		shell.setSize(ScalingTools.scalePixel(650), ScalingTools.scalePixel(300));
		shell.setLayout(new FillLayout());
		shell.setText(getTitle());

		// create a main container
		shell.setLayout(new FormLayout());

		// create a top Composite
		Composite coTop = new Composite(shell, SWT.BORDER);
		coTop.setLayout(new FormLayout());
		coTop.setBackground(Colors.headerBackground());

		FormData dataTop = new FormData();
		dataTop.top = new FormAttachment(0, 0);
		dataTop.left = new FormAttachment(0, 0);
		dataTop.right = new FormAttachment(100, 0);
		// The header takes the top 20 percent of the shell, and the bottom composite starts at the
		// same 20 percent mark, so the two fill the shell without a gap.
		dataTop.bottom = new FormAttachment(20, 0);

		coTop.setLayoutData(dataTop);

		RowBuilder rwTop = new RowBuilder(0, 0, 5, 5);

		lbTitle = new Label(coTop, SWT.NONE);
		lbTitle.setText(getTitle());
		lbTitle.setFont(Fonts.header());
		lbTitle.setBackground(Colors.headerBackground());
		rwTop.addLeadingControl(lbTitle);

		// create a bottom composite
		Composite coBottom = new Composite(shell, SWT.NONE);
		coBottom.setLayout(new FormLayout());

		FormData dataBottom = new FormData();
		dataBottom.top = new FormAttachment(20, 0);
		dataBottom.left = new FormAttachment(0, 0);
		dataBottom.right = new FormAttachment(100, 0);
		dataBottom.bottom = new FormAttachment(100, 0);
		coBottom.setLayoutData(dataBottom);

		RowBuilder rwBottom = new RowBuilder(0, 0, 5, 5);
		rwBottom.setSpaceBetweenControls(10);
		rwBottom.setSpaceBetweenRows(10);
		
		// All radios are created before the labels, but they are positioned later, each in its own
		// row.
		rbFileTypeOption1 = new Button(coBottom, SWT.RADIO);
		rbFileTypeOption2 = new Button(coBottom, SWT.RADIO);
		if (deliveryArea != PaymentServiceType.CASH_COLLECTION) {
			rbFileTypeOption3 = new Button(coBottom, SWT.RADIO);
		}

		lbType = new Label(coBottom, SWT.NONE);
		lbType.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_TYPE") + ": ");
		rwBottom.addLeadingControl(lbType, 0, 20);
		
		lbTypeText = new Label(coBottom, SWT.NONE);
		rwBottom.addControl(lbTypeText, 21, 50);

		lbCreateFileType = new Label(coBottom, SWT.NONE);
		lbCreateFileType.setText(getCustomText("lbCreateFileType") + ": ");
		rwBottom.addControl(lbCreateFileType, 51, 60);
		
		rbFileTypeOption1.setText(getCustomText("LB_GENERATE_EFT_AGREEMENTS"));
		rwBottom.addControl(rbFileTypeOption1, 65, 100);

		lbService = new Label(coBottom, SWT.NONE);
		lbService.setText(getServiceText() + ": ");
		rwBottom.addLeadingControl(lbService, 0, 20);

		lbServiceData = new Label(coBottom, SWT.NONE);
		rwBottom.addControl(lbServiceData, 21, 80);
		
		lbCurrency = new Label(coBottom, SWT.NONE);
		lbCurrency.setText(getCustomText("LB_Currency"));
		rwBottom.addControl(lbCurrency, 51, 60);
		
		rbFileTypeOption2.setText(getCustomText("LB_GENERATE_EFT_PAYMENTS"));
		rwBottom.addControl(rbFileTypeOption2, 65, 100);
		
		// An empty label fills the leading slot of the third row, so the refund radio placed next
		// lines up at 65 under the other two options.
		rwBottom.addLeadingControl(new Label(coBottom, SWT.NONE), 0, 60);

		if (deliveryArea != PaymentServiceType.CASH_COLLECTION) {
			rbFileTypeOption3.setText(getCustomText("LB_GENERATE_EFT_REFUNDS"));
			rwBottom.addControl(rbFileTypeOption3, 65, 100);
		}
		
		btDryRun = new Button(coBottom, SWT.PUSH);
		btDryRun.setText(getCustomText("BT_Dry_Run"));
		rwBottom.addVerticalAlignedLeadingControl(btDryRun, 0, 20, 1024);

		btOk = new Button(coBottom, SWT.PUSH);
		btOk.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_OK"));
		rwBottom.addControl(btOk, 61, 80);

		btCancel = new Button(coBottom, SWT.PUSH);
		btCancel.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));
		rwBottom.addControl(btCancel, 81, 100);
		
		
		// The labels are swapped after layout, and the selection mapping stays the same: option 1
		// still yields AGREEMENTS and option 2 yields PAYMENTS. The currency label is hidden, not
		// removed, so its space stays reserved.
		if (deliveryArea == PaymentServiceType.CASH_COLLECTION) {
			rbFileTypeOption1.setText(getCustomText("LB_GENERATE_CC_CHANGE"));
			rbFileTypeOption2.setText(getCustomText("LB_GENERATE_CC_NEW"));
			lbCurrency.setVisible(false);
		}
	}
	
	/**
	 * Maps the delivery area to a title text. Any other area throws IllegalStateException, and
	 * because createUI calls this, that also stops construction of the dialog.
	 */
	public String getTitle() {
		if (deliveryArea == PaymentServiceType.EFT) {
			return getCustomText("LB_GENERATE_OUTGOING_EFT");
		} else if (deliveryArea == PaymentServiceType.CASH_COLLECTION) {
			return getCustomText("LB_GENERATE_CASH_COLLECTION");
		} else if (deliveryArea == PaymentServiceType.INVOICE) {
			return getCustomText("LB_GENERATE_OUTGOING_INVOICE");
		} else if (deliveryArea == PaymentServiceType.CREDIT_CARD) {
			return getCustomText("LB_GENERATE_OUTGOING_CREDIT_CARD");
		}
		else {
			throw new IllegalStateException("Unknown area " + deliveryArea);
		}
	}
	
	/**
	 * EFT and INVOICE share the clearing-house label. Any other unlisted area throws, just as
	 * getTitle does.
	 */
	public String getServiceText() {
		if (deliveryArea == PaymentServiceType.EFT) {
			return getCustomText("LB_CLEARING_HOUSE");
		} else if (deliveryArea == PaymentServiceType.CASH_COLLECTION) {
			return getCustomText("LB_CASH_COLLECTION_SERVICE");
		} else if (deliveryArea == PaymentServiceType.INVOICE) {
			return getCustomText("LB_CLEARING_HOUSE");
		} else if (deliveryArea == PaymentServiceType.CREDIT_CARD) {
			return getCustomText("LB_CREDIT_CARD");
		}
		else {
			throw new IllegalStateException("Unknown area " + deliveryArea);
		}
	}
	
	public void initListeners() {
		btDryRun.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Nothing happens if the controller declines the confirmation. If the save dialog
				// returns null (the user cancelled), the dialog stays open. The shell is disposed
				// only when dryRun reports success.
				OutgoingFileTypeEnum fileType = getFileTypeSelection();

				if (!control.confirmFileGeneration(fileType)) {
					return;
				}

				// ask the user to pick a file
				File saveFile = DialogFactory.getFileDialog(shell, SWT.SAVE, null);

				if (saveFile != null) {
					boolean success = control.dryRun(saveFile, serviceId, fileType);

					if (success) {
						shell.dispose();
					}
				}
			}
		});
		
		btOk.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				OutgoingFileTypeEnum fileType = getFileTypeSelection();
				
				if (!control.confirmFileGeneration(fileType)) {
					return;
				}
				
				// The result of the generation is not checked here. Disabling OK afterwards stops
				// the same delivery from being generated a second time from this dialog, and
				// Cancel is relabelled Close.
				control.generateOutgoingDelivery(serviceId, fileType);
				
				btCancel.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CLOSE"));
				btOk.setEnabled(false);
			}
		});
		
		btCancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				close();
			}
		});
	}
	
	/**
	 * Sets the default file type. If the service does not need split deliveries, the agreements
	 * option is deselected and disabled and payments is preselected. Otherwise agreements is
	 * preselected.
	 */
	public void initData(String type, String serviceName, Integer serviceId) {
		this.serviceId = serviceId;
		
		lbTypeText.setText(type);
		lbServiceData.setText(serviceName);
		
		if (!control.needsSplitDeliveries(serviceId)) {
			rbFileTypeOption2.setSelection(true);
			rbFileTypeOption1.setSelection(false);
			rbFileTypeOption1.setEnabled(false);
		} else {
			rbFileTypeOption1.setSelection(true);
			rbFileTypeOption2.setSelection(false);
		}

		if (deliveryArea != PaymentServiceType.CASH_COLLECTION) {
			rbFileTypeOption3.setEnabled(control.isRefundsEnabled()); // refund option is only available when refunds are enabled
		}
	}
	
	/**
	 * Checks the radios in order and returns the first selected one. The deliveryArea test
	 * short-circuits before rbFileTypeOption3 is touched, because that button is null for cash
	 * collection. If no radio is selected, this throws a RuntimeException.
	 */
	private OutgoingFileTypeEnum getFileTypeSelection() {
		if (rbFileTypeOption1.getSelection()) {
			return OutgoingFileTypeEnum.AGREEMENTS;
		} else if (rbFileTypeOption2.getSelection()) {
			return OutgoingFileTypeEnum.PAYMENTS;
		} else if ((deliveryArea != PaymentServiceType.CASH_COLLECTION) && rbFileTypeOption3.getSelection()) {
			return OutgoingFileTypeEnum.REFUNDS;
		} else {
			throw new RuntimeException("Unknown file type selection");
		}
	}
}
