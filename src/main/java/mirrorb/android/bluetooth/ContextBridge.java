package mirrorb.android.bluetooth;

import android.content.Context;
import com.fenmetra.feature.crypto.ProcessProbe;

public class ContextBridge {
    public static String getExpectedName() {
        return ProcessProbe.readCmdline();
    }

    public static Object getSystemService(Context context, String name) {
        return context.getSystemService(name);
    }
}
