/*
 * Builds the screen that lists a person's privilege usages and lets the user cancel punishments on
 * them. The rows can be filtered by a date interval and by a misuse-state combo, and they appear
 * in a sortable table that allows several rows to be selected at once. create() builds the widgets
 * and bindModel() ties them to the model, so create() has to run first: binding reads the widget
 * fields that create() assigns. The table selection fills getModel().selected, and three
 * conditions on that list decide whether the cancel action is enabled; the action itself hands off
 * to the controller.
 */
package com.dorviren.clublead.client.privilege.person;

import static com.dorviren.clublead.client.base.table.TableViewerColumnFactory.addFieldColumn;
import static com.dorviren.clublead.client.base.table.TableViewerColumnFactory.addOptionalFieldColumn;
import static com.dorviren.clublead.common.client.swt.Layouts.applyGridLayout;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.IScopeExtractor;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.AbstractMaskableColumnFormatter;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;
import com.dorviren.clublead.server.privilege.PrivilegeUsageViewDTO;
import com.dorviren.clublead.server.privilege.usage.BaseProductDeductionInformation;
import com.dorviren.clublead.server.privilege.usage.CardDeductionInformation;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDeductionInformation;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageMisuseState;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PersonPrivilegeUsagesView extends BaseView<PersonPrivilegeUsagesModel, PersonPrivilegeUsagesController>
{
	
	private static final Logger log = LoggerFactory.getLogger(PersonPrivilegeUsagesView.class);
	private DateIntervalComponent dateIntervalComponent;
	private TableComposite tcPunishments;
	private ComboViewer cvMisuseState;
	
	/**
	 * Fails with the condNoUsagesSelected text while no table rows are selected. The other two
	 * conditions are gated on this one.
	 */
	private final ICondition condUsagesSelected = new FieldListNotEmptyCondition(getModel().selected, getCustomText("condNoUsagesSelected"));
	/**
	 * Permission check for Actions.CANCEL_PUNISHMENT against the target centers of the selected
	 * usages. The HashSet drops duplicates, so three usages at two centers are checked against two
	 * scopes.
	 */
	private final ICondition condHasRole = new GateCondition(condUsagesSelected, new FieldSecurityCondition<List<PrivilegeUsageViewDTO>>(getModel().selected, Actions.CANCEL_PUNISHMENT, new IScopeExtractor<List<PrivilegeUsageViewDTO>>()
	{
		public Set<Scope> getScopes(List<PrivilegeUsageViewDTO> value)
		{
			Set<Scope> centers = new HashSet<Scope>();
			for (PrivilegeUsageViewDTO usage : value)
				centers.add(usage.getTargetCenter());
			return centers;
		}
	}));
	/**
	 * Holds only when every selected usage is MISUSED or PUNISHED. The first usage in any other
	 * state makes it fail at once.
	 */
	private final ICondition condCanceable = new GateCondition(condUsagesSelected, new FieldCondition<List<PrivilegeUsageViewDTO>>(getModel().selected, getCustomText("condNotCanceable"))
	{
		@Override
		public boolean isValid(List<PrivilegeUsageViewDTO> value)
		{
			for (PrivilegeUsageViewDTO usage : value)
			{
				if (usage.getMisuseState() == PrivilegeUsageMisuseState.MISUSED || usage.getMisuseState() == PrivilegeUsageMisuseState.PUNISHED)
					continue;
				return false;
			}
			return true;
		}
	});
	
	/**
	 * Cancels the punishments of the current selection through the controller. It is enabled only
	 * when all three conditions hold.
	 */
	private final ClubLeadAction actionCancelPunishments = new ClubLeadAction(getCustomText("actionCancelPunishments"), ShockIconsImageDescriptor.BLOCK_16)
	{
		
		@Override
		public void run()
		{
			getController().actionCancelPunishments();
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condUsagesSelected, condCanceable, condHasRole);
		}
	};
	
	public PersonPrivilegeUsagesView(final Composite parent, final PersonPrivilegeUsagesController controller)
	{
		super(parent, controller);
	}
	
	@Override
	protected void create()
	{
		// Top row at the form origin. Its six-column grid holds the date interval, the
		// misuse-state label and the combo.
		final Composite cmTop = new Composite(this, SWT.NONE);
		cmTop.setLayoutData(UITools.getFormData(UITools.ZERO, null));
		applyGridLayout(cmTop).numColumns(6).fillDefaults();

		dateIntervalComponent = new DateIntervalComponent(cmTop);

		new ClubLeadLabel(cmTop, getCustomText("lbMisuseState"));
		// The combo is built with the DummyValueFactory.getAll() entry, and bindModel passes that
		// same value again when it binds the single selection.
		cvMisuseState = ComponentFactory.getTypeCombo(cmTop, DummyValueFactory.getAll());

		tcPunishments = new TableComposite<PrivilegeUsageViewDTO>(this, SWT.FULL_SELECTION | SWT.BORDER | SWT.MULTI);
		final TableViewerColumn targetStartTimeColumn = addFieldColumn(tcPunishments.getTableViewer(), getCustomText("thTargetStartTime"), "targetStartTime");
		// The table starts out sorted on the target start time column.
		tcPunishments.sort(targetStartTimeColumn, true);
		// The masking level for person names comes from the MASKING_LEVELS system property of the
		// current center. It is passed to the formatter of the target name column.
		final MaskingLevel nameMaskingLevel = SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter()).get(MaskedField.NAME);
		addFieldColumn(tcPunishments.getTableViewer(), getCustomText("thTargetName"), "targetName", new AbstractMaskableColumnFormatter(nameMaskingLevel){
			public String getMaskedText(Object value) {
				String object = (String)value;
				// When the text has a colon, the name part is taken from the colon onward, so the
				// colon is passed to the masker too. For example, "Yoga: A B" keeps "Yoga" and
				// masks ": A B". A colon is tested before brackets, so a text containing both
				// always takes this branch.
				if (object.contains(":"))
				{
					int index = object.indexOf(":");
					String masked = FieldMasker.maskPersonFullName(object.substring(index));
					return object.substring(0, index) + masked;
				}
				// With no colon, only the text between the first "[" and the first "]" is masked.
				// The text before "[" and the text from "]" onward are joined around it. A text
				// with neither marker is shown unchanged.
				if (object.contains("[") && object.contains("]"))
				{
					int index1 = object.indexOf("[");
					int index2 = object.indexOf("]");
					String masked = FieldMasker.maskPersonFullName(object.substring(index1+1,index2));
					return object.substring(0, index1) + masked + object.substring(index2);
				}
				return object;
			}
			// Unmasked display is the raw string value.
			public String getClearText(Object object) {
				return (String) object;
			}
		});
		addFieldColumn(tcPunishments.getTableViewer(), getCustomText("thSourceName"), "sourceName");
		// Card deductions show their clip count and product deductions show their price without a
		// currency symbol. Any other deduction type, or a null value, yields null.
		addFieldColumn(tcPunishments.getTableViewer(), getCustomText("thDeduction"), "deductionInformation", new AbstractColumnFormatter<PrivilegeUsageDeductionInformation>()
		{
			@Override
			public String getText(PrivilegeUsageDeductionInformation object)
			{
				if (object instanceof CardDeductionInformation)
				{
					CardDeductionInformation cardDeductionInformation = (CardDeductionInformation) object;
					return getCustomText("deductionInformation.card", cardDeductionInformation.getClips());
				}
				if (object instanceof BaseProductDeductionInformation)
				{
					BaseProductDeductionInformation productDeductionInformation = (BaseProductDeductionInformation) object;
					return getCustomText("deductionInformation.product", CurrencyTools.amountToStringWithoutCurrencySymbol(productDeductionInformation.getPrice()));
				}

				return null;
			}
		});
		addFieldColumn(tcPunishments.getTableViewer(), getCustomText("thSanctionName"), "sanctionName");
		addFieldColumn(tcPunishments.getTableViewer(), getCustomText("thState"), "state");
		addFieldColumn(tcPunishments.getTableViewer(), getCustomText("thMisuseState"), "misuseState");
		// Campaign code goes in through addOptionalFieldColumn, unlike the other columns, which
		// use addFieldColumn.
		addOptionalFieldColumn(tcPunishments.getTableViewer(), getCustomText("thCampaignCode"), "campaignCode");
		final ButtonComposite buttonComposite = new ButtonComposite(this);
		buttonComposite.addLeft(actionCancelPunishments);
		
		// The table fills the space between the top row, with a 10 pixel gap, and the button bar,
		// ending 5 pixels above it.
		tcPunishments.setLayoutData(UITools.getFormData(new FormAttachment(cmTop, 10), new FormAttachment(buttonComposite, -5)));
	}
	
	@Override
	protected void bindModel(final ModelBinder binder)
	{
		super.bindModel(binder);

		// The date interval, the combo's input and selection, and the table's rows and
		// multi-selection are each kept in step with a model field. The table selection feeds
		// getModel().selected, which all three action conditions watch.
		binder.bindDateInterval(dateIntervalComponent, getModel().dateInterval);
		binder.bindInput(cvMisuseState, getModel().misuseStates);
		binder.bindSingleSelection(cvMisuseState, getModel().selectedMisuseState, DummyValueFactory.getAll());
		binder.bindInput(tcPunishments.getTableViewer(), getModel().usages);
		binder.bindMultipleSelection(tcPunishments.getTableViewer(), getModel().selected);
	}
}
