package cleanup

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Release step a screen runs when it is destroyed: disposes the subscriptions the screen added. */
class Cleaner(private val kind: Int) {
    private val disposables = CompositeDisposable()

    fun add(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun clear() {
        disposables.clear()
    }
}
