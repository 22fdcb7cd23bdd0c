/*
 * Adds the scope whose standard searches the list shows.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.field.ScopeField;

public class StandardSearchListModel extends SearchListModel {
    final ScopeField scope = new ScopeField();
}
