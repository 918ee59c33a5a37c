/*
 * Turns each UiState from a flow into screen updates, with the constructor's mode choosing the
 * screen: 0 is GenderActivity, 1 is HistoryActivity, 2 is RecordActivity, and any other value is
 * WebActivity. The held activity is cast to the type the mode expects, so a mismatched pair throws
 * ClassCastException on the first emission. The two list modes derive paging flags from the page
 * number and the returned list, then pass a ListDataUiState to LoadStateHelper.applyListState with
 * the activity's adapter, load service, list and refresh views. emit does all of its work
 * synchronously and returns Unit.INSTANCE.
 */
package listeners;

import android.util.Log;

import com.base.commonality.RxBus;
import com.base.commonality.base.bean.PayRecordBean;
import com.base.commonality.base.bean.PayRecordResponse;
import com.base.commonality.base.bean.UserData;
import com.base.commonality.dbase.user.UserBean;
import com.base.commonality.utils.SPUtils;
import com.common.base.BaseMvvmActivity;
import com.common.evnets.SelectedGenderEvent;
import com.common.model.ConfigData;
import com.common.model.ListDataUiState;
import com.common.model.UiState;
import com.kingja.loadsir.core.LoadService;
import com.milero.module_my.activity.GenderActivity;
import com.milero.module_my.activity.HistoryActivity;
import com.milero.module_my.activity.RecordActivity;
import com.milero.module_my.activity.WebActivity;
import com.milero.module_my.model.EpisodeBean;
import com.milero.module_my.model.HistoryData;
import com.milero.module_my.viewmodel.MyViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import state.AppState;

import analytics.CompositeHelper;
import analytics.RequestInfo;

import app.ui.loadstate.LoadStateHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Objects;

public final class UiStateCollector implements FlowCollector<UiState<?>> {

    public final int mode;
    public final BaseMvvmActivity activity;

