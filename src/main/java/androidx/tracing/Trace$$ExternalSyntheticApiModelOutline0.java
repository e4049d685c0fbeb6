package androidx.tracing;

import android.app.Notification;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.security.keystore.KeyGenParameterSpec;
import android.util.AttributeSet;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.foreground.SystemForegroundService;

import dalvik.system.DelegateLastClassLoader;

/**
 * Static one-call wrappers. Each touches a single platform API, so a caller reaches that API only
 * when the wrapper runs, which lets it guard the call with an SDK version check.
 */
public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static JobInfo.TriggerContentUri m(Uri uri, int i) {
        return new JobInfo.TriggerContentUri(uri, i);
    }

    public static KeyGenParameterSpec.Builder m(String str, int i) {
        return new KeyGenParameterSpec.Builder(str, i);
    }

    public static DelegateLastClassLoader m(String str, ClassLoader classLoader) {
        // Classes are looked up in the given path before delegating to classLoader.
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static void m() {
    }

    public static void m(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.layoutInDisplayCutoutMode = i;
    }

    public static void m(RecyclerView recyclerView, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        recyclerView.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
    }

    public static void m(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
    }

    public static void m(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        // The notification id i must not be zero; i2 is the foreground service type.
        systemForegroundService.startForeground(i, notification, i2);
    }

    public static void m$1() {
    }

    public static void m$2() {
    }
}
