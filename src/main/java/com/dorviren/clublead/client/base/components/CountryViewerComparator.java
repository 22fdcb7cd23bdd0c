/*
 * Orders CountryInfo elements in a JFace viewer so that an element with a null country code sorts
 * ahead of the other element, and hands every other pair to the comparator given to the
 * constructor.
 */
package com.dorviren.clublead.client.base.components;

import dk.talnotia.eclub.base.scope.CountryInfo;

import java.util.Comparator;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;

public class CountryViewerComparator extends ViewerComparator {

	public CountryViewerComparator(Comparator<String> comparator) {
		super(comparator);
	}

	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		if (((CountryInfo) e1).getCountryCode() == null)
			return -1;
		else if (((CountryInfo) e2).getCountryCode() == null)
			return 1;

		// The inherited ViewerComparator compares the labels the viewer's label provider gives
		// each element, using the supplied string comparator.
		return super.compare(viewer, e1, e2);
	}

}
