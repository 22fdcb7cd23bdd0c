/*
 * Model holding the UIControl subclass to wrap, set once at construction and handed back by
 * getControlClass.
 */
package com.dorviren.clublead.client.base;

import dk.talnotia.eclub.control.UIControl;

public class LegacyWrapperModel extends BaseModel {

	private final Class<? extends UIControl> controlClass;

	public LegacyWrapperModel(Class<? extends UIControl> controlClass) {
		this.controlClass = controlClass;
	}

	public Class<? extends UIControl> getControlClass() {
		return controlClass;
	}

}
