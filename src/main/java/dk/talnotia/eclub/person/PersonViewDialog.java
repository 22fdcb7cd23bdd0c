/*
 * Shows a person's details with a Close button and an optional Select button. Callers construct
 * it, then call createUI, initData and openDialog in that order, since initData fills the details
 * controller that createUI creates. openDialog returns the person only when Select closed the
 * dialog.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.google.common.base.Strings;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class PersonViewDialog extends UIDialog {

    private PersonDetailsCTR personDetailsCTR;

    private ClubLeadButton btSelect;
    private ClubLeadButton btClose;

    private boolean showSelectButton;
    private PersonDTO personDTO;

    // set when the user presses select, so the person is returned to the caller (e.g. create membership from guest)
    private boolean select = false;

    public PersonViewDialog(Shell shell, PersonDTO personDTO, boolean showSelectButton) {
        super(shell);
        this.personDTO = personDTO;
        this.showSelectButton = showSelectButton;
    }

    public void createUI() {
        // The title joins the view label, the full name (empty when null) and the person key's
        // login name in parentheses.
        shell.setText(getCustomText("LB_PersonView") + ": " + Strings.nullToEmpty(personDTO.getFullName()) + " (" + personDTO.getPersonKey().toLoginName() + ")");

        shell.setLayout(UITools.getFormLayout(5, 5));
        
        ButtonComposite buttonComposite = new ButtonComposite(shell);
        btSelect = buttonComposite.addRight(getCustomText("LB_Select"));
        btSelect.setVisible(showSelectButton);
        btClose = buttonComposite.addRight(getGeneralText("_eClub_CLOSE"));

        Composite top = new Composite(shell, SWT.NONE);
        // The details area is attached from the top of the shell down to the button row.
        top.setLayoutData(UITools.getFormData(new FormAttachment(0, 0), new FormAttachment(buttonComposite, 0)));
        top.setLayout(UITools.getFormLayout(0, 0));
        
        personDetailsCTR = new PersonDetailsCTR(this);
        personDetailsCTR.create(top);
        
        DialogHelper.autoSizeShell(shell, null);
        // Listeners are added last because both buttons must already exist.
        initListeners();
    }

    private void initListeners() {
        btClose.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent event) {
                close();
            }
        });
        
        btSelect.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent event) {
                // Set before close so openDialog can tell Select from Close.
                select = true;
                close();
            }
        });
        
    }

    public void initData() {
        personDetailsCTR.initData();
    }

    public PersonDTO openDialog() {
        if (personDTO == null) {
            return null;
        }

        open();

        // select is read once open() returns; Close, or any other way of closing, leaves it false,
        // so null is returned.
        if (select) {
            //if select is pressed we return the reference otherwise none.
            return personDTO;
        } else {
            return null;
        }
    }

    public PersonDTO getPersonDTO() {
        return personDTO;
    }
    
}
