/*
 * Builds a settings panel where each client application gets a labelled checkbox, split into a
 * titled group for front-desk applications and a titled group for admin applications. Every
 * checkbox is tied to a boolean field of ButtonConfigurationClientModel. create builds the widgets
 * and assigns the button fields, and bindModel then pairs each of the 22 buttons with its model
 * field through the ModelBinder. Binding therefore needs create to have run first, because until
 * then every button field is still null.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.server.base.AppName;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ButtonConfigurationClientView extends BaseView<ButtonConfigurationClientModel, ButtonConfigurationClientController> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(ButtonConfigurationClientView.class);

	/**
	 * Each button field is assigned in create and read in bindModel. A new checkbox needs three
	 * things: a field, a label-and-button pair in create, and a bindCheck line. Leaving out the
	 * bindCheck line means the box's state never reaches the model.
	 */
	private ClubLeadButton btShoppingBasket;
	private ClubLeadButton btTodos;
	private ClubLeadButton btClasses;
	private ClubLeadButton btCalendar;
	private ClubLeadButton btAccessPoints;
	private ClubLeadButton btInventory;
	private ClubLeadButton btFinance;
	private ClubLeadButton btConfigureSystem;
	private ClubLeadButton btConfigureClients;
	private ClubLeadButton btPlanning;
	private ClubLeadButton btReports;
	private ClubLeadButton btPerformance;
	private ClubLeadButton btChildCare;
	private ClubLeadButton btMemberService;
	private ClubLeadButton btPerson;
	private ClubLeadButton btCompany;
	private ClubLeadButton btFamily;
	private ClubLeadButton btCashRegister;
	private ClubLeadButton btHelp;
	private ClubLeadButton btMembershipSale;
	private ClubLeadButton btCRM;
	private ClubLeadButton btCourses;

	public ButtonConfigurationClientView(Composite parent, ButtonConfigurationClientController controller) {
		super(parent, controller);
	}

	/**
	 * The view lays out as one filling column that grabs horizontal but not vertical space. The
	 * two groups stack inside it in creation order, with front-desk above admin.
	 */
	protected void create() {
		setLayout(GridLayoutFactory.fillDefaults().create());
		setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		Group group = new Group(this, SWT.NONE);
		group.setText(getCustomText("btFrontVisibleButtons"));
		GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.verticalSpan = 5;
		gridData.horizontalSpan = 10;
		gridData.verticalAlignment = SWT.BOTTOM;
		// Six columns hold three label-and-checkbox pairs per row. The fourteen pairs below fill
		// 28 cells: four full rows, then a fifth row with two pairs.
		group.setLayout(GridLayoutFactory.swtDefaults().spacing(8, 5).numColumns(6).create());
		group.setLayoutData(gridData);

		// Each label is created right before its checkbox so the two land in adjacent cells.
		// Swapping or dropping one call shifts every later pair by a cell and splits labels from
		// their boxes. The shopping-basket button sits under the front-desk label.
		new ClubLeadLabel(group, getGeneralText(AppName.FRONT_DESK));
		btShoppingBasket = new ClubLeadButton(group, SWT.CHECK);

		new ClubLeadLabel(group, getGeneralText(AppName.TO_DOS));
		btTodos = new ClubLeadButton(group, SWT.CHECK);

		new ClubLeadLabel(group, getGeneralText(AppName.CLASSES));
		btClasses = new ClubLeadButton(group, SWT.CHECK);

		new ClubLeadLabel(group, getGeneralText(AppName.CALENDAR));
		btCalendar = new ClubLeadButton(group, SWT.CHECK);

		new ClubLeadLabel(group, getGeneralText(AppName.ACCESS_POINTS));
		btAccessPoints = new ClubLeadButton(group, SWT.CHECK);

		new ClubLeadLabel(group, getGeneralText(AppName.CHILD_CARE));
		btChildCare = new ClubLeadButton(group, SWT.CHECK);

		new ClubLeadLabel(group, getGeneralText(AppName.PERSON));
		btPerson = new ClubLeadButton(group, SWT.CHECK);

		new ClubLeadLabel(group, getGeneralText(AppName.COMPANY));
		btCompany = new ClubLeadButton(group, SWT.CHECK);

		new ClubLeadLabel(group, getGeneralText(AppName.FAMILY));
		btFamily = new ClubLeadButton(group, SWT.CHECK);

		new ClubLeadLabel(group, getGeneralText(AppName.CASH_REGISTER));
		btCashRegister = new ClubLeadButton(group, SWT.CHECK);

		new ClubLeadLabel(group, getGeneralText(AppName.HELP));
		btHelp = new ClubLeadButton(group, SWT.CHECK);

		new ClubLeadLabel(group, getGeneralText(AppName.MEMBERSHIP_SALE));
		btMembershipSale = new ClubLeadButton(group, SWT.CHECK);

		new ClubLeadLabel(group, getGeneralText(AppName.CRM));
		btCRM = new ClubLeadButton(group, SWT.CHECK);
		
		new ClubLeadLabel(group, getGeneralText(AppName.COURSES));
		btCourses = new ClubLeadButton(group, SWT.CHECK);

		// Admin-side applications get a second group built the same way. Its eight pairs fill 16
		// cells: two full rows and a third with two pairs.
		Group group2 = new Group(this, SWT.NONE);
		group2.setText(getCustomText("btAdminVisibleButtons"));
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.verticalSpan = 5;
		gridData.horizontalSpan = 15;
		gridData.verticalAlignment = SWT.BOTTOM;
		group2.setLayout(GridLayoutFactory.swtDefaults().spacing(8, 5).numColumns(6).create());
		group2.setLayoutData(gridData);

		new ClubLeadLabel(group2, getGeneralText(AppName.INVENTORY));
		btInventory = new ClubLeadButton(group2, SWT.CHECK);

		new ClubLeadLabel(group2, getGeneralText(AppName.FINANCE_CONFIGURATION));
		btFinance = new ClubLeadButton(group2, SWT.CHECK);

		new ClubLeadLabel(group2, getGeneralText(AppName.SYSTEM_CONFIGURATION));
		btConfigureSystem = new ClubLeadButton(group2, SWT.CHECK);

		new ClubLeadLabel(group2, getGeneralText(AppName.CLIENT_CONFIGURATION));
		btConfigureClients = new ClubLeadButton(group2, SWT.CHECK);

		new ClubLeadLabel(group2, getGeneralText(AppName.PLANNING));
		btPlanning = new ClubLeadButton(group2, SWT.CHECK);

		new ClubLeadLabel(group2, getGeneralText(AppName.REPORTS));
		btReports = new ClubLeadButton(group2, SWT.CHECK);

		new ClubLeadLabel(group2, getGeneralText(AppName.PERFORMANCE));
		btPerformance = new ClubLeadButton(group2, SWT.CHECK);

		new ClubLeadLabel(group2, getGeneralText(AppName.MEMBER_SERVICE));
		btMemberService = new ClubLeadButton(group2, SWT.CHECK);
		
	}

	/**
	 * Binds each checkbox to its boolean model field through bindCheck, covering all 22 buttons
	 * from both groups. Each call names its own button and field, so this list need not follow the
	 * layout order.
	 */
	@Override
	protected void bindModel(ModelBinder binder) {

		binder.bindCheck(btShoppingBasket, getModel().shoppingBasketButton);
		binder.bindCheck(btTodos, getModel().todosButton);
		binder.bindCheck(btClasses, getModel().classesButton);
		binder.bindCheck(btCalendar, getModel().calendarButton);
		binder.bindCheck(btAccessPoints, getModel().accessPointsButton);
		binder.bindCheck(btChildCare, getModel().childCare);
		binder.bindCheck(btInventory, getModel().inventory);
		binder.bindCheck(btFinance, getModel().finance);
		binder.bindCheck(btConfigureSystem, getModel().configureSystem);
		binder.bindCheck(btConfigureClients, getModel().configureClients);
		binder.bindCheck(btPlanning, getModel().planning);
		binder.bindCheck(btReports, getModel().reports);
		binder.bindCheck(btPerformance, getModel().performance);
		binder.bindCheck(btMemberService, getModel().memberService);
		binder.bindCheck(btPerson, getModel().person);
		binder.bindCheck(btCompany, getModel().company);
		binder.bindCheck(btFamily, getModel().family);
		binder.bindCheck(btCashRegister, getModel().cashRegister);
		binder.bindCheck(btHelp, getModel().help);
		binder.bindCheck(btMembershipSale, getModel().membershipSale);
		binder.bindCheck(btCRM, getModel().crm);
		binder.bindCheck(btCourses, getModel().courses);

	}

}
