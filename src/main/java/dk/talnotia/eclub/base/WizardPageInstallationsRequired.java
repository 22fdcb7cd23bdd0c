/*
 * Wizard page that checks whether the operating system has programs registered for txt, rtf and
 * pdf files. create builds two labels and three ReaderComponent rows, and each row adds itself to
 * readerComponents. On every entry each row looks up its program with SWT's Program.findProgram
 * and shows a check or cross icon plus the program's icon and name. canLeavePageForNext only logs
 * a warning for each missing program and always returns true, so the install hint label is hidden
 * on every entry and the page never blocks navigation.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.widget.ClubLeadImageCanvas;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.image.SWTImageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WizardPageInstallationsRequired extends ClubLeadWizardPage
{
    private static final Logger log = LoggerFactory.getLogger(WizardPageInstallationsRequired.class);
    private IWizardCacheInstallationsRequired wizardCacheInstallationsRequired;
    private ClubLeadLabel lbReadersFound;
    /**
     * Filled by the ReaderComponent constructor rather than by create, in creation order: txt,
     * rtf, pdf.
     */
    private List<ReaderComponent> readerComponents = new ArrayList<ReaderComponent>();
    private ClubLeadLabel lbInstallPrograms;

    public WizardPageInstallationsRequired(ClubLeadWizard clubLeadWizard, IWizardCacheInstallationsRequired wizardCacheInstallationsRequired)
    {
        super(clubLeadWizard, "InstallationsRequired", Locale.getDefault());
        this.wizardCacheInstallationsRequired = wizardCacheInstallationsRequired;
    }

    @Override
    protected void create()
    {
        lbReadersFound = new ClubLeadLabel(composite, getCustomText("lbReadersFound"));
        lbInstallPrograms = new ClubLeadLabel(composite, getCustomText("lbInstallPrograms"));

        RowBuilder rb = new RowBuilder(0, 0, 0, 0);
        rb.setSpaceBetweenRows(15);
        rb.addLeadingControl(lbReadersFound.getLabel());
        // The install hint is anchored to the bottom of the page, apart from the stacked reader
        // rows.
        rb.addVerticalAlignedLeadingControl(lbInstallPrograms.getLabel(), 0, 100, SWT.BOTTOM);

        ReaderComponent txtReader = new ReaderComponent("txt");
        ReaderComponent rtfReader = new ReaderComponent("rtf");
        ReaderComponent pdfReader = new ReaderComponent("pdf");

        FormAttachment left = new FormAttachment(5);
        // Rows are stacked under the "readers found" label and start at 5 percent of the width:
        // txt begins 15 pixels below that label and ends 55 below it (40 pixels tall), and rtf and
        // pdf each start at the previous row's bottom and end 40 pixels further down.
        txtReader.composite.setLayoutData(UITools.getFormData(left, HUNDRED, new FormAttachment(lbReadersFound.getLabel(), 15), new FormAttachment(lbReadersFound.getLabel(), 55, SWT.BOTTOM)));
        rtfReader.composite.setLayoutData(UITools.getFormData(left, HUNDRED, new FormAttachment(txtReader.composite), new FormAttachment(txtReader.composite, 40, SWT.BOTTOM)));
        pdfReader.composite.setLayoutData(UITools.getFormData(left, HUNDRED, new FormAttachment(rtfReader.composite), new FormAttachment(rtfReader.composite, 40, SWT.BOTTOM)));
    }

    @Override
    protected boolean shouldAppear()
    {
        return true;
    }

    @Override
    protected boolean enteringPageFromPrevious()
    {
        for (ReaderComponent readerComponent : readerComponents)
        {
            readerComponent.update();
        }

        // The hint's visibility follows canLeavePageForNext, which always returns true, so here it
        // is always set hidden.
        lbInstallPrograms.setVisible(!canLeavePageForNext());

        composite.layout();

        return true;
    }

    @Override
    protected boolean canLeavePageForNext()
    {
        for (ReaderComponent readerComponent : readerComponents)
        {
            // A null result means no program is registered for the extension; this only adds a log
            // warning and does not change the return value.
            if (Program.findProgram(readerComponent.extension) == null)
            {
                log.warn("Could not find reader for extension:" + readerComponent.extension);
            }
        }
        return true;
    }

    @Override
    protected boolean leavingPageForNext()
    {
        return true;
    }

    private class ReaderComponent
    {
        private Composite composite;
        private ClubLeadImageCanvas statusCanvas;
        private ClubLeadLabel label;
        private ClubLeadImageCanvas programCanvas;
        private ClubLeadLabel programLabel;
        private String extension;

        private ReaderComponent(String extension)
        {
            // Each row is a child composite of the page's own composite, reached through the outer
            // instance.
            composite = new Composite(WizardPageInstallationsRequired.this.composite, SWT.NONE);
            composite.setLayout(UITools.getFormLayout(0, 0));
            // The 20-pixel offset from the top makes both icon canvases 20 by 20 pixels, placed
            // left to right as status icon, label (up to 70 percent of the width), program icon
            // and program name.
            FormAttachment bottom = new FormAttachment(0, 20);
            statusCanvas = new ClubLeadImageCanvas(composite, SWT.NONE, false);
            statusCanvas.setLayoutData(UITools.getFormData(ZERO, bottom, ZERO, bottom));
            // The label text comes from a key built from the extension, for example "pdf" gives
            // "lbPDFReader".
            label = new ClubLeadLabel(composite, getCustomText("lb" + extension.toUpperCase() + "Reader"));
            label.setLayoutData(UITools.getFormData(new FormAttachment(statusCanvas.getControl(), 5), new FormAttachment(70), ZERO, HUNDRED));

            programCanvas = new ClubLeadImageCanvas(composite, SWT.NONE, false);
            programCanvas.setLayoutData(UITools.getFormData(new FormAttachment(label.getLabel()), new FormAttachment(label.getLabel(), 20, SWT.RIGHT), ZERO, bottom));
            programLabel = new ClubLeadLabel(composite, "");
            programLabel.setLayoutData(UITools.getFormData(new FormAttachment(programCanvas.getControl(), 5), HUNDRED, ZERO, HUNDRED));

            this.extension = extension;
            // Self-registration means that constructing a row is enough for it to be updated on
            // entry and checked in canLeavePageForNext.
            readerComponents.add(this);
        }

        private void update()
        {
            Program program = Program.findProgram(extension);
            // The status icon is a cross when no program is found and a checkmark otherwise.
            statusCanvas.setImage(ImageContainer.getInstance().getImage(program == null ? ShockIconsImageDescriptor.CROSS_32 : ShockIconsImageDescriptor.CHECKMARK_32));
            // The program icon is shown only when a program exists and supplies image data;
            // otherwise the canvas is set to null.
            programCanvas.setImage(program == null ? null : (program.getImageData() == null ? null : SWTImageUtil.getImage(composite, program.getImageData())));
            // The name stays empty when no program is found, leaving only the cross icon visible.
            programLabel.setText(program == null ? "" : program.getName());
        }
    }
}
