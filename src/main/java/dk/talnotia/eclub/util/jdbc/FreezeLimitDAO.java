/*
 * Blob DAO for a FreezeLimit that converts it through FreezeLimit.toXml and fromXml.
 * BaseXmlBlobDAO handles the XML bytes.
 */
package dk.talnotia.eclub.util.jdbc;

import org.jdom.Element;

import dk.talnotia.eclub.datamodel.BlobColumn;
import dk.talnotia.eclub.time.FreezeLimit;

/**
 * The freeze limit of a subscription type, kept as XML in a blob column.
 */
public class FreezeLimitDAO<P> extends BaseXmlBlobDAO<P, FreezeLimit> {

	public FreezeLimitDAO(BlobColumn column) {
		super(column);
	}

	@Override
	protected FreezeLimit convertFromElement(Element element) {
		return FreezeLimit.fromXml(element);
	}

	@Override
	protected Element convertToElement(FreezeLimit object) {
		return object.toXml();
	}
}
