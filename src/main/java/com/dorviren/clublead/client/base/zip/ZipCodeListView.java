/*
 * Lets the user search for zip codes and act on the results. A six-column search row (country
 * combo, zip and city text fields) and a search button sit above a sortable table of ZipCodeDTO
 * rows and a row of action buttons. Each action only forwards to a method on
 * ZipCodeListController. Edit, Replace and Remove depend on the model's selectedZipCode field, and
 * Search on the zip or city pattern fields. bindModel connects every widget to those fields. The
 * widgets exist only after create(), so initListeners and bindModel depend on create() having run
 * first.
 */
package com.dorviren.clublead.client.base.zip;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;

import dk.talnotia.eclub.federation.ZipCodeDTO;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View for searching and listing zip codes.
 * 
 */
public final class ZipCodeListView extends BaseView<ZipCodeListModel, ZipCodeListController> {

	private static final Logger log = LoggerFactory.getLogger(ZipCodeListView.class);

	/**
	 * These conditions call getModel() from field initializers, which Java runs only after the
	 * BaseView constructor returns, so the model must already be available by then.
	 */
	private final ICondition condZipCodeSelected = new FieldNotNullCondition(getModel().selectedZipCode, getCustomText("condNoZipCodeSelected"));
	private final ICondition condZipcodeInserted = new FieldNotNullCondition(getModel().zipCode, getCustomText(
		"condNoZipCodePatternInserted"));
	private final ICondition condCityInserted = new FieldNotNullCondition(getModel().city, getCustomText("condNoCityPatternInserted"));

	private final ClubLeadAction actionSearch = new ClubLeadAction(getGeneralText("_eClub_SEARCH"), ShockIconsImageDescriptor.ZOOM_16) {

		@Override
		public void run() {
			getController().actionSearch();
		}

		// Search is enabled when either the zip pattern or the city pattern condition holds;
		// choosing only a country is not enough to search.
		@Override
		public List getEnablementConditions() {
			return Arrays.asList(new OrCondition(condZipcodeInserted, condCityInserted));
		}
	};

	private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {

		@Override
		public void run() {
			getController().actionAdd();
		}
	};

	private final ClubLeadAction actionImport = new ClubLeadAction(getGeneralText("_eClub_IMPORT"), ShockIconsImageDescriptor.DOWNLOAD_16) {

		@Override
		public void run() {
			getController().actionImport();
		}
	};

	private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {

		@Override
		public void run() {
			getController().actionEdit();
		}

		// Edit, Replace and Remove share the single condZipCodeSelected instance, so they change
		// enablement together whenever the table selection changes the model.
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condZipCodeSelected);
		}
	};

	private final ClubLeadAction actionReplace = new ClubLeadAction(getCustomText("actionReplace"), ShockIconsImageDescriptor.RELOAD_16) {

		@Override
		public void run() {
			getController().actionReplace();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condZipCodeSelected);
		}
	};

	private final ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16) {

		@Override
		public void run() {
			getController().actionDelete();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condZipCodeSelected);
		}
	};

	private ClubLeadText txCity;
	private ClubLeadText txZipcode;
	private ComboViewer cvCountry;
	private TableComposite tcZipCodes;

	public ZipCodeListView(Composite parent, ZipCodeListController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		// The outer grid has two columns: the search composite and the search button share the
		// first row, while the table and the button row each span both columns below.
		super.setLayout(new GridLayout(2, false));

		Composite cmSearch = new Composite(this, SWT.NONE);
		// Six columns hold three label and control pairs, one pair per search criterion.
		cmSearch.setLayout(GridLayoutFactory.fillDefaults().numColumns(6).create());
		cmSearch.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.LEFT, SWT.CENTER).create());

		new ClubLeadLabel(cmSearch, getGeneralText("_eClub_COUNTRY"));
		cvCountry = ComponentFactory.getCountryCombo(cmSearch);

		new ClubLeadLabel(cmSearch, getGeneralText("_eClub_ZIPCODE"));
		txZipcode = new ClubLeadText(cmSearch);
		// Width hint 100; the height stays at its natural size.
		txZipcode.setLayoutData(GridDataFactory.fillDefaults().hint(100, SWT.DEFAULT).create());

		new ClubLeadLabel(cmSearch, getGeneralText("_eClub_CITY"));
		txCity = new ClubLeadText(cmSearch);
		// -1 is the value of SWT.DEFAULT, so this gives the city field the same sizing as the zip
		// field above.
		txCity.setLayoutData(GridDataFactory.fillDefaults().hint(100, -1).create());

		// The search button is added to the outer composite, not cmSearch, so it fills the second
		// column next to the search fields.
		new ClubLeadButton(this, actionSearch);

		tcZipCodes = new TableComposite(this);
		tcZipCodes.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, true).create());

		// The zip column is kept in a variable because it is the column the table is sorted by
		// below.
		TableViewerColumn tvcZip = TableViewerColumnFactory.addFieldColumn(tcZipCodes.getTableViewer(), getGeneralText("_eClub_ZIPCODE"), "zip");
		TableViewerColumnFactory.addFieldColumn(tcZipCodes.getTableViewer(), getGeneralText("_eClub_CITY"), "cityName");
		TableViewerColumnFactory.addFieldColumn(tcZipCodes.getTableViewer(), getGeneralText("_eClub_COUNTY"), "county");
		TableViewerColumnFactory.addColumn(tcZipCodes.getTableViewer(), getGeneralText("_eClub_PROVINCE"),
			new SimpleColumnContentProvider<ZipCodeDTO, String>(String.class) {

				@Override
				public String getContent(ZipCodeDTO element) {
					// getRegion() is an Optional; a present region is shown through its toString,
					// and an absent one yields null for the cell.
					return element.getRegion().map(Objects::toString).orElse(null);
				}
			});
		tcZipCodes.sort(tvcZip);

		// The buttons appear left to right in the order they are added.
		ButtonComposite buttonComposite = new ButtonComposite(this);

		buttonComposite.addLeft(actionAdd);
		buttonComposite.addLeft(actionEdit);
		buttonComposite.addLeft(actionReplace);
		buttonComposite.addLeft(actionRemove);
		buttonComposite.addLeft(actionImport);

		buttonComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());

	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// A double-click on a table row is routed to actionEdit, so it has the same effect as
		// pressing Edit.
		tcZipCodes.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
	}

	@Override
	protected void bindModel(ModelBinder binder) {

		binder.bindSingleSelection(cvCountry, getModel().selectedCountry);
		// The table takes its rows from zipCodes and writes the picked row into selectedZipCode,
		// which is the field behind condZipCodeSelected.
		binder.bindInputAndSingleSelection(tcZipCodes.getTableViewer(), getModel().zipCodes, getModel().selectedZipCode);

		// The city and zip text fields feed the pattern fields that gate the Search action.
		binder.bindText(txCity, getModel().city);
		binder.bindText(txZipcode, getModel().zipCode);

	}

}
