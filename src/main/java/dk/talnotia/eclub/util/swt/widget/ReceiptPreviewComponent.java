/*
 * Panel that shows a receipt's text read-only in a scrollable area, with a Print button and an
 * optional Close button. The constructor builds the widgets through createUI. initData then
 * supplies a receipt, which is displayed with its layout tags removed and also kept as the receipt
 * that the Print button sends to the receipt printer. Callers react to closing by registering a
 * listener with addCloseListener.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.hardware.device.printer.Receipt;
import com.dorviren.clublead.hardware.device.printer.ReceiptPrinterUtil;
import com.google.common.base.Strings;

import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.composite.FormComposer;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.fonts.Fonts;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReceiptPreviewComponent  {
	private static final Logger log = LoggerFactory.getLogger(ReceiptPreviewComponent.class);
	private static BundleHandle handle = ClientBundleHandleFactory.getCustom(ReceiptPreviewComponent.class);
	
	private ScrolledComposite scrollComposite;
	private Composite compositeInScrollAble;

    private Button btClose, btPrint;
	private Label lbDetails;
	private Text txDetails;
	/**
	 * Set by initData; the print listener reads it at click time, so it prints whichever receipt
	 * was last shown.
	 */
	private Receipt receipt;

    public ReceiptPreviewComponent(Composite parent, boolean showCloseButton) {
		createUI(parent, showCloseButton);
    }

    /**
     * Builds the header, the scrolled text area and the buttons; listeners are attached last
     * because the buttons must exist first.
     */
    public void createUI(Composite parent, boolean showCloseButton) {
        FormComposer composer = new FormComposer(parent);
        composer.useBottomComposite(true);
        composer.addHeaderLabel(getBundleText("LB_Receipt_details"));
        composer.initComponents();
        Composite mainComposite = composer.getMainComposite();
        Composite buttonComposite = composer.getBottomComposite();
        
        mainComposite.setLayout(new FormLayout());
        
        scrollComposite = new ScrolledComposite(mainComposite, SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);
        scrollComposite.setBackground(Colors.defaultBackground());
        scrollComposite.setLayoutData(UITools.getFormData(new FormAttachment(lbDetails, 0, SWT.BOTTOM), UITools.HUNDRED));

        // The text sits in an inner composite that serves as the scrolled content; its size is set
        // in initData, not by a layout.
        compositeInScrollAble = new Composite(scrollComposite, SWT.NONE);
        scrollComposite.setContent(compositeInScrollAble);
        compositeInScrollAble.setLayout(new FillLayout());

        // No scroll style of its own; scrolling comes from the surrounding ScrolledComposite.
        txDetails = new Text(compositeInScrollAble, SWT.WRAP);
        txDetails.setFont(Fonts.receipt());
        txDetails.setEditable(false);
        txDetails.setBackground(Colors.defaultBackground());
        
        
        btClose = new Button(buttonComposite, SWT.PUSH);
        btClose.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CLOSE"));
        // Hidden rather than left out, so addCloseListener always has a button to attach to.
        btClose.setVisible(showCloseButton);
        
        btPrint = new Button(buttonComposite, SWT.PUSH);
        btPrint.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_PRINT"));
        
        RowBuilder rowBuilder = new RowBuilder(0, 0);
        // The two slots swap with showCloseButton. With Close shown, Print takes 68–83 and Close
        // 85–100; without it, the hidden Close takes the first slot and Print moves to the
        // right-hand 85–100 slot.
        rowBuilder.addLeadingControl(showCloseButton ? btPrint : btClose, 68, 83);
        rowBuilder.addControl(showCloseButton ? btClose : btPrint, 85, 100);
        
    	initListeners();
    }

	private void initListeners() {
		btPrint.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent arg0) {
				// Prints one copy of the stored receipt.
				ReceiptPrinterUtil.getInstance().print(receipt, 1, null);
			}
		});
	}
    
    public void initData(Receipt receipt) {
    	this.receipt = receipt;
        // nullToEmpty shows a null result from tag removal as empty text.
        String tempReceiptFullLayout = ReceiptPrinterUtil.getInstance().removeLayoutTags(receipt.getReceipt());
        txDetails.setText(Strings.nullToEmpty(tempReceiptFullLayout));
        // SWT.DEFAULT for both hints gives the text's natural size, which then sets the
        // scrollable extent.
        compositeInScrollAble.setSize(txDetails.computeSize(SWT.DEFAULT, SWT.DEFAULT, true));
    }

    /**
     * Attaches to the Close button, which is visible only when the component was built with
     * showCloseButton.
     */
    public void addCloseListener(SelectionListener selectionListener){
    	btClose.addSelectionListener(selectionListener);
    }

    private String getBundleText(String key) {
		return handle.getText(key);
	}

	/**
	 * Only the scrolled content is enabled or disabled; the Print and Close buttons keep their
	 * state.
	 */
	public void setEnabled(boolean enabled) {
		compositeInScrollAble.setEnabled(enabled);
	}
}
