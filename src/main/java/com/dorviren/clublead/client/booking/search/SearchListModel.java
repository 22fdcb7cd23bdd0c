/*
 * State of a search list screen. searches is what the table shows and selectedSearch is its single
 * selection; SearchListView binds both and SearchListController reads them.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.search.BookingSearchSpecificationDTO;

public class SearchListModel extends BaseModel {

    final ListField<BookingSearchSpecificationDTO> searches = new ListField<>(BookingSearchSpecificationDTO.class);

    final Field<BookingSearchSpecificationDTO> selectedSearch = new Field<>(BookingSearchSpecificationDTO.class);

}
