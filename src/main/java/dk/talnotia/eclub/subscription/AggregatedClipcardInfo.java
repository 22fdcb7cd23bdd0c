/*
 * Clipcard info that also exposes the ClipcardInfoDTO children it groups.
 */
package dk.talnotia.eclub.subscription;

import java.util.List;

public interface AggregatedClipcardInfo extends ClipcardInfo {

    List<ClipcardInfoDTO> getChildren();

}
