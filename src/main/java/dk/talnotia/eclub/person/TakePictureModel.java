/*
 * Model for the picture dialog; it adds no fields to BaseModel.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TakePictureModel extends BaseModel {
	private static final Logger log = LoggerFactory.getLogger(TakePictureModel.class);
}
