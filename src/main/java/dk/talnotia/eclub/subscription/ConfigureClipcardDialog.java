/*
 * Builds the clipcard configuration dialog as four stacked sections: customer name, staff
 * assignment, clip selection and start date. Each section is hidden until the model field behind
 * it is set, so a caller shows only the parts it initialises through the controller. The
 * controller fills the staff and clip sections itself, using the composites returned by the
 * package-private getters. It also adds validity conditions through addDelegateCondition, and
 * these decide whether OK is enabled.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.action.LambdaClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Composes a dialog for assigning the purchased clipcard to a staff member, selecting size of
 * clipcard (if applicable), selecting total price of clipcard and/or add free-text notes about the
 * assignation of the clipcard to a staff member
 */
public final class ConfigureClipcardDialog
		extends
			BaseDialogView<ConfigureClipcardModel, ConfigureClipcardController> {

	/**
	 * OK calls the controller's ok(), which only closes the dialog; the caller then reads the
	 * choices through the controller's getters.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// OK's enablement depends only on condOk, which gathers whatever conditions the
			// controller has added through addDelegateCondition.
			return Collections.singleton((ICondition) condOk);
		}
	};

	private final ClubLeadAction actionCancel = new LambdaClubLeadAction( //
			getGeneralText("_eClub_CANCEL"), () -> getController().cancel());

	/**
	 * Starts with no inner condition; in the shown controller only
	 * initPackSizeAndPriceChangeAllowed adds one, the clip selection's validity condition.
	 */
	private final DelegateCondition condOk = new DelegateCondition();

	private ClubLeadLabel lbCustomerName;
	private DateComboBox cbStartDate;
	private Composite cmAssignStaff;
	private Composite cmSelectClips;
	private Composite cmStartDate;
	private Composite cmCustomerInfo;

	public ConfigureClipcardDialog(Shell parent, ConfigureClipcardController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// A single column makes the sections stack vertically in the order they are created below.
		Layouts.applyGridLayout(mainComposite).numColumns(1);

		// A label/value row that stays hidden while customerName is null, i.e. when the controller
		// was built without a customer key.
		cmCustomerInfo = new Composite(mainComposite, SWT.NONE);
		Layouts.applyGridLayout(cmCustomerInfo).numColumns(2);
		new ClubLeadLabel(cmCustomerInfo, getGeneralText("_eClub_CUSTOMER_NAME") + ":");
		lbCustomerName = new ClubLeadLabel(cmCustomerInfo);

		// Left empty here; initStaff in the controller builds the staff selector inside it.
		cmAssignStaff = new Composite(mainComposite, SWT.NONE);
		Layouts.applyGridLayout(cmAssignStaff).numColumns(1);

		// Also left empty; initPackSizeAndPriceChangeAllowed builds the clip and price selector
		// inside it.
		cmSelectClips = new Composite(mainComposite, SWT.NONE);
		Layouts.applyGridLayout(cmSelectClips).numColumns(1);

		cmStartDate = new Composite(mainComposite, SWT.NONE);
		Layouts.applyGridLayout(cmStartDate).numColumns(2);
		new ClubLeadLabel(cmStartDate, getGeneralText("_eClub_START_DATE"));
		cbStartDate = new DateComboBox(cmStartDate);
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	Composite getAssignStaffComposite() {
		return cmAssignStaff;
	}

	Composite getSelectClipsComposite() {
		return cmSelectClips;
	}

	
	/**
	 * Add the parameter condition to the existing delegate conditions. They will be AND'ed
	 * 
	 * @param cond
	 *            a condition to add
	 */
	void addDelegateCondition(ICondition cond) {
		// A new condition is chained onto the existing one instead of replacing it, so two calls
		// give MergeCondition(first, second) and the earlier check still applies.
		if (condOk.getCondition() != null) {
			condOk.setCondition(new MergeCondition(condOk.getCondition(), cond));
		} else {
			condOk.setCondition(cond);
		}
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindDate(cbStartDate, getModel().startDate);
		binder.bindLabel(lbCustomerName, getModel().customerName);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// The start-date row appears only after initStartDate has set startDate. The clip and
		// staff sections follow their boolean flags, which start false.
		binder.bindVisibility(cmStartDate, Conditions.fieldNotNull(getModel().startDate));
		binder.bindVisibility(cmCustomerInfo, Conditions.fieldNotNull(getModel().customerName));
		binder.bindVisibility(cmSelectClips, Conditions.condition(getModel().showSelectClips));
		binder.bindVisibility(cmAssignStaff, Conditions.condition(getModel().showStaff));
		// Whether the date can be edited, and its tooltip, comes from a security check of
		// CHANGE_CLIPCARD_START_DATE against the model's center, which initStartDate sets together
		// with the date.
		binder.bindEnablementAndTooltip(cbStartDate.getControl(),
				new FieldSecurityCondition(getModel().center, Actions.CHANGE_CLIPCARD_START_DATE));
	}
}
