/*
 * Base for entities whose integer id is set from a common definition's key through commonCreate;
 * it reports no sequence type.
 */
package com.dorviren.clublead.server.base.scope;

import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.base.IntegerSequenceType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SpecificDefinitionEntity extends IntegerKeyBaseEntity {

	private static final Logger log = LoggerFactory.getLogger(SpecificDefinitionEntity.class);

	protected void commonCreate(final int commonDefinitionKey) {
		setCmpId(commonDefinitionKey);
	}

	@Override
	protected IntegerSequenceType getSequenceType() {
		return null;
	}

}
