/*
 * Builds a Koin application the way the app does, with the Robolectric application as Android
 * context and appModule as its only module, then starts it globally. It asks the container for
 * each class in SCREEN_VIEW_MODELS in turn and checks that the returned object has that type. A
 * class with no definition, or one whose repository or service cannot be built from the module,
 * makes koin.get throw and fails the test at that class. Koin lives in GlobalContext for the whole
 * process, so tearDown stops it; otherwise the next test that starts Koin would find one already
 * running.
 */
package com.calneto.kotlin_app.module.dependencyinjection;

import com.calneto.ask_kotlin.viewmodel.ActiveAnswerViewModel;
import com.calneto.ask_kotlin.viewmodel.AskHomeViewModel;
import com.calneto.ask_kotlin.viewmodel.AskHotViewModel;
import com.calneto.ask_kotlin.viewmodel.AskMainViewModel;
import com.calneto.ask_kotlin.viewmodel.MasterHomeAskViewModel;
import com.calneto.ask_kotlin.viewmodel.MyQuestionViewModel;
import com.calneto.ask_kotlin.viewmodel.PaidQuestionViewModel;
import com.calneto.ask_kotlin.viewmodel.QuestionListViewModel;
import com.calneto.ask_kotlin.viewmodel.SendQuestionViewModel;
import com.calneto.ask_kotlin.viewmodel.SubmitSuccessViewModel;
import com.calneto.common.viewmodel.CommentViewModel;
import com.calneto.common.viewmodel.ReplyListViewModel;
import com.calneto.common.viewmodel.ReportViewModel;
import com.calneto.guqu_kotlin.friendscircle.viewmodel.FriendsCircleDetailViewModel;
import com.calneto.guqu_kotlin.friendscircle.viewmodel.FriendsCircleListViewModel;
import com.calneto.guqu_kotlin.friendscircle.viewmodel.FriendsCircleMessageListViewModel;
import com.calneto.guqu_kotlin.stockanalysis.viewmodel.AnalysisHomeViewModel;
import com.calneto.guqu_kotlin.stockanalysis.viewmodel.AnalysisListViewModel;
import com.calneto.home_kotlin.viewmodel.HomeIndexViewModel;
import com.calneto.lib_base.BaseApplication;
import com.calneto.live_kotlin.viewmodel.LiveDetailViewModel;
import com.calneto.live_kotlin.viewmodel.LiveHomeViewModel;
import com.calneto.live_kotlin.viewmodel.LiveListFollowedViewModel;
import com.calneto.live_kotlin.viewmodel.LiveListViewModel;
import com.calneto.live_kotlin.viewmodel.LiveOfTeacherViewModel;
import com.calneto.market_kotlin.viewmodel.AIAnalysisViewModel;
import com.calneto.market_kotlin.viewmodel.AIRevenueRecordViewModel;
import com.calneto.market_kotlin.viewmodel.AIRobotHistoryViewModel;
import com.calneto.market_kotlin.viewmodel.AISignalViewModel;
import com.calneto.market_kotlin.viewmodel.NextDaySignalViewModel;
import com.calneto.market_kotlin.viewmodel.RobotInfoViewModel;
import com.calneto.market_kotlin.viewmodel.StockDataViewModel;
import com.calneto.market_kotlin.viewmodel.TransactionRecordsViewModel;
import com.calneto.masterhome_kotlin.viewmodel.FindPatronizeViewModel;
import com.calneto.masterhome_kotlin.viewmodel.MasterHomeViewModel;
import com.calneto.masterhome_kotlin.viewmodel.SearchViewModel;
import com.calneto.me_kotlin.viewmodel.LogoutAffirmViewModel;
import com.calneto.me_kotlin.viewmodel.LogoutVerifyViewModel;
import com.calneto.me_kotlin.viewmodel.MyAgreementViewModel;
import com.calneto.me_kotlin.viewmodel.MyAttentionViewModel;
import com.calneto.me_kotlin.viewmodel.MyOrderViewModel;
import com.calneto.me_kotlin.viewmodel.ReportInformationViewModel;
import com.calneto.recommend.viewmodel.ExpressNewsViewModel;
import com.calneto.recommend.viewmodel.MasterHomeArticleModel;
import com.calneto.recommend.viewmodel.MySingleNewsViewModel;
import com.calneto.recommend.viewmodel.MySubscribeNewsViewModel;
import com.calneto.recommend.viewmodel.NewsViewModel;
import com.calneto.stockpool_kotlin.viewmodel.OpenInterestlListViewModel;
import com.calneto.stockpool_kotlin.viewmodel.StockpoolDetailViewModel;
import com.calneto.stockpool_kotlin.viewmodel.StockpoolInMasterhomeViewModel;
import com.calneto.stockpool_kotlin.viewmodel.StockpoolListViewModel;
import com.calneto.stockpool_kotlin.viewmodel.WarehouseListViewModel;
import com.calneto.video.viewmodel.ClassNoticeViewModel;
import com.calneto.video.viewmodel.CourseDetailViewModel;
import com.calneto.video.viewmodel.CourseListViewModel;
import com.calneto.video.viewmodel.PurchasedCoursesViewModel;
import com.calneto.video.viewmodel.TeacherHomeViewModel;

