/*
 * Dialog view that shows the controller's merged condition descriptions as a fully expanded tree,
 * with one Close button. fillMainComposite builds a TreeViewer whose content provider walks each
 * description's sub-descriptions and whose label provider gives text and a severity icon.
 * bindModel then ties the viewer's input to the model's descriptions list. Close hands off to the
 * controller's close.
 */
package com.dorviren.clublead.client.base.cond.view;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.SubConditionsMode;

import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.JFaceImageDescriptor;

import java.util.Collection;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ConditionsDialog extends BaseDialogView<ConditionsModel, ConditionsController> {

    private static final Logger log = LoggerFactory.getLogger(ConditionsDialog.class);

    /**
     * Registered by fillButtonComposite as the default button on the right.
     */
    private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
        @Override
        public void run() {
            getController().close();
        }
    };

    private TreeViewer tvDescriptions;

    ConditionsDialog(Shell parent, ConditionsController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(new FillLayout());
        tvDescriptions = new TreeViewer(mainComposite);
        // Every level is expanded when input arrives, so nested OR groups show their members at
        // once.
        tvDescriptions.setAutoExpandLevel(TreeViewer.ALL_LEVELS);
        tvDescriptions.setContentProvider(new ITreeContentProvider() {
            @Override
            public Object[] getChildren(Object object) {
                ConditionDescription description = (ConditionDescription) object;
                Collection<ConditionDescription> subDescriptions = description.getSubDescriptions();
                // A null sub-description collection is treated as a leaf, giving an empty array
                // rather than failing.
                if (subDescriptions == null) {
                    return new ConditionDescription[]{};
                }
                return subDescriptions.toArray(new ConditionDescription[]{});
            }

            @Override
            public Object getParent(Object object) {
                // Always null, so the viewer cannot walk upwards from an element; only top-down
                // expansion is supported.
                return null;
            }

            @Override
            public boolean hasChildren(Object object) {
                // Delegates to getChildren, so a node with an empty or null sub-description
                // collection shows no expand marker.
                return getChildren(object).length > 0;
            }

            @Override
            public Object[] getElements(Object object) {
                // The input is expected to be the List bound in bindModel; the cast fails for any
                // other input type.
                return ((List) object).toArray();
            }

            @Override
            public void dispose() {

            }

            @Override
            public void inputChanged(Viewer v, Object oldInput, Object newInput) {

            }
        });
        tvDescriptions.setLabelProvider(new LabelProvider() {
            public String getText(Object element) {
                ConditionDescription conditionDescription = (ConditionDescription) element;
                // OR groups show a shared "one of the following" label instead of their own text,
                // because merge builds them without text.
                if (conditionDescription.getSubDescriptionsMode() == SubConditionsMode.OR) {
                    return getCustomText("lbOneOfTheFollowing");
                }
                return conditionDescription.getText();
            }

            public Image getImage(Object element) {
                ConditionDescription conditionDescription = (ConditionDescription) element;
                // Severities 1, 2 and 4 map to info, warning and error icons; any other value gets
                // no icon.
                if (conditionDescription.getSeverity() == 1) {
                    return ImageContainer.getInstance().getImage(JFaceImageDescriptor.INFO);
                } else if (conditionDescription.getSeverity() == 2) {
                    return ImageContainer.getInstance().getImage(JFaceImageDescriptor.WARNING);
                } else if (conditionDescription.getSeverity() == 4) {
                    return ImageContainer.getInstance().getImage(JFaceImageDescriptor.ERROR);
                }
                return null;
            }
        });
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionClose);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);
        // Uses tvDescriptions, so fillMainComposite must have created the viewer before this runs.
        binder.bindInput(tvDescriptions, getModel().descriptions);
    }
}
