/*
 * Callback contract with one method for each stage of an authorization: start, success, failure
 * and cancel.
 */
package app.share;

public interface AuthCallback {
    void onStart();
    void onSuccess();
    void onFailure();
    void onCancel();
}
