package dk.talnotia.eclub.base;

import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DisplayNameCombo<I>
{
	private static final Logger log = LoggerFactory.getLogger(DisplayNameCombo.class);  

    private final Composite parent;

    private final DisplayAdapter<I> displayAdapter;
    private ComboViewer cvDisplayNames;

    public DisplayNameCombo(Composite parent, DisplayAdapter<I> displayAdapter)
    {
        this.parent = parent;
        this.displayAdapter = displayAdapter;
        createUI();
    }

    private void createUI()
    {
        cvDisplayNames = new ComboViewer(parent);
        cvDisplayNames.setContentProvider(new ArrayContentProvider());
        cvDisplayNames.setLabelProvider(new LabelProvider()
        {
            public String getText(Object element)
            {
                DisplayType display = (DisplayType)element;
                
            	BundleHandle bundleHandle = ClientBundleHandleFactory.getCustom(getClass());
            	
            	return bundleHandle.getText(display.getResourceKeyName(), new Object[0]);
            }
        });
        // The input is the full enum array, so the combo always offers exactly the constants
        // DisplayType declares, in declaration order.
        cvDisplayNames.setInput(DisplayType.values());
    }

    public void addSelectionChangedListener(final ISelectionChangedListener listener) {
		cvDisplayNames.addSelectionChangedListener(listener);
	}
    
    public Control getControl()
    {
        return cvDisplayNames.getControl();
    }
    
    public String getDisplayName(I object)
    {
        return getSelection().getDisplayName(displayAdapter, object);
    }

    public DisplayType getSelection()
    {
        // The selection is read as its first element; an empty selection yields null here, which
        // getDisplayName would then dereference.
        return (DisplayType)((IStructuredSelection)cvDisplayNames.getSelection()).getFirstElement();
    }

    public void setDefaultSelection()
    {
        // The default is LOCALIZED, which names items in the bundle's locale rather than by their
        // system name.
        setSelection(DisplayType.LOCALIZED);
    }
    
    public void setSelection(DisplayType displayName)
    {
        cvDisplayNames.setSelection(new StructuredSelection(displayName));
    }

    public ISelectionProvider getViewer() {
		return this.cvDisplayNames;
	}    
}
