/*
 * Loads startup market data: the user's watch-list, which is cached, and the full stock-base
 * table, which is downloaded into a local LiteOrm database. updateStockBase gates the download on
 * a timestamp kept in SharedPreferences and on today's clock, and it posts a deferred re-run when
 * called before the morning cutoff. On failure it re-enters itself, counting attempts in
 * Constants.baseStockUpdateRetryCount. Several outcomes send the UPLOAD_STOCK_INFO broadcast so
 * listeners can react.
 */
package com.calneto.market.util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.concurrent.SchedulePolicy;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.litesuits.orm.LiteOrm;
import com.calneto.common.model.data.MyStocks;
import com.calneto.common.utils.OptionalCacheUtil;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.market.model.StockNetData;
import com.calneto.market.net.GetStockBaseRichParam;
import com.calneto.market.presenter.optional.OptionalPresenter;
import com.calneto.market.presenter.optional.impl.OptionalView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InitDataUtil {

	/**
	 * Replaced on each initStock call; the static reference keeps the latest presenter and its
	 * anonymous view reachable.
	 */
	private static OptionalPresenter mOptionalPresenter;

	private static void initStock(final Context context, LifecycleProvider<ActivityEvent> lifecycleProviderActivity, LifecycleProvider<FragmentEvent> lifecycleProviderFragment) {
		mOptionalPresenter = new OptionalPresenter(lifecycleProviderActivity,lifecycleProviderFragment);
		mOptionalPresenter.setView(new OptionalView() {
			@Override
			public void getMyStocksSuccess(List<MyStocks.MyStock> data) {
				super.getMyStocksSuccess(data);
				// The cast requires the runtime list to be Serializable.
				OptionalCacheUtil.getInstance().init(context).putCache((Serializable) data);
			}
		});
		// A member id of 0 skips the watch-list request, though the presenter and view are still
		// created.
		if (BaseApplication.getInstance().getMember_id() != 0)
			mOptionalPresenter.getMyStocks();
	}

	public static void initHqData(Context context, LifecycleProvider<ActivityEvent> lifecycleProviderActivity, LifecycleProvider<FragmentEvent> lifecycleProviderFragment) {
		initStock(context, lifecycleProviderActivity, lifecycleProviderFragment);
		updateStockBase(BaseApplication.getInstance(), context);
	}

	/**
	 * Unlike initHqData, this loads only the watch-list and never refreshes the stock base.
	 */
	public static void initOptionalData(Context context, LifecycleProvider<ActivityEvent> lifecycleProviderActivity, LifecycleProvider<FragmentEvent> lifecycleProviderFragment) {
		initStock(context, lifecycleProviderActivity, lifecycleProviderFragment);
	}

	/**
	 * 初始化股票基础数据
	 */
	private static void updateStockBase(final Application application, final Context ctx) {
		Date d = new Date();
		final long ms = d.getTime();
		// The file and the key share the name update_stock_date; the value is the millisecond time
		// of the last successful load, stored as a string.
		final SharedPreferences sp = ctx.getSharedPreferences("update_stock_date", Context.MODE_PRIVATE);
		String update_stock_date = sp.getString("update_stock_date", null);
		// Without a stored date the time gate is skipped and the download runs at once.
		if (!TextUtils.isEmpty(update_stock_date)) {
			String today = TimeUtil.getTimeStr(ms, "yyyy-MM-dd");
			// Deferral happens only when the call comes before 09:22:00 and the last update is
			// from another day or from today before 09:26:00; every other case falls through to
			// the download.
			long season_first_time = TimeUtil.getTimeStamp(today + " 09:26:00");
			long last_update_time = Long.valueOf(update_stock_date);
			long update_time = TimeUtil.getTimeStamp(today + " 09:24:20");
			long finish_time = TimeUtil.getTimeStamp(today + " 09:22:00");
			String update_date = TimeUtil.getTimeStr(last_update_time, "yyyy-MM-dd");
			// Two independent 0–9999 parts give 0–19998 ms of jitter added to the deferred re-run.
			int rand = (int) (Math.random() * 10000) + (int) (Math.random() * 10000);
			if (today.equals(update_date)) {
				if (season_first_time > last_update_time) {
					if (ms < finish_time) {
						// Example: at 08:00:00 with yesterday's stamp the delay is 5,060,000 ms
						// plus jitter, so the re-run lands after 09:22:00 and downloads; new
						// Handler() binds to the calling thread's Looper.
						new Handler().postDelayed(() -> updateStockBase(application, ctx), update_time - ms + rand);
						new Handler().postDelayed(() -> ctx.sendBroadcast(new Intent("UPLOAD_STOCK_INFO")), 1500);
						return;
					}
				}
			} else {
				if (ms < finish_time) {
					new Handler().postDelayed(() -> updateStockBase(application, ctx), update_time - ms + rand);
					new Handler().postDelayed(() -> ctx.sendBroadcast(new Intent("UPLOAD_STOCK_INFO")), 1500);
					return;
				}
			}
		}
		// The client posts by default, runs one request at a time in first-in order, retries up to
		// five times inside LiteHttp and times out connects and reads after 10 s each.
		LiteHttp.build(ctx)
				.setDefaultHttpMethod(HttpMethods.Post)
				.setDebugged(false)
				.setConcurrentSize(1)
				.setUserAgent("android_")
				.setDetectNetwork(true)
				.setSchedulePolicy(SchedulePolicy.FirstInFistRun)
				.setDoStatistics(true)
				.setDefaultMaxRetryTimes(5)
				.setConnectTimeout(10 * 1000)
				.setSocketTimeout(10 * 1000).create().executeAsync(new GetStockBaseRichParam().setHttpListener(new HttpListener<StockNetData>() {
			@Override
			public void onSuccess(final StockNetData stockNetData, Response<StockNetData> response) {
				super.onSuccess(stockNetData, response);
				// A null or empty list goes to the retry branch below without touching the stored
				// date.
				if (stockNetData != null && stockNetData.getData() != null && stockNetData.getData().size() != 0) {
					LiteOrm orm = null;
					try {
						orm = LiteOrm.newSingleInstance(ctx, "stock_base");
					} catch (Exception e) {
						// If the database cannot be opened, listeners are notified and no retry is
						// made.
						ctx.sendBroadcast(new Intent("UPLOAD_STOCK_INFO"));
						return;
					}
					orm.setDebugged(false);
					final LiteOrm finalOrm = orm;
					try {
						// Conversion and the database rewrite run on a new plain Thread, off the
						// callback thread.
						new Thread(() -> {
							try {
								ArrayList<StockBase> temp = new ArrayList<>();
								for (int i = 0; i < stockNetData.getData().size(); ++i) {
									StockBase base = new StockBase();
									StockNetData.Bean data = stockNetData.getData().get(i);
									base.setScode(data.getCode());
									base.setSname(data.getName());
									base.setSspl(data.getCspl());
									base.setFcode(data.getFcode());
									// Market codes other than "001" and "002" leave makt unset,
									// and type codes matching none of the branches leave type and
									// stock_type unset.
									if ("001".equals(data.getMarket())) {
										base.setMakt(1);
									} else if ("002".equals(data.getMarket())) {
										base.setMakt(2);
									}
									if ("101".equals(data.getType())) {
										base.setType("STK");
										base.setStock_type("A");
									} else if ("102".equals(data.getType())) {
										base.setType("STK");
										base.setStock_type("B");
									} else if (data.getType().startsWith("2")) {
										base.setType("BND");
										base.setStock_type("");
									} else if (data.getType().startsWith("3")) {
										base.setType("FND");
										base.setStock_type("");
									} else if (data.getType().startsWith("5")) {
										base.setType("IND");
										base.setStock_type("");
									} else if ("888".equals(data.getType())) {
										base.setType("HY");
										base.setStock_type("");
									}
									temp.add(base);
								}
								// The table is emptied and refilled in full, so it holds exactly
								// the latest download.
								finalOrm.deleteAll(StockBase.class);
								finalOrm.insert(temp);
								SharedPreferences.Editor editor = sp.edit();
								editor.clear();
								// ms is this run's start time, and clear() drops every other key
								// in this preferences file.
								editor.putString("update_stock_date", ms + "");
								editor.commit();
								Constants.baseStockUpdateRetryCount = 0;
							} catch (Exception e) {
								finalOrm.close();
								e.printStackTrace();
								//如果异常，重新循环获取
								if (Constants.baseStockUpdateRetryCount == 3) {
									Constants.baseStockUpdateRetryCount = 0;
									SharedPreferences.Editor editor = sp.edit();
									editor.clear();
									editor.putString("update_stock_date", "");
									editor.commit();
									return;
								}
								Constants.baseStockUpdateRetryCount++;
								// The retry re-enters the whole method, time gate included, from
								// this worker thread.
								updateStockBase(application, ctx);
							} finally {
								finalOrm.close();
								// Runs after both the success and failure paths, so each finished
								// attempt closes the database and notifies listeners.
								ctx.sendBroadcast(new Intent("UPLOAD_STOCK_INFO"));
							}
						}).start();
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					// Empty data uses the same counter, but at the limit it keeps the stored date
					// and only broadcasts.
					if (Constants.baseStockUpdateRetryCount == 3) {
						Constants.baseStockUpdateRetryCount = 0;
						ctx.sendBroadcast(new Intent("UPLOAD_STOCK_INFO"));
						return;
					}
					Constants.baseStockUpdateRetryCount++;
					updateStockBase(application, ctx);
				}

			}

			@Override
			public void onFailure(HttpException e, Response<StockNetData> response) {
				// Transport failures share the three-retry limit; giving up clears the stored date
				// and notifies listeners.
				if (Constants.baseStockUpdateRetryCount == 3) {
					Constants.baseStockUpdateRetryCount = 0;
					SharedPreferences.Editor editor = sp.edit();
					editor.clear();
					editor.putString("update_stock_date", "");
					editor.commit();
					ctx.sendBroadcast(new Intent("UPLOAD_STOCK_INFO"));
					return;
				}
				Constants.baseStockUpdateRetryCount++;
				updateStockBase(application, ctx);
			}
		}));
	}

}
