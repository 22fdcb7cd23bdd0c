package dk.talnotia.eclub.util.swt.composite;

import com.tiff.common.ui.datepicker.DatePickerCombo;

import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.internal.SWTEventListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * All listeners related to a Control (and its children) should be initialized using this
 * class. The list of listeners available is the list of Listener (org.eclipse.swt.internal.SWTEventListener)
 * which may be used regardless of the Thread from Display and Shell is maintained.
 *
 */
public class GlobalCompositeListener {

  private Shell shell;
  private Composite composite;
  private java.util.EventListener listener;

  /**
   * Construct a listener to 'shell'. The exact composite to listen to is defined during a call
   * of 'addListener'.
   * @param shell the shell
   */
  public GlobalCompositeListener(Shell shell) {
    this.shell = shell;
  }
  
  /**
   * Construct a listener to 'composite'. The exact span of the listener is defined during a call 
   * of 'addListener'.
   * @param composite the composite
   */
  public GlobalCompositeListener(Composite composite) {
    this.composite = composite;
  }
  
  /**
   * Invoke this method to add a listener to the Composite this class was initialized with. The 
   * listener will be applied to all applicable controls of the Composite.
   * @param listener the listener
   */
  public void addListener(java.util.EventListener listener) {
    // The field is overwritten, so a second call registers only the new listener; listeners
    // registered earlier stay on the controls.
    this.listener = listener;
    if (shell != null) {
      initListenerToControl(shell);
    }
    // Both roots are walked if both were set; with the constructors shown, only one of them is
    // ever non-null.
    if (composite != null) {
      initListenerToControl(composite);
    }
  }
  
  /**
   * Children are visited before the container itself, and each control gets at most one
   * registration because the branches are exclusive. Key and focus listeners go on every control,
   * containers included; modify listeners go only on Text, and selection listeners only on Combo
   * and DatePickerCombo.
   */
  private void initListenerToControl(Control cm) {
    // recurse containers
    if (cm instanceof Composite) {
      Composite c = (Composite)cm;
      for (int i = 0; i < c.getChildren().length; i++) {
        initListenerToControl(c.getChildren()[i]);
      }
    }
    // The order of checks matters: a listener that implements both KeyListener and FocusListener
    // is registered only as a key listener.
    if (this.listener instanceof KeyListener) {
      cm.addKeyListener((KeyListener)this.listener);
    }
    else if (this.listener instanceof FocusListener) {
      cm.addFocusListener((FocusListener)this.listener);
    }
    else if (this.listener instanceof ModifyListener
        && cm instanceof Text) {
      ((Text)cm).addModifyListener((ModifyListener)this.listener);
    }
    else if (cm instanceof Combo 
        && this.listener instanceof SelectionListener) {
      ((Combo)cm).addSelectionListener((SelectionListener)this.listener);
    }
    else if (cm instanceof DatePickerCombo 
        && this.listener instanceof SelectionListener) {
      ((DatePickerCombo)cm).addSelectionListener((SelectionListener)this.listener);
    }
  }
  
}
