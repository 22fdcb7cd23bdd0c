/*
 * Single shared factory that builds a page central component for a list type: NORMAL gives a plain
 * PageCentralComponent and ACCORDEON an AccordeonPageCentralComponent, both created with the given
 * parent and style.
 */
package com.dorviren.clublead.client.main;

import dk.talnotia.eclub.util.swt.central.CentralList;
import dk.talnotia.eclub.util.swt.central.PageCentralInfo;

import org.eclipse.swt.widgets.Composite;

public class PageCentralFactory {

	public static enum CentralListType {
		NORMAL,
		ACCORDEON;
	}

	private static PageCentralFactory instance = new PageCentralFactory();

	private PageCentralFactory() {
		// private constructor
	}

	public static PageCentralFactory getInstance() {
		return instance;
	}

	/**
	 * Any other type, including null, returns null, so callers must pass one of the two enum
	 * values.
	 */
	public <I, E extends PageCentralInfo, P, L extends CentralList<I, E, P>> PageCentralComponent<I, E, P, L> createComponent(CentralListType type, Composite parent, int style) {
		if (type == CentralListType.NORMAL) {
			return new PageCentralComponent<I, E, P, L>(parent, style);
		} else if (type == CentralListType.ACCORDEON) {
			return new AccordeonPageCentralComponent<I, E, P, L>(parent, style);
		}
		return null;
	}

}
