/*
 * Maps a visibility change onto button layout data by setting the exclude flag, so the layout
 * drops hidden buttons. It is used as a single shared instance.
 */
package com.dorviren.clublead.client.base.layout;

import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutDataHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ButtonVisibilityLayoutChangeHandler implements VisibilityLayoutDataHandler<ButtonLayoutData> {

	private final static Logger log = LoggerFactory.getLogger(ButtonVisibilityLayoutChangeHandler.class);

	private static final VisibilityLayoutDataHandler INSTANCE = new ButtonVisibilityLayoutChangeHandler();

	private ButtonVisibilityLayoutChangeHandler() {
	}

	@Override
	public ButtonLayoutData getLayoutData(ButtonLayoutData oldLayoutData, boolean visible) {
		// The flag is changed on the existing object and that same object is returned, while null
		// simply passes through.
		if (oldLayoutData != null) {
			oldLayoutData.setExclude(!visible);
		}
		return oldLayoutData;
	}

	public static VisibilityLayoutDataHandler getInstance() {
		return INSTANCE;
	}

}
