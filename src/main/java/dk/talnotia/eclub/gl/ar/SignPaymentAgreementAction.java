/*
 * An action that opens or prints the document of a payment agreement result. When the result has
 * no signable document, running it does nothing. When electronic signature is supported, it hands
 * the document to SignExistingDocumentAction. Otherwise it prints the center document and the
 * customer document, each only if present.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.person.SignableDocumentDTO;
import dk.talnotia.eclub.person.signature.SignExistingDocumentAction;
import dk.talnotia.eclub.util.general.DocumentUtil;

import org.eclipse.swt.widgets.Shell;

/**
 * Action for signing the document of a payment agreement electronically, or printing it when
 * electronic signature is not supported.
 */
public class SignPaymentAgreementAction extends ClubLeadAction
{
   // ===========================================================================
   // Fields
   // ===========================================================================
   
   private final Shell parentShell;
   /**
    * Read at run time, so the action uses the result as it is when triggered, not when it was
    * created.
    */
   private final PaymentAgreementResultDTO result;

   // ===========================================================================
   // Constructors
   // ===========================================================================
   
   public SignPaymentAgreementAction(Shell parentShell, PaymentAgreementResultDTO result)
   {
      this.parentShell = parentShell;
      this.result = result;
   }

   // ===========================================================================
   // Implementations
   // ===========================================================================

   @Override
   public void run()
   {
      // Without a signable document there is nothing to sign or print.
      final SignableDocumentDTO signableDocument = result.getSignableDocument();
      if (signableDocument == null)
         return;

      // runIfValid runs the signing action only if that action judges itself valid.
      if (result.getSupportsElectronicSignature())
         new SignExistingDocumentAction(parentShell, signableDocument).runIfValid();

      else
      {
         // The center document is wrapped, so the printable document is read from it.
         if (signableDocument.getCenterDocument() != null)
            DocumentUtil.print(signableDocument.getCenterDocument().getDocument());
         
         // Printed independently of the center document, so either, both or neither may be
         // printed.
         if (signableDocument.getCustomerDocument() != null)
            DocumentUtil.print(signableDocument.getCustomerDocument());
      }
   }
}
