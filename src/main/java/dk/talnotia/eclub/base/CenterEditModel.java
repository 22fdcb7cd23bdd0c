/*
 * Model for the center edit dialog, adding no state to BaseModel.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseModel;

import org.apache.log4j.Logger;

public final class CenterEditModel extends BaseModel {
	private static final Logger LOG = Logger.getLogger(CenterEditModel.class);
}
