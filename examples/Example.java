import com.lorlevel.txcore.io.TXFileUtils;
import com.lorlevel.txcore.io.TXSerializable;
import java.io.File;

public class Example {
    record Note(String text) implements TXSerializable {}

    public static void main(String[] args) {
        File file = new File(args[0]);
        if (!TXFileUtils.verifyExtension(file, "tx")) {
            System.out.println(file + " is not a .tx file");
            return;
        }
        if (args.length > 1) {
            TXFileUtils.exportFile(file, new Note(args[1]));
        }
        System.out.println(TXFileUtils.importFile(file));
    }
}
