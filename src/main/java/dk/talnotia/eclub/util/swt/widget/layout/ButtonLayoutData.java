/*
 * Marks which end of a ButtonLayout row a control joins; the private constructor leaves only the
 * two shared constants.
 */
package dk.talnotia.eclub.util.swt.widget.layout;

public final class ButtonLayoutData {

	public static final ButtonLayoutData LEFT = new ButtonLayoutData(true);
	public static final ButtonLayoutData RIGHT = new ButtonLayoutData(false);
	
	private final boolean left;
	
	private ButtonLayoutData(boolean left) {
		this.left = left;
	}
	
	boolean isLeft() {
		return this.left;
	}
	
}
