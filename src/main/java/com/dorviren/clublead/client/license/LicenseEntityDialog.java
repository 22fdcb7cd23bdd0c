/*
 * A form with a contract combo, a start date, a checkbox that switches the stop date on and a
 * stop-date picker. bindModel ties each widget to a LicenseEntityModel field. Condition objects
 * observe those fields: the stop-date row is enabled and visible only while the checkbox is
 * ticked, and Save is enabled only when a start date and a contract are set, the dates are in
 * order and the model differs from its last reset. The Save and Cancel actions call the
 * controller.
 */
package com.dorviren.clublead.client.license;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.ModelStatusChangedCondition;
import com.dorviren.clublead.server.license.ContractDTO;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class LicenseEntityDialog extends BaseDialogView<LicenseEntityModel, LicenseEntityController>
{
	
	/**
	 * Kept here for the action handlers, the title and the date-order condition, all of which read
	 * the controller or its model.
	 */
	private final LicenseEntityController controller;
	private DateComboBox startDate;
	private DateComboBox stopDate;
	private Label lbStopDate;

	private ComboViewer cvLicense;
	private ClubLeadButton chSetStopDate;
	
	

	public LicenseEntityDialog( final Shell parent, final LicenseEntityController controller )
	{
		super( parent, controller );
		this.controller = controller;
	}

	@Override
	protected String getTitleKey()
	{
		final ViewMode viewMode = controller.getModel().getViewMode();
		return "title." + viewMode.name().toLowerCase();
	}
	
	

	@Override
	protected void fillMainComposite( Composite mainComposite )
	{
		final FormLayout formLayout = new FormLayout();
		formLayout.marginLeft = 10;
		formLayout.marginRight = 10;
		mainComposite.setLayout( formLayout );
		//Composite
		Composite formComposite = new Composite(mainComposite, 0);
		GridLayout gridLayout = new GridLayout(2, false);
		formComposite.setLayout(gridLayout);
		formComposite.setLayoutData(UITools.getFormData());
		
		
		new Label(formComposite, 0).setText(getGeneralText("_eClub_CONTRACT"));
		
		cvLicense = ComponentFactory.getCombo( formComposite );
		// Each combo element is cast to ContractDTO, so the combo's input must hold only
		// contracts; the contract name is the text shown.
		cvLicense.setLabelProvider( new LabelProvider(){

			@Override
			public String getText( Object element )
			{
				ContractDTO contract = (ContractDTO)element;
				return contract.getName();
			}
			
		} );
		
		new Label(formComposite, 0).setText(getGeneralText("_eClub_START_DATE"));
		
		startDate = new DateComboBox( formComposite );

		new Label(formComposite, 0).setText(getCustomText("chSetStopDate"));
		
		chSetStopDate = new ClubLeadButton( formComposite, SWT.CHECK );
		
		// Kept as a field because its visibility is switched together with the stop-date picker.
		lbStopDate = new Label(formComposite, 0);
		lbStopDate.setText(getGeneralText("_eClub_END_DATE"));
		
		stopDate = new DateComboBox( formComposite );
		
	}

	@Override
	protected void fillButtonComposite( ButtonComposite buttonComposite )
	{
		buttonComposite.addRight( actionSave );
		buttonComposite.addRight( actionCancel );
	}

	private ClubLeadAction actionSave = new ClubLeadAction( getGeneralText( "_eClub_SAVE" ) ){

		@Override
		public void run()
		{
			controller.actionSave();
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			// All four conditions must hold for Save to be enabled. They are looked up when this
			// method is called, so it does not matter that the condition fields are declared
			// further down.
			return Arrays.asList( condStartDateNotNull, condLicenseSelected, condStartBeforeStop, condModelChanged );
		}
	};
	
	private ClubLeadAction actionCancel = new ClubLeadAction( getGeneralText( "_eClub_CANCEL" ) ){
		
		@Override
		public void run()
		{
			controller.actionCancel();
		}
	};
	
	
	@Override
	protected void bindConditions( ConditionBinder binder )
	{
		super.bindConditions( binder );
		
		// While the checkbox is off, the stop-date picker is disabled with the condition's message
		// as tooltip, and the next line hides it together with its label.
		binder.bindEnablementAndTooltip( stopDate.getControl(), condEnableStopDate );
		binder.bindVisibility( condEnableStopDate, this, lbStopDate, stopDate.getControl() );
		// Decorations mark the contract combo when no contract is chosen, and both date pickers
		// when the date order is invalid.
		binder.bindDecoration( cvLicense.getControl(), condLicenseSelected );
		binder.bindDecoration( condStartBeforeStop, startDate, stopDate );
	}
	
	/**
	 * Holds while the model differs from its status at the last reset; its message is empty.
	 */
	private ICondition condModelChanged = new ModelStatusChangedCondition(getModel(), "");
	private ICondition condStartDateNotNull = new FieldNotNullCondition(getModel().startDate, getCustomText("condStartDateCannotBeNull"));
	private ICondition condLicenseSelected = new FieldNotNullCondition(getModel().selectedContract, getCustomText("condNoLicenseSelected"));
	/**
	 * It observes the start date, the stop date and the checkbox, so a change to any of them
	 * re-evaluates it. It is valid when the checkbox is off; otherwise both dates must be set and
	 * the stop date must be strictly after the start, so equal dates fail.
	 */
	private ICondition condStartBeforeStop = new BaseFieldObserverCondition( getCustomText("condStartBeforeStop"), getModel().startDate, getModel().stopDate, getModel().stopDateUsed ) {
		@Override
		protected boolean isValid()
		{
			LicenseEntityModel m = controller.getModel();
			return !m.stopDateUsed.get() || (m.stopDate.get() != null && m.startDate.get() != null && m.stopDate.get().after( m.startDate.get() ));
		}
	};
	
	/**
	 * True only while stopDateUsed equals true.
	 */
	private ICondition condEnableStopDate = new FieldEqualsCondition( getModel().stopDateUsed, getCustomText("condUseStopDateNotEnabled"), true );
	
	/**
	 * Lists the same validity conditions that Save uses, without the model-changed one, so an
	 * unedited form is not reported as a problem.
	 */
	protected Collection<ICondition> getHeaderConditions()
	{
		return Arrays.asList( condStartDateNotNull, condLicenseSelected, condStartBeforeStop );
	}
	
	@Override
	protected void bindModel( ModelBinder binder )
	{
		super.bindModel( binder );
		binder.bindDate( startDate, getModel().startDate );
		binder.bindDate(stopDate, getModel().stopDate);
		binder.bindCheck(chSetStopDate, getModel().stopDateUsed);
		// The combo lists the model's contracts, and the chosen element is written to
		// selectedContract, which the save condition checks for null.
		binder.bindInput( cvLicense, getModel().contracts );
		binder.bindSingleSelection( cvLicense, getModel().selectedContract );
	}
}
