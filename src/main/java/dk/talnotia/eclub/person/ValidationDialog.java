/*
 * Shows a blocking dialog that lists the fields an ErrorHolder marks as missing or illegal. Each
 * entry gets a row with a state label on the left and the field's text at the 30% column. The
 * required rows come first and the illegal rows continue below them, 15 pixels apart. The shell is
 * then resized to the row count. The constructor order matters: initData needs errorHolder and
 * creates btOk, and initListeners needs btOk. Pressing OK disposes the shell, which ends the event
 * loop in open().
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.validators.ErrorHolder;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;
import dk.talnotia.eclub.util.swt.widget.SWTControlWrapper;

import java.util.Enumeration;
import java.util.Hashtable;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ValidationDialog extends UIDialog implements AttributeStringConstants {

  private static final Logger log = LoggerFactory.getLogger(ValidationDialog.class);

  private Button btOk = null;

  private ErrorHolder errorHolder = null;

  public ValidationDialog(Shell parent, ErrorHolder errorHolder) {
    super(parent);
    createUI();
    this.errorHolder = errorHolder;
    initData();
    initListeners();
  }

  protected void createUI() {
    shell.setLayout(new FormLayout());
    shell.setText(ClientBundleHandleFactory.getDialogs().getText("WINDOW_TITLE_Validation_Dialog"));
    // This first size is only provisional, because initData sets the final size from the row
    // count.
    shell.setSize(ScalingTools.scalePixel(500), ScalingTools.scalePixel(400));

    Label lbRequiredText = new Label(shell, SWT.NONE);
    lbRequiredText.setText(ClientBundleHandleFactory.getDialogs().getText("LB_RequiredFields"));

    // This FormLayout, with 15-pixel margins, replaces the layout set at the top of the method and
    // is the one the rows use.
    FormLayout fl = new FormLayout();
    fl.marginHeight = 15;
    fl.marginWidth = 15;
    shell.setLayout(fl);

    FormData fd = new FormData();

    fd.top = new FormAttachment(0, 0);
    fd.left = new FormAttachment(0, 0);
    lbRequiredText.setLayoutData(fd);

  }

  public void initData() {

    FormData fd = new FormData();

    Hashtable<String, SWTControlWrapper> mapRequired = errorHolder.getMissing();
    // labels indexes
    int countRequired = 0;

    Hashtable<String, SWTControlWrapper> mapIllegal = errorHolder.getIllegal();
    int countIllegal = 0;

    // Hashtable enumeration has no defined order, so rows appear in hash order rather than in the
    // order the errors were recorded.
    for (Enumeration<String> requiredKeys = mapRequired.keys(); requiredKeys.hasMoreElements();) {
      final String key = requiredKeys.nextElement();
      SWTControlWrapper c = mapRequired.get(key);

      // dynamically sets label position based on required fields
      Label lbState = new Label(shell, SWT.NONE);
      fd = new FormData();
      // Rows are spaced without scaling: row 0 at 20, row 1 at 35, row 2 at 50 pixels from the
      // top.
      fd.top = new FormAttachment(0, 20 + countRequired * 15);
      fd.left = new FormAttachment(0, 0);
      lbState.setLayoutData(fd);
      lbState.setText(ClientBundleHandleFactory.getDialogs().getText("LB_Validation_RequiredText"));

      Label lbRequiredFields = new Label(shell, SWT.NONE);
      fd = new FormData();
      // The field text is centred vertically on its state label, so the two stay on one line.
      fd.top = new FormAttachment(lbState, 0, SWT.CENTER);
      fd.left = new FormAttachment(30, 10);

      lbRequiredFields.setLayoutData(fd);

      // The joining-fee entry is labelled from the key text, while other entries use the wrapper's
      // entity id.
      if(key.equalsIgnoreCase("_eClub_JOINING_FEE")){
        lbRequiredFields.setText(getGeneralText("_eClub_JOINING_FEE"));
      }else {
        lbRequiredFields.setText(getGeneralText(c.getEntityId()));
      }
      
      countRequired++;
    }

    // second loop on illegal to start after required
    countIllegal = countRequired;

    for (Enumeration<String> illegalKeys = mapIllegal.keys(); illegalKeys.hasMoreElements();) {
      final String key = illegalKeys.nextElement();
      log.info(key);
      SWTControlWrapper c = mapIllegal.get(key);

      // dynamically sets label position based on illegal fields
      Label lbState = new Label(shell, SWT.NONE);
      fd = new FormData();
      fd.top = new FormAttachment(0, 20 + countIllegal * 15);
      fd.left = new FormAttachment(0, 0);
      lbState.setLayoutData(fd);
      lbState.setText(ClientBundleHandleFactory.getDialogs().getText("LB_Validation_IllegalText"));

      Label lbIllegalFields = new Label(shell, SWT.NONE);
      fd = new FormData();
      fd.top = new FormAttachment(lbState, 0, SWT.CENTER);
      fd.left = new FormAttachment(30, 10);
      lbIllegalFields.setLayoutData(fd);
      String fieldError = getGeneralText(c.getEntityId());

      // When an error message is present it is appended after the field name, separated by " - ".
      if (c.getErrorMessage() != null) {
        fieldError = fieldError + " - " + c.getErrorMessage();
      }
      lbIllegalFields.setText(fieldError);

      countIllegal++;
    }

    int size = 0;

    // resize shell to fit all labels
    size = 100 + countIllegal * (14 + 2);
    shell.setSize(ScalingTools.scalePixel(650), ScalingTools.scalePixel(size + 25));

    btOk = new Button(shell, SWT.PUSH);
    btOk.setText(getGeneralText("_eClub_OK"));
    fd = new FormData();
    // The OK button sits 25 pixels above the bottom edge and spans from 40% to 60% of the width.
    fd.top = new FormAttachment(100, -25);
    fd.left = new FormAttachment(40, 0);
    fd.right = new FormAttachment(60, 0);
    btOk.setLayoutData(fd);

  }

  public void initListeners() {

    btOk.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent e) {
        // Disposing the shell ends the loop in open().
        shell.dispose();
      }
    });

  }

  @Override
  public boolean open() {
    // The dialog is centred over the main window's shell before it opens.
    DialogHelper.placeDialogInCenter(Main.getInstance().getMainWindow().getShell(), shell);
    shell.open();
    Display display = shell.getDisplay();
    // Blocks the caller and keeps dispatching events until the shell is disposed.
    while (!shell.isDisposed()) {
      if (!display.readAndDispatch()) {
        display.sleep();
      }
    }
    // Always returns false, however the dialog was closed.
    return false;
  }

}
