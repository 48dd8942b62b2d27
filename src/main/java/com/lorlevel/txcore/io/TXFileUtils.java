/*
 * Writes one TXSerializable object to a file with Java serialization and reads it back. importFile
 * adds a filter that rejects any root class outside TXSerializable, while keeping any filter
 * already on the stream.
 */
package com.lorlevel.txcore.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class TXFileUtils {
    public static boolean verifyExtension(File file, String extension) {
        // The dot is added so "mapxtx" does not match "tx"; the check is case-sensitive.
        return file.getName().endsWith("." + extension);
    }

    public static void exportFile(File file, TXSerializable data) {
        try(ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(file))) {
            oos.writeObject(data);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static TXSerializable importFile(File file) {
        try(ObjectInputStream ois = new ObjectInputStream(new FileInputStream(file))) {
            ObjectInputFilter previous = ois.getObjectInputFilter();
            ois.setObjectInputFilter(info -> {
                Class<?> serialClass = info.serialClass();
                // Only depth 1, the root object, must be a TXSerializable; nested objects go to
                // the previous filter.
                if (info.depth() == 1 && serialClass != null && !TXSerializable.class.isAssignableFrom(serialClass)) {
                    return ObjectInputFilter.Status.REJECTED;
                }
                return previous != null ? previous.checkInput(info) : ObjectInputFilter.Status.UNDECIDED;
            });
            Object obj = ois.readObject();
            if(obj instanceof TXSerializable data) {
                return data;
            }
        } catch (IOException | ClassNotFoundException ignored) {}
        // Missing files, read errors, unknown or rejected classes and non-TXSerializable objects
        // all return null.
        return null;
    }
}
