package support.drawable.assets;

import android.graphics.BitmapFactory;
import java.io.File;

public class AssetOpener {
    /**
     * Decode options for the file, filled with its bounds and ready for a full decode.
     */
    public static BitmapFactory.Options options(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inJustDecodeBounds = false;
        return options;
    }
}
