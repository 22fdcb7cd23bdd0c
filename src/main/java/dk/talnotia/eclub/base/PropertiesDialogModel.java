/*
 * Empty model type for the properties dialog's controller and view; it adds no fields.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseModel;

public class PropertiesDialogModel extends BaseModel {}
