/*
 * Provides a dialog in which the user searches for a person in the members tree of the model's
 * country and picks them as the clip card recipient. The search component's selection is bound to
 * the model's selectedPerson field. A not-null condition on that field decorates the search field,
 * supplies its tooltip and gates the OK action. OK closes through the controller and Cancel
 * cancels through it. The caller then reads the selection from the controller.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.general.UITools;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TransferClipCardDialog extends BaseDialogView<TransferClipCardModel, TransferClipCardController> {

	private static final Logger log = LoggerFactory.getLogger(TransferClipCardDialog.class);
	
	/**
	 * A single condition is shared by the OK action's enablement and by the search field's
	 * decoration and tooltip, so one rule drives all three.
	 */
	private final ICondition condSelectedNotNull = new FieldNotNullCondition(getModel().selectedPerson, 
			getCustomText("condSelectedNotNull"));

	/**
	 * OK only closes through the controller, and it is enabled only while a person is selected.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().close();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(new ICondition[]{
					condSelectedNotNull
			});
		}
	};

	/**
	 * Cancel declares no enablement conditions here.
	 */
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	private Label lbTransferTo;
	private SearchComponent<PersonDTO> pcTransferTo;
	
	
	TransferClipCardDialog(Shell parent, TransferClipCardController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		createControls(mainComposite);
		layoutControls();
	}

	private void createControls(Composite mainComposite) {
		
		lbTransferTo = new Label(mainComposite, SWT.NONE);
		lbTransferTo.setText(getCustomText("lbTransferTo"));
		
		// The scope is computed on each getScope call from the model's current country and is
		// limited to the members tree.
		pcTransferTo = ExtendedComponentFactory.getPersonSearchComponent(mainComposite, new IScopeProvider() {
			public Scope getScope() {
				return ScopeUtil.toCountry(getModel().country.get(), TreeType.MEMBERS);
			}
		}, true, true, true);
		
	}

	private void layoutControls() {
		lbTransferTo.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, UITools.ZERO));
		// Attaching to the label's right side with an offset of 10 keeps the search field beside
		// the label.
		pcTransferTo.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(100), new FormAttachment(lbTransferTo, 10, SWT.RIGHT), null));
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		binder.bindDecoration(pcTransferTo, condSelectedNotNull);
		binder.bindTooltip(pcTransferTo, condSelectedNotNull);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// A person selected in the search is stored in selectedPerson, which both the OK condition
		// and the controller's getTransferTo read.
		binder.bindSearchSelection(pcTransferTo, getModel().selectedPerson);
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}
	
}
