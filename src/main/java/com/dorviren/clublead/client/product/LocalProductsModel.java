/*
 * Model with no fields of its own, used only to type the local products controller and view.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseModel;

public class LocalProductsModel extends BaseModel {
}
