/*
 * Lays out a scope picker, a free-text filter and a license table that has a fixed name column
 * plus one club-count column per country. The filter watches the model's license list and exposes
 * a filtered field. The table takes its rows from that filtered field, and the country columns are
 * rebuilt whenever the filtered collection changes, so the headers match the countries of the
 * visible rows. Scope and selection are tied to the model in bindModel.
 */
package com.dorviren.client.license;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.server.license.LicenseTableEntryDTO;

import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FreeTextCollectionFilter;

import java.util.Arrays;
import java.util.Collection;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TableColumn;

public final class LicenseView extends BaseView<LicenseModel, LicenseController>
{
	private final static Logger log = Logger.getLogger(LicenseView.class);

	private ScopeComponent scopeComponent;

	private FreeTextCollectionFilter<LicenseTableEntryDTO> freeTextFilter;

	private TableComposite<LicenseTableEntryDTO> tcLicenses;

	public LicenseView(Composite parent, LicenseController controller)
	{
		super(parent, controller);
	}

	@Override
	protected void create()
	{
		// Three grid columns hold the scope label, the scope component and the filter on one row;
		// the table below spans all three.
		setLayout(GridLayoutFactory.swtDefaults().numColumns(3).create());
		new ClubLeadLabel(this, getGeneralText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(this, TreeType.SYSTEM);

		freeTextFilter = new FreeTextCollectionFilter<>(this, getModel().licenses);
		freeTextFilter.setLayoutData(
				GridDataFactory.fillDefaults()
						.align(SWT.END, SWT.CENTER)
						.grab(true, false)
						.hint(ScalingTools.scalePixel(250), -1)
						.create());

		tcLicenses = new TableComposite<>(this);
		tcLicenses.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).grab(true, true).create());

		// The name column must be added first, since the column rebuild keeps only the first
		// column.
		TableViewerColumn column = TableViewerColumnFactory.addStringColumn(tcLicenses,
				getGeneralText("_eClub_LICENSE"), LicenseTableEntryDTO::getName);

		tcLicenses.setColumnLayoutPixel(column, ScalingTools.scalePixel(200));

		// Builds country columns from whatever the model holds at creation time, so the table has
		// them before the filter first reports a change.
		initTableHeaderCountries(getModel().licenses.get());
	}

	@Override
	protected void initListeners()
	{
		freeTextFilter.getFilteredField().addListener((oldValue,newValue) -> {
			initTableHeaderCountries((Collection<LicenseTableEntryDTO>) newValue);
		});
	}

	private void initTableHeaderCountries(Collection<LicenseTableEntryDTO> licenses)
	{
		//remove old country columns
		TableColumn[] columns = tcLicenses.getTableViewer().getTable().getColumns();
		// Disposes every column except the first (the license name), so repeated rebuilds never
		// pile up duplicate country columns.
		Arrays.stream(columns)
				.skip(1) //First is license name
				.forEach(column -> column.dispose());

		//Make new columns for each country
		LicenseTableEntryDTO.getAllCountries(licenses)
				.forEach(country -> TableViewerColumnFactory
						.addStringColumn(tcLicenses, country.getName(), l -> l.getClubCountOrBlank(country)));

		// A full relayout is needed so the disposed and newly added columns appear on screen.
		layout(true, true);
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		// The table shows the filtered rows rather than the full list, and the single selected row
		// is written to selectedLicense.
		binder.bindInputAndSingleSelection(tcLicenses.getTableViewer(), freeTextFilter.getFilteredField(),
				getModel().selectedLicense);

		binder.bindScope(scopeComponent, getModel().scope);
	}

}
