package com.dorviren.clublead.client.base.bind.conv;

import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;

import java.util.Map;

import org.eclipse.core.databinding.conversion.Converter;

/**
 * Superclass for masking converters.
 *
 * Subclasses implement {@link #convertToClear(Object)} and
 * {@link #convertToMasked(Object)} and the conversion will be performed based on current user credentials and the
 * masking configuration.
 *
 *
 * @param <T>
 *          The intermediate type that this converter converts to and from.
 * @param <O>
 *          Output type that this converter converts to and from.
 */
public abstract class AbstractToMaskableConverter<T, O> extends Converter {

  /**
   * Fixed at construction; only the user check in shouldMask is repeated for each conversion.
   */
  private final MaskingLevel level;

  public AbstractToMaskableConverter(Class<T> inType, Class<O> outType, MaskingLevel level) {
    super(inType, outType);
    this.level = level;
  }

  public AbstractToMaskableConverter(Class<T> inType, Class<O> outType, MaskedField field) {
    // The level is resolved once here, so later changes to the masking configuration do not reach
    // an existing converter.
    this(inType, outType, getMaskingLevel(field));
  }

  /**
   * Reads the masking levels configured for the local center on every call. A field with no entry
   * in the map gives null.
   */
  public static MaskingLevel getMaskingLevel(final MaskedField field) {
    Map<MaskedField, MaskingLevel> map = SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS,
        FrontControl.getApplicationResources().getLocalCenter());
    return map.get(field);
  }

  /**
   * @param level
   *          A {@link MaskingLevel}
   * @return True if current user is denied access to the given level.
   */
  public static boolean shouldMask(final MaskingLevel level) {
    // Fetched on each call, so the result follows the handler that is current at conversion time,
    // not at construction.
    ISecurityHandler securityHandler = FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent();
    // A field with no configured level is treated like NONE.
    if (level == null)
      return false;
    switch (level) {
    // NORMAL masks unless the user holds VIEW_PERSONAL_DATA.
    case NORMAL:
      return !securityHandler.hasRoleInAnyScope(Actions.VIEW_PERSONAL_DATA);
    // LIMITED masks only when the user holds neither right, so either one is enough to see the
    // value in clear.
    case LIMITED:
      return !securityHandler.hasRoleInAnyScope(Actions.VIEW_PERSONAL_DATA)
          && !securityHandler.hasRoleInAnyScope(Actions.VIEW_LIMITED_PERSONAL_DATA);
    // NONE and any other level never mask.
    case NONE:
    default:
      return false;
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object convert(Object object) {
    // Both casts to T are unchecked.
    if (shouldMask(level))
      return convertToMasked((T) object);
    else
      return convertToClear((T) object);
  }

  /**
   * Convert the specified intermediate object to the output object, masking its information.
   *
   * @param object
   *          The object to convert.
   * @return The converted object.
   */
  protected abstract O convertToMasked(T object);

  /**
   * Convert the specified intermediate object to the output object without masking.
   *
   * @param object
   *          The object to convert.
   * @return The converted object.
   */
  protected abstract O convertToClear(T object);
}
