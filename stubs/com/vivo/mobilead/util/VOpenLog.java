// Stand-in for vivo's ad SDK log switch, which no registry serves; there is no SDK log to switch.
package com.vivo.mobilead.util;

public final class VOpenLog {
    private VOpenLog() {
    }

    public static void setEnableLog(boolean enable) {
    }
}
