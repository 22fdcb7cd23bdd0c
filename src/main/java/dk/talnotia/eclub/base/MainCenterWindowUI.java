/*
 * Lays out the center window's single tab folder on the given composite. The folder fills and
 * grabs all space in a one-column grid, and the controller adds its tabs to it.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.swt.composite.UIComposer;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class MainCenterWindowUI extends UIComposer
{

	private DorvirenTabFolder tabFolder;

	public MainCenterWindowUI(Composite composite)
	{
		super(composite);
	}


	@Override
	protected void createUI()
	{
		composite.setLayout(new GridLayout());
		Layouts.applyGridData(composite)
				.grab(true, true)
				.fill();

		tabFolder = new DorvirenTabFolder(composite, SWT.NONE);
		tabFolder.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

	}

	/**
	 * Returns null until createUI() has run.
	 */
	public DorvirenTabFolder getTabFolder()
	{
		return tabFolder;
	}
}
