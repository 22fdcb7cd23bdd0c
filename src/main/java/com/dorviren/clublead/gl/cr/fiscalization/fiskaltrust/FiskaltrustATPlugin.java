/*
 * Plugin variant that only forwards its id, endpoint, cash box id and access token to the shared
 * base plugin.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust;

import org.eclipse.jdt.annotation.NonNull;

public final class FiskaltrustATPlugin extends FiskaltrustPlugin
{

    public FiskaltrustATPlugin(@NonNull final String id, final String endpointURL, final String cashBoxId, final String accessToken)
    {
        super(id, endpointURL, cashBoxId, accessToken);
    }

}
