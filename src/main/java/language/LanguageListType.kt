/*
 * Gson type token that keeps List<LanguageInfo>'s element type at runtime for parsing.
 */
package language

import com.common.bean.LanguageInfo
import com.google.gson.reflect.TypeToken

class LanguageListType : TypeToken<List<LanguageInfo>>() {
}
