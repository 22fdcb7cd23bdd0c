/*
 * An easy-extract page that shows one radio button for each valid target type, with a nested area
 * below for the extract types of the chosen target. Each change of target type writes that type to
 * the cache and rebuilds the extract-type area. A target type with a single supported extract type
 * has that type stored at once and shows no choices for it. Next needs both a target type and an
 * extract type in the cache. Leaving with TABULAR chosen asks the cache to load a tabular file,
 * and the page stays open if that load reports failure.
 */
package dk.talnotia.eclub.reports.exap;

import dk.talnotia.eclub.person.exap.SupportedExtractType;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class WizardPageSelectExtractType extends ClubLeadWizardPage {
    private IWizardCacheSelectExtractType cache;
    private ClubLeadLabel lbTargetTypes;
    /**
     * Filled in create and read by initListeners, which attaches one listener per target-type
     * button.
     */
    private ArrayList<ClubLeadButton> rbTypeButtons;
    private ClubLeadLabel lbExtractTypes;
    private Composite extractTypeComposite;

    public WizardPageSelectExtractType(ClubLeadWizard clubLeadWizard, IWizardCacheSelectExtractType clubLeadWizardCache) {
        super(clubLeadWizard, "SelectExtractType");
        cache = clubLeadWizardCache;
    }

    @Override
    protected boolean canLeavePageForNext() {
        return cache.getSelectedTargetType() != null && cache.getSelectedExtractType() != null;
    }

    @Override
    protected void create() {
        rbTypeButtons = new ArrayList<ClubLeadButton>();
        composite.setLayout(UITools.getFormLayout(50, 20));

        ClubLeadRadioGroup grTargetType = new ClubLeadRadioGroup();

        Composite upperRadioButtons = new Composite(composite, SWT.NONE);
        upperRadioButtons.setLayout(UITools.getFormLayout(0, 0));

        lbTargetTypes = new ClubLeadLabel(upperRadioButtons, getCustomText("lbAskSelectExtractType"), SWT.WRAP);
        lbTargetTypes.setLayoutData(UITools.getFormData(ZERO, null));
        final Collection<TargetType<?>> validTargetTypes = cache.getValidTargetTypes();
        // Each button is attached 20 pixels below the control before it, starting from the label,
        // so the buttons stack in the order the cache returns them.
        Control previousControl = lbTargetTypes.getLabel();

        for (TargetType<?> availableTargetType : validTargetTypes) {
            ClubLeadButton rb = new ClubLeadButton(upperRadioButtons, SWT.RADIO);
            rb.setText(getGeneralBundleText(availableTargetType.getResourceKeyName()));
            grTargetType.add(rb, availableTargetType);
            rb.setData(availableTargetType);
            rb.setLayoutData(UITools.getFormData(FIVE, HUNDRED, new FormAttachment(previousControl, 20), null));
            rbTypeButtons.add(rb);
            previousControl = rb.getButton();
            // Compares by identity, so only the same TargetType instance that is held in the cache
            // gets preselected.
            if (cache.getSelectedTargetType() == availableTargetType) {
                rb.setSelection(true);
            }
        }

        extractTypeComposite = new Composite(upperRadioButtons, SWT.NONE);
        extractTypeComposite.setLayout(UITools.getFormLayout(0, 0));
        // Placed below the last target-type button, or below the label when there are no valid
        // types.
        extractTypeComposite.setLayoutData(UITools.getFormData(ZERO, HUNDRED, new FormAttachment(previousControl, 20),
                null));

        if (!rbTypeButtons.isEmpty()) {
            // Initially builds the extract-type choices for the selected target type, else for the
            // first listed target type.
            ClubLeadButton initialButton = rbTypeButtons.get(0);
            // When no button is selected, the first button is used, which builds that type's
            // choices without storing it as the target type.
            for (ClubLeadButton rb : rbTypeButtons) {
                if (rb.getSelection()) {
                    initialButton = rb;
                }
            }
            recreateExtractTypeComposite(initialButton);
        }

        final RowBuilder builder = new RowBuilder(0, 0, 0, 0);
        builder.addLeadingControl(upperRadioButtons, 0, 100);
        builder.setSpaceBetweenRows(50);
        initListeners();
    }

    private void recreateExtractTypeComposite(ClubLeadButton button) {
        // Disposes the old children so that each rebuild starts from an empty area rather than
        // stacking new buttons under the old ones.
        if (!extractTypeComposite.isDisposed()) {
            for (Control control : extractTypeComposite.getChildren()) {
                control.dispose();
            }
        }

        TargetType<?> tt = (TargetType<?>) button.getData();
        // For example, a target type whose supported array is one entry long stores that entry as
        // the extract type and leaves the area empty, with no label.
        if (tt.getSupportedExtractTypes().length == 1) {
            cache.setSelectedExtractType(tt.getSupportedExtractTypes()[0]);
            return;
        }
        final ClubLeadRadioGroup grExtractType = new ClubLeadRadioGroup();
        lbExtractTypes = new ClubLeadLabel(extractTypeComposite, getCustomText("lbExtractTypes"), SWT.WRAP);
        lbExtractTypes.setLayoutData(UITools.getFormData(ZERO, null));
        Control previousControl = lbExtractTypes.getLabel();
        for (SupportedExtractType type : tt.getSupportedExtractTypes()) {
            ClubLeadButton rb = new ClubLeadButton(extractTypeComposite, SWT.RADIO);
            rb.setText(getGeneralBundleText(type.getResourceKeyName()));
            rb.setLayoutData(UITools.getFormData(FIVE, HUNDRED, new FormAttachment(previousControl, 20), null));
            rb.setData(type);
            grExtractType.add(rb, type);
            previousControl = rb.getButton();
        }

        grExtractType.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                cache.setSelectedExtractType((SupportedExtractType)grExtractType.getSelection());
            }
        });
        // The area's size changes with each rebuild, so its parent is laid out again.
        extractTypeComposite.getParent().layout(true, true);
        // The first extract type is always preselected. When a file is loaded on wizard start, the
        // cache keeps its existing extract type instead of taking this one.
        grExtractType.setSelection(0);
        if (!cache.isLoadFileOnWizardStart()) {
            cache.setSelectedExtractType((SupportedExtractType)grExtractType.getSelection());
        }
    }

    @Override
    protected boolean enteringPageFromPrevious() {
        return true;
    }

    @Override
    protected boolean leavingPageForNext() {
        boolean fileSelectedOk = true;
        // Only TABULAR needs a file; for it, a false result from loadTabularFile keeps the wizard
        // on this page.
        if (cache.getSelectedExtractType() == SupportedExtractType.TABULAR) {
            fileSelectedOk = cache.loadTabularFile(getShell());
        }
        return fileSelectedOk;
    }

    @Override
    protected boolean shouldAppear() {
        // The page shows only for easy extracts with at least one valid target type, and never
        // when a file is loaded on wizard start.
        return !cache.isLoadFileOnWizardStart() && cache.isEasyExtract() && cache.getValidTargetTypes().size() > 0;
    }

    private void initListeners() {
        for (ClubLeadButton rb : rbTypeButtons) {
            rb.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent event) {
                    // SWT also sends selection to the radio button that loses its selection. That
                    // event clears the cached target type and rebuilds the area for the old type.
                    // The newly selected button's event then stores its own type.
                    cache.setSelectedTargetType(rb.getSelection() ? (TargetType<?>) rb.getData() : null);
                    recreateExtractTypeComposite(rb);
                }
            });
        }
    }
}
