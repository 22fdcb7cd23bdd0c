/*
 * Base for controls that build SWT content in create, holding a changeable UIMode and a text
 * bundle looked up for the concrete subclass.
 */
package dk.talnotia.eclub.control;

import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.swt.widgets.Composite;

/**
 * Base control
 */
public abstract class UIControl implements AttributeStringConstants {

	private final BundleHandle bundleHandle;
	
	/**
	 * May be null; the is-methods treat null as viewing.
	 */
	private UIMode mode;
	
    public UIControl() {
    	this(null);
    }
    
    public UIControl(UIMode mode) {
		// getClass() gives the runtime subclass, so each subclass gets its own bundle.
		this.bundleHandle = ClientBundleHandleFactory.getCustom(getClass());
    	this.mode = mode;
    }

    public final UIMode getMode(){
    	return mode;
    }
    
    public final void changeMode(UIMode newMode){
    	this.mode = newMode;
    }
    
    public final boolean isCreating(){
    	return mode != null && mode.isCreating();
    }

    public final boolean isEditing(){
    	return mode != null && mode.isEditing();
    }
    
    /**
     * Null counts as viewing, but COPY makes isCreating, isEditing and isViewing all return false,
     * because UIMode compares modes by identity.
     */
    public final boolean isViewing(){
    	return mode == null || mode.isViewing();
    }

    /**
     * Creates the controls, initiate layout, do various settings and initiate other objects, but do not fill with data
     *
     * @param parent
     */
    public abstract void create(Composite parent);
    
    public final String getCustomText(String textId, Object... parameters) {  	
    	return bundleHandle.getText(textId, parameters);
    }

}
