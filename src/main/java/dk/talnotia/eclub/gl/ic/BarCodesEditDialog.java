/*
 * A modal editor for a list of barcodes, each a reference plus a quantity, kept as rows of a
 * two-column table. The table is the working copy, and valueSet mirrors its rows so that an entry
 * equal to an existing row is not added twice. Add takes its input from the two text fields, and
 * Remove deletes the selected row. Save sets saveData, and close then rebuilds newBarcodes from
 * the rows. openWindow returns that list after a save, and otherwise the list handed to initData.
 * A scanned id from the shared virtual device arrives on the UI thread, fills the barcode field
 * and looks up its quantity. An optional combo of deleted barcodes can refill both fields.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.clublead.server.product.BarcodeFacade;
import com.dorviren.clublead.util.Barcode;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**** Dialog to edit barcodes ****/
public class BarCodesEditDialog extends UIDialog implements UIControlIDDeviceListener
{

    private static final Logger log = LoggerFactory.getLogger(BarCodesEditDialog.class);

    private ClubLeadButton cbtRemoveB;
    private ClubLeadButton cbtAddB;
    private ClubLeadButton btSave;
    private ClubLeadButton btCancel;
    private Text txEnteredBarcode;
    private Label lbBarcode;
    private Label lbQuantity;
    private ClubLeadText  txEnteredBarcodeQuantity;
    private TableViewer tbvBarcodeList;
    private TableDataDTO tbData;
    /**
     * Holds one Barcode for each table row. Duplicates are judged by Barcode's equals and
     * hashCode, so every add and remove builds a matching Barcode from the reference and quantity.
     */
    private HashSet<Barcode> valueSet = new HashSet<Barcode>();
    /**
     * Set on the first add or remove and never reset; it only decides when Save is first enabled.
     */
    private boolean hasDataChanged = false;
    private Group grBarcodes;
    private ButtonComposite comBottom;
    private UIMode mode;
    /**
     * initData makes oldBarcodes and newBarcodes point to the caller's list. Editing touches only
     * the table, so that list is what a cancel returns.
     */
    private List<Barcode> oldBarcodes = new ArrayList<Barcode>();
    private List<Barcode> newBarcodes = new ArrayList<Barcode>();
    /**
     * Set by the Save and Cancel buttons; close and openWindow read it to choose between the
     * rebuilt list and the original one.
     */
    private boolean saveData = false;
    /**
     * Stays null unless the constructor was told that deleted barcodes exist; every use checks for
     * null first.
     */
    private Combo cbDeletedBarcodes;
    private List<Barcode> deletedBarcodes = new ArrayList<Barcode>();

    public BarCodesEditDialog(Shell parent, UIMode mode, boolean deletedBarcodesExists) {
        super(parent);
        // mode is set first because createUI reads it to disable editing in VIEW mode.
        this.mode = mode;
        createUI(deletedBarcodesExists);
        // The listeners attach to widgets that createUI builds, so it must run second.
        initListeners();
    }

    /**
     * Call this before openWindow. A null list returns at once, leaving the table empty, the combo
     * unfilled, and openWindow returning an empty list.
     */
    public void initData(List<Barcode> barcodes, List<Barcode> deletedBarcodes) {
        if (barcodes == null) {
            return;
        }
        newBarcodes = barcodes;
        oldBarcodes = barcodes;
        this.deletedBarcodes = deletedBarcodes;
        for (Barcode barcode : barcodes) {
            // Entries that repeat an earlier one in the input are skipped, so each distinct
            // barcode gets one row, in list order.
            if (!valueSet.contains(barcode)) {
                TableItem item = new TableItem(tbvBarcodeList.getTable(), SWT.NONE);
                item.setText(0, barcode.getBarcode());
                item.setText(1, String.valueOf(barcode.getQuantity()));
                valueSet.add(barcode);
            }
        }
        if (cbDeletedBarcodes != null) {
            fillDeletedBarcodesCombobox();
        }
    }

