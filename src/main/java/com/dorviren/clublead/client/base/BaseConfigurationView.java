/*
 * Builds a configuration page with a task list of links and a content composite attached to the
 * task list's side. create walks the controller's configuration links: a link without text becomes
 * a group separator, and a link whose merged visibility conditions validate becomes an action.
 * That action takes its enablement from the link, and running it asks the controller to show the
 * link in the content composite. The map from link to widget lets selectLink fire a selection in
 * code along the same path as a click.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.components.TaskListComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLink;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class BaseConfigurationView.
 * 
 * @param <M> the generic model type
 * @param <C> the generic controller type
 */
public abstract class BaseConfigurationView<M extends BaseConfigurationModel, C extends BaseConfigurationController<M>>
    extends BaseView<M, C> {

  /** Logger */
  private static final Logger log = LoggerFactory.getLogger( BaseConfigurationView.class );

  /** Task list component */
  private TaskListComponent tlcConfigurationLinks;

  /** List of links */
  private final Map<IBaseConfigurationLink, ClubLeadLink> links = new HashMap<>();

  /** Container for the content */
  private Composite cmContent;

  protected BaseConfigurationView( Composite aParent, C controller ) {
    super( aParent, controller );
  }

  /**
   * Get the task list style
   * 
   * @return task list style {@link SWT#BORDER} if not overridden
   */
  protected int getTaskListStyle() {
    // Override to change the task list border, e.g. return SWT.NONE.
    return SWT.BORDER;
  }

  final protected void create() {
    tlcConfigurationLinks = new TaskListComponent( this, getTaskListStyle() );
    tlcConfigurationLinks.setLayoutData( UITools.getFormData( UITools.ZERO, null, UITools.ZERO, UITools.HUNDRED ) );

    for( IBaseConfigurationLink configurationLink : this.getController().getConfigurationLinks() ) {
      // A null text marks a separator; continue so no action is made for it.
      if( null == configurationLink.getText() ) {
        tlcConfigurationLinks.addPrimarySeparator( configurationLink.getGroup() );
        continue;
      }
      // Visibility is checked once here; hidden links get neither an action nor a map entry, so
      // selectLink must only receive links that passed.
      if( new MergeCondition( configurationLink.getVisibilityConditions() ).validate().isOK() ) {
        ClubLeadLink link = tlcConfigurationLinks.addPrimaryAction( configurationLink.getGroup(), new ClubLeadAction( configurationLink.getText() ) {
          @Override
          public Collection<ICondition> getEnablementConditions() {
            // Enablement is delegated to the link rather than fixed when the action is built.
            return configurationLink.getEnablementConditions();
          }

          @Override
          public void run() {
            // cmContent is read when the action runs; it is assigned after this loop, before any
            // click can happen.
            getController().selectConfigurationLink( configurationLink, cmContent );
          }
        } );
        this.links.put( configurationLink, link );
      }
    }

    // Created after the task list so its edge can attach to it with a 5 px gap.
    this.cmContent = new Composite( this, SWT.NONE );
    this.cmContent.setLayout( UITools.getFormLayout() );
    this.cmContent.setLayoutData( UITools.getFormData( new FormAttachment( tlcConfigurationLinks, 5 ), UITools.HUNDRED, UITools.ZERO, UITools.HUNDRED ) );
  }

  /**
   * Signal that another link has been selected
   * 
   * @param configurationLink the new link that has been selected
   */
  void selectLink( IBaseConfigurationLink configurationLink ) {
    // Sends a synthetic Selection event to the link widget, running the same listeners as a mouse
    // click.
    this.links.get( configurationLink ).getLink().notifyListeners( SWT.Selection, new Event() );
  }
}
