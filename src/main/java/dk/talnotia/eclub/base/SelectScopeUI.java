/*
 * Shows a modal scope tree rooted at a given scope and returns the node the user picks. The
 * constructor stores its arguments and builds the widgets at once, so the filters and start scope
 * must be ready before construction. openAndReturn() centers the shell on the main window and
 * spins the event loop until the shell is disposed. The OK and Cancel listeners set result and
 * dispose the shell, which ends that loop, and OK is enabled only while the tree has a selection.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.ViewBuilder;
import com.dorviren.clublead.client.base.comp.scope.IScopeSelectionListener;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.List;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Select a node from a scope with only the ok and cancel button.
 */
public class SelectScopeUI extends UIDialog {
    private ScopeComponent scopeComponent;
    private ClubLeadButton btCancel;
    private ClubLeadButton btOk;
    private final Scope rootScope;
    private final Scope startScope;
    private final List<? extends ScopeFilter> filters;
    /**
     * Stays null unless OK is pressed, so closing the window any other way also returns null.
     */
    private Scope result;

    /**
     * Create a scope select dialog.
     * @param parent the parent shell
     * @param rootScope Scope to be used as root scope
     * @param startScope scope to select inittialy
     * @param filters the filters to apply
     */
    public SelectScopeUI(Shell parent, Scope rootScope, Scope startScope, List<? extends ScopeFilter> filters) {
        super(parent);
        this.rootScope = rootScope;
        this.startScope = startScope;
        this.filters = filters;
        createUI();
    }

    /**
     * Open the dialog.
     * @return the scope that was selected
     */
    public Scope openAndReturn() {
        shell.open();
        
        Rectangle parentSize = Main.getInstance().getMainWindow().getShell().getBounds();
        Rectangle mySize = shell.getBounds();
        
        // Centers on the main window: with the parent at x=100, width 1000 and this shell 250
        // wide, x is (1000 - 250) / 2 + 100 = 475.
        int locationX = (parentSize.width - mySize.width) / 2 + parentSize.x;
        int locationY = (parentSize.height - mySize.height) / 2 + parentSize.y;
        
        shell.setLocation(new Point(locationX, locationY));
        
        Display display = shell.getDisplay();
        // Blocks the caller by dispatching events until a button listener disposes the shell.
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch())
                display.sleep();
        }        
        return result;
    }

    protected void createUI() {
        String title = getCustomText("LB_SelectClub");
        
        // Fixed size of 250 by 225, which openAndReturn later reads to center the shell.
        shell.setSize(250, 225);
        
        shell.setText(title);
        ViewBuilder viewBuilder = new ViewBuilder(shell);
        viewBuilder.setTitle(title);
        
        btOk = viewBuilder.getButtonComposite().addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_OK"));
        // Disabled until a scope is selected, either through startScope below or through the
        // selection listener.
        btOk.setEnabled(false);
        btCancel = viewBuilder.getButtonComposite().addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));
                
        scopeComponent = new ScopeComponent(viewBuilder.getMainComposite(), rootScope, TreeType.SYSTEM);
        
        for (ScopeFilter filter : filters) {
            scopeComponent.addSelectFilter(filter);
        }
        
        if (startScope != null) {
            scopeComponent.selectScope(startScope);
            
            // A start scope counts as a selection, so OK can be pressed at once.
            btOk.setEnabled(true);
        }

        scopeComponent.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100), new FormAttachment(0,5), null));
        scopeComponent.setFocus();
        
        initListeners();
        shell.setDefaultButton(btOk.getButtonDEPRECATED());

        shell.layout();
    }

    private void initListeners() {
        btOk.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Reads the tree's current selection, then disposes the shell to end the loop in
                // openAndReturn.
                result = scopeComponent.getSelectedScope();
                shell.dispose();
            }
        });
        
        btCancel.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Cancel clears result so openAndReturn returns null.
                result = null;
                shell.dispose();
            }
        });
        
        // Keeps OK's enabled state in step with the tree: enabled on select, disabled on deselect.
        scopeComponent.addSelectionListener(new IScopeSelectionListener() {
            @Override
            public void scopeSelected(Scope scope) {
               btOk.setEnabled(true);
            }
            
            @Override
            public void scopeDeselected() {
                btOk.setEnabled(false);
            }
        });
    }
}
