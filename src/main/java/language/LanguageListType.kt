package language

import com.common.bean.LanguageInfo
import reflect.TypeCapture

/**
 * Subclassing keeps List<LanguageInfo> in the superclass signature, where reflection can still
 * read it after erasure.
 */
class LanguageListType : TypeCapture<List<LanguageInfo>>() {
}
