/*
 * Inflates every generated view-binding class in the ActivityMainBinding package, so a layout that
 * no longer matches its binding fails here. A themed inflater whose factory hands fragment tags to
 * a FragmentController lets layouts with fragment containers inflate outside an activity. The
 * binding classes are listed from the class directory and loaded by name. Each one's static
 * inflate is then called by reflection, in the three-argument form or, if that is missing, the
 * two-argument form with a parent.
 */
package com.dradavia.databinding

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentController
import androidx.fragment.app.FragmentHostCallback
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.dradavia.R
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    @Test
    fun everyCompiledBindingInflatesItsLayout() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The app theme is applied so that layouts that refer to theme attributes can resolve
        // them.
        val themed = ContextThemeWrapper(app, R.style.Theme_AppTheme)
        // a fragment host, as a FragmentActivity has, so that activity_main's NavHostFragment container inflates
        val fragments = FragmentController.createController(object : FragmentHostCallback<Unit>(themed, Handler(Looper.getMainLooper()), 0) {
            override fun onGetHost() = Unit
        }).apply { attachHost(null) }
        // A cloned inflater gets a factory of its own, leaving the shared inflater as it was; an
        // inflater takes factory2 only once.
        val inflater = LayoutInflater.from(themed).cloneInContext(themed)
        inflater.factory2 = object : LayoutInflater.Factory2 {
            // FragmentController answers for fragment tags and returns null for other tags, so the
            // inflater then builds those views itself.
            override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet) =
                fragments.onCreateView(parent, name, context, attrs)
            // Returning null leaves this older factory entry point to the inflater's default
            // handling.
            override fun onCreateView(name: String, context: Context, attrs: AttributeSet) = null
        }
        // The directory is found from one known binding and read as a file, so the test classes
        // must be on disk, not in a jar.
        val dir = File(javaClass.classLoader!!.getResource("com/dradavia/databinding/ActivityMainBinding.class")!!.toURI()).parentFile
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.map { Class.forName("com.dradavia.databinding." + it.removeSuffix(".class")) }
        // The floor of more than 50 makes the test fail when the listing finds few or no bindings,
        // instead of passing with nothing checked.
        assertTrue(bindings.size > 50)
        for (binding in bindings) {
            // a view missing from the layout, or of another type, throws here
            val result = try {
                // inflate is static, so it is invoked on null; with no parent and attachToParent
                // false, the root is built on its own.
                binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, null, false)
            } catch (e: NoSuchMethodException) { // a <merge> layout inflates into its parent
                binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, LinearLayout(themed))
            }
            // The binding's simple name is the failure message, so a failing run names the layout.
            assertTrue(binding.simpleName, (result as ViewBinding).root != null)
        }
    }
}
