/*
 * Builds a dialog for editing one text's translations into several languages. The header shows a
 * label and the quoted origin text, and a scrollable area below it gets one label and text-field
 * row per available language. Each row's field is stored under the TranslationDTO it edits, so the
 * OK action can pass the whole field map to the controller. Cancel passes nothing. The fields are
 * created only when the main composite is filled, so that step must happen before OK can pass
 * anything useful.
 */
package dk.talnotia.eclub.util.swt.widget.translation;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.server.translation.TranslationDTO;

import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TranslationEditDialog extends BaseDialogView<TranslationEditModel, TranslationEditController> {
    // statics ------------------------------------------------------------------------------------
    private static final Logger log = LoggerFactory.getLogger(TranslationEditDialog.class);

    // fields -------------------------------------------------------------------------------------
    private final Map<TranslationDTO, ClubLeadText> translationFields = new HashMap<>();

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            // Passes the live map, so the controller reads whatever the user has typed when OK is
            // pressed.
            getController().ok(translationFields);
        }
    };
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    public TranslationEditDialog(Shell parent, TranslationEditController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

        new ClubLeadLabel(mainComposite, getModel().label.get());
        // Takes the second column and grabs the spare width, so the quoted origin lines up beside
        // the label.
        new ClubLeadLabel(mainComposite, "\"" + getModel().origin.get() + "\"").setLayoutData(
                GridDataFactory.fillDefaults().grab(true, false).create());

        new Separator(mainComposite, SWT.HORIZONTAL).setLayoutData(
                GridDataFactory.fillDefaults().span(2, 1).create());

        final ScrolledComposite scrolledComposite =
                ComponentFactory.getScrolledComposite(mainComposite, SWT.V_SCROLL, true);
        scrolledComposite.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, true).create());
        // INHERIT_FORCE makes every child row take the scrolled area's background colour.
        scrolledComposite.setBackgroundMode(SWT.INHERIT_FORCE);
        scrolledComposite.setBackground(Colors.buttonGroupBackground());

        final Composite scrollable = new Composite(scrolledComposite, SWT.NONE);
        scrollable.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

        // one label/text row per available language
        getModel().availableLanguages.get().stream().forEach((l) -> {
            fillTranslationEntry(scrollable, l);
        });

        // Sets the filled composite as the scrollable content only after every language row has
        // been added to it.
        scrolledComposite.setContent(scrollable);
    }

    private void fillTranslationEntry(Composite mainComposite, LanguageType language) {
        new ClubLeadLabel(mainComposite, getGeneralText(language));

        // Every field gets a scaled minimum width of 300. For example, a scale factor of 2 gives
        // 600 pixels.
        GridDataFactory layoutData = GridDataFactory.fillDefaults().grab(true, false).minSize(
                ScalingTools.scalePixel(300), SWT.DEFAULT);
        final ClubLeadText textField;
        if (getModel().sourceType.get().isMultiline()) {
            textField = new ClubLeadText(mainComposite, 4000, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
            // Keeps the default width but fixes the height at 50 scaled pixels, so a multiline
            // field shows a small box that scrolls vertically.
            layoutData = layoutData.hint(-1, ScalingTools.scalePixel(50));
        } else {
            textField = new ClubLeadText(mainComposite, 4000);
        }

        // Looks up the DTO for every language, even one with no stored translation, so each row
        // has a map key.
        final TranslationDTO translation = getModel().translations.get().getTranslation(language,
                getModel().origin.get());
        // Prefills only languages that already have a translation; the others start empty.
        if (getModel().translations.get().exists(language)) {
            textField.setText(translation.getTranslated());
        }

        layoutData.applyTo(textField.getControl());

        translationFields.put(translation, textField);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    public Point getSizeHint() {
        // Starts the dialog at 500 by 400, scaled to the display.
        return ScalingTools.scalePoint(500, 400);
    }
}
