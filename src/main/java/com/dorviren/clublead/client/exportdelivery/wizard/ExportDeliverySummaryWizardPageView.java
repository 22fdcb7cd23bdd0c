/*
 * Builds the summary page: a vertically scrolling white area holding labelled sections for
 * service, agency, scope and settings, followed by a bold info note. Each section label is bound
 * to a model field. The service goes through the general text bundle, and agency and scope show
 * their names. Settings shows the preformatted text the wizard controller writes into
 * settingsDisplay. The empty bindConditions means this view registers no conditions of its own.
 */
package com.dorviren.clublead.client.exportdelivery.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileManager;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

public class ExportDeliverySummaryWizardPageView extends BaseWizardPageView<ExportDeliveryWizardModel, ExportDeliverySummaryWizardPageController> {

	/**
	 * Filled by binding to settingsDisplay; it wraps because that text holds one line per
	 * property.
	 */
	private ClubLeadLabel lbSettings;

    private ClubLeadLabel lbService;

    private ClubLeadLabel lbAgency;

    private ClubLeadLabel lbScope;

	/**
	 * Returned by getScrollMainComposite, so code outside this view can reach the scroller.
	 */
	private ScrolledComposite scrollComposite;

    /**
	 * Constructor.
	 */
	public ExportDeliverySummaryWizardPageView(Composite parent, ExportDeliverySummaryWizardPageController controller) {
		super(parent, controller);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void create() {
        scrollComposite = ComponentFactory.getScrolledComposite(this, SWT.V_SCROLL);
        scrollComposite.setBackground(ColorMap.getInstance().getWhiteColor());
        // INHERIT_DEFAULT lets child widgets take the white background unless they set their own.
        scrollComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);

        // Attachments from 0 to 100 on every side stretch the scroller over the whole page.
        scrollComposite.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, UITools.HUNDRED));

        Composite comp = new Composite(scrollComposite, SWT.NONE);
        // One column stacks the sections top to bottom, with 50 px horizontal and 30 px vertical
        // margins and 20/15 px spacing between cells.
        comp.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).margins(50, 30).spacing(20, 15).create());

        // Each section uses a FillLayout, so its single label fills the section's inner composite.
        SeparatorComponent scService = new SeparatorComponent(comp, new FillLayout(), getGeneralText("_eClub_SERVICE"));
        scService.setLayoutData(UITools.getGridData(200));
        lbService = new ClubLeadLabel(scService.getInnerComposite());

        SeparatorComponent scAgency = new SeparatorComponent(comp, new FillLayout(), getGeneralText("_eClub_AGENCY"));
        scAgency.setLayoutData(UITools.getGridData(200));
        lbAgency = new ClubLeadLabel(scAgency.getInnerComposite());

        SeparatorComponent scScope = new SeparatorComponent(comp, new FillLayout(), getGeneralText("_eClub_SCOPE"));
        scScope.setLayoutData(UITools.getGridData(200));
        lbScope = new ClubLeadLabel(scScope.getInnerComposite());

		SeparatorComponent scConfiguration = new SeparatorComponent(comp, new FillLayout(), getGeneralText("_eClub_SETTINGS"));

		// Unlike the fixed-size sections above, the settings section grabs and fills spare space
		// in both directions, since its text grows with the number of properties.
		scConfiguration.setLayoutData(UITools.getGridData(Boolean.TRUE, Boolean.TRUE, HorizontalAlignment.FILL, VerticalAlignment.FILL));
		lbSettings = new ClubLeadLabel(scConfiguration.getInnerComposite(), SWT.WRAP);

		ClubLeadLabel lbInfo = new ClubLeadLabel(comp, getCustomText("lbInfo"), SWT.WRAP);

		FontFactory.changeFontStyle(lbInfo.getControl(), SWT.BOLD);

        // Making comp the scroller's content is what lets the scroller manage and scroll the
        // sections.
        scrollComposite.setContent(comp);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void bindConditions(ConditionBinder binder) {
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindLabel(lbService, getModel().selectedService, new Converter(ExchangedFileManager.class, String.class) {
			@Override
			public Object convert(Object service) {
				// A null service yields null label text; otherwise the service is passed to
				// getGeneralText with no arguments to get its display text.
				if(service == null) return null;
				return getGeneralText((ExchangedFileManager) service, new Object[0]);
			}
		});
		
        binder.bindLabel(lbAgency, getModel().selectedAgency, new Converter(ExchangedFileAgency.class, String.class) {
            @Override
            public Object convert(Object agency) {
                // Mapping null to null here and for the scope ensures an unset agency or scope
                // never reaches the cast or getName.
                if(agency == null) return null;
                return ((ExchangedFileAgency) agency).getName();
            }
        });
        
        binder.bindLabel(lbScope, getModel().selectedScope, new Converter(Scope.class, String.class) {
            @Override
            public Object convert(Object scope) {
                if(scope == null) return null;
                return ((Scope) scope).getName();
            }
        });

		// No converter is needed, because updateSettingsDisplay in the wizard controller already
		// formats this string.
		binder.bindLabel(lbSettings, getModel().settingsDisplay);
	}

	public ScrolledComposite getScrollMainComposite() {
		return scrollComposite;
	}
}
