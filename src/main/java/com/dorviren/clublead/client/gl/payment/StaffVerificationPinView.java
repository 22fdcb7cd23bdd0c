/*
 * Lays out the PIN dialog: an instruction line, a red error line, a row of dots for the entered
 * characters, and a three-column pad of sixteen character keys plus backspace and Enter, with a
 * cancel action in the button bar. Each key listener calls the controller first and then
 * refreshState. refreshState pulls the dots, error text and enabled states back from the
 * controller and lays out the dialog again. Backspace and Enter start disabled and are enabled
 * only through refreshState.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class StaffVerificationPinView extends BaseDialogView<StaffVerificationPinModel, StaffVerificationPinController> {
  
  private final static BundleHandle BUNDLE = ClientBundleHandleFactory.getCustom(StaffVerificationPinView.class);
  
  private ClubLeadLabel dots;
  /**
   * Kept so that refreshState can disable every character key once the PIN is full.
   */
  private final List<ClubLeadButton> valueButtons = new ArrayList<>();
  private ClubLeadButton btBackspace;
  private ClubLeadButton btEnter;
  private ClubLeadLabel errorLabel;
  
  public StaffVerificationPinView(Shell parent, StaffVerificationPinController controller) {
    super(parent, controller);
  }
  
  @Override
  protected void fillMainComposite(final Composite parent) {
    final Composite container = new Composite(parent, SWT.NONE);
    container.setBackground(Colors.defaultBackground());
    container.setLayout(GridLayoutFactory.fillDefaults()
        .numColumns(1)
        .margins(ScalingTools.scalePixel(48), ScalingTools.scalePixel(24))
        .spacing(0, ScalingTools.scalePixel(18))
        .create());
    container.setLayoutData(UITools.getFormData());
    
    createHeader(container);
    createDots(container);
    createPad(container);
    // The first refresh sets the dots, the empty error text and the enabled states from the model
    // before any key is pressed.
    refreshState(container);
  }
  
  private void createHeader(Composite parent) {
    ClubLeadLabel description = new ClubLeadLabel(parent, BUNDLE.getText("description"), SWT.CENTER);
    description.setLayoutData(GridDataFactory.fillDefaults()
        .align(SWT.CENTER, SWT.CENTER)
        .create());
        
    // Starts empty, and refreshState fills it after a wrong PIN with the number of attempts left.
    errorLabel = new ClubLeadLabel(parent, "", SWT.CENTER);
    errorLabel.setForeground(parent.getDisplay().getSystemColor(SWT.COLOR_RED));
    errorLabel.setLayoutData(GridDataFactory.fillDefaults()
        .align(SWT.CENTER, SWT.CENTER)
        .create());
  }
  
  private void createDots(Composite parent) {
    // The initial text comes from the controller, so the row shows four hollow symbols before any
    // entry.
    dots = new ClubLeadLabel(parent, getController().getDots(), SWT.CENTER);
    dots.setFont(Fonts.totalPrice());
    dots.setLayoutData(GridDataFactory.fillDefaults()
        .align(SWT.CENTER, SWT.CENTER)
        .create());
  }
  
  private void createPad(Composite parent) {
    Composite pad = new Composite(parent, SWT.NONE);
    pad.setBackground(Colors.defaultBackground());
    pad.setLayout(GridLayoutFactory.fillDefaults()
        .numColumns(3)
        .spacing(ScalingTools.scalePixel(8), ScalingTools.scalePixel(8))
        .create());
    pad.setLayoutData(GridDataFactory.fillDefaults()
        .grab(true, true)
        .create());
        
    // The pad has three columns. 1 to 9 fill three rows, A to F fill two more, and 0, backspace
    // and Enter fill the last row.
    createValueButton(pad, "1");
    createValueButton(pad, "2");
    createValueButton(pad, "3");
    createValueButton(pad, "4");
    createValueButton(pad, "5");
    createValueButton(pad, "6");
    createValueButton(pad, "7");
    createValueButton(pad, "8");
    createValueButton(pad, "9");
    
    createValueButton(pad, "A");
    createValueButton(pad, "B");
    createValueButton(pad, "C");
    createValueButton(pad, "D");
    createValueButton(pad, "E");
    createValueButton(pad, "F");
    createValueButton(pad, "0");
    createBackspaceButton(pad);
    createEnterButton(pad);
  }
  
  private void createValueButton(Composite parent, String value) {
    ClubLeadButton button = new ClubLeadButton(parent, SWT.NO_FOCUS);
    button.setText(value);
    button.setFont(Fonts.staffVerificationButton());
    button.setLayoutData(getButtonLayoutData());
    valueButtons.add(button);
    
    // Each key passes its own label to the controller. The pad composite is handed to
    // refreshState, so the relayout starts from the pad's parent.
    button.addListener(SWT.Selection, event -> {
      getController().onDigitPressed(value);
      refreshState(parent);
    });
  }
  
  private void createBackspaceButton(Composite parent) {
    btBackspace = new ClubLeadButton(parent, SWT.NO_FOCUS);
    btBackspace.setText(BUNDLE.getText("backspace"));
    btBackspace.setFont(Fonts.staffVerificationButton());
    btBackspace.setLayoutData(getButtonLayoutData());
    // Disabled at first because the PIN is empty; refreshState enables it once a character has
    // been entered.
    btBackspace.setEnabled(false);
    
    btBackspace.addListener(SWT.Selection, event -> {
      getController().onBackspacePressed();
      refreshState(parent);
    });
  }
  
  private void createEnterButton(Composite parent) {
    btEnter = new ClubLeadButton(parent, SWT.NO_FOCUS);
    btEnter.setText(BUNDLE.getText("enter"));
    btEnter.setFont(Fonts.staffVerificationButton());
    btEnter.setLayoutData(getEnterButtonLayoutData());
    btEnter.setEnabled(false);
    
    btEnter.addListener(SWT.Selection, event -> {
      // The guard matches Enter's enabled state, so a press with an incomplete PIN does nothing.
      if (getController().canEnter()) {
        getController().onEnterPressed();
        // onEnterPressed closes the dialog on a match or on exhaustion, so the widgets may already
        // be disposed and must not be touched.
        if (isDisposed()) {
          return;
        }

        // Only a plain miss keeps the dialog open. The refresh then shows the cleared dots and the
        // attempts left, and it enables the character keys again.
        if (!getController().isEmployeeFound() && !getController().isSalesPinAttemptsExhausted()) {
          refreshState(parent);
        }
      }
    });
  }
  
  /**
   * Every key uses the same scaled size hint and grabs horizontal space, so the three columns
   * share the pad width.
   */
  private GridData getButtonLayoutData() {
    return GridDataFactory.fillDefaults()
        .hint(ScalingTools.scalePixel(150), ScalingTools.scalePixel(58))
        .grab(true, false)
        .create();
  }
  
  private GridData getEnterButtonLayoutData() {
    return GridDataFactory.fillDefaults()
        .hint(ScalingTools.scalePixel(150), ScalingTools.scalePixel(58))
        .grab(true, false)
        .span(1, 1)
        .create();
  }
  
  /**
   * Each widget is checked for null and disposal before use. The character keys are the inverse of
   * Enter: they are enabled while the PIN is incomplete and disabled once it is full.
   */
  private void refreshState(Composite sourceComposite) {
    if (dots != null && !dots.isDisposed()) {
      dots.setText(getController().getDots());
    }
    if (errorLabel != null && !errorLabel.isDisposed()) {
      errorLabel.setText(getController().getErrorMessage());
    }
    if (btBackspace != null && !btBackspace.isDisposed()) {
      btBackspace.setEnabled(getController().hasSalesPin());
    }
    if (btEnter != null && !btEnter.isDisposed()) {
      btEnter.setEnabled(getController().canEnter());
    }
    for (ClubLeadButton valueButton : valueButtons) {
      if (valueButton != null && !valueButton.isDisposed()) {
        valueButton.setEnabled(!getController().canEnter());
      }
    }
    // Lays out the parent of the given composite and then that parent's parent, so changed label
    // texts get room. From a key listener the given composite is the pad, so the container and the
    // dialog area are laid out.
    if (sourceComposite != null && !sourceComposite.isDisposed()) {
      Composite container = sourceComposite.getParent();
      if (container != null && !container.isDisposed()) {
        container.layout(true, true);
        Composite dialogArea = container.getParent();
        if (dialogArea != null && !dialogArea.isDisposed()) {
          dialogArea.layout(true, true);
        }
      }
    }
  }
  
  @Override
  protected void fillButtonComposite(ButtonComposite buttonComposite) {
    buttonComposite.addRight(ClubLeadAction.cancel(getController()));
  }
  
  /**
   * Returns null after a cancel or after exhausted attempts, because the model's employee is set
   * only on a match.
   */
  public EmployeeDTO getEmployeeDTO() {
    return getController().getVerifiedEmployee();
  }
}