import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static kotlin.jvm.JvmClassMappingKt.getKotlinClass;
import static org.junit.Assert.assertTrue;

/**
 * Koin started as BaseApp starts it on BaseApplication (the Android context and appModule): no
 * definition is given twice, and every view model a Kotlin screen injects resolves with its
 * repository and service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppModuleTest {
    /** The view models the screens ask for (by viewModel(), getViewModel(), sharedViewModel()). */
    private static final Class<?>[] SCREEN_VIEW_MODELS = {
            AIAnalysisViewModel.class,
            AIRevenueRecordViewModel.class,
            AIRobotHistoryViewModel.class,
            AISignalViewModel.class,
            ActiveAnswerViewModel.class,
            AnalysisHomeViewModel.class,
            AnalysisListViewModel.class,
            AskHomeViewModel.class,
            AskHotViewModel.class,
            AskMainViewModel.class,
            ClassNoticeViewModel.class,
            CommentViewModel.class,
            CourseDetailViewModel.class,
            CourseListViewModel.class,
            ExpressNewsViewModel.class,
            FindPatronizeViewModel.class,
            FriendsCircleDetailViewModel.class,
            FriendsCircleListViewModel.class,
            FriendsCircleMessageListViewModel.class,
            HomeIndexViewModel.class,
            LiveDetailViewModel.class,
            LiveHomeViewModel.class,
            LiveListFollowedViewModel.class,
            LiveListViewModel.class,
            LiveOfTeacherViewModel.class,
            LogoutAffirmViewModel.class,
            LogoutVerifyViewModel.class,
            MasterHomeArticleModel.class,
            MasterHomeAskViewModel.class,
            MasterHomeViewModel.class,
            MyAgreementViewModel.class,
            MyAttentionViewModel.class,
            MyOrderViewModel.class,
            MyQuestionViewModel.class,
            MySingleNewsViewModel.class,
            MySubscribeNewsViewModel.class,
            NewsViewModel.class,
            NextDaySignalViewModel.class,
            OpenInterestlListViewModel.class,
            PaidQuestionViewModel.class,
            PurchasedCoursesViewModel.class,
            QuestionListViewModel.class,
            ReplyListViewModel.class,
            ReportInformationViewModel.class,
            ReportViewModel.class,
            RobotInfoViewModel.class,
            SearchViewModel.class,
            SendQuestionViewModel.class,
            StockDataViewModel.class,
            StockpoolDetailViewModel.class,
            StockpoolInMasterhomeViewModel.class,
            StockpoolListViewModel.class,
            SubmitSuccessViewModel.class,
            TeacherHomeViewModel.class,
            TransactionRecordsViewModel.class,
            WarehouseListViewModel.class
    };

    /**
     * Started before each test so the server is up while view models and their dependencies are
     * being built.
     */
    @Before
    public void setUp() throws Exception {
        FakeServer.start();
    }

    @After
    public void tearDown() {
        // GlobalContext holds one Koin per process, and starting a second one while one runs is
        // rejected; stopping it here lets the next test's start succeed.
        GlobalContext.stop();
        FakeServer.stop();
    }

    @Test
    public void everyViewModelTheScreensInjectResolves() {
        // A fresh KoinApplication that this test owns; its modules are loaded here and it is then
        // registered globally, rather than reusing any container already running.
        KoinApplication app = KoinApplication.create();
        // Registers the Robolectric application as the Android context, so definitions that call
        // androidContext() get it.
        KoinExtKt.androidContext(app, RuntimeEnvironment.getApplication());
        // Only appModule is loaded, so every view model in the list and everything it depends on
        // must be reachable from that one module.
        app.modules(AppModuleKt.getAppModule());
        // Started globally so that view models or dependencies that look up the global Koin find
        // this container.
        GlobalContext.start(app);
        Koin koin = app.getKoin();
        // Resolves each class in list order; the first one that cannot be built stops the loop
        // with Koin's exception, which names what was missing.
        for (Class<?> type : SCREEN_VIEW_MODELS) {
            // getKotlinClass turns the Java class into the KClass that Koin's get takes; the two
            // nulls mean no qualifier and no parameters.
            Object vm = koin.get(getKotlinClass(type), null, null);
            // The class name is the failure message, so a wrong type names the view model that
            // failed.
            assertTrue(type.getName(), type.isInstance(vm));
        }
    }
}
