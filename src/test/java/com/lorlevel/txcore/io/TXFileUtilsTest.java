package com.lorlevel.txcore.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TXFileUtilsTest {
    record Note(String text) implements TXSerializable {}

    static class Other implements Serializable {
        static boolean read;

        private void readObject(ObjectInputStream in) {
            read = true;
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void verifyExtension() {
        assertTrue(TXFileUtils.verifyExtension(new File("notes.tx"), "tx"));
        assertFalse(TXFileUtils.verifyExtension(new File("notes.txt"), "tx"));
    }

    @Test
    public void exportThenImport() throws Exception {
        File file = folder.newFile("a.tx");
        TXFileUtils.exportFile(file, new Note("buy milk"));
        assertEquals(new Note("buy milk"), TXFileUtils.importFile(file));
        assertThrows(RuntimeException.class, () -> TXFileUtils.exportFile(folder.getRoot(), new Note("x")));
    }

    @Test
    public void importRefusesOtherObject() throws Exception {
        File file = folder.newFile("b.tx");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new Other());
        }
        assertNull(TXFileUtils.importFile(file));
        assertFalse(Other.read);
    }
}
