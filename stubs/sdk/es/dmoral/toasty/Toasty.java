// Stand-in for Toasty (es.dmoral.toasty), which no registry serves: normal() makes a plain system text toast.
// Config, once applied, sets the gravity of later toasts and whether a new toast may queue behind one still
// showing (when not, the previous toast is cancelled).
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public final class Toasty {
    private static boolean allowQueue = true;
    private static int gravity = -1;
    private static Toast lastToast;

    private Toasty() {
    }

    public static Toast normal(Context context, CharSequence message, int duration) {
        Toast toast = Toast.makeText(context, message, duration);
        if (gravity != -1) {
            toast.setGravity(gravity, 0, 0);
        }
        if (!allowQueue && lastToast != null) {
            lastToast.cancel();
        }
        lastToast = toast;
        return toast;
    }

    public static final class Config {
        private boolean allowQueue = Toasty.allowQueue;
        private int gravity = Toasty.gravity;

        private Config() {
        }

        public static Config getInstance() {
            return new Config();
        }

        public Config allowQueue(boolean allowQueue) {
            this.allowQueue = allowQueue;
            return this;
        }

        public Config setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public void apply() {
            Toasty.allowQueue = allowQueue;
            Toasty.gravity = gravity;
        }
    }
}
