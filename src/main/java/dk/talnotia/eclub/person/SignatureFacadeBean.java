/*
 * A stateless facade for STAFF or SYSTEM callers that looks up a signature by its federated key
 * through the injected entity service and returns its DTO.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.signature.Signature;
import dk.talnotia.eclub.person.signature.SignatureDTO;
import dk.talnotia.eclub.person.signature.SignatureEntityService;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class SignatureFacadeBean extends FacadeBeanBase implements SignatureFacade {
    private static final Logger log = LoggerFactory.getLogger(SignatureFacadeBean.class);

    @EJB
    private SignatureEntityService signatureEntityService;

    @FlushControl
    public SignatureDTO getSignature(FederatedIntegerKey signatureKey) {
        try {
			Signature signature = signatureEntityService.findByPrimaryKey(signatureKey);
            return signature.getDTO();
        } catch (ObjectNotFoundException e) {
            // An unknown key is rethrown as an unchecked EJBException.
            throw new EJBException(e);
        }
    }
}
