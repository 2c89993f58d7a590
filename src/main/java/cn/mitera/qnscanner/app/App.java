/*
 * App's onCreate runs the one-time startup sequence for the process. It initializes MMKV,
 * registers itself for activity and process lifecycle events, and runs the ad SDK setup under a
 * lock and guard flags. It then creates the app-open ad manager, sets up the HTTP client with a
 * device and version parameter map, registers the LoadSir page states, and configures toasts. Last
 * come the image detector and an analytics task. The activity callbacks only null-check their
 * arguments. showAdIfAvailable relies on onCreate having already set appOpenAdManager, or the
 * getter throws.
 */
package cn.mitera.qnscanner.app;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import cn.qn.helper.base.KtxKt;
import cn.qn.helper.util.XLog;
import cn.qn.helper.widget.state.BaseEmptyCallback;
import cn.qn.helper.widget.state.BaseErrorCallback;
import cn.qn.helper.widget.state.BaseLoadingCallback;
import cn.mitera.qnscanner.app.base.BaseApp;
import cn.mitera.qnscanner.app.util.AppOpenAdManager;
import cn.mitera.smartcropperlib.ImageDetector;
import cn.mitera.smartcropperlib.SmartCropper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadSir;
import com.tencent.mmkv.MMKV;
import com.daldero.library.net.api.NetManagerHolder;

