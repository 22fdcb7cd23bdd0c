package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.server.extract.ExtractSpecification;

/**
 * This interface is used to get the {@link ExtractSpecification} from different type of objects that implements this interface.
 * 
 */
public interface ExtractSpecificationHolder {

	/**
	 * @return The {@link ExtractSpecification} of this object
	 */
	ExtractSpecification getExtractSpecification();

}
