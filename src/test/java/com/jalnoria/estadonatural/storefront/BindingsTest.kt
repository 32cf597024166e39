/*
 * Inflates every generated view binding found in the source tree and checks that each one returns
 * its own class, so a layout edit that breaks a binding fails here.
 */
package com.jalnoria.estadonatural.storefront

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.jalnoria.estadonatural.storefront.ui.controller.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /** A layout that lacks a bound view, or has it under another class, makes bind throw. */
    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = Robolectric.buildActivity(SplashActivity::class.java).create().get().layoutInflater
        // Binding names are the file names in the generated databinding folder, minus .java, read
        // relative to the test's working directory.
        val names = File("src/main/java/com/jalnoria/estadonatural/storefront/databinding").list()!!.map { it.removeSuffix(".java") }
        for (name in names) {
            val type = Class.forName("com.jalnoria.estadonatural.storefront.databinding.$name")
            val binding = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, null, false) as ViewBinding
            assertEquals(name, type, binding.javaClass)
        }
        // The fixed count makes an empty or shrunken folder fail, instead of passing a loop that
        // checked nothing.
        assertEquals(42, names.size)
    }
}
