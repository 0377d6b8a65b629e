// Stand-in for xdroid-toaster (me.shamanland:xdroid-toaster, xdroid.toaster.Toaster), which the registry does
// not serve. Only the two members the app calls: toast(CharSequence) and toast(@StringRes int). Shows an Android
// Toast through the application context; calls from a worker thread are posted to the main thread.
package xdroid.toaster;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

public final class Toaster {

    private Toaster() {
    }

    public static void toast(final CharSequence text) {
        show(new Shower() {
            @Override
            public Toast make(Context context) {
                return Toast.makeText(context, text, Toast.LENGTH_SHORT);
            }
        });
    }

    public static void toast(@StringRes final int resId) {
        show(new Shower() {
            @Override
            public Toast make(Context context) {
                return Toast.makeText(context, resId, Toast.LENGTH_SHORT);
            }
        });
    }

    private interface Shower {
        Toast make(Context context);
    }

    private static void show(final Shower shower) {
        final Context context = applicationContext();
        if (context == null) {
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                shower.make(context).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    /** The running application (ActivityThread.currentApplication(); Robolectric answers it too). */
    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    private static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
