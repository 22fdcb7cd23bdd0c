/*
 * Small dialog that asks for one key value and returns it as a FederatedIntegerKey. `createUI`
 * builds a label, a PrimaryKeyText, a Find button and a Cancel button, and `initData` sets the
 * initial button state; the constructor calls neither. `openDialog` calls `open` and then returns
 * `result`, which is set only by `findPressed`, either from the Find button or from Return while
 * Find is enabled. Cancel closes without touching `result`, so the caller gets null.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.composite.FormComposer;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.widget.IReturnListener;
import dk.talnotia.eclub.util.swt.widget.PrimaryKeyText;
import dk.talnotia.eclub.util.swt.widget.ReturnListener;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class FinderDialog extends UIDialog implements IReturnListener {

  private Label lbKeyName;
  private PrimaryKeyText txKey;

  private Button btFind;
  private Button btCancel;

  private String title;
  private String keyName;
  private LoginNameType loginNameType;

  /**
   * Stays null unless `findPressed` runs before the dialog closes.
   */
  private FederatedIntegerKey result;

  public FinderDialog(Shell parent, String title, String keyName, LoginNameType loginNameType) {
    super(parent);

    this.title = title;
    this.keyName = keyName;
    this.loginNameType = loginNameType;
  }

  public void createUI() {

    // Set dialog title
    shell.setText(title);
    
    // The base size is scaled through ScalingTools rather than used as raw pixels.
    shell.setSize(ScalingTools.scalePixel(275), ScalingTools.scalePixel(115));
    shell.setLayout(new FormLayout());

    // Initiate the UI-composer and components
    FormComposer composer = new FormComposer(shell);
    composer.initComponents();
    Composite mainComposite = composer.getMainComposite();

    // Create the UI-components
    lbKeyName = new Label(mainComposite, SWT.NONE);
    lbKeyName.setText(keyName);
    txKey = new PrimaryKeyText(mainComposite, SWT.BORDER, loginNameType);
    btFind = new Button(mainComposite, SWT.PUSH);
    btFind.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_FIND"));
    btCancel = new Button(mainComposite, SWT.PUSH);
    btCancel.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));

    // Get and use a RowBuilder
    RowBuilder rb = new RowBuilder(0, 0, 0, 0);

    rb.setSpaceBetweenRows(5);
    rb.addLeadingControl(lbKeyName, 0, 60);
    rb.addControl(txKey.getTextControl(), 60, 100);

    // The gap is set before the second row is added, and that row holds the two buttons.
    rb.setSpaceBetweenRows(0);
    rb.addVerticalAlignedLeadingControl(btFind, 40, 69, SWT.BOTTOM);
    rb.addControl(btCancel, 71, 100);
    
    initListeners();
  }

  private void initListeners() {
    txKey.getTextControl().addModifyListener(new ModifyListener() {

      @Override
      public void modifyText(ModifyEvent e) {
        updateEnablements();
      }
    });
    txKey.getTextControl().addKeyListener(new ReturnListener(this));
    btFind.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent e) {
        findPressed();
      }
    });
    btCancel.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent e) {
        close();
      }
    });
  }

  public void initData() {
    updateEnablements();
  }

  public FederatedIntegerKey openDialog() {
    open();
    return result;
  }

  public void updateEnablements() {
    // Find is usable only while the text field yields a key; any text for which `getKey` returns
    // null disables it.
    btFind.setEnabled(txKey.getKey() != null);
  }

  @Override
  public void returnPressed() {
    // Return does nothing while Find is disabled, so it can never store a null key through this
    // path.
    if (btFind.getEnabled()) {
      findPressed();
    }
  }

  public void findPressed() {
    // Stores the key before closing, so `openDialog` sees it once `open` returns.
    result = txKey.getKey();
    close();
  }
}
