/*
 * Defines four UI modes as constants compared by identity and maps each onto a ViewMode.
 */
package dk.talnotia.eclub.control;

import com.dorviren.clublead.client.base.ViewMode;

import dk.talnotia.eclub.base.Type;

/**
 * UI modes
 */
public class UIMode extends Type<UIMode> {

	private static final long serialVersionUID = -717644296339207199L;
	
	public static final UIMode CREATE = new UIMode(1);
    
    public static final UIMode EDIT = new UIMode(2);
	
	public static final UIMode VIEW = new UIMode(3);
	/**
	 * Converted to ViewMode.CREATE
	 */
	public static final UIMode COPY = new UIMode(4);


	/**
	 * Private, so no code outside this class can make further modes with this constructor.
	 */
	private UIMode(int id) {
		super(id);
	}
	
	public boolean isCreating() {
		return this == CREATE;
	}
	
	public boolean isEditing() {
		return this == EDIT;
	}
	
	public boolean isViewing() {
		return this == VIEW;
	}
	
	/**
	 * COPY has no is-method of its own, so it is tested last and maps to CREATE; any other
	 * instance throws IllegalStateException.
	 */
	public ViewMode toViewMode(){
		
		if(isCreating()){
			return ViewMode.CREATE;
		}
		else if(isEditing()){
			return ViewMode.EDIT;
		}
		else if(isViewing()){
			return ViewMode.VIEW;
		}
		else if(this==COPY) {
            return ViewMode.CREATE;
		}
		else{
			throw new IllegalStateException("UIMode cannot be converted to ViewMode");
		}
	}

}
