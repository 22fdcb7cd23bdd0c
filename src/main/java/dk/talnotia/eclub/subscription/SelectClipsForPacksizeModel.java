/*
 * Holds the selection state shared by the clip-count controller and its view. The fields are
 * package-private so both read and write them directly, and the controller's constructor sets
 * their starting values.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;

import java.math.BigDecimal;

class SelectClipsForPacksizeModel extends BaseModel
{
	final Field<PackSize>				packSize				= new Field<>(PackSize.class);
															
	/**
	 * Starts empty and stays empty when the controller gets no pack size.
	 */
	final ListField<Integer>			packSizeList			= ListField.createDefaultEmptyNotPersisted(Integer.class);
															
	final Field<BigDecimal>				unitPrice				= new Field<>(BigDecimal.class);
																
	final IntegerField					clipsNumber				= new IntegerField();
	final BigDecimalField				originalTotalPrice		= new BigDecimalField();
	
	final BooleanField					isAllowedToRaisePrice	= new BooleanField();
	final BooleanField 					isAllowedToReducePrice	= new BooleanField();

	/**
	 * Starts false, so the result carries no overridden price until something sets this flag.
	 */
	final BooleanField					isPriceOverriden		= new BooleanField(false);
	final BigDecimalField				overrideTotalPrice		= new BigDecimalField();
															
	final BigDecimalField				minPrice				= new BigDecimalField();

	/**
	 * May hold null, since the controller passes on a nullable minimum unchanged.
	 */
	final IntegerField					minimumClips			= new IntegerField();

																
}
