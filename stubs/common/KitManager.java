// Stand-in for the crash reporter's kit manager (Fabric; not served here): starts nothing.
package common;

import android.content.Context;

public class KitManager {
    public static void init(KitManager kitManager) {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder addKit(Object kit) {
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            return this;
        }

        public KitManager build() {
            return new KitManager();
        }
    }
}
