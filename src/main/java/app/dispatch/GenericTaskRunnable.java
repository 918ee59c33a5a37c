/*
 * Runs one deferred action picked by kind on a single untyped payload. Each case casts payload to
 * the type its action expects, so whoever builds the task must pair kind with a matching payload
 * or run throws ClassCastException. Most kinds forward the payload to one static method. Cases 10,
 * 12, 13 and 16 first show the LoadingCallback page when a LoadService exists and then request
 * data (case 10 only with a category id). Case 11 fills an episode list and case 14 restyles an
 * input field. Any kind outside 0 to 21 reaches the default branch.
 */
package app.dispatch;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import com.base.commonality.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.widget.loadCallBack.LoadingCallback;
import com.inmobi.media.bc;
import com.inmobi.media.g0;
import com.inmobi.media.i1_2;
import com.inmobi.media.l2_2;
import com.inmobi.media.t6_2;
import com.inmobi.media.u9_2;
import com.inmobi.media.vc;
import com.inmobi.media.wc;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.renlefen.home.fragment.CategoryPageFragment;
import com.renlefen.home.fragment.ChooseEpisodeFragment;
import com.renlefen.home.fragment.HomeFragment;
import com.renlefen.home.fragment.HomeReCommendFragment;
import com.renlefen.home.viewmodel.CategoryViewModel;
import com.kingja.loadsir.core.LoadService;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.milero.module_my.activity.WebActivity;
import com.milero.module_my.viewmodel.WebViewModel;
import com.vungle.ads.BaseAd;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.session.a_2;

import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

import state.AppState;
import tasks.DeferredTask;

public final class GenericTaskRunnable implements Runnable {
    public final int kind;
    /**
     * Its runtime type must match what the case for kind casts it to; case 15 alone checks it for
     * null.
     */
    public final Object payload;

