/*
 * Supplies the single container in which the center extended attributes controller builds,
 * disposes and rebuilds the center window.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseView;

import dk.talnotia.eclub.util.swt.colors.Colors;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * View for center window main view with tabs (details, extended attributes, history)
 *
 */
public class CenterExtendedAttributesView extends BaseView<CenterExtendedAttributesModel, CenterExtendedAttributesController> {

    private Composite cmMember;
    
    CenterExtendedAttributesView(Composite parent, CenterExtendedAttributesController controller) {
        super(parent, controller);
    }
    
    protected void create() {
        setLayout(GridLayoutFactory.fillDefaults().create());
        // The parent, not this view, gets grab-all grid data, so that it fills the spare space in
        // its own container.
        getParent().setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        // cmMember is the only child, and its children are replaced wholesale whenever the center
        // changes.
        cmMember = new Composite(this, SWT.NONE);
        cmMember.setBackground(Colors.defaultBackground());
        cmMember.setLayout(GridLayoutFactory.fillDefaults().create());
    }
    
    @Override
    protected void initListeners() {
        super.initListeners();
    }

    public Composite getCmMember() {
        return cmMember;
    }
    
    

}
