/*
 * Builds the dialog for importing delivery files for one payment service type: a header with a
 * title for that type, read-only type and service fields, a file field with a browse button, and
 * import and cancel buttons. The constructor creates every widget before attaching listeners, so
 * each handler can use all of them. initData supplies the service id and name. Import splits the
 * file field into readable files and passes them with the service id to
 * ImportDeliveriesCTR.importFile. The controller can call back to show a duplicate warning or
 * error text.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.fonts.Fonts;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImportDeliveriesUI extends UIDialog {

	// logger
	private static final Logger log = LoggerFactory.getLogger(ImportDeliveriesUI.class);

	/**
	 * Joins the chosen paths in the file field and splits them again on import; String.split
	 * treats it as a regular expression, and ";" has no special meaning there.
	 */
	private static final String DELIMITER = ";";

	// widgets
	private Label lbTitle;
	private Label lbType;
	private Label lbService;
	private Label lbFilename;
	private Text txType;
	private Text txService;
	private Text txFilename;
	private Button btBrowse;
	private Button btImport;
	private Button btCancel;

	/**
	 * Selects the title and type texts; it is fixed for the dialog's lifetime.
	 */
	private final PaymentServiceType deliveryArea;

	/**
	 * Stays null until initData is called, and the import passes whatever value it holds at that
	 * moment.
	 */
	private Integer serviceId;

	private final ImportDeliveriesCTR control;

	public ImportDeliveriesUI(ImportDeliveriesCTR control, Shell parent, PaymentServiceType deliveryArea) {
		super(parent);
		this.deliveryArea = deliveryArea;
		this.control = control;

		createUI();
		initListeners();
	}

	protected void createUI() {
		shell.setSize(ScalingTools.scalePixel(500), ScalingTools.scalePixel(200));
		shell.setLayout(new FillLayout());
		shell.setLayout(new FormLayout());
		Composite coTop = new Composite(shell, SWT.BORDER);
		Composite coButtom = new Composite(shell, SWT.NONE);

		coTop.setLayout(new FormLayout());
		coButtom.setLayout(new FormLayout());

		coTop.setBackground(Colors.headerBackground());

		// The header takes the top 30 percent of the shell height and the body the remaining 70
		// percent; at the unscaled height of 200 pixels that is about 60 and 140 pixels.
		coTop.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(30, 0)));
		coButtom.setLayoutData(UITools.getFormData(new FormAttachment(30, 0), UITools.HUNDRED));

		RowBuilder rw = new RowBuilder(0, 0, 5, 5);

		lbTitle = new Label(coTop, SWT.NONE);
		lbTitle.setText(getTitle());
		lbTitle.setFont(Fonts.header());
		lbTitle.setBackground(Colors.headerBackground());
		rw.addLeadingControl(lbTitle);

		rw = new RowBuilder(0, 0, 5, 5);
		rw.setSpaceBetweenControls(10);
		rw.setSpaceBetweenRows(10);

		lbType = new Label(coButtom, SWT.NONE);
		lbType.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_TYPE"));
		rw.addLeadingControl(lbType, 0, 30);
		txType = new Text(coButtom, SWT.READ_ONLY);
		rw.addControl(txType, 30, 80);
		// The type text depends only on deliveryArea, so it is filled here; the service field is
		// filled later by initData.
		txType.setText(getTypeText());

		lbService = new Label(coButtom, SWT.NONE);
		lbService.setText(getServiceText());
		rw.addLeadingControl(lbService, 0, 30);
		txService = new Text(coButtom, SWT.READ_ONLY);
		rw.addControl(txService, 30, 80);

		lbFilename = new Label(coButtom, SWT.NONE);
		lbFilename.setText(getCustomText("LB_Filename"));
		rw.addLeadingControl(lbFilename, 0, 30);
		txFilename = new Text(coButtom, SWT.BORDER);
		rw.addControl(txFilename, 30, 80);
		btBrowse = new Button(coButtom, SWT.PUSH);
		btBrowse.setText(getCustomText("BT_Browse"));
		rw.addControl(btBrowse, 81, 100);

		btImport = new Button(coButtom, SWT.PUSH);
		btImport.setText(getCustomText("BT_Import"));
		rw.addLeadingControl(btImport, 61, 80);
		btCancel = new Button(coButtom, SWT.PUSH);
		btCancel.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));
		rw.addControl(btCancel, 81, 100);
	}

	/**
	 * Maps each of the four handled areas to a title key. Any other value, including null, throws
	 * IllegalStateException, and because createUI calls this from the constructor, such an area
	 * makes construction fail.
	 */
	private String getTitle() {
		if (deliveryArea == PaymentServiceType.EFT) {
			return getCustomText("LB_IMPORT_EFT");
		} else if (deliveryArea == PaymentServiceType.CASH_COLLECTION) {
			return getCustomText("LB_IMPORT_CASHCOLLECTION");
		} else if (deliveryArea == PaymentServiceType.INVOICE) {
			return getCustomText("LB_IMPORT_INVOICE");
		} else if (deliveryArea == PaymentServiceType.CREDIT_CARD) {
			return getCustomText("LB_IMPORT_CREDITCARD");
		}
		throw new IllegalStateException("Unknown area " + deliveryArea);
	}

	private String getTypeText() {
		if (deliveryArea == PaymentServiceType.EFT) {
			return getCustomText("LB_EFT");
		} else if (deliveryArea == PaymentServiceType.CASH_COLLECTION) {
			return getCustomText("LB_CASHCOLLECTION");
		} else if (deliveryArea == PaymentServiceType.INVOICE) {
			return getCustomText("LB_INVOICE");
		} else if (deliveryArea == PaymentServiceType.CREDIT_CARD) {
			return getCustomText("LB_CREDITCARD");
		}
		throw new IllegalStateException("Unknown area " + deliveryArea);
	}

	/**
	 * CASH_COLLECTION gets its own service label; every other area, including null, shows the
	 * clearinghouse label.
	 */
	public String getServiceText() {
		if (deliveryArea == PaymentServiceType.CASH_COLLECTION) {
			return getCustomText("LB_CASHCOLLECTION_SERVICE");
		}
		return getCustomText("LB_CLEARINGHOUSE");
	}

	private void initListeners() {
		btBrowse.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				List<File> files = DialogFactory.getFileDialogMultipleSelect(shell, null);
				StringBuffer filenames = new StringBuffer();
				// A delimiter follows each path, so picking a and b gives "a;b;". On import, split
				// drops the trailing empty piece and returns two names.
				for (File file : files) {
					filenames.append(file.getAbsolutePath() + DELIMITER);
				}
				// An empty selection leaves any earlier text in the field.
				if (!files.isEmpty()) {
					txFilename.setText(filenames.toString());
				}
			}
		});

		btImport.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// A blank field does nothing: the controller is not called and the dialog stays
				// open.
				if ((txFilename.getText() != null) && (!txFilename.getText().trim().equals(""))) {
					String[] filenames = txFilename.getText().split(DELIMITER);
					List<File> files = new ArrayList<File>(filenames.length);
					for (String filename : filenames) {
						File file = new File(filename);
						// Names that are not readable regular files are dropped without a message,
						// so the list passed on may be empty.
						if (file.isFile() && file.canRead()) {
							files.add(file);
						}
					}
					// The dialog closes only on a true result; on false it stays open with the
					// same file text.
					if (control.importFile(serviceId, files)) {
						close();
					}
				}
			}
		});

		btCancel.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				close();
			}
		});
	}

	public void initData(Integer serviceId, String serviceName) {
		this.serviceId = serviceId;
		txService.setText(serviceName);
	}

	/**
	 * Used only for the duplicate warning's title and message.
	 */
	private BundleHandle bundleHandle = ClientBundleHandleFactory.getCustom(getClass());
	
	public void showPotentialDuplicateWarning(String filename, String amount) {
		String temp = bundleHandle.getText("ImportDeliveriesUI.MSG_POTENTIAL_DUPLICATE_WARNING");
		// String.replace substitutes every occurrence of each placeholder. The warning is parented
		// on the main window's shell, not this dialog's shell.
		temp = temp.replace("<FILENAME>", filename);
		temp = temp.replace("<AMOUNT>", amount);
		DialogFactory.openWarningDialogDeprecated(Main.getInstance().getMainWindow().getShell(),
				bundleHandle.getText("ImportDeliveriesUI.TITLE_POTENTIAL_DUPLICATE_WARNING"), temp);
		
	}

	public void showImportErrors(String errorMessage) {
		log.debug("Printing error: " + errorMessage);

		// Only null or empty text is skipped, and only after it has been logged; whitespace-only
		// text still opens the errors dialog.
		if (errorMessage == null || errorMessage.equalsIgnoreCase("")) {
			return;
		}
		ViewDeliveryErrorsDialog dialog = new ViewDeliveryErrorsDialog(getShell(), errorMessage);
		dialog.openDialog();
	}

}
