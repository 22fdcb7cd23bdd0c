/*
 * Reads lines until readLine returns null. Each line is wrapped in InData, its type is chosen from
 * columns 1–3, the type's parser reads it, and the processor receives the record before the next
 * line is read.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

import com.dorviren.clublead.person.dc.DCOperationAbortedException;

import java.io.BufferedReader;
import java.io.IOException;

public class InFileReader {

    /**
     * Raw types are used because the parser comes from a type looked up at run time. Any exception
     * from parsing or processing ends the loop.
     */
    @SuppressWarnings("unchecked")
    public void read(BufferedReader reader, IInFileRecordProcessor processor) throws IOException, DCOperationAbortedException {
        String line;
        while((line=reader.readLine())!=null) {
            InData inData = new InData(line);
            InRecordType recordType = inData.getRecordType();
            IInRecordParser parser = recordType.getParser();
            IInRecord record = parser.read(inData);
            processor.processRecord(record);
        }
    }

}
