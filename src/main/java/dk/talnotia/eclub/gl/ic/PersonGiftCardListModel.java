package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Modellen til visning af gavekort til en person.
 */
public final class PersonGiftCardListModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(PersonGiftCardListModel.class);
	
}
