/*
 * Lets the user change a person's blacklisted, suspended or blocked status and enter a comment.
 * Six radio buttons share one radio group, and each maps to a PersonBlacklistedStatus value. The
 * group is bound to the model's blacklistStatusSelected and the text box to its comment. OK is
 * enabled only when a status is chosen, it differs from the person's current status, and a comment
 * exists. Several field initializers read getModel().person, so the person must already be in the
 * model when this dialog is constructed.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EditBlacklistedStatusDialog extends
		BaseDialogView<EditBlacklistedStatusModel, EditBlacklistedStatusController> {
	private static final Logger log = LoggerFactory.getLogger(EditBlacklistedStatusDialog.class);
        
	// CONDITIONS
	private final ICondition condBlacklistStatusSelected = new FieldNotNullCondition(getModel().blacklistStatusSelected, getCustomText("condBlacklistStatusSelected")); 
	/**
	 * The excluded value is read once, when the dialog is created, from the person's current
	 * status. Picking the status the person already has therefore keeps OK disabled. For example,
	 * a person who is BLOCKED cannot confirm BLOCKED again.
	 */
	private final ICondition condNewBlacklistStatusSelected = new FieldNotEqualsCondition(getModel().blacklistStatusSelected, getCustomText("condNewBlacklistStatusSelected"), new PersonBlacklistedStatus[] {getModel().person.get().getBlacklisted()}); 
	private final ICondition condCommentWritten = new FieldNotNullCondition(getModel().comment, getCustomText("condBlacklistStatusComment")); 
	/**
	 * Each of these three conditions has an empty message and is used only for visibility. isValid
	 * re-reads the person from the model on every evaluation.
	 */
	private final ICondition condIsBlacklisted = new SimpleCondition("") {
		@Override
		protected boolean isValid() {
			PersonDTO person = getModel().person.get();
			return person.isBlacklisted();
		}
	};
	
	private final ICondition condIsBlocked = new SimpleCondition("") {
		@Override
		protected boolean isValid() {
			PersonDTO person = getModel().person.get();
			return person.isBlocked();
		}
	};
	
	private final ICondition condIsSuspended = new SimpleCondition("") {
		@Override
		protected boolean isValid() {
			PersonDTO person = getModel().person.get();
			return person.isSuspended();
		}
	};

	// ACTIONS
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public List getEnablementConditions() {
			// All three conditions must hold at once; if any one fails, OK stays disabled.
			return Arrays.asList(new ICondition[] { condBlacklistStatusSelected, condNewBlacklistStatusSelected, condCommentWritten });
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	// CONTROLS
	private ClubLeadRadioGroup rgBlacklistStatus;
	private ClubLeadButton rbBlacklist;
	private ClubLeadButton rbUnBlacklist;
	private ClubLeadButton rbSuspend;
	private ClubLeadButton rbUnSuspend;
	private ClubLeadButton rbBlock;
	private ClubLeadButton rbUnBlock;
	private ClubLeadText txComment;

	public EditBlacklistedStatusDialog( Shell parent, EditBlacklistedStatusController controller) {
		super( parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		Composite composite = new Composite(mainComposite, SWT.NONE);
		Layouts.applyGridLayout(composite);

		// The group must exist before the addRadio calls, because addRadio registers each button
		// in it.
		rgBlacklistStatus = new ClubLeadRadioGroup();
		
		rbBlacklist = addRadio(composite, PersonBlacklistedStatus.BLACKLISTED, "btBlacklist");
		// The un-blacklist, resume and unblock radios all carry NONE, so choosing any of them
		// stores the same value in blacklistStatusSelected.
		rbUnBlacklist = addRadio(composite, PersonBlacklistedStatus.NONE, "btUnblacklist");
		rbSuspend = addRadio(composite, PersonBlacklistedStatus.SUSPENDED, "btSuspend");
		rbUnSuspend = addRadio(composite, PersonBlacklistedStatus.NONE, "btResumpt");
		rbBlock = addRadio(composite, PersonBlacklistedStatus.BLOCKED, "btBlock");
		rbUnBlock = addRadio(composite, PersonBlacklistedStatus.NONE, "btUnblock");
		
		new ClubLeadLabel(composite, getGeneralText("_eClub_COMMENT"));
		// The width hint of 300 pixels fixes the text box's preferred width, while its height
		// stays at the default.
		txComment = new ClubLeadText(composite, 400);
		txComment.setLayoutData(GridDataFactory.swtDefaults().hint(300, SWT.DEFAULT).create());
	}

	private ClubLeadButton addRadio(Composite mainComposite, PersonBlacklistedStatus status, String bundleKey) {
		ClubLeadButton button = new ClubLeadButton(mainComposite, SWT.RADIO | SWT.NO_FOCUS);
		// Labels come from the bundle registered for PersonDetailsUI, not from this dialog's own
		// custom texts.
		BundleHandle personBundle = ClientBundleHandleFactory.getCustom(PersonDetailsUI.class);
		button.setText(personBundle.getText(bundleKey));
		Layouts.applyGridData(button);
		rgBlacklistStatus.add(button, status);
		return button;
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight( actionCancel);
	}

	@Override
	protected void bindConditions( ConditionBinder binder ) {
		super.bindConditions(binder);

		// the radios that undo a status are only shown while that status applies
		binder.bindVisibility(rbUnBlacklist, condIsBlacklisted);
		binder.bindVisibility(rbUnBlock, condIsBlocked);
		binder.bindVisibility(rbUnSuspend, condIsSuspended);
		
		// These are plain booleans computed once from the person as loaded, not live conditions.
		// For example, a suspended person gets a false condition on the blacklist radio, carrying
		// the key condCannotBlacklistSuspended.
		rbBlacklist.addCondition(!getModel().person.get().isSuspended(), "condCannotBlacklistSuspended");
		rbSuspend.addCondition(!getModel().person.get().isBlacklisted(), "condCannotSuspendBlacklisted");
		rbBlock.addCondition(!getModel().person.get().isBlacklisted(), "condCannotBlockBlacklisted");
		
		// Each radio is tied to its own action role, checked at the center id taken from the
		// person's key.
		rbBlacklist.setRole(Actions.BLACK_LIST, getModel().person.get().getPersonKey().getCenterId());
		rbUnBlacklist.setRole(Actions.CANCEL_BLACK_LIST, getModel().person.get().getPersonKey().getCenterId());
		rbUnSuspend.setRole(Actions.CANCEL_SUSPEND, getModel().person.get().getPersonKey().getCenterId());
		rbSuspend.setRole(Actions.SUSPEND, getModel().person.get().getPersonKey().getCenterId());
		rbUnBlock.setRole(Actions.UNBLOCK_PERSON, getModel().person.get().getPersonKey().getCenterId());
		rbBlock.setRole(Actions.BLOCK_PERSON, getModel().person.get().getPersonKey().getCenterId());
	}

	@Override
	protected void bindModel( ModelBinder binder ) {
		// The radio group writes the chosen status into blacklistStatusSelected, which the OK
		// conditions watch.
		binder.bindRadio(rgBlacklistStatus, getModel().blacklistStatusSelected);
		binder.bindText(txComment, getModel().comment);
	}

}
