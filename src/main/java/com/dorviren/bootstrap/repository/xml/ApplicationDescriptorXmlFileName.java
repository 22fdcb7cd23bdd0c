/*
 * Builds a descriptor file name as type-version.xml from an application's type and version. The
 * descriptor overload first wraps its fields in an ApplicationRef and then delegates.
 */
package com.dorviren.bootstrap.repository.xml;

import com.dorviren.common.application.descriptor.ApplicationDescriptor;
import com.dorviren.common.application.descriptor.ApplicationRef;

public class ApplicationDescriptorXmlFileName {
    public String get(ApplicationRef applicationRef) {
        StringBuilder sb = new StringBuilder();
        // Operating system and architecture are left out of the name, so references that differ
        // only in those map to the same file.
        sb.append(applicationRef.getType().toString());
        sb.append('-');
        sb.append(applicationRef.getVersion().toString());
        sb.append(".xml");
        return sb.toString();
    }

    public String get(ApplicationDescriptor application) {
        return get(new ApplicationRef(
            application.getType(), application.getVersion(), application.getOperatingSystem(), application.getSystemArchitecture())
        );
    }
}
