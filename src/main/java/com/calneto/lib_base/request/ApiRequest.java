/*
 * Lazily created singleton that wraps the SDK's ApiManager and exposes each market or robot query
 * as a callback-based call. createApiManager must run first: it stores the Context, creates the
 * BaseProtocol parser and a main-looper Handler, and builds the ApiManager once. Each request
 * method builds the ApiManager if it is still missing. It then passes a NetworkResultListener that
 * parses the response content into the caller's Class or Type and delivers the result to an
 * IRequestListener on the main thread. SDK errors and parse failures both end in onError.
 */
package com.calneto.lib_base.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calneto.lib_base.BaseProtocol;
import com.seldelor.open.sdk.ApiManager;
import com.seldelor.open.sdk.ResultStatusResponse;
import com.seldelor.open.sdk.network.NetworkResultListener;
import com.seldelor.open.sdk.parser.Response;
import com.seldelor.open.sdk.request.RequestTask;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ApiRequest {

    ApiManager mApi = null;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile ApiRequest instance = null;

    private BaseProtocol mBaseProtocol;

    /**
     * The unsynchronized first check skips the lock once an instance exists. The second check
     * inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static ApiRequest getInstance() {
        if (instance == null) {
            synchronized (ApiRequest.class) {
                if (instance == null) {
                    instance = new ApiRequest();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the context, parser and handler on every call but keeps an existing ApiManager, so
     * a later call with another Context does not rebuild it. Returns the singleton field rather
     * than this, which is null if getInstance never ran.
     */
    public ApiRequest createApiManager(Context context) {
        this.mContext = context;
        mBaseProtocol = new BaseProtocol();
        mHandler = new Handler(Looper.getMainLooper());
        if (mApi == null) {
            mApi = ApiManager.createInstance(mContext, APP_ID, SECURITY, TOKEN);
        }
        return instance;
    }

    /**
     * Callbacks arrive on the SDK's thread, so results are posted to the main looper. Any
     * exception from parsing or from the listener is printed and then reported through onError.
     */
    private <T> NetworkResultListener listener(Class<T> clazz, IRequestListener<T> requestListener) {
        return new NetworkResultListener() {
            @Override
            public void onNetwork(Response response, RequestTask task) {
                ResultStatusResponse res = (ResultStatusResponse) response;
                // With no listener nothing is posted, and the response is dropped.
                if (requestListener == null) {
                    return;
                }
                mHandler.post(() -> {
                    try {
                        // Command id 1010 skips parsing and passes the raw content to the String
                        // overload of onSuccess; all other commands are parsed into clazz.
                        if (task.getCmdId() == 1010) {
                            requestListener.onSuccess(res.content);
                        } else {
                            // The cast to T is unchecked, so a clazz that does not match T
                            // surfaces as a ClassCastException inside the listener, which the
                            // catch turns into onError.
                            requestListener.onSuccess((T) mBaseProtocol.createObservable(res.content, clazz));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // onError is wrapped in its own try, so an exception thrown by the
                        // listener cannot escape the posted Runnable onto the main thread.
                        try {
                            requestListener.onError();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(int i, RequestTask requestTask) {
                // This path has no null check on requestListener. With a null listener, the
                // exception is thrown inside the Runnable and printed.
                mHandler.post(() -> {
                    try {
                        requestListener.onError();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public boolean checkNetworkState() {
                // Returns true unconditionally; this listener performs no connectivity check of
                // its own.
                return true;
            }
        };
    }

    /**
     * Same flow as the Class-based listener, but parses into a Type such as a parameterized
     * generic type. It has no command-1010 raw-string branch and no null-listener check before
     * posting.
     */
    private <T> NetworkResultListener listener(Type type, IRequestListener<T> requestListener) {
        return new NetworkResultListener() {
            @Override
            public void onNetwork(Response response, RequestTask task) {
                ResultStatusResponse res = (ResultStatusResponse) response;
                mHandler.post(() -> {
                    try {
                        requestListener.onSuccess((T) mBaseProtocol.createObservable(res.content, type));
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            requestListener.onError();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(int i, RequestTask requestTask) {
                mHandler.post(() -> {
                    try {
                        requestListener.onError();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public boolean checkNetworkState() {
                return true;
            }
        };
    }

    /**
     * Both are set only by createApiManager. Every callback posts through mHandler, so a request
     * issued before that call fails once its response arrives.
     */
    private Context mContext;
    private Handler mHandler;

    /**
     * Credentials passed to ApiManager.createInstance whenever the manager is built.
     */
    private static final String APP_ID = "YOUR_APP_ID";
    private static final String SECURITY = "YOUR_SECURITY_KEY";
    private static final String TOKEN = "YOUR_TOKEN";

    /**
     * Each request method repeats the lazy ApiManager creation with whatever mContext holds, then
     * hands the SDK call a listener built for the caller's target class.
     */
    public <T> void requestGetSymbolsAI(ArrayList<String> symbolList, Class<T> clazz, IRequestListener<T> requestListener) {
        if (mApi == null) {
            mApi = ApiManager.createInstance(mContext, APP_ID, SECURITY, TOKEN);
        }
        mApi.requestGetSymbolsAI(symbolList, listener(clazz, requestListener));
    }

    public <T> void requestGetSymbolsAIByDate(String date, Class<T> clazz, IRequestListener<T> requestListener) {
        if (mApi == null) {
            mApi = ApiManager.createInstance(mContext, APP_ID, SECURITY, TOKEN);
        }
        mApi.requestGetSymbolAI(date, listener(clazz, requestListener));
    }

    public <T> void requestGetSymbolList(String start_time, String end_time, String multiple, Class<T> clazz, IRequestListener<T> requestListener) {
        if (mApi == null) {
            mApi = ApiManager.createInstance(mContext, APP_ID, SECURITY, TOKEN);
        }
        mApi.requestGetSymbolList(start_time, end_time, multiple, listener(clazz, requestListener));
    }

    /**
     * Takes a Type rather than a Class, so the result can be parsed into a generic type, and the
     * Type-based listener is used.
     */
    public <T> void requestGetRankAI(int periodType, int periodVal, int count, Type clazz, IRequestListener<T> requestListener) {
        if (mApi == null) {
            mApi = ApiManager.createInstance(mContext, APP_ID, SECURITY, TOKEN);
        }
        mApi.requestGetRankAI(periodType, periodVal, count, listener(clazz, requestListener));
    }

    public <T> void requestGetRobotList(Class<T> clazz, IRequestListener<T> requestListener) {
        if (mApi == null) {
            mApi = ApiManager.createInstance(mContext, APP_ID, SECURITY, TOKEN);
        }
        mApi.requestGetRobotList(listener(clazz, requestListener));
    }

    public <T> void requestGetRealtimeKline(String symbol, int period, String date, Class<T> clazz, IRequestListener<T> requestListener) {
        if (mApi == null) {
            mApi = ApiManager.createInstance(mContext, APP_ID, SECURITY, TOKEN);
        }
        mApi.requestGetRealtimeKline(symbol, period, date, listener(clazz, requestListener));
    }

    public <T> void requestGetRobotInfo(String robotId, Class<T> clazz, IRequestListener<T> requestListener) {
        if (mApi == null) {
            mApi = ApiManager.createInstance(mContext, APP_ID, SECURITY, TOKEN);
        }
        mApi.requestGetRobotInfo(robotId, listener(clazz, requestListener));
    }

    /**
     * Takes a Type, so the Type-based listener parses the result and no command-1010 branch
     * applies.
     */
    public <T> void requestGetRobotHoldStock(String robotId, Type clazz, IRequestListener<T> requestListener) {
        if (mApi == null) {
            mApi = ApiManager.createInstance(mContext, APP_ID, SECURITY, TOKEN);
        }
        mApi.requestGetRobotHoldStock(robotId, listener(clazz, requestListener));
    }

    public <T> void requestGetRobotHistory(String robotId, int page, int pagesize, int startDate, Class<T> clazz, IRequestListener<T> requestListener) {
        if (mApi == null) {
            mApi = ApiManager.createInstance(mContext, APP_ID, SECURITY, TOKEN);
        }
        mApi.requestGetRobotHistory(robotId, page, pagesize, startDate, listener(clazz, requestListener));
    }

    public <T> void requestGetRobotFinance(String robotId, Class<T> clazz, IRequestListener<T> requestListener) {
        if (mApi == null) {
            mApi = ApiManager.createInstance(mContext, APP_ID, SECURITY, TOKEN);
        }
        mApi.requestGetRobotFinance(robotId, listener(clazz, requestListener));
    }

    public <T> void requestGetRobotNextBS(String robotId, Class<T> clazz, IRequestListener<T> requestListener) {
        if (mApi == null) {
            mApi = ApiManager.createInstance(mContext, APP_ID, SECURITY, TOKEN);
        }
        mApi.requestGetRobotNextBS(robotId, listener(clazz, requestListener));
    }

    /**
     * For a null argument, Class is the more specific overload than Type, so the Class-based
     * listener handles the response with a null target class.
     */
    public void requestGetSymbolsAI(ArrayList<String> symbolList, IRequestListener requestListener) {
        if (mApi == null) {
            mApi = ApiManager.createInstance(mContext, APP_ID, SECURITY, TOKEN);
        }
        mApi.requestGetSymbolsAI(symbolList, listener(null, requestListener));
    }

    /**
     * Both onSuccess overloads default to doing nothing, so an implementer overrides only the one
     * its request delivers. The String overload receives raw content for command 1010, and the T
     * overload receives parsed results; onError must always be implemented.
     */
    public interface IRequestListener<T> {

        default void onSuccess(T item) {

        }

        default void onSuccess(String item) {

        }

        void onError();

    }

}