    public UiStateCollector(CoroutineScope coroutineScope, BaseMvvmActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Object emit(UiState<?> t, Continuation<? super Unit> continuation) {
        switch (mode) {
            case 0: {
                // Nothing happens on failure. On success the user id falls back to an empty string
                // when the user data, its user info or the id is missing, so updateUserInfo always
                // receives a non-null id.
                if (t.isSuccess()) {
                    GenderActivity genderActivity = (GenderActivity) activity;
                    UserData userData = AppState.userData;
                    String userId = "";
                    if (userData != null) {
                        UserBean user_info = userData.getUser_info();
                        if (user_info != null) {
                            userId = user_info.getUser_id();
                            if (userId == null) {
                                userId = "";
                            }
                        }
                    }
                    ((MyViewModel) genderActivity.getViewModel()).updateUserInfo(genderActivity, userId, genderActivity.sex);
                    // After the update call, the choice is recorded in preferences and the cached
                    // user info in AppState gets the new sex value when it exists. A
                    // SelectedGenderEvent(0) is then posted over RxBus and the screen closes.
                    SPUtils.getInstance().putInt(SPUtils.select_gender, 1);
                    UserData userData1 = AppState.userData;
                    UserBean user_info = userData1 != null ? userData1.getUser_info() : null;
                    if (user_info != null) {
                        user_info.setGender(genderActivity.sex);
                    }
                    RxBus.INSTANCE.post(new SelectedGenderEvent(0));
                    genderActivity.finish();
                }
                break;
            }
            case 1: {
                boolean isSuccess = t.isSuccess();
                HistoryActivity historyActivity = (HistoryActivity) activity;
                // The view model's page is read here, before this case increments it, so
                // isReqFirst is true exactly when the counter still stands at 1.
                boolean isReqFirst = historyActivity.getViewModel().page == 1;
                ArrayList<EpisodeBean> list = t.getData() != null ? ((HistoryData) t.getData()).getList() : null;
                boolean isReqEmpty = list == null || list.isEmpty();
                boolean isReqLoadMore;
                // A full page is exactly 10 items, and more can be loaded only when this response
                // returned 10. For example, 10 items give true, while 4 items or an empty or
                // missing list give false.
                if (t.getData() != null && (((HistoryData) t.getData()).getList() != null && !((HistoryData) t.getData()).getList().isEmpty())) {
                    ArrayList<EpisodeBean> list1 = ((HistoryData) t.getData()).getList();
                    isReqLoadMore = list1 != null && list1.size() == 10;
                } else {
                    isReqLoadMore = false;
                }
                boolean isReqRefresh = false;
                // isReqRefresh is true only on page 1 with a null or empty list. For example, page
                // 1 with no entries sets both isReqEmpty and isReqRefresh, while page 2 with no
                // entries sets only isReqEmpty.
                if (historyActivity.getViewModel().page == 1) {
                    ArrayList<EpisodeBean> list2 = null;
                    if (t.getData() != null) {
                        list2 = ((HistoryData) t.getData()).getList();
                    }
                    boolean empty = true;
                    if (list2 != null) {
                        if (!list2.isEmpty()){
                            empty = false;
                        }
                    }
                    isReqRefresh = empty;
                }
                ArrayList<EpisodeBean> listData;
                // The state always gets a non-null list: the response's own list when it has
                // items, otherwise a new empty ArrayList.
                if (t.getData() != null && ((HistoryData) t.getData()).getList() != null) {
                    if (!((HistoryData) t.getData()).getList().isEmpty()) {
                        ArrayList<EpisodeBean> list2 = ((HistoryData) t.getData()).getList();
                        Objects.requireNonNull(list2);
                        listData = list2;
                    } else {
                        listData = new ArrayList<EpisodeBean>();
                    }
                } else {
                    listData = new ArrayList<EpisodeBean>();
                }
                // 2 and null: the error message keeps its default value
                ListDataUiState<EpisodeBean> listDataUiState = new ListDataUiState<EpisodeBean>(
                        isSuccess,
                        "",
                        isReqFirst,
                        isReqEmpty,
                        isReqLoadMore,
                        isReqRefresh,
                        listData
                );
                Log.e("listDataUiState", "historyListFlow==>>" + historyActivity.getViewModel().page);

                // requireNonNull throws NullPointerException if the activity has no load service
                // yet. Otherwise the adapter value and the binding's list and swipe views receive
                // the computed state.
                LoadStateHelper.applyListState(
                        listDataUiState,
                        historyActivity.adapter.getValue(),
                        Objects.requireNonNull(historyActivity.loadService),
                        historyActivity.getMBinding().crv,
                        historyActivity.getMBinding().swipeRefresh
                );

                // The counter moves only on success, so a successful page 1 leaves page at 2,
                // while a failure leaves it where it was for the next request.
                if (t.isSuccess()) {
                    historyActivity.getViewModel().page++;
                }
                break;
            }
            case 2: {
                boolean isSuccess1 = t.isSuccess();
                RecordActivity recordActivity = (RecordActivity) activity;
                // This case mirrors the history case, except that the page lives on RecordActivity
                // and is never advanced here. RecordRefreshListener sets it before each request,
                // so the flags use the page that listener last set.
                boolean isReqFirst1 = recordActivity.page == 1;
                ArrayList<PayRecordBean> list2 = t.getData() != null ? ((PayRecordResponse) t.getData()).getList() : null;
                boolean isReqEmpty1 = list2 == null || list2.isEmpty();
                boolean isReqLoadMore1;
                if (t.getData() != null && (((PayRecordResponse) t.getData()).getList() != null && !((PayRecordResponse) t.getData()).getList().isEmpty())) {
                    ArrayList<PayRecordBean> list3 = ((PayRecordResponse) t.getData()).getList();
                    isReqLoadMore1 = list3 != null && list3.size() == 10;
                } else {
                    isReqLoadMore1 = false;
                }
                boolean isReqRefresh1 = false;
                if (recordActivity.page == 1) {
                    ArrayList<PayRecordBean> list4 = null;
                    if (t.getData() != null) {
                        list4 = ((PayRecordResponse) t.getData()).getList();
                    }
                    boolean empty1 = true;
                    if (list4 != null) {
                        if (!list4.isEmpty()) {
                            empty1 = false;
                        }
                    }
                    isReqRefresh1 = empty1;
                }
                ArrayList<PayRecordBean> listData1;
                if (t.getData() != null && ((PayRecordResponse) t.getData()).getList() != null) {
                    if (!((PayRecordResponse) t.getData()).getList().isEmpty()) {
                        ArrayList<PayRecordBean> list5 = ((PayRecordResponse) t.getData()).getList();
                        Objects.requireNonNull(list5);
                        listData1 = list5;
                    } else {
                        listData1 = new ArrayList<PayRecordBean>();
                    }
                } else {
                    listData1 = new ArrayList<PayRecordBean>();
                }
                // 2 and null: the error message keeps its default value
                ListDataUiState<PayRecordBean> listDataUiState1 = new ListDataUiState<PayRecordBean>(
                        isSuccess1,
                        "",
                        isReqFirst1,
                        isReqEmpty1,
                        isReqLoadMore1,
                        isReqRefresh1,
                        listData1
                );

                LoadStateHelper.applyListState(
                        listDataUiState1,
                        recordActivity.adapter.getValue(),
                        Objects.requireNonNull(recordActivity.loadService),
                        recordActivity.getMBinding().crv,
                        recordActivity.getMBinding().swipeRefresh
                );
                break;
            }
            default: {
                // On success only the type values "ysxy" and "fwxy" pick a URL, each from its own
                // ConfigData getter. Any other type skips URL handling but still runs the steps
                // that follow.
                if (t.isSuccess()) {
                    WebActivity webActivity = (WebActivity) activity;
                    if (Objects.equals(webActivity.type, "ysxy")) {
                        boolean urlEmpty = true;
                        ConfigData data = (ConfigData) t.getData();
                        String yinsiurl = data != null ? data.getYinsiurl() : null;
                        // urlEmpty stays true unless the URL has at least one character.
                        if (yinsiurl != null && yinsiurl.length() != 0) {
                            urlEmpty = false;
                        }
                        // A non-empty URL shows the success view and is stored on the activity. A
                        // null or empty one shows the empty state and leaves the url field as it
                        // was.
                        if (!urlEmpty) {
                            LoadService loadService = webActivity.loadService;
                            if (loadService != null) {
                                loadService.showSuccess();
                            }
                            ConfigData data1 = (ConfigData) t.getData();
                            webActivity.url = data1 != null ? data1.getYinsiurl() : null;
                        } else {
                            LoadService loadService2 = webActivity.loadService;
                            if (loadService2 != null) {
                                LoadStateHelper.showEmptyState(loadService2);
                            }
                        }
                    } else if (Objects.equals(webActivity.type, "fwxy")) {
                        boolean urlEmpty2 = true;
                        ConfigData data2 = (ConfigData) t.getData();
                        String fuwuurl = data2 != null ? data2.getFuwuurl() : null;
                        if (fuwuurl != null && fuwuurl.length() != 0) {
                            urlEmpty2 = false;
                        }
                        if (!urlEmpty2) {
                            LoadService loadService3 = webActivity.loadService;
                            if (loadService3 != null) {
                                loadService3.showSuccess();
                            }
                            ConfigData data3 = (ConfigData) t.getData();
                            webActivity.url = data3 != null ? data3.getFuwuurl() : null;
                        } else {
                            LoadService loadService4 = webActivity.loadService;
                            if (loadService4 != null) {
                                LoadStateHelper.showEmptyState(loadService4);
                            }
                        }
                    }
                    // These steps run for every successful response, whatever the type and whether
                    // or not a URL was found. The config goes to CompositeHelper, a RequestInfo(3)
                    // event is posted on EventBus, and initWebView runs only after url has been
                    // set.
                    CompositeHelper.getInstance().setConfig((ConfigData) t.getData());
                    EventBus.getDefault().post(new RequestInfo(3));
                    webActivity.initWebView();
                } else {
                    // On failure only the error view is shown, and only when a load service
                    // exists; url and config stay as they were.
                    LoadService loadService5 = ((WebActivity) activity).loadService;
                    if (loadService5 != null) {
                        LoadStateHelper.showError(loadService5);
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
