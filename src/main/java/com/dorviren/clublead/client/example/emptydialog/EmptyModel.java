/*
 * Model with no fields of its own, for the empty dialog example.
 */
package com.dorviren.clublead.client.example.emptydialog;

import com.dorviren.clublead.client.base.BaseModel;

public final class EmptyModel extends BaseModel {

	private static final long serialVersionUID = 1L;

}
