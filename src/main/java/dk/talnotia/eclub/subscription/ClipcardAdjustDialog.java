/*
 * Shows a dialog in which the user picks add or remove, enters a whole number of clips and a
 * required note, then applies the change through ClipcardAdjustCTR. The control decides which
 * direction is enabled and supplies the clipcard whose initial and remaining clip counts bound the
 * number field. updateClipsLimits recomputes that bound whenever the direction changes, and
 * updateEnablements allows OK only for a positive count and a non-blank note. OK sends the signed
 * count and the note to the control and sets the reload flag that openMustReload returns, while
 * Cancel clears that flag.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.composite.FormComposer;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.math.BigDecimal;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * This dialog allows adjusting the number of clips of a clipcard.
 * 
 * Whether clips can be added or removed is decided by the control.
 */
public class ClipcardAdjustDialog extends UIDialog {
	/** Control, implementing the business logic behind the UI stuff */
	private ClipcardAdjustCTR control;
	
	private ClubLeadButton btOk;
	private ClubLeadButton btCancel;

	private ClubLeadNumberText txClipsNb;
	private ClubLeadLabel lbClipsNb;
	private ClubLeadLabel lbAdjustNote;
	private ClubLeadLabel lbAllowedClips;

	private ClubLeadText txAdjustNote;

	private ClubLeadButton rdAdd;
	private ClubLeadButton rdRemove;
	
	/**
	 * Set to true only by the OK handler, telling the caller of openMustReload that the clipcard
	 * changed and its data must be reloaded.
	 */
	private boolean mustReload;

	public ClipcardAdjustDialog(Shell parent, ClipcardAdjustCTR control) {
		super(parent);
		this.control = control;
		
		createUI();
		mustReload = false;
	}
	
	/**
	 * UI creation 
	 * 
	 * @wbp.parser.entryPoint
	 */
	public void createUI() {
		String title = getCustomText("TITLE_ADJUST_CLIPS");
		shell.setSize(ScalingTools.scalePixel(400), ScalingTools.scalePixel(400));
		shell.setText(title + " (" + control.getClipcard().getClipcardTypeName() + ")");

		FormComposer formComposer = new FormComposer(shell);
		formComposer.addHeaderLabel(title);
		formComposer.initComponents();
		
		Composite mainComposite = formComposer.getMainComposite();
		mainComposite.setLayout(new GridLayout(1, false));

		Composite cmAction = new Composite(mainComposite, SWT.NONE);
		cmAction.setLayout(new GridLayout(5, false));
		
		rdAdd = new ClubLeadButton(cmAction, SWT.RADIO);
		rdAdd.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_ADD"));

		rdRemove = new ClubLeadButton(cmAction, SWT.RADIO);
		rdRemove.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_REMOVE"));
		
		// Preselects add when the control allows adding, otherwise remove, so the limits computed
		// at the end of createUI match an allowed direction.
		if (control.canAddClips()) {
			rdAdd.setSelection(true);
		}
		else {
			rdRemove.setSelection(true);
		}
		
		lbClipsNb = new ClubLeadLabel(cmAction, getCustomText("LB_CLIPS_NUMBER") + ":");
		// Starts at one clip; the upper bound given here is the card's initial clip count, which
		// updateClipsLimits narrows to the real maximum for the chosen direction.
		txClipsNb = new ClubLeadNumberText(cmAction, 1, control.getClipcard().getClipsInitial());
		txClipsNb.setDecimalsAllowed(0);
		txClipsNb.setInt(1);
		GridData gridData = new GridData();
		gridData.widthHint = 50;
		txClipsNb.setLayoutData(gridData);
		
		// Temporary range text; updateClipsLimits replaces it with the maximum for the selected
		// direction.
		lbAllowedClips = new ClubLeadLabel(cmAction, "(1-" + control.getClipcard().getClipsInitial() + ")");
		
		lbAdjustNote = new ClubLeadLabel(mainComposite, getCustomText("LB_ADJUST_NOTE") + ":");
		txAdjustNote = new ClubLeadText(mainComposite, 500, SWT.MULTI | SWT.WRAP | SWT.BORDER);
		txAdjustNote.setLayoutData(new GridData(GridData.FILL_BOTH));

		ButtonComposite buttonComposite = new ButtonComposite(mainComposite);
		buttonComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		btOk = buttonComposite.addRight(getGeneralText("_eClub_OK"));
		btCancel = buttonComposite.addRight(getGeneralText("_eClub_CANCEL"));
		
		initListeners();
		// Must run after a radio button is preselected, because the maximum it computes depends on
		// whether rdAdd is selected.
		updateClipsLimits();
		updateEnablements();
	}
	
