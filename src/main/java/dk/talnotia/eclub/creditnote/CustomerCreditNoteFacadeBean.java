/*
 * Stateless facade for STAFF and SYSTEM callers that passes a credit note key to the injected
 * credit note service and returns the stored document it yields.
 */
package dk.talnotia.eclub.creditnote;

import com.dorviren.clublead.gl.ar.CreditNoteKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.payment.CreditNoteMIMEDocument;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;

@Stateless
@RolesAllowed({ "STAFF", "SYSTEM" })
public class CustomerCreditNoteFacadeBean implements CustomerCreditNoteFacade
{
    @EJB
    private CustomerCreditNoteService customerCreditNoteService;


    @Override
    public CreditNoteMIMEDocument getExistingCreditNoteDocument( @NonNull CreditNoteKey creditNoteKey )
    {
        // Rejects a null key with a NullPointerException, since the compile-time NonNull
        // annotation does no check at runtime.
        Preconditions.checkNotNull( creditNoteKey );
        
        return customerCreditNoteService.getExistingCreditNoteDocument( creditNoteKey );
    }
}