    /**
     * The combo is cleared, disabled and hidden unless there is at least one deleted barcode. When
     * shown, entry 0 is blank and entry i describes deletedBarcodes.get(i - 1); with two deleted
     * barcodes the combo has three entries.
     */
    private void fillDeletedBarcodesCombobox() {
        cbDeletedBarcodes.removeAll();
        cbDeletedBarcodes.setEnabled(false);
        cbDeletedBarcodes.setVisible(false);
        if (deletedBarcodes != null && deletedBarcodes.size() > 0) {
            cbDeletedBarcodes.add("");
            cbDeletedBarcodes.setEnabled(true);
            cbDeletedBarcodes.setVisible(true);
            for (Barcode barcode : deletedBarcodes) {
                StringBuilder text = new StringBuilder();
                text.append(ClientBundleHandleFactory.getGeneral().getText("_eClub_BARCODE")).append(": ")
                        .append(barcode.getBarcode()).append("     ")
                        .append(ClientBundleHandleFactory.getGeneral().getText("_eClub_QUANTITY")).append(": ")
                        .append(barcode.getQuantity());
                cbDeletedBarcodes.add(text.toString());
            }
            // Selecting the blank entry first means nothing is copied into the fields until the
            // user picks a real one.
            cbDeletedBarcodes.select(0);
        }
    }

    /**
     * Reads saveData after open returns. Only the Save button sets it to true, so closing the
     * dialog any other way returns the original list.
     */
    public List<Barcode> openWindow() {
        open();
        if (saveData) {
            return newBarcodes;
        } else {
            return oldBarcodes;
        }
    }

