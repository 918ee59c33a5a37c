/*
 * Lets the user pick an app language from a list supplied by the view model and, on confirmation,
 * applies it and may restart the app. requestData builds the list and highlights the code from
 * getCurrentLanguageCode. The adapter callback stores the tapped row in selectedLanguage and
 * countryLanguage, and the toolbar confirm button reads those fields. A changed choice goes
 * through returnMainActivity, which blanks cached config and tab data, waits for tab clearing,
 * relaunches MainActivity in a fresh task and kills the process; an unchanged one just finishes.
 * Opening the screen and confirming are each reported through saveLanguageLogs.
 */
package com.renlefen.androidmvvmframe

import android.content.Intent
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.commonality.utils.L
import com.base.commonality.utils.SPUtils
import com.bumptech.glide.LocaleResolver
import com.bumptech.glide.LocaleSettings
import com.bumptech.glide.setDebouncedClick
import com.bumptech.glide.setVisible
import com.common.R as CommonR
import com.common.base.BaseMvvmActivity
import com.common.viewmodel.BaseViewModel
import com.common.constant.LanguageManager
import com.common.model.LanguageLogRequest
import com.renlefen.androidmvvmframe.adpater.LanguageListAdapter
import locale.LocaleHelper
import com.renlefen.androidmvvmframe.viewmodel.MainViewModel
import com.kingja.loadsir.core.LoadService
import analytics.CompositeHelper
import app.ui.loadstate.LoadStateHelper
import kotlin.jvm.internal.LanguageLocales
import kotlin.system.exitProcess
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import shorts.entertainment.reel.video.tv.box.R
import shorts.entertainment.reel.video.tv.box.databinding.FragmentLanguageBinding

@Route(path = "/app/LanguageActivity")
class LanguageActivity : BaseMvvmActivity<FragmentLanguageBinding>() {
    /**
     * "-1" matches no branch of the confirm handler's when. init overwrites it from SPUtils before
     * registering that handler.
     */
    private var selectedLanguage: String = "-1"
    /**
     * Taken from the tapped row's iconTxt, with null becoming empty. It is copied into
     * LanguageManager only when the language actually changes.
     */
    private var countryLanguage: String=""
    companion object {
        /**
         * Maps the active locale to the short codes that the adapter and the confirm handler use.
         * Only the language part is compared, so the region is ignored. For example, a Vietnamese
         * locale gives "vn" and an Indonesian one gives "idn". A language outside the six, such as
         * German, falls back to "en".
         */
        fun getCurrentLanguageCode(activity: LanguageActivity): String {
            // While the app follows the system locale, the locale stored through LocaleHelper is
            // not consulted.
            val locale = if(LocaleSettings.isFollowingSystem(activity)){
                LocaleResolver.getSystemLocale(activity)
            } else {
                LocaleHelper.getLocale(activity)
            }
            if (LanguageLocales.getChinese().language == locale.language) {
                L.e("rb_main_language_cn")
                return "zh"
            }

            if (LanguageLocales.getEnglish().language == locale.language) {
                L.e("rb_main_language_en")
                return "en"
            }
            if (LanguageLocales.getVietnamese().language == locale.language) {
                L.e("rb_main_language_vi")
                return "vn"
            }
            if (LanguageLocales.getJapanese().language == locale.language) {
                L.e("rb_main_language_ja")
                return "ja"
            }
            if (LanguageLocales.getSpanish().language == locale.language) {
                L.e("rb_main_language_spain")
                return "es"
            }
            if (LanguageLocales.getIndonesian().language == locale.language) {
                L.e("rb_main_language_indonesian")
                return "idn"
            }
            L.e("rb_main_language_auto")
            return "en"

        }
    }

