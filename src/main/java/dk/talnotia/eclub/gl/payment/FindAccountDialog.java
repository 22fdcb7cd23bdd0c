/*
 * A modal SWT dialog that lists accounts in a table and hands the row the user picks back to the
 * caller. The constructor builds the widgets, wires the listeners and disables Select. openDialog
 * then opens the shell and runs the event loop until the shell is disposed, and returns the shared
 * row field. Picking a table row stores it in that field. Select only disposes the shell, while
 * Cancel clears the field first so the caller receives null.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacadeInterface;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;
import dk.talnotia.eclub.util.swt.tables.TableComposer;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class FindAccountDialog extends UIDialog implements AttributeStringConstants, GeneralLedgerFacadeInterface {
  private Button btSelect, btCancel;
  public static final int RT_EDIT = 0;
  public static final int RT_CANCEL = 1;
  public static final int RT_IGNORE = 2;
  /**
   * Result of openDialog. It is set by the table selection listener and cleared by Cancel; null
   * means nothing was chosen.
   */
  private TableRowDTO row = null;
  private TableDataDTO tableDataDTO;
  private TableViewer tbv;
  private TableComposer tbc;

  /**
   * tableDataDTO may be null, in which case createUI builds one from the financial account type
   * and header constants. createUI must run before initListeners, because the listeners attach to
   * the widgets it creates.
   */
  public FindAccountDialog(Shell parent, TableDataDTO tableDataDTO) {
    super(parent);

    this.tableDataDTO = tableDataDTO;
    createUI();
    initListeners();
    // Select stays disabled until the table listener has stored a non-null row.
    btSelect.setEnabled(false);
  }

  protected void createUI() {
    shell.setLayout(new FormLayout());
    shell.setText(ClientBundleHandleFactory.getDialogs().getText("WINDOW_TITLE_Find_Account_Dialog"));
    shell.setSize(ScalingTools.scalePixel(600), ScalingTools.scalePixel(350));
    DialogHelper.placeDialogInCenter(Main.getInstance().getMainWindow().getShell(), shell);
    Label lbDuplicates = new Label(shell, SWT.NONE);
    lbDuplicates.setText(ClientBundleHandleFactory.getDialogs().getText("LB_Accounts"));
    // Replaces the FormLayout set a few lines above with one that has 15-pixel margins on every
    // side.
    FormLayout formLayout = new FormLayout();
    formLayout.marginHeight = 15;
    formLayout.marginWidth = 15;
    shell.setLayout(formLayout);

    FormData data = new FormData();
    data.top = new FormAttachment(0, 10);
    data.left = new FormAttachment(0, 10);
    lbDuplicates.setLayoutData(data);

    if (tableDataDTO == null) {
      tableDataDTO = new TableDataDTO(FINANCIAL_ACCOUNTS_TYPES, FINANCIAL_ACCOUNTS_HEADER);
    }
    
    Composite temp = new Composite(shell, SWT.NONE);
    tbc = new TableComposer(temp, 67592, tableDataDTO);
    tbv = tbc.getTableViewer();
    tbv.getTable().setLinesVisible(true);
    data = new FormData();
    // The table area runs from 10% of the height down to 90% minus 5 pixels. The buttons start at
    // 90% plus 5, so they sit just below it.
    data.top = new FormAttachment(10, 0);
    data.left = new FormAttachment(0, 10);
    data.right = new FormAttachment(100, -10);
    data.bottom = new FormAttachment(90, -5);
    temp.setLayoutData(data);

    btSelect = new Button(shell, SWT.PUSH);
    btSelect.setText(ClientBundleHandleFactory.getDialogs().getText("BT_SELECT"));
    data = new FormData();
    data.top = new FormAttachment(90, 5);
    // Select spans 5%–25% of the width and Cancel 75%–95%, so the two buttons sit in opposite
    // corners.
    data.left = new FormAttachment(5, 0);
    data.right = new FormAttachment(25, 0);
    btSelect.setLayoutData(data);

    btCancel = new Button(shell, SWT.PUSH);
    btCancel.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));
    data = new FormData();
    data.top = new FormAttachment(90, 5);
    data.left = new FormAttachment(75, 0);
    data.right = new FormAttachment(95, 0);
    btCancel.setLayoutData(data);

  }

  public void initListeners() {
    tbv.getTable().addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        // getSelectionIndex gives -1 when nothing is selected, and getElementAt then gives null,
        // which the check below filters out. Nothing disables Select again once it has been
        // enabled.
        int selectedIndex = tbv.getTable().getSelectionIndex();
        row = (TableRowDTO) tbv.getElementAt(selectedIndex);
        if (row != null) {
          btSelect.setEnabled(true);
        } 
      }
    });

    btSelect.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent e) {
        // Leaves row as the last selected element, so openDialog returns it.
        shell.dispose();
      }
    });
    btCancel.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent e) {
        row = null;
        shell.dispose();
      }
    });

  }

  
  /**
   * Blocks the calling UI thread while it pumps events. It returns only after Select or Cancel has
   * disposed the shell, or after the shell has been closed.
   */
  public TableRowDTO openDialog() {
    shell.open();
    Display display = shell.getDisplay();
    while (!shell.isDisposed()) {
      if (!display.readAndDispatch()) {
        display.sleep();
      }
    }
    return row;
  }
}
