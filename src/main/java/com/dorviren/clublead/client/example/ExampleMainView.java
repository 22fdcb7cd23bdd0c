package com.dorviren.clublead.client.example;

import com.dorviren.clublead.client.base.BaseView;

import dk.talnotia.eclub.util.general.UITools;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Each view should be as simple as possible, the job of the view constructor is to create
 * the actual components and put them in suitable containers. This makes it easy to
 * check the actual component types, as they will not be vague types like Control or Composite.
 */
public class ExampleMainView extends BaseView<ExampleMainModel, ExampleMainController> {

	private Composite cmTable;

	ExampleMainView(Composite parent, ExampleMainController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
        // FillLayout lets the single table composite fill the whole view.
        this.setLayout(new FillLayout());
        
		cmTable = new Composite(this, SWT.NONE);
		// A form layout lets the table content be attached with form data.
		cmTable.setLayout(UITools.getFormLayout());
	}
	
	/**
	 * Returns null until create() has run.
	 */
	Composite getTableComposite() {
	    return cmTable;
	}

}
