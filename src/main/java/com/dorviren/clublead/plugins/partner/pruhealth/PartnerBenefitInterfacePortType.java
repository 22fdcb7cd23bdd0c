/*
 * Declares the SOAP client interface for one RPC-style operation: execute sends the bean held in
 * the Holder and, being INOUT with a void return, delivers the reply by replacing the Holder's
 * value.
 */
package com.dorviren.clublead.plugins.partner.pruhealth;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.ws.Holder;

@WebService(name = "PartnerBenefitInterfacePortType", targetNamespace = "http://www.pruhealth.co.uk/vitality")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface PartnerBenefitInterfacePortType {

    @WebMethod(action = "/VitalityProxy/Services/PartnerBenefitService.serviceagent/PartnerBenefitInterfacePortTypeEndpoint1/execute")
    public void execute(
        @WebParam(name = "vitalityPartnerBenefitInterface", mode = WebParam.Mode.INOUT, partName = "vitalityPartnerBenefitInterface")
        Holder<VitalityPartnerBenefitInterfaceType> vitalityPartnerBenefitInterface);
}