import e.j.b.b.b.h.f_2;
import e.j.b.b.c.b;
import app.ads.engine.ao;
import app.ads.engine.nq;
import app.ads.engine.oq;
import app.ads.engine.pr;
import app.ads.engine.t10;
import app.ads.engine.x10;
import app.ads.engine.yr;
import e.j.b.b.e.d.l1;
import e.j.b.b.e.d.m2;
import e.k.a.k_2;
import e.l.b.a;
import e.l.b.d;
import e.l.b.e_2;
import e.l.b.g_2;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class App extends BaseApp implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

        @Override
        public void onCreate() {
            super.onCreate();
            // MMKV has to be initialized before any MMKV instance is opened, so this stays ahead
            // of the other setup.
            MMKV.initialize(this);
            // 设置监听
            registerActivityLifecycleCallbacks(this);
            // 初始化AD
            final oq adsManager = oq.a();
            // Holding the lock on adsManager.b makes the check and set of the flags below atomic
            // against concurrent callers.
            synchronized (adsManager.b) {
                //-----防止SDK被多次初始化
                if (!adsManager.d && !adsManager.e_4) {
                    // The flag d is set before the try, so it stays true even after a
                    // RemoteException and this block never runs a second time.
                    adsManager.d = true;
                    try {
                        // The shared t10 instance is created lazily on first use and reused after
                        // that.
                        if (t10.b == null) {
                            t10.b = new t10();
                        }
                        t10.b.a(this, null);
                        //-----初始化
                        adsManager.c(this);
                        adsManager.c.L3(new x10());
                        adsManager.c.b();
                        adsManager.c.l1(null, new b<>(null));
                        yr.a(this);
                        final pr<Boolean> enabledFlag = yr.j3;
                        // The branch is taken when the flag read through ao.d.c.a is false and the
                        // string from adsManager.b() does not end in "0". It then logs a message
                        // and assigns adsManager.g.
                        if (!ao.d.c.a(enabledFlag).booleanValue() && !adsManager.b().endsWith("0")) {
                            AdsLogHolder.log();
                            adsManager.g = new nq(adsManager);
                        }
                    } catch (RemoteException e) {
                        // The failure is logged and startup goes on, so the app still starts when
                        // this step throws.
                        f_2.X3("MobileAdsSettingManager initialization failed", e);
                    }
                }
            }
            //监听应用程序状态
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            // This manager must be stored here, before any code calls getAppOpenAdManager(),
            // because the getter throws while the field is null.
            AppOpenAdManager appOpenAdManager = new AppOpenAdManager();
            Intrinsics.checkNotNullParameter(appOpenAdManager, "<set-?>");
            this.appOpenAdManager = appOpenAdManager;

            // A LinkedHashMap keeps the parameters in the order they are put in.
            final Map params = new LinkedHashMap<>();
            params.put("channel", "google");
            params.put("system", "android");
            params.put("lang", "en");
            String str = Build.MODEL;
            Intrinsics.checkNotNullExpressionValue(str, "MODEL");
            params.put("model", str);
            String versionName = AppUtils.getAppVersionName();
            Intrinsics.checkNotNullExpressionValue(versionName, "getAppVersionName()");
            params.put("version", versionName);
            String string = Settings.Secure.getString(Utils.getApp().getContentResolver(), "android_id");
            // The one listed ID value and a null result both become "", so the "oaid" entry is
            // never null.
            if (!"9774d56d682e549c".equals(string)) {
                if (string == null) {
                    string = "";
                }
            } else {
                string = "";
            }
            Intrinsics.checkNotNullExpressionValue(string, "getAndroidID()");
            params.put("oaid", string);
            // The parameter map is handed over together with a base URL and a false flag.
            NetManagerHolder.INSTANCE.initHttpSDK(KtxKt.getAppContext(), "http://api.example/", params, false);

            // commit() installs this builder as LoadSir's default config: three state callbacks,
            // with SuccessCallback as the initial state.
            LoadSir.beginBuilder()
                    .addCallback(new BaseErrorCallback())
                    .addCallback(new BaseEmptyCallback())
                    .addCallback(new BaseLoadingCallback())
                    .setDefaultCallback(SuccessCallback.class)
                    .commit();
            // The SDK level is captured once and compared with 25 in the toast branches below.
            final int i = Build.VERSION.SDK_INT;

            // 关闭日志
            XLog.Companion.setDebug(false);
            final e.l.b.j.b dimenHelper = new e.l.b.j.b(this);
            if (k_2.a_4 == null) {
                k_2.a_4 = new g_2();
            }

            // 显示机制
            if (k_2.b_3 == null) {
                e.l.b.h_2 toastImpl = new e.l.b.h_2();
                k_2.b_3 = toastImpl;
                Toast toast = k_2.c_3;
                if (toast != null) {
                    toastImpl.o = toast;
                }
            }

            // NotificationManager.areNotificationsEnabled needs API 24. Below that, the app-op
            // check is done through reflection on AppOpsManager.
            if (Build.VERSION.SDK_INT < 24) {
                AppOpsManager appOps = (AppOpsManager) getSystemService(APP_OPS_SERVICE);
                ApplicationInfo appInfo = getApplicationInfo();
                String pkg = getApplicationContext().getPackageName();
                int uid = appInfo.uid;
                boolean notificationsEnabled;
                try {
                    Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                    Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", int.class, int.class, String.class);
                    Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                    // OP_POST_NOTIFICATION is static, so the object passed to get() is ignored.
                    int value = (int) opPostNotificationValue.get(Integer.class);
                    notificationsEnabled = ((int) checkOpNoThrowMethod.invoke(appOps, value, uid, pkg)) == AppOpsManager.MODE_ALLOWED;
                } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException
                        | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                    // Any reflection failure counts as notifications enabled.
                    notificationsEnabled = true;
                }
                if (notificationsEnabled) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        k_2.q1(new e_2(this));
                    } else if (i == 25) {
                        k_2.q1(new d(this));
                    } else {
                        k_2.q1(new a(this));
                    }
                } else {
                    k_2.q1(new e_2(this));
                }
            } else {
                NotificationManager manager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
                boolean notificationsEnabled;
                // A missing NotificationManager counts as notifications disabled.
                if (manager != null) {
                    if (manager.areNotificationsEnabled()) {
                        notificationsEnabled = true;
                    } else {
                        notificationsEnabled = false;
                    }
                } else {
                    notificationsEnabled = false;
                }

                // With notifications on, API 30 or above gets e_2, API 25 gets d, and any other
                // level gets a. With notifications off, e_2 is used at every level. Example: API
                // 28 with notifications on gives a, and API 33 with them off gives e_2.
                if (notificationsEnabled) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        k_2.q1(new e_2(this));
                    } else if (i == 25) {
                        k_2.q1(new d(this));
                    } else {
                        k_2.q1(new a(this));
                    }
                } else {
                    k_2.q1(new e_2(this));
                }
            }


            // 默认样式
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(-2013265920);
            // The corner radius is 8 run through dimenHelper.a, so it scales with the display.
            drawable.setCornerRadius(dimenHelper.a(8.0f));
            final TextView textView = new TextView(this);

            textView.setId(android.R.id.message);
            textView.setTextColor(-285212673);

            // 14sp is converted to pixels and truncated to an int, then applied as a pixel size.
            // At scaled density 2.0, that gives 28 px.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0f, dimenHelper.a_4.getResources().getDisplayMetrics()));
            textView.setPaddingRelative(dimenHelper.b(), dimenHelper.c(), dimenHelper.b(), dimenHelper.c());
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
            textView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));

            textView.setBackground(drawable);

            textView.setZ(30.0f);
            textView.setMaxLines(5);
            k_2.q();
            // The view has to be built with the application context. This Application passes as
            // its own context, so the check holds here.
            if (!(textView.getContext() instanceof Application)) {
                throw new IllegalArgumentException("The view must be initialized using the context of the application");
            }
            // An existing toast is cancelled before its view is swapped for the styled TextView.
            final Toast toast2 = k_2.c_3;
            if (toast2 != null) {
                toast2.cancel();
                k_2.c_3.setView(textView);
            }
            k_2.m1(Gravity.CENTER, 0, 0);

            com.blankj.utilcode.util.LogUtils.d("初始化完成");
            // This second gravity call runs after the CENTER call and sets bottom placement with a
            // 100dp offset. At density 2.0 that is 200 px.
            k_2.m1(Gravity.BOTTOM, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, KtxKt.getAppContext().getResources().getDisplayMetrics()));

            // 初始化修边SDK
            try {
                // If the detector fails to load, the stack trace is printed and
                // SmartCropper.engine is left unassigned.
                SmartCropper.engine = new ImageDetector(this, null);
            } catch (IOException e) {
                e.printStackTrace();
            }

            final FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
            final m2 analyticsCore = instance.a;
            // The task runs on the analytics core's executor, not on this thread.
            analyticsCore.c.execute(new l1(analyticsCore, Boolean.TRUE));
        }

        /**
         * Each activity callback only checks its arguments and throws on null. Otherwise it does
         * nothing.
         */
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(outState, "outState");
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");

        }

        @Override
        public void onActivityStopped(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        /**
         * The getter throws while the field is null, which is the case until onCreate has stored
         * the manager. The throw null after the call is never reached.
         */
        public final AppOpenAdManager getAppOpenAdManager() {
            AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
            if (appOpenAdManager != null) {
                return appOpenAdManager;
            }
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
            throw null;
        }

        public AppOpenAdManager appOpenAdManager;

        /**
         * Shows the app-open ad over activity when one is loaded; callback hears when it is done.
         */
        public void showAdIfAvailable(Activity activity, AppOpenAdManager.AdCallback callback) {
            // The call goes through the getter, so calling this before onCreate throws instead of
            // failing later.
            getAppOpenAdManager().showAdIfAvailable(activity, callback);
        }

        /**
         * The holder keeps the log text of the ad setup branch in one static method.
         */
        private static final class AdsLogHolder {
            static void log() {
                f_2.y3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
            }
        }
    }