    private void initListeners() {
        cbtAddB.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                actionAddToList();
            }

        });
        cbtRemoveB.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                actionRemoveFromList();
            }

        });
        btSave.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // saveData must be set before close, because close checks it to decide whether to
                // rebuild newBarcodes from the table.
                saveData = true;
                close();
            }

        });
        btCancel.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                saveData = false;
                close();
            }

        });
        tbvBarcodeList.getTable().addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                int selectedIndex = tbvBarcodeList.getTable().getSelectionIndex();
                // Remove is enabled only when a row is selected and the dialog is not in VIEW
                // mode; each removal disables it again.
                if (selectedIndex > -1 && mode != UIMode.VIEW) {
                    cbtRemoveB.setEnabled(true);
                }
            }

        });
        // Registers with the device singleton so scans reach eventOccurred while this dialog is
        // open.
        DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(this);
        tbvBarcodeList.getTable().addDisposeListener(new DisposeListener()
        {

            @Override
            public void widgetDisposed(DisposeEvent event) {
                // Unregisters when the table is disposed, so the singleton keeps no listener for a
                // dialog whose widgets are gone.
                DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(BarCodesEditDialog.this);
            }
        });

        if (cbDeletedBarcodes != null) {

            cbDeletedBarcodes.addSelectionListener(new SelectionAdapter()
            {

                @Override
                public void widgetSelected(SelectionEvent e) {
                    // Index 0 is the blank entry, so only real entries copy data, and one is
                    // subtracted: picking entry 2 loads deletedBarcodes.get(1) into both fields.
                    if (cbDeletedBarcodes.getSelectionIndex() > 0) {
                        txEnteredBarcode.setText(deletedBarcodes.get(cbDeletedBarcodes.getSelectionIndex() - 1)
                                .getBarcode());
                        txEnteredBarcodeQuantity.setText(String.valueOf(deletedBarcodes.get(cbDeletedBarcodes.getSelectionIndex() - 1)
                                .getQuantity()));
                    }
                }

            });
        }
    }

    /**
     * Does nothing without a selection. The Barcode is rebuilt from the row's two texts so it
     * matches the valueSet entry added for that row; the quantity text was written by
     * String.valueOf, so parseInt reads it back.
     */
    private void actionRemoveFromList() {
        int selectedIndex = tbvBarcodeList.getTable().getSelectionIndex();
        if (selectedIndex > -1) {
            String barcodeReference = tbvBarcodeList.getTable().getItem(selectedIndex).getText(0);
            Integer barcodeQuantity = Integer.parseInt(tbvBarcodeList.getTable().getItem(selectedIndex).getText(1));
            Barcode barcode = new Barcode(barcodeReference, barcodeQuantity);
            valueSet.remove(barcode);
            tbvBarcodeList.getTable().remove(selectedIndex);
            // Save is enabled only on the first change; later changes leave it as it is.
            if (!hasDataChanged) {
                btSave.setEnabled(true);
            }
            hasDataChanged = true;
            cbtRemoveB.setEnabled(false);
        }
    }

    /**
     * Three outcomes: quantity text that is not an integer, empty text included, opens an error
     * dialog and keeps the input. An empty reference or a quantity of zero or less, such as "0",
     * silently keeps the input. Valid input clears both fields whether or not the barcode was new.
     */
    private void actionAddToList() {
        String barcodeReference = txEnteredBarcode.getText();
        Integer barcodeQuantity = 0;
        boolean barcodeValid = false;
        try {
            barcodeQuantity = Integer.valueOf(txEnteredBarcodeQuantity.getText());
        }
        catch (NumberFormatException e) {
            DialogFactory.openErrorDialog("barcodeNotValid", new Object[] {});
            return;
        }
        // equalsIgnoreCase with an empty string is simply a test for an empty reference.
        barcodeValid = (barcodeReference != null && !barcodeReference.equalsIgnoreCase(""))
                && (barcodeQuantity != null && barcodeQuantity > 0);

        if (barcodeValid) {
            Barcode barcode = new Barcode(barcodeReference, barcodeQuantity);
            if (!valueSet.contains(barcode)) {
                // New rows go in at index 0, so the newest barcode is listed first.
                TableItem item = new TableItem(tbvBarcodeList.getTable(), SWT.NONE, 0);
                item.setText(new String[] {barcode.getBarcode(), String.valueOf(barcode.getQuantity())});
                valueSet.add(barcode);
                if (!hasDataChanged) {
                    btSave.setEnabled(true);
                }
                hasDataChanged = true;
            }
            txEnteredBarcode.setText("");
            txEnteredBarcodeQuantity.setText(""); //$NON-NLS-1$
        }
    }

    /**
     * Reads the rows top to bottom, so barcodes added in this session come before those loaded by
     * initData, newest first.
     */
    private List<Barcode> buildBarcodeList() {
        TableItem[] barcodeItems = tbvBarcodeList.getTable().getItems();
        List<Barcode> returnedBarcodes = new ArrayList<Barcode>();
        for (TableItem barcodeItem : barcodeItems) {
            String reference = barcodeItem.getText(0);
            Integer quantity = Integer.parseInt(barcodeItem.getText(1));
            returnedBarcodes.add(new Barcode(reference, quantity));
            log.debug("Added barcode: " + reference);
        }
        return returnedBarcodes;
    }

    protected void createUI(boolean deletedBarcodesExists) {

        // The 700 by 400 size goes through ScalingTools.scalePixel before it is applied to the
        // shell.
        shell.setSize(ScalingTools.scalePixel(700), ScalingTools.scalePixel(400));
        shell.setText(getCustomText("BT_EditBarcodes")); //$NON-NLS-1$
        shell.setLayout(new FormLayout());
        int numberColumn = 6;
        grBarcodes = new Group(shell, SWT.NONE);
        comBottom = new ButtonComposite(shell);
        grBarcodes.setLayout(GridLayoutFactory.swtDefaults().numColumns(numberColumn).create());
        FontFactory.changeFontStyle(grBarcodes, SWT.BOLD);

        FormData data = new FormData();
        data.top    = new FormAttachment(0, 5);
        data.left   = new FormAttachment(0, 5);
        data.right  = new FormAttachment(100, -5);
        // The group fills the shell down to 85 percent of its height, less a 5-pixel margin; the
        // button bar takes the rest below it.
        data.bottom = new FormAttachment(85, -5);
        grBarcodes.setLayoutData(data);

        data = new FormData();
        data.top    = new FormAttachment(grBarcodes, 5, SWT.BOTTOM);
        data.left   = new FormAttachment(0, 5);
        data.right  = new FormAttachment(100, -5);
        data.bottom = new FormAttachment(100, -5);
        comBottom.setLayoutData(data);

        Composite cmTable = new Composite(grBarcodes, SWT.NONE);
        cmTable.setLayout(new FillLayout());
        // The table spans all six grid columns so the input widgets below it share one row.
        cmTable.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(numberColumn, 1).create());

        tbData = new TableDataDTO(new ColumnType[] {ColumnType.STRING, ColumnType.INTEGER}, new String[] {
                "_eClub_BARCODE", "_eClub_QUANTITY"});
        TableComposer tcBundleProductList = new TableComposer(cmTable, SWT.FULL_SELECTION | SWT.BORDER | SWT.READ_ONLY, tbData, true);
        tbvBarcodeList = tcBundleProductList.getTableViewer();
        tbvBarcodeList.getTable().setLinesVisible(true);
        tbvBarcodeList.getTable().setLayoutData(data);
        tbvBarcodeList.getTable().setHeaderVisible(true);

        lbBarcode = new Label(grBarcodes, SWT.NONE);
        // The combo exists only in this branch. The label spans the full row here, so the combo
        // starts the next grid row.
        if (deletedBarcodesExists) {
            lbBarcode.setText(ClientBundleHandleFactory.getCustom(getClass())
                    .getText("chooseNewBarCodes"));
            lbBarcode.setLayoutData(GridDataFactory.fillDefaults().span(numberColumn, 1).create());
            cbDeletedBarcodes = new Combo(grBarcodes, SWT.READ_ONLY);
            cbDeletedBarcodes.setEnabled(false);
        } else {
            lbBarcode.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_NEW") + " " +
                    ClientBundleHandleFactory.getGeneral().getText("_eClub_BARCODE"));
        }
        txEnteredBarcode = new Text(grBarcodes, SWT.BORDER);
        txEnteredBarcode.setEnabled(true);

        lbQuantity = new Label(grBarcodes, SWT.NONE);
        lbQuantity.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_QUANTITY"));

        txEnteredBarcodeQuantity = new ClubLeadNumberText(grBarcodes, SWT.BORDER);
        txEnteredBarcodeQuantity.setEnabled(true);

        cbtAddB = new ClubLeadButton(grBarcodes, SWT.PUSH);
        cbtAddB.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_ADD"));
        cbtRemoveB = new ClubLeadButton(grBarcodes, SWT.PUSH);
        cbtRemoveB.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_REMOVE"));
        cbtRemoveB.setEnabled(false);

        btSave = comBottom.addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_SAVE"));
        btSave.setEnabled(false);

        btCancel = comBottom.addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));

        // VIEW mode disables Save, Add, Remove and the barcode field, and relabels Cancel as
        // Close, which turns the dialog into a read-only view.
        if (mode == UIMode.VIEW) {
            btSave.setEnabled(false);
            cbtAddB.setEnabled(false);
            cbtRemoveB.setEnabled(false);
            txEnteredBarcode.setEnabled(false);
            btCancel.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CLOSE"));
        }
    }

    public void close() {
        if (saveData) {
            // The table is turned into newBarcodes only on a save and before super.close, so a
            // cancelled session keeps the original list.
            newBarcodes = buildBarcodeList();
        }
        super.close();
    }

    public boolean isAlive()
    {
        return !shell.isDisposed();
    }

    /**
     * Reports the listener as active for as long as the shell is not disposed.
     */
    public boolean isListening()
    {
        return isAlive();
    }

    /**
     * May be called off the UI thread, so the work is posted with asyncExec. HANDLED is returned
     * at once, before the posted code runs and whether or not the scan is accepted.
     */
    @Override
    public IDReadEventResult eventOccurred(final IDReadEvent event)
    {
        Display.getDefault().asyncExec(new Runnable()
        {
            @Override
            public void run()
            {
                // The disposal checks run inside the runnable because the dialog can close between
                // posting and running. isValidBarcode is evaluated last, so its confirm dialog
                // appears only for a live dialog.
                boolean processEvent = isAlive() && !txEnteredBarcode.isDisposed()
                        && !txEnteredBarcodeQuantity.isDisposed() && isValidBarcode(event.getId());
                if (processEvent) {
                    txEnteredBarcode.setText(event.getId());
                    Optional<Barcode> barcode = getBarcode(event.getId());
                    // The quantity field is overwritten only when the server knows the reference;
                    // otherwise it keeps whatever was typed.
                    if (barcode.isPresent()) {
                        txEnteredBarcodeQuantity.setText(String.valueOf(barcode.get().getQuantity()));
                    }
                }
            }
        });

        return IDReadEventResult.HANDLED;
    }

    private Optional<Barcode> getBarcode(String barcodeReference)
    {
        // A blocking facade call, made here on the UI thread inside the posted runnable.
        BarcodeFacade barcodeFacade = FacadeClient.blocking(BarcodeFacade.class);
        return barcodeFacade.getBarcodeByReference(barcodeReference);
    }


    /**
     * An empty id is rejected. An id of digits only is accepted at once. Any other id, such as
     * "AB12", is accepted only if the user confirms the barcodeContainsLetters dialog.
     */
    protected boolean isValidBarcode(String barcode)
    {
        if(!barcode.equals("") && (StringUtils.isNumeric(barcode) || DialogFactory.openConfirmDialog("barcodeContainsLetters", new Object[] {barcode}))) {
            return true;
        } else {
            return false;
        }
    }

}
