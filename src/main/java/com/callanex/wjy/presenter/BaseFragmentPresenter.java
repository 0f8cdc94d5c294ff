/*
 * Base for fragment presenters. The constructor lazily builds one Retrofit client for
 * ResponseInfoAPI, kept in a static field, with a logging interceptor that pretty-prints JSON
 * lines and a header interceptor that attaches the login token. Subclasses issue calls with a
 * Callbackimp, which reads the ResponseInfo status: "0" goes through parserData to the fragment's
 * success, "-2" clears the user cache and opens LoginActivity, and any other status goes to failed
 * with the server's errorInfo or a fallback text.
 */
package com.callanex.wjy.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.callanex.wjy.MyApplication;
import com.callanex.wjy.model.dao.DBHelper;
import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.method.ResponseInfoAPI;
import com.callanex.wjy.ui.BaseFragment;
import com.callanex.wjy.ui.activity.LoginActivity;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseFragmentPresenter {
    /**
     * Static, so the first presenter constructed builds it and every later instance of any
     * subclass reuses it; BasePresenter keeps its own separate static field.
     */
    protected static ResponseInfoAPI responseInfoAPI;
    protected BaseFragment fragment;
    protected DBHelper helper;

    public BaseFragmentPresenter(BaseFragment fragment) {

        this.fragment = fragment;

        // Built only once: later constructors skip client setup, so changes to timeouts or
        // interceptors take effect only in a fresh process.
        if (responseInfoAPI == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(
                    new HttpLoggingInterceptor.Logger() {
                        @Override
                        public void log(String message) {
                            showResponeJson(message);
                        }
                    });

            // BODY level passes every header and body line to showResponeJson, which drops each
            // line that does not start with { or [.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);

            // Connect, write and read are each capped at 12 seconds; exceeding any of them ends in
            // Callbackimp.onFailure.
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                    .connectTimeout(12, TimeUnit.SECONDS)
                    .writeTimeout(12, TimeUnit.SECONDS)
                    .readTimeout(12, TimeUnit.SECONDS).
                            addInterceptor(logging);

            // Added after the logging interceptor, and OkHttp runs application interceptors in the
            // order they were added, so the logged request does not show the headers this one
            // adds.
            httpClient.addInterceptor(new RequsetIntercepter());


            // Retrofit requires the base URL to end with a slash; Gson turns each JSON body into
            // the types ResponseInfoAPI declares.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("http://203.0.113.10:7112/")
                    .client(httpClient.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            responseInfoAPI = retrofit.create(ResponseInfoAPI.class);
        }

        // Database helper fetched for each presenter for subclasses to use; this class itself
        // never reads it.
        helper = DBHelper.getInstance();
    }

    /**
     * Rebuilds every outgoing request with JSON content headers and a token header. The token is
     * read at send time, so it follows login and logout without rebuilding the client, and it is
     * an empty string when no user is logged in.
     */
    class RequsetIntercepter implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request().newBuilder()
                    .addHeader("Content-Type", "application/json; charset=UTF-8")
                    .addHeader("Connection", "keep-alive")
                    .addHeader("Accept", "application/json; charset=UTF-8")
                    .addHeader("token", MyApplication.getInstance().checkUserLogin() ? MyApplication.getInstance().getUserCache().getToken() : "")
                    .build();

            return chain.proceed(request);
        }
    }

    /**
     * Pretty-prints only messages starting with { or [, that is, JSON bodies; the isEmpty check
     * runs first, so substring(0, 1) never sees an empty string.
     */
    private void showResponeJson(String message) {
        if (!TextUtils.isEmpty(message) && message != null) {
            String frist = message.substring(0, 1);
            if ("{".equals(frist) || "[".equals(frist)) {
                Logger.json(message);
            }
        }
    }

    /**
     * Routes a finished call by the string status in ResponseInfo. For example, status "-1" with
     * errorInfo "" reaches failed with the busy-network fallback text, while errorInfo "x" shows
     * "x". An HTTP error such as 500 takes the outer else branch; Retrofit leaves body() null
     * there, so the fallback text is shown.
     */
    public class Callbackimp implements Callback<ResponseInfo> {

        @Override
        public void onResponse(Call<ResponseInfo> call, retrofit2.Response<ResponseInfo> response) {
            ResponseInfo responseInfo = response.body();
            if (response != null && response.isSuccessful()) {
                if ("0".equals(responseInfo.status)) {
                    // Passing the full request URL lets one fragment tell apart results from
                    // different endpoints in success.
                    parserData(call.request().url().toString(), responseInfo.result);
                } else if ("-2".equals(responseInfo.status)) {
                    MyApplication.getInstance().cleanUserCache();
                    if (fragment != null && fragment.getActivity() != null) {
                        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
                        Toast.makeText(fragment.getActivity(), "登录已失效,请重新登录", Toast.LENGTH_SHORT).show();
                    }
                } else if ("-1".equals(responseInfo.status)) {
                    if (responseInfo != null) {
                        String msg = responseInfo.errorInfo;
                        if (TextUtils.isEmpty(msg)) {
                            failed("网络繁忙,请稍后再试");
                        } else {
                            failed(msg);
                        }
                    } else {
                        failed("网络繁忙,请稍后再试");
                    }
                } else {
                    if (responseInfo != null) {
                        String msg = responseInfo.errorInfo;
                        if (TextUtils.isEmpty(msg)) {
                            failed("网络繁忙,请稍后再试");
                        } else {
                            failed(msg);
                        }
                    } else {
                        failed("网络繁忙,请稍后再试");
                    }
                }
            } else {
                if (responseInfo != null) {
                    String msg = responseInfo.errorInfo;
                    if (TextUtils.isEmpty(msg)) {
                        failed("网络繁忙,请稍后再试");
                    } else {
                        failed(msg);
                    }
                } else {
                    failed("网络繁忙,请稍后再试");
                }
            }
        }

        /**
         * Transport failures such as no connection, a timeout or a body that cannot be converted
         * arrive here instead of onResponse, and the user sees a generic connection-failed text.
         */
        @Override
        public void onFailure(Call<ResponseInfo> call, Throwable t) {
            failed("联网失败");
            Log.e("url==================", "11111111111111111111111111" + t.getMessage());
        }
    }

    /**
     * Skips all UI work once the fragment is detached, because the toast needs a non-null context;
     * otherwise it reports the error, hides the progress dialog and then shows the toast.
     */
    protected void failed(String error) {
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.failed(error);
        fragment.hideDialog();
        Toast.makeText(fragment.getActivity(), error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses the same detached guard as failed, and hides the dialog before handing the result and
     * URL to the fragment's success.
     */
    protected void parserData(String url, Object result) {
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.hideDialog();
        fragment.success(result, url);
    }


    /**
     * Requires an attached fragment because getActivity() is dereferenced; does nothing while the
     * host activity is finishing.
     */
    public void showDialog() {
        if (!fragment.getActivity().isFinishing()) {
            fragment.showDialog();
        }
    }
}
