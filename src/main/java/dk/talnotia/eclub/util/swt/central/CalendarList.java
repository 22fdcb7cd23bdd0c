/*
 * Central list of CalendarEntry items that shows only each entry's title, with no columns, icons,
 * descriptions or viewed column. Opening an entry does nothing, and adding one does not select it.
 * Selection is driven by CalendarKey, and every request for info wraps the entry in a new
 * CalendarInfo.
 */
package dk.talnotia.eclub.util.swt.central;

import com.dorviren.clublead.client.main.IPageListLabelProvider;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;

public class CalendarList extends CentralList<CalendarEntry, CalendarInfo, CalendarKey> {

	public CalendarList(String name) {
		super(name, null, false, false, false);
	}

	@Override
	public void selectItem(CalendarKey fk) {

		// A null key leaves the current selection unchanged.
		if (fk == null) {
			return;
		}

		// Linear scan: the first entry whose key equals fk is selected, and a key that matches no
		// entry changes nothing.
		for (CalendarEntry entry : getAll()) {
			if (fk.equals(entry.getKey())) {
				super.setSelection(entry);
				return;
			}
		}
	}

	@Override
	public boolean isViewedColumnEnabled() {
		return false;
	}

	@Override
	protected void addColumns(TableViewer viewer, TableColumnLayout layout) {

	}

	@Override
	public IPageListLabelProvider<CalendarEntry> getPageListLabelProvider() {
		return new IPageListLabelProvider<CalendarEntry>() {

			@Override
			public String getCentralText(CalendarEntry o) {
				return o.getTitle();
			}

			@Override
			public ImageData getImageData(CalendarEntry o) {
				return null;
			}

			@Override
			public String getRightText(CalendarEntry o) {
				return null;
			}

			@Override
			public String getDescription(CalendarEntry o) {
				return null;
			}

			@Override
			public String getDescription2(CalendarEntry o) {
				return null;
			}

			@Override
			public Image[] getIcons(CalendarEntry o) {
				return null;
			}

			@Override
			public Color getMarkerColor(CalendarEntry o) {
				return null;
			}
		};
	}

	@Override
	public CalendarInfo getInfo(CalendarEntry entity) {
		return new CalendarInfo(entity);
	}

	@Override
	protected void open(CalendarEntry entity) {

	}

	@Override
	protected FederatedIntegerKey toPersonKey(CalendarEntry entity) {
		// Only person-based keys yield a value; keys built from a booking search or a course
		// return null here.
		return entity.getKey().getPersonKey();
	}

	@Override
	protected boolean shouldSelectEntityWhenAdded() {
		return false;
	}

}
