/*
 * Opens the internal use dialog over the main window. The action is enabled only while the user
 * holds the permission to use products internally, checked against the center that DataCache
 * returns each time the conditions are requested.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Arrays;
import java.util.Collection;

/**
 * Action used to open the Internal Use dialog.
 */
public class InternalUseAction extends ClubLeadAction
{

  /**
   * {@inheritDoc}
   */
  @Override
  public void run()
  {
    new InternalUseController(Main.getInstance().getMainWindow().getShell()).open();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<ICondition> getEnablementConditions()
  {
    // The cast makes the list's element type ICondition rather than ActionSecurityCondition.
    return Arrays.asList((ICondition) new ActionSecurityCondition(Actions.USE_PRODUCT_INTERNALLY, DataCache.getCenter()));
  }

}
