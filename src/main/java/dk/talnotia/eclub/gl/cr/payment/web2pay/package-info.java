/**
 * JAX-WS client of the web2pay "Pay" service. Elements of this package are qualified in the
 * service namespace, which the SOAP messages and pay.wsdl use; the result types keep their own
 * namespace from their @XmlType.
 */
@XmlSchema(namespace = "http://web2pay.com/5.0/2009/11/5.0.0/", elementFormDefault = XmlNsForm.QUALIFIED)
package dk.talnotia.eclub.gl.cr.payment.web2pay;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
