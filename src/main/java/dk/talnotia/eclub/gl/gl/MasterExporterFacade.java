/*
 * Remote EJB object with a single call that returns an XML export as a byte array.
 */
package dk.talnotia.eclub.gl.gl;

import javax.ejb.EJBObject;

public interface MasterExporterFacade extends EJBObject{

	public byte[] exportXml();

}