	/**
	 * Init listeners
	 */
	private void initListeners() {
		btOk.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				// The adjustment is applied only here, on OK, using the signed count (negative for
				// remove) and the note text, before the dialog closes.
				control.adjustClips(getClipsToAdjust(), txAdjustNote.getText());
				mustReload = true;
				close();
			}
		});

		// Each edit of the count or of the note re-evaluates the conditions that enable OK.
		txClipsNb.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent arg0) {
				updateEnablements();
			}
		});

		txAdjustNote.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent arg0) {
				updateEnablements();
			}
		});

		btCancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				mustReload = false;
				close();
			}
		});
		
		// Switching direction changes the allowed maximum, so the field limit and the range label
		// are recomputed.
		rdAdd.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				updateClipsLimits();
			}
		});

		rdRemove.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				updateClipsLimits();
			}
		});
	}
	
	/**
	 * @return the entered number of clips, negative when removing
	 */
	private int getClipsToAdjust() {
		// Example: with remove selected and 3 entered this returns -3; with add selected it
		// returns 3.
		return rdAdd.getSelection() ? txClipsNb.getInteger() : -txClipsNb.getInteger();
	}
	
	/**
	 * Opens the dialog and returns whether the caller must reload its data.
	 */
	public boolean openMustReload() {
		open();
		return mustReload;
	}
		
	/**
	 * Updates dialog enablements
	 */
	protected void updateEnablements() {
		rdAdd.setEnabled(control.canAddClips());
		rdRemove.setEnabled(control.canRemoveClips());
		// OK stays disabled unless both named conditions hold: a count above zero and a note
		// containing non-whitespace text.
		btOk.setCondition(txClipsNb.getInteger() != null &&  txClipsNb.getInteger() > 0, "condSelectNbClips");
		btOk.setCondition(txAdjustNote.getText().trim().length() > 0, "condEnterNote");
	}
		
	/**
	 * Updates clips allowed to be adjusted
	 * (the limits depend on whether user chooses "add" or "remove")
	 */
	private void updateClipsLimits() {
		// An empty field counts as one clip for the comparison below.
		int currentClipsToAdjust = txClipsNb.hasText() ? txClipsNb.getInteger() : 1; 	// Current clips number the control contains, default to 1
		// Adding is capped by the clips used so far and removing by the clips left; for a card
		// with 10 initial and 7 left, add allows 3 and remove allows 7.
		int max = rdAdd.getSelection() ? control.getClipcard().getClipsInitial() - control.getClipcard().getClipsLeft() : control.getClipcard().getClipsLeft();
		
		// If the entered count exceeds the new maximum, for example 5 entered and then add chosen
		// with a maximum of 3, the field is reset to 1 rather than lowered to the maximum.
		if (currentClipsToAdjust > max) {
			// Current clips to adjust is greater than allowed now: set the clips to adjust to 1
			txClipsNb.setInt(1);
		}
		
		txClipsNb.setMaximum(new BigDecimal(max));
		lbAllowedClips.setText("(1-" + max + ")");
		
		// Re-evaluates OK, since the field value may have just been reset.
		updateEnablements();
	}
}
