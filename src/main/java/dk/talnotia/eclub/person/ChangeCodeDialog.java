/*
 * Abstract base for dialogs that ask for a new code twice and return it. Subclasses create the
 * labels and text fields, and optionally an old-code field, then call super.createUI. That call
 * adds OK and Cancel, masks the new-code fields, wires the listeners and sizes the shell.
 * updateEnablements is the subclass rule that gates OK, and it runs on every text change and from
 * initData. openDialog returns the entered code.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ReturnTabbingListener;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public abstract class ChangeCodeDialog extends UIDialog {
	
	protected ClubLeadLabel lbGreeting;
	protected ClubLeadLabel lbOldCode;
	protected ClubLeadText txOldCode;
	protected ClubLeadLabel lbNewCode;
	protected ClubLeadLabel lbConfirmNewCode;
	protected ClubLeadText txNewCode;
	protected ClubLeadText txConfirmNewCode;
	protected ClubLeadButton btOK;
	protected ClubLeadButton btCancel;
	
	/**
	 * Holds the new-code text after OK and null after Cancel. It stays at its default null if the
	 * dialog closes any other way.
	 */
	protected String code;

	protected ChangeCodeDialog(Shell parent) {
		super(parent);
	}
	
	protected void createUI() {
		// Uses two columns, so subclasses add each label and its field as a pair. Full-width items
		// span both columns.
		shell.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).spacing(20, 5).create());
		
		ButtonComposite buttonComposite = new ButtonComposite(shell);
		buttonComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
		
		btOK = buttonComposite.addRight(getGeneralText("_eClub_OK"));
		// Makes OK the shell's default button, so the default-button key triggers the same handler
		// as clicking it.
		getShell().setDefaultButton(btOK.getButtonDEPRECATED());
		btCancel = buttonComposite.addRight(getGeneralText("_eClub_CANCEL"));
		
		// txNewCode and txConfirmNewCode must already exist, so subclasses have to create them
		// before calling this method.
		txNewCode.setEchoChar('*');
		txConfirmNewCode.setEchoChar('*');
		
		initListeners();
		
		DialogHelper.autoSizeShell(shell, new Point(250, -1));
	}
	
	private void initListeners() {
		ModifyListener modifyListener = new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent arg0) {
				updateEnablements();
			}
		};
		
		// The old-code field is optional and is only wired when a subclass created it.
		if(txOldCode != null) {
			txOldCode.addModifyListener(modifyListener);
			txOldCode.addKeyListener(new ReturnTabbingListener());
		}
		txNewCode.addModifyListener(modifyListener);
		txNewCode.addKeyListener(new ReturnTabbingListener());
		txConfirmNewCode.addModifyListener(modifyListener);
		txConfirmNewCode.addKeyListener(new ReturnTabbingListener());
		
		btOK.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				code = txNewCode.getText();
				close();
			}
		});
		
		btCancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				code = null;
				close();
			}
		});
	}
	
	public void initData() {
		updateEnablements();
	}
	
	/**
	 * Runs open() and then returns code, so the result reflects the button that closed the dialog.
	 */
	public String openDialog() {
		open();
		return code;
	}
	
	protected abstract void updateEnablements();
}
