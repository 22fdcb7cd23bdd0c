/*
 * Controls the dialog for one free credit note line. The constructor stores the invoice line and
 * the free credit note scope in a new model, builds the dialog with this controller, and then
 * calls initController. ok closes the dialog.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Shell;

public final class WizCreditNoteFreeLineController extends BaseDialogController<WizCreditNoteFreeLineModel>
{
    
    
    private static final Logger LOG = Logger.getLogger(WizCreditNoteFreeLineController.class);
    
    private final WizCreditNoteFreeLineDialog dialog;

    
    public WizCreditNoteFreeLineController(Shell parent, InvoiceLineDTO invoiceLine, Scope freeCreditNoteScope)
    {
        super(new WizCreditNoteFreeLineModel());
        
        getModel().invoiceLine.set(invoiceLine);
        getModel().freeCreditNoteScope.set(freeCreditNoteScope);
        
        this.dialog = new WizCreditNoteFreeLineDialog(parent, this);
        
        initController();
    }

    

    @Override
    public WizCreditNoteFreeLineDialog getDialog()
    {
        return this.dialog;
    }
    
    
    
    /**
     * Does nothing but close; no model value is read or saved here.
     */
    public void ok()
    {
        close();
    }

}