    public GenericTaskRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Cases 0 to 9 and 17 to 21 only cast payload and pass it to one static method,
                // with no checks in this class.
                bc.a((bc) payload);
                return;
            case 1:
                com.inmobi.media.f0_2.a((g0) payload);
                return;
            case 2:
                i1_2.a((i1_2) payload);
                return;
            case 3:
                com.inmobi.media.k1_2.a((com.inmobi.media.k1_2) payload);
                return;
            case 4:
                l2_2.a((List) payload);
                return;
            case 5:
                t6_2.a((t6_2) payload);
                return;
            case 6:
                u9_2.b((JSONObject) payload);
                return;
            case 7:
                vc.a((wc) payload);
                return;
            case 8:
                 InMobiUnifiedIdService.a((InMobiUserDataModel) payload);
                return;
            case 9:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) payload);
                return;
            case 10: {
                final CategoryPageFragment fragment = (CategoryPageFragment) payload;
                LoadService loadService = fragment.loadService;
                // The loading page is shown only if the fragment already has a LoadService; the
                // rest of the case runs either way.
                if (loadService != null) {
                    loadService.showCallback(LoadingCallback.class);
                }
                // Without a category id nothing is loaded, and only the loading step above has any
                // effect.
                if (fragment.categoryId != null) {
                    // Example: categoryId "12" sets the shared AppState.source to
                    // "mainpage_list_12" and reads the cache key "TAB_CACHE_ID_12"; the same
                    // source string is passed to loadFeeds.
                    AppState.source = "mainpage_list_" + fragment.categoryId;
                    fragment.refreshVid = SPUtils.getInstance().getString("TAB_CACHE_ID_" + fragment.categoryId);
                    // refreshVid and loadedVid now hold the same cached value, which is null when
                    // nothing is stored under the key.
                    fragment.loadedVid = fragment.refreshVid;
                    CategoryViewModel viewModel = fragment.getViewModel();
                    String categoryId = fragment.categoryId;
                    String refreshVid = fragment.refreshVid;
                    // The null-to-empty swap only changes the local, so the fragment fields stay
                    // null while loadFeeds receives an empty string.
                    if (refreshVid == null) {
                        refreshVid = "";
                    }
                    viewModel.loadFeeds(categoryId, refreshVid, "mainpage_list_" + fragment.categoryId, fragment.cachedTabId, fragment.pageIndex, true);
                }
                return;
            }
            case 11: {
                final ChooseEpisodeFragment fragment = (ChooseEpisodeFragment) payload;
                BaseQuickAdapter baseQuickAdapter = fragment.adapter;
                // The list is filled only if an adapter exists, but the visibility switches below
                // happen either way.
                if (baseQuickAdapter != null) {
                    baseQuickAdapter.setList((Collection) fragment.episodes);
                }
                fragment.getMBinding().crv.setVisibility(View.VISIBLE);
                // INVISIBLE hides the progress view but keeps its layout space, unlike GONE.
                fragment.getMBinding().loadingProgress.setVisibility(View.INVISIBLE);
                return;
            }
            case 12: {
                final HomeFragment fragment = (HomeFragment) payload;
                LoadService loadService4 = fragment.loadService;
                if (loadService4 != null) {
                    loadService4.showCallback(LoadingCallback.class);
                }
                fragment.getMHomeViewModel().changeLanguage("main_page");
                return;
            }
            case 13: {
                final HomeReCommendFragment fragment = (HomeReCommendFragment) payload;
                // The key here is fixed at 999, unlike case 10 where it is built from the category
                // id; a missing entry becomes an empty string, which is what cachedVid receives.
                String string = SPUtils.getInstance().getString("TAB_CACHE_ID_999");
                if (string == null) {
                    string = "";
                }
                fragment.cachedVid = string;
                LoadService loadService5 = fragment.loadService;
                if (loadService5 != null) {
                    loadService5.showCallback(LoadingCallback.class);
                }
                fragment.requestRecommendList();
                fragment.getVideoViewModel().requestCategoryInfo();
                return;
            }
            case 14: {
                final InputConfirmPopupView inputConfirmPopupView = (InputConfirmPopupView) payload;
                // Measured width is zero before layout, so the background is replaced only after et_input
                // has been measured. Otherwise this run does nothing and does not retry.
                if (inputConfirmPopupView.et_input.getMeasuredWidth() > 0) {
                    // Both drawables take et_input's measured width. The first is fixed grey and the
                    // second uses the primary popup colour.
                    BitmapDrawable normalDrawable = XPopupUtils.createBitmapDrawable(inputConfirmPopupView.getResources(), inputConfirmPopupView.et_input.getMeasuredWidth(), Color.parseColor("#888888"));
                    BitmapDrawable focusedDrawable = XPopupUtils.createBitmapDrawable(inputConfirmPopupView.getResources(), inputConfirmPopupView.et_input.getMeasuredWidth(), XPopup.getPrimaryColor());
                    View inputView = inputConfirmPopupView.et_input;
                    StateListDrawable stateListDrawable = new StateListDrawable();
                    // A StateListDrawable uses the first state set that matches, and the empty set
                    // added next matches every state, so the focused entry must be added first or
                    // it would never be chosen.
                    stateListDrawable.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
                    stateListDrawable.addState(new int[0], normalDrawable);
                    inputView.setBackgroundDrawable(stateListDrawable);
                }
                return;
            }
            case 15: {
                final java.lang.Runnable runnable = (java.lang.Runnable)payload;
                // A null payload is skipped; otherwise the wrapped Runnable runs on the current
                // thread before this one returns.
                if (runnable != null) {

                    runnable.run();
                }
                return;
            }
            case 16: {
                final WebActivity activity = (WebActivity) payload;
                LoadService loadService2 = activity.loadService;
                if (loadService2 != null) {
                    loadService2.showCallback(LoadingCallback.class);
                }
                ((WebViewModel) activity.getViewModel()).requestConfigInfo();
                return;
            }
            case 17:
                com.vungle.ads.j.c((VungleThreadPoolExecutor) payload);
                return;
            case 18:
                BaseAd.b((BaseAd) payload);
                return;
            case 19:
                BaseAdLoader.a((BaseAdLoader) payload);
                return;
            case 20:
                DeferredTask.process((DeferredTask) payload);
                return;
            case 21:
                a_2.a((a_2) payload);
                return;
            default:
                // Reached for kind 22 and up and for negative kinds, so any unknown kind still
                // casts payload to h_2.
                com.vungle.ads.internal.util.h_2.b((com.vungle.ads.internal.util.h_2) payload);
        }
    }
}
