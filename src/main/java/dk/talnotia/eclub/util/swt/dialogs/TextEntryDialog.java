/*
 * Shows a modal JFace dialog that asks for one line or a block of text and returns it from
 * openDialog, or null if the user does not confirm. The constructors only store the title, label
 * and flags, and setTextLimit must be called before opening, because createDialogArea reads those
 * values when it builds the widgets. createButton relabels OK and Cancel from the general bundle
 * and creates OK disabled. A modify listener then enables OK only while the text is not blank.
 * okPressed copies the widget text into the text field and cancelPressed sets it to null, and
 * openDialog returns that field.
 */
package dk.talnotia.eclub.util.swt.dialogs;

import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.base.Strings;

import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TextEntryDialog extends Dialog
{
    
    private final static Logger     log              = LoggerFactory.getLogger(TextEntryDialog.class);
    
    /**
     * Resolved once when the class loads, and used only when useBundle is true.
     */
    private static final BundleHandle bundleHandle      = FrontControl.getApplicationResources().getCustomBundleHandle(TextEntryDialog.class);
    
    private final String title;
    
    private final String label;
    
    private final boolean useBundle;
    
    private Text                    txTextName;
    
    private String                  text;
    
    private boolean                 multiLine;
    
    /**
     * Null means no limit is applied to the text widget.
     */
    private Integer                 textLimit;
    
    public TextEntryDialog(Shell shell, String title, String label, boolean useBundle, boolean multiLine)
    {
        super(shell);
        this.useBundle = useBundle;
        this.title = title;
        this.label = label;
        this.multiLine = multiLine;
    }
    /**
     * 
     * @param shell
     * @param title
     * @param label
     * @param useBundle if true title and label will be assumed to be bundle values
     * @param multiLine 
     * @param defaultText
     */
    public TextEntryDialog(Shell shell, String title, String label, boolean useBundle, boolean multiLine, String defaultText)
    {
        // The five-argument constructor leaves text null, so no default text is shown.
        this(shell,title,label,useBundle, multiLine);
        // A null defaultText becomes "", which createDialogArea then skips because it is empty.
        text = Strings.nullToEmpty(defaultText);
    }
    
    public void setTextLimit(Integer textLimit)
    {
        this.textLimit = textLimit;
    }
    
    @Override
    protected Point getInitialSize()
    {
        // The width is fixed at 300 pixels, and the height is computed from the contents at that
        // width.
        return getShell().computeSize(300, SWT.DEFAULT);
    }
    
    @Override
    protected Control createDialogArea(Composite parent)
    {
        
        Composite mainComposite = new Composite(parent, SWT.NONE);
        mainComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().margins(10, 10).create());
        
        Label lbTextName = new Label(mainComposite, SWT.WRAP);
        lbTextName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        
        int style = SWT.BORDER;
        if (multiLine)
        {
            // Multi-line boxes also wrap and scroll vertically, and their layout below reserves a
            // 100 pixel height.
            style = style | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL;
        }
        
        txTextName = new Text(mainComposite, style);
        // The default text is set before the listener is added, so this call never reaches
        // getButton(OK). That matters because the button bar does not exist yet when the dialog
        // area is built.
        if(StringUtils.isNotEmpty(text))
        {
            txTextName.setText(text);
        }
        
        if(multiLine)
        {
            Layouts.applyGridData(txTextName).grab(true, true).fillDefaults().heightHint(100);
        } else {
            txTextName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        }
        if (textLimit != null)
        {
            txTextName.setTextLimit(textLimit);
        }
        
        txTextName.addModifyListener(new ModifyListener()
        {
            @Override
            public void modifyText(ModifyEvent e)
            {
                // Whitespace does not count as text, so entering "   " keeps OK disabled.
                getButton(OK).setEnabled(StringUtils.isNotBlank(txTextName.getText()));
            }
        });
        
        // When useBundle is true, title and label are treated as keys into this class's custom
        // bundle rather than as display text.
        if (useBundle)
        {
            getShell().setText(bundleHandle.getText(title));
            lbTextName.setText(bundleHandle.getText(label));
        }
        else
        {
            getShell().setText(title);
            lbTextName.setText(label);
        }
        
        return mainComposite;
    }
    
    @Override
    protected Button createButton(Composite parent, int id, String label, boolean defaultButton)
    {
        String translatedLabel = label;
        // OK and Cancel get their labels from the general bundle, and any other button id keeps
        // the label passed in.
        if(id == OK)
        {
            translatedLabel = CommonBundleHandleFactory.getGeneral().getText("_eClub_OK");
        } else if (id == CANCEL)
        {
            translatedLabel = CommonBundleHandleFactory.getGeneral().getText("_eClub_CANCEL");
        } 
        
        Button button = super.createButton(parent, id, translatedLabel, defaultButton);
        
        if(id == OK)
        {
            // OK starts disabled until the modify listener sees non-blank text.
            button.setEnabled(false);
        }
        return button;
    }
    
    @Override
    protected void cancelPressed()
    {
        // A null text field marks the input as cancelled.
        text = null;
        close();
    }
    
    @Override
    protected void okPressed()
    {
        // The text is read before close() because closing disposes the Text widget.
        text = txTextName.getText();
        close();
    }
    
    public String openDialog()
    {
        // Any return code other than OK, including closing the window, yields null.
        if (open() != OK)
        {
            return null;
        }
        return text;
    }
    
}
