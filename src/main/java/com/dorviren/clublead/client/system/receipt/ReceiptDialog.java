/*
 * Read-only view of a single receipt with Print and Close buttons. Both actions only forward to
 * the controller, which holds the receipt and does the printing or closing. The text widget is
 * created in fillMainComposite and then bound to the model's text field in bindModel, so whatever
 * the controller puts in that field is what the user sees.
 */
package com.dorviren.clublead.client.system.receipt;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View for showing and printing a receipt.
 */
public final class ReceiptDialog extends BaseDialogView<ReceiptModel, ReceiptController> {
    
    private static final Logger log = LoggerFactory.getLogger(ReceiptDialog.class);
    
    private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
        
        @Override
        public void run() {
            // ReceiptDialog.this reaches the enclosing dialog's controller from inside the
            // anonymous action class.
            ReceiptDialog.this.getController().close();
        }
    };
    
    private final ClubLeadAction actionPrint = new ClubLeadAction(getGeneralText("_eClub_PRINT"), ShockIconsImageDescriptor.PRINT_16) {
        
        @Override
        public void run() {
            ReceiptDialog.this.getController().actionPrintDocument();
        }
    };
    
    private Text txReceipt;
    
    /**
     * Constructor.
     * 
     * @param parent
     *            the parent shell
     * @param controller
     *            the controller
     */
    public ReceiptDialog(Shell parent, ReceiptController controller) {
        super(parent, controller);
    }
    
    @Override
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(UITools.getFillLayout(5));
        
        txReceipt = new Text(mainComposite, 16779778);
        // The user cannot alter the displayed receipt; the text only changes through the bound
        // model field.
        txReceipt.setEditable(false);
        txReceipt.setBackground(Colors.defaultBackground());
        txReceipt.setFont(Fonts.receipt());
    }
    
    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addLeft(actionPrint);
        buttonComposite.addRight(actionClose);
    }
    
    @Override
    protected void bindModel(ModelBinder binder) {
        // txReceipt must already exist here; it is created in fillMainComposite.
        binder.bindText(txReceipt, getModel().text);
    }
}
