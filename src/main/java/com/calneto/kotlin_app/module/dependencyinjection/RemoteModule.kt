/*
 * Registers the network layer in a Koin module: one Retrofit singleton plus one singleton for each
 * remote service interface. Each lambda gets the Koin scope as this and the definition parameters
 * as it, and passes both to a named definition or factory object that builds the instance.
 * Services built from Retrofit, as FindPatronizeServiceDefinition shows, resolve that single
 * instance and so share it.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.ask_kotlin.model.remote.AskService
import com.calneto.common.model.remote.CommentService
import com.calneto.common.model.remote.ReplyListService
import com.calneto.common.model.remote.ReportService
import com.calneto.guqu_kotlin.friendscircle.model.remote.FriendsCircleService
import com.calneto.guqu_kotlin.stockanalysis.model.remote.AnalysisService
import com.calneto.guqu_kotlin.stockpick.model.remote.StockPickService
import com.calneto.home_kotlin.model.remote.HomeIndexService
import com.calneto.live_kotlin.model.remote.LiveRemoteResource
import com.calneto.market_kotlin.model.remote.AISignalDataService
import com.calneto.market_kotlin.model.remote.StockDataService
import com.calneto.masterhome_kotlin.model.remote.FindPatronizeService
import com.calneto.masterhome_kotlin.model.remote.MasterHomeService
import com.calneto.me_kotlin.model.remote.LogoutService
import com.calneto.me_kotlin.model.remote.MyAgreementService
import com.calneto.me_kotlin.model.remote.MyAttentionService
import com.calneto.me_kotlin.model.remote.MyOrderService
import com.calneto.me_kotlin.model.remote.ReportInformationService
import com.calneto.recommend.model.remote.MyPaidNewsService
import com.calneto.recommend.model.remote.RecommendService
import com.calneto.stockpool_kotlin.model.remote.StockPoolService
import com.calneto.video.model.remote.CourseService
import com.calneto.video.model.remote.NoticeService
import org.koin.core.module.Module
import retrofit2.Retrofit

/**
 * describe:网络请求所需对象 以及网络请求全局所需对象
 */
internal object RemoteModule : Function1<Module, Unit> {
    /**
     * Nothing is created while this runs; Koin builds single instances lazily on first request, so
     * the Retrofit entry does not have to come before the services that need it.
     */
    override fun invoke(module: Module) {
        // Declared as single so that every lookup of Retrofit returns the same instance instead of
        // building a new one.
        module.single<Retrofit> {
            RetrofitFactory.invoke(this, it)
        }
        /** 定义Service */
        module.single<AnalysisService> { AnalysisServiceDefinition.invoke(this, it) }

        module.single<FriendsCircleService> { FriendsCircleServiceDefinition.invoke(this, it) }

        module.single<LogoutService> { LogoutServiceDefinition.invoke(this, it) }

        module.single<RecommendService> { RecommendServiceDefinition.invoke(this, it) }

        module.single<HomeIndexService> { HomeIndexServiceDefinition.invoke(this, it) }

        module.single<AskService> { AskServiceDefinition.invoke(this, it) }

        module.single<StockPoolService> { StockPoolServiceDefinition.invoke(this, it) }

        // Resolves the Retrofit singleton above and asks it for an implementation of
        // FindPatronizeService.
        module.single<FindPatronizeService> { FindPatronizeServiceDefinition.invoke(this, it) }

        // Some entries call objects named Factory rather than Definition, but the module treats
        // both alike: it passes them the scope and parameters and keeps the result as a single.
        module.single<MyAttentionService> { MyAttentionServiceFactory.invoke(this, it) }

        module.single<MyOrderService> { MyOrderServiceFactory.invoke(this, it) }
        module.single<MyAgreementService> { MyAgreementServiceFactory.invoke(this, it) }

        module.single<LiveRemoteResource> { LiveRemoteResourceFactory.invoke(this, it) }
        module.single<MasterHomeService> { MasterHomeServiceFactory.invoke(this, it) }
        module.single<StockPickService> { StockPickServiceFactory.invoke(this, it) }
        module.single<ReportInformationService> { ReportInformationServiceDefinition.invoke(this, it) }
        module.single<ReportService> { ReportServiceDefinition.invoke(this, it) }
        // ReplyListRepoDefinition resolves this ReplyListService, so the reply-list chain needs
        // this module to be loaded.
        module.single<ReplyListService> { ReplyListServiceDefinition.invoke(this, it) }
        module.single<CommentService> { CommentServiceDefinition.invoke(this, it) }
        module.single<MyPaidNewsService> { MyPaidNewsServiceDefinition.invoke(this, it) }
        module.single<StockDataService> { StockDataServiceDefinition.invoke(this, it) }
        module.single<AISignalDataService> { AISignalDataServiceDefinition.invoke(this, it) }
        module.single<CourseService> { CourseServiceDefinition.invoke(this, it) }
        module.single<NoticeService> { NoticeServiceDefinition.invoke(this, it) }

    }
}
