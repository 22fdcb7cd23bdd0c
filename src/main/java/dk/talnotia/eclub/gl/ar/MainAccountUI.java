package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.DorvirenTabFolder;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIComposer;

import org.eclipse.swt.widgets.Composite;

/**
 * Holds only the tab folder that MainAccountCTR adds its sub-tabs to. The control argument is not
 * kept.
 */
public class MainAccountUI extends UIComposer {

    private DorvirenTabFolder tabFolder;
    /**
     * Constructor
     *
     * @param parent The parent composite
     */
    public MainAccountUI(Composite parent, MainAccountCTR control) {
        super(parent);
    }

    /**
     * Create the user interface
     */
    @Override
    protected void createUI() {
        // Created here. getTabFolder returns null until createUI has run.
        tabFolder = new DorvirenTabFolder(composite, 0, false);
        tabFolder.setLayoutData(UITools.getFormData());
        initListeners();
    }

    /**
     * Listener methods for this class
     */
    private void initListeners() {

    }

    /**
     * Initialize some of the data
     */
    protected void initData() {
    }

    protected DorvirenTabFolder getTabFolder() {
        return tabFolder;
    }
}
