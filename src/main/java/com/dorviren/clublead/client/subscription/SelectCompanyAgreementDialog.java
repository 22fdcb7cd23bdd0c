/*
 * Builds the dialog's widgets, a company search and an agreement combo with OK and Cancel buttons,
 * and binds them to the model fields the controller works on. Picking a company writes
 * selectedCompany through bindSearchSelection, and the controller's listener then refills
 * agreements, which feeds the combo's input. FieldNotNullCondition objects gate the widgets. The
 * combo is enabled only while a company is selected, and OK only while an agreement is selected.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.company.SimpleCompanySearchOpenHandler;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog for selecting a company and one of its agreements.
 * 
 */
public final class SelectCompanyAgreementDialog
		extends BaseDialogView<SelectCompanyAgreementModel, SelectCompanyAgreementController>
{

	private static final Logger LOG = Logger.getLogger(SelectCompanyAgreementDialog.class);

	private SearchComponent<CompanyDTO> scCompany;
	private ComboViewer cvAgreement;

	/**
	 * These initializers run right after the super constructor returns, so getModel must already
	 * give the controller's model by then.
	 */
	private final ICondition condCompanySelected = new FieldNotNullCondition(getModel().selectedCompany, getCustomText("condCompanySelected")); 

	private final ICondition condAgreementSelected = new FieldNotNullCondition(getModel().selectedAgreement, getCustomText("condAgreementSelected")); 

	/**
	 * Enabled only while condAgreementSelected holds; running it delegates to the controller,
	 * which closes the dialog.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

		@Override
		public void run()
		{
			getController().ok();
		}

		@Override
		public List getEnablementConditions()
		{
			return Arrays.asList(condAgreementSelected);
		}
	};

	/**
	 * Has no enablement conditions, so Cancel is always available.
	 */
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

		@Override
		public void run()
		{
			getController().cancel();
		}
	};

	/**
	 * Constructor.
	 * 
	 * @param parent
	 *            parent shell
	 * @param ctr
	 *            parent controller
	 */
	public SelectCompanyAgreementDialog(Shell parent, SelectCompanyAgreementController ctr)
	{
		super(parent, ctr);
	}

	protected void fillMainComposite(Composite mainComposite)
	{
		Layouts.applyGridLayout(mainComposite);

		new ClubLeadLabel(mainComposite, ClientBundleHandleFactory.getGeneral().getText("_eClub_COMPANY_RELATION"));
		// The model is passed twice; it implements both IScopeProvider and ICenterProvider, so the
		// search can take its scope and center from the center set by the controller.
		scCompany = ExtendedComponentFactory.getCompanySearchComponent(mainComposite, getModel(), getModel(), new SimpleCompanySearchOpenHandler(getShell()));

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_AGREEMENT"));
		cvAgreement = ComponentFactory.getCombo(mainComposite);

		// Each element is cast to CompanyAgreementDTO, so the combo input must hold only
		// agreements; its name is the text shown.
		cvAgreement.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element)
			{
				return ((CompanyAgreementDTO) element).getName();
			}
		});

		// Lets the combo fill the row horizontally and take spare width, but not extra height.
		cvAgreement.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite)
	{
		// OK is the default button, so it also follows the enablement of condAgreementSelected.
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		super.bindConditions(binder);

		// Keeps the agreement combo disabled until a company is selected, since its list is empty
		// before that.
		binder.bindEnablement(cvAgreement.getControl(), condCompanySelected);
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		binder.bindSearchSelection(scCompany, getModel().selectedCompany);
		// Ties the combo's input to agreements and its single selection to selectedAgreement, the
		// field read by OK's enablement condition.
		binder.bindInputAndSingleSelection(cvAgreement, getModel().agreements, getModel().selectedAgreement);
	}
}
