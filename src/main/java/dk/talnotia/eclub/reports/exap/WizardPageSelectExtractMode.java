/*
 * A page that offers two radio options, showing the result or downloading it, each followed by a
 * wrapped explanation. The options carry Boolean values, FALSE for show and TRUE for download, and
 * these map onto the wizard's download flag. The initial selection comes from the wizard, and each
 * change is written straight back to it. Entering and leaving therefore have nothing to do, and
 * Next is always allowed. The page appears only when the wizard offers a download.
 */
package dk.talnotia.eclub.reports.exap;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * WizardPage to choose between the two available modes in an extract-and-apply wizard:
 * showing the result or downloading it.
 */
public class WizardPageSelectExtractMode extends ClubLeadWizardPage {
    private static final int TEXT_WIDTH = 550;
    /**
     * Serves both as the space above each radio button and as the left indent of its explanation,
     * so the text lines up under the option label.
     */
    private static final int OPTION_GAP = 20;
    private static final int EXPLANATION_GAP = 4;

    private final WizardExtractAndApply wizard;

    private ClubLeadRadioGroup grMode;

    public WizardPageSelectExtractMode(final WizardExtractAndApply wizard) {
        super(wizard, "SelectExtractMode");
        this.wizard = wizard;
    }

    @Override
    protected void create() {
        composite.setLayout(UITools.getGridLayout(1));

        // label
        new ClubLeadLabel(composite, getCustomText("WizardPageSelectExtractMode.lbAskMode"), SWT.NONE);

        // create radio group
        grMode = new ClubLeadRadioGroup();
        addOption("WizardPageSelectExtractMode.rbShowResult", Boolean.FALSE);
        addExplanation("WizardPageSelectExtractMode.lbShowResult");
        
        addOption("WizardPageSelectExtractMode.rbDownload",   Boolean.TRUE);
        addExplanation("WizardPageSelectExtractMode.lbDownload");

        // Preselects the option whose value matches the wizard's current choice, so coming back to
        // the page shows the earlier pick.
        grMode.setSelection(wizard.isDownloadChosen());

        grMode.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                // Boolean.TRUE.equals counts a null or FALSE selection as showing the result, so
                // only the download option sets the flag.
                wizard.setDownloadChosen(Boolean.TRUE.equals(grMode.getSelection()));
            }
        });
    }

    /**
     * A radio button.
     */
    private void addOption(String key, Boolean value) {
        final ClubLeadButton rbOption = grMode.add(composite, getCustomText(key), value);
        // Indent (0, 20) puts vertical space above each option and keeps it flush with the page's
        // left edge.
        rbOption.getControl().setLayoutData(GridDataFactory.fillDefaults().indent(0, OPTION_GAP).create());
    }

    /**
     * Block text explaining the option above.
     */
    private void addExplanation(String key) {
        final ClubLeadLabel lbExplanation = new ClubLeadLabel(composite, getCustomText(key), SWT.WRAP);

        // The width hint makes the explanation wrap at TEXT_WIDTH instead of widening the page.
        GridDataFactory.fillDefaults()
        .grab(true, false)
        .indent(OPTION_GAP, EXPLANATION_GAP)
        .hint(WizardPageSelectExtractMode.TEXT_WIDTH, SWT.DEFAULT)
        .applyTo(lbExplanation.getLabel());
    }

    @Override
    protected boolean canLeavePageForNext() {
        // The radio group always holds one of the two values, so there is nothing to check before
        // Next.
        return true;
    }

    @Override
    protected boolean enteringPageFromPrevious() {
        return true;
    }

    @Override
    protected boolean leavingPageForNext() {
        return true;
    }

    /**
     * The page is only shown when the wizard offers a download.
     */
    @Override
    protected boolean shouldAppear() {
        return wizard.isDownloadOffered();
    }
}
