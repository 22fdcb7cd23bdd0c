/*
 * Lays out a composite in two columns: a control supplied by the subclass, then a horizontal
 * separator, then an indented inner composite below that spans both columns and uses the caller's
 * layout. The constructor calls createControl and then setText. A subclass field filled in
 * createControl must therefore have no field initializer, or it would be reset after the super
 * constructor returns.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;

import dk.talnotia.eclub.util.general.UITools;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Layout;

public abstract class BaseSeparatorComponent extends Composite {

	private Separator lbSeparator;
	private Composite cmInner;

	public BaseSeparatorComponent(Composite parent, Layout innerLayout, String text) {
		super(parent, SWT.NONE);
		
		createUI(innerLayout);
		setText(text);
	}
	
	private void createUI(Layout innerLayout) {
		setLayoutData(UITools.getGridData(true, null, HorizontalAlignment.FILL, VerticalAlignment.FILL));
		// Two columns: the subclass control and the separator share the first row, and the inner
		// composite gets the full width below.
		setLayout(UITools.getGridLayout(2, 0, 0, 5, 5));

		createControl();
		lbSeparator = new Separator(this, SWT.HORIZONTAL);
		lbSeparator.setLayoutData(UITools.getGridData(true, null, HorizontalAlignment.FILL, null));

		cmInner = new Composite(this, SWT.NONE);
		GridData gridData = UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL);
		gridData.horizontalSpan = 2;
		// The 20-pixel indent sets the inner content in from the control above it.
		gridData.horizontalIndent = 20;
		cmInner.setLayoutData(gridData);
		cmInner.setLayout(innerLayout);
	}
	
	protected abstract void createControl();
	public abstract void setText(String text);
	
	public Composite getInnerComposite() {
		return cmInner;
	}
}
