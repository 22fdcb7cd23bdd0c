/*
 * Shows a dialog that tells the user how a person's clipcard is affected and offers two radio
 * choices, transfer or terminate, bound to the model's modificationType. OK stays disabled until a
 * choice is made, and both buttons hand off to the controller's ok or cancel. The model's
 * clipcardTransferDTO and personDTO must be set before fillMainComposite runs, because the label
 * text dereferences both without null checks. bindModel relies on the radio group that
 * fillMainComposite creates.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.subscription.ClipcardDTO;
import dk.talnotia.eclub.subscription.ClipcardTransferDTO;
import dk.talnotia.eclub.subscription.ModifyClipcardChoice;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog for choosing whether a clipcard is transferred or terminated.
 */
public final class TransferClipcardModificationDialog extends
		BaseDialogView<TransferClipcardModificationModel, TransferClipcardModificationController> {
	
	private static final Logger log = LoggerFactory
			.getLogger(TransferClipcardModificationDialog.class);
	
	/**
	 * ok action
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(
			getGeneralText("_eClub_OK")) { //$NON-NLS-1$
		
		@Override
		public void run() {
			// The controller decides what happens with the chosen modificationType; the dialog
			// only collects it.
			getController().ok();
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			// OK is enabled only while condChangeSelected holds, so the user cannot confirm before
			// picking transfer or terminate.
			return Arrays.asList(condChangeSelected);
		}
	};
	
	/**
	 * cancel action
	 */
	private final ClubLeadAction			actionCancel			= new ClubLeadAction(
			getGeneralText("_eClub_CANCEL")) { //$NON-NLS-1$
		
		@Override
		public void run() {
			getController().cancel();
		}
	};
	
	/**
	 * Holds while modificationType is non-null. getModel() runs here during field initialization,
	 * which happens after the superclass constructor returns, so the model must already be
	 * reachable by then.
	 */
	private final ICondition													condChangeSelected		= new FieldNotNullCondition(
																										getModel().modificationType,
																										"condChangeSelected");
	
	
	/**
	 * rd transfer
	 */
	private ClubLeadButton							rdTransfer;
	/**
	 * rd terminate
	 */
	private ClubLeadButton							rdTerminate;
	/**
	 * rg modification
	 */
	private ClubLeadRadioGroup						rgModification;
	/**
	 * lb transfer
	 */
	private ClubLeadLabel							lbTransfer;
	
	
	/**
	 * Default constructor
	 * 
	 * @param parent {@link Shell}
	 * @param controller {@link TransferClipcardModificationController}
	 */
	public TransferClipcardModificationDialog(
			Shell parent, TransferClipcardModificationController controller) {
		super(parent, controller);
	}
	
	protected void fillMainComposite(Composite mainComposite) {
		Layouts.applyGridLayout(mainComposite).numColumns(1).fillDefaults();
		ClipcardDTO clipcardDTO = getModel().clipcardTransferDTO.get()
				.getClipcardDTO();
		// The label combines the person's full name with "TypeName (key)". For example, type name
		// "Ten visits" with a key rendered as "42" gives "Ten visits (42)".
		lbTransfer = new ClubLeadLabel(mainComposite, getCustomText("lbClipcardTransfer", getModel().personDTO.get().getFullName(), //$NON-NLS-1$
				clipcardDTO.getClipcardTypeName() + " ("//$NON-NLS-1$
				+ clipcardDTO.getPK().toLoginName(LoginNameType.CLIPCARD_TYPE)
				+ ")"), SWT.WRAP);//$NON-NLS-1$
		// A 450 pixel width hint lets the wrapped text compute its own height
		// instead of widening the dialog.
		lbTransfer
				.setLayoutData(GridDataFactory.swtDefaults().grab(true, false)
						.hint(450, SWT.DEFAULT).create());
		// The group maps each radio button to an enum value, so picking rdTransfer stands for
		// TRANSFER_CLIPCARD and rdTerminate for TERMINATE_CLIPCARD. bindModel binds this group, so
		// it must exist before binding.
		rgModification = new ClubLeadRadioGroup();
		rdTransfer = new ClubLeadButton(mainComposite, SWT.RADIO);
		rdTransfer.setText(getCustomText("chTransfer"));//$NON-NLS-1$
		rdTerminate = new ClubLeadButton(mainComposite, SWT.RADIO);
		rdTerminate.setText(getCustomText("chTerminate"));//$NON-NLS-1$
		rgModification.add(rdTransfer, ModifyClipcardChoice.TRANSFER_CLIPCARD);
		rgModification.add(rdTerminate,
				ModifyClipcardChoice.TERMINATE_CLIPCARD);
		
	}
	
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// OK is the default button, so pressing Enter triggers it when it is enabled.
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
		
	}
	
	/**
	 * @see com.dorviren.clublead.client.base.BaseDialogView#initListeners()
	 */
	@Override
	protected void initListeners() {
		super.initListeners();
	}
	
	/**
	 * No decorations are bound; OK's enablement comes only from the action's own condition.
	 */
	@Override
	protected void bindConditions(ConditionBinder binder) {
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		// The selected radio's enum value goes into modificationType, which is the field
		// condChangeSelected watches.
		binder.bindRadio(rgModification, getModel().modificationType);
	}
	
}
