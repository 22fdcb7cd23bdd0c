/*
 * Welcome page of a wizard, showing a title and body text taken from the page's bundle. It always
 * appears and never blocks moving on, since every navigation hook returns true. On each entry from
 * the previous page the title font is set to size 20 and the composite is laid out again.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Locale;

public class WizardPageClientCreationWelcome extends ClubLeadWizardPage
{
    private final IWizardCacheClientCreationWelcome wizardCacheClientCreationWelcome;
    private ClubLeadLabel lbWelcomeTitle;
    private ClubLeadLabel lbWelcomeBody;

    public WizardPageClientCreationWelcome(ClubLeadWizard clubLeadWizard, IWizardCacheClientCreationWelcome wizardCacheClientCreationWelcome)
    {
        super(clubLeadWizard, "ClientCreationWelcome", Locale.getDefault());
        this.wizardCacheClientCreationWelcome = wizardCacheClientCreationWelcome;
    }

    @Override
    protected void create()
    {
        composite.setLayout(UITools.getFormLayout(50, 20));

        lbWelcomeTitle = new ClubLeadLabel(composite, getCustomText("lbWelcomeTitle"));
        lbWelcomeBody = new ClubLeadLabel(composite, getCustomText("lbWelcomeBody"));

        // The body label is stacked below the title with 15 pixels between rows.
        RowBuilder rb = new RowBuilder(0, 0, 0, 0);
        rb.setSpaceBetweenRows(15);
        rb.addLeadingControl(lbWelcomeTitle.getLabel(), 0, 100);
        rb.addLeadingControl(lbWelcomeBody.getLabel(), 5, 100);
    }

    @Override
    protected boolean shouldAppear()
    {
        return true;
    }

    @Override
    protected boolean enteringPageFromPrevious()
    {
        // The font size changes the label's preferred size, so layout must run afterwards for the
        // taller title to push the body down.
        FontFactory.changeFontSize(lbWelcomeTitle.getLabel(), 20);
        composite.layout();

        return true;
    }

    @Override
    protected boolean canLeavePageForNext()
    {
        return true;
    }

    @Override
    protected boolean leavingPageForNext()
    {
        return true;
    }
}
