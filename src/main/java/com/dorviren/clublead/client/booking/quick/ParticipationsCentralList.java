/*
 * A central participation list for a booking that adds two extra table columns, one showing
 * whether an entry is on the waiting list and one showing whether it has shown up. The base class
 * builds the rest of the list from either a contact list DTO or booking template data with
 * prebuilt entries. It calls addExtractColumns while setting up the table, so the extra columns
 * appear alongside the base ones. Saved preferences for the list go through a shared list info
 * object and a handler specific to this list type, both bound to this instance.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.client.io.prefs.IPrefsObjectHandler;
import com.dorviren.clublead.client.io.prefs.IPrefsObjectInfo;
import com.dorviren.clublead.server.booking.BookingTemplateData;
import com.dorviren.clublead.server.booking.participation.BookingContactListDTO;

import dk.talnotia.eclub.util.swt.central.CentralListComponent;
import dk.talnotia.eclub.util.swt.central.CentralParticipationEntry;

import java.util.Collection;

import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ParticipationsCentralList extends BaseParticipationsCentralList {

	private static final Logger log = LoggerFactory.getLogger(CentralListComponent.class);

	public ParticipationsCentralList(String customName, BookingContactListDTO contactListDTO) {
		super(customName, contactListDTO);
	}

	/**
	 * Protected variant for callers in this package or subclasses that already hold the booking
	 * data and its entries.
	 */
	protected ParticipationsCentralList(String customName, BookingTemplateData bookingTemplateData, Collection<CentralParticipationEntry> participationEntries) {
		super(customName, bookingTemplateData, participationEntries);
	}

	@Override
	protected void addExtractColumns(final TableViewer viewer, TableColumnLayout tableColumnLayout, final IColumnColorProvider columnColorProvider) {

		// Each column is bound to a row property by name, so the name strings must match
		// properties on the row objects the viewer shows.
		TableViewerColumn col = TableViewerColumnFactory.addFieldColumn(viewer, getCustomText("thOnWaitingList"), "onWaitingList", columnColorProvider);
		// Weight 1 on both extra columns gives them equal shares of whatever width the layout
		// assigns to weighted columns.
		tableColumnLayout.setColumnData(col.getColumn(), new ColumnWeightData(1));

		col = TableViewerColumnFactory.addFieldColumn(viewer, getCustomText("thShowedUp"), "showedUp", columnColorProvider);
		tableColumnLayout.setColumnData(col.getColumn(), new ColumnWeightData(1));

	}

	@Override
	public IPrefsObjectInfo getPrefsObjectInfo() {
		// The info object is typed to this class and wraps this instance.
		return new BaseParticipationsListInfo<ParticipationsCentralList>(this);
	}

	@Override
	public IPrefsObjectHandler<BaseParticipationWrapper, BaseParticipationWrapper> getPrefsObjectHandler() {
		return new ParticipationCentralPrefsObjectHandler(this);
	}

}
