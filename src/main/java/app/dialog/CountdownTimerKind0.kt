// Interim, until CountdownTimer.java compiles (its kinds 1-5 need VideoActivity, HomeReCommendFragment,
// AdDialog, WebActivity and VideoHolder, which are not in the build yet): kind 0 of CountdownTimer.java,
// the deep-link dialog's countdown, so DeepLinkDialog compiles. Delete this file when CountdownTimer.java
// leaves pending.txt.
package app.dialog

class CountdownTimer(owner: Any?, millisInFuture: Long, private val kind: Int) :
    android.os.CountDownTimer(millisInFuture, 1_000L) {
    private val owner = owner as DeepLinkDialog

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        owner.listener.invoke(1)
        owner.dismiss()
    }
}
