/*
 * Static helpers, each of which wraps a single platform or library call and returns its result or
 * mutates its argument. Overloads share the name m and are told apart only by parameter types; no
 * state is kept between calls, so they may be called in any order.
 */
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

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * The flags are passed unchanged, for example FLAG_NOTIFY_FOR_DESCENDANTS, to also match
     * changes under child URIs.
     */
    public static JobInfo.TriggerContentUri m(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    /**
     * purposes is a bitmask such as PURPOSE_ENCRYPT | PURPOSE_DECRYPT; the builder is returned
     * unbuilt so the caller can add settings first.
     */
    public static KeyGenParameterSpec.Builder m(String keystoreAlias, int purposes) {
        return new KeyGenParameterSpec.Builder(keystoreAlias, purposes);
    }

    public static DelegateLastClassLoader m(String dexPath, ClassLoader classLoader) {
        // Classes are looked up in dexPath before delegating to classLoader.
        return new DelegateLastClassLoader(dexPath, classLoader);
    }

    public static void m() {
    }

    public static void m(WindowManager.LayoutParams layoutParams, int layoutInDisplayCutoutMode) {
        // Mutates the caller's params in place; the change shows only once they are applied to a
        // window.
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    public static void m(RecyclerView recyclerView, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        // All arguments are forwarded unchanged; the overload below differs only in the view type.
        recyclerView.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }

    public static void m(ViewPager2 viewPager2, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        viewPager2.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }

    public static void m(SystemForegroundService systemForegroundService, int id, Notification notification, int foregroundServiceType) {
        // The notification id must not be zero.
        systemForegroundService.startForeground(id, notification, foregroundServiceType);
    }

    public static void m$1() {
    }

    public static void m$2() {
    }
}
