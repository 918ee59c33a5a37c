package search

import android.text.Editable
import android.text.TextWatcher
import com.milero.module_my.model.DebugTabInfo

/** Keeps a debug tab row's typed vids in its item, for the save button to store. */
class InputTextWatcher(private val item: DebugTabInfo) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        item.etContent = s?.toString() ?: ""
    }
}
