package dk.talnotia.eclub.util.swt.composite;

import dk.talnotia.eclub.util.swt.colors.Colors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.events.IExpansionListener;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.TableWrapLayout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A panel that has a label followed by a switch to expand or collapse its content. <br>
 * This cm represents such a cm.
 * 
 */
public class SelectableGroupComponent extends Composite {

  private static final Logger LOG = LoggerFactory.getLogger(SelectableGroupComponent.class);

  private final Composite cmMain;
  private ExpandableComposite cmExpandable;

  /**
   * Construct a selectable group.
   * @param parent the parent
   * @param style the style
   * @param title the title to display
   */
  public SelectableGroupComponent(Composite parent, int style, String title) {
    this(parent, style);
    setTitle(title);
  }

  /**
   * Construct a selectable group.
   * @param parent the parent
   * @param style the style  */
  public SelectableGroupComponent(final Composite parent, int style) {
    super(parent, style);                                      
    // Children of this component, starting with the expandable part, are stacked vertically.
    setLayout(new RowLayout(SWT.VERTICAL));
    FormToolkit toolkit = new FormToolkit(getShell().getDisplay());
    cmExpandable = toolkit.createExpandableComposite(this, ExpandableComposite.TREE_NODE | ExpandableComposite.COMPACT);
    // Display.getCurrent() returns null off the UI thread, so construction must happen on the UI
    // thread.
    cmExpandable.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
   
    cmExpandable.addExpansionListener(new ExpansionAdapter() {
      @Override
      public void expansionStateChanged(ExpansionEvent ees) {
        // An expanded group gets the highlight color; collapsing restores the default widget
        // background.
        if (ees.getState() == true) {
          cmExpandable.setBackground(Colors.selectedGroupBackground());
        }
        else {
          cmExpandable.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
        }
        // The parent is resized to its preferred size so it grows and shrinks with the expanded
        // content.
        parent.setSize(parent.computeSize(SWT.DEFAULT, SWT.DEFAULT));
      }
    });
    
    toolkit.createCompositeSeparator(cmExpandable);
    cmExpandable.setLayout(new TableWrapLayout());
    cmMain = toolkit.createComposite(cmExpandable);
    cmMain.setLayout(new RowLayout(SWT.VERTICAL));
    cmMain.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
    // cmMain becomes the client, which expanding shows and collapsing hides. Callers add their
    // content to it through getMainComposite.
    cmExpandable.setClient(cmMain);
  }

  /**
   * Determine if this component is enabled.
   */
  @Override
  public boolean isEnabled() {
    // Reports the expansion state rather than the widget's enabled flag. The field is null until
    // the constructor assigns it after super(), and true is returned until then.
    if (cmExpandable == null) {
      return true;
    }
    return cmExpandable.isExpanded();
  }  
  
  /**
   * Set the expandable title.
   * @param title the title
   */
  public void setTitle(String title) {
    cmExpandable.setText(title);
  }
  
  /**
   * Get the main composite of this SelectableGroupComponent.
   * @return the composite
   */
  public Composite getMainComposite() {
    return cmMain;
  }
  
  /**
   * Add an expansion listener.
   * @param listener the listener
   */
  public void addExpansionListener(IExpansionListener listener) {
    cmExpandable.addExpansionListener(listener);
  }
  
}
