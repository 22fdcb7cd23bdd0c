/*
 * Turns an error report's stored data into named attachment sources: one per screenshot, plus the
 * client log, the model fields and the user event log. Each getter returns null when the matching
 * report field is null, so callers must check before attaching. Screenshots are unzipped as soon
 * as getScreenshots runs. The other sources read the report only when createInputStream is called,
 * and each call opens a new stream over the bytes.
 */
package dk.talnotia.eclub.base.client.error;

import dk.talnotia.eclub.base.UserEventLog;
import dk.talnotia.eclub.util.ZipObject;
import dk.talnotia.eclub.util.ZipUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

public final class TaskAttachmentFactory {

    /**
     * UTF-8 charset used to turn the user event log into bytes.
     */
    private static final Charset ENCODING = Charset.forName("UTF-8");
    private final ErrorReportDTO errorReportDTO;

    public TaskAttachmentFactory(ErrorReportDTO errorReportDTO) {
        this.errorReportDTO = errorReportDTO;
    }

    public List<TaskAttachmentSource> getScreenshots() {

        if (errorReportDTO.getScreenshots() == null) {
            return null;
        }

        final List<TaskAttachmentSource> screenshots = new ArrayList<TaskAttachmentSource>();

        List<ZipObject> unzippedScreenshots;

        try {
            // Splits the zipped screenshot document into one entry per image. A read failure is
            // rethrown as the unchecked EJBException.
            unzippedScreenshots = ZipUtil.unzipObjects(errorReportDTO.getScreenshots().getValue());

        } catch (IOException e) {
            throw new EJBException(e);
        }

        for (int i = 0; i < unzippedScreenshots.size(); i++) {

            final ZipObject zipObject = unzippedScreenshots.get(i);

            // One-based copy of the loop index, made final so the anonymous class can capture it.
            // The first entry becomes screenshot1.png and the third becomes screenshot3.png.
            final int index = i + 1;
            screenshots.add(new TaskAttachmentSource() {

                @Override
                public InputStream createInputStream() {
                    return new ByteArrayInputStream(zipObject.getBytes());
                }

                @Override
                public String getFileName() {
                    return "screenshot" + index + ".png";
                }
            });
        }

        return screenshots;
    }

    public TaskAttachmentSource getClientLog() {

        if (errorReportDTO.getClientLog() == null) {
            return null;
        }

        return new TaskAttachmentSource() {

            @Override
            public InputStream createInputStream() {
                return new ByteArrayInputStream(errorReportDTO.getClientLog());
            }

            @Override
            public String getFileName() {
                return "clientlog.zip";
            }
        };
    }

    public TaskAttachmentSource getModelFields() {
        if (errorReportDTO.getModelFields() == null) {
            return null;
        }

        return new TaskAttachmentSource() {

            @Override
            public InputStream createInputStream() {
                return new ByteArrayInputStream(errorReportDTO.getModelFields());
            }

            @Override
            public String getFileName() {
                return "modelFields.zip";
            }
        };
    }

    public TaskAttachmentSource getUserEvents() {

        if (errorReportDTO.getUserEventLog() == null) {
            return null;
        }

        return new TaskAttachmentSource() {

            // Renders the log again on every stream request, using the center of the report's
            // client. The report must have a client instance reference by the time a stream is
            // opened.
            private byte[] getData() {
                UserEventLog userEventLog = errorReportDTO.getUserEventLog();
                return userEventLog.toByteArray(errorReportDTO.getClientInstanceRef().getClient().getCenter(), ENCODING);
            }

            @Override
            public InputStream createInputStream() {
                return new ByteArrayInputStream(getData());
            }

            @Override
            public String getFileName() {
                return "userevents.log";
            }
        };
    }
}
