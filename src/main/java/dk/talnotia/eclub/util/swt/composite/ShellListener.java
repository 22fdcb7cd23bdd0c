package dk.talnotia.eclub.util.swt.composite;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.internal.SWTEventListener;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

/**
 * All listeners related to a Control (and its children) should be initialized using this
 * class. The list of listeners available is the list of Listener (org.eclipse.swt.internal.SWTEventListener)
 * which may be used regardless of the Thread from Display and Shell is maintained. This
 * listener will automatically remove its display filters once the shell is disposed.
 *
 */
public class ShellListener implements Listener {

  private Shell shell;
  private List<SWTEventListener> swtEventListeners = new ArrayList<>();

  /**
   * Construct a listener to 'shell'.
   * @param shell the shell
   */
  public ShellListener(Shell shell) {
    this.shell = shell;
    // Display filters receive key events from every shell, so handleEvent checks which shell is
    // active.
    shell.getDisplay().addFilter(SWT.KeyDown, this);
    shell.getDisplay().addFilter(SWT.KeyUp, this);
    shell.addDisposeListener(new DisposeListener() {
      @Override
      public void widgetDisposed(DisposeEvent event) {
        // The filters are removed on dispose, so the display stops calling this listener.
        event.display.removeFilter(SWT.KeyDown, ShellListener.this);
        event.display.removeFilter(SWT.KeyUp, ShellListener.this);
      }
    });
  }
  
  @Override
  public void handleEvent(Event event) {
    // Events are forwarded only while this shell is the active one; key events from other shells
    // are dropped.
    if (shell.getDisplay().getActiveShell() == shell) {
      for (SWTEventListener listener : swtEventListeners) {
        // Only KeyListeners receive events. Other listener types can be added but are never
        // called.
        if (listener instanceof KeyListener) {
          if (event.type == SWT.KeyDown) {
            ((KeyListener)listener).keyPressed(new KeyEvent(event));
          }
          else if (event.type == SWT.KeyUp) {
            ((KeyListener)listener).keyReleased(new KeyEvent(event));
          }
        }
      }
    }
  }

  /**
   * Add a listener to the wrapper that will be notified when the related shell has focus.
   * @param listener the listener to add
   */
  public void addListener(SWTEventListener listener) {
    // Duplicates are kept and notified once per entry. Adding or removing during dispatch from
    // handleEvent causes a ConcurrentModificationException from the ArrayList iterator.
    swtEventListeners.add(listener);
  }
  
  /**
   * Remove a listener previously added to the wrapper.
   * @param listener the listener to remove
   */
  public void removeListener(SWTEventListener listener) {
    // Removes only the first matching entry.
    swtEventListeners.remove(listener);
  }

}
