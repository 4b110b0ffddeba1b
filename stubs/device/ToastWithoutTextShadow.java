/*
 * Part of the phone stand-in: Android lets a toast be made with null text and filled in after, as
 * the app's ToastUtil does; Robolectric's ShadowToast.makeText can't take null text, so this one
 * reads null as "". Robolectric uses it for every test (src/test/resources/robolectric.properties).
 */
package stubs.device;

import android.content.Context;
import android.widget.Toast;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

@Implements(Toast.class)
public class ToastWithoutTextShadow extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        return ShadowToast.makeText(context, text == null ? "" : text, duration);
    }
}
