/*
 * Dialog view for PropertiesDialogController. It gives the main area an empty two-column grid
 * composite that the controller fills with a PropertiesController, and it adds OK and Cancel
 * buttons that call the controller's ok and cancel.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PropertiesDialogDialog extends BaseDialogView<PropertiesDialogModel, PropertiesDialogController> {
	
	private static final Logger log = LoggerFactory.getLogger(PropertiesDialogDialog.class);	
	
	private final String titleKey;
	
	/**
	 * Gates the OK button; no condition is added to it in this class.
	 */
	private final MergeCondition condProperties = new MergeCondition();

	private Composite cmProperties;
	
	/**
	 * isValid always returns false, so any enablement that includes this condition stays blocked.
	 */
	protected ICondition notSameValueCondition = new SimpleCondition(getCustomText("notSameValue")) {
		protected boolean isValid() {
			return false;
		}
	};
	
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		public void run() {
			getController().ok();
		};
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			// condProperties is the only condition deciding whether OK is enabled.
			return Arrays.asList(new ICondition[]{condProperties});
		}
	};
	
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		public void run() {
			getController().cancel();
		};
	};
	
	public PropertiesDialogDialog(Shell parent, PropertiesDialogController controller, final String titleKey) {
		super(parent, controller);
		this.titleKey = titleKey;
	}
	
	@Override
	protected String getTitleKey() {
		return titleKey;
	}
		
	protected void fillMainComposite(Composite mainComposite) {
		cmProperties = new Composite(mainComposite, SWT.NONE);
		Layouts.applyGridLayout(cmProperties).numColumns(2);
		Layouts.applyFillData(cmProperties);
		// Relayouts this view and its children so the new composite is sized.
		layout(true, true);
	}
	
	/**
	 * Null until fillMainComposite has run.
	 */
	public Composite getCmProperties() {
		return cmProperties;
	}
	
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}
}
