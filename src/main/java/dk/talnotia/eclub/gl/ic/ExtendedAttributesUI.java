/*
 * Base class for the type-specific extended attribute panels. The two-argument initData overloads
 * record the data mode and then call the abstract one-argument loaders, so subclasses can read
 * getDataMode() while filling fields. Subclasses also add their checks to a ValidationControl and
 * copy the edited values back into a product DTO.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.util.general.validators.ValidationControl;
import dk.talnotia.eclub.util.swt.composite.UIComposer;

import org.eclipse.swt.widgets.Composite;

public abstract class ExtendedAttributesUI extends UIComposer {
	/**
	 * Null until setDataMode or a two-argument initData overload runs.
	 */
	private DataMode dataMode;

	public ExtendedAttributesUI(Composite composite) {
		super(composite);
	}

	public DataMode getDataMode() {
		return dataMode;
	}

	public void setDataMode(DataMode dataMode) {
		this.dataMode = dataMode;
	}

	public void initData(MasterProductInterface masterProduct, DataMode dataMode) {
		setDataMode(dataMode);
		initData(masterProduct);
	}

	public void initData(LocalProductInterface localProduct, DataMode dataMode) {
		setDataMode(dataMode);
		initData(localProduct);
	}

	public abstract void initData(MasterProductInterface masterProduct);

	public abstract void initData(LocalProductInterface localProduct);

	public abstract ValidationControl initValidationControl(ValidationControl validationControl);

	public abstract MasterProductInterface buildMasterProduct(MasterProductInterface productDTO);

	public abstract LocalProductInterface buildLocalProduct(LocalProductInterface productDTO);
}
