/*
 * Shows a non-null transaction receipt. The constructor rejects null at once, and create later
 * opens a TransactionReceiptUI for that receipt on the shell of the given composite.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.gl.gl.TransactionReceipt;

import org.eclipse.swt.widgets.Composite;

/**
 * UI control for a transaction receipt.
 */
public class TransactionReceiptCTR extends UIControl
{
   // ===========================================================================
   // Fields
   // ===========================================================================

   private final TransactionReceipt receipt;
   /**
    * Set only in create, so it stays null until create has run.
    */
   private TransactionReceiptUI ui;

   // ===========================================================================
   // Constructors
   // ===========================================================================

   public TransactionReceiptCTR(TransactionReceipt receipt)
   {
      this.receipt = receipt;
      // A null receipt fails in the constructor, not later when the UI is created.
      if (receipt == null)
         throw new NullPointerException("Transaction receipt cannot be null");
   }

   // ===========================================================================
   // Implementations
   // ===========================================================================

   @Override
   public void create(Composite composite)
   {
      // The UI is opened on the composite's shell, not inside the composite itself.
      ui = new TransactionReceiptUI(composite.getShell(), receipt);
      ui.open();
   }
}
