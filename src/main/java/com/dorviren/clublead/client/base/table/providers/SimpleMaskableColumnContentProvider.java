package com.dorviren.clublead.client.base.table.providers;

import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;

/**
 * This class will provide the masked text or the clear text depending on the user's roles in any
 * scope and the specified {@link MaskingLevel}.
 * <p>
 * Depending on the column's MaskingLevel, the clear text is shown if the user has the actions
 * {@link Actions#VIEW_PERSONAL_DATA} or {@link Actions#VIEW_LIMITED_PERSONAL_DATA} in any scope.
 */
public abstract class SimpleMaskableColumnContentProvider<I, O> implements
    IColumnContentProvider<I, O> {

  private final MaskingLevel level;

  public SimpleMaskableColumnContentProvider(final MaskingLevel level) {
    this.level = level;
  }

  public Class< ? extends O> getType(final I element) {
    return null;
  }

  public O getContent(final I element) {
    // The security handler is fetched on every call, so role changes apply to the next cell drawn.
    final ISecurityHandler securityHandler = FrontControl.getApplicationResources()
        .getSecurityHandlerManager().getCurrent();

    // A null level throws NullPointerException. Roles count in any scope, not only the current
    // center.
    switch (level) {
    case NONE:
      return getClearText(element);
    // LIMITED shows clear text with either the full or the limited personal data right.
    case LIMITED:
      if (securityHandler.hasRoleInAnyScope(Actions.VIEW_PERSONAL_DATA)
          || securityHandler.hasRoleInAnyScope(Actions.VIEW_LIMITED_PERSONAL_DATA)) {
        return getClearText(element);
      } else {
        return getMaskedText(element);
      }
    // NORMAL shows clear text only with the full personal data right.
    case NORMAL:
      if (securityHandler.hasRoleInAnyScope(Actions.VIEW_PERSONAL_DATA)) {
        return getClearText(element);
      } else {
        return getMaskedText(element);
      }
    // Any other level shows clear text.
    default:
      return getClearText(element);
    }
  }

  public abstract O getMaskedText(I element);

  public abstract O getClearText(I element);
}
