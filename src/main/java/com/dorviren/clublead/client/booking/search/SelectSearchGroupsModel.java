/*
 * Model for the search group dialog: allGroups lists every group offered and selectedGroups the
 * ticked ones. Both are created by the same factory and are package-private for the controller and
 * dialog.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.search.BookingSearchGroup;

public final class SelectSearchGroupsModel extends BaseModel {
	private static final long serialVersionUID = 1L;

	final ListField<BookingSearchGroup> allGroups = ListField
			.createDefaultEmptyNotPersisted(BookingSearchGroup.class);

	final ListField<BookingSearchGroup> selectedGroups = ListField
			.createDefaultEmptyNotPersisted(BookingSearchGroup.class);
}
