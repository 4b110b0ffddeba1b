/*
 * Keeps one app-wide progress dialog: a spinner beside a gray message whose trailing dots animate.
 * show builds the AlertDialog on first use and later reuses it, only updating the title and
 * message. dismiss or a user cancel clears the dialog, the message view and the animation job, so
 * the next show builds a fresh dialog. The state lives in the singleton, and its views are touched
 * from MainScope, so calls belong on the main thread.
 */
package ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.util.DensityUtils
import com.torvinor.ui.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
object ProgressDialog {
  private var job: Job? = null

  private var dialog: AlertDialog? = null

  private var messageView: TextView? = null

  fun show(
    context: Context,
    title: String = context.getString(R.string.dialog_title_default),
    message: String = context.getString(R.string.dialog_msg_default),
    cancelable: Boolean = false
  ) {
    try {
      // A context that is not an Activity fails this cast, and the catch below drops the
      // exception, so nothing is shown.
      val activity = (context as Activity)
      if (activity.isFinishing) return
      if (dialog == null) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        val linearLayout = LinearLayoutCompat(context)
        val padding = DensityUtils.dpToPx(context, 24f)
        linearLayout.setPadding(padding, padding, padding, padding)
        linearLayout.setGravity(Gravity.CENTER_VERTICAL)

        val progressBar = ProgressBar(context)
        progressBar.layoutParams = LinearLayoutCompat.LayoutParams(
          LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
          LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        linearLayout.addView(progressBar)

        val textView = TextView(context)
        textView.setTextColor(Color.GRAY)
        textView.text = message
        textView.textSize = 16f
        textView.setPadding(DensityUtils.dpToPx(context, 16f), 0, 0, 0)
        messageView = textView
        linearLayout.addView(textView)

        builder.setView(linearLayout)
        builder.setCancelable(cancelable)

        builder.setOnCancelListener {
          job?.cancel()
          job = null
          dialog = null
          messageView = null
        }

        // builder.show creates and displays the dialog in one step and returns it for reuse.
        dialog = builder.show()
      } else {
        dialog?.run {
          if (!this.isShowing) {
            this.setTitle(title)
            messageView?.text = message
            this.show()
          } else {
            dialog?.setTitle(title)
            messageView?.text = message
          }
        }
      }
      // Cancelling first keeps a single dot loop running across repeated show calls.
      job?.cancel()
      // appends a dot every 300 ms, restarting from the message after six dots
      job = MainScope().launch {
        while (true) {
          (messageView?.text ?: "").run {
            // For example, "Loading" grows through "Loading." to "Loading......" over six ticks,
            // then goes back to the message on the seventh tick.
            if (this.contains("......")) messageView?.text = message
            else messageView?.text = "${messageView?.text}."
          }
          delay(300)
        }
      }
    } catch (e: Exception) {
    }
  }

  fun dismiss() {
    try {
      dialog?.dismiss()
      job?.cancel()
    } catch (e: Exception) {
    } finally {
      // Clearing state in finally resets it even if dismiss threw, so the next show rebuilds the
      // dialog.
      dialog = null
      messageView = null
      job = null
    }
  }
}
