package dk.talnotia.eclub.util.general;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

/**
 * Various composite tools
 *
 */
public final class CompositeTools {
	
	private CompositeTools() {}
	
	/**
	 * Sets enabled property on all children of input composite
	 * @param control
	 * @param enabled
	 */
	public static void enableControls(Control control, boolean enabled){
		// Recurses through all nested composites. Only Text, Button and Combo get the flag, so
		// composites and other control types keep their own enabled state.
		if ( control instanceof Composite ){
			Composite comp = (Composite)control;
			for (int i = 0; i<comp.getChildren().length; i++){
				enableControls(comp.getChildren()[i], enabled);
			}
		}
		if (control instanceof Text) 
			control.setEnabled(enabled);
		if (control instanceof Button)
			control.setEnabled(enabled);
		if (control instanceof Combo)
			control.setEnabled(enabled);
	}
		
	/**
	 * Removes and disposes all children of specific composite
	 * @param comp
	 */
	public static void removeAllChildren(Composite comp){
		// Children are read into an array once, before any disposal starts.
		Control[] children = comp.getChildren();
		for (int i=0; i<children.length; i++){
			children[i].dispose();
		}
	}
}
