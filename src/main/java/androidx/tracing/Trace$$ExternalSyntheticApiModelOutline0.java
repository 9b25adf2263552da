/*
 * Most of these static helpers forward their arguments unchanged to one instance method or
 * constructor and return any result; they share no state and need no call order.
 */
package androidx.tracing;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.loader.ResourcesLoader;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlinx.coroutines.internal.ClassValueCtorCache$cache$1;
import kotlinx.serialization.internal.ClassValueCache$initClassValue$1;
import kotlinx.serialization.internal.ClassValueParametrizedCache$initClassValue$1;

public final class Trace$$ExternalSyntheticApiModelOutline0 {

    public static void m$1() { }

    public static void m$2() {

    }
	
	/**
	 * Returns cache.get(type) as is; any lookup or creation of the value for type happens inside
	 * the cache, and a null cache throws NullPointerException.
	 */
	public static Object m(ClassValueCtorCache$cache$1 cache, Class type) {
        return cache.get(type);
    }
	
	public static Object m(ClassValueCache$initClassValue$1 cache, Class type) {
        return cache.get(type);
    }

	public static Object m(ClassValueParametrizedCache$initClassValue$1 cache, Class type) {
        return cache.get(type);
    }
	
	public static void m_2() { }
	
	/**
	 * Hands all six arguments to the View method saveAttributeDataForStyleable, which records the
	 * attributes a styled view was built from for inspection tools.
	 */
	public static void m(RecyclerView recyclerView, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        recyclerView.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }
	
	public static void m(ViewPager2 viewPager2, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        viewPager2.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }
	
    /**
     * Builds a new ResourcesLoader that holds no providers yet; nothing is reused between calls.
     */
    public static ResourcesLoader m() {
        return new ResourcesLoader();
    }

    
}
