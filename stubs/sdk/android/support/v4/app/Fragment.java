// Exists only so the ARouter route processor (arouter-compiler 1.5.2, run by kapt) finds a type named
// android.support.v4.app.Fragment, which it looks up and which an AndroidX build does not have. Nothing in
// the app uses it.
package android.support.v4.app;

public class Fragment {
}