    /**
     * Assigned in init after registerWithListener returns, so the listener reads it through a
     * null-safe call.
     */
    var loadService: LoadService<*>? = null
    internal val viewModel: MainViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun requestData() {
        // Each callback replaces the adapter. The highlighted row comes from the active locale,
        // not from selectedLanguage, so a tapped but unconfirmed choice is not highlighted again.
        viewModel.findConfigByKey(this@LanguageActivity) { data ->
            lifecycleScope.launch {
                val adapter = LanguageListAdapter(data) {
                    selectedLanguage = it.lang
                    mBinding.toolbar.tvRight.setVisible()
                    L.e("it.iconTxt:" + it.iconTxt)
                    countryLanguage = it.iconTxt ?: ""
                }
                val currentLanguage = getCurrentLanguageCode(this@LanguageActivity)
                adapter.selectLanguage(currentLanguage)
                mBinding.rv.adapter = adapter
            }
        }
    }
    override fun registerEvent() {
        super.registerEvent()
        val languageFlow = viewModel.languageFlow
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarted when it
            // returns.
            languageFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(MvvmActivityStateCollector(this, this@LanguageActivity, 2))
        }
    }
    override fun getViewBinding(layoutInflater: LayoutInflater): FragmentLanguageBinding =
        FragmentLanguageBinding.inflate(layoutInflater)

    override fun init() {
        mBinding.toolbar.tvLeft.visibility = View.VISIBLE
        mBinding.toolbar.tvLeft.setDebouncedClick {
            finish()
        }
        mBinding.toolbar.tvLeft.text = CompositeHelper.getInstance().getStringOrDefault(CommonR.string.common_permission_denied, "quxiao")
        mBinding.toolbar.tvTitle.text = CompositeHelper.getInstance().getStringOrDefault(CommonR.string.txt_language, "yuyan")
        mBinding.toolbar.tvRight.text = CompositeHelper.getInstance().getStringOrDefault(CommonR.string.txt_sure, "queren")
        // Hidden until a row is tapped. The adapter callback in requestData makes it visible.
        mBinding.toolbar.tvRight.visibility = View.INVISIBLE
        mBinding.toolbar.tvRight.setTextColor(ContextCompat.getColor(this, R.color._FF0A58FF))
        mBinding.toolbar.imgBack.visibility = View.INVISIBLE
        // Gives the confirm handler a code even if no row was tapped. A stored value outside the
        // six codes applies no locale in the when below.
        val savedLanguage: String = SPUtils.getInstance().getString(SPUtils.language)
        selectedLanguage=savedLanguage
        mBinding.toolbar.tvRight.setDebouncedClick {
            // Logged before any locale is applied, with whatever code is currently selected.
            viewModel.saveLanguageLogs(LanguageLogRequest(4, 2, selectedLanguage))
            // 切换语言
            when (selectedLanguage) {
                "en" -> LocaleHelper.applyLocale(this, LanguageLocales.getEnglish())
                "zh" -> LocaleHelper.applyLocale(this, LanguageLocales.getChinese())
                "ja" -> LocaleHelper.applyLocale(this, LanguageLocales.getJapanese())
                "vn" -> LocaleHelper.applyLocale(this, LanguageLocales.getVietnamese())
                "es" -> LocaleHelper.applyLocale(this, LanguageLocales.getSpanish())
                "idn" -> LocaleHelper.applyLocale(this, LanguageLocales.getIndonesian())
            }
            // applyLocale has already run either way; this comparison only decides whether to
            // restart. For example, if LanguageManager holds "en" and "ja" was tapped,
            // LanguageManager is updated and the app restarts. Tapping "en" instead just closes
            // the screen.
            if (LanguageManager.getInstance().language != selectedLanguage) {
                LanguageManager.getInstance().language = selectedLanguage
                LanguageManager.getInstance().countryLanguage = countryLanguage
                // Passing false forces the full restart path.
                returnMainActivity(false, selectedLanguage)
            } else {
                finish()
            }
        }
        // When the load-state view invokes this listener, it shows loading again and asks the view
        // model to reload through changeLanguage.
        loadService = LoadStateHelper.registerWithListener(mBinding.rv) {
            loadService?.let { LoadStateHelper.showLoading(it) }
            viewModel.changeLanguage("language")
        }
        // Entry log, with no language attached.
        viewModel.saveLanguageLogs(LanguageLogRequest(3, 1, ""))
    }

    /**
     * Restarts the app in the language just chosen (already set in LanguageManager); with
     * finishOnly it just closes this screen.
     */
    fun returnMainActivity(finishOnly: Boolean, language: String?) {
        if (finishOnly) {
            finish()
            return
        }
        L.e("returnMainActivity: $language")
        // Cached values are overwritten with empty strings, not removed.
        SPUtils.getInstance().putString(SPUtils.config_data,"")
        SPUtils.getInstance().putString(SPUtils.currentforuVid,"")
        SPUtils.getInstance().putString("TAB_CACHE_ID_999","")
        // Tab caches are keyed by tab id, so each returned id's entry is blanked. A null
        // list clears nothing. The tabs are deleted only once they have been read.
        val tabCachesCleared = CompletableDeferred<Unit>()
        // tabCachesCleared completes only after deleteHomeTab has been called, so the restart
        // coroutine below cannot start MainActivity before then.
        viewModel.findHomeTab(this) { data ->
            lifecycleScope.launch {
                data?.forEach{
                    SPUtils.getInstance().putString("TAB_CACHE_ID_" +it.id,"")
                }
                viewModel.deleteHomeTab(this@LanguageActivity)
                tabCachesCleared.complete(Unit)

                L.e("数据清理成功")
            }
        }
        SPUtils.getInstance().putString(SPUtils.currentVid,"")
        // The config held in memory by CompositeHelper is cleared too, alongside the stored copy.
        CompositeHelper.getInstance().setConfig(null)
        // 直接重启 MainActivity
        viewModel.viewModelScope.launch {
            // The process is killed once this delay has passed and the tab caches are cleared, so
            // other work launched above only completes if it finishes by then.
            delay(100) // 100ms延迟
            // The total wait is at least 100 ms and lasts until the tab clearing completes.
            tabCachesCleared.await()
            val intent = Intent(this@LanguageActivity, MainActivity::class.java)
            // NEW_TASK combined with CLEAR_TASK removes the existing task, including this
            // activity, before MainActivity starts.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            startActivity(intent)
            // 使用渐变切换动画
            overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out)
            // 关闭当前进程
            Process.killProcess(Process.myPid())
            // This runs only if killProcess has not already ended the process.
            exitProcess(0)
        }
    }
}
