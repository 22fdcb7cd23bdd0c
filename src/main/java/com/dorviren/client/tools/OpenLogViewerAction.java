/*
 * Menu action that opens the log viewer; it is visible only on Windows and does not need a login.
 */
package com.dorviren.client.tools;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.common.base.file.SystemInfoUtil;

import java.util.Arrays;
import java.util.Collection;

public final class OpenLogViewerAction extends ClubLeadAction {

  public OpenLogViewerAction() {
  }

  /**
   * Evaluated once when the action is constructed, so the visibility never changes afterwards.
   */
  private final ICondition condIsWindows = new StaticCondition(SystemInfoUtil.isWindows());

  @Override
  public Collection<ICondition> getVisibilityConditions() {
    return Arrays.asList(condIsWindows);
  }

  protected boolean requiresLogin() {
    return false;
  }

  @Override
  public void run() {
    new LogViewerLauncher().launch();
  }
}
