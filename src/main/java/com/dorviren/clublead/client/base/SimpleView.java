package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.util.general.UITools;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Base class for all "simple" views. This view does _not_ support
 * "scrollbar" and does _not_ show a message header. This class
 * is similar to {@link StandardView}, but the button composite is
 * always created.
 * 
 * @see StandardView
 * 
 */
public abstract class SimpleView<M extends BaseModel, C extends BaseController<M>>
        extends BaseView<M, C> {

    /**
     * Create new.
     * 
     * @see BaseView#BaseView(Composite, BaseController)
     */
    public SimpleView(Composite parent, C controller) {
        super(parent, controller);
    }

    /**
     * Create new.
     * 
     * @see BaseView#BaseView(Composite, BaseController, int)
     */
    public SimpleView(Composite parent, C controller, int style) {
        super(parent, controller, style);
    }

    /**
     * Creates the view components, one composite for buttons, one for the rest
     */
    @Override
    protected final void create() {
        // A ROOT composite with layout - fills the client area, do this always
        setLayout(GridLayoutFactory.swtDefaults().create());

        // The main composite is created first and grabs space in both directions, so it sits above
        // the buttons and takes all spare height.
        Composite cmMain = new Composite(this, SWT.NONE);
        // The main composite uses a FormLayout, so controls added in fillMainComposite need
        // FormData as layout data.
        cmMain.setLayout(UITools.getFormLayout(0, 3));
        cmMain.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        fillMainComposite(cmMain);

        ButtonComposite buttonComposite = new ButtonComposite(this);
        // Buttons grab only horizontal space, so extra height never goes to the button row.
        buttonComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        fillButtonComposite(buttonComposite);
    }

    /**
     * Fills the main composite.
     */
    protected abstract void fillMainComposite(Composite cmMain);

    /**
     * Fills the button composite.
     */
    protected abstract void fillButtonComposite(ButtonComposite buttonComposite);
}
